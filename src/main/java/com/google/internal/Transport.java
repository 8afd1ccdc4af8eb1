/*
 * Single-method interface that the generated component is cast to for injection.
 */
package com.google.internal;

import com.dalrobex.mytrips.tripdetail.api.passengerinfo.NewApiPassengerInfoActivity;

public interface Transport
{
    void getDescriptor(NewApiPassengerInfoActivity newApiPassengerInfoActivity);
}
