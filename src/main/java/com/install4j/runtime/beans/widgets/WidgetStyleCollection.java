/*
 * Groups one style object per widget kind, including the shared defaults style, into a single
 * bean. Every field starts with its own new instance, so a fresh collection holds eleven non-null
 * style objects. Each getter hands its field to replaceWithTextOverride under a key equal to the
 * field name. Each setter replaces the whole style object.
 */
package com.install4j.runtime.beans.widgets;

import com.install4j.api.beans.AbstractBean;

public class WidgetStyleCollection extends AbstractBean {
    /**
     * Nothing in this class calls applyDefaults. Holding this defaults style therefore does not
     * link it to the other styles; that link exists only once applyDefaults is called on each of
     * them.
     */
    private DefaultsWidgetStyle defaultsWidgetStyle = new DefaultsWidgetStyle();
    /**
     * Each of these instances starts with no defaults applied, so its getters return only its own
     * values until applyDefaults runs on it.
     */
    private ButtonWidgetStyle buttonWidgetStyle = new ButtonWidgetStyle();
    private TextComponentWidgetStyle textComponentWidgetStyle = new TextComponentWidgetStyle();
    private ComboBoxWidgetStyle comboBoxWidgetStyle = new ComboBoxWidgetStyle();
    private HyperlinkWidgetStyle hyperlinkWidgetStyle = new HyperlinkWidgetStyle();
    private LabelWidgetStyle labelWidgetStyle = new LabelWidgetStyle();
    private ToggleButtonWidgetStyle toggleButtonWidgetStyle = new ToggleButtonWidgetStyle();
    private ListWidgetStyle listWidgetStyle = new ListWidgetStyle();
    private SliderWidgetStyle sliderWidgetStyle = new SliderWidgetStyle();
    private ProgressBarWidgetStyle progressBarWidgetStyle = new ProgressBarWidgetStyle();
    private WindowWidgetStyle windowWidgetStyle = new WindowWidgetStyle();

    /**
     * applyDefaults keeps a reference rather than copying values. A style given a defaults
     * instance therefore sees later changes to it on every get.
     */
    public DefaultsWidgetStyle getDefaultsWidgetStyle() {
        return replaceWithTextOverride("defaultsWidgetStyle", defaultsWidgetStyle, DefaultsWidgetStyle.class);
    }

    /**
     * Replacing the defaults here leaves any style that already received the old instance still
     * pointing at it.
     */
    public void setDefaultsWidgetStyle(DefaultsWidgetStyle defaultsWidgetStyle) {
        this.defaultsWidgetStyle = defaultsWidgetStyle;
    }

    public ButtonWidgetStyle getButtonWidgetStyle() {
        return replaceWithTextOverride("buttonWidgetStyle", buttonWidgetStyle, ButtonWidgetStyle.class);
    }

    /**
     * Defaults belong to each style instance. A replacement therefore keeps whatever applyDefaults
     * state it arrived with, not that of the style it replaces.
     */
    public void setButtonWidgetStyle(ButtonWidgetStyle buttonWidgetStyle) {
        this.buttonWidgetStyle = buttonWidgetStyle;
    }

    public TextComponentWidgetStyle getTextComponentWidgetStyle() {
        return replaceWithTextOverride("textComponentWidgetStyle", textComponentWidgetStyle, TextComponentWidgetStyle.class);
    }

    public void setTextComponentWidgetStyle(TextComponentWidgetStyle textComponentWidgetStyle) {
        this.textComponentWidgetStyle = textComponentWidgetStyle;
    }

    public ComboBoxWidgetStyle getComboBoxWidgetStyle() {
        return replaceWithTextOverride("comboBoxWidgetStyle", comboBoxWidgetStyle, ComboBoxWidgetStyle.class);
    }

    public void setComboBoxWidgetStyle(ComboBoxWidgetStyle comboBoxWidgetStyle) {
        this.comboBoxWidgetStyle = comboBoxWidgetStyle;
    }

    public HyperlinkWidgetStyle getHyperlinkWidgetStyle() {
        return replaceWithTextOverride("hyperlinkWidgetStyle", hyperlinkWidgetStyle, HyperlinkWidgetStyle.class);
    }

    public void setHyperlinkWidgetStyle(HyperlinkWidgetStyle hyperlinkWidgetStyle) {
        this.hyperlinkWidgetStyle = hyperlinkWidgetStyle;
    }

    public LabelWidgetStyle getLabelWidgetStyle() {
        return replaceWithTextOverride("labelWidgetStyle", labelWidgetStyle, LabelWidgetStyle.class);
    }

    public void setLabelWidgetStyle(LabelWidgetStyle labelWidgetStyle) {
        this.labelWidgetStyle = labelWidgetStyle;
    }

    public ToggleButtonWidgetStyle getToggleButtonWidgetStyle() {
        return replaceWithTextOverride("toggleButtonWidgetStyle", toggleButtonWidgetStyle, ToggleButtonWidgetStyle.class);
    }

    public void setToggleButtonWidgetStyle(ToggleButtonWidgetStyle toggleButtonWidgetStyle) {
        this.toggleButtonWidgetStyle = toggleButtonWidgetStyle;
    }

    public ListWidgetStyle getListWidgetStyle() {
        return replaceWithTextOverride("listWidgetStyle", listWidgetStyle, ListWidgetStyle.class);
    }

    public void setListWidgetStyle(ListWidgetStyle listWidgetStyle) {
        this.listWidgetStyle = listWidgetStyle;
    }

    public SliderWidgetStyle getSliderWidgetStyle() {
        return replaceWithTextOverride("sliderWidgetStyle", sliderWidgetStyle, SliderWidgetStyle.class);
    }

    public void setSliderWidgetStyle(SliderWidgetStyle sliderWidgetStyle) {
        this.sliderWidgetStyle = sliderWidgetStyle;
    }

    public ProgressBarWidgetStyle getProgressBarWidgetStyle() {
        return replaceWithTextOverride("progressBarWidgetStyle", progressBarWidgetStyle, ProgressBarWidgetStyle.class);
    }

    public void setProgressBarWidgetStyle(ProgressBarWidgetStyle progressBarWidgetStyle) {
        this.progressBarWidgetStyle = progressBarWidgetStyle;
    }

    public WindowWidgetStyle getWindowWidgetStyle() {
        return replaceWithTextOverride("windowWidgetStyle", windowWidgetStyle, WindowWidgetStyle.class);
    }

    public void setWindowWidgetStyle(WindowWidgetStyle windowWidgetStyle) {
        this.windowWidgetStyle = windowWidgetStyle;
    }
}
