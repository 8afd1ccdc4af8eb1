/*
 * Callback that receives a DisposableHandle through its single accept method.
 */
package com.google.internal;

public interface DisposableConsumer {
    void accept(DisposableHandle v);
}
