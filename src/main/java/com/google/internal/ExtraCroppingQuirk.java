/*
 * Contract for acting on a CroppingTarget, given a name.
 */
package com.google.internal;

public interface ExtraCroppingQuirk {
    void apply(String name, CroppingTarget target);
}
