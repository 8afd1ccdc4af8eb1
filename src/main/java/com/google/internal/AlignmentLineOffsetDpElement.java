/*
 * Holds a single fixed identifier string as a public constant.
 */
package com.google.internal;

public final class AlignmentLineOffsetDpElement {
    public static final String IDENTIFIER = "9de6b47c-b732-4e21-83da-ccd4968cbfe6";
}
