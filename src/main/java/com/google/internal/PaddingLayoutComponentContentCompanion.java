/*
 * Text transformation that shows text upper-cased in the locale read from the context's
 * configuration at construction; null input gives null, and focus changes are ignored.
 */
package com.google.internal;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class PaddingLayoutComponentContentCompanion implements TransformationMethod {
    private Locale ClientError;

    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    public PaddingLayoutComponentContentCompanion(Context context) {
        // Captured once, so this instance does not pick up a later locale change.
        this.ClientError = context.getResources().getConfiguration().locale;
    }

    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        return charSequence != null ? charSequence.toString().toUpperCase(this.ClientError) : null;
    }
}
