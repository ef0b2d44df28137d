/*
 * Swing panel for a form built from bean configs. The constructor builds a form environment around
 * itself and then, unless a subclass turns auto init off, applies the window widget style. The
 * widget style id comes from the constructor argument or, failing that, from the installer config
 * published as the current instance.
 */
package com.install4j.runtime.installer.frontend;

import com.install4j.api.beans.Bean;
import com.install4j.api.context.Context;
import com.install4j.runtime.beans.formcomponents.FormEnvironmentImpl;
import com.install4j.runtime.beans.formcomponents.WidgetStyleHandlerImpl;
import com.install4j.runtime.installer.config.InstallerConfig;

import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import org.jetbrains.annotations.Nullable;

public class FormPanel extends JPanel {
    private final List<?> beanConfigs;
    private final Context context;
    private final Bean parentBean;
    @Nullable
    private final String widgetStyleId;
    private final FormEnvironmentImpl formEnvironment;

    /**
     * @param beanConfigs list of BeanConfigs determining the appearance and functionality of the panel
     */
    public FormPanel(List<?> beanConfigs, Context context, Bean parentBean, @Nullable String widgetStyleId, @Nullable Map<String, Bean> idToReplacedBean) {
        this.beanConfigs = beanConfigs;
        this.context = context;
        this.parentBean = parentBean;
        this.widgetStyleId = widgetStyleId;
        // This must come before init, because init reads formEnvironment and runs during
        // construction.
        formEnvironment = new FormEnvironmentImpl(this, idToReplacedBean);
        // init runs inside this constructor, before any subclass fields are set; a subclass that
        // needs them can return false and call init itself.
        if (isAutoInit()) {
            init();
        }
    }

    /**
     * Subclasses override this to take over when init runs.
     */
    protected boolean isAutoInit() {
        return true;
    }

    protected void init() {
        // Hands the window style work to the handler with this panel's environment.
        new WidgetStyleHandlerImpl(formEnvironment).applyWindowStyle(this);
    }

    public FormEnvironmentImpl getFormEnvironment() {
        return formEnvironment;
    }

    @Nullable
    public String getDefaultWidgetStyleId() {
        // An explicit id always wins over the installer default.
        if (widgetStyleId != null) {
            return widgetStyleId;
        }
        InstallerConfig installerConfig = InstallerConfig.getCurrentInstance();
        // Null when no id was passed and no installer config is current.
        return installerConfig != null ? installerConfig.getDefaultWidgetStyleId() : null;
    }
}
