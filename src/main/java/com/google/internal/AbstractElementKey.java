/*
 * Defines a coroutine context key for an element subtype E under a base key, keeping a function
 * that maps a context element to E and the root key the chain derives from.
 */
package com.google.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> allowance;
    public final CoroutineContext.Key<?> delegate;

    public AbstractElementKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> function) {
        Intrinsics.checkNotNullParameter((Object) baseKey, "");
        Intrinsics.checkNotNullParameter((Object) function, "");
        // The unchecked cast only widens the accepted parameter type; the function object itself
        // is stored as given.
        this.allowance = (Function1<CoroutineContext.Element, E>) (Function1) function;
        // Chained keys share the innermost base key.
        this.delegate = baseKey instanceof AbstractElementKey ? ((AbstractElementKey) baseKey).delegate : baseKey;
    }
}
