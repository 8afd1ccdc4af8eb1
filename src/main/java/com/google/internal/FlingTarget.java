/*
 * Callbacks a fling drives: read the scroll factor, stop a fling, and try to start one.
 */
package com.google.internal;

public interface FlingTarget {
    float getScrollFactor();

    void stopFling();

    boolean startFling(float viewPos);
}
