/*
 * Maps the fare results JSON response onto nested public-field classes that Jackson fills by
 * matching JSON keys to field names. The path runs response, then flyDomainObject, then
 * fareDetails, where fare amounts, breakdowns, segment data, baggage allowances and miles
 * summaries hang off TotFareInfo and its sibling fields. Every class ignores JSON keys it does not
 * declare, so extra server fields are dropped without failing the parse. The classes carry no
 * logic: absent objects and arrays stay null, and absent primitive numbers and booleans stay 0 or
 * false, so readers must null-check each level before walking down.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Fare Results Response POJO for Jackson API Conversion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveFareResultsDTO extends BaseResponseDTO {

    /**
     * Root of the payload under the JSON key "response"; null when that key is absent, so every
     * path into the fare data starts with a null check here.
     */
    public Response response;

    /**
     * Internal POJO Class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public FlyDomainObject flyDomainObject;

        /**
         * Internal POJO Class.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {

            /**
             * The only child bound from flyDomainObject; any sibling keys in that JSON object are
             * discarded by ignoreUnknown.
             */
            public FareDetails fareDetails;

            /**
             * Internal POJO Class.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class FareDetails {

                /**
                 * Fiad declares no fields, so each element deserializes as an empty instance and
                 * only the array length carries information.
                 */
                public Fiad[] fiad;
                public MilesBalanceInfo milesBalanceInfo;
                public MilesSummaryResponseMob milesSummaryResponseMob;
                /**
                 * Primitive, so a missing showRefund reads as false, the same as an explicit
                 * false.
                 */
                public boolean showRefund;
                public TotFareInfo totFareInfo;
                public String uniqueId;

                /**
                 * Internal POJO Classes.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Fiad
                {
                }

                /**
                 * Internal POJO Classes.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class MilesBalanceInfo
                {
                    /**
                     * Primitive int, so an absent milesBalance reads as 0 and cannot be told apart
                     * from a real zero.
                     */
                    public int milesBalance;
                    public String milesMessage;
                }

                /**
                 * Internal POJO Classes.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class MilesSummaryResponseMob
                {
                    /**
                     * Null rather than an empty array when the key is missing.
                     */
                    public MilesSummaryChdResponseMob[] milesSummaryChdResponseMob;

                    /**
                     * Internal POJO Classes.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class MilesSummaryChdResponseMob
                    {
                        /**
                         * All six members are strings even where they hold miles counts, so any
                         * arithmetic needs parsing by the caller, and a non-numeric value is
                         * stored as given.
                         */
                        public String base;
                        public String baseMiles;
                        public String tier;
                        public String tierMiles;
                        public String totalMilesAccBonus;
                        public String uid;
                    }
                }

                /**
                 * Internal POJO Classes.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class TotFareInfo
                {

                    public String airPrcId;
                    public BaggageAllowanceDtls baggageAllowanceDtls;
                    public String corpCugo;
                    public String cugoError;
                    public String currencyCode;
                    /**
                     * Monetary amounts in this class are doubles, so values such as 0.1 are held
                     * as binary approximations and sums built from them may need rounding before
                     * display. A missing amount stays 0.0.
                     */
                    public double fare;
                    /**
                     * Keep the JSON spelling fareBrakdown: with no property annotation the field
                     * name itself is the key Jackson matches, so correcting the spelling would
                     * stop this array from binding.
                     */
                    public FareBrakdown[] fareBrakdown;
                    public FareSearchResponse[] fareSearchResponse;
                    public FareSurchargeInfo fareSurchargeInfo;
                    public String ruleNo;
                    public double standardAirFare;
                    /**
                     * StdFareBrakdown declares no fields, so this array yields only empty
                     * instances whose count is the only data.
                     */
                    public StdFareBrakdown[] stdFareBrakdown;
                    public StdSegBaggageAllowanceDatas[] stdSegBaggageAllowanceDatas;
                    public double tax;
                    public double totalfare;
                    public double totalstdfare;
                    public double totalsurcharge;

                    /**
                     * Internal POJO Classes.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class StdSegBaggageAllowanceDatas {

                        /**
                         * Airports and allowances are plain strings; weights are not parsed into
                         * numbers here.
                         */
                        public String arrAirport;
                        public String depAirport;
                        public String skywardsAllowance;
                        public String weightAllowance;
                    }

                    /**
                     * Internal POJO Classes.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class StdFareBrakdown {
                    }

                    /**
                     * Internal POJO Classes.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class FareSurchargeInfo
                    {
                        /**
                         * A fare double separate from TotFareInfo.fare; the two are bound from
                         * different JSON objects and no code here links them.
                         */
                        public double fare;
                        public String pnrDesc;
                        public String pnrString;
                    }

                    /**
                     * Internal POJO Classes.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class FareSearchResponse
                    {
                        /**
                         * All fifteen members are strings, including dates, times and duration, so
                         * no date parsing or validation happens when binding and a malformed value
                         * is kept as given.
                         */
                        public String aircrafttype;
                        public String arrairport;
                        public String arrdate;
                        public String arrtime;
                        public String bkgcls;
                        public String brandCode;
                        public String cclass;
                        public String deptairport;
                        public String deptdate;
                        public String depttime;
                        public String duration;
                        public String fbCode;
                        public String flightcode;
                        public String mktAirline;
                        public String mktOnd;
                    }

                    /**
                     * Groups three baggage lists whose element classes declare identical members
                     * yet stay separate types, so Jackson binds each JSON array to its own class
                     * and a field added to one is not seen by the other two.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class BaggageAllowanceDtls
                    {
                        public CarryOnBaggage[] carryOnBaggage;
                        public CheckinBaggage[] checkinBaggage;
                        public EmbargoBaggage[] embargoBaggage;

                        /**
                         * Internal POJO Classes.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class EmbargoBaggage {

                            /**
                             * Each breakdown entry is a raw string; any structure inside it is
                             * left to the reader.
                             */
                            public String[] baggageBreakdown;
                            public String carrier;
                            public String fromAirport;
                            public String paxType;
                            public String routeInfo;
                            public String toAirport;
                        }

                        /**
                         * Internal POJO Classes.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class CheckinBaggage {

                            public String[] baggageBreakdown;
                            public String carrier;
                            public String fromAirport;
                            public String paxType;
                            public String routeInfo;
                            public String toAirport;
                        }

                        /**
                         *Internal POJO Classes.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class CarryOnBaggage {

                            public String[] baggageBreakdown;
                            public String carrier;
                            public String fromAirport;
                            public String paxType;
                            public String routeInfo;
                            public String toAirport;
                        }
                    }

                    /**
                     * Internal POJO Classes.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class FareBrakdown
                    {
                        /**
                         * Money values are doubles and miles, id and quantity are ints; all
                         * default to zero when absent.
                         */
                        public double airFare;
                        public int airMiles;
                        public String code;
                        public String currencyCode;
                        public double disBaseFare;
                        public int id;
                        public int quantity;
                        public double surCharge;
                        /**
                         * Nested tax lines; null when the key is missing.
                         */
                        public TaxDtl[] taxDtl;
                        public double taxes;
                        public double totalPrice;

                        /**
                         * Internal POJO Classes.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class TaxDtl
                        {
                            public String paxType;
                            /**
                             * Amount per passenger as a double; multiplying by a count is up to
                             * the reader.
                             */
                            public double perPaxAmt;
                            public String taxCode;
                        }
                    }
                }

            }
        }
    }
}
