/*
 * Click listener that, on any click, passes the activity and BookingReference captured at
 * construction to the activity's static Aircraftserializer method, without reading the clicked
 * view.
 */
package com.google.internal;

import android.view.View;

public final class BookingNavigationApi implements View.OnClickListener {
    public final com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity activity;
    public final BookingReference bookingReference;

    public BookingNavigationApi(com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity newNextOfKinActivity, BookingReference bookingReference) {
        this.activity = newNextOfKinActivity;
        this.bookingReference = bookingReference;
    }

    @Override
    public final void onClick(View view) {
        com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity.Aircraftserializer(this.activity, this.bookingReference);
    }
}
