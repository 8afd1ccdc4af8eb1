/*
 * Holds x and y doubles, a long timestamp and a label.
 */
package com.google.internal;

public final class OffsetElement {
    double x;
    double y;
    long timestamp;
    String label;
}
