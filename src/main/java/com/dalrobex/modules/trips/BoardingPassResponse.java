/*
 * Maps the boarding pass JSON response onto plain public fields for Jackson. The pass itself is
 * found at response.myTripsDomainObject.boardingPass. Unknown JSON keys are ignored at every
 * level, so extra server fields do not break parsing.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.dalrobex.model.tripdetails.BoardingPassWithBarcodeDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Parser POJO for Boarding Pass API response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BoardingPassResponse extends BaseResponseDTO implements Serializable {
    public String status;
    public Response response;
    /**
     * A Joda DateTime that is carried with the response object.
     */
    public DateTime lastRefreshTime;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response implements Serializable {

        /**
         * Any level of the chain can be null when its key is missing from the JSON.
         */
        public TripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TripsDomainObject implements Serializable {
            public BoardingPassWithBarcodeDTO boardingPass;
        }
    }
}
