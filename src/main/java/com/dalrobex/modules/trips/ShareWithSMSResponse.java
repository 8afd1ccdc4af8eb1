/*
 * Jackson model for the SMS share reply: the response holds a nested MyTripsDomainObjectDTO, a
 * local type separate from the shared trip model, whose only field is the smsResponse string.
 * Unknown properties are ignored.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareWithSMSResponse extends BaseResponseDTO implements Serializable {
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    static class Response implements Serializable {
        public MyTripsDomainObjectDTO myTripsDomainObject;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    static class MyTripsDomainObjectDTO {
        public String smsResponse;
    }
}
