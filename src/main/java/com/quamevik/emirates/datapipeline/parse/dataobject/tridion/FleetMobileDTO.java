/*
 * Maps a fleet content feed whose top-level serviceByFlightFleetDetails object Jackson binds into
 * a map from each JSON key to an AircraftDetailsHolder. Each holder wraps an array of
 * AircraftDetails, which nest a spec with its own image list, a fleet feature list and a separate
 * images list. The classes only carry data; unknown keys are ignored, and missing objects or
 * arrays stay null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FleetMobileDTO extends TridionBaseDTO {
    /**
     * Each JSON property of this object becomes one entry with its name as the key; a missing
     * object leaves the map null.
     */
    public Map<String, AircraftDetailsHolder> serviceByFlightFleetDetails;

    /**
     * Internal POJO Class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AircraftDetailsHolder {
    	public AircraftDetails[] aircraftDetails;

        /**
         * Internal POJO Class.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class AircraftDetails {
            public AirCraftSpec airCraftSpec;
            public String image;
            public String manufacturer;
            public String type;
            public String footnote;
            public String summary;
            /**
             * aircaftTypeConfiguration must match the JSON key letter for letter; renaming the
             * field would stop it binding.
             */
            public String aircaftTypeConfiguration;
            public FleetList[] fleetList;
            public String mediasystem;
            public String promo;
            public String channel;
            /**
             * Integer rather than int, so an absent indexId stays null instead of 0, and callers
             * must check before unboxing.
             */
            public Integer indexId;
            /**
             * ImagesList and AirCraftSpec.ImageList are distinct types with differently named id
             * fields (id versus imageId), so their instances are not interchangeable.
             */
            public ImagesList[] imagesList;

            /**
             * Internal POJO Class.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ImagesList {
                public String id;
                public String imageURL;
                public String imageTitle;
            }

            /**
             * Internal POJO Class.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class FleetList {
                /**
                 * faetureId binds only to a JSON key spelled exactly this way.
                 */
                public String faetureId;
                public String title;
                public String summary;
                public String linkText;
                public String categoryId;
            }

            /**
             * Internal POJO Class.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AirCraftSpec {
                public String promo;
                public String image;
                public ImageList[] imageList;

                /**
                 * Internal POJO Class.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class ImageList {
                    public String imageId;
                    public String imageTitle;
                    public String imageURL;
                }
            }
        }
    }
}
