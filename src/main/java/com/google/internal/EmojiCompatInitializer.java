/*
 * Callback contract with one success signal and four methods that each receive a result object or
 * a string with a Boolean.
 */
package com.google.internal;

public interface EmojiCompatInitializer {
    void Aircraft(newInstanceForTest newinstancefortest);

    void Aircraft(onDrawerStateChanged ondrawerstatechanged);

    void onSuccess();

    void childSerializers(String str, Boolean bool);

    void deserialize(createFloatPropertyCompat createfloatpropertycompat);
}
