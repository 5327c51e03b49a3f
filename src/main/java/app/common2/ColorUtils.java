package app.common2;

import android.graphics.Color;

import java.util.ArrayList;

public abstract class ColorUtils {

    public static int hsvToColor(float hue, float saturation, float value) {
        // Alpha 255 makes every palette color fully opaque.
        return Color.HSVToColor(255, new float[]{hue, saturation, value});
    }

    /**
     * Each hue loop includes both 0 and 360, which are the same red, so it yields 19 colors. The
     * total is 19 + 57 + 38 + 10 grays + white = 125.
     */
    public static ArrayList getColorPalette() {
        ArrayList colors = new ArrayList();

        // 1. Add the base colors. These are full saturation and value.
        for (int i = 0; i <= 360; i += 20) {
            colors.add(hsvToColor(i, 1.0f, 1.0f));
        }

        // 2. Add all the shades (desaturated and darkened versions).
        for (int i = 0; i <= 360; i += 20) {
            colors.add(hsvToColor(i, 0.25f, 1.0f));
            colors.add(hsvToColor(i, 0.50f, 1.0f));
            colors.add(hsvToColor(i, 0.75f, 1.0f));
        }
        for (int i = 0; i <= 360; i += 20) {
            colors.add(hsvToColor(i, 1.0f, 0.50f));
            colors.add(hsvToColor(i, 1.0f, 0.75f));
        }

        // 3. Add the grayscale values.
        for (float i = 0.0f; i <= 1.0f; i += 0.1f) {
            colors.add(hsvToColor(0, 0, i));
        }

        // 4. Explicitly add white, as the last color.
        colors.add(Color.WHITE);

        return colors;
    }

}
