/*
 * Adds a pressed colour to the label style; it has no fallback to the defaults and is null until
 * set.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;

public class HyperlinkWidgetStyle extends AbstractLabelWidgetStyle {
    private Color pressedColor;

    public Color getPressedColor() {
        return replaceWithTextOverride("pressedColor", pressedColor, Color.class);
    }

    public void setPressedColor(Color pressedColor) {
        this.pressedColor = pressedColor;
    }
}
