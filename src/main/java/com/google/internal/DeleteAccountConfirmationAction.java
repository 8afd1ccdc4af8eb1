package com.google.internal;

import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountViewModel;

public final class DeleteAccountConfirmationAction implements NoArgFunction {
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountConfirmationAction(DeleteAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        // A null view model is caught here, when invoked, not at construction.
        NullChecks.checkNotNullParameter(deleteAccountViewModel, "");
        // Reports the screen name on every invoke, so repeated calls report it repeatedly.
        deleteAccountViewModel.sendScreenName("delete-account-confirmation");
        return UnitValue.INSTANCE;
    }
}
