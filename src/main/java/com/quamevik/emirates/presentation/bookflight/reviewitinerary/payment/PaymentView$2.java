/*
 * Discard-dialog callback for leaving the farelock-free option. Confirming clears every payment
 * and farelock flag on the shared ReviewItineraryDetails, swaps the farelock-free text and button
 * (8 is GONE) for the payment method list (0 is VISIBLE), re-evaluates the surcharge banner and
 * then tells the itinerary listener. Cancelling ticks the farelock-free box again.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import o.ReviewItineraryListener;

public final class PaymentView$2 implements PaymentView.DiscardListener {
    final PaymentView paymentView;

    public PaymentView$2(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override // com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView.DiscardListener
    public void onConfirm() {
        // Unlike resetPaymentState, stateReset ends false here and no payment type is sent to
        // paymentViewListener.
        this.paymentView.reviewItineraryDetails.paymentSelected = false;
        this.paymentView.reviewItineraryDetails.farelockFreeSelected = false;
        this.paymentView.reviewItineraryDetails.farelockSelected = false;
        this.paymentView.reviewItineraryDetails.paymentRequest = null;
        this.paymentView.reviewItineraryDetails.fareLocked = false;
        this.paymentView.reviewItineraryDetails.panelOpen = false;
        this.paymentView.reviewItineraryDetails.stateReset = false;
        this.paymentView.farelockFreeTxtContent.setVisibility(8);
        this.paymentView.farelockFreeButtonContainer.setVisibility(8);
        this.paymentView.paymentMethodContainer.setVisibility(0);
        this.paymentView.refreshSurcharge();
        // Null-checked, so confirming works before setReviewItineraryListener has run;
        // onPaymentChanged gets false here, where the selection paths pass true.
        if (this.paymentView.reviewItineraryListener != null) {
            this.paymentView.reviewItineraryListener.onPaymentChanged(false);
            ReviewItineraryListener listener = this.paymentView.reviewItineraryListener;
        }
    }

    @Override // com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView.DiscardListener
    public void onCancel() {
        this.paymentView.farelockFreeCheckbox.setChecked(true);
    }
}
