/*
 * Null-tolerant string checks: null and "" are empty, while " " is not, since only the length is
 * tested.
 */
package com.elravo.sdk.util;

import androidx.annotation.Nullable;

public class StringUtil {

    public static boolean isEmpty(@Nullable String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable String text) {
        return !isEmpty(text);
    }
}
