package com.google.internal;

/**
 * Marks a text field's handle state and magnifier node; it declares no members.
 */
interface MagnifierSizeAccessor {
}
