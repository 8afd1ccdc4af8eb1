package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Top level data object class for parsing the response of RetrieveNearestAirportService.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveNearestAirportsDTO extends BaseResponseDTO {

    /**
     * Object to hold response object in Response Object.
     *
     * hold response object in Response Object.
     */
    public Response response;

    /**
     * Data object class for parsing the response node in response of RetrieveNearestAirportService.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        /**
         * Object to hold flyDomainObject object in Response Object.
         *
         * hold flyDomainObject object in Response Object.
         */
        public FlyDomainObject flyDomainObject;

        /**
         * Data object class for parsing the flyDomainObject node in response of
         * RetrieveNearestAirportService.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {

            /**
             * Object to hold nearestAirportVOs object in FlyDomainObject.
             *
             * hold nearestAirportVOs object in FlyDomainObject.
             */
            public NearestAirportVOs[] nearestAirportVOs;

            /**
             * Data object class for parsing the NearestAirportVOs node in response of
             * RetrieveNearestAirportService.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class NearestAirportVOs {

                /**
                 * Object to hold iATACode value in NearestAirportVOs Object.
                 *
                 * hold iATACode value in NearestAirportVOs Object.
                 */
                public String iATACode;

                /**
                 * Object to hold altitude value in NearestAirportVOs Object.
                 *
                 * hold altitude value in NearestAirportVOs Object.
                 */
                public String altitude;

                /**
                 * Object to hold latDegrees value in NearestAirportVOs Object.
                 *
                 * hold latDegrees value in NearestAirportVOs Object.
                 */
                public int latDegrees;

                /**
                 * Object to hold distance value in NearestAirportVOs Object.
                 *
                 * hold distance value in NearestAirportVOs Object.
                 */
                public double distance;

                /**
                 * Object to hold longDirection value in NearestAirportVOs Object.
                 *
                 * hold longDirection value in NearestAirportVOs Object.
                 */
                public String longDirection;

                /**
                 * Object to hold city value in NearestAirportVOs Object.
                 *
                 * hold city value in NearestAirportVOs Object.
                 */
                public String city;

                /**
                 * Object to hold longMinutes value in NearestAirportVOs Object.
                 *
                 * hold longMinutes value in NearestAirportVOs Object.
                 */
                public int longMinutes;

                /**
                 * Object to hold iCAOCode value in NearestAirportVOs Object.
                 *
                 * hold iCAOCode value in NearestAirportVOs Object.
                 */
                public String iCAOCode;

                /**
                 * Object to hold longitude seconds value in NearestAirportVOs Object.
                 *
                 * hold longitude seconds value in NearestAirportVOs Object.
                 */
                public int longSeconds;

                /**
                 * Object to hold latitude minutes value in NearestAirportVOs Object.
                 *
                 * hold latitude minutes value in NearestAirportVOs Object.
                 */
                public int latMinutes;

                /**
                 * Object to hold latitude seconds value in NearestAirportVOs Object.
                 *
                 * hold latitude seconds value in NearestAirportVOs Object.
                 */
                public int latSeconds;

                /**
                 * Object to hold country value in NearestAirportVOs Object.
                 *
                 * hold country value in NearestAirportVOs Object.
                 */
                public String country;

                /**
                 * Object to hold longitude degree value in NearestAirportVOs Object.
                 *
                 * hold longitude degree value in NearestAirportVOs Object.
                 */
                public int longDegrees;

                /**
                 * Object to hold latitude Direction value in NearestAirportVOs Object.
                 *
                 * hold latitude Direction value in NearestAirportVOs Object.
                 */
                public String latDirection;

                /**
                 * Object to hold airportName value in NearestAirportVOs Object.
                 *
                 * hold airportName value in NearestAirportVOs Object.
                 */
                public String airportName;
            }
        }
    }
}
