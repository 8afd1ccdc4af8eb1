/*
 * Assembles an AlertDialog from settings collected by a fluent Builder. The Builder takes literal
 * strings or translation keys resolved through TranslationContentProvider and copies them into an
 * immutable DialogMakerHelper, whose create turns them into a dialog with title, message view and
 * two buttons. Title and message keys are resolved when set, while the two button keys are stored
 * and resolved only in create. The dialog window's layout direction follows the current locale.
 */
package com.dalrobex.base.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dalrobex.base.R;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.utils.UiUtils;

public class DialogMakerHelper {

    private final Context context;
    private final TranslationContentProvider translationContentProvider;

    /**
     * Key of a common OK label that a caller can pass as a button key.
     */
    public static final String TRIDION_COMMON_OK_KEY = "Ok_Button";

    private final String title;
    private final String message;
    /**
     * Number of newlines appended to the message before it is shown.
     */
    private final int tridionMessageExtraLines;
    /**
     * Literal positive label; when not blank it takes precedence over the positive button key.
     */
    private final String yes;
    private final String tridionYes;
    private final String tridionNo;
    private final DialogInterface.OnClickListener yesCallback;
    private final DialogInterface.OnClickListener noCallback;
    /**
     * Defaults to false, so a dialog is not cancelable unless the builder enables it.
     */
    private final boolean cancellable;

    private DialogMakerHelper(Builder builder) {
        this.translationContentProvider = builder.translationContentProvider;
        this.context = builder.context;
        this.title = builder.title;
        this.message = builder.message;
        this.tridionMessageExtraLines = builder.tridionMessageExtraLines;
        this.yes = builder.yes;
        this.tridionYes = builder.tridionYes;
        this.tridionNo = builder.tridionNo;
        this.yesCallback = builder.yesCallback;
        this.noCallback = builder.noCallback;
        this.cancellable = builder.cancellable;
    }

    public AlertDialog create() {
        // A null message makes this StringBuilder constructor throw, so a message setter must be
        // called before create.
        StringBuilder message = new StringBuilder(this.message);
        // For example, message "Saved" with two extra lines becomes "Saved\n\n".
        for (int i = 0; i < tridionMessageExtraLines; i++) {
            message.append("\n");
        }

        String textYes;
        // Blank means empty or only whitespace, so a label of spaces also falls back to the
        // translated key.
        if (yes != null && !yes.isBlank()) {
            textYes = yes;
        } else {
            textYes = translationContentProvider.getString(tridionYes);
        }

        // Listeners may be null, in which case AlertDialog simply closes the dialog on that
        // button; the negative label always comes from its key, with no literal option.
        return applyRTL(new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.DialogWithTitle))
                .setTitle(title)
                .setPositiveButton(textYes, getYesListener())
                .setNegativeButton(translationContentProvider.getString(tridionNo), getNoListener())
                .setCancelable(cancellable)
                .setView(UiUtils.Companion.getMessageViewForAlertDialog(context, message.toString())).create());
    }

    private static AlertDialog applyRTL(AlertDialog dialog) {
        // LAYOUT_DIRECTION_LOCALE makes the window's views follow the current locale's text
        // direction.
        dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        return dialog;
    }

    private DialogInterface.OnClickListener getNoListener() {
        return noCallback;
    }

    private DialogInterface.OnClickListener getYesListener() {
        return yesCallback;
    }


    /**
     * Setters return the builder for chaining and overwrite earlier values for the same field; for
     * example, a literal title set after a translated one replaces it.
     */
    public static class Builder {

        private final Context context;
        private final TranslationContentProvider translationContentProvider;

        private String title;
        private String message;
        private int tridionMessageExtraLines;
        private String yes;
        private String tridionYes;
        private String tridionNo;
        private DialogInterface.OnClickListener yesCallback;
        private DialogInterface.OnClickListener noCallback;
        private boolean cancellable;

        public Builder(Context context, TranslationContentProvider translationContentProvider) {
            this.context = context;
            this.translationContentProvider = translationContentProvider;
        }

        /**
         * The key is resolved at once, so the text reflects the translations available now rather
         * than when create runs.
         */
        public Builder tridionTitle(String key) {
            this.title = translationContentProvider.getString(key);
            return this;
        }

        public Builder tridionMessage(String key) {
            this.message = translationContentProvider.getString(key);
            return this;
        }

        /**
         * Builds a fresh helper from the current builder state on each call, so one builder can
         * produce several dialogs.
         */
        public AlertDialog create() {
            return applyRTL(new DialogMakerHelper(this).create());
        }


        public Builder cancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder noCallback(DialogInterface.OnClickListener callback) {
            this.noCallback = callback;
            return this;
        }


        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder tridionMessageExtrasLines(int extrasLines) {
            this.tridionMessageExtraLines = extrasLines;
            return this;
        }

        /**
         * Only the key is kept here; it is resolved when the dialog is created, as is the positive
         * key.
         */
        public Builder tridionNo(String key) {
            this.tridionNo = key;
            return this;
        }

        public Builder tridionYes(String key) {
            this.tridionYes = key;
            return this;
        }

        public Builder yes(String yes) {
            this.yes = yes;
            return this;
        }

        public Builder yesCallback(DialogInterface.OnClickListener callback) {
            this.yesCallback = callback;
            return this;
        }
    }
}
