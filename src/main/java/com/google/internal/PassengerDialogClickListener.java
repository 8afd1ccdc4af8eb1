/*
 * Sends a button press on its dialog to FoodAndBeveragesSelectPassengerActivity.handleDialogClick
 * for the activity captured at construction.
 */
package com.google.internal;

import android.content.DialogInterface;

public final class PassengerDialogClickListener implements DialogInterface.OnClickListener {
    public final com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity activity;

    public PassengerDialogClickListener(com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity foodAndBeveragesSelectPassengerActivity) {
        this.activity = foodAndBeveragesSelectPassengerActivity;
    }

    /**
     * The dialog and button index are dropped, so positive, negative and neutral buttons all reach
     * the same handler.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity.handleDialogClick(this.activity);
    }
}
