/*
 * Holds a shared lock object and mutable static char and int fields, with no methods.
 */
package com.google.internal;

public final class SharedCounters {
    public static final Object lock = new Object();
    public static char charMask;
    public static char charSeed;
    public static int counter;
    public static int cursor;
    public static int position;
    public static int offset;
    public static int step;
}
