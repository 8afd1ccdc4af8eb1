/*
 * A PAYMENT event that adds a pay_type field to the shared event fields. It uses the default
 * channel and point of sale and starts with no pay type and no browser id.
 */
package com.quamevik.emirates.boxever;

/**
 * A event class to send Boxever PAYMENT information.
 */
public final class BoxeverPaymentEvent extends BoxeverBaseEvent {

    private String pay_type;

    public BoxeverPaymentEvent(String language, String currency, String page) {
        super(BoxeverConstants.EVENT_TYPE_PAYMENT, language, currency, page);
    }

    public final String getPay_type() {
        return pay_type;
    }

    public final void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}
