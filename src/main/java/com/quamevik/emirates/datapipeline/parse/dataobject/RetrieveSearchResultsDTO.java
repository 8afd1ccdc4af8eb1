/*
 * Maps a reply reached through response, flyDomainObject and searchRes. SearchRes holds fare-lock
 * values, a payment string and three arrays. Of those arrays, only flightOptions keeps content,
 * because the two calendar element types declare no fields. Each FlightOptions element holds fare
 * and mile totals, a MultiFareBreakdown array, a FltFBCodes array and a Flts array, and each Flts
 * in turn holds a FlightDtls array.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.MultiFareBreakdown;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveSearchResultsDTO extends BaseResponseDTO {

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public FlyDomainObject flyDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {

            public SearchRes searchRes;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class SearchRes {

                public boolean fareLockAvail;
                public int fareLockAvailableHrs;
                /**
                 * A missing key leaves the array null rather than empty, so loops over it need a
                 * null check first.
                 */
                public FlightOptions[] flightOptions;
                /**
                 * Elements of this array and of redeemCalendarType use classes with no fields.
                 * Each entry's content is dropped, and only the array length survives.
                 */
                public MatrixCalendarType[] matrixCalendarType;
                public RedeemCalendarType[] redeemCalendarType;
                public String thirdPartyPayment;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class RedeemCalendarType {
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class MatrixCalendarType {
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class FlightOptions {

                    /**
                     * The capital F makes the expected JSON key FlightSortNo, unlike the
                     * lower-case keys beside it.
                     */
                    public int FlightSortNo;
                    /**
                     * Amounts are doubles and read 0.0 when absent, so a zero fare cannot be told
                     * apart from a missing one. The int mile counts follow the same rule.
                     */
                    public double airfare;
                    public String availdate;
                    public int basemiles;
                    public String currencycode;
                    public MultiFareBreakdown[] fareBrkdown;
                    public FltFBCodes[] fltFBCodes;
                    public Flts[] flts;
                    public int id;
                    /**
                     * Binds the JSON key isBrazilOTP as spelled, because Jackson uses a public
                     * field's name unchanged.
                     */
                    public boolean isBrazilOTP;
                    public int paxcount;
                    public int serialno;
                    public double standardAirFare;
                    public double taxes;
                    public int tiermiles;
                    public double totalMilesFare;
                    public double totalfare;
                    public double totalsurcharge;
                    public int totmiles;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Flts {

                        /**
                         * One FlightDtls object per array entry. stops on each entry is an int, so
                         * a reply that omits it reads as 0.
                         */
                        public FlightDtls[] flightDtls;
                        public String from;
                        public int id;
                        public int optionid;
                        public int seqno;
                        public String to;
                        public String type;

                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class FlightDtls {
                            /**
                             * Dates and times arrive as separate strings (deptdate with depttime,
                             * arrdate with arrtime), so building a timestamp means parsing and
                             * joining them. duration is also a string.
                             */
                            public String airLegId;
                            public String aircraft;
                            public String aircraftcode;
                            public String aircrafttype;
                            public String arrairport;
                            public String arrairportCountry;
                            public String arrdate;
                            public String arrtime;
                            public String bookClass;
                            public String business;
                            /**
                             * The three bonus-mile fields are ints defaulting to 0. business,
                             * economy and firstclass are strings whose values this code does not
                             * interpret.
                             */
                            public int businessBonusMiles;
                            public String businessBookRBD;
                            public String cclass;
                            public String codeShare;
                            public String deptairport;
                            public String deptairportCountry;
                            public String deptdate;
                            public String depttime;
                            public String duration;
                            public String economy;
                            public int economyBonusMiles;
                            public String economyBookRBD;
                            public String fbCode;
                            public int firstBonusMiles;
                            public String firstBookRBD;
                            public String firstclass;
                            public boolean flexFare;
                            public int flightSeqNumber;
                            public String flightcode;
                            public int flightid;
                            public int id;
                            public int optionid;
                            public int stops;
                        }
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class FltFBCodes {
                        public String fbcode;
                        public String mktAirline;
                        public String mktOnd;
                        public String segment;
                    }
                }
            }
        }
    }
}
