package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabListener;

/**
 * Listener to control Payment method activities
 *
 */
public interface PaymentMethodListener extends ReviewItineraryTabListener {

    /**
     * This method is need to notify activity that something is changed in the
     * payment and this change need to be reflected in the tabs so this tab will
     * not be messed
     * @param paymentComplete
     *            Boolean to indicate if payment details are now valid and
     *            payment is completed or not
     * @param paymentType
     *            selected payment type
     * @param message
     * 		  GSR message.
     */
    void onChangePaymentStatus(boolean paymentComplete, String paymentType, String message);
    
    /**
     * Notify Tab panel that fare lock is valid.
     */
    void onChangeFareLockStatus();

}
