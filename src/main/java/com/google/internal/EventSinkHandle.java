/*
 * Joins EventSink and DisposableHandle in one type, so a sink can also be disposed.
 */
package com.google.internal;

public interface EventSinkHandle<T> extends EventSink<T>, DisposableHandle {}
