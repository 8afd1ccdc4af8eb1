/*
 * Binds a Tridion office listing, nested as officeDetails and then an officeVOs array, with each
 * entry holding contact, address and map data for one office.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/** Tridion Offices DTO, to be used for serialisation  */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OfficesDTO extends TridionBaseDTO {

    public OfficeDetails officeDetails;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OfficeDetails {

        public OfficeVOs[] officeVOs;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OfficeVOs {
            public String zoomLevel;
            public String officeHours;
            public String name;
            public String cityDesc;
            public String cityCode;
            public String telephone;
            /**
             * Coordinates and zoom level are kept as strings, not numbers.
             */
            public String longitude;
            public String countryCode;
            public String latitude;
            public String address;
            public String emailId;
            public String countryDesc;
            /**
             * A primitive int, so an entry without rank reads as 0.
             */
            public int rank;
            public String countryTelephone;
        }
    }
}
