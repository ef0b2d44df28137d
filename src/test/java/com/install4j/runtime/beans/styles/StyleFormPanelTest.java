/*
 * Checks which widget style collection a StyleFormPanel uses. It takes the one named by its
 * StyleBeanConfig, here "form", rather than the InstallerConfig's default "installer"; when a map
 * of replaced collections is passed, it takes only the replacement. The setup gives the two
 * configured collections different window and label colours, GREEN for "form" and ORANGE for
 * "installer", so each assertion shows which collection was consulted. The global config is
 * cleared after each test.
 */
package com.install4j.runtime.beans.styles;

import com.install4j.runtime.beans.formcomponents.WidgetStyleHandlerImpl;
import com.install4j.runtime.beans.widgets.WidgetStyleCollection;
import com.install4j.runtime.installer.config.InstallerConfig;
import com.install4j.runtime.installer.config.StyleBeanConfig;
import com.install4j.runtime.installer.config.WidgetStyleBeanConfig;

import java.awt.Color;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StyleFormPanelTest {
    private static final Color GREEN = new Color(0x408050);
    private static final Color ORANGE = new Color(0xd07010);
    private static final Color VIOLET = new Color(0x7040a0);

    /**
     * Names "form" as the style id, so the panel resolves its styles to formConfig.
     */
    private final StyleBeanConfig styleBeanConfig = new StyleBeanConfig(WidgetStyleCollection.class, "form");

    @BeforeEach
    void setUp() {
        WidgetStyleBeanConfig formConfig = new WidgetStyleBeanConfig("form");
        WidgetStyleBeanConfig installerDefaultConfig = new WidgetStyleBeanConfig("installer");
        formConfig.getOrInstantiateStyle(false).getWindowWidgetStyle().setBackgroundColor(GREEN);
        formConfig.getOrInstantiateStyle(false).getLabelWidgetStyle().setForegroundColor(GREEN);
        installerDefaultConfig.getOrInstantiateStyle(false).getWindowWidgetStyle().setBackgroundColor(ORANGE);
        installerDefaultConfig.getOrInstantiateStyle(false).getLabelWidgetStyle().setForegroundColor(ORANGE);
        // "installer" is the default id; seeing GREEN rather than ORANGE below shows that the
        // form's id overrides it.
        InstallerConfig.setCurrentInstance(new InstallerConfig("installer", List.of(formConfig, installerDefaultConfig)));
    }

    @AfterEach
    void tearDown() {
        InstallerConfig.setCurrentInstance(null);
    }

    @Test
    void formUsesWidgetStyleOfItsStyleConfig() {
        StyleFormPanel formPanel = new StyleFormPanel(List.of(), null, styleBeanConfig, null);
        // The window style is already applied once the panel is constructed.
        assertEquals(GREEN, formPanel.getBackground());
        // A handler built on the form environment resolves calls without an id to the form's
        // collection.
        WidgetStyleHandlerImpl handler = new WidgetStyleHandlerImpl(formPanel.getFormEnvironment());
        assertEquals(GREEN, handler.applyWidgetStyle(new JLabel()).getForeground());
    }

    @Test
    void formAtDesignTimeUsesReplacedCollectionOnly() {
        WidgetStyleCollection replacedCollection = new WidgetStyleCollection();
        replacedCollection.getWindowWidgetStyle().setBackgroundColor(VIOLET);
        replacedCollection.getLabelWidgetStyle().setForegroundColor(VIOLET);
        // The replacement collection is keyed by the same id, "form".
        StyleFormPanel formPanel = new StyleFormPanel(List.of(), null, styleBeanConfig, Map.of("form", replacedCollection));
        assertEquals(VIOLET, formPanel.getBackground());
        WidgetStyleHandlerImpl handler = new WidgetStyleHandlerImpl(formPanel.getFormEnvironment());
        assertEquals(VIOLET, handler.applyWidgetStyle(new JLabel()).getForeground());
        JLabel label = new JLabel();
        Color foreground = label.getForeground();
        // Even naming the configured "installer" id leaves the label unchanged, so in this form
        // environment the configured collections are not consulted.
        assertEquals(foreground, handler.applyWidgetStyle(label, "installer").getForeground());
    }
}
