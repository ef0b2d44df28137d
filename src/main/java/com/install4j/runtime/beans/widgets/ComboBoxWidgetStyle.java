/*
 * Adds editable and popup background colours to the focused background chain. Neither falls back
 * to the shared defaults, so both are null until set.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;

public class ComboBoxWidgetStyle extends AbstractFocusedBackgroundWidgetStyle {
    private Color editableBackgroundColor;
    private Color popupBackgroundColor;

    /**
     * Kept separate from the inherited background, which does consult the defaults when null.
     */
    public Color getEditableBackgroundColor() {
        return replaceWithTextOverride("editableBackgroundColor", editableBackgroundColor, Color.class);
    }

    public void setEditableBackgroundColor(Color editableBackgroundColor) {
        this.editableBackgroundColor = editableBackgroundColor;
    }

    public Color getPopupBackgroundColor() {
        return replaceWithTextOverride("popupBackgroundColor", popupBackgroundColor, Color.class);
    }

    public void setPopupBackgroundColor(Color popupBackgroundColor) {
        this.popupBackgroundColor = popupBackgroundColor;
    }
}
