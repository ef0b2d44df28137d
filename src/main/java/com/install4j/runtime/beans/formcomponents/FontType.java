/*
 * Whether a font is kept as is or derived by scaling.
 */
package com.install4j.runtime.beans.formcomponents;

public enum FontType {
    DEFAULT, DERIVED
}
