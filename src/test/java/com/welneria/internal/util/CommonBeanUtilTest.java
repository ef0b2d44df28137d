/*
 * Checks the reflective bean readers on a WidgetStyleCollection. getPropertyValue returns the very
 * object the getter does, and getNestedPropertyValue follows a path of property names into the
 * button style. An unknown last name raises a RuntimeException naming that property and the dotted
 * path.
 */
package com.welneria.internal.util;

import com.install4j.runtime.beans.widgets.ButtonWidgetStyle;
import com.install4j.runtime.beans.widgets.WidgetStyleCollection;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CommonBeanUtilTest {

    @Test
    void readsPropertiesAndNestedProperties() {
        WidgetStyleCollection collection = new WidgetStyleCollection();
        collection.getButtonWidgetStyle().setButtonType(ButtonWidgetStyle.ButtonType.BORDERLESS);
        assertSame(collection.getLabelWidgetStyle(), CommonBeanUtil.getPropertyValue(collection, "labelWidgetStyle"));
        assertEquals(ButtonWidgetStyle.ButtonType.BORDERLESS, CommonBeanUtil.getNestedPropertyValue(collection, new String[] {"buttonWidgetStyle", "buttonType"}));
        RuntimeException exception = assertThrows(RuntimeException.class, () -> CommonBeanUtil.getNestedPropertyValue(collection, new String[] {"buttonWidgetStyle", "shape"}));
        // Only the start and end of the message are fixed; the bean description between them is
        // not checked.
        assertTrue(exception.getMessage().startsWith("Could not find property shape in bean"));
        assertTrue(exception.getMessage().endsWith("for compound property buttonWidgetStyle.shape"));
    }
}
