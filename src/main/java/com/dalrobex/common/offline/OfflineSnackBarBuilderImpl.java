/*
 * Creates offline Snackbars by building a new OfflineSnackBarBuilderHelper on each call with the
 * shared TranslationProvider, so no state carries over between calls.
 */
package com.dalrobex.common.offline;

import android.view.View;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.OfflineSnackBarBuilder;
import com.google.android.material.snackbar.Snackbar;

public class OfflineSnackBarBuilderImpl implements OfflineSnackBarBuilder {

    private final TranslationProvider translationProvider;

    OfflineSnackBarBuilderImpl(TranslationProvider translationProvider) {
        this.translationProvider = translationProvider;
    }

    @Override
    public Snackbar buildForRootView(View rootView) {
        // Delegates with a null callback, so the close action still animates but notifies no one.
        return buildForRootView(rootView, null);
    }

    @Override
    public Snackbar buildForRootView(View rootView, Snackbar.Callback callback) {
        // The Snackbar comes back built but not shown; the caller must call show.
        return new OfflineSnackBarBuilderHelper(rootView, callback, translationProvider).build();
    }
}
