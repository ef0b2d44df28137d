package com.install4j.api.formcomponents;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

/**
 * Handler for custom widget styling.
 */
public interface WidgetStyleHandler {

    /**
     * Applies the given style to a button.
     *
     * @param button      The button.
     * @param styleIdList The style ID list.
     *
     * @return The button with custom styling.
     */
    <T extends JButton> T applyWidgetStyle(T button, String styleIdList);

    /**
     * Applies the given style to a text component.
     *
     * @param textComponent The text comopnent.
     * @param styleIdList   The style ID list.
     *
     * @return The text component with custom styling.
     */
    <T extends JTextComponent> T applyWidgetStyle(T textComponent, String styleIdList);

    /**
     * Applies the given style to a spinner.
     *
     * @param spinner     The spinner.
     * @param styleIdList The style ID list.
     *
     * @return The spinner with custom styling.
     */
    <T extends JSpinner> T applyWidgetStyle(T spinner, String styleIdList);

    /**
     * Applies the given style to a combobox.
     *
     * @param comboBox    The combobox.
     * @param styleIdList The style ID list.
     *
     * @return The combobox with custom styling.
     */
    <T extends JComboBox> T applyWidgetStyle(T comboBox, String styleIdList);

    /**
     * Applies the given style to a label.
     *
     * @param label       The label.
     * @param styleIdList The style ID list.
     *
     * @return The label with custom styling.
     */
    <T extends JLabel> T applyWidgetStyle(T label, String styleIdList);

    /**
     * Applies the given style to a toggle button.
     *
     * @param toggleButton The toggle button.
     * @param styleIdList  The style ID list.
     *
     * @return The toggle button with custom styling.
     */
    <T extends JToggleButton> T applyWidgetStyle(T toggleButton, String styleIdList);

    /**
     * Applies the given style to a list.
     *
     * @param list        The list.
     * @param styleIdList The style ID list.
     *
     * @return The list with custom styling.
     */
    <T extends JList> T applyWidgetStyle(T list, String styleIdList);

    /**
     * Applies the given style to a tree.
     *
     * @param tree        The tree.
     * @param styleIdList The style ID list.
     *
     * @return The tree with custom styling.
     */
    <T extends JTree> T applyWidgetStyle(T tree, String styleIdList);

    /**
     * Applies the given style to a slider.
     *
     * @param slider      The slider.
     * @param styleIdList The style ID list.
     *
     * @return The slider with custom styling.
     */
    <T extends JSlider> T applyWidgetStyle(T slider, String styleIdList);

    /**
     * Applies the given style to a progress bar.
     *
     * @param progressBar The progress bar.
     * @param styleIdList The style ID list.
     *
     * @return The progress bar with custom styling.
     */
    <T extends JProgressBar> T applyWidgetStyle(T progressBar, String styleIdList);

    /**
     * Applies the widget style handler's default styling on a button.
     *
     * @param button The button.
     *
     * @return The button with custom styling.
     */
    default <T extends JButton> T applyWidgetStyle(T button) {
        // An empty style ID list asks the two-argument overload with the same bound for its
        // default styling, so implementors only define that overload.
        return applyWidgetStyle(button, "");
    }

    /**
     * Applies the widget style handler's default styling on a text component.
     *
     * @param textComponent The text comopnent.
     *
     * @return The text component with custom styling.
     */
    default <T extends JTextComponent> T applyWidgetStyle(T textComponent) {
        // Overload resolution picks the text-component variant here because T is bounded by
        // JTextComponent, not by any other widget type.
        return applyWidgetStyle(textComponent, "");
    }

    /**
     * Applies the widget style handler's default styling on a spinner.
     *
     * @param spinner The spinner.
     *
     * @return The spinner with custom styling.
     */
    default <T extends JSpinner> T applyWidgetStyle(T spinner) {
        // Delegates with no style IDs. What counts as default styling for spinners is left
        // entirely to the two-argument implementation.
        return applyWidgetStyle(spinner, "");
    }

    /**
     * Applies the widget style handler's default styling on a combobox.
     *
     * @param comboBox The combobox.
     *
     * @return The combobox with custom styling.
     */
    default <T extends JComboBox> T applyWidgetStyle(T comboBox) {
        // The raw JComboBox bound matches the two-argument overload, so any combobox element type
        // is accepted and returned unchanged in type.
        return applyWidgetStyle(comboBox, "");
    }

    /**
     * Applies the widget style handler's default styling on a label.
     *
     * @param label The label.
     *
     * @return The label with custom styling.
     */
    default <T extends JLabel> T applyWidgetStyle(T label) {
        // Returns whatever the two-argument overload returns, typed as the caller's own label
        // subclass, so calls can be chained.
        return applyWidgetStyle(label, "");
    }

    /**
     * Applies the widget style handler's default styling on a toggle button.
     *
     * @param toggleButton The toggle button.
     *
     * @return The toggle button with custom styling.
     */
    default <T extends JToggleButton> T applyWidgetStyle(T toggleButton) {
        // JToggleButton is not a JButton subtype, so toggle buttons resolve here rather than to
        // the button variant.
        return applyWidgetStyle(toggleButton, "");
    }

    /**
     * Applies the widget style handler's default styling on a list.
     *
     * @param list The list.
     *
     * @return The list with custom styling.
     */
    default <T extends JList> T applyWidgetStyle(T list) {
        // Same delegation as the other defaults: no style IDs, raw JList bound, result typed as
        // the caller's list subclass.
        return applyWidgetStyle(list, "");
    }

    /**
     * Applies the widget style handler's default styling on a tree.
     *
     * @param tree The tree.
     *
     * @return The tree with custom styling.
     */
    default <T extends JTree> T applyWidgetStyle(T tree) {
        // Overriding the two-argument tree overload also changes this default, since it only
        // forwards an empty style ID list.
        return applyWidgetStyle(tree, "");
    }

    /**
     * Applies the widget style handler's default styling on a slider.
     *
     * @param slider The slider.
     *
     * @return The slider with custom styling.
     */
    default <T extends JSlider> T applyWidgetStyle(T slider) {
        // Forwards to the slider overload with no style IDs; the handler decides what default
        // slider styling means.
        return applyWidgetStyle(slider, "");
    }

    /**
     * Applies the widget style handler's default styling on a progress bar.
     *
     * @param progressBar The progress bar.
     *
     * @return The progress bar with custom styling.
     */
    default <T extends JProgressBar> T applyWidgetStyle(T progressBar) {
        // Last default variant. Each widget type needs its own pair because a single
        // AbstractButton or JComponent bound would lose specific overloads.
        return applyWidgetStyle(progressBar, "");
    }
}
