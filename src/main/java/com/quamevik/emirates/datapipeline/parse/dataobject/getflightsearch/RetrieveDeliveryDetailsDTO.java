/*
 * Maps a delivery-details JSON reply onto a tree of static nested classes, reached as response,
 * then flyDomainObject, then deliveryOptions. Under deliveryOptions sit flags, fare-lock and
 * surcharge data, delivery options with their payment methods, saved card details and offset
 * entries. Jackson fills the public fields by name, and every class ignores unknown keys. Absent
 * keys leave Java defaults: null for objects, arrays and Strings, false for booleans, 0 for
 * numbers. No class here has behaviour.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveDeliveryDetailsDTO extends BaseResponseDTO {

    /**
     * Each step of the path to deliveryOptions can be null when its key is absent, so readers must
     * check every level.
     */
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public FlyDomainObject flyDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {

            public DeliveryOptions deliveryOptions;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class DeliveryOptions {

                /**
                 * These boolean flags are false when their key is missing, so a missing flag reads
                 * the same as an explicit false.
                 */
                public boolean isUSOrgnDepGrtr7dys;

                public boolean scBankPayEnbldCntry;

                public String uId;

                public boolean isPCIDSSEnabled;

                public UIdInfo uIdInfo;

                public boolean isBrazilOrgnDepGrtr7dys;

                /**
                 * Hours are kept as text. Callers must parse them, and a missing key gives null
                 * rather than zero.
                 */
                public String fareLockAvailableHrs;

                public boolean zenithBankPayEnbldCntry;

                public FreeFareLockRes freeFareLockRes;

                public boolean isCCSurchargeApplied;

                public CcSurchargeRes ccSurchargeRes;

                /**
                 * Arrays keep the JSON order. A missing key gives null, while an empty JSON array
                 * gives a zero-length array.
                 */
                public DelOptionsInfo[] delOptionsInfo;

                public FareLockRes fareLockRes;

                public CrdResponse crdResponse;

                public boolean enableSaveCard;

                public DelOptsCtrDtlInfo[] delOptsCtrDtlInfo;

                public boolean spcEnabled;

                public boolean cardBinEnabled;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class FreeFareLockRes {

                    public boolean eligible;

                    public String freeFareLockAvailableHrs;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class FareLockRes {

                    public String currency;

                    /**
                     * totalAmount, tax and fareLockPrice are Strings. Nothing checks them while
                     * parsing, so turning them into numbers can fail later on text that is not
                     * numeric.
                     */
                    public String totalAmount;

                    public String tax;

                    public String fareLockPrice;
                }

                /**
                 * With no fields and unknown keys ignored, every property of these entries is
                 * dropped. Only the number of entries, and whether the array is present, survive.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class DelOptsCtrDtlInfo {

                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class DelOptionsInfo {

                    /**
                     * eTicketOption is read as a String here but as a boolean in
                     * RepriceDetailInfo, so the two fields must be kept apart when either is
                     * changed.
                     */
                    public String eTicketOption;

                    public String delCode;

                    public String errorTime;

                    public String finalTime;

                    public String minTimeBefDep;

                    public String maxTimeBefDep;

                    public String warnTime;

                    /**
                     * Sequence numbers here and in PaymentInfo and PaymentOptionInfo are Strings.
                     * Any ordering by them compares text, putting "10" before "9", unless they are
                     * parsed first.
                     */
                    public String delSeqNo;

                    public String delAddReq;

                    public String chargeCurrency;

                    public String delMethodId;

                    public String delMethod;

                    public String addCharge;

                    public PaymentInfo[] paymentInfo;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class PaymentInfo {

                        public String payMethodId;

                        public String errorTime;

                        public String warnTime;

                        public String finalTime;

                        public String paySeqNo;

                        public String payType;

                        public String payCode;

                        public String mcpOption;

                        /**
                         * applySurcharge, offLine and onLine are Strings, not booleans, so
                         * whatever text the JSON carries is kept as is.
                         */
                        public String applySurcharge;

                        public String bilAddReq;

                        public String payMethod;

                        public PaymentOptionInfo[] paymentOptionInfo;

                        public String offLine;

                        public String onLine;

                        public String delRefId;

                        public String payDesc;

                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class PaymentOptionInfo {

                            public String payInstallmentOpt;

                            public String payOptDesc;

                            public String payOptCode;

                            public String payMethodRefId;

                            public String payOptSeqNo;
                        }

                    }
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class UIdInfo {

                    public OffsetRespInfo[] offsetRespInfo;

                    public RepriceDetailInfo repriceDetailInfo;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class RepriceDetailInfo {

                        /**
                         * These doubles read 0.0 when absent, which cannot be told apart from a
                         * real zero amount.
                         */
                        public double reAirFare;

                        public boolean eTicketOption;

                        public double totFare;

                        public double reTotFare;

                        public double reStdAirFare;
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class OffsetRespInfo {

                        public String depOffset;

                        public String arrOffset;
                    }
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class CrdResponse {

                    public CardDetails[] cardDetails;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class CardDetails {

                        public Address address;

                        public String cardType;

                        /**
                         * id and pspId are 0 when absent.
                         */
                        public int id;

                        public int pspId;

                        public String expMnth;

                        public String expYr;

                        public String cardName;

                        public String cardChargeTypeId;

                        public String nameOnCard;

                        public boolean preferred;

                        public String maskCardNum;

                        /**
                         * expiry, expMnth and expYr are filled from separate keys, and nothing
                         * keeps them consistent with each other.
                         */
                        public String expiry;

                        public boolean isForPayment;

                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Address {

                            public String firstName;

                            /**
                             * countryId and country come from separate keys and are not linked in
                             * code.
                             */
                            public int countryId;

                            public String lastName;

                            public String city;

                            public String address1;

                            public String country;

                            public String postalCode;

                            public String state;
                        }
                    }
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class CcSurchargeRes {

                    public String taxCode;

                    public PerPaxList[] perPaxList;

                    /**
                     * totalCCSurcharge is taken as sent. It is not computed from the perPaxList
                     * entries, so the two can differ.
                     */
                    public String totalCCSurcharge;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class PerPaxList {

                        public String paxType;

                        public String ccSurcharge;
                    }
                }
            }
        }
    }
}
