/*
 * Maps a miles breakdown reply: a status, an error object, and a response that nests
 * skywardsDomainObject → ibeMilesBreakDown → mbd → onDs, ending in an ond array. Each ond entry
 * gives origin, dest and fareType, the primitive baseSwdsMiles and tierMiles, and arrays of
 * class-bonus and promo-bonus items. Unlike its sibling DTOs it does not extend BaseResponseDTO,
 * and its top class has no ignoreUnknown, so the mapper's settings decide whether unknown
 * top-level keys fail the read.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class SkywardMilesDTO {


    public String status;

    public Response response;

    /**
     * response and error are separate fields, and nothing here prevents both, or neither, being
     * filled.
     */
    public Error error;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Error {

        public String errorCode;

        public String errorMessage;
    }



    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject {

            public IbeMilesBreakDown ibeMilesBreakDown;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class IbeMilesBreakDown {

                public MBD mbd;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class MBD {

                    /**
                     * Bound under the literal key onDs. It is null when that key is absent.
                     */
                    public ONDS onDs;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class ONDS {

                        /**
                         * A plain array kept in JSON order. It is null, not empty, when the ond
                         * key is absent.
                         */
                        public OND[] ond;

                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class OND {

                            public String origin;

                            public String dest;

                            public String fareType;

                            public CLASSBONUS classBonus;

                            /**
                             * Bound under the literal key prmoBns, so a differently spelled key is
                             * not mapped.
                             */
                            public PROMOBONUS prmoBns;

                            /**
                             * The mile counts are primitive ints that read 0 when absent, and no
                             * code here adds them up. For example, an entry with baseSwdsMiles
                             * 1000 and one cls item of 250 miles keeps both numbers separately,
                             * and any total of 1250 is left to the caller.
                             */
                            public int baseSwdsMiles;

                            public int tierMiles;

                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class CLASSBONUS {

                                /**
                                 * An array of class-bonus items. It is null when the cls key is
                                 * absent.
                                 */
                                public CLS[] cls;

                                @JsonIgnoreProperties(ignoreUnknown = true)
                                public static class CLS {

                                    public String id;

                                    public int tier;

                                    /**
                                     * An absent miles value reads 0, and an absent tier value also
                                     * reads 0.
                                     */
                                    public int miles;

                                    public String desc;
                                }
                            }

                            @JsonIgnoreProperties(ignoreUnknown = true)
                            public static class PROMOBONUS {
                                /**
                                 * An array of promo-bonus items. It is null when the prm key is
                                 * absent, and an absent miles value reads 0.
                                 */
                                public PRM[] prm;

                                @JsonIgnoreProperties(ignoreUnknown = true)
                                public static class PRM {

                                    public String id;

                                    public String category;

                                    public int miles;

                                    public String desc;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
