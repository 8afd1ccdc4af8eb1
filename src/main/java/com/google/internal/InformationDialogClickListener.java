/*
 * Dialog click callback that hands its captured InformationActivity to the static
 * InformationActivity.onDialogClick.
 */
package com.google.internal;

import android.content.DialogInterface;

public final class InformationDialogClickListener implements DialogInterface.OnClickListener {
    public final com.dalrobex.base.additionalInfo.InformationActivity informationActivity;

    public InformationDialogClickListener(com.dalrobex.base.additionalInfo.InformationActivity informationActivity) {
        this.informationActivity = informationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are discarded, so every button wired to this listener
        // triggers the same action.
        com.dalrobex.base.additionalInfo.InformationActivity.onDialogClick(this.informationActivity);
    }
}
