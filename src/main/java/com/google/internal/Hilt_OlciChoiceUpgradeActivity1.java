/*
 * An interface with a single method, Time, which takes no arguments and returns a boolean.
 */
package com.google.internal;

public interface Hilt_OlciChoiceUpgradeActivity1 {
    boolean Time();
}
