/*
 * Holds the installer's default widget style id and its widget style configs. One instance can be
 * published in a static slot for code that has no reference to it, such as FormPanel.
 */
package com.install4j.runtime.installer.config;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class InstallerConfig {
    /**
     * Stays null until setCurrentInstance is called, so readers must handle null.
     */
    @Nullable
    private static InstallerConfig currentInstance;

    private final String defaultWidgetStyleId;
    private final List<WidgetStyleBeanConfig> widgetStyleConfigs;

    public InstallerConfig(String defaultWidgetStyleId, List<WidgetStyleBeanConfig> widgetStyleConfigs) {
        this.defaultWidgetStyleId = defaultWidgetStyleId;
        this.widgetStyleConfigs = widgetStyleConfigs;
    }

    @Nullable
    public static InstallerConfig getCurrentInstance() {
        return currentInstance;
    }

    public static void setCurrentInstance(@Nullable InstallerConfig installerConfig) {
        currentInstance = installerConfig;
    }

    public String getDefaultWidgetStyleId() {
        return defaultWidgetStyleId;
    }

    @Nullable
    public WidgetStyleBeanConfig getWidgetStyleConfigById(String id) {
        // A linear scan in list order, so with duplicate ids the first match wins.
        for (WidgetStyleBeanConfig widgetStyleConfig : widgetStyleConfigs) {
            if (widgetStyleConfig.getId().equals(id)) {
                return widgetStyleConfig;
            }
        }
        // An unknown id, or an empty list, gives null rather than an error.
        return null;
    }
}
