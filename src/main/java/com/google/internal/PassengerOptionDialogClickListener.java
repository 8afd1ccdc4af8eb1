/*
 * Passes a dialog button press to FoodAndBeveragesSelectPassengerActivity.handleOptionDialogClick
 * together with the PassengerOptions.Option captured at construction.
 */
package com.google.internal;

import android.content.DialogInterface;

public final class PassengerOptionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * One listener per option: the option is fixed at construction, and the pressed-button index
     * is never consulted.
     */
    public final PassengerOptions.Option caretakers;
    public final com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity activity;

    public PassengerOptionDialogClickListener(com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity foodAndBeveragesSelectPassengerActivity, PassengerOptions.Option option) {
        this.activity = foodAndBeveragesSelectPassengerActivity;
        this.caretakers = option;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger.FoodAndBeveragesSelectPassengerActivity.handleOptionDialogClick(this.activity, this.caretakers);
    }
}
