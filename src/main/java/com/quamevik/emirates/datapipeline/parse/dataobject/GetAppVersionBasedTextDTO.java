/*
 * Maps JSON shaped response.flyDomainObject, carrying text, version and appType strings, onto
 * nested classes. Every level skips unknown keys, and a missing level leaves its field null, so
 * callers check each step before reading text.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAppVersionBasedTextDTO extends BaseResponseDTO {
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public FlyDomainObject flyDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {
            public String text;
            public String version;
            public String appType;

        }
    }
}
