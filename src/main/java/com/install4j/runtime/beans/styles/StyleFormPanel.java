/*
 * Builds a form panel styled from a StyleBeanConfig. The constructor hands the config's style
 * instance to FormPanel, stores the config and then runs init() itself, and the panel reports the
 * config's widget style id as its default.
 */
package com.install4j.runtime.beans.styles;

import com.install4j.api.beans.Bean;
import com.install4j.api.context.Context;
import com.install4j.runtime.installer.config.StyleBeanConfig;
import com.install4j.runtime.installer.frontend.FormPanel;

import java.util.List;
import java.util.Map;

public class StyleFormPanel extends FormPanel {
    private StyleBeanConfig styleBeanConfig;

    /**
     * @param beanConfigs list of BeanConfigs determining the appearance and functionality of the panel
     */
    public StyleFormPanel(List<?> beanConfigs, Context context, StyleBeanConfig styleBeanConfig, Map<String, Bean> idToReplacedBean) {
        super(beanConfigs, context, styleBeanConfig.getOrInstantiateStyle(false), null, idToReplacedBean);
        this.styleBeanConfig = styleBeanConfig;

        // This runs after the field assignment, because the super constructor executes while
        // styleBeanConfig is still null.
        init();
    }

    protected boolean isAutoInit() {
        return false;
    }

    public String getDefaultWidgetStyleId() {
        return styleBeanConfig.getWidgetStyleId();
    }
}
