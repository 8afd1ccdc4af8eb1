/*
 * Click handler for a dialog's custom buttons. The positive and negative views forward to the
 * holder's listeners with DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2), and every
 * click then calls dismiss on addApiIfAvailable.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
import android.content.DialogInterface;
import android.view.View;

public final class SeatPairingViewModel_HiltModulesKeyModule implements View.OnClickListener
{
    public final accessgetSpecsp dialogHolder;
    
    @Override
    public final void onClick(final View view) {
        final accessgetSpecsp dialogHolder = this.dialogHolder;
        final int id = view.getId();
        if (id == R.id.positiveButton) {
            final DialogInterface.OnClickListener positiveListener = dialogHolder.mergeHmacParams;
            if (positiveListener != null) {
                // A missing listener is skipped, but the dismiss below still runs.
                positiveListener.onClick(dialogHolder.addApiIfAvailable, -1);
            }
        }
        else if (id == R.id.negativeButton) {
            final DialogInterface.OnClickListener negativeListener = dialogHolder.clearHkdfHashType;
            if (negativeListener != null) {
                negativeListener.onClick(dialogHolder.addApiIfAvailable, -2);
            }
        }
        // Runs for any id, including views other than the two buttons.
        dialogHolder.addApiIfAvailable.dismiss();
    }
    
    public SeatPairingViewModel_HiltModulesKeyModule(final accessgetSpecsp dialogHolder) {
        this.dialogHolder = dialogHolder;
    }
}
