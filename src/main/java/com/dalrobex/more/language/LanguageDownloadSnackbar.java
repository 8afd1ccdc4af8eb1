package com.dalrobex.more.language;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Lets a screen build the language-download snackbar from a SnackbarContent without knowing how it
 * is styled.
 */
public interface LanguageDownloadSnackbar {
    /**
     * Create a snackbar instance.
     * <p>
     * Responsible for create a reusable component.
     *
     * @param view           View which will be hosting the snackbar.
     * @param snackbarConfig Content of snackbar to be populated.
     * @return Returns Snackbar instance.
     */
    Snackbar create(View view, SnackbarContent snackbarConfig);
}
