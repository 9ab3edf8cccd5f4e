// Stand-in for SmartRefreshLayout 1.x (not served): a pull-to-refresh container. Pulling the content
// down (while it can't scroll further up) by more than the header height starts a refresh and calls
// the OnRefreshListener; finishRefresh(delay) moves the content back after the delay.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Only the content moves, and no refresh header is drawn in the gap above it, unlike the library,
 * which shows its header there.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private float dragRate = 0.5f;
    private float headerHeight;
    private float headerMaxDragRate = 2.5f;
    private float downY;
    private boolean dragging;
    private boolean refreshing;
    private OnRefreshListener refreshListener;
    private final Runnable reset = () -> {
        refreshing = false;
        moveContent(0);
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = 100 * context.getResources().getDisplayMetrics().density;
    }

    public void setDragRate(float rate) {
        dragRate = rate;
    }

    /** The header height in dp. */
    public void setHeaderHeight(float heightDp) {
        headerHeight = heightDp * getResources().getDisplayMetrics().density;
    }

    public void setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        finishRefresh(delayed, true);
    }

    @Override
    public void finishRefresh(int delayed, boolean success) {
        // The success flag is ignored. The content jumps back with no animation, while the library
        // animates it back and its header can show the result.
        removeCallbacks(reset);
        postDelayed(reset, Math.max(0, delayed));
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            boolean atTop = content == null || !content.canScrollVertically(-1);
            dragging = atTop && event.getY() - downY > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        float offset = Math.min(Math.max(0, event.getY() - downY) * dragRate, headerHeight * headerMaxDragRate);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveContent(offset);
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (offset >= headerHeight) {
                    refreshing = true;
                    moveContent(headerHeight);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else {
                    moveContent(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                moveContent(0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
