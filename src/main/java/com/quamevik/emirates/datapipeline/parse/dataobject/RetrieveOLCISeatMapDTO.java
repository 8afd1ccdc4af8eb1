/*
 * Maps the object reached through response, myTripsDomainObject and seatMapRESponse; that last key
 * must match its exact mixed-case spelling. The object holds an error string, a status string, one
 * FlightStructure, and arrays of Rows, FacilityClassDetails and FacilityRowDetails. Each element
 * is parsed with unknown keys skipped, and an absent array stays null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveOLCISeatMapDTO extends BaseResponseDTO {
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
            public SeatMapRESponse seatMapRESponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class SeatMapRESponse {
                public String error;
                public FacilityClassDetails[] fcd;
                public FlightStructure flt;
                public FacilityRowDetails[] frd;
                public Rows[] rows;
                public String sta;

                /**
                 * numrows, rowset and starow are strings, so any row arithmetic needs parsing
                 * first. Each element has its own row array, so rows come grouped per element of
                 * this array.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Rows {
                    public String cls;
                    public String dck;
                    public String numrows;
                    public Row[] row;
                    public String rowset;
                    public String starow;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Row {
                        public String num;
                        public String scr;
                        public String spl;
                    }
                }

                /**
                 * Repeats dck, numrows and rowset from Rows as strings. The copies are bound
                 * separately, and nothing here checks that they agree.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class FlightStructure {
                    public String brd;
                    public String dck;
                    public String dst;
                    public String fnr;
                    public String numrows;
                    public String rowset;
                    public String sdd;
                }

                /**
                 * FacilityClassDetails and FacilityRowDetails both name their array fac, but the
                 * element types differ: nam and det here, fnm, pos and row below.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class FacilityClassDetails {
                    public FacilityNameDetails[] fac;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class FacilityNameDetails {
                        public String det;
                        public String nam;
                    }
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class FacilityRowDetails {
                    public FACRowDetails[] fac;

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class FACRowDetails {
                        public String fnm;
                        public String pos;
                        public String row;
                    }
                }
            }
        }
    }
}
