/*
 * Blends two packed ARGB colour ints for Android property animations through one shared stateless
 * instance. evaluate unboxes the animator's Object values as Integers and passes them to
 * evaluateArgb. That method splits each colour into channels, blends them and packs the result
 * back into one int.
 */
package app.animation;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    private static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluateArgb(fraction, (Integer) startValue, (Integer) endValue);
    }

    // Colour channels are blended in linear space (gamma 2.2), alpha is blended directly
    public Integer evaluateArgb(float fraction, Integer start, Integer end) {
        int startInt = start;
        float startA = ((startInt >> 24) & 255) / 255.0f;
        int endInt = end;
        float startR = (float) Math.pow(((startInt >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startInt & 255) / 255.0f, 2.2d);
        float endR = (float) Math.pow(((endInt >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endInt & 255) / 255.0f, 2.2d);
        // Raising to 0.4545... (1/2.2) returns the channel to gamma space. Halfway from black to
        // white gives 0.5^(1/2.2) ≈ 0.73, so red comes out as 186 rather than 128.
        float resultR = (float) Math.pow(startR + (endR - startR) * fraction, 0.45454545454545453d) * 255.0f;
        float resultG = (float) Math.pow(startG + (endG - startG) * fraction, 0.45454545454545453d) * 255.0f;
        float resultB = (float) Math.pow(startB + fraction * (endB - startB), 0.45454545454545453d) * 255.0f;
        int alpha = Math.round((startA + (((endInt >> 24) & 255) / 255.0f - startA) * fraction) * 255.0f) << 24;
        // Each colour channel is rounded into 0..255 and shifted into its byte. Alpha was already
        // shifted above.
        return Math.round(resultR) << 16 | alpha | Math.round(resultG) << 8 | Math.round(resultB);
    }
}
