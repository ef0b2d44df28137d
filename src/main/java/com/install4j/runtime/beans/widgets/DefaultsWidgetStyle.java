/*
 * Single holder of fallback font and colours, which other styles read once it is passed to their
 * applyDefaults.
 */
package com.install4j.runtime.beans.widgets;

public class DefaultsWidgetStyle extends AbstractFocusedBackgroundWidgetStyle {
}
