/*
 * Binds a JSON response with a status string and, under myTripsDomainObject, a gate-comment result
 * holding an error string and an array of flight entries.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class UpdatedGateCommentDTO extends BaseResponseDTO
{
    public Response response;
    public String status;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response
    {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject
        {
            /**
             * Reads the JSON key gateComentRes exactly as spelled.
             */
            public GateCommentResponse gateComentRes;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class GateCommentResponse
            {
                public String error;
                /**
                 * Declared with the brackets after the name, which is the same as Flt[] flt.
                 */
                public Flt flt[]  ;

                /**
                 * No fields and ignoreUnknown set, so every key of each entry is dropped; only the
                 * number of entries survives parsing.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Flt
                {

                }

            }
        }
    }


}
