/*
 * Maps a seat-change reply whose response body is only an empty holder, so all its content is
 * skipped.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class ChangeOLCISeatDTO extends BaseResponseDTO {

    public Response response;
    /**
     * Hides the inherited status; code holding a BaseResponseDTO reference reads the other field.
     */
    public String   status;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
        }
    }
}
