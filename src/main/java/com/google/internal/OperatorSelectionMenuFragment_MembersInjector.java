/*
 * Static helpers that write a fragment's offline snackbar builder and translation provider fields
 * directly, one field per method. Each assigns the given reference without checks, so a null
 * argument leaves that field null.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.book.operator.presentation.OperatorSelectionMenuFragment;

public final class OperatorSelectionMenuFragment_MembersInjector implements FieldInjector<OperatorSelectionMenuFragment> {
    public static void injectOfflineSnackBarBuilder(OperatorSelectionMenuFragment operatorSelectionMenuFragment, OfflineSnackBarBuilder offlineSnackBarBuilder) {
        operatorSelectionMenuFragment.offlineSnackBarBuilder = offlineSnackBarBuilder;
    }

    public static void injectTranslationProvider(OperatorSelectionMenuFragment operatorSelectionMenuFragment, TranslationProvider translationProvider) {
        operatorSelectionMenuFragment.translationProvider = translationProvider;
    }
}
