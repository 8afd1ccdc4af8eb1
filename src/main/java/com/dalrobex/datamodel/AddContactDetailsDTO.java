/*
 * Binds an add-contact reply: the shared status fields, plus one status string nested three
 * objects deep under response, myTripsDomainObject and addContactResponse.
 */
package com.dalrobex.datamodel;

import com.dalrobex.datamodel.base.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class AddContactDetailsDTO extends BaseResponseDTO {

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public AddContactResponse addContactResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AddContactResponse {
                /**
                 * Any level above this field is null when the reply omits it, so a reader must
                 * null-check each step before reading status.
                 */
                public String status;
            }
        }
    }
}
