/*
 * Describes a coroutine context element that carries state of type S through store and load. It
 * also supplies static helpers that forward the standard element operations to the Kotlin default
 * implementations.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContextElement<S> extends CoroutineContext.Element {
    void store(@NotNull CoroutineContext context,  S old );
    S load(@NotNull CoroutineContext context);
    /**
     * Java classes do not inherit the Kotlin interface default bodies, so implementers call these
     * helpers from their own get, fold, plus and minusKey.
     */
    final class ContextElementDefaults {
        @Nullable
        public static <S,  E extends CoroutineContext.Element> E getElement(@NotNull ContextElement<S> element, @NotNull CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(element, key);
        }

        public static <S,  R> R fold(@NotNull ContextElement<S> element,  R initial,  @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
        }

        @NotNull
        public static <S> CoroutineContext plus(@NotNull ContextElement<S> element, @NotNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(element, context);
        }

        @NotNull
        public static <S> CoroutineContext minusKey(@NotNull ContextElement<S> element, @NotNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
        }
    }
}
