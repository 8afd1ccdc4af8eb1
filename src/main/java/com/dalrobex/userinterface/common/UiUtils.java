package com.dalrobex.userinterface.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * UI helpers that need the app's fonts.
 */
public class UiUtils {

    private final TypefaceHelper typefaceHelper;

    public UiUtils(TypefaceHelper typefaceHelper) {
        this.typefaceHelper = typefaceHelper;
    }

    /**
     * The title in the toolbar's font (Emirates medium) over its whole length; a null title gives
     * an empty one.
     */
    public SpannableString setTypeFaceToolbarTitle(@NonNull Context context, @Nullable String title) {
        final String text = title == null ? "" : title;
        return new SpannableString(typefaceHelper.applyTypeFaceSpan(context, text, EmiratesFonts.EMIRATES_MEDIUM, 0,
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
    }
}
