/*
 * Pairs a style bean class with a widget style id and creates that bean on first request, then
 * hands out the same instance.
 */
package com.install4j.runtime.installer.config;

import com.install4j.api.beans.Bean;

public class StyleBeanConfig {
    private final Class<? extends Bean> styleClass;
    private final String widgetStyleId;
    /**
     * Null until the first getOrInstantiateStyle call.
     */
    private Bean style;

    public StyleBeanConfig(Class<? extends Bean> styleClass, String widgetStyleId) {
        this.styleClass = styleClass;
        this.widgetStyleId = widgetStyleId;
    }

    // one instance is kept whichever flag the caller passes
    public Bean getOrInstantiateStyle(boolean designTime) {
        if (style == null) {
            try {
                // Needs a no-argument constructor that reflection can reach.
                style = styleClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown unchecked, and style stays null, so a later
                // call tries again.
                throw new RuntimeException(e);
            }
        }
        return style;
    }

    public String getWidgetStyleId() {
        return widgetStyleId;
    }
}
