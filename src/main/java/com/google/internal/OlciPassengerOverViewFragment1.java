/*
 * An abstract base whose only member requires each subclass to supply a title string.
 */
package com.google.internal;

public abstract class OlciPassengerOverViewFragment1 {
    public abstract String getTitle();
}
