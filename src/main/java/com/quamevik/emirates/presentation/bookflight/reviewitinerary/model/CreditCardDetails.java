/*
 * Card payment input: the card type as both an enum and a display string, the card data and
 * stored-card flags, the cardholder name, and a billing address with the same fields as
 * BillingAddressDetails.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

import com.quamevik.emirates.domain.CreditCardTypeEnum;

public class CreditCardDetails {
	public CreditCardTypeEnum cardType;
	public String cardTypeDisplayString;
	public String cardNumber;
	public String cardChargeTypeID;
    public String expirationDate;
	public String securityNumber;
    public String cardName;
	public boolean storedThisCard;
	public boolean isStoredCardType;
	public String storedCardId;
	public String firstName;
	public String lastName;
	
	public String addressLine1;
	public String addressLine2;
	public String cityTown;
	public String state;
	public String zipCode;
	
	public String country;
	public String countryCode;
}
