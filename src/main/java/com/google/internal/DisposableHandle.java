/*
 * Handle to a resource that can be disposed and asked whether it is disposed.
 */
package com.google.internal;

public interface DisposableHandle {

    void dispose();

    boolean isDisposed();
}
