/*
 * Immutable model of a card-lookup reply nested three levels deep: Response holds a
 * FlyDomainObject, which holds a CcBinRes with the card's type, flags, issuer country and status.
 * Each level follows the Kotlin default-argument pattern: a plain constructor, a synthetic one
 * taking a bit mask and a DefaultConstructorMarker, and a no-argument constructor that calls the
 * masked one with every bit set. As a result, each field of an object built with no arguments
 * takes its default, null or false. isResponseValid walks the outer two links of the chain and
 * fails if either is missing.
 */
package com.dalrobex.network.services.payment.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreditCardSurchargeResponse extends BaseResponse {

    private final Response response;

    public final Response getResponse() {
        return this.response;
    }

    @Override
    public final boolean isResponseValid() {
        // error is inherited from BaseResponse. The innermost CcBinRes is not checked, so a
        // response can be valid while getCcBinRes still returns null.
        return this.error == null && response!=null && response.getFlyDomainObject()!=null;
    }

    public CreditCardSurchargeResponse(Response response) {
        this.response = response;
    }

    // Bit 1 of the mask selects the default value for the response.
    public CreditCardSurchargeResponse(Response response, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : response);
    }

    /**
     * Mask 1 has bit 1 set, so the null argument is dropped and response ends up null.
     */
    public CreditCardSurchargeResponse() {
        this(null, 1, null);
    }

    public static final class Response {
        private final FlyDomainObject flyDomainObject;

        public final FlyDomainObject getFlyDomainObject() {
            return this.flyDomainObject;
        }

        public Response(FlyDomainObject flyDomainObject) {
            this.flyDomainObject = flyDomainObject;
        }

        public Response(FlyDomainObject flyDomainObject, int mask, DefaultConstructorMarker marker) {
            // This uses the same masking as the outer class: with bit 1 set the argument is
            // ignored and flyDomainObject is null.
            this((mask & 1) != 0 ? null : flyDomainObject);
        }

        public Response() {
            this(null, 1, null);
        }

        public static final class FlyDomainObject {
            private final CcBinRes ccBinRes;

            public final CcBinRes getCcBinRes() {
                return this.ccBinRes;
            }

            public FlyDomainObject(CcBinRes ccBinRes) {
                this.ccBinRes = ccBinRes;
            }

            public FlyDomainObject(CcBinRes ccBinRes, int mask, DefaultConstructorMarker marker) {
                // With bit 1 set, ccBinRes is null whatever argument was passed.
                this((mask & 1) != 0 ? null : ccBinRes);
            }

            public FlyDomainObject() {
                this(null, 1, null);
            }

            /**
             * Leaf of the chain that holds the card details. When its mask bit is set, a String
             * field defaults to null and a boolean field to false.
             */
            public static final class CcBinRes {
                private final String cardType;
                private final boolean creditCard;
                private final String consumer;
                private final boolean installment;
                private final String issuercountry;
                private final String status;
                private final boolean disableCVV;
                private final boolean disableBillingAddress;

                public final String getCardType() {
                    return this.cardType;
                }

                public final boolean getCreditCard() {
                    return this.creditCard;
                }

                public final String getConsumer() {
                    return this.consumer;
                }

                public final boolean getInstallment() {
                    return this.installment;
                }

                public final String getIssuercountry() {
                    return this.issuercountry;
                }

                public final String getStatus() {
                    return this.status;
                }

                public final boolean getDisableCVV() {
                    return this.disableCVV;
                }

                public final boolean getDisableBillingAddress() {
                    return this.disableBillingAddress;
                }

                public CcBinRes(String cardType, boolean creditCard, String consumer, boolean installment, String issuercountry, String status, boolean disableCVV, boolean disableBillingAddress) {
                    this.cardType = cardType;
                    this.creditCard = creditCard;
                    this.consumer = consumer;
                    this.installment = installment;
                    this.issuercountry = issuercountry;
                    this.status = status;
                    this.disableCVV = disableCVV;
                    this.disableBillingAddress = disableBillingAddress;
                }

                // Each set bit of the mask replaces the matching argument with its default value.
                public CcBinRes(String cardType, boolean creditCard, String consumer, boolean installment, String issuercountry, String status, boolean disableCVV, boolean disableBillingAddress, int mask, DefaultConstructorMarker marker) {
                    // For example, mask 0x22 has bits 0x02 and 0x20 set. It keeps every argument
                    // except creditCard, which becomes false, and status, which becomes null.
                    this((mask & 1) != 0 ? null : cardType, (mask & 2) != 0 ? false : creditCard, (mask & 4) != 0 ? null : consumer,
                            (mask & 8) != 0 ? false : installment, (mask & 0x10) != 0 ? null : issuercountry, (mask & 0x20) != 0 ? null : status,
                            (mask & 0x40) != 0 ? false : disableCVV, (mask & 0x80) != 0 ? false : disableBillingAddress);
                }

                public CcBinRes() {
                    // 255 is 0xFF, so all eight bits are set and none of the values written here
                    // reaches the fields; every field takes its default.
                    this(null, false, null, false, null, null, false, false, 255, null);
                }
            }
        }
    }
}
