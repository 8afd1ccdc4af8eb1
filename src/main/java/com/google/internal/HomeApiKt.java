/*
 * One-method interface; implementers receive an InterstitialActivity through Aircraftserializer.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialActivity;

public interface HomeApiKt {
    void Aircraftserializer(InterstitialActivity activity);
}
