/*
 * Maps the miles accrual breakdown JSON response, reached through response, flyDomainObject,
 * milesBreakDown and milesBDResponse, into public-field classes that Jackson fills by key name.
 * Each Ond entry holds origin, dest, zone fields, miles strings and four bonus arrays whose
 * element types all extend Bonus, so every bonus element shares the miles, description,
 * skywardsMiles and tierMiles members. Unknown keys are ignored at every level, and nothing here
 * computes or validates values.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Miles Accrual Breakdown Response POJO for Jackson API Conversion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveMilesAccrualBDDTO extends BaseResponseDTO {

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

            public MilesBreakDown milesBreakDown;

            /**
             * Internal POJO Class.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class MilesBreakDown {

                public MilesBDResponse milesBDResponse;

                /**
                 * Internal POJO Class.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class MilesBDResponse {

                    /**
                     * Primitive booleans: a missing flag reads as false, the same as an explicit
                     * false.
                     */
                    public boolean flightBonusInd;
                    /**
                     * One element per object in the JSON array; null rather than empty when the
                     * key is absent.
                     */
                    public Ond[] ond;
                    public boolean promoMilesInd;

                    /**
                     * Internal POJO Class.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Ond {

                        public String base;
                        /**
                         * Miles figures are strings, so summing base, tier and bonus miles
                         * requires parsing by the caller.
                         */
                        public String baseMiles;
                        public ClassBonus[] classBonus;
                        public String dest;
                        public String fareType;
                        public FlightBonus[] flightBonus;
                        public String fromZone;
                        public String fromZoneCode;
                        public OnlineBonus[] onlineBonus;
                        public String origin;
                        public PromoMiles[] promoMiles;
                        public String tier;
                        public String tierMiles;
                        public String toZone;
                        public String toZoneCode;

                        /**
                         * Internal POJO Class.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Bonus
                        {
                            /**
                             * Jackson also binds inherited public fields, so a JSON key for any of
                             * these four fills it on every subclass instance.
                             */
                            public String miles;
                            public String description;
                            public String skywardsMiles;
                            public String tierMiles;
                        }

                        /**
                         * Internal POJO Class.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class FlightBonus extends Bonus
                        {
                            /**
                             * date is kept as a raw string; no format is enforced when binding.
                             */
                            public String date;
                            public String fltBonusDesc;
                            public String fltNo;
                            public String miles;
                        }

                        /**
                         * Internal POJO Class.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class PromoMiles extends Bonus
                        {
                            /**
                             * category is the single member PromoMiles adds; ClassBonus and
                             * OnlineBonus add none and bind only the inherited Bonus members.
                             */
                            public String category;
                        }

                        /**
                         * Internal POJO Class.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class ClassBonus extends Bonus {
                        }

                        /**
                         * Internal POJO Class.
                         */
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class OnlineBonus extends Bonus {
                        }
                    }
                }
            }
        }
    }
}
