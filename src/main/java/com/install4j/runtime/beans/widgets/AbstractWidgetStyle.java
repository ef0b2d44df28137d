/*
 * Base for every widget style. It holds an optional shared defaults style that subclass getters
 * consult, and that reference stays null until applyDefaults is called.
 */
package com.install4j.runtime.beans.widgets;

import com.install4j.api.beans.AbstractBean;

public abstract class AbstractWidgetStyle extends AbstractBean implements WidgetStyle {
    private DefaultsWidgetStyle defaults;

    public void applyDefaults(DefaultsWidgetStyle defaults) {
        this.defaults = defaults;
    }

    protected DefaultsWidgetStyle getDefaults() {
        return defaults;
    }

    protected boolean hasDefaults() {
        return defaults != null;
    }
}
