/*
 * Dialog click listener that ignores the dialog and the pressed button index. It passes each click
 * to LoginActivity.handleDialogClick with the stored activity.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.presentation.login.LoginActivity;

public final class LoginActivityClickListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        LoginActivity.handleDialogClick(this.activity);
    }

    public LoginActivityClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
