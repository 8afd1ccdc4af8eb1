package com.google.internal;

/**
 * Adds no members; it only names Provider of Object as its own type.
 */
public interface ComponentProvider extends Provider<Object> {
}
