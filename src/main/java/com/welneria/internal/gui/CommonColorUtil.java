/*
 * Formats a Color as a '#' hex string of red, green and blue, optionally followed by alpha, using
 * one digit per channel when the short form is allowed and every channel has matching nibbles.
 */
package com.welneria.internal.gui;

import java.awt.Color;

public class CommonColorUtil {

    public static String toHex(Color color) {
        // Leaves out alpha and prefers the short form, so opaque pure red (255, 0, 0) becomes
        // #f00.
        return toHex(color, false, true);
    }

    public static String toHex(Color color, boolean includeAlpha, boolean shortNotationIfAllowed) {
        int red = color.getRed();
        int green = color.getGreen();
        int blue = color.getBlue();
        int alpha = color.getAlpha();

        if (includeAlpha) {
            if (shortNotationIfAllowed && shortable(red) && shortable(green) && shortable(blue) && shortable(alpha)) {
                return String.format("#%1x%1x%1x%1x", red >> 4, green >> 4, blue >> 4, alpha >> 4);
            } else {
                return String.format("#%02x%02x%02x%02x", red, green, blue, alpha);
            }
        } else {
            if (shortNotationIfAllowed && shortable(red) && shortable(green) && shortable(blue)) {
                return String.format("#%1x%1x%1x", red >> 4, green >> 4, blue >> 4);
            } else {
                return String.format("#%02x%02x%02x", red, green, blue);
            }
        }
    }

    /**
     * True when the high nibble equals the low nibble: 0xAA (170) passes and 0xAB fails, and the
     * short form then prints just x >> 4.
     */
    private static boolean shortable(int x) {
        return ((x & 0xf0) == ((x & 0xf) << 4));
    }

}
