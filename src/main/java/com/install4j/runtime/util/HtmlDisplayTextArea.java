/*
 * Read-only, transparent HTML view whose colour and font can be overridden, while null overrides
 * leave the current values in place.
 */
package com.install4j.runtime.util;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JEditorPane;

import org.jetbrains.annotations.Nullable;

public class HtmlDisplayTextArea extends JEditorPane {

    public HtmlDisplayTextArea(String html) {
        super("text/html", html);
        setEditable(false);
        // Not opaque, so the parent's background shows through.
        setOpaque(false);
        // Makes the HTML renderer use the component's own font and foreground instead of its
        // default stylesheet.
        putClientProperty(HONOR_DISPLAY_PROPERTIES, true);
    }

    public void setOverrideForeground(@Nullable Color color) {
        // Null keeps the current foreground rather than clearing it.
        if (color != null) {
            setForeground(color);
        }
    }

    public void setOverrideFont(@Nullable Font font) {
        if (font != null) {
            setFont(font);
        }
    }
}
