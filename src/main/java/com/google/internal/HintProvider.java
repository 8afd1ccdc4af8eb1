package com.google.internal;

/**
 * Supplies a hint text.
 */
public interface HintProvider {

    /**
     * Returns the hint text.
     */
    CharSequence getHint();
}
