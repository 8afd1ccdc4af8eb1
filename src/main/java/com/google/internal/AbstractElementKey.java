package com.google.internal;

/**
 * Key for element subtype E of base type B. allowance maps an Element to E.
 */
public abstract class AbstractElementKey<B extends ElementContext.Element, E extends B> implements ElementContext.Key<E> {
    public final UnaryFunction<ElementContext.Element, E> allowance;
    public final ElementContext.Key<?> delegate;

    public AbstractElementKey(ElementContext.Key<B> baseKey, UnaryFunction<? super ElementContext.Element, ? extends E> function) {
        NullChecks.checkParameterNotNull((Object) baseKey, "");
        NullChecks.checkParameterNotNull((Object) function, "");
        // The double cast only changes the static type; the function object is stored unchanged.
        this.allowance = (UnaryFunction<ElementContext.Element, E>) (UnaryFunction) function;
        // Chained keys share the innermost base key.
        this.delegate = baseKey instanceof AbstractElementKey ? ((AbstractElementKey) baseKey).delegate : baseKey;
    }
}
