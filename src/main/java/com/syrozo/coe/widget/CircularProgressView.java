/*
 * Draws a ring gauge. setProgress clamps the value and invalidates, and onDraw paints a full grey
 * track circle and then a round-capped arc whose sweep is the progress share of 360 degrees. Both
 * paints share one stroke width, so the arc lies exactly on the track.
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

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Ring progress: a grey track with a coloured arc from 12 o'clock, clockwise, for the progress
 * out of 100.
 */
public class CircularProgressView extends View {
    private static final int MAX = 100;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 6dp stroke shared by both paints; onDraw reads it back from backPaint to keep the
        // whole ring inside the padded box.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(stroke);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.parseColor("#3237CC"));
    }

    /**
     * Progress in percent, clamped to 0..100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /**
     * Arc colour, given as a colour resource id.
     */
    public void setProgColor(@ColorRes int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 60dp square. resolveSize keeps an exact size given by the layout and caps the
        // default at the space offered when the size is at most a limit.
        int def = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float half = backPaint.getStrokeWidth() / 2;
        // Half the stroke is taken off the radius so the stroke stays inside the box: a 120px box
        // with a 12px stroke gives radius 54.
        float radius = Math.min(w, h) / 2 - half;
        // When padding leaves no room the radius is zero or negative and nothing is drawn.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        if (progress > 0) {
            // The arc starts at -90 degrees, which is 12 o'clock, and sweeps clockwise, so
            // progress 25 gives a 90 degree sweep; at zero progress no arc is drawn.
            canvas.drawArc(rect, -90, 360f * progress / MAX, false, progPaint);
        }
    }
}
