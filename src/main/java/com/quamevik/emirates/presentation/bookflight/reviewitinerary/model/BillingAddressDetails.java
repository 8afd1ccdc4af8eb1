/*
 * Plain holder for a billing address, keeping the country name and its code in separate fields.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

public class BillingAddressDetails {
	public String addressLine1;
	public String addressLine2;
	public String cityTown;
	public String state;
	public String zipCode;

	public String country;
	public String countryCode;
}
