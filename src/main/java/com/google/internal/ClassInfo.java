/*
 * Declares an abstract class with no members or state.
 */
package com.google.internal;

public abstract class ClassInfo {}
