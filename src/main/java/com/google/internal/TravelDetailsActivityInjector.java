/*
 * A single static setter that stores a TranslationProvider into a USTravelDetailsActivity's
 * translationProvider field; it keeps no state.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.mytrips.tripdetail.api.usinfo.USTravelDetailsActivity;

public final class TravelDetailsActivityInjector implements FieldInjector<USTravelDetailsActivity> {
    public static void injectTranslationProvider(USTravelDetailsActivity activity,
            TranslationProvider translationProvider) {
        activity.translationProvider = translationProvider;
    }
}
