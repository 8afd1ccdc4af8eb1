/*
 * Discard-dialog callback whose confirmation selects payment type 5 through paymentViewListener
 * and reports the change to reviewItineraryListener with true; cancelling does nothing.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

public final class PaymentView$3 implements PaymentView.DiscardListener {
    final PaymentView paymentView;

    public PaymentView$3(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override // com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView.DiscardListener
    public void onConfirm() {
        // Neither listener is null-checked, so both must be set before the dialog is confirmed.
        this.paymentView.paymentViewListener.selectPaymentType(5);
        this.paymentView.reviewItineraryListener.onPaymentChanged(true);
    }

    @Override // com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView.DiscardListener
    public void onCancel() {
    }
}
