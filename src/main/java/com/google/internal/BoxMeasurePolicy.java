/*
 * Declares a single method returning a boolean; no behavior is defined here.
 */
package com.google.internal;

public interface BoxMeasurePolicy {
    boolean CallbackException();
}
