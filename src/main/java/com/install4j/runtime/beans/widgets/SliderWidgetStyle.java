/*
 * Adds tick and track colours to the label style. Both start null and, unlike the inherited font
 * and foreground colours, never fall back to the shared defaults.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;

public class SliderWidgetStyle extends AbstractLabelWidgetStyle {
    private Color tickColor;
    private Color trackColor;

    public Color getTickColor() {
        return replaceWithTextOverride("tickColor", tickColor, Color.class);
    }

    public void setTickColor(Color tickColor) {
        this.tickColor = tickColor;
    }

    public Color getTrackColor() {
        return replaceWithTextOverride("trackColor", trackColor, Color.class);
    }

    public void setTrackColor(Color trackColor) {
        this.trackColor = trackColor;
    }

}
