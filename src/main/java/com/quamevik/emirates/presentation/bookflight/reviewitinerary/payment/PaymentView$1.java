/*
 * Discard-dialog callback whose confirmation wipes the booking's payment and farelock choices
 * through PaymentView.resetPaymentState; cancelling leaves everything as it was.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

public final class PaymentView$1 implements PaymentView.DiscardListener {
    final PaymentView paymentView;

    public PaymentView$1(PaymentView paymentView) {
        this.paymentView = paymentView;
    }

    @Override // com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView.DiscardListener
    public void onConfirm() {
        // resetPaymentState calls both view listeners without null checks, so they must be set
        // before this fires.
        this.paymentView.resetPaymentState();
    }

    @Override // com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView.DiscardListener
    public void onCancel() {
    }
}
