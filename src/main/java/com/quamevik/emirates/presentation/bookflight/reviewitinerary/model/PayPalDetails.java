package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

/**
 * This object is used for PayPal payment.
 */
public class PayPalDetails {
	/**
	 * Nothing creates this object here, so it is null until a caller assigns it.
	 */
	public BillingAddressDetails billingAddressDetails;
}
