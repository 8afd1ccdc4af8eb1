/*
 * Gives each list item an integer type; view holders bind items through it.
 */
package com.google.internal;

public interface Typed {
    int getType();
}
