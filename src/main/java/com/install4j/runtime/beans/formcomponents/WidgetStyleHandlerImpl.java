/*
 * Resolves widget styles and applies them to Swing components. Each apply method resolves a style
 * through getResolvedWidgetStyle; only if one is found does it set Swing properties such as font,
 * foreground and margin directly. It also collects further colors and sizes into a "key: value;"
 * string, which applyStyle adds to the FlatLaf.style client property. A style id names a
 * WidgetStyleCollection, sought first in the form environment when one is set and then in the
 * current InstallerConfig, and an empty id stands for the default style id. The collection's
 * defaults widget style is applied to the resolved style before it is used.
 */
package com.install4j.runtime.beans.formcomponents;

import com.welneria.internal.gui.CommonColorUtil;
import com.welneria.internal.gui.LookAndFeelChangeUtil;
import com.install4j.api.formcomponents.WidgetStyleHandler;
import com.install4j.runtime.beans.widgets.AbstractLabelWidgetStyle;
import com.install4j.runtime.beans.widgets.AbstractWidgetStyle;
import com.install4j.runtime.beans.widgets.ButtonWidgetStyle;
import com.install4j.runtime.beans.widgets.ComboBoxWidgetStyle;
import com.install4j.runtime.beans.widgets.HyperlinkWidgetStyle;
import com.install4j.runtime.beans.widgets.LabelWidgetStyle;
import com.install4j.runtime.beans.widgets.ListWidgetStyle;
import com.install4j.runtime.beans.widgets.ProgressBarWidgetStyle;
import com.install4j.runtime.beans.widgets.SliderWidgetStyle;
import com.install4j.runtime.beans.widgets.TextComponentWidgetStyle;
import com.install4j.runtime.beans.widgets.ToggleButtonWidgetStyle;
import com.install4j.runtime.beans.widgets.WidgetStyleCollection;
import com.install4j.runtime.beans.widgets.WindowWidgetStyle;
import com.install4j.runtime.installer.config.InstallerConfig;
import com.install4j.runtime.installer.config.WidgetStyleBeanConfig;
import com.install4j.runtime.util.HtmlDisplayTextArea;
import com.install4j.runtime.util.HyperlinkLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.Nullable;

/**
 * Subclasses can change how styles are found by overriding the two protected
 * getResolvedWidgetStyle hooks, because every apply method goes through them.
 */
public class WidgetStyleHandlerImpl implements WidgetStyleHandler {

    /**
     * Client property key for a FlatLaf per-component style string; applyStyle appends to any
     * value already stored under it rather than replacing it.
     */
    public static final String PROPERTY_FLAT_LAF_STYLE = "FlatLaf.style";

    /**
     * Shared instance created with no form environment, so its lookups and default id come only
     * from InstallerConfig.
     */
    private static WidgetStyleHandlerImpl defaultInstance;
    /**
     * When set, its collections are tried first and its form panel supplies the default style id;
     * when null, only installer-wide styles are used.
     */
    @Nullable
    private FormEnvironmentImpl formEnvironment;

    /**
     * Created on the first call; later calls return the same object.
     */
    public static WidgetStyleHandlerImpl getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new WidgetStyleHandlerImpl(null);
        }
        return defaultInstance;
    }

    public WidgetStyleHandlerImpl(@Nullable FormEnvironmentImpl formEnvironment) {
        this.formEnvironment = formEnvironment;
    }

    /**
     * The two-argument overloads required by WidgetStyleHandler pass no explicit style, so the
     * style always comes from the collection named by widgetStyleId.
     */
    @Override
    public <T extends JButton> T applyWidgetStyle(T button, String widgetStyleId) {
        return applyWidgetStyle(button, widgetStyleId, null);

    }

    /**
     * If no style resolves, the button is returned untouched. Font and margin are set directly,
     * and the button type goes into the JButton.buttonType client property. The normal, disabled,
     * hover, focused and pressed colors become FlatLaf style entries, and a null color simply adds
     * no entry.
     */
    public <T extends JButton> T applyWidgetStyle(T button, String widgetStyleId, ButtonWidgetStyle buttonWidgetStyle) {
        ButtonWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, buttonWidgetStyle, WidgetStyleCollection::getButtonWidgetStyle);
        if (widgetStyle != null) {
            applyFont(button, widgetStyle.getFontDescriptor());
            applyInsets(button, widgetStyle.getInsets());
            button.putClientProperty("JButton.buttonType", widgetStyle.getButtonType().getTypeName());
            applyStyle(button, style -> {
                addStyleColor("background", widgetStyle.getBackgroundColor(), style);
                addStyleColor("foreground", widgetStyle.getForegroundColor(), style);
                addStyleColor("disabledBackground", widgetStyle.getDisabledBackgroundColor(), style);
                addStyleColor("disabledText", widgetStyle.getDisabledForegroundColor(), style);
                addStyleColor("hoverBackground", widgetStyle.getHoverBackgroundColor(), style);
                addStyleColor("hoverForeground", widgetStyle.getHoverForegroundColor(), style);
                addStyleColor("focusedBackground", widgetStyle.getFocusedBackgroundColor(), style);
                addStyleColor("focusedForeground", widgetStyle.getFocusedForegroundColor(), style);
                addStyleColor("pressedBackground", widgetStyle.getPressedBackgroundColor(), style);
                addStyleColor("pressedForeground", widgetStyle.getPressedForegroundColor(), style);
            });
        }
        return button;
    }

    @Override
    public <T extends JTextComponent> T applyWidgetStyle(T textComponent, String widgetStyleId) {
        return applyWidgetStyle(textComponent, widgetStyleId, null);
    }

    /**
     * Non-editable background maps to the FlatLaf key inactiveBackground, while the disabled text
     * color is set on the component itself rather than in the style string.
     */
    public <T extends JTextComponent> T applyWidgetStyle(T textComponent, String widgetStyleId, TextComponentWidgetStyle textComponentWidgetStyle) {
        TextComponentWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, textComponentWidgetStyle, WidgetStyleCollection::getTextComponentWidgetStyle);
        if (widgetStyle != null) {
            applyFont(textComponent, widgetStyle.getFontDescriptor());
            applyInsets(textComponent, widgetStyle.getInsets());
            textComponent.setDisabledTextColor(widgetStyle.getDisabledForegroundColor());
            applyStyle(textComponent, style -> {
                addStyleColor("background", widgetStyle.getBackgroundColor(), style);
                addStyleColor("foreground", widgetStyle.getForegroundColor(), style);
                addStyleColor("disabledBackground", widgetStyle.getDisabledBackgroundColor(), style);
                addStyleColor("inactiveBackground", widgetStyle.getNonEditableBackgroundColor(), style);
                addStyleColor("focusedBackground", widgetStyle.getFocusedBackgroundColor(), style);
            });
        }
        return textComponent;
    }

    @Override
    public <T extends JSpinner> T applyWidgetStyle(T spinner, String widgetStyleId) {
        return applyWidgetStyle(spinner, widgetStyleId, null);
    }

    /**
     * Unlike text components, the insets become a padding style entry, since neither applyInsets
     * overload accepts a JSpinner.
     */
    public <T extends JSpinner> T applyWidgetStyle(T spinner, String widgetStyleId, TextComponentWidgetStyle textComponentWidgetStyle) {
        TextComponentWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, textComponentWidgetStyle, WidgetStyleCollection::getTextComponentWidgetStyle);
        if (widgetStyle != null) {
            applyFont(spinner, widgetStyle.getFontDescriptor());
            applyStyle(spinner, style -> {
                addStyleColor("background", widgetStyle.getBackgroundColor(), style);
                addStyleColor("foreground", widgetStyle.getForegroundColor(), style);
                addStyleColor("disabledBackground", widgetStyle.getDisabledBackgroundColor(), style);
                addStyleColor("disabledForeground", widgetStyle.getDisabledForegroundColor(), style);
                addStyleColor("focusedBackground", widgetStyle.getFocusedBackgroundColor(), style);
                addStyleInsets("padding", widgetStyle.getInsets(), style);
            });
        }
        return spinner;
    }

    @Override
    public <T extends JComboBox> T applyWidgetStyle(T comboBox, String widgetStyleId) {
        return applyWidgetStyle(comboBox, widgetStyleId, null);
    }

    /**
     * Combo boxes get no insets; besides the state colors, the editable area and the popup list
     * get their own background keys.
     */
    public <T extends JComboBox> T applyWidgetStyle(T comboBox, String widgetStyleId, ComboBoxWidgetStyle comboBoxWidgetStyle) {
        ComboBoxWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, comboBoxWidgetStyle, WidgetStyleCollection::getComboBoxWidgetStyle);
        if (widgetStyle != null) {
            applyFont(comboBox, widgetStyle.getFontDescriptor());
            applyStyle(comboBox, style -> {
                addStyleColor("background", widgetStyle.getBackgroundColor(), style);
                addStyleColor("foreground", widgetStyle.getForegroundColor(), style);
                addStyleColor("disabledBackground", widgetStyle.getDisabledBackgroundColor(), style);
                addStyleColor("disabledForeground", widgetStyle.getDisabledForegroundColor(), style);
                addStyleColor("focusedBackground", widgetStyle.getFocusedBackgroundColor(), style);
                addStyleColor("editableBackground", widgetStyle.getEditableBackgroundColor(), style);
                addStyleColor("popupBackground", widgetStyle.getPopupBackgroundColor(), style);
            });
        }
        return comboBox;
    }

    /**
     * There is no style string here: the foreground becomes the passive color and the pressed
     * color the active color, each only when non-null, so a missing color leaves the label's
     * current one in place.
     */
    public HyperlinkLabel applyWidgetStyle(HyperlinkLabel hyperlinkLabel, String widgetStyleId, HyperlinkWidgetStyle hyperlinkWidgetStyle) {
        HyperlinkWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, hyperlinkWidgetStyle, WidgetStyleCollection::getHyperlinkWidgetStyle);
        if (widgetStyle != null) {
            applyFont(hyperlinkLabel, widgetStyle.getFontDescriptor());
            Color color = widgetStyle.getForegroundColor();
            if (color != null) {
                hyperlinkLabel.setPassiveColor(color);
            }
            Color pressedColor = widgetStyle.getPressedColor();
            if (pressedColor != null) {
                hyperlinkLabel.setActiveColor(pressedColor);
            }
        }
        return hyperlinkLabel;
    }

    @Override
    public <T extends JLabel> T applyWidgetStyle(T label, String widgetStyleId) {
        return applyWidgetStyle(label, widgetStyleId, null);
    }

    /**
     * Font and foreground come from applyComponentLabelStyle. The icon-text gap is always set from
     * the style, and only the disabled foreground goes through the FlatLaf style string.
     */
    public <T extends JLabel> T applyWidgetStyle(T label, String widgetStyleId, LabelWidgetStyle labelWidgetStyle) {
        LabelWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, labelWidgetStyle, WidgetStyleCollection::getLabelWidgetStyle);
        if (widgetStyle != null) {
            applyComponentLabelStyle(label, widgetStyle);
            label.setIconTextGap(widgetStyle.getIconTextGap());
            applyStyle(label, style -> addStyleColor("disabledForeground", widgetStyle.getDisabledForegroundColor(), style));
        }
        return label;
    }

    /**
     * Works for any component, but applies only font and foreground, with no style string and no
     * icon gap.
     */
    public <T extends JComponent> T applyLabelWidgetStyle(T component, String widgetStyleId, LabelWidgetStyle labelWidgetStyle) {
        LabelWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, labelWidgetStyle, WidgetStyleCollection::getLabelWidgetStyle);
        if (widgetStyle != null) {
            applyComponentLabelStyle(component, widgetStyle);
        }
        return component;
    }

    /**
     * The HTML area gets an override foreground and an override font built by the descriptor for
     * this area, instead of having its own font and foreground changed.
     */
    public HtmlDisplayTextArea applyLabelWidgetStyle(HtmlDisplayTextArea htmlDisplayTextArea, String widgetStyleId, LabelWidgetStyle labelWidgetStyle) {
        LabelWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, labelWidgetStyle, WidgetStyleCollection::getLabelWidgetStyle);
        if (widgetStyle != null) {
            htmlDisplayTextArea.setOverrideForeground(widgetStyle.getForegroundColor());
            htmlDisplayTextArea.setOverrideFont(widgetStyle.getFontDescriptor().getFont(htmlDisplayTextArea));
        }
        return htmlDisplayTextArea;
    }

    @Override
    public <T extends JToggleButton> T applyWidgetStyle(T toggleButton, String widgetStyleId) {
        return applyWidgetStyle(toggleButton, widgetStyleId, null);
    }

    /**
     * Besides font, foreground and disabled text color, the check or radio icon and its gap are
     * scaled by the font scale.
     */
    public <T extends JToggleButton> T applyWidgetStyle(T toggleButton, String widgetStyleId, ToggleButtonWidgetStyle toggleButtonWidgetStyle) {
        ToggleButtonWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, toggleButtonWidgetStyle, WidgetStyleCollection::getToggleButtonWidgetStyle);
        if (widgetStyle != null) {
            applyComponentLabelStyle(toggleButton, widgetStyle);
            applyStyle(toggleButton, style -> {
                addStyleColor("disabledText", widgetStyle.getDisabledForegroundColor(), style);
                float scale = widgetStyle.getFontDescriptor().getScale();
                addStyleFloat("icon.scale", scale, style);
                // UIManager.getInt yields 0 when the key holds no Integer. Any toggle button that
                // is not a JCheckBox, including a plain JToggleButton, reads the RadioButton key.
                int iconTextGap = UIManager.getInt((toggleButton instanceof JCheckBox ? "CheckBox" : "RadioButton") + ".iconTextGap");
                // The scaled gap is truncated toward zero: a gap of 4 at scale 1.5 gives 6, and a
                // gap of 5 at scale 1.25 gives 6.25, written as 6.
                addStyleInt("iconTextGap", (int) (iconTextGap * scale), style);
            });
        }
        return toggleButton;
    }

    @Override
    public <T extends JList> T applyWidgetStyle(T list, String widgetStyleId) {
        return applyWidgetStyle(list, widgetStyleId, null);
    }

    /**
     * Lists and trees share applyListWidgetStyle and the same ListWidgetStyle from the collection.
     */
    public <T extends JList> T applyWidgetStyle(T list, String widgetStyleId, ListWidgetStyle listWidgetStyle) {
        return applyListWidgetStyle(list, widgetStyleId, listWidgetStyle);
    }

    @Override
    public <T extends JTree> T applyWidgetStyle(T tree, String widgetStyleId) {
        return applyWidgetStyle(tree, widgetStyleId, null);
    }

    public <T extends JTree> T applyWidgetStyle(T tree, String widgetStyleId, ListWidgetStyle listWidgetStyle) {
        return applyListWidgetStyle(tree, widgetStyleId, listWidgetStyle);
    }

    /**
     * Font and foreground are applied as for labels and the background directly when non-null. The
     * four selection colors, active and inactive, are passed only as FlatLaf style entries.
     */
    private <T extends JComponent> T applyListWidgetStyle(T component, String widgetStyleId, ListWidgetStyle listWidgetStyle) {
        ListWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, listWidgetStyle, WidgetStyleCollection::getListWidgetStyle);
        if (widgetStyle != null) {
            applyComponentLabelStyle(component, widgetStyle);
            Color backgroundColor = widgetStyle.getBackgroundColor();
            if (backgroundColor != null) {
                component.setBackground(backgroundColor);
            }
            applyStyle(component, style -> {
                addStyleColor("selectionBackground", widgetStyle.getSelectionBackgroundColor(), style);
                addStyleColor("selectionForeground", widgetStyle.getSelectionForegroundColor(), style);
                addStyleColor("selectionInactiveBackground", widgetStyle.getSelectionInactiveBackgroundColor(), style);
                addStyleColor("selectionInactiveForeground", widgetStyle.getSelectionInactiveForegroundColor(), style);
            });
        }
        return component;
    }

    @Override
    public <T extends JSlider> T applyWidgetStyle(T slider, String widgetStyleId) {
        return applyWidgetStyle(slider, widgetStyleId, null);
    }

    /**
     * Font and foreground are applied as for labels; tick and track colors go into the style
     * string.
     */
    public <T extends JSlider> T applyWidgetStyle(T slider, String widgetStyleId, SliderWidgetStyle sliderWidgetStyle) {
        SliderWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, sliderWidgetStyle, WidgetStyleCollection::getSliderWidgetStyle);
        if (widgetStyle != null) {
            applyComponentLabelStyle(slider, widgetStyle);
            applyStyle(slider, style -> {
                addStyleColor("tickColor", widgetStyle.getTickColor(), style);
                addStyleColor("trackColor", widgetStyle.getTrackColor(), style);
            });
        }
        return slider;
    }

    @Override
    public <T extends JProgressBar> T applyWidgetStyle(T progressBar, String widgetStyleId) {
        return applyWidgetStyle(progressBar, widgetStyleId, null);
    }

    /**
     * The bar color is set as the foreground when non-null. The style height becomes the height of
     * a fixed 146-pixel-wide horizontalSize, so a height of 8 yields "horizontalSize: 146,8;".
     */
    public <T extends JProgressBar> T applyWidgetStyle(T progressBar, String widgetStyleId, ProgressBarWidgetStyle progressBarWidgetStyle) {
        ProgressBarWidgetStyle widgetStyle = getResolvedWidgetStyle(widgetStyleId, progressBarWidgetStyle, WidgetStyleCollection::getProgressBarWidgetStyle);
        if (widgetStyle != null) {
            Color color = widgetStyle.getColor();
            if (color != null) {
                progressBar.setForeground(color);
            }
            applyStyle(progressBar, style -> addStyleDimension("horizontalSize", new Dimension(146, widgetStyle.getHeight()), style));
        }
        return progressBar;
    }

    /**
     * Always uses the empty id, so the window style comes from the default style collection; with
     * no such collection the panel keeps its background.
     */
    public void applyWindowStyle(JPanel panel) {
        WindowWidgetStyle widgetStyle = getResolvedWidgetStyle("", WidgetStyleCollection::getWindowWidgetStyle);
        if (widgetStyle != null) {
            Color backgroundColor = widgetStyle.getBackgroundColor();
            if (backgroundColor != null) {
                panel.setBackground(backgroundColor);
            }
        }
    }

    /**
     * The font descriptor is always applied, so a label-type style must carry one; the foreground
     * changes only when the style has a color.
     */
    private void applyComponentLabelStyle(JComponent component, AbstractLabelWidgetStyle widgetStyle) {
        applyFont(component, widgetStyle.getFontDescriptor());
        Color foregroundColor = widgetStyle.getForegroundColor();
        if (foregroundColor != null) {
            component.setForeground(foregroundColor);
        }
    }

    /**
     * Two overloads are needed because setMargin is declared separately on AbstractButton and
     * JTextComponent; null insets keep the current margin.
     */
    private void applyInsets(AbstractButton component, Insets insets) {
        if (insets != null) {
            component.setMargin(insets);
        }
    }

    private void applyInsets(JTextComponent component, Insets insets) {
        if (insets != null) {
            component.setMargin(insets);
        }
    }

    /**
     * Delegates to the descriptor, which must be non-null.
     */
    private void applyFont(JComponent component, FontDescriptor fontDescriptor) {
        fontDescriptor.applyFont(component);
    }

    /**
     * Callback that appends entries to a builder; applyStyle hands it a fresh StringBuilder each
     * time it builds a style.
     */
    @FunctionalInterface
    private interface StyleBuilder {

        void addStyles(StringBuilder style);
    }

    /**
     * A null color adds nothing; otherwise appends the key, a colon and space, the color as
     * produced by CommonColorUtil.toHex, then a semicolon.
     */
    private void addStyleColor(String styleKey, Color color, StringBuilder style) {
        if (color != null) {
            style.append(styleKey).append(": ").append(CommonColorUtil.toHex(color)).append(";");
        }
    }

    /**
     * Primitive values are always appended: a scale of 1.5 under "icon.scale" gives "icon.scale:
     * 1.5;".
     */
    private void addStyleFloat(String styleKey, float value, StringBuilder style) {
        style.append(styleKey).append(": ").append(value).append(";");
    }

    /**
     * Always appended, in the same "key: value;" form as the float variant.
     */
    private void addStyleInt(String styleKey, int value, StringBuilder style) {
        style.append(styleKey).append(": ").append(value).append(";");
    }

    /**
     * Writes width and height separated by a comma; null writes nothing.
     */
    private void addStyleDimension(String styleKey, Dimension dimension, StringBuilder style) {
        if (dimension != null) {
            style.append(styleKey).append(": ").append(dimension.width).append(",").append(dimension.height).append(";");
        }
    }

    /**
     * Order is top, left, bottom, right, each followed by a comma: Insets(2, 4, 6, 8) under
     * "padding" gives "padding: 2,4,6,8,;".
     */
    private void addStyleInsets(String styleKey, Insets insets, StringBuilder style) {
        if (insets != null) {
            style.append(styleKey).append(": ");
            style.append(insets.top).append(",");
            style.append(insets.left).append(",");
            style.append(insets.bottom).append(",");
            style.append(insets.right).append(",");
            style.append(";");
        }
    }

    /**
     * A null id means the passed style is used as given: defaults from the default collection are
     * applied to it, if such a collection exists, so the passed style must be non-null on this
     * path. A non-null id, even an empty one, ignores the passed style and resolves from the
     * collection instead.
     */
    protected <T extends AbstractWidgetStyle> T getResolvedWidgetStyle(String widgetStyleId, T widgetStyle, Function<WidgetStyleCollection, T> widgetStyleGetter) {
        if (widgetStyleId == null) {
            WidgetStyleCollection defaultsWidgetStyleCollection = getWidgetStyleCollection("");
            if (defaultsWidgetStyleCollection != null) {
                widgetStyle.applyDefaults(defaultsWidgetStyleCollection.getDefaultsWidgetStyle());
            }
            return widgetStyle;
        } else {
            return getResolvedWidgetStyle(widgetStyleId, widgetStyleGetter);
        }
    }

    /**
     * The getter picks the style for one widget kind out of the collection, and that same
     * collection's defaults are applied to it before return. Returns null when no collection is
     * found for the id.
     */
    @Nullable
    protected <T extends AbstractWidgetStyle> T getResolvedWidgetStyle(String widgetStyleId, Function<WidgetStyleCollection, T> widgetStyleGetter) {
        WidgetStyleCollection widgetStyleCollection = getWidgetStyleCollection(widgetStyleId);
        if (widgetStyleCollection != null) {
            T inheritedWidgetStyle = widgetStyleGetter.apply(widgetStyleCollection);
            inheritedWidgetStyle.applyDefaults(widgetStyleCollection.getDefaultsWidgetStyle());
            return inheritedWidgetStyle;
        }
        return null;
    }

    /**
     * Returns null when the id resolves to nothing. Otherwise a collection from the form
     * environment wins, and the installer-wide lookup serves only as the fallback when the form
     * environment is absent or has no match.
     */
    private WidgetStyleCollection getWidgetStyleCollection(String widgetStyleId) {
        String resolvedWidgetStyleId = resolveDefaultWidgetStyleId(widgetStyleId);
        if (resolvedWidgetStyleId != null) {
            if (formEnvironment != null) {
                WidgetStyleCollection widgetStyleCollection = formEnvironment.getWidgetStyleCollectionById(resolvedWidgetStyleId);
                if (widgetStyleCollection != null) {
                    return widgetStyleCollection;
                }
            }
            return getWidgetStyleCollectionById(resolvedWidgetStyleId);
        }
        return null;
    }

    /**
     * An id with no style config yields null; otherwise the config supplies the style through
     * getOrInstantiateStyle(false).
     */
    private WidgetStyleCollection getWidgetStyleCollectionById(String resolvedWidgetStyleId) {
        // we avoid reading installer-wide widget styles in the form editor
        if (formEnvironment != null && formEnvironment.isDesignTime()) {
            return null;
        }
        WidgetStyleBeanConfig widgetStyleConfig = InstallerConfig.getCurrentInstance().getWidgetStyleConfigById(resolvedWidgetStyleId);
        if (widgetStyleConfig != null) {
            return widgetStyleConfig.getOrInstantiateStyle(false);
        }
        return null;
    }

    /**
     * The id must be non-null. A non-empty id is returned unchanged. An empty id becomes the form
     * panel's default id when a form environment exists, else the current InstallerConfig's
     * default, else null, in which case no style is applied.
     */
    private String resolveDefaultWidgetStyleId(String widgetStyleId) {
        if (widgetStyleId.isEmpty()) {
            if (formEnvironment != null) {
                return formEnvironment.getFormPanel().getDefaultWidgetStyleId();
            } else {
                InstallerConfig installerConfig = InstallerConfig.getCurrentInstance();
                if (installerConfig != null) {
                    return installerConfig.getDefaultWidgetStyleId();
                } else {
                    return null;
                }
            }
        } else {
            return widgetStyleId;
        }
    }

    /**
     * The style string is built inside the callback passed to
     * LookAndFeelChangeUtil.onLookAndFeelChangeAndNow, so it is produced by the builder each time
     * that callback runs.
     */
    private void applyStyle(JComponent component, StyleBuilder styleBuilder) {
        LookAndFeelChangeUtil.onLookAndFeelChangeAndNow(component, parent -> {
            StringBuilder style = new StringBuilder();
            styleBuilder.addStyles(style);
            // When every value was null, nothing was appended and the client property is left
            // untouched.
            if (style.length() > 0) {
                Object styleValue = component.getClientProperty(PROPERTY_FLAT_LAF_STYLE);
                // New entries are placed after any existing value, separated by a space, so styles
                // set elsewhere on the component are kept.
                component.putClientProperty(PROPERTY_FLAT_LAF_STYLE, (styleValue != null ? styleValue + " " : "") + style);
            }
        });
    }
}
