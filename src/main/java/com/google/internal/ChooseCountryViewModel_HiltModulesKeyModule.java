/*
 * Forwards each click on a view to a static AddTripActivity method, passing the activity captured
 * at construction.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.newmytrips.addtrip.AddTripActivity;

public final class ChooseCountryViewModel_HiltModulesKeyModule implements View.OnClickListener {
    public final AddTripActivity toIterator;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and only the stored activity is passed on.
        AddTripActivity.Aircraft(this.toIterator);
    }

    public ChooseCountryViewModel_HiltModulesKeyModule(AddTripActivity addTripActivity) {
        this.toIterator = addTripActivity;
    }
}
