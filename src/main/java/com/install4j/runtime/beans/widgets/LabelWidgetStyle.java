/*
 * Adds an icon-to-text gap to the label style, starting at 4 and read through the int overload of
 * replaceWithTextOverride.
 */
package com.install4j.runtime.beans.widgets;

public class LabelWidgetStyle extends AbstractLabelWidgetStyle {
    private int iconTextGap = 4;

    public int getIconTextGap() {
        return replaceWithTextOverride("iconTextGap", iconTextGap);
    }

    public void setIconTextGap(int iconTextGap) {
        this.iconTextGap = iconTextGap;
    }
}
