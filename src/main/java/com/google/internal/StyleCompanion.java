/*
 * Keeps a trusted web activity callback, passed at construction, in a private final field.
 */
package com.google.internal;

public final class StyleCompanion {
    private final android.support.customtabs.trusted.ITrustedWebActivityCallback createNewMenuItem;

    public StyleCompanion(android.support.customtabs.trusted.ITrustedWebActivityCallback callback) {
        this.createNewMenuItem = callback;
    }
}
