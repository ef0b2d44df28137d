/*
 * Adds four selection colours to the background chain: a background and foreground for the
 * selection, and a second pair for the inactive selection state. None of the four consults the
 * shared defaults, so each stays null until its setter is called. The inherited background,
 * foreground and font still fall back to the defaults.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;

public class ListWidgetStyle extends AbstractBackgroundWidgetStyle {
    private Color selectionBackgroundColor;
    private Color selectionForegroundColor;
    private Color selectionInactiveBackgroundColor;
    private Color selectionInactiveForegroundColor;

    public Color getSelectionBackgroundColor() {
        return replaceWithTextOverride("selectionBackgroundColor", selectionBackgroundColor, Color.class);
    }

    public void setSelectionBackgroundColor(Color selectionBackground) {
        this.selectionBackgroundColor = selectionBackground;
    }

    public Color getSelectionForegroundColor() {
        return replaceWithTextOverride("selectionForegroundColor", selectionForegroundColor, Color.class);
    }

    public void setSelectionForegroundColor(Color selectionForeground) {
        this.selectionForegroundColor = selectionForeground;
    }

    /**
     * The inactive pair is stored on its own; nothing here derives it from the active selection
     * colours, so leaving it unset does not reuse them.
     */
    public Color getSelectionInactiveBackgroundColor() {
        return replaceWithTextOverride("selectionInactiveBackgroundColor", selectionInactiveBackgroundColor, Color.class);
    }

    public void setSelectionInactiveBackgroundColor(Color selectionInactiveBackground) {
        this.selectionInactiveBackgroundColor = selectionInactiveBackground;
    }

    public Color getSelectionInactiveForegroundColor() {
        return replaceWithTextOverride("selectionInactiveForegroundColor", selectionInactiveForegroundColor, Color.class);
    }

    public void setSelectionInactiveForegroundColor(Color selectionInactiveForeground) {
        this.selectionInactiveForegroundColor = selectionInactiveForeground;
    }
}
