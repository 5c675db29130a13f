/*
 * A shared, stateless Function whose apply ignores its input and always returns null; reuse
 * INSTANCE instead of constructing new ones.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import androidx.arch.core.util.Function;

public final class PreTakePictureFunction implements Function {
    public static final PreTakePictureFunction INSTANCE = new PreTakePictureFunction();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return null;
    }
}
