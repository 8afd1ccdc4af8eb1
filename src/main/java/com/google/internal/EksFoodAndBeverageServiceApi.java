/*
 * Exposes text styling (gravity, colour, size and typeface), plus two boolean queries and one
 * further int query.
 */
package com.google.internal;

import android.graphics.Typeface;

public interface EksFoodAndBeverageServiceApi {
    boolean NewPassportInformationActivityspecialinlinedviewModelsdefault3();

    boolean NewPersonalDetailsActivityspecialinlinedviewModelsdefault3();

    int NewPersonalDetailsViewModel();

    int getGravity();

    int getTextColor();

    float getTextSize();

    Typeface getTypeface();
}
