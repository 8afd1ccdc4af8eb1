/*
 * Discard-dialog callback for leaving the paid farelock option. Confirming clears the payment and
 * farelock flags on the shared ReviewItineraryDetails, hides the alternative payment headers
 * through hidePaymentPanels, turns CVC entry back on and re-evaluates the surcharge banner before
 * notifying the itinerary listener. Cancelling ticks the farelock box again.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import o.ReviewItineraryListener;

public final class PaymentView$5 implements PaymentView.DiscardListener {
    final PaymentView paymentView;

    public PaymentView$5(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override // com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView.DiscardListener
    public void onConfirm() {
        this.paymentView.reviewItineraryDetails.paymentSelected = false;
        this.paymentView.reviewItineraryDetails.farelockFreeSelected = false;
        this.paymentView.reviewItineraryDetails.farelockSelected = false;
        this.paymentView.reviewItineraryDetails.paymentRequest = null;
        this.paymentView.reviewItineraryDetails.fareLocked = false;
        this.paymentView.reviewItineraryDetails.stateReset = false;
        // panelOpen is not cleared above because hidePaymentPanels sets it to true here anyway.
        this.paymentView.hidePaymentPanels();
        this.paymentView.creditDebitPanel.setCvcVisibility(true);
        this.paymentView.refreshSurcharge();
        // Null-checked, so confirmation still completes when no itinerary listener has been set.
        if (this.paymentView.reviewItineraryListener != null) {
            this.paymentView.reviewItineraryListener.onPaymentChanged(false);
            ReviewItineraryListener listener = this.paymentView.reviewItineraryListener;
        }
    }

    @Override // com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView.DiscardListener
    public void onCancel() {
        this.paymentView.farelockCheckbox.setChecked(true);
    }
}
