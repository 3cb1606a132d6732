// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): a small working replacement written from this app's calls.
package com.github.mikephil.charting.animation;

/** Easing curves; the charts here redraw at once, so a curve only describes the intended motion. */
public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = t -> t;

    public static final EasingFunction EaseInOutQuad = t -> t < 0.5f ? 2f * t * t : 1f - (float) Math.pow(-2f * t + 2f, 2) / 2f;
}
