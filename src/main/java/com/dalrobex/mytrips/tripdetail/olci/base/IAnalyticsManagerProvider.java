/*
 * Hands out the OlciAnalyticsManager to code that holds only this interface.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import com.dalrobex.mytrips.tripdetail.olci.OlciAnalyticsManager;

public interface IAnalyticsManagerProvider {
    OlciAnalyticsManager getOlciAnalyticsManager();
}
