/*
 * Jackson model of a miles breakdown nested four levels deep. The path runs ibeMilesBreakDown,
 * then mbd, then onDs, then an ond array with one OND entry per origin and destination. Each OND
 * carries base and tier miles as ints, plus three optional bonus groups: classBonus holds a cls
 * array, prmoBns holds a prm array, and fltBns holds a flt array. Every level ignores unknown
 * keys, and any level missing from the JSON stays null, so readers must null-check each step down
 * the path.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SkywardsDomainObjectDTO {

    public IbeMilesBreakDown ibeMilesBreakDown;
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IbeMilesBreakDown {
        public MBD mbd;
    
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MBD {
            /**
             * The JSON key must be onDs with this exact casing, because Jackson matches the field
             * name.
             */
            public ONDS onDs;
            
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ONDS {
                /**
                 * The array is null when the key is absent, and empty when the JSON sends an empty
                 * array.
                 */
                public OND[] ond;
                
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class OND {
                    public String origin;
                    public String dest;
                    public String fareType;
                    /**
                     * The three bonus fields are read from the keys classBonus, prmoBns and
                     * fltBns, and each is null if its key is missing.
                     */
                    public CLASSBONUS classBonus;
                    public PROMOBONUS prmoBns;
                    public FLIGHTBONUS fltBns;
                    /**
                     * Both mile counts are primitive ints, so an absent value reads as 0, not
                     * null.
                     */
                    public int baseSwdsMiles;
                    public int tierMiles;
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class PROMOBONUS {
                        public PRM[] prm;
                        
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class PRM {
                            public String id;
                            public String category;
                            public String desc;
                            public int miles;
                        }
                    }
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class CLASSBONUS {
                        public CLS[] cls;
                        
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class CLS {
                            public String id;
                            public int tier;
                            public int miles;
                            public String desc;
                        }
                    }
                    
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class FLIGHTBONUS {
                        public FLT[] flt;
                    
                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class FLT {
                            public int miles;
                            public String origin;
                            public String dest;
                            public String fltNo;
                            public String desc;
                        }
                    }
                }
            }
        }
    }
}
