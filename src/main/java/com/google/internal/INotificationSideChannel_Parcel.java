/*
 * Pairs a key with display text: toString returns the text and MenuItemOption returns the key,
 * with null passed up to AudioAttributesImplBaseParcelizer.
 */
package com.google.internal;

public final class INotificationSideChannel_Parcel extends AudioAttributesImplBaseParcelizer {
    private final String key;
    private final String text;

    public INotificationSideChannel_Parcel(String key, String text) {
        super(null);
        this.key = key;
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }

    public final String MenuItemOption() {
        return this.key;
    }
}
