package com.install4j.api.beans;

public abstract class AbstractBean implements Bean {

    // Text overrides come from the installer's configuration, which is not part of this code,
    // so no property has one and the configured value is returned.
    protected <T> T replaceWithTextOverride(String propertyName, T value, Class<T> type) {
        return value;
    }

    protected int replaceWithTextOverride(String propertyName, int value) {
        return value;
    }
}
