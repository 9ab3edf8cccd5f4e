/*
 * A ViewGroup that stacks its children vertically inside a rounded bubble, with a triangular
 * pointer on its top edge and an optional blurred shadow. Attributes from the ArrowRectangleView
 * styleable override the default arrow size, corner radius, colours, arrow offset and shadow
 * thickness. onMeasure adds the arrow height and radius to the children's heights. onLayout places
 * the children below the arrow. dispatchDraw paints the bubble before the children draw over it.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import res.Styleable;

public class ArrowRectangleView extends ViewGroup {


    //箭头宽度
    public int arrowWidth = 40;
    //箭头高度
    public int arrowHeight = 20;
    //箭头圆角
    public int arrowRadius = 18;
    public int backgroundColor = Color.WHITE;
    /**
     * The arrow's left base corner sits this far left of the view's right edge. For example, with
     * width 300 and offset 60 the default 40-pixel base runs from x 260 to 300.
     */
    public int arrowOffset = 0;
    public int shadowColor = Color.BLACK;
    /**
     * Space kept free on the right and bottom edges, also used as the blur radius. A value of 0
     * turns the shadow off.
     */
    public int shadowThickness = 0;


    public ArrowRectangleView(Context context) {
        this(context,null);
    }

    public ArrowRectangleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ArrowRectangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                Styleable.ArrowRectangleView, defStyleAttr, 0);
        // Only attributes that are present are visited, so any attribute left unset keeps the
        // default above.
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            if(attr == Styleable.ArrowRectangleView_arrow_width){
                arrowWidth = a.getDimensionPixelSize(attr,arrowWidth);
            }else if(attr == Styleable.ArrowRectangleView_arrow_height){
                arrowHeight = a.getDimensionPixelSize(attr,arrowHeight);
            }else if(attr == Styleable.ArrowRectangleView_arrow_radius){
                arrowRadius = a.getDimensionPixelSize(attr,arrowRadius);
            }else if(attr == Styleable.ArrowRectangleView_background_color){
                backgroundColor = a.getColor(attr,backgroundColor);
            }else if(attr == Styleable.ArrowRectangleView_arrow_offset){
                arrowOffset = a.getDimensionPixelSize(attr,arrowOffset);
            }else if(attr == Styleable.ArrowRectangleView_shadow_color){
                shadowColor = a.getColor(attr,shadowColor);
            }else if(attr == Styleable.ArrowRectangleView_shadow_thickness){
                shadowThickness = a.getDimensionPixelSize(attr,shadowThickness);
            }
        }
        a.recycle();
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // A software layer is used so that the BlurMaskFilter shadow is actually rendered.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints each shape behind what is already on the layer, so the shadow drawn
        // later ends up under the body and the arrow instead of covering them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        paint.setColor(backgroundColor);

        // The body starts at arrowHeight, leaving the top strip for the arrow. It stops
        // shadowThickness short of the right and bottom edges to leave room for the shadow.
        RectF rect = new RectF(0, arrowHeight, getMeasuredWidth() - shadowThickness, getMeasuredHeight() - shadowThickness);
        canvas.drawRoundRect(rect, arrowRadius, arrowRadius, paint);
        Path path = new Path();

        int arrowStartx = getMeasuredWidth() - arrowOffset;

        // The triangle's base lies on the body's top edge and its apex is at y 0, centred at
        // arrowStartx plus half of arrowWidth.
        path.moveTo(arrowStartx, arrowHeight);
        path.lineTo(arrowStartx+arrowWidth, arrowHeight);
        path.lineTo(arrowStartx+((arrowWidth) / 2),0);
        path.close();
        canvas.drawPath(path, paint);
        //绘制阴影
        if (shadowThickness > 0) {
            // An OUTER blur paints only outside the rectangle's edge, so the shadow shows as a rim
            // around the inset body.
            paint.setMaskFilter(new BlurMaskFilter(shadowThickness, BlurMaskFilter.Blur.OUTER));
            paint.setColor(shadowColor);
            RectF shadowRect = new RectF(shadowThickness, arrowHeight+shadowThickness, getMeasuredWidth() - shadowThickness, getMeasuredHeight() - shadowThickness);
            canvas.drawRoundRect(shadowRect, arrowRadius, arrowRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        // Children start below the arrow plus half the corner radius. With arrowHeight 20 and
        // arrowRadius 18 that is 29.
        int childTop = arrowHeight+ (arrowRadius / 2);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            // Each child's top is childTop plus i times that child's own height, which stacks
            // children of equal height. With the defaults, a second child 50 pixels tall starts at
            // 29 + 50 = 79.
            int offsetY = i * childHeight;
            int realTop = childTop + offsetY;
            int realBottom = realTop + childHeight;
            // Each child's right edge is pulled in by half the corner radius plus shadowThickness,
            // so the child stays clear of the corner and the shadow.
            child.layout(0, realTop, (right - left)-(arrowRadius / 2) - shadowThickness, realBottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        // 保存测量的宽度和高度
        int calculateWidth = 0;
        int calculateHeight = 0;
        // Measuring starts from the arrow height plus the full radius, which is 38 with the
        // defaults.
        calculateHeight += (arrowHeight + arrowRadius);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // GONE children add no size. The width is taken from the widest child, including
                // its horizontal margins.
                calculateWidth = Math.max(calculateWidth, child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin);
                calculateHeight += (child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
            }
        }
        // 解析wrap_content情况的宽和高
        int resultWidth = calculateWidth + getPaddingLeft() + getPaddingRight()+shadowThickness;
        // For example, one 200 by 50 child with no padding, no margins and shadow 0 measures 200
        // by 38 + 50 = 88. The measure spec modes are not consulted.
        int resultHeight = calculateHeight + getPaddingTop() + getPaddingBottom()+shadowThickness;
        setMeasuredDimension(resultWidth, resultHeight);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // onMeasure casts each child's params to MarginLayoutParams, so children inflated from XML
        // must get this type.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
