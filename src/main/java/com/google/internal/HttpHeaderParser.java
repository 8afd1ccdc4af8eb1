/*
 * Interface with two float queries; getParentui_release returns false unless an implementer
 * overrides it.
 */
package com.google.internal;

public interface HttpHeaderParser {

    float getValueannotations();

    float setIntValue();

    default boolean getParentui_release() {
        return false;
    }
}
