/*
 * Maps a card lookup reply nested at response.flyDomainObject.ccBinRes, holding issuer country,
 * card type, a consumer string and flags for credit, CVV, installment and billing-address
 * handling, beside the inherited common fields.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class CreditCardSurchargeDTO extends BaseResponseDTO {
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public FlyDomainObject flyDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {
            public CcBinRes        ccBinRes;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class CcBinRes {
                /**
                 * Separate from the inherited top-level status; the two come from different JSON
                 * levels.
                 */
                public String  status;
                public String  issuercountry;
                public String  cardType;
                public boolean creditCard;
                public boolean disableCVV;
                public boolean installment;
                public boolean disableBillingAddress;
                public String  consumer;

            }

        }
    }
}
