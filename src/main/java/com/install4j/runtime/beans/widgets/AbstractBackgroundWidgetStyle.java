/*
 * Adds normal and disabled background colours to the label style, each falling back to the shared
 * defaults style when left unset.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;

public class AbstractBackgroundWidgetStyle extends AbstractLabelWidgetStyle {
    private Color backgroundColor;
    private Color disabledBackgroundColor;

    public Color getBackgroundColor() {
        // A null colour counts as unset: if defaults were applied, their background is returned
        // instead, so a null backgroundColor with defaults holding white yields white; without
        // defaults, null is passed on.
        if (backgroundColor == null && hasDefaults()) {
            return replaceWithTextOverride("backgroundColor", getDefaults().getBackgroundColor(), Color.class);
        }
        return replaceWithTextOverride("backgroundColor", backgroundColor, Color.class);
    }

    public void setBackgroundColor(Color background) {
        this.backgroundColor = background;
    }

    public Color getDisabledBackgroundColor() {
        if (disabledBackgroundColor == null && hasDefaults()) {
            return replaceWithTextOverride("disabledBackgroundColor", getDefaults().getDisabledBackgroundColor(), Color.class);
        }
        return replaceWithTextOverride("disabledBackgroundColor", disabledBackgroundColor, Color.class);
    }

    public void setDisabledBackgroundColor(Color disabledBackground) {
        this.disabledBackgroundColor = disabledBackground;
    }
}
