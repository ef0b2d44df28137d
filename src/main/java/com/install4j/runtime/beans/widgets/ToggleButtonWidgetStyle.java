/*
 * Label style reused for toggle buttons, adding no properties of its own.
 */
package com.install4j.runtime.beans.widgets;

public class ToggleButtonWidgetStyle extends AbstractLabelWidgetStyle {
}
