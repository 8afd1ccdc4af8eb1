/*
 * Holds a payment gateway result as 21 final values, all set in one constructor call in a fixed
 * order, so an instance never changes after it is built. Only the order code, pay reference and
 * auth code have getters. The other values are held but not read back through this class.
 */
package com.quamevik.emirates.datapipeline.request.model;

/**
 * The payment gateway's answer for an accepted payment, as the upgrade with miles sends it on:
 * the booking and delivery codes with the gateway's result fields.
 */
public class CpgPaymentRequest {

    private final String bookingType;
    /**
     * The one boolean among the fields; every other value is kept as a String.
     */
    private final boolean isThirdParty;
    private final String delCode;
    private final String errorCode;
    private final String errorDesc;
    private final String orderCode;
    private final String status;
    private final String cardType;
    private final String cardNo;
    private final String cardHolderName;
    private final String expDate;
    private final String startDate;
    private final String authCode;
    private final String streetAddress;
    private final String postalAddress;
    private final String cityAddress;
    private final String stateAddress;
    private final String codeAddress;
    private final String secureCode;
    private final String payReference;
    private final String pgsp;

    /**
     * Fifteen or more String parameters sit side by side, so two swapped arguments, such as
     * cityAddress and stateAddress, still compile; keep call sites in this exact order.
     */
    public CpgPaymentRequest(String bookingType, boolean isThirdParty, String delCode, String errorCode,
            String errorDesc, String orderCode, String status, String cardType, String cardNo,
            String cardHolderName, String expDate, String startDate, String authCode, String streetAddress,
            String postalAddress, String cityAddress, String stateAddress, String codeAddress,
            String secureCode, String payReference, String pgsp) {
        this.bookingType = bookingType;
        this.isThirdParty = isThirdParty;
        this.delCode = delCode;
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
        this.orderCode = orderCode;
        this.status = status;
        this.cardType = cardType;
        this.cardNo = cardNo;
        this.cardHolderName = cardHolderName;
        this.expDate = expDate;
        this.startDate = startDate;
        this.authCode = authCode;
        this.streetAddress = streetAddress;
        this.postalAddress = postalAddress;
        this.cityAddress = cityAddress;
        this.stateAddress = stateAddress;
        this.codeAddress = codeAddress;
        this.secureCode = secureCode;
        this.payReference = payReference;
        this.pgsp = pgsp;
    }

    /**
     * Returns the value exactly as passed to the constructor, with no checks, so it may be null or
     * empty.
     */
    public String getOrderCode() {
        return orderCode;
    }

    public String getPayReference() {
        return payReference;
    }

    public String getAuthCode() {
        return authCode;
    }
}
