/*
 * Binds a Tridion list of location records, each carrying region, country, airport and city names,
 * short names and codes as plain strings; no equality is defined, so records compare by identity.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/** Tridion LocationsDTO, to be used for serialisation */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationsDTO extends TridionBaseDTO {

    /**
     * Stays null when the response has no locationDetails key.
     */
    public LocationDetails[] locationDetails;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LocationDetails {

        public String regionName;
        public String regionShortName;
        public String countryShortName;
        public String countryName;
        public String countryCode;
        public String airportName;
        public String airportShortName;
        public String airportCode;
        public String regionCode;
        public String cityName;
        public String cityShortName;
        public String cityCode;
    }
}
