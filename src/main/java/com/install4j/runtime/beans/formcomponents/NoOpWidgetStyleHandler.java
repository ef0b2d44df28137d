/*
 * Both style-resolution hooks of WidgetStyleHandlerImpl return null here. As a result, every
 * inherited apply method finds no style, skips its styling block and returns the component exactly
 * as it was passed in.
 */
package com.install4j.runtime.beans.formcomponents;

import com.install4j.runtime.beans.widgets.AbstractWidgetStyle;
import com.install4j.runtime.beans.widgets.WidgetStyleCollection;

import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

/**
 * A widget style handler that does nothing.
 */
public class NoOpWidgetStyleHandler extends WidgetStyleHandlerImpl {

    public NoOpWidgetStyleHandler(@Nullable FormEnvironmentImpl formEnvironment) {
        super(formEnvironment);
    }

    @Override
    protected <T extends AbstractWidgetStyle> T getResolvedWidgetStyle(String widgetStyleId, T widgetStyle, Function<WidgetStyleCollection, T> getter) {
        // Returns null even when an explicit style object is passed, so that object is ignored as
        // well.
        return null;
    }

    @Override
    @Nullable
    protected <T extends AbstractWidgetStyle> T getResolvedWidgetStyle(String widgetStyleId, Function<WidgetStyleCollection, T> getter) {
        return null;
    }

}
