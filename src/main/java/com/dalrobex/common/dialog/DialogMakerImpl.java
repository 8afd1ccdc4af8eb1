/*
 * Builds dialogs by handing the injected Context and TranslationContentProvider to a new
 * DialogMakerHelper.Builder. showSimpleDialog is a shortcut that goes through that same builder
 * for a message with one confirm button.
 */
package com.dalrobex.common.dialog;

import android.content.Context;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.view.DialogMakerHelper;

import javax.inject.Inject;

public class DialogMakerImpl implements DialogMaker {

    private final TranslationContentProvider translationContentProvider;
    private final Context context;

    @Inject
    public DialogMakerImpl(TranslationContentProvider translationContentProvider,
                           Context context) {
        this.translationContentProvider = translationContentProvider;
        this.context = context;
    }

    @Override
    public DialogMakerHelper.Builder prepare() {
        // Each call returns a new Builder, so settings chained by one caller never leak into
        // another dialog.
        return new DialogMakerHelper.Builder(context, translationContentProvider);
    }

    @Override
    public void showSimpleDialog(String messageId) {
        // messageId goes to tridionMessage and the only button uses the fixed "Ok_Button" key; the
        // dialog is shown as soon as it is created, with no handle returned to the caller.
        prepare()
                .tridionMessage(messageId)
                .tridionYes("Ok_Button")
                .create()
                .show();
    }
}
