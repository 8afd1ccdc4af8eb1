/*
 * Mutable model of a delivery options reply, public fields only, nested as response,
 * flyDomainObject and deliveryOptions. The options hold delOptionsInfo entries with PaymentInfo
 * and PaymentOptionInfo arrays, stored card details, reprice and offset data, fare lock and
 * surcharge results and boolean switches. Its only logic is the validity check, which needs every
 * level down to delOptionsInfo.
 */
package com.dalrobex.network.services.flightsearch.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

public class RetrieveDeliveryDetails extends BaseResponse {
    public Response response;

    @Override
    public boolean isResponseValid() {
        // Checks run left to right and stop at the first null, so no step reads a missing parent;
        // an empty delOptionsInfo array still passes, while a reply lacking deliveryOptions fails.
        // Other DeliveryOptions fields are not checked.
        return response != null && response.flyDomainObject != null &&
                response.flyDomainObject.deliveryOptions != null && response.flyDomainObject.deliveryOptions.delOptionsInfo != null;
    }

    public static class Response {
        public FlyDomainObject flyDomainObject;

        public static class FlyDomainObject {
            public DeliveryOptions deliveryOptions;

            /**
             * Nothing here assigns defaults, so unset booleans read false and unset references
             * null.
             */
            public static class DeliveryOptions {
               public DelOptionsInfo[] delOptionsInfo;
               public DelOptsCtrDtlInfo[] delOptsCtrDtlInfo;
               static class DelOptsCtrDtlInfo {

                }

                public boolean scBankPayEnbldCntry;
                public boolean zenithBankPayEnbldCntry;
                public boolean spcEnabled;
                public boolean isPCIDSSEnabled;
                public boolean isCCSurchargeApplied;
                /**
                 * Kept as a String, unlike the boolean switches around it; no parsing happens
                 * here.
                 */
                public String fareLockAvailableHrs;
                public boolean isBrazilOrgnDepGrtr7dys;
                public boolean isUSOrgnDepGrtr7dys;
                public boolean cardBinEnabled;
                public boolean enableSaveCard;
                public CrdResponse crdResponse;
                public UIdInfo uIdInfo;
                public FareLockRes fareLockRes;
                public FreeFareLockRes freeFareLockRes;
                public CcSurchargeRes ccSurchargeRes;

                /**
                 * Saved cards; each keeps masked number, expiry parts and type as strings, ids as
                 * ints, and an optional Address.
                 */
                public static class CrdResponse{
                    public CardDetails[] cardDetails;
                    public static class CardDetails {
                        public String cardName;
                        public String expMnth;
                        public String expYr;
                        public String maskCardNum;
                        public String expiry;
                        public String cardType;

                        public String cardChargeTypeId;
                        public String nameOnCard;
                        /**
                         * Primitive ints, so an absent value reads as 0, not null.
                         */
                        public int pspId;
                        public int id;
                        public boolean isForPayment;
                        public boolean preferred;

                        public Address address;
                        public static class Address {
                            public String address1;
                            public String lastName;
                            public String firstName;
                            public String postalCode;

                            public int countryId;
                            public String city;
                            public String country;
                            public String state;
                        }
                    }
                }

                public static class UIdInfo {
                    public RepriceDetailInfo repriceDetailInfo;
                    public OffsetRespInfo[] offsetRespInfo;

                    /**
                     * Amounts here are doubles, while FareLockRes and CcSurchargeRes keep theirs
                     * as strings, so combining them needs a conversion.
                     */
                    public static class RepriceDetailInfo {
                        public boolean eTicketOption;
                        public double reAirFare;
                        public double reStdAirFare;
                        public double reTotFare;
                        public double totFare;

                    }

                    public static class OffsetRespInfo {
                        public String depOffset;
                        public String arrOffset;

                    }
                }

                public static class FareLockRes {
                    public String currency;
                    public String fareLockPrice;
                    public String tax;
                    public String totalAmount;
                }

                public static class FreeFareLockRes {
                   public boolean eligible;
                   public String freeFareLockAvailableHrs;
                }

                public static class CcSurchargeRes {
                   public String totalCCSurcharge;
                   public String taxCode;
                    public PerPaxList[] perPaxList;

                    public static class PerPaxList {
                        public String paxType;
                        public String ccSurcharge;
                    }
                }

                /**
                 * A field of DeliveryOptions, declared after its nested classes.
                 */
                public String uId;

                /**
                 * One delivery method with code, sequence and charge strings, its PaymentInfo
                 * entries and timing strings; PaymentInfo repeats errorTime, warnTime and
                 * finalTime at its own level.
                 */
                public static class DelOptionsInfo {
                    public String delMethodId;
                    public String delCode;
                    public String delSeqNo;
                    public String delMethod;
                    public String delAddReq;
                    /**
                     * A String here but a boolean in RepriceDetailInfo.
                     */
                    public String eTicketOption;

                    public String addCharge;
                    public String chargeCurrency;

                       public PaymentInfo[] paymentInfo;

                    /**
                     * Flags such as onLine, offLine and applySurcharge are kept as strings, not
                     * booleans.
                     */
                    public static class PaymentInfo {
                           public String payMethod;
                           public String payCode;
                           public String payMethodId;
                           public String payDesc;
                           public String paySeqNo;
                           public String payType;
                           public String onLine;
                           public String offLine;
                           public String mcpOption;
                           public String bilAddReq;
                           public String errorTime;
                           public String warnTime;
                           public String finalTime;
                           public String applySurcharge;
                           public String delRefId;
                           public PaymentOptionInfo[] paymentOptionInfo;
                        public static class PaymentOptionInfo {
                           public String payOptCode;
                           public String payOptDesc;
                           public String payOptSeqNo;
                           public String payMethodRefId;
                           public String payInstallmentOpt;
                        }

                    }

                    public String maxTimeBefDep;
                    public String minTimeBefDep;
                    public String errorTime;
                    public String warnTime;
                    public String finalTime;
                }


            }
        }
    }

}
