/*
 * Builds one window whose form is styled the way an installer screen is. A widget style collection
 * is filled in and registered as the current InstallerConfig, a StyleFormPanel is created for that
 * style id, and a handler built on the panel's form environment styles each widget as it is added.
 * The order matters: the panel applies the window background while it is constructed (as
 * StyleFormPanelTest checks), and the handler needs the panel's environment.
 */
package example;

import com.formdev.flatlaf.FlatLightLaf;
import com.install4j.api.beans.AbstractBean;
import com.install4j.runtime.beans.formcomponents.FontDescriptor;
import com.install4j.runtime.beans.formcomponents.FontType;
import com.install4j.runtime.beans.formcomponents.WidgetStyleHandlerImpl;
import com.install4j.runtime.beans.styles.StyleFormPanel;
import com.install4j.runtime.beans.widgets.ButtonWidgetStyle;
import com.install4j.runtime.beans.widgets.WidgetStyleCollection;
import com.install4j.runtime.installer.config.InstallerConfig;
import com.install4j.runtime.installer.config.StyleBeanConfig;
import com.install4j.runtime.installer.config.WidgetStyleBeanConfig;
import com.install4j.runtime.util.HtmlDisplayTextArea;
import com.install4j.runtime.util.HyperlinkLabel;

import java.awt.Color;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * A styled form in a window, set up the way the installer runtime does it.
 */
public class WidgetStyleExample {

    /**
     * An empty bean type passed to StyleBeanConfig; it inherits the text override lookups from
     * AbstractBean, which return the configured values unchanged.
     */
    public static class ExampleStyle extends AbstractBean {
    }

    public static void main(String[] args) {
        // All Swing setup runs on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            // Installed first so that the widgets created below get FlatLaf UI delegates, which
            // hold several of the styled values.
            FlatLightLaf.setup();

            WidgetStyleBeanConfig widgetStyleConfig = new WidgetStyleBeanConfig("example");
            // The handler applies this collection's contents, so every setting must be made on it
            // before styling begins.
            WidgetStyleCollection collection = widgetStyleConfig.getOrInstantiateStyle(false);
            collection.getDefaultsWidgetStyle().setForegroundColor(new Color(0x073642));
            collection.getDefaultsWidgetStyle().setBackgroundColor(new Color(0xfdf6e3));
            collection.getButtonWidgetStyle().setBackgroundColor(new Color(0x268bd2));
            collection.getButtonWidgetStyle().setForegroundColor(Color.WHITE);
            collection.getButtonWidgetStyle().setButtonType(ButtonWidgetStyle.ButtonType.ROUND_RECT);
            collection.getWindowWidgetStyle().setBackgroundColor(new Color(0xeee8d5));
            collection.getProgressBarWidgetStyle().setColor(new Color(0x859900));
            collection.getProgressBarWidgetStyle().setHeight(10);
            collection.getLabelWidgetStyle().setFontDescriptor(new FontDescriptor(FontType.DERIVED, 1.4f));
            collection.getHyperlinkWidgetStyle().setForegroundColor(new Color(0x6c71c4));
            collection.getHyperlinkWidgetStyle().setPressedColor(new Color(0xd33682));
            // Registers "example" as both the only collection and the default id.
            InstallerConfig.setCurrentInstance(new InstallerConfig("example", List.of(widgetStyleConfig)));

            // A null replacement map makes the panel use the configured "example" collection,
            // whose window colour becomes the panel's background.
            StyleFormPanel formPanel = new StyleFormPanel(List.of(), null, new StyleBeanConfig(ExampleStyle.class, "example"), null);
            // Zero rows lets GridLayout add as many rows as there are widgets, in one column with
            // 8-pixel vertical gaps.
            formPanel.setLayout(new GridLayout(0, 1, 0, 8));
            formPanel.setBorder(new EmptyBorder(12, 12, 12, 12));
            // Calls without an id below resolve to the form's "example" collection.
            WidgetStyleHandlerImpl handler = new WidgetStyleHandlerImpl(formPanel.getFormEnvironment());
            formPanel.add(handler.applyWidgetStyle(new JLabel("Installation directory")));
            formPanel.add(handler.applyWidgetStyle(new JTextField("/opt/example")));
            formPanel.add(handler.applyWidgetStyle(new JComboBox<>(new String[] {"Typical", "Custom"})));
            formPanel.add(handler.applyWidgetStyle(new JCheckBox("Create a desktop link", true)));
            formPanel.add(handler.applyWidgetStyle(new JList<>(new String[] {"Program files", "Documentation"})));
            formPanel.add(handler.applyWidgetStyle(new JSlider()));
            JProgressBar progressBar = new JProgressBar();
            // The value is set so that the bar shows part of its track filled in the configured
            // colour.
            progressBar.setValue(60);
            formPanel.add(handler.applyWidgetStyle(progressBar));
            formPanel.add(handler.applyLabelWidgetStyle(new HtmlDisplayTextArea("<html>Read the <b>licence</b> first.</html>"), "", null));
            // An explicit id with a null style object, as in the handler tests; the normal and
            // pressed link colours come from the collection.
            formPanel.add(handler.applyWidgetStyle(new HyperlinkLabel("Visit the home page"), "example", null));
            formPanel.add(handler.applyWidgetStyle(new JButton("Install")));

            JFrame frame = new JFrame("Widget style example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setContentPane(formPanel);
            // Sizes the window to the preferred sizes of the styled widgets, so the derived label
            // font and the bar height are taken into account.
            frame.pack();
            frame.setVisible(true);
        });
    }
}
