/*
 * Holds the font and text colours for labelled widgets. Each getter prefers its own value; when
 * that is unset and defaults were applied, it returns the defaults' value. The result then goes
 * through replaceWithTextOverride under the field's name.
 */
package com.install4j.runtime.beans.widgets;

import com.install4j.runtime.beans.formcomponents.FontDescriptor;
import com.install4j.runtime.beans.formcomponents.FontType;

import java.awt.Color;

public class AbstractLabelWidgetStyle extends AbstractWidgetStyle {
    /**
     * Starts as a fresh descriptor rather than null, and must stay non-null because
     * getFontDescriptor reads its font type.
     */
    private FontDescriptor fontDescriptor = new FontDescriptor();
    private Color foregroundColor;
    private Color disabledForegroundColor;

    public FontDescriptor getFontDescriptor() {
        // For the font, unset means FontType.DEFAULT rather than null, so any other font type
        // keeps this style's own descriptor.
        if (fontDescriptor.getFontType() == FontType.DEFAULT && hasDefaults()) {
            return replaceWithTextOverride("fontDescriptor", getDefaults().getFontDescriptor(), FontDescriptor.class);
        }
        return replaceWithTextOverride("fontDescriptor", fontDescriptor, FontDescriptor.class);
    }

    public void setFontDescriptor(FontDescriptor fontDescriptor) {
        this.fontDescriptor = fontDescriptor;
    }

    public Color getForegroundColor() {
        if (foregroundColor == null && hasDefaults()) {
            return replaceWithTextOverride("foregroundColor", getDefaults().getForegroundColor(), Color.class);
        }
        return replaceWithTextOverride("foregroundColor", foregroundColor, Color.class);
    }

    public void setForegroundColor(Color foreground) {
        this.foregroundColor = foreground;
    }

    public Color getDisabledForegroundColor() {
        if (disabledForegroundColor == null && hasDefaults()) {
            return replaceWithTextOverride("disabledForegroundColor", getDefaults().getDisabledForegroundColor(), Color.class);
        }
        return replaceWithTextOverride("disabledForegroundColor", disabledForegroundColor, Color.class);
    }

    public void setDisabledForegroundColor(Color disabledForeground) {
        this.disabledForegroundColor = disabledForeground;
    }
}
