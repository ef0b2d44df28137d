/*
 * Common type for the beans that the form and widget style code passes around.
 */
package com.install4j.api.beans;

public interface Bean {
}
