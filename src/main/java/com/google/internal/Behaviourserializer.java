/*
 * Declares two callbacks that take no arguments and return nothing.
 */
package com.google.internal;

public interface Behaviourserializer {
    void CtaContentCompanion();

    void DateComponentContentserializer();
}
