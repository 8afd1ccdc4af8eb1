/*
 * Injects a TranslationProvider into a GSRUpdateFragment by assigning it straight to the
 * fragment's public translationProvider field; the class itself keeps no state.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.presentation.generic.GSRUpdateFragment;

public final class TvShowsRootViewModel implements onUpgradeAvailablelambda0<GSRUpdateFragment> {
    public static void Aircraftserializer(GSRUpdateFragment fragment, TranslationProvider translationProvider) {
        fragment.translationProvider = translationProvider;
    }
}
