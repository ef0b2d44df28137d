/*
 * Describes how a component's font should be changed: either left as it is or scaled from the
 * component's current font. A default descriptor keeps the font unchanged at scale 1.
 */
package com.install4j.runtime.beans.formcomponents;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;

public class FontDescriptor {
    private final FontType fontType;
    private final float scale;

    public FontDescriptor() {
        this(FontType.DEFAULT, 1f);
    }

    public FontDescriptor(FontType fontType, float scale) {
        this.fontType = fontType;
        this.scale = scale;
    }

    public FontType getFontType() {
        return fontType;
    }

    public float getScale() {
        return scale;
    }

    public Font getFont(Component component) {
        Font font = component.getFont();
        if (fontType == FontType.DERIVED) {
            // Scales the point size, so scale 1.5 turns a 12pt font into 18pt.
            return font.deriveFont(font.getSize2D() * scale);
        }
        return font;
    }

    public void applyFont(JComponent component) {
        // With DEFAULT the component's font is never touched, not even reset to its own value.
        if (fontType != FontType.DEFAULT) {
            component.setFont(getFont(component));
        }
    }
}
