/*
 * Carries the card token request, and Gson writes each of the eight fields under the JSON name in
 * its @SerializedName, not under the Java field name. All values are set once in the constructor
 * and have no setters. Card number and cvv have no getters, so they are reachable only through
 * serialization.
 */
package com.dalrobex.network.services.mytrips.request;

import com.google.gson.annotations.SerializedName;

public class CreditCardTokenRequestParams {

    /**
     * Parameters are stored as given, with no checks, in the order card number, departure country,
     * currency, short code, transaction type, transaction id, card type, cvv.
     */
    public CreditCardTokenRequestParams(String cardNumber, String departureCountry,                     String mainCurrency,  String shortCode,String transactionType, String transactionId,
                                        String cardType, String cvv)
    {
        this.cardNumber = cardNumber;
        this.departureCountry = departureCountry;
        this.mainCurrency = mainCurrency;
        this.shortCode = shortCode;
        this.transactionType = transactionType;
        this.transactionId = transactionId;
        this.cardType = cardType;
        this.cvv = cvv;
    }

    @SerializedName(value = "_eka")
    private String cardNumber;

    @SerializedName(value = "_ekb")
    private String departureCountry;

    @SerializedName(value = "_ekc")
    private String mainCurrency;

    @SerializedName(value = "_ekd")
    private String shortCode;

    @SerializedName(value = "_eke")
    private String transactionType;

    @SerializedName(value = "_ekf")
    private String transactionId;

    @SerializedName(value = "_ekg")
    private String cardType;

    @SerializedName(value = "_ekh")
    private String cvv;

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
