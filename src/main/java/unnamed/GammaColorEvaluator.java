/*
 * Animation value evaluator. Kind 0, which DEFAULT uses, blends two ARGB colour ints, working in a
 * space decoded with a gamma of 2.2 and encoding the result back. It keeps alpha linear.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import com.google.android.material.animation.AnimationUtils;

public final class GammaColorEvaluator implements TypeEvaluator {
    public static final GammaColorEvaluator DEFAULT = new GammaColorEvaluator(0);
    public final int kind;

    public GammaColorEvaluator(int kind) {
        this.kind = kind;
    }

    public static Integer evaluateArgb(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue.intValue();
        // Alpha is only scaled to 0..1 and is not gamma-decoded, so it blends linearly.
        float startA = ((startInt >> 24) & 255) / 255.0f;
        int endInt = endValue.intValue();
        // Each colour channel is scaled to 0..1 and raised to 2.2 before blending.
        float startR = (float) Math.pow(((startInt >> 16) & 255) / 255.0f, 2.2);
        float startG = (float) Math.pow(((startInt >> 8) & 255) / 255.0f, 2.2);
        float startB = (float) Math.pow((startInt & 255) / 255.0f, 2.2);
        float endR = (float) Math.pow(((endInt >> 16) & 255) / 255.0f, 2.2);
        float endG = (float) Math.pow(((endInt >> 8) & 255) / 255.0f, 2.2);
        float endB = (float) Math.pow((endInt & 255) / 255.0f, 2.2);
        // Colors are blended in linear space and converted back afterwards.
        float alpha = AnimationUtils.lerp(startA, ((endInt >> 24) & 255) / 255.0f, fraction);
        float linearRed = AnimationUtils.lerp(startR, endR, fraction);
        float linearGreen = AnimationUtils.lerp(startG, endG, fraction);
        float linearBlue = AnimationUtils.lerp(startB, endB, fraction);
        // Raising to 1/2.2 reverses the decode. Blending black and white at fraction 0.5 gives 0.5
        // in linear space, 0.5^(1/2.2) ≈ 0.73, and 0.73 × 255 rounds to 186, where a plain blend
        // would give 128.
        float red = (float) Math.pow(linearRed, 0.45454545454545453) * 255.0f;
        float green = (float) Math.pow(linearGreen, 0.45454545454545453) * 255.0f;
        float blue = (float) Math.pow(linearBlue, 0.45454545454545453) * 255.0f;
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        // The rounded channels stay within 0..255 for fractions in [0, 1], so OR-ing them at
        // shifts 24, 16, 8 and 0 packs a valid ARGB int.
        int redGreenBits = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;
        return Integer.valueOf(Math.round(blue) | redGreenBits);
    }

    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (this.kind) {
            case 0:
                return evaluateArgb(fraction, (Integer) startValue, (Integer) endValue);
            default:
                Matrix startMatrix = (Matrix) startValue;
                Matrix endMatrix = (Matrix) endValue;
                return null;
        }
    }
}
