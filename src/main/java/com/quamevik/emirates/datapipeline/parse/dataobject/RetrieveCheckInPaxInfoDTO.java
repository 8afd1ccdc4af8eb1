/*
 * Maps a reply with an optional Error holding a code and message, and a response leading through
 * myTripsDomainObject to paxResponse. PaxResponse holds its own error string, an int sta and a
 * Rec. The Rec contains a Flt object, an Out object holding a Flt array, and a Pax array. The Flt
 * type is shared by Rec.flt and Out.flt, and Pax.Apd is shared by a passenger and its Inf entry,
 * so a field added to either type shows up in both places.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class RetrieveCheckInPaxInfoDTO extends BaseResponseDTO {

    /**
     * Filled independently of response: a reply may carry one, both or neither, and any that is
     * absent stays null.
     */
    public Error error;
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Error {
        public String errorCode;
        public String errorMessage;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public PaxResponse paxResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class PaxResponse {

                /**
                 * A plain string, unrelated to the top-level Error object. sta beside it is an int
                 * and reads 0 when absent.
                 */
                public String error;
                public Rec rec;
                public int sta;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Rec {

                    /**
                     * Plain strings, unlike the structured Pax.apd objects. The two come from
                     * different keys, and this code never links them.
                     */
                    public String[] apdDetails;
                    public Flt flt;
                    public Out out;
                    /**
                     * One element per JSON array entry. A missing pax key leaves the array null,
                     * not empty.
                     */
                    public Pax[] pax;
                    public String pnr;


                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Pax {

                        public String agt;
                        public Apd apd;
                        public String cki;
                        public String cls;
                        public String etk;
                        public String fac;
                        public String fnm;
                        public String fqt;
                        /**
                         * Has its own apd and etk, using the same Apd class as the passenger, so
                         * both are read with identical field rules.
                         */
                        public Inf inf;
                        public String nam;
                        /**
                         * An int, so it reads 0 when absent. A value that is not a number makes
                         * parsing fail rather than being skipped.
                         */
                        public int pde;
                        public String pri;
                        public String ref;
                        public String sea;

                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Inf {

                            public Apd apd;
                            public String etk;
                            public String nam;
                        }

                        @JsonIgnoreProperties(ignoreUnknown = true)
                        public static class Apd {

                            public String coi;
                            public String ctc;
                            public String dob;
                            public String exp;
                            public String fam;
                            public String gen;
                            public String nat;
                            public String pfn;
                            public String ppt;
                            public String prc;
                            public String sob;
                        }
                    }

                    /**
                     * Every field except btm is a string, so times, dates and codes reach callers
                     * unparsed. btm is an int and reads 0 when missing.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Flt {

                        public String atn;
                        public String brd;
                        public int btm;
                        public String cls;
                        public String cna;
                        public String dst;
                        public String dtn;
                        public String equ;
                        public String fli;
                        public String fnr;
                        public String fst;
                        public String ftm;
                        public String gat;
                        public String ifs;
                        public String ltm;
                        public String mls;
                        public String sda;
                        public String sdd;
                        /**
                         * A string here, while PaxResponse.sta is an int, so the same key name
                         * binds to different Java types in the two classes.
                         */
                        public String sta;
                        public String std;
                        public String stp;
                        public String txt;
                    }

                    @JsonIgnoreProperties(ignoreUnknown = true)
                    public static class Out {

                        /**
                         * Same Flt type as Rec.flt, so each array element is parsed with the
                         * fields above.
                         */
                        public Flt[] flt;
                    }
                }
            }
        }
    }
}
