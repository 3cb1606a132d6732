/*
 * Draws a round gauge fed by two animators that write fields onDraw reads. progressAnimator moves
 * progress to the target. waveAnimator, running endlessly while attached, cycles waveShift to
 * slide the wave sideways. Each update invalidates, and onDraw rebuilds the wave path from the
 * current level and shift. It then clips the path to the circle and writes the rounded percentage
 * in the middle.
 */
package com.syrozo.coe.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Round gauge filled with a moving wave up to a percentage, with the percentage written in the
 * middle. setProgressNum animates the level from 0 to the new value.
 */
public class WaveProgressView extends View {
    /**
     * progress / MAX is the filled fraction of the circle's height.
     */
    private static final int MAX = 100;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();

    /**
     * The level currently drawn, 0 to 100; it moves towards the target while animating.
     */
    private float progress;
    /**
     * Horizontal shift of the wave, 0 to 1 of one wavelength.
     */
    private float waveShift;
    /**
     * Kept so that a new value can cancel an animation still running.
     */
    private ValueAnimator progressAnimator;
    /**
     * Exists only between attach and detach, and is rebuilt on every attach.
     */
    private ValueAnimator waveAnimator;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#EEF3FE"));
        wavePaint.setColor(Color.parseColor("#4482F0"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /**
     * Sets the level in percent (clamped to 0..100) and animates to it over time milliseconds.
     */
    public void setProgressNum(int progressNum, int time) {
        int target = Math.max(0, Math.min(MAX, progressNum));
        if (progressAnimator != null) {
            // Cancelling leaves progress at its mid-way value, and the new animation restarts from
            // 0 rather than from that level.
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(0, target);
        // A negative time is treated as 0.
        progressAnimator.setDuration(Math.max(time, 0));
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        progressAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One full cycle of waveShift, and so one wavelength of sideways travel, takes 1500 ms.
        waveAnimator = ValueAnimator.ofFloat(0, 1);
        waveAnimator.setDuration(1500);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(animation -> {
            waveShift = (float) animation.getAnimatedValue();
            invalidate();
        });
        waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (waveAnimator != null) {
            waveAnimator.cancel();
            waveAnimator = null;
        }
        if (progressAnimator != null) {
            // end() rather than cancel() pushes progress to its final value through the update
            // listener, so the level is complete when the view is detached.
            progressAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int def = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The largest circle that fits the padded area, centred in it when the view is not square.
        float radius = Math.min(w, h) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        canvas.drawCircle(cx, cy, radius, circlePaint);

        // The wave sits at the level's height inside the circle and is clipped to it.
        float top = cy - radius;
        float size = radius * 2;
        // The y of the waterline: with top 0, size 160 and progress 25, it is 160 * 0.75 = 120.
        float level = top + size * (1 - progress / MAX);
        // Flat at empty or full, so the line lies exactly on the bottom or top. Otherwise 4% of
        // the diameter, 6.4 px for 160.
        float amplitude = progress <= 0 || progress >= MAX ? 0 : size * 0.04f;
        float waveLength = size;
        // As waveShift goes 0 to 1, the start slides from one wavelength left of the circle's edge
        // to the edge itself. The pattern repeats every wavelength, so each cycle joins the next
        // without a jump.
        float offset = -waveLength * (1 - waveShift);
        wavePath.reset();
        wavePath.moveTo(cx - radius + offset, level);
        // Each pass appends one wavelength, a crest then a trough. A quadratic curve reaches only
        // half its control offset, so the visible height is amplitude / 2. With radius 80 and
        // offset -80, three passes run from cx - 160 to cx + 320, covering the circle from any
        // offset.
        for (float x = cx - radius + offset; x < cx + radius + waveLength; x += waveLength) {
            wavePath.rQuadTo(waveLength / 4, -amplitude, waveLength / 2, 0);
            wavePath.rQuadTo(waveLength / 4, amplitude, waveLength / 2, 0);
        }
        // These lines close the wave down to the bottom of the circle's box and back, so the area
        // under the wave is filled.
        wavePath.lineTo(cx + radius + waveLength, top + size);
        wavePath.lineTo(cx - radius + offset, top + size);
        wavePath.close();

        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        // The circular clip trims both the rectangular body and the wave's overshoot on either
        // side.
        canvas.clipPath(clipPath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();

        textPaint.setTextSize(radius * 0.45f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean centres the glyph box
        // on cy. For example, ascent -30 and descent 8 put the baseline at cy + 11.
        float baseline = cy - (fm.ascent + fm.descent) / 2;
        // Rounds to the nearest whole percent, so 49.6 shows as 50%.
        canvas.drawText(Math.round(progress) + "%", cx, baseline, textPaint);
    }
}
