package com.welneria.internal.gui;

import com.welneria.internal.util.CommonPlatformUtil;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import org.jetbrains.annotations.Nullable;

public class CommonLookAndFeelUtil {

    public static final String INTER_FONT_FAMILY_NAME = "Inter";

    public static boolean isInterAvailable() {
        return isFontFamilyAvailable(INTER_FONT_FAMILY_NAME);
    }

    public static boolean isFontFamilyAvailable(String familyName) {
        // Exact, case-sensitive family name match. The set is rebuilt on every call.
        return Arrays.stream(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()).collect(Collectors.toSet()).contains(familyName);
    }

    public static void adjustDefaultFont(float userScaleFactor) {
        if (isInterAvailable()) {
            // Requires "defaultFont" to be set in UIManager. Size is 13 points scaled, e.g. a
            // factor of 1.5 gives 19.5.
            UIManager.put("defaultFont", UIManager.getFont("defaultFont").deriveFont(13f * userScaleFactor));
        }
    }

    @Nullable
    public static String getPreferredFontFamily() {
        // Null on other platforms or without Inter, so callers keep the look and feel's font.
        if (CommonPlatformUtil.isLinux() && isInterAvailable()) {
            return INTER_FONT_FAMILY_NAME;
        }
        return null;
    }

    public static void adjustMacosFullWindowContentPanel(JPanel contentPanel) {
        // Situation: macOS with full window content mode, where the window content is shown underneath
        // the titlebar, and a custom content panel largely filling the whole window, including the titlebar.

        contentPanel.setBorder(new EmptyBorder(28, 0, 0, 0));
    }

}
