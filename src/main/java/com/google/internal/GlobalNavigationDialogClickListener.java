/*
 * Dialog button listener that ignores which dialog and which button were clicked and forwards
 * every click to GlobalNavigationActivity's static onDialogClick.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.base.globalnavigation.GlobalNavigationActivity;

public final class GlobalNavigationDialogClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      GlobalNavigationActivity.onDialogClick();
   }
}
