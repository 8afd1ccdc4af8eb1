/*
 * Maps a trip overview reply, with member details, a TripDTO array, user data and travel mates,
 * ignoring unknown keys at each level.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.MemberDetailsDTO;
import com.dalrobex.datamodel.TravelMateDTO;
import com.dalrobex.datamodel.TripDTO;
import com.dalrobex.datamodel.UserDataDTO;
import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/***
 * This POJO is for Parsing the Json Data to POJO
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripOverviewResponse extends BaseResponseDTO {
    /**
     * Uses the fully qualified name of its own nested Response class.
     */
    public com.dalrobex.modules.trips.TripOverviewResponse.Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response{
        public Response.SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject{
            public MemberDetailsDTO memberDetailsVO;
            public TripDTO[] trips;
            public UserDataDTO userData;
            /**
             * Starts as an empty list, so it is non-null when the JSON has no travelMateList key.
             */
            public List<TravelMateDTO> travelMateList = new ArrayList<>();
        }
    }
}
