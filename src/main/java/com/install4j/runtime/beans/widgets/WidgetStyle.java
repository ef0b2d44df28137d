/*
 * Marker type for widget style beans, declaring nothing beyond Bean.
 */
package com.install4j.runtime.beans.widgets;

import com.install4j.api.beans.Bean;

public interface WidgetStyle extends Bean {
}
