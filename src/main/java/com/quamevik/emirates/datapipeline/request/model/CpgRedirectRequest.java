package com.quamevik.emirates.datapipeline.request.model;

/**
 * What the payment gateway's redirect request sends: the booking and delivery codes and the
 * billing address, with the card fields for a card payment (empty for PayPal).
 */
public class CpgRedirectRequest {

    public String bookingType;
    public String delCode;
    public boolean isThirdParty;

    public String addressLine1;
    public String addressLine2;
    public String addressLine3;
    public String city;
    public String state;
    public String zipCode;
    public String country;

    public String cardNumber;
    public String cardType;
    public String securityCode;
    public String expiryMonth;
    public String expiryYear;
    public String startDate;
    public String issueNumber;
    public String cardHolderName;
    public String additionalInfo;
}
