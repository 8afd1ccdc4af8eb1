/*
 * Removes several SharedPreferences keys in one editor transaction and saves with apply, which
 * updates memory at once and writes to disk in the background; an empty key list still calls
 * apply.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class SecureWebViewViewModel {
    public static final void removePreferences(SharedPreferences sharedPreferences, String... keys) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "");
        Intrinsics.checkNotNullParameter(keys, "");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        int length = keys.length;
        for (int i = 0; i < length; i++) {
            edit.remove(keys[i]);
        }
        edit.apply();
    }
}
