/*
 * Runs a callback once at once and again whenever the component's look and feel changes.
 */
package com.welneria.internal.gui;

import java.util.function.Consumer;

import javax.swing.JComponent;

public class LookAndFeelChangeUtil {

    public static void onLookAndFeelChangeAndNow(JComponent component, Consumer<JComponent> listener) {
        listener.accept(component);
        // Swing fires the "UI" property when the component's UI delegate is replaced.
        component.addPropertyChangeListener("UI", event -> listener.accept(component));
    }
}
