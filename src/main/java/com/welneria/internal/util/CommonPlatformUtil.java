/*
 * Detects a Linux host from the Java os.name property.
 */
package com.welneria.internal.util;

import java.util.Locale;

public class CommonPlatformUtil {

    public static boolean isLinux() {
        // A missing property becomes an empty string, so the result is false.
        return System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("linux");
    }
}
