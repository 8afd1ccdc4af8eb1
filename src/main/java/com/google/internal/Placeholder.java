/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.google.internal;

public interface Placeholder {}
