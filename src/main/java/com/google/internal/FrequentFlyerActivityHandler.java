/*
 * Callback for code that reacts to a single FrequentFlyerActivity.
 */
package com.google.internal;

import com.dalrobex.mytrips.tripdetail.api.frequentflyer.FrequentFlyerActivity;

public interface FrequentFlyerActivityHandler {
    void handleActivity(FrequentFlyerActivity frequentFlyerActivity);
}
