/*
 * Contract for starting a trip lookup and observing the stream of resulting trip details.
 */
package com.dalrobex.booking.webview.caching.model;

import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptTripInfo;

import io.reactivex.Observable;

public interface Model {

    void retrieveTripMetaData(final JavaScriptTripInfo javaScriptTripInfo);

    Observable<TripInfo> getTripDetails();
}
