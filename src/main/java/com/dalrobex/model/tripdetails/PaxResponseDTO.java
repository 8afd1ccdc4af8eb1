/*
 * Jackson model of the pax service response. At the top it holds an error string, a numeric sta, a
 * Rec, a Status and a rule-notice URL. Rec nests the booking's passengers, one flight, and an Out
 * wrapper with more flights. Each Pax can carry Apd document data, an Inf with its own Apd, and
 * Ranks entries. Every nested class ignores unknown keys and uses public fields. The one exception
 * is Flt, which can also be built in code through its Builder. Missing objects and arrays stay
 * null, so callers must null-check each level before going deeper.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Serializable object of the Response that comes from Pax service
 */
@SuppressWarnings("UnusedDeclaration")
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaxResponseDTO implements Serializable {
    public String error;
    /**
     * This is a primitive int, so it is 0 when the JSON omits it. It is separate from the String
     * sta field inside Flt.
     */
    public int sta;
    /**
     * Stays null when the response has no rec object, for example alongside an error.
     */
    public Rec rec;
    public Status status;
    public String ruleNoticeUrl;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Rec implements Serializable {
        public String pnr;
        public Pax[] pax;
        public Flt flt;
        public Out out;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Pax implements Serializable {
            public String ref;
            public String firstName;
            public String sea;
            public Apd apd;
            public Inf inf;
            public String title;
            public String fnm;
            public String pri;
            public String cls;
            /**
             * pde defaults to 0 when the key is missing.
             */
            public int pde;
            public String etk;
            /**
             * The initialiser sets -1, and Jackson keeps that value unless the JSON supplies
             * paxIndex, because it only assigns keys that are present. Callers can therefore test
             * for -1 to tell that no index was set.
             */
            public int paxIndex = -1;
            public String fqt;
            public String cki;
            public String agt;
            public String fac;
            /**
             * Reads the JSON key nam into lastName. A JSON key called lastName is not mapped to
             * this field.
             */
            @JsonProperty("nam")
            public String lastName;
            /**
             * Reads the JSON array ranks into this field. It is null when ranks is absent.
             */
            @JsonProperty("ranks")
            public Ranks[] staffSubloadPriority;
            /**
             * Reads the JSON key com into this string.
             */
            @JsonProperty("com")
            public String subloadQuestionsAnswered;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Ranks implements Serializable {
                public String currentRank;
                public String flightNumber;
                public String departureDate;
                public String origin;
                public String destination;
                public String status;
                public String totalStaff;

            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Inf implements Serializable {
                public String title;
                public String etk;
                public String nam;
                public Apd apd;
                public String firstName;
                public String lastName;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Apd implements Serializable {
                public String dct;
                public String fam;
                public String gen;
                public String rdr;
                public String dob;
                public String pfn;
                public String pmn;
                public String sob;
                public String ppt;
                public String dst;
                public String coi;
                public String cor;
                public String ctc;
                public String exp;
                public String prc;
                public String dzp;
                public String ktn;
                public String nat;
                public String title;
                public String dad;

            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Out implements Serializable {
            public Flt[] flt;

        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Flt implements Serializable {
            public String sda;
            public String std;
            public String ifs;
            public String sdd;
            public String sta;
            public String mls;
            public String equ;
            public String cna;
            public String fnr;
            public String gat;
            public String atn;
            public String dtn;
            public String cls;
            public String stp;
            public String brd;
            /**
             * An int here, unlike the other time-like fields, so JSON must give a number or a
             * numeric string that Jackson can coerce.
             */
            public int btm;
            public String ftm;
            public String ltm;
            public String txt;
            public String dst;
            public String fst;
            public String fli;
            public String scheduledTimeArrival;
            public String scheduledTimeDeparture;
            public boolean flightLoadAvailable;

            /**
             * Needed for Jackson, because declaring the private Builder constructor stops Java
             * from adding a default one.
             */
            public Flt() {
            }

            /**
             * Copies all 25 Builder values one by one. A field added to Flt and Builder must also
             * be copied here, or built objects will keep its default.
             */
            private Flt(Builder builder) {
                atn = builder.atn;
                brd = builder.brd;
                btm = builder.btm;
                cls = builder.cls;
                cna = builder.cna;
                dst = builder.dst;
                dtn = builder.dtn;
                equ = builder.equ;
                fnr = builder.fnr;
                ftm = builder.ftm;
                gat = builder.gat;
                ifs = builder.ifs;
                ltm = builder.ltm;
                mls = builder.mls;
                sda = builder.sda;
                sdd = builder.sdd;
                sta = builder.sta;
                std = builder.std;
                stp = builder.stp;
                txt = builder.txt;
                fst = builder.fst;
                fli = builder.fli;
                scheduledTimeArrival = builder.scheduledTimeArrival;
                scheduledTimeDeparture = builder.scheduledTimeDeparture;
                flightLoadAvailable = builder.flightLoadAvailable;
            }

            /**
             * Fluent builder for Flt. Each setter stores one value and returns this, and any value
             * left unset stays null, 0 or false in the built object.
             */
            public static final class Builder {
                private  String atn;
                private  String brd;
                private  int btm;
                private  String cls;
                private  String cna;
                private  String dst;
                private  String dtn;
                private  String equ;
                private  String fnr;
                private  String ftm;
                private  String gat;
                private  String ifs;
                private  String ltm;
                private  String mls;
                private  String sda;
                private  String sdd;
                private  String sta;
                private  String std;
                private  String stp;
                private  String txt;
                private  String fst;
                private  String fli;
                private String scheduledTimeArrival;
                private String scheduledTimeDeparture;
                private boolean flightLoadAvailable;

                public Builder() {
                }

                public final Builder atn(String atn) {
                    this.atn = atn;
                    return this;
                }

                public final Builder brd(String brd) {
                    this.brd = brd;
                    return this;
                }

                public final Builder btm(int btm) {
                    this.btm = btm;
                    return this;
                }

                public final Builder cls(String cls) {
                    this.cls = cls;
                    return this;
                }

                public final Builder cna(String cna) {
                    this.cna = cna;
                    return this;
                }

                public final Builder dst(String dst) {
                    this.dst = dst;
                    return this;
                }

                public final Builder dtn(String dtn) {
                    this.dtn = dtn;
                    return this;
                }

                public final Builder equ(String equ) {
                    this.equ = equ;
                    return this;
                }

                public final Builder fnr(String fnr) {
                    this.fnr = fnr;
                    return this;
                }

                public final Builder ftm(String ftm) {
                    this.ftm = ftm;
                    return this;
                }

                public final Builder gat(String gat) {
                    this.gat = gat;
                    return this;
                }

                public final Builder ifs(String ifs) {
                    this.ifs = ifs;
                    return this;
                }

                public final Builder ltm(String ltm) {
                    this.ltm = ltm;
                    return this;
                }

                public final Builder mls(String mls) {
                    this.mls = mls;
                    return this;
                }

                public final Builder sda(String sda) {
                    this.sda = sda;
                    return this;
                }

                public final Builder sdd(String sdd) {
                    this.sdd = sdd;
                    return this;
                }

                public final Builder sta(String sta) {
                    this.sta = sta;
                    return this;
                }

                public final Builder std(String std) {
                    this.std = std;
                    return this;
                }

                public final Builder stp(String stp) {
                    this.stp = stp;
                    return this;
                }

                public final Builder txt(String txt) {
                    this.txt = txt;
                    return this;
                }

                public final Builder fst(String fst) {
                    this.fst = fst;
                    return this;
                }

                public final Builder fli(String fli){
                    this.fli = fli;
                    return this;
                }
                public final Builder scheduledTimeArrival(String scheduledTimeArrival){
                    this.scheduledTimeArrival = scheduledTimeArrival;
                    return this;
                }
                public final Builder scheduledTimeDeparture(String scheduledTimeDeparture){
                    this.scheduledTimeDeparture = scheduledTimeDeparture;
                    return this;
                }

                public final Builder flightLoadAvailable(boolean flightLoadAvailable) {
                    this.flightLoadAvailable = flightLoadAvailable;
                    return this;
                }

                /**
                 * Each call returns a new Flt from the current values, so one Builder can produce
                 * several flights that differ only in fields changed between calls.
                 */
                public final Flt build() {
                    return new Flt(this);
                }
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Status implements Serializable {
        public String UKItineraryType;
        public String USItineraryType;

        /**
         * Fields in an interface are implicitly public static final, so these strings act as
         * constants, reached as Status.Value.ARR and so on.
         */
        public interface Value {
            String ARR = "ARR";
            String CON_US = "CON_US";
            String CON_NON_US = "CON_NON_US";
            String NA = "NA";
            String DEP = "DEP";

        }
    }
}
