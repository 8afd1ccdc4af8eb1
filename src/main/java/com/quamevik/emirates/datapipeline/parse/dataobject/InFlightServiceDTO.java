/*
 * Maps a JSON reply into nested arrays along response, myTripsDomainObject, servicesbyFlight,
 * aircraftDetails and fleetList. Jackson fills the public fields by their exact names, and absent
 * arrays stay null rather than empty.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InFlightServiceDTO extends BaseResponseDTO {

    public Response response;
    public String status;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
            public ServiceByFlight[] servicesbyFlight;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ServiceByFlight {
                public AircraftDetails[] aircraftDetails;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class AircraftDetails {

                    public FleetList[] fleetList;
                    public String from;
                    public int indexId;

                    public static class FleetList {

                        public String categoryId;
                        public String faetureId;
                        public String linkText;
                        public String summary;
                        public String title;
                    }
                }
            }
        }
    }
}
