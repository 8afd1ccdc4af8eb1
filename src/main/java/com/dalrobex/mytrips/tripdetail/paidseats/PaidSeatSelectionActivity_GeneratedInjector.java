package com.dalrobex.mytrips.tripdetail.paidseats;

// DO NOT EDIT
public interface PaidSeatSelectionActivity_GeneratedInjector {
    void injectPaidSeatSelectionActivity(PaidSeatSelectionActivity paidSeatSelectionActivity);
}
