/*
 * Routes a dialog button press to FoodAndBeveragesListActivity.handleDialogClick for the captured
 * activity; the dialog and button index are ignored, so every button wired to this listener acts
 * the same.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListActivity;

public final class FoodAndBeveragesDialogClickListener implements DialogInterface.OnClickListener {
    public final FoodAndBeveragesListActivity activity;

    public FoodAndBeveragesDialogClickListener(FoodAndBeveragesListActivity foodAndBeveragesListActivity) {
        this.activity = foodAndBeveragesListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FoodAndBeveragesListActivity.handleDialogClick(this.activity);
    }
}
