/*
 * Maps the PNR fare branding JSON response, whose response object carries both a flyDomainObject
 * holding pnrDetails and a tripsDomainObject whose members come entirely from
 * RetrievePnrDTO.Response.MyTripsDomainObject. Jackson binds public fields by JSON key name and
 * ignores unknown keys at every level.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * PNR Fare Branding Response POJO for Jackson API Conversion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrievePNRFareBrandingDTO extends BaseResponseDTO {

    public Response response;

    /**
     * Internal POJO Class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public FlyDomainObject flyDomainObject;
        /**
         * TripsDomainObject adds nothing of its own, so its JSON shape follows
         * RetrievePnrDTO.Response.MyTripsDomainObject and a change there changes what binds here.
         */
        public TripsDomainObject tripsDomainObject;

        /**
         * Internal POJO Class.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TripsDomainObject extends RetrievePnrDTO.Response.MyTripsDomainObject {
        }

        /**
         * Internal POJO Class.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {

            public PnrDetails pnrDetails;

            /**
             * Internal POJO Class.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class PnrDetails {

                public String booking;
                /**
                 * Primitive boolean, so a missing dupeBookFound reads as false.
                 */
                public boolean dupeBookFound;
                public String expDate;
                public String expTime;
                public String pnr;
                public String pnrCreationDate;
                public String url;
            }
        }

    }
}
