/*
 * Marker type handed to form panels as their context.
 */
package com.install4j.api.context;

public interface Context {
}
