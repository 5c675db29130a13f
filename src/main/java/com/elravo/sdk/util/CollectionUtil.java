/*
 * Null-tolerant emptiness checks: null counts as empty for collections and maps alike. isMapEmpty
 * and isListEmpty only delegate to the matching isEmpty overload.
 */
package com.elravo.sdk.util;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtil {

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isMapEmpty(@Nullable Map<?, ?> map) {
        return isEmpty(map);
    }

    public static boolean isListEmpty(@Nullable List<?> list) {
        return isEmpty(list);
    }
}
