/*
 * Style settings for a progress bar: its colour and height, each read through the text override
 * hook.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;

public class ProgressBarWidgetStyle extends AbstractWidgetStyle {
    private Color color;
    /**
     * The height is 4 until setHeight is called.
     */
    private int height = 4;

    public Color getColor() {
        return replaceWithTextOverride("color", color, Color.class);
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getHeight() {
        return replaceWithTextOverride("height", height);
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
