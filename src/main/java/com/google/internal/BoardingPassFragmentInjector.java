/*
 * Writes a TranslationProvider straight into the translationProvider field of a
 * BoardingPassMultiFlightFragment through a static helper. Each call overwrites whatever the field
 * held before.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassMultiFlightFragment;

public final class BoardingPassFragmentInjector implements MemberInjector<BoardingPassMultiFlightFragment> {
    public static void injectTranslationProvider(BoardingPassMultiFlightFragment boardingPassMultiFlightFragment, TranslationProvider translationProvider) {
        boardingPassMultiFlightFragment.translationProvider = translationProvider;
    }
}
