/*
 * Draws five stars of fixed dp size and spacing, filling each in proportion to a mark kept within
 * 0..5. setStarMark is the one place the mark is stored: it clamps, rounds up when integer marks
 * are on, and invalidates. setIntegerMark and onTouchEvent both go through it. onDraw rebuilds the
 * shared starPath for each star before painting it, and touch positions map to marks by the same
 * pitch that onDraw uses to place the stars.
 */
package com.syrozo.coe.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a mark from 0 to 5. The mark may be fractional (partly filled star)
 * unless integer marks are set; when touch is allowed, the user sets the mark by tapping or
 * dragging.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Fixed at construction. onMeasure, onDraw and touch mapping all depend on these two values.
     * At density 2 they are 28 and 8 px, a pitch of 36.
     */
    private final int starSize;
    private final int starSpacing;

    private float starMark = 0;
    private boolean integerMark = false;
    private boolean canTouch = true;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = dp(14);
        starSpacing = dp(4);
        fillPaint.setColor(Color.parseColor("#F5A623"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /**
     * The cast truncates: at density 1.5, 14dp is 21 px and 4dp is 6 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /**
     * With integer marks, a fractional mark is rounded up to a whole star.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
        // Re-applying the stored mark rounds it at once when integer marks are switched on.
        // Switching them off cannot bring back a fraction that was already rounded up.
        setStarMark(starMark);
    }

    public void setStarMark(float mark) {
        float value = Math.max(0, Math.min(STAR_COUNT, mark));
        // Clamp first, then round: 7 becomes 5, 2.3 becomes 3, 0.01 becomes 1, and 0 stays 0.
        starMark = integerMark ? (float) Math.ceil(value) : value;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this is 5 * 28 + 4 * 8 = 172 px plus padding.
        int w = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing;
        int h = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left, top, starSize);
            // For a mark of 3.4, stars 0 to 2 get 1, star 3 gets 0.4, and star 4 gets 0 (clamped
            // from -0.6).
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill >= 1) {
                canvas.drawPath(starPath, fillPaint);
            } else {
                canvas.drawPath(starPath, emptyPaint);
                // For a partial star, the empty shape is drawn whole, then the filled shape is
                // redrawn clipped to the left fraction. For 0.4 of 28 px that is 11.2 px. save and
                // restore keep the clip from reaching the following stars.
                if (fill > 0) {
                    canvas.save();
                    canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                    canvas.drawPath(starPath, fillPaint);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Five-pointed star inside the square at (left, top) with the given edge.
     */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        // The top point lies a full radius above the centre, but the lowest points lie only sin
        // 54°, about 0.81 of it, below. Moving the centre down about 5% of the edge centres the
        // shape in its square.
        float cy = top + size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.45f;
        // Ten vertices 36 degrees apart, starting straight up (y grows downward). Even steps use
        // the outer radius for points, odd steps the inner one for notches.
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) {
            // Returning false for the down event means the rest of that gesture is not delivered
            // here.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                float step = starSize + starSpacing;
                // Example with a pitch of 36 and a 28 px star: x 80 gives whole 2 and part 8/28, a
                // mark of about 2.29. x 64, in a gap, clamps part to 1, giving 2. Touches left of
                // the stars truncate to 0. Marks past the end are clamped by setStarMark.
                int whole = (int) (x / step);
                float part = Math.min(1, Math.max(0, (x - whole * step) / starSize));
                setStarMark(whole + part);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Stops the parent from taking over the gesture, so a drag keeps adjusting the
                    // mark.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            // Cancel and other actions go to the default handling, and the last mark set stays.
            default:
                return super.onTouchEvent(event);
        }
    }
}
