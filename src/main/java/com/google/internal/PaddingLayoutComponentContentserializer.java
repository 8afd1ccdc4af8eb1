/*
 * Static helpers that resolve resource ids to a colour state list through ContextCompat and to a
 * Drawable through the object that ScaffoldComponentModelContentCompanion.readObject() returns.
 */
package com.google.internal;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class PaddingLayoutComponentContentserializer {
    private PaddingLayoutComponentContentserializer() {
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        return ContextCompat.getColorStateList(context, i);
    }

    public static Drawable getDrawable(Context context, int i) {
        return ScaffoldComponentModelContentCompanion.readObject().fl_(context, i);
    }
}
