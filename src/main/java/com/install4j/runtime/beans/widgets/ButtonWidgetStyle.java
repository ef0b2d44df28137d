/*
 * Describes a button's look: its shape type, insets, and hover and pressed colours, on top of the
 * focused colour chain. The button-specific properties have no fallback to the shared defaults;
 * only the inherited colours and font have one.
 */
package com.install4j.runtime.beans.widgets;

import java.awt.Color;
import java.awt.Insets;

public class ButtonWidgetStyle extends AbstractFocusedColorsWidgetStyle {
    /**
     * Starts at DEFAULT rather than null, so a fresh style already names a type.
     */
    private ButtonType buttonType = ButtonType.DEFAULT;
    private Insets insets = null;
    /**
     * The hover and pressed colours start null and are returned without any lookup in the
     * defaults.
     */
    private Color hoverBackgroundColor;
    private Color hoverForegroundColor;
    private Color pressedBackgroundColor;
    private Color pressedForegroundColor;

    public ButtonType getButtonType() {
        return replaceWithTextOverride("buttonType", buttonType, ButtonType.class);
    }

    public void setButtonType(ButtonType buttonType) {
        this.buttonType = buttonType;
    }

    public Insets getInsets() {
        return replaceWithTextOverride("insets", insets, Insets.class);
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public Color getHoverBackgroundColor() {
        return replaceWithTextOverride("hoverBackgroundColor", hoverBackgroundColor, Color.class);
    }

    public void setHoverBackgroundColor(Color hoverBackground) {
        this.hoverBackgroundColor = hoverBackground;
    }

    public Color getHoverForegroundColor() {
        return replaceWithTextOverride("hoverForegroundColor", hoverForegroundColor, Color.class);
    }

    public void setHoverForegroundColor(Color hoverForeground) {
        this.hoverForegroundColor = hoverForeground;
    }

    public Color getPressedBackgroundColor() {
        return replaceWithTextOverride("pressedBackgroundColor", pressedBackgroundColor, Color.class);
    }

    public void setPressedBackgroundColor(Color pressedBackground) {
        this.pressedBackgroundColor = pressedBackground;
    }

    public Color getPressedForegroundColor() {
        return replaceWithTextOverride("pressedForegroundColor", pressedForegroundColor, Color.class);
    }

    public void setPressedForegroundColor(Color pressedForeground) {
        this.pressedForegroundColor = pressedForeground;
    }

    /**
     * Each constant carries a display label, returned by toString, and a separate type name,
     * returned by getTypeName. For example, ROUND_RECT shows as "Round Rectangle" while its type
     * name is "roundRect".
     */
    public enum ButtonType {
        DEFAULT("Default", "none"), SQUARE("Sharp rectangle", "square"), ROUND_RECT("Round Rectangle", "roundRect"),
        BORDERLESS("No border", "borderless"), TOOL_BAR_BUTTON("Toolbar", "toolBarButton");

        private final String verbose;
        private final String typeName;

        ButtonType(String verbose, String typeName) {
            this.verbose = verbose;
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * Replaces the enum's default result, which would be the constant name such as ROUND_RECT,
         * with the display label.
         */
        public String toString() {
            return verbose;
        }
    }

}
