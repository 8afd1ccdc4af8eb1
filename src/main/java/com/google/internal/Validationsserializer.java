/*
 * ValidityCompanion carrying one mutable string, first set by the constructor.
 */
package com.google.internal;

public final class Validationsserializer implements com.google.internal.ValidityCompanion {
    public String lowerKey;

    public Validationsserializer(String lowerKey) {
        this.lowerKey = lowerKey;
    }
}
