/*
 * Mirrors the cached trip list JSON as nested public fields, so Jackson can map
 * response.skywardsDomainObject.tripListVO.trips both ways. TripDeleteDataProvider and
 * TripNameDataProvider parse it, edit trips in place, then serialise it back to the cache.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.MemberDetailsDTO;
import com.dalrobex.datamodel.TripItemDTO;
import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/***
 * This POJO is for Parsing the Json Data from server/cache to POJO
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripListResponse extends BaseResponseDTO{

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response{

        public SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject{

            public MemberDetailsDTO memberDetailsVO;
            public TripListDTO tripListVO;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class TripListDTO{

                public CustomerInfo customerInfo;

                /**
                 * The array that the delete and rename paths replace or edit; callers null-check
                 * every level down to here before using it.
                 */
                public TripItemDTO[] trips;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class CustomerInfo{

                    public String ffpNumber;

                    public String deviceID;
                }
            }
        }
    }
}
