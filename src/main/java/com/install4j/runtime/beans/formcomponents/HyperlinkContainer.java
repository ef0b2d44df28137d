/*
 * Declares what a hyperlink-showing component provides: a widget style id, a hyperlink widget
 * style and the hyperlink text.
 */
package com.install4j.runtime.beans.formcomponents;

import com.install4j.runtime.beans.widgets.HyperlinkWidgetStyle;

public interface HyperlinkContainer {

    String getWidgetStyleId();

    HyperlinkWidgetStyle getWidgetStyle();

    String getHyperlinkText();

}
