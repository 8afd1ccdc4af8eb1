/*
 * Dialog click listener that passes the fragment and string captured at construction to
 * RefreshedHomeFragment.onDialogClicked on every click. Which dialog fired and which button was
 * pressed do not change the call.
 */
package com.google.internal;

import android.content.DialogInterface;

public final class RefreshedHomeDialogClickListener implements DialogInterface.OnClickListener {
    public final com.dalrobex.home.RefreshedHomeFragment fragment;
    public final String value;

    public RefreshedHomeDialogClickListener(com.dalrobex.home.RefreshedHomeFragment fragment,
            String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        com.dalrobex.home.RefreshedHomeFragment.onDialogClicked(fragment, value);
    }
}
