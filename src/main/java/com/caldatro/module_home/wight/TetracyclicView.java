/*
 * Draws up to four concentric progress rings sharing one centre, each with a background track, an
 * opening at the left side of the circle and an icon where its progress arc starts. Colours,
 * icons, initial progress, the spacing ratio and animation settings come from XML attributes;
 * setAllProgress or setRingProgress clamp new values and run an optional 0-to-1 animation whose
 * fraction scales every sweep. Ring thickness and spacing are derived from the view size in
 * updateRingSizes, called from onMeasure and onSizeChanged, and onDraw paints the tracks before
 * the progress so the progress arcs lie on top. The innermost ring is skipped while
 * innerRingHidden is true, its default.
 */
package com.caldatro.module_home.wight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.caldatro.lib_common.utils.KotlinUtilsKt;

import resources.ColorRes;
import app.resources.StyleableResources;

public class TetracyclicView extends View {


    /**
     * Shared by every ring: updateRingSizes sets its stroke width, and each draw call resets
     * colour and round caps before drawing.
     */
    public Paint paint;
    public int viewWidth;
    public int viewHeight;

    /**
     * 各环之间间隙宽度因子
     */
    public float widthMarginRatio;

    /**
     * 环与环之间边距与环的宽度
     */
    public float ringStep;

    /**
     * 圆环起点缺口宽度
     */
    public float gapWidth;
    /**
     * 底图颜色
     */
    public int outer1RingBg, outerRingBg, middleRingBg, innerRingBg;

    /**
     * 各环进度条颜色
     */
    public int outer1RingProgressColor, outerRingProgressColor, middleRingProgressColor, innerRingProgressColor;

    /**
     * 圆心环半径
     */
    public float innerRingRadius;

    /**
     * Progress is in percent. setRingProgress caps values at 100, while setAllProgress and
     * setInnerProgress keep them within 0 to 100.
     */
    public int outer1RingProgress, outerRingProgress, middleRingProgress, innerRingProgress;
    /**
     * 环的起点icon
     */
    public Drawable outer1RingStartIcon, outerRingStartIcon, middleRingStartIcon, innerRingStartIcon;

    /**
     * 进场动画
     */
    public boolean showAnim;

    /**
     * 环进度动画时长
     */
    public int animDuration;

    /**
     * Created lazily on the first animated update and then reused; its duration is fixed at
     * creation, so setAnimDuration only matters before that first animation.
     */
    public ValueAnimator valueAnimator;
    /**
     * 动画进度控制变量
     */
    public float animProgress;


    public Paint bitmapPaint = new Paint();


    /**
     * Boxed Boolean defaulting to true, so the innermost ring stays hidden until
     * setInnerRingHidden(false) is called.
     */
    public Boolean innerRingHidden = true;

    public  TetracyclicView(Context context) {
        this(context, null);
    }

    public void setInnerRingHidden(Boolean innerRingHidden){
        this.innerRingHidden = innerRingHidden;
        invalidate();
    }

    /**
     * Each frame stores the animator's 0-to-1 fraction, which drawProgressArc multiplies into
     * every ring's sweep.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        //更新进度值
        animProgress = (float) animation.getAnimatedValue();
        //-----------更新绘制-------------//
        invalidate();
    }

    public TetracyclicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TetracyclicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paints are created before attributes are read; gapWidth is fixed here at 25 dp converted
        // by KotlinUtilsKt.dp2px.
        initPaints();
        readAttributes(context, attrs);
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        gapWidth = KotlinUtilsKt.dp2px(25);
    }

    /**
     * 读取自定义属性
     *
     * @param context
     * @param attrs
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableResources.TetracyclicView);

        outer1RingBg = ta.getColor(StyleableResources.TetracyclicView_outer1_ring_bg, resources.getColor(ColorRes.color_1A00D2AE));
        outerRingBg = ta.getColor(StyleableResources.TetracyclicView_outer_ring_bg, resources.getColor(ColorRes.color_1AFF8F39));
        middleRingBg = ta.getColor(StyleableResources.TetracyclicView_middle_ring_bg, resources.getColor(ColorRes.color_1A56ABFF));
        innerRingBg = ta.getColor(StyleableResources.TetracyclicView_inner_ring_bg, resources.getColor(ColorRes.color_1A31E072));
        innerRingRadius = ta.getDimension(StyleableResources.TetracyclicView_inner_ring_radius, 0F);

        outer1RingProgressColor = ta.getColor(StyleableResources.TetracyclicView_outer1_ring_progress_color, resources.getColor(ColorRes.color_00D2AE));
        outerRingProgressColor = ta.getColor(StyleableResources.TetracyclicView_outer_ring_progress_color, resources.getColor(ColorRes.color_FF8F39));
        middleRingProgressColor = ta.getColor(StyleableResources.TetracyclicView_middle_ring_progress_color, resources.getColor(ColorRes.color_56ABFF));
        innerRingProgressColor = ta.getColor(StyleableResources.TetracyclicView_inner_ring_progress_color, resources.getColor(ColorRes.color_31E072));
        outer1RingProgress = ta.getInteger(StyleableResources.TetracyclicView_outer1_ring_progress, 0);
        outerRingProgress = ta.getInteger(StyleableResources.TetracyclicView_outer_ring_progress, 0);
        middleRingProgress = ta.getInteger(StyleableResources.TetracyclicView_middle_ring_progress, 0);
        innerRingProgress = ta.getInteger(StyleableResources.TetracyclicView_inner_ring_progress, 0);
        // The default ratio 3 makes each ring's stroke three times the spacing unit ringStep.
        widthMarginRatio = ta.getFloat(StyleableResources.TetracyclicView_width_margin_ratio, 3);

        outer1RingStartIcon = ta.getDrawable(StyleableResources.TetracyclicView_outer1_ring_start_icon);
        outerRingStartIcon = ta.getDrawable(StyleableResources.TetracyclicView_outer_ring_start_icon);
        middleRingStartIcon = ta.getDrawable(StyleableResources.TetracyclicView_middle_ring_start_icon);
        innerRingStartIcon = ta.getDrawable(StyleableResources.TetracyclicView_inner_ring_start_icon);

        showAnim = ta.getBoolean(StyleableResources.TetracyclicView_show_anim, false);
        animDuration = ta.getInteger(StyleableResources.TetracyclicView_anim_duration, 600);

        ta.recycle();
    }

    public final void updateRingSizes() {
        // 当前起始环边峰余地
        float margin = Math.min(viewWidth, viewHeight) / 2F - innerRingRadius;

        // Example: a 300 by 300 view with innerRingRadius 30 and ratio 3 gives margin 120 and
        // ringStep 120 / 18, about 6.67, so strokes are 20 px and ring radii are 30, 56.7, 83.3
        // and 110, the outer edge lying 120 from the centre.
        ringStep = margin / (4 * widthMarginRatio + 6);

        paint.setStrokeWidth(ringStep * widthMarginRatio);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制底部环
        drawBackgroundRings(canvas);

        //绘制进度
        drawProgressRings(canvas);


    }

    /**
     * 设置各环进度值
     *
     * @param outer1RingProgress
     * @param outerRingProgress
     * @param middleRingProgress
     * @param innerRingProgress
     * @param showAnim           是否显示动画
     */
    public void setAllProgress(int outer1RingProgress, int outerRingProgress, int middleRingProgress, int innerRingProgress, boolean showAnim) {
        this.outer1RingProgress = Math.max(0, Math.min(100, outer1RingProgress));
        this.outerRingProgress = Math.max(0, Math.min(100, outerRingProgress));
        this.middleRingProgress = Math.max(0, Math.min(100, middleRingProgress));
        this.innerRingProgress = Math.max(0, Math.min(100, innerRingProgress));
        this.showAnim = showAnim;
        startRingAnimation();
    }

    /**
     * 设置环进度
     *
     * @param outer1RingProgress 设置第一个环进度
     * @param outerRingProgress  设置第二个环进度
     * @param middleRingProgress 设置第三个环进度
     * @param showAnim           是否显示进度动画
     */
    public void setRingProgress(int outer1RingProgress, int outerRingProgress, int middleRingProgress, boolean showAnim) {
        this.outer1RingProgress = Math.min(100, outer1RingProgress);
        this.outerRingProgress = Math.min(100, outerRingProgress);
        this.middleRingProgress = Math.min(100, middleRingProgress);

        this.showAnim = showAnim;
        startRingAnimation();
    }

    public final void startRingAnimation() {
        if (showAnim) {

            // Zeroed before the restart so rings redraw from empty; cancel then start re-runs the
            // animation from 0 even if one is still playing.
            animProgress = 0;

            if (valueAnimator == null) {
                valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(animDuration);
                valueAnimator.addUpdateListener(animation -> onAnimationUpdate(animation));
            }

            valueAnimator.cancel();

            valueAnimator.start();
        } else {
            animProgress = 1f;

            invalidate();

        }
    }

    /**
     * 绘制各环的圆弧进度
     *
     * @param canvas
     */
    public final void drawProgressRings(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (!innerRingHidden) {
            drawProgressArc(canvas, innerRingRadius, innerRingProgressColor, innerRingProgress, 45F, (android.graphics.drawable.BitmapDrawable) innerRingStartIcon);
        }
        // Radii step outward by ringStep times (1 + widthMarginRatio), one stroke width plus one
        // spacing unit, and match those in drawBackgroundRings so each progress arc lies on its
        // track.
        drawProgressArc(canvas, innerRingRadius + ringStep + widthMarginRatio * ringStep, middleRingProgressColor, middleRingProgress, 22F, (android.graphics.drawable.BitmapDrawable) middleRingStartIcon);
        drawProgressArc(canvas, innerRingRadius + (ringStep + widthMarginRatio * ringStep) * 2, outerRingProgressColor, outerRingProgress, 14.2F, (android.graphics.drawable.BitmapDrawable) outerRingStartIcon);
        drawProgressArc(canvas, innerRingRadius + (ringStep + widthMarginRatio * ringStep) * 3, outer1RingProgressColor, outer1RingProgress, 10.8F, (BitmapDrawable) outer1RingStartIcon);
    }


    /**
     * 绘制各环的底部圆环
     *
     * @param canvas
     */
    public final void drawBackgroundRings(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (!innerRingHidden) {
            drawBackgroundArc(canvas, 45F, innerRingRadius, innerRingBg);
        }
        drawBackgroundArc(canvas, 22F, innerRingRadius + ringStep + widthMarginRatio * ringStep, middleRingBg);
        drawBackgroundArc(canvas, 14.2F, innerRingRadius + (ringStep + widthMarginRatio * ringStep) * 2, outerRingBg);
        drawBackgroundArc(canvas, 14.2F, innerRingRadius + (ringStep + widthMarginRatio * ringStep) * 3, outer1RingBg);
    }

    /**
     * 画底部圆环
     *
     * @param canvas
     * @param strokeWidth
     * @param radius
     * @param color
     */
    public final void drawBackgroundArc(Canvas canvas, float strokeWidth, float radius, int color) {
        // gapAngle is asin(gapWidth / 2r) in degrees, half the angle a chord of length gapWidth
        // spans at radius r; the arc starts gapAngle past -180 and sweeps 360 - 2 gapAngle, so the
        // opening is centred at the left. Example: r = 50 and gapWidth = 50 give 30 degrees, an
        // arc from -150 sweeping 300. The radius must be at least gapWidth / 2 for asin to be
        // defined.
        float gapAngle = (float) ((float) Math.asin(gapWidth / (radius * 2)) / Math.PI * 180);
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF ringRect = new RectF(
                viewWidth / 2F - radius,
                viewHeight / 2F - radius,
                viewWidth / 2F + radius,
                viewHeight / 2F + radius);
        // 从-180度开始
        float stratAngle = -180f;
        canvas.drawArc(ringRect, gapAngle + stratAngle, 360 - gapAngle * 2, false, paint);

    }

    /**
     * 画进度圆环
     *
     * @param canvas
     * @param radius
     * @param color
     * @param progress
     * @param strokeWidth
     */
    public final void drawProgressArc(Canvas canvas, float radius, int color, int progress, float strokeWidth, android.graphics.drawable.BitmapDrawable progressStartIcon) {
        paint.setColor(color);
        float gapAngle = (float) ((float) Math.asin(gapWidth / (radius * 2)) / Math.PI * 180);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 画布坐标轴水平向右为0度
        float stratAngle = -180f + gapAngle;
        // Example: progress 50, animProgress 1 and a 30-degree gapAngle give 0.5 times 300 = 150
        // degrees, clockwise from the opening.
        float sweepAngle = progress * animProgress / 100F * (360 - gapAngle * 2);
        RectF ringRect = new RectF(
                viewWidth / 2F - radius,
                viewHeight / 2F - radius,
                viewWidth / 2F + radius,
                viewHeight / 2F + radius);
        canvas.drawArc(ringRect, stratAngle, sweepAngle, false, paint);
        // With round caps, this 0.1-degree sweep draws a dot that marks the start of an empty
        // ring.
        if (sweepAngle == 0) {
            canvas.drawArc(ringRect, stratAngle, 0.1f, false, paint);
        }
        // 调整根据进度绘制的icon位置
        double adjustX = Math.cos(Math.toRadians(stratAngle)) * radius;
        double adjustY = Math.sin(Math.toRadians(stratAngle)) * radius;
        // 原始x,y轴
        double startPointX = viewWidth / 2F + adjustX;
        double startPointY = viewHeight / 2F + adjustY;
        Bitmap bitmap = progressStartIcon.getBitmap();
        if (bitmap == null) {
            return;
        }
        // The bitmap keeps its pixel size, centred on the start point; with odd sizes the integer
        // halving drops one pixel.
        Rect dstRect = new Rect((int) (startPointX - bitmap.getWidth() / 2), (int) (startPointY - bitmap.getHeight() / 2),
                (int) (startPointX + bitmap.getWidth() / 2), (int) (startPointY + bitmap.getHeight() / 2));
        canvas.drawBitmap(bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                dstRect,
                bitmapPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获得View宽高
        viewWidth = getWidth();
        viewHeight = getHeight();

        updateRingSizes();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //获得View宽高
        viewWidth = w;
        viewHeight = h;

        updateRingSizes();

        // Setting the fraction to 1 draws every ring at full progress after a size change.
        animProgress = 1f;
        invalidate();
    }

    /**
     * 环进度动画时长(毫秒)
     *
     * @param animDuration
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /**是否显示环进度动画
     *
     * @param showAnim
     */
    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    /**
     * 圆心环进度
     *
     * @param innerRingProgress
     */
    public void setInnerProgress(int innerRingProgress) {
        // Unlike setAllProgress, this neither invalidates nor animates; the new value shows on the
        // next redraw.
        this.innerRingProgress = Math.max(0, Math.min(100, innerRingProgress));
    }

    /**
     * 圆心环半径
     *
     * @param innerRingRadius
     */
    public void setInnerRingRadius(float innerRingRadius) {
        // Ring sizes are recomputed only in updateRingSizes, so this and setRingWidthMarginRatio
        // take effect at the next measure or size change, and neither invalidates.
        this.innerRingRadius = innerRingRadius;
    }

    /**
     * 调整环的粗细
     *
     * @param ringWidthMarginRatio
     */
    public void setRingWidthMarginRatio(float ringWidthMarginRatio) {
        this.widthMarginRatio = ringWidthMarginRatio;
    }

}
