/*
 * A single-operation contract through which implementors are switched on or off with setEnabled.
 */
package com.google.internal;

public interface IntervalTreeTreeColor {
    void setEnabled(boolean enabled);
}
