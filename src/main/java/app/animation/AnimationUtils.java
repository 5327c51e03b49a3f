/*
 * Shared easing curves and linear interpolation helpers for animation code. Each interpolator is a
 * single static instance that any caller can reuse. Each helper turns a fraction into a value,
 * where 0 gives the start and 1 gives the end. interpolateClamped applies that mapping to only a
 * sub-range of the fraction.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class AnimationUtils {
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator easeInInterpolator = new FastOutLinearInInterpolator();
    public static final TimeInterpolator easeOutInterpolator = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator easeInOutInterpolator = new FastOutSlowInInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static int lerpInt(int start, int end, float fraction) {
        // Only the offset is rounded, so lerpInt(10, 20, 0.25f) is 10 + round(2.5) = 13.
        return start + Math.round(fraction * (end - start));
    }

    public static float lerp(float start, float end, float fraction) {
        return ((end - start) * fraction) + start;
    }

    // Maps fraction from [startFraction, endFraction] onto [startValue, endValue], clamped at both ends
    public static float interpolateClamped(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        // For values 0..100 over fractions 0.2..0.6, a fraction of 0.4 maps to 0.5 and gives 50.
        // Equal fraction bounds never reach this division, because the two checks above catch
        // every fraction.
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }
}
