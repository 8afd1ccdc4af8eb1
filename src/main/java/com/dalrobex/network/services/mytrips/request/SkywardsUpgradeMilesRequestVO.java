/*
 * Collects card, billing address and booking values for a miles upgrade payment in public fields
 * and turns them into a flat string map. getRequestParams picks which keys to include from two
 * flags and from whether a card token or card number is present. Callers therefore fill the fields
 * first and call it last.
 */
package com.dalrobex.network.services.mytrips.request;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SkywardsUpgradeMilesRequestVO {

    public String securityCode;
    public String creditCardType;
    public String expMonth;
    public String expYear;
    public String cardHolderFirstName;
    public String cardHolderLastName;
    public boolean isBillingAddressDisabled;
    public String address1;
    public String address2;
    public String address3;
    public String city;
    public String zipCode;
    public String countryName;
    public String province;
    public String state;
    public String bookingType;
    public String delCode;
    public String cardNumber;
    public String cardToken;
    public boolean isCVVDisabled;
    public String transactionId;
    public String cardHolderName;
    public boolean isThirdParty;

    public Map<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        // With the billing address disabled, the eight address keys are left out entirely rather
        // than sent as null.
        if (!isBillingAddressDisabled) {
            params.put("address1", address1);
            params.put("address2", address2);
            params.put("address3", address3);
            params.put("city", city);
            // The key is "zipcode" in lower case even though the field is zipCode.
            params.put("zipcode", zipCode);
            params.put("countryName", countryName);
            params.put("province", province);
            params.put("state", state);
        }

        params.put("bookingType", bookingType);

        // A token takes precedence: when cardToken is non-empty, tokenKey and transactionId are
        // sent, and cardNumber and securityCode are left out even if set. Only when the token is
        // null or empty is a non-empty cardNumber sent, together with securityCode unless CVV is
        // disabled. If both are empty, neither branch adds anything.
        if (StringUtils.isNotEmpty(cardToken)) {
            params.put("tokenKey", cardToken);
            params.put("transactionId", transactionId);
        } else if (StringUtils.isNotEmpty(cardNumber)) {
            params.put("cardNumber", cardNumber);
            if (!isCVVDisabled) {
                params.put("securityCode", securityCode);
            }
        }

        // These two flags are always present as "true" or "false", whichever branch ran above.
        params.put("isDisableCVV", String.valueOf(isCVVDisabled));
        params.put("isDisableBillingAddress", String.valueOf(isBillingAddressDisabled));

        params.put("creditCardType", creditCardType);

        params.put("expMonth", expMonth);
        params.put("expYear", expYear);

        params.put("cardHolderFirstName", cardHolderFirstName);
        params.put("cardHolderLastName", cardHolderLastName);
        params.put("cardHolderName", cardHolderName);
        params.put("isThirdParty", String.valueOf(isThirdParty));
        params.put("delCode", delCode);
        return params;
    }
}
