/*
 * Parses the check-in service reply. The result is reached at
 * response.myTripsDomainObject.checkinResp, and it holds passenger results, error lists and a
 * message code. Two different JSON keys feed that same field, so either form of the reply ends up
 * in one place. Unknown keys are ignored at every level.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;

/**
 * Parser POJO for Check-in service response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckInServiceResponse extends BaseResponseDTO implements Serializable {
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public CheckinResponse checkinResp;

            @JsonSetter("checkinResponse")
            public void setCheckinApdResponse(CheckinResponse checkinResp) {
                this.checkinResp = checkinResp;
            }

            @JsonSetter("checkinApdResponse")
            public void setCheckinResponse(CheckinResponse checkinResp) {
                this.checkinResp = checkinResp;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class CheckinResponse {
                /**
                 * These stay null when the key is absent. An absent sta is left at 0.
                 */
                public String[] errorPax;

                public String[] errorApd;
                public int sta;
                public String error;
                public String messageCode;
                public Pax[] pax;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Pax {
                    /**
                     * Each pax entry gives a reference plus the sea and cls strings as the server
                     * sends them.
                     */
                    public String ref;
                    public String sea;
                    public String cls;


                }
            }
        }


    }

}
