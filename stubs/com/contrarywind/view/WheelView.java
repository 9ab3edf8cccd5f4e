// Stand-in for Android-PickerView's WheelView (not served): a plain view that holds its items
// and the selected index and shows the selected item as text; no scrolling or drawing of its own.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends AppCompatTextView {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic;
    private int itemsVisibleCount = 11;
    private DividerType dividerType = DividerType.FILL;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Selects the item at index (kept inside the items, or wrapped round when cyclic). */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count > 0) {
            index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        }
        currentItem = index;
        Object item = count > 0 ? adapter.getItem(currentItem) : null;
        setText(item == null ? "" : String.valueOf(item));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Stops on index as a user's scroll would, and tells the listener. */
    public void selectItem(int index) {
        setCurrentItem(index);
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }
}
