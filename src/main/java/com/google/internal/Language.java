/*
 * Marker interface with no members; implementing types share only this type.
 */
package com.google.internal;

public interface Language {
}
