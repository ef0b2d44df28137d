/*
 * Adds a focused background colour to the background style, using the same rule that a null value
 * is taken from the shared defaults.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;

public class AbstractFocusedBackgroundWidgetStyle extends AbstractBackgroundWidgetStyle {
    private Color focusedBackgroundColor;

    public Color getFocusedBackgroundColor() {
        // Uses the defaults' focused colour only when this one is null and defaults were applied.
        if (focusedBackgroundColor == null && hasDefaults()) {
            return replaceWithTextOverride("focusedBackgroundColor", getDefaults().getFocusedBackgroundColor(), Color.class);
        }
        return replaceWithTextOverride("focusedBackgroundColor", focusedBackgroundColor, Color.class);
    }

    public void setFocusedBackgroundColor(Color focusedBackground) {
        this.focusedBackgroundColor = focusedBackground;
    }
}
