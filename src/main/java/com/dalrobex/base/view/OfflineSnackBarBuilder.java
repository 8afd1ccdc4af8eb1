/*
 * Contract for building a Snackbar for a root view, with an overload that also takes a
 * Snackbar.Callback.
 */
package com.dalrobex.base.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

public interface OfflineSnackBarBuilder {

    Snackbar buildForRootView(@NonNull final View coordinatorLayout);

    Snackbar buildForRootView(@NonNull final View view, Snackbar.Callback callback);

}
