/*
 * Carries the payment outcome, card and billing address details for an upgrade paid with miles,
 * and turns them into a flat string map for a request. All values go in through the single
 * constructor, and only bookingType, status and expiryDate can be changed later through setters.
 * getRequestParameters reads the fields at the moment it is called. A setter call made before it
 * shows up in the map; one made after does not.
 */
package com.dalrobex.network.services.mytrips.request;

import java.util.HashMap;
import java.util.Map;

public class DoUpgradeWithMilesRequestVO {

    private String addr_city;
    private String addr_country_code;
    private String addr_postal_code;
    private String addr_state;
    private String addr_street;
    private String auth_code;
    private String bookingType;


    private String card_type;
    private String error_code;
    private String error_desc;
    private String orderCode;
    private String status;
    private String start_date;
    private String cardHolderName;
    private String cardNo;
    private String expiryDate;


    private String paymentReference;
    private String delCode;

    private boolean thirdParty;

    private String pgsp;
    private String secureCode;

    /**
     * Parameters arrive in a different order from the field declarations, so positional arguments
     * must follow this list. For example, the ninth is cardNo and the tenth is cardHolderName, and
     * swapping them still compiles because both are strings. Each value, null included, is stored
     * as given with no checks.
     */
    public DoUpgradeWithMilesRequestVO(String bookingType, boolean thirdParty, String delCode, String error_code, String error_desc,
                                       String orderCode, String status, String card_type, String cardNo, String cardHolderName,
                                       String expiryDate, String start_date, String auth_code, String addr_street, String addr_postal_code, String addr_city,
                                       String addr_state, String addr_country_code, String secureCode, String paymentReference, String pgsp) {
        this.bookingType = bookingType;
        this.thirdParty = thirdParty;
        this.delCode = delCode;
        this.error_code = error_code;
        this.error_desc = error_desc;
        this.orderCode = orderCode;
        this.status = status;
        this.card_type = card_type;
        this.cardNo = cardNo;
        this.cardHolderName = cardHolderName;
        this.expiryDate = expiryDate;
        this.start_date = start_date;
        this.auth_code = auth_code;
        this.addr_street = addr_street;
        this.addr_postal_code = addr_postal_code;
        this.addr_city = addr_city;
        this.addr_state = addr_state;
        this.addr_country_code = addr_country_code;
        this.secureCode = secureCode;
        this.paymentReference = paymentReference;
        this.pgsp = pgsp;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Builds a new HashMap on every call with 22 entries: the fixed locale entry plus one per
     * field. A null field still produces its key, mapped to null, since HashMap accepts null
     * values. The boolean thirdParty becomes the text "true" or "false".
     */
    public Map<String, String> getRequestParameters() {
        HashMap<String, String> params = new HashMap<>();
        // The locale is a constant and does not depend on any field. The key is sent exactly as
        // spelled below, so it must match what the receiving side reads.
        String acceptLang = "en_us";
        params.put("localee", acceptLang);
        params.put("bookingType", bookingType);
        params.put("thirdParty", String.valueOf(thirdParty));
        params.put("delCode", delCode);
        params.put("error_code", error_code);
        params.put("error_desc", error_desc);
        params.put("orderCode", orderCode);
        params.put("status", status);
        params.put("card_type", card_type);
        params.put("cardNo", cardNo);
        params.put("cardHolderName", cardHolderName);
        params.put("expiryDate", expiryDate);
        params.put("start_date", start_date);
        params.put("auth_code", auth_code);
        params.put("addr_street", addr_street);
        params.put("addr_postal_code", addr_postal_code);
        params.put("addr_city", addr_city);
        params.put("addr_state", addr_state);
        params.put("addr_country_code", addr_country_code);
        params.put("secureCode", secureCode);
        params.put("paymentReference", paymentReference);
        params.put("pgsp", pgsp);
        return params;
    }
}
