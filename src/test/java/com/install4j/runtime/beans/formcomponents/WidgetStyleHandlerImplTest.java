/*
 * Checks that WidgetStyleHandlerImpl turns the style beans of the current InstallerConfig into
 * Swing component state: plain setters such as margins and colours, the JButton.buttonType client
 * property, a FlatLaf style string stored under PROPERTY_FLAT_LAF_STYLE, and values held by the
 * FlatLaf UI delegates. Before each test the FlatLaf light look and feel and a global
 * InstallerConfig with the collections "default" and "alt" are installed. The tests change those
 * collections in place, apply a style to a fresh component and read the result back. The global
 * config is cleared after each test, and two helpers read UI delegate values and rendered pixels.
 */
package com.install4j.runtime.beans.formcomponents;

import com.formdev.flatlaf.FlatLightLaf;
import com.formdev.flatlaf.ui.FlatStylingSupport.StyleableUI;
import com.install4j.runtime.beans.widgets.ButtonWidgetStyle;
import com.install4j.runtime.beans.widgets.ComboBoxWidgetStyle;
import com.install4j.runtime.beans.widgets.HyperlinkWidgetStyle;
import com.install4j.runtime.beans.widgets.LabelWidgetStyle;
import com.install4j.runtime.beans.widgets.ListWidgetStyle;
import com.install4j.runtime.beans.widgets.TextComponentWidgetStyle;
import com.install4j.runtime.beans.widgets.ToggleButtonWidgetStyle;
import com.install4j.runtime.beans.widgets.WidgetStyleCollection;
import com.install4j.runtime.installer.config.InstallerConfig;
import com.install4j.runtime.installer.config.WidgetStyleBeanConfig;
import com.install4j.runtime.util.HtmlDisplayTextArea;
import com.install4j.runtime.util.HyperlinkLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;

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
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static com.install4j.runtime.beans.formcomponents.WidgetStyleHandlerImpl.PROPERTY_FLAT_LAF_STYLE;
import static org.junit.jupiter.api.Assertions.*;

class WidgetStyleHandlerImplTest {
    /**
     * The colours make the expected hex strings easy to trace; DARK, for example, appears as
     * #102030 in the style strings.
     */
    private static final Color DARK = new Color(0x102030);
    private static final Color GREEN = new Color(0x408050);
    private static final Color ORANGE = new Color(0xd07010);
    private static final Color VIOLET = new Color(0x7040a0);

    /**
     * Created with the test instance, before setUp runs; the handler looks up the InstallerConfig
     * each time a style is applied, as defaultStyleComesFromInstallerConfig shows after clearing
     * it, so the config installed later still takes effect.
     */
    private final WidgetStyleHandlerImpl handler = WidgetStyleHandlerImpl.getDefaultInstance();
    private WidgetStyleCollection defaultCollection;
    private WidgetStyleCollection altCollection;

    @BeforeEach
    void setUp() {
        // Reinstalled before every test because styleFromLookAndFeelFollowsLookAndFeelSwitch
        // switches to Metal, and styleableValue only works on FlatLaf UI delegates.
        FlatLightLaf.setup();
        WidgetStyleBeanConfig defaultConfig = new WidgetStyleBeanConfig("default");
        WidgetStyleBeanConfig altConfig = new WidgetStyleBeanConfig("alt");
        // "default" is named as the default style id, so calls without an id resolve to
        // defaultCollection.
        InstallerConfig.setCurrentInstance(new InstallerConfig("default", List.of(defaultConfig, altConfig)));
        // The tests mutate these returned collections in place and expect the handler to see those
        // changes on its next call.
        defaultCollection = defaultConfig.getOrInstantiateStyle(false);
        altCollection = altConfig.getOrInstantiateStyle(false);
    }

    @AfterEach
    void tearDown() {
        // Clears the global config so that no later test sees these collections.
        InstallerConfig.setCurrentInstance(null);
    }

    @Test
    void stylesButtonsAndToggleButtonsById() {
        ButtonWidgetStyle buttonStyle = altCollection.getButtonWidgetStyle();
        buttonStyle.setBackgroundColor(DARK);
        buttonStyle.setHoverBackgroundColor(GREEN);
        buttonStyle.setButtonType(ButtonWidgetStyle.ButtonType.ROUND_RECT);
        buttonStyle.setInsets(new Insets(1, 2, 3, 4));
        // The foreground comes from the collection's defaults style rather than the button style,
        // and it is merged into the button's style string below.
        altCollection.getDefaultsWidgetStyle().setForegroundColor(ORANGE);
        JButton button = handler.applyWidgetStyle(new JButton("OK"), "alt");
        assertEquals("roundRect", button.getClientProperty("JButton.buttonType"));
        assertEquals(new Insets(1, 2, 3, 4), button.getMargin());
        // Keys appear in alphabetical order (background, foreground, hoverBackground), each with
        // its colour as six lowercase hex digits and a trailing semicolon.
        assertEquals("background: #102030;foreground: #d07010;hoverBackground: #408050;", button.getClientProperty(PROPERTY_FLAT_LAF_STYLE));
        // The background is also set directly on the component, not only in the style string.
        assertEquals(DARK, button.getBackground());

        ToggleButtonWidgetStyle toggleButtonStyle = altCollection.getToggleButtonWidgetStyle();
        toggleButtonStyle.setForegroundColor(GREEN);
        // DERIVED with 1.5f scales relative to the base font; for a toggle button the factor also
        // becomes icon.scale.
        toggleButtonStyle.setFontDescriptor(new FontDescriptor(FontType.DERIVED, 1.5f));
        JCheckBox checkBox = handler.applyWidgetStyle(new JCheckBox("Agree"), "alt");
        assertEquals(GREEN, checkBox.getForeground());
        // The gap scales with the icon. The unscaled gap is 4 (see
        // styleFromLookAndFeelFollowsLookAndFeelSwitch), and 4 × 1.5 gives 6, which is written
        // both into the style string and onto the component.
        assertEquals("icon.scale: 1.5;iconTextGap: 6;", checkBox.getClientProperty(PROPERTY_FLAT_LAF_STYLE));
        assertEquals(6, checkBox.getIconTextGap());
    }

    @Test
    void stylesTextEntry() {
        TextComponentWidgetStyle textStyle = defaultCollection.getTextComponentWidgetStyle();
        // The same text component style serves this text field and, below, the spinner.
        textStyle.setInsets(new Insets(5, 6, 7, 8));
        textStyle.setDisabledForegroundColor(DARK);
        textStyle.setNonEditableBackgroundColor(GREEN);
        JTextField textField = handler.applyWidgetStyle(new JTextField(), "default");
        assertEquals(new Insets(5, 6, 7, 8), textField.getMargin());
        assertEquals(DARK, textField.getDisabledTextColor());
        // The non-editable background maps to the inactiveBackground key. The margin and the
        // disabled colour are set directly, so they are absent from the string.
        assertEquals("inactiveBackground: #408050;", textField.getClientProperty(PROPERTY_FLAT_LAF_STYLE));

        JSpinner spinner = handler.applyWidgetStyle(new JSpinner(), "default");
        // For a spinner the insets become the UI delegate's padding rather than a margin.
        assertEquals(new Insets(5, 6, 7, 8), styleableValue(spinner, "padding"));

        ComboBoxWidgetStyle comboBoxStyle = defaultCollection.getComboBoxWidgetStyle();
        comboBoxStyle.setDisabledBackgroundColor(GREEN);
        comboBoxStyle.setDisabledForegroundColor(DARK);
        comboBoxStyle.setEditableBackgroundColor(ORANGE);
        comboBoxStyle.setPopupBackgroundColor(VIOLET);
        JComboBox<String> comboBox = handler.applyWidgetStyle(new JComboBox<>(), "default");
        // Combo box colours are checked on the FlatLaf UI delegate, which stores them instead of
        // the component.
        assertEquals(GREEN, styleableValue(comboBox, "disabledBackground"));
        assertEquals(DARK, styleableValue(comboBox, "disabledForeground"));
        assertEquals(ORANGE, styleableValue(comboBox, "editableBackground"));
        assertEquals(VIOLET, styleableValue(comboBox, "popupBackground"));
    }

    @Test
    void stylesLabelsHtmlAreasAndHyperlinks() {
        LabelWidgetStyle labelStyle = defaultCollection.getLabelWidgetStyle();
        labelStyle.setForegroundColor(DARK);
        labelStyle.setFontDescriptor(new FontDescriptor(FontType.DERIVED, 2f));
        labelStyle.setIconTextGap(9);
        JLabel label = new JLabel("Name");
        // The size is captured before styling so the derived font can be checked as a multiple of
        // it: DERIVED 2f doubles it.
        float labelFontSize = label.getFont().getSize2D();
        handler.applyWidgetStyle(label, "default");
        assertEquals(DARK, label.getForeground());
        assertEquals(labelFontSize * 2, label.getFont().getSize2D());
        assertEquals(9, label.getIconTextGap());

        // applyLabelWidgetStyle accepts any component, here a plain panel, and the returned
        // component carries the label foreground.
        assertEquals(DARK, handler.applyLabelWidgetStyle(new JPanel(), "default", null).getForeground());

        HtmlDisplayTextArea htmlArea = new HtmlDisplayTextArea("<html>Welcome</html>");
        // This is an integer size because the stylesheet font is compared through getSize; with
        // factor 2 the body rule must report twice this value.
        int htmlFontSize = htmlArea.getFont().getSize();
        handler.applyLabelWidgetStyle(htmlArea, "default", null);
        StyleSheet styleSheet = ((HTMLDocument) htmlArea.getDocument()).getStyleSheet();
        // For HTML text, the label style is written into the body rule of the document's
        // stylesheet rather than onto the component.
        assertEquals(DARK, styleSheet.getForeground(styleSheet.getRule("body")));
        assertEquals(htmlFontSize * 2, styleSheet.getFont(styleSheet.getRule("body")).getSize());

        HyperlinkWidgetStyle hyperlinkStyle = defaultCollection.getHyperlinkWidgetStyle();
        hyperlinkStyle.setForegroundColor(GREEN);
        hyperlinkStyle.setPressedColor(ORANGE);
        // With a null explicit style, the hyperlink style of the "default" collection applies.
        HyperlinkLabel hyperlinkLabel = handler.applyWidgetStyle(new HyperlinkLabel("Home page"), "default", null);
        assertTrue(paints(hyperlinkLabel, GREEN));
        // The pressed colour must not appear until a press arrives.
        assertFalse(paints(hyperlinkLabel, ORANGE));
        // A synthetic press at (1, 1) with one click; after it, the label must paint in the
        // pressed colour.
        hyperlinkLabel.dispatchEvent(new MouseEvent(hyperlinkLabel, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
        assertTrue(paints(hyperlinkLabel, ORANGE));
    }

    @Test
    void stylesListsTreesSlidersProgressBarsAndWindows() {
        ListWidgetStyle listStyle = defaultCollection.getListWidgetStyle();
        listStyle.setBackgroundColor(DARK);
        listStyle.setSelectionBackgroundColor(GREEN);
        listStyle.setSelectionForegroundColor(ORANGE);
        JList<String> list = handler.applyWidgetStyle(new JList<>(), "default");
        // The list background is set directly, while the selection colours live in the UI
        // delegate.
        assertEquals(DARK, list.getBackground());
        assertEquals(GREEN, styleableValue(list, "selectionBackground"));
        assertEquals(ORANGE, styleableValue(list, "selectionForeground"));
        // Trees take the list style too, so the same background and selection colour are expected.
        JTree tree = handler.applyWidgetStyle(new JTree(), "default");
        assertEquals(DARK, tree.getBackground());
        assertEquals(GREEN, styleableValue(tree, "selectionBackground"));

        defaultCollection.getSliderWidgetStyle().setTickColor(GREEN);
        defaultCollection.getSliderWidgetStyle().setTrackColor(VIOLET);
        JSlider slider = handler.applyWidgetStyle(new JSlider(), "default");
        assertEquals(GREEN, styleableValue(slider, "tickColor"));
        assertEquals(VIOLET, styleableValue(slider, "trackColor"));

        defaultCollection.getProgressBarWidgetStyle().setColor(ORANGE);
        defaultCollection.getProgressBarWidgetStyle().setHeight(7);
        JProgressBar progressBar = handler.applyWidgetStyle(new JProgressBar(), "default");
        assertEquals(ORANGE, progressBar.getForeground());
        // The configured height 7 shows up as the height of the horizontal size reported by the UI
        // delegate; the expected width is 146.
        assertEquals(new Dimension(146, 7), styleableValue(progressBar, "horizontalSize"));

        defaultCollection.getWindowWidgetStyle().setBackgroundColor(VIOLET);
        JPanel panel = new JPanel();
        // No style id is passed, so the window style of the default collection colours the panel.
        handler.applyWindowStyle(panel);
        assertEquals(VIOLET, panel.getBackground());
    }

    @Test
    void defaultStyleComesFromInstallerConfig() {
        defaultCollection.getLabelWidgetStyle().setForegroundColor(DARK);
        // No id is given, so the InstallerConfig's default id "default" selects the collection.
        assertEquals(DARK, handler.applyWidgetStyle(new JLabel()).getForeground());

        InstallerConfig.setCurrentInstance(null);
        // Without a current InstallerConfig, no style string is set at all.
        assertNull(handler.applyWidgetStyle(new JProgressBar()).getClientProperty(PROPERTY_FLAT_LAF_STYLE));
    }

    @Test
    void explicitStyleTakesUnsetValuesFromDefaultCollection() {
        defaultCollection.getDefaultsWidgetStyle().setForegroundColor(ORANGE);
        defaultCollection.getDefaultsWidgetStyle().setFontDescriptor(new FontDescriptor(FontType.DERIVED, 2f));
        defaultCollection.getButtonWidgetStyle().setBackgroundColor(GREEN);
        // A standalone style object that no collection holds; only its background is set.
        ButtonWidgetStyle buttonStyle = new ButtonWidgetStyle();
        buttonStyle.setBackgroundColor(DARK);
        JButton button = new JButton("OK");
        float fontSize = button.getFont().getSize2D();
        // A null id with an explicit style: values the style leaves unset, here the foreground and
        // the font, come from the default collection's defaults style.
        handler.applyWidgetStyle(button, null, buttonStyle);
        // The explicit DARK background wins over the GREEN set on the default collection's button
        // style, and ORANGE fills in the foreground.
        assertEquals("background: #102030;foreground: #d07010;", button.getClientProperty(PROPERTY_FLAT_LAF_STYLE));
        // The defaults style's DERIVED 2f font doubles the button's font size.
        assertEquals(fontSize * 2, button.getFont().getSize2D());
    }

    @Test
    void noOpHandlerLeavesWidgetsUntouched() {
        defaultCollection.getButtonWidgetStyle().setBackgroundColor(DARK);
        // Built with a null argument; unlike the real handler, it must ignore the configured
        // button background.
        NoOpWidgetStyleHandler noOpHandler = new NoOpWidgetStyleHandler(null);
        JButton button = noOpHandler.applyWidgetStyle(new JButton("OK"));
        assertNull(button.getClientProperty("JButton.buttonType"));
        assertNull(button.getClientProperty(PROPERTY_FLAT_LAF_STYLE));
        // Nothing is applied even when an existing style id is named.
        assertNull(noOpHandler.applyWidgetStyle(new JProgressBar(), "default").getClientProperty(PROPERTY_FLAT_LAF_STYLE));
    }

    @Test
    void styleFromLookAndFeelFollowsLookAndFeelSwitch() throws Exception {
        // Under FlatLaf, with no toggle button settings, the derived string holds scale 1.0 and
        // the look and feel's gap of 4.
        JCheckBox checkBox = handler.applyWidgetStyle(new JCheckBox("Agree"), "default");
        assertEquals("icon.scale: 1.0;iconTextGap: 4;", checkBox.getClientProperty(PROPERTY_FLAT_LAF_STYLE));

        // Switching to Metal and updating the component tree makes the handler derive the style
        // again.
        UIManager.setLookAndFeel(new MetalLookAndFeel());
        SwingUtilities.updateComponentTreeUI(checkBox);
        // The earlier string is kept and the new one is appended after a space, now with gap 0 as
        // derived under Metal.
        assertEquals("icon.scale: 1.0;iconTextGap: 4; icon.scale: 1.0;iconTextGap: 0;", checkBox.getClientProperty(PROPERTY_FLAT_LAF_STYLE));
    }

    private static Object styleableValue(JComponent component, String key) {
        // Casts to FlatLaf's StyleableUI, so this only works while a FlatLaf look and feel
        // supplies the component's UI; it reads the value the delegate actually uses for the key.
        return ((StyleableUI) component.getUI()).getStyleableValue(component, key);
    }

    private static boolean paints(JComponent component, Color color) {
        // A new component has zero size and BufferedImage rejects a zero width or height, so the
        // component is sized to its preferred size first.
        component.setSize(component.getPreferredSize());
        // TYPE_INT_RGB makes every pixel opaque, so getRGB reports alpha 0xff, the same as
        // Color.getRGB for an opaque colour, and an exact comparison works.
        BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        component.paint(graphics);
        graphics.dispose();
        // One exactly matching pixel is enough; pixels blended with the background do not count.
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) == color.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }
}
