/*
 * Checks that toHex shortens to one digit per channel only when both hex digits of every channel
 * match: 0xff0088 gives #f08, 0x89 forces six digits, alpha 0x80 forces eight, and passing false
 * for both flags keeps the long form.
 */
package com.welneria.internal.gui;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CommonColorUtilTest {

    @Test
    void toHexUsesShortFormOnlyWhereEachDigitRepeats() {
        assertEquals("#f08", CommonColorUtil.toHex(new Color(0xff0088)));
        assertEquals("#f08a", CommonColorUtil.toHex(new Color(0xff, 0x00, 0x88, 0xaa), true, true));
        assertEquals("#ff0089", CommonColorUtil.toHex(new Color(0xff0089)));
        assertEquals("#ff008880", CommonColorUtil.toHex(new Color(0xff, 0x00, 0x88, 0x80), true, true));
        assertEquals("#ff0088", CommonColorUtil.toHex(new Color(0xff0088), false, false));
    }
}
