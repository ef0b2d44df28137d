/*
 * Style setting for a window background colour, read through the text override hook.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;

public class WindowWidgetStyle extends AbstractWidgetStyle {
    private Color backgroundColor;

    public Color getBackgroundColor() {
        return replaceWithTextOverride("backgroundColor", backgroundColor, Color.class);
    }

    public void setBackgroundColor(Color background) {
        this.backgroundColor = background;
    }
}
