/*
 * Adds insets and a non-editable background colour to the focused background chain. Neither has a
 * fallback to the defaults, so both are null until set.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;
import java.awt.Insets;

public class TextComponentWidgetStyle extends AbstractFocusedBackgroundWidgetStyle {
    private Insets insets;
    private Color nonEditableBackgroundColor;

    public Insets getInsets() {
        return replaceWithTextOverride("insets", insets, Insets.class);
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    /**
     * Independent of getBackgroundColor; a null here does not take the normal background.
     */
    public Color getNonEditableBackgroundColor() {
        return replaceWithTextOverride("nonEditableBackgroundColor", nonEditableBackgroundColor, Color.class);
    }

    public void setNonEditableBackgroundColor(Color nonEditableBackground) {
        this.nonEditableBackgroundColor = nonEditableBackground;
    }
}
