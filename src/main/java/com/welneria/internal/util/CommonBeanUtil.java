/*
 * Reads JavaBeans properties by reflection from Introspector metadata. The name-based
 * getPropertyValue finds a getter through findReadMethod and invokes it, and
 * getNestedPropertyValue chains those lookups along a path of names. The descriptor-based overload
 * invokes an already known descriptor's getter.
 */
package com.welneria.internal.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CommonBeanUtil {

    public static Object getPropertyValue(Object object, String propertyName) {
        if (object == null) {
            return null;
        }
        try {
            PropertyDescriptor[] propertyDescriptors = Introspector.getBeanInfo(object.getClass()).getPropertyDescriptors();
            Method readMethod = findReadMethod(propertyName, propertyDescriptors);
            // Null covers both no matching property and a matching property without a getter.
            if (readMethod == null) {
                return null;
            }
            return readMethod.invoke(object);
        } catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
            // Failures are rethrown unchecked, unlike the descriptor overload, which prints them
            // and returns null.
            throw new RuntimeException(e);
        }
    }

    public static Object getNestedPropertyValue(Object object, String[] nestedPropertyNames) {
        Object currentBean = object;
        for (String nestedPropertyName : nestedPropertyNames) {
            Object propertyValue = getPropertyValue(currentBean, nestedPropertyName);
            // A null at any step aborts the walk, and names {"a", "b"} show as "a.b" in the
            // message; an empty array returns the starting object.
            if (propertyValue == null) {
                throw new RuntimeException("Could not find property " + nestedPropertyName + " in bean " + currentBean + " for compound property " + String.join(".", nestedPropertyNames));
            }
            currentBean = propertyValue;
        }
        return currentBean;
    }

    protected static Method findReadMethod(String name, PropertyDescriptor[] properties) {
        for (PropertyDescriptor property : properties) {
            // The first descriptor whose name matches exactly, case-sensitively, wins.
            if (property.getName().equals(name)) {
                return property.getReadMethod();
            }
        }
        return null;
    }

    public static Object getPropertyValue(final Object bean, final PropertyDescriptor propertyDescriptor) {
        if (propertyDescriptor == null || bean == null)
            return null;

        final Method readMethod = propertyDescriptor.getReadMethod();
        try {
            return readMethod.invoke(bean, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
