/*
 * Maps a boarding pass response through response.myTripsDomainObject.boardingPassRes to an array
 * of flights, each carrying its own array of passengers, with Jackson matching JSON keys to field
 * names. Every level skips keys it does not declare, so new server fields do not break parsing,
 * but a renamed key leaves the matching field null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * BoardingPassBarcodeDTO is a data transfer object(DTO). The below
 * dataObject is used to map the JSON Response.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BoardingPassBarcodeDTO extends BaseResponseDTO {


    public Response response;

    public String   status;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        /**
         * The JSON key is myTripsDomainObject, taken from the field name; the type name
         * TripsDomainObject plays no part in matching.
         */
        public TripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TripsDomainObject {

            public BoardingPassRes boardingPassRes;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class BoardingPassRes {

                public FLT[] flt;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class FLT {

                    public String fnr;
                    public String gat;
                    /**
                     * An int field stays 0 when the key is absent, so 0 cannot be told apart from
                     * a value sent as 0.
                     */
                    public int    btm;
                    public PAX[]  pax;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class PAX {

                        public String sea;
                        public String zon;
                        public int    brf;
                        public String eti;
                        public String etk;
                        public int    ref;
                        public String fqt;
                        public String sts;

                    }

                }

            }

        }

    }

}
