/*
 * Binds a Tridion list of airport destinations with location, timezone and route-map data. Entries
 * compare and hash by icaoCode alone, so collections merge entries that share an icaoCode.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/** Tridion SkywardsMasterExploreAirportDetinationListDTO DTO, to be used for serialisation  */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkywardsMasterExploreAirportDetinationListDTO extends TridionBaseDTO {
    /**
     * Binds the JSON key as spelled here, which differs from the field name; renaming the field
     * keeps the binding, but editing the annotation does not.
     */
    @JsonProperty("exploreAirportDetinationList")
    public ExploreAirportDestinationList[] exploreAirportDestinationList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExploreAirportDestinationList {
        public String destinationType;
        public String airportCode;
        public String timezone;
        public String altitude;
        public String daylightSavingsTime;
        public String latitude;
        public String longitude;
        public RouteMap routeMap;
        public String icaoCode;

        /**
         * As HashCodeBuilder requires, both values must stay odd and non-zero, or construction
         * throws IllegalArgumentException.
         */
        private static final int INITIAL_NON_ZERO_ODD_NUMBER = 83;
        private static final int MULTIPLIER_NON_ZERO_ODD_NUMBER = 87;

        /**
         * Mixes icaoCode alone, with seeds 83 and 87, as equals compares icaoCode alone.
         */
        @Override
        public int hashCode() {
            // Example: an icaoCode hashing to 10 gives 83 * 87 + 10 = 7231, and a null code gives
            // 7221.
            return new HashCodeBuilder(INITIAL_NON_ZERO_ODD_NUMBER, MULTIPLIER_NON_ZERO_ODD_NUMBER).append(icaoCode)
                    .toHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreAirportDestinationList)) {
                return false;
            }
            ExploreAirportDestinationList other = (ExploreAirportDestinationList) obj;

            // icaoCode must be non-null on the receiver; airportCode and the other fields do not
            // affect equality.
            if (!icaoCode.equals(other.icaoCode)) {
                return false;
            }
            return true;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class RouteMap {
            public String durationFrom;
            public String distance;
            public String timezone;
            public String durationTo;

        }

    }
}
