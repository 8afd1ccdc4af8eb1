/*
 * One shared ElementSource that declares no state of its own, and getInstance returns that same
 * raw instance for every element type.
 */
package com.google.internal;

public final class SharedInstance<E> extends BaseElementSource<E> implements ElementSource<E>,
        ElementSourceMarker<E>
{

    protected SharedInstance()
    {
    }

    public static final ElementSource INSTANCE = new SharedInstance<>();

    public static <E> ElementSource<E> getInstance() {
        return INSTANCE;
    }
}
