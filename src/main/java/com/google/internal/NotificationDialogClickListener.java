/*
 * Click listener for a notification list dialog. It keeps the activity and AlertDialog given at
 * construction and passes both to NotificationListActivity's static onAlertDialogClick on every
 * click, whichever view was clicked.
 */
package com.google.internal;

import android.app.AlertDialog;
import android.view.View;

import com.dalrobex.notificationcentre.notificationlist.NotificationListActivity;

public final class NotificationDialogClickListener implements View.OnClickListener {
   public final AlertDialog dialog;
   public final NotificationListActivity activity;

   public NotificationDialogClickListener(NotificationListActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      NotificationListActivity.onAlertDialogClick(this.activity, this.dialog);
   }
}
