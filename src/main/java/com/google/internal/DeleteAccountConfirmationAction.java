/*
 * Zero-argument callback that, when invoked, has a DeleteAccountViewModel send the delete-account
 * confirmation screen name and then returns Kotlin's Unit.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

public final class DeleteAccountConfirmationAction implements Function0 {
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountConfirmationAction(DeleteAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        // Throws at call time if the view model given to the constructor was null, before any
        // screen name is sent.
        Intrinsics.checkNotNullParameter(deleteAccountViewModel, "");
        deleteAccountViewModel.sendScreenName("delete-account-confirmation");
        return Unit.INSTANCE;
    }
}
