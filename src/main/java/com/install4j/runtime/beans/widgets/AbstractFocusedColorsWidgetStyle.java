/*
 * Adds a focused foreground colour which, unlike the inherited colours, never falls back to the
 * shared defaults.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;

public class AbstractFocusedColorsWidgetStyle extends AbstractFocusedBackgroundWidgetStyle {
    private Color focusedForegroundColor;

    public Color getFocusedForegroundColor() {
        return replaceWithTextOverride("focusedForegroundColor", focusedForegroundColor, Color.class);
    }

    public void setFocusedForegroundColor(Color focusedForeground) {
        this.focusedForegroundColor = focusedForeground;
    }
}
