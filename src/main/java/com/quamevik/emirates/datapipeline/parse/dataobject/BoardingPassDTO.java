/*
 * Maps a boarding pass response along the same path as the barcode variant,
 * response.myTripsDomainObject.boardingPassRes, and adds an error string beside the flight array
 * plus more passenger fields. Unknown keys are skipped at every level. Arrays absent from the JSON
 * stay null rather than empty, so flt and pax must be checked before looping.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * BoardingPassDTO is a data transfer object(DTO). The below
 * dataObject is used to map the JSON Response.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BoardingPassDTO extends BaseResponseDTO {


    public Response response;

    public String   status;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public TripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TripsDomainObject {

            public BoardingPassRes boardingPassRes;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class BoardingPassRes {

                public FLT[]  flt;
                /**
                 * Sits beside flt, so a response can carry flights, an error, both or neither.
                 */
                public String error;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class FLT {

                    public String fnr;

                    /**
                     * Primitive ints such as btm, brf and ref read as 0 when the key is missing.
                     */
                    public int    btm;
                    public PAX[]  pax;
                    public String gat;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class PAX {

                        public String det;
                        public String sea;
                        public String zon;
                        public String eti;
                        public int    brf;
                        public String lgn;
                        public String lng;
                        public String sts;
                        public int    ref;
                        public String fqt;
                        public String etk;

                    }

                }

            }

        }

    }

}
