package com.quamevik.emirates.datapipeline.parse.dataobject.payment;

import o.FieldName;

/**
 * Credit card token request encapsulation
 * it will have all the credit card details to form
 * the token for a payment.
 */
public class CreditCardTokenRequestParams {

    //Credit card number
    @FieldName(value = "_eka")
    private String cardNumber;

    //departure country
    @FieldName(value = "_ekb")
    private String departureCountry;
    
    //main currency
    @FieldName(value = "_ekc")
    private String mainCurrency;
    
    //short code
    @FieldName(value = "_ekd")
    private String shortCode;
    
    //transaction type
    @FieldName(value = "_eke")
    private String transactionType;
    
    //transaction id
    @FieldName(value = "_ekf")
    private String transactionId;
    
    //card type
    @FieldName(value = "_ekg")
    private String cardType;

    /**
     * Tagged _ekh, after the _eka to _ekg keys on the fields above.
     */
    @FieldName(value = "_ekh")
    private String cvv;
    
    /**
     * Arguments are stored as given, with no checks, so null values are kept. All eight are
     * Strings, so two swapped arguments at a call site still compile; callers must pass them in
     * the order of the fields above.
     */
    public CreditCardTokenRequestParams(String cardNumber, String departureCountry, String mainCurrency, 
    		String shortCode, String transactionType, String transactionId, String cardType, String cvv) {
    	this.cardNumber = cardNumber;
    	this.departureCountry = departureCountry;
    	this.mainCurrency = mainCurrency;
    	this.shortCode = shortCode;
    	this.transactionType = transactionType;
    	this.transactionId = transactionId;
    	this.cardType = cardType;
        this.cvv = cvv;
    }

	public String getCardNumber() {
		return cardNumber;
	}

	public String getDepartureCountry() {
		return departureCountry;
	}

	public String getMainCurrency() {
		return mainCurrency;
	}

	public String getShortCode() {
		return shortCode;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getCardType() {
		return cardType;
	}
}
