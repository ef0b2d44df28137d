/*
 * Gives form components access to their panel and tells design-time from runtime use. The optional
 * map from id to bean is set only when beans are replaced, and widget style lookups are served
 * only from that map.
 */
package com.install4j.runtime.beans.formcomponents;

import com.install4j.api.beans.Bean;
import com.install4j.runtime.beans.widgets.WidgetStyleCollection;
import com.install4j.runtime.installer.frontend.FormPanel;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class FormEnvironmentImpl {
    private final FormPanel formPanel;
    @Nullable
    private final Map<String, Bean> idToReplacedBean;

    public FormEnvironmentImpl(FormPanel formPanel, @Nullable Map<String, Bean> idToReplacedBean) {
        this.formPanel = formPanel;
        this.idToReplacedBean = idToReplacedBean;
    }

    public FormPanel getFormPanel() {
        return formPanel;
    }

    // the form editor hands in the beans it edits
    public boolean isDesignTime() {
        // A map that is present but empty still counts as design time.
        return idToReplacedBean != null;
    }

    @Nullable
    public WidgetStyleCollection getWidgetStyleCollectionById(String id) {
        // At runtime the map is null, so every lookup gives null.
        Bean bean = idToReplacedBean != null ? idToReplacedBean.get(id) : null;
        // A bean under the id that is not a widget style collection also gives null.
        return bean instanceof WidgetStyleCollection ? (WidgetStyleCollection) bean : null;
    }
}
