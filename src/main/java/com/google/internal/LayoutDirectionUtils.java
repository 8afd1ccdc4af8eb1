/*
 * Static helper returning the layout direction that Android's TextUtils derives from a locale.
 */
package com.google.internal;

import android.text.TextUtils;

import java.util.Locale;

public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
