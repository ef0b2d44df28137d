/*
 * Names a widget style collection by id and creates the collection the first time it is asked for.
 */
package com.install4j.runtime.installer.config;

import com.install4j.runtime.beans.widgets.WidgetStyleCollection;

public class WidgetStyleBeanConfig {
    private final String id;
    /**
     * Null until the first request, then shared by every later caller.
     */
    private WidgetStyleCollection widgetStyleCollection;

    public WidgetStyleBeanConfig(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    // one instance is kept whichever flag the caller passes
    public WidgetStyleCollection getOrInstantiateStyle(boolean designTime) {
        if (widgetStyleCollection == null) {
            widgetStyleCollection = new WidgetStyleCollection();
        }
        return widgetStyleCollection;
    }
}
