/*
 * Draws a half-circle gauge whose height follows from its width. onMeasure sizes the view from a
 * 200dp default width and the stroke width. onDraw fits the largest upper semicircle into the
 * padded area, then strokes the full track, the progress sweep and the label. setProgress only
 * stores the clamped value and requests a redraw. The three paints are set up once in the
 * constructor.
 */
package com.syrozo.coe.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Half-circle gauge: a grey upper arc from left to right, filled in colour for the progress out
 * of 100, with the percentage written under the middle of the arc.
 */
public class HalfCircularProgressView extends View {
    /**
     * Divisor for the sweep: progress 50 gives 180 * 50 / 100 = 90 degrees, a quarter turn.
     */
    private static final int MAX = 100;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public HalfCircularProgressView(Context context) {
        this(context, null);
    }

    public HalfCircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same 10dp width goes on both arc paints. onMeasure and onDraw read it back from
        // backPaint only, so the two widths must stay equal.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        // Round caps stretch each arc end by half the stroke past its angle. At progress 1 the
        // 1.8-degree sweep still shows as a full dot.
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(stroke);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.parseColor("#4482F0"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /**
     * Progress in percent, clamped to 0..100.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0. Only a redraw is requested, since the
        // measured size never depends on progress.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        int w = resolveSize(defW, widthMeasureSpec);
        // Half a circle: about half as high as wide, plus room for the stroke.
        int defH = Math.min(w, defW) / 2 + (int) backPaint.getStrokeWidth() + getPaddingTop() + getPaddingBottom();
        // Example at density 2: defW is 400px. An exact width of 300 gives w 300, and defH = 150 +
        // 20 + vertical padding.
        setMeasuredDimension(w, resolveSize(defH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so half of it lies outside the arc's rect and must be
        // reserved inside the padding.
        float half = backPaint.getStrokeWidth() / 2;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: w 200, h 120, stroke 20 gives min(100, 100) - 10 = 90. The outer edge then just
        // meets the sides and top. The round caps, hanging down at the arc ends, still fit below
        // the centre.
        float radius = Math.min(w / 2, h - half * 2) - half;
        // If the view is smaller than the stroke, nothing is drawn, not even the label.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2;
        // The centre sits one radius plus half a stroke below the top padding, so the stroke's top
        // edge touches it.
        float cy = getPaddingTop() + half + radius;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Angles run clockwise from 3 o'clock, so the arc goes from 180 (left) through 270 (top)
        // to 360 (right).
        canvas.drawArc(rect, 180, 180, false, backPaint);
        if (progress > 0) {
            canvas.drawArc(rect, 180, 180f * progress / MAX, false, progPaint);
        }
        textPaint.setTextSize(radius * 0.35f);
        // Putting the baseline one descent above the centre keeps the label's lowest glyph parts
        // level with the arc ends, inside the hollow.
        canvas.drawText(progress + "%", cx, cy - textPaint.descent(), textPaint);
    }
}
