/*
 * Empty abstract class that can only be subclassed, never instantiated directly.
 */
package com.google.internal;

public abstract class Styleserializer {
}
