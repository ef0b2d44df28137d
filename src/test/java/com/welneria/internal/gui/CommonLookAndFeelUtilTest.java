/*
 * Checks the font family lookup against Font.DIALOG, a logical family every Java runtime defines,
 * and against an unknown name. It then checks that, with FlatLaf and the Inter font installed,
 * adjustDefaultFont(2f) leaves defaultFont at 26 points and Inter as the preferred family.
 */
package com.welneria.internal.gui;

import com.formdev.flatlaf.FlatLightLaf;
import com.formdev.flatlaf.fonts.inter.FlatInterFont;

import java.awt.Font;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CommonLookAndFeelUtilTest {

    @Test
    void fontFamilyAvailability() {
        assertTrue(CommonLookAndFeelUtil.isFontFamilyAvailable(Font.DIALOG));
        assertFalse(CommonLookAndFeelUtil.isFontFamilyAvailable("No Such Font Family"));
    }

    @Test
    void interBecomesPreferredFontOnLinux() {
        FlatLightLaf.setup();
        FlatInterFont.installBasic();
        CommonLookAndFeelUtil.adjustDefaultFont(2f);
        assertEquals(26f, UIManager.getFont("defaultFont").getSize2D());
        assertEquals("Inter", CommonLookAndFeelUtil.getPreferredFontFamily());
    }
}
