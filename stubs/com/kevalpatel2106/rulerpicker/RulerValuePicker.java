// Stand-in for kevalpatel2106 android-ruler-picker (not served): a horizontal ruler from min to max
// with one tick per value; dragging moves the value under the centre indicator (intermediate
// callbacks while dragging, the final value on release).
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's picker, which scrolls a ruler inside a horizontal scroll view, this stub
 * draws the ruler itself and moves it only while a finger drags it.
 */
public class RulerValuePicker extends View {
    private int min = 0;
    private int max = 100;
    private int value = 0;
    private float lastX;
    private float dragRemainder;
    private final float tickSpacing;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickSpacing = 8 * context.getResources().getDisplayMetrics().density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(2);
        indicatorPaint.setColor(Color.rgb(31, 206, 107));
        indicatorPaint.setStrokeWidth(6);
    }

    public void setMinMaxValue(int min, int max) {
        this.min = min;
        this.max = max;
        setValue(value, false);
    }

    /**
     * The value here is set and reported at once, while the library's picker scrolls its ruler to
     * the new value.
     */
    public void selectValue(int selectedValue) {
        setValue(selectedValue, false);
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    private void setValue(int newValue, boolean intermediate) {
        value = Math.max(min, Math.min(max, newValue));
        invalidate();
        if (listener != null) {
            if (intermediate) {
                listener.onIntermediateValueChange(value);
            } else {
                listener.onValueChange(value);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragRemainder = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragRemainder += lastX - event.getX();
                lastX = event.getX();
                int steps = (int) (dragRemainder / tickSpacing);
                if (steps != 0) {
                    dragRemainder -= steps * tickSpacing;
                    setValue(value + steps, true);
                }
                return true;
            // The value stays where the finger left it. The library's scroll view can keep
            // flinging after release and settles before it reports.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setValue(value, false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        int height = getHeight();
        for (int tick = min; tick <= max; tick++) {
            float x = centre + (tick - value) * tickSpacing;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Long ticks fall on multiples of 10 but get no number, unlike the library's ruler,
            // which labels them with their values.
            canvas.drawLine(x, 0, x, tick % 10 == 0 ? height / 2f : height / 4f, tickPaint);
        }
        canvas.drawLine(centre, 0, centre, height * 0.6f, indicatorPaint);
    }
}
