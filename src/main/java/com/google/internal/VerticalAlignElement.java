/*
 * Mutable holder for two alignment strings, a primary and a secondary.
 */
package com.google.internal;

public final class VerticalAlignElement {
    public String primaryAlignment;
    public String secondaryAlignment;
}
