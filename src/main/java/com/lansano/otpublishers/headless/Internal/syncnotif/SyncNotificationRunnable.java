/*
 * Runnable that either dismisses a snackbar or shows it and restyles its cards, texts, button and
 * icons from a shared state object. The constructor stores every view and both the config and
 * state objects. run reads prefs.showSyncNotificationCount and config.showEnabled only when it
 * executes, so changes made to those objects before then take effect.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.google.internal.goToFlightLoadScreen;

public final class SyncNotificationRunnable implements Runnable {
    public final SyncNotificationHelper config;
    public final SyncNotificationState prefs;
    public final Snackbar snackbar;
    public final CardView cardView;
    public final CardView secondCardView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button actionButton;
    public final ImageView iconView;
    public final ImageView tickIcon;

    public SyncNotificationRunnable(SyncNotificationHelper config, SyncNotificationState prefs, Snackbar snackbar, CardView cardView, CardView secondCardView, TextView titleText, TextView descriptionText, Button actionButton, ImageView iconView, ImageView tickIcon) {
        this.config = config;
        this.prefs = prefs;
        this.snackbar = snackbar;
        this.cardView = cardView;
        this.secondCardView = secondCardView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.tickIcon = tickIcon;
    }

    @Override
    public final void run() {
        // Below a count of 12 the notification is dismissed instead of updated
        if (prefs.showSyncNotificationCount < 12) {
            snackbar.dismiss();
            return;
        }
        // Only the show call depends on showEnabled; styling below runs either way, so a hidden
        // snackbar is still restyled.
        if (config.showEnabled) {
            snackbar.show();
        }
        SyncNotificationHelper.applyStyle(cardView, secondCardView, titleText, descriptionText, actionButton, iconView, tickIcon, prefs.profileJson);
        // Set after applyStyle, so this image replaces any image applyStyle may have put on
        // tickIcon.
        tickIcon.setImageResource(goToFlightLoadScreen.getDescriptor.ot_notif_tick);
        SyncNotificationHelper.updateIcon(prefs, iconView);
    }
}
