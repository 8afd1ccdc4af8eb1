/*
 * Callback contract with two typed script handlers and one no-argument call.
 */
package com.google.internal;

public interface WriterFieldOrder {
    void deserialize(setChildInsets script);

    void doOnJavaScriptCalled(concatenate script);

    void setTitles();
}
