/*
 * Callback contract for the payment step of the charges summary. It adds to the review-itinerary
 * tab listener: going to booking confirmation, handling fare-branding data for a payment request,
 * and purchasing.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges;

import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrievePNRFareBrandingDTO;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabListener;

public abstract interface ConfirmPaymentListener extends ReviewItineraryTabListener
{
    public abstract void goToBookingConfirm();

    public abstract void handleCPGRequest(final RetrievePNRFareBrandingDTO cpgData);

    public abstract void purchase();

}
