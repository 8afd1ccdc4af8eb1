/*
 * Jackson model of a passenger-record response that is also Serializable, so every nested type
 * implements Serializable too and the whole graph can be serialized. Data runs from the root
 * through rec to a single flight (flt), an array of passengers (pax) and an Out holder with more
 * flights. Each passenger can carry an array of Ranks, an Inf and an Apd object. Flt is filled
 * either by Jackson through its public no-arg constructor or in code through Flt.Builder. Every
 * class ignores unknown JSON keys, and absent keys leave objects and strings null and primitives
 * at their defaults.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaxResponseDTO implements Serializable {
    /**
     * Top-level fields bind by name. sta is an int, so a missing key reads as 0 and can't be told
     * from a sent 0, while error and the objects stay null.
     */
    public String ruleNoticeUrl;
    public Rec rec;
    public String error;
    public Status status;
    public int sta;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Rec implements Serializable {
        public Flt flt;
        /**
         * Null when the key is absent, so check it before iterating; element order follows the
         * JSON array.
         */
        public Pax[] pax;
        public Out out;
        public String pnr;

        /**
         * Three annotated fields map a JSON key to a different Java name: com fills
         * subloadQuestionsAnswered, nam fills lastName and ranks fills staffSubloadPriority.
         * Renaming those Java fields leaves parsing unchanged, but renaming an unannotated one
         * changes the key it reads.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Pax implements Serializable {
            @JsonProperty("fac")
            public String fac;
            @JsonProperty("fqt")
            public String fqt;
            @JsonProperty("cls")
            public String cls;
            @JsonProperty("title")
            public String title;
            @JsonProperty("agt")
            public String agt;
            @JsonProperty("ref")
            public String ref;
            @JsonProperty("cki")
            public String cki;
            @JsonProperty("com")
            public String subloadQuestionsAnswered;
            /**
             * An int, so it reads as 0 when the key is absent.
             */
            @JsonProperty("pde")
            public int pde;
            @JsonProperty("etk")
            public String etk;
            @JsonProperty("pri")
            public String pri;
            @JsonProperty("nam")
            public String lastName;
            @JsonProperty("ranks")
            public Ranks[] staffSubloadPriority;
            /**
             * These fields carry no annotation, so Jackson binds them by their Java names.
             * firstName comes from the key firstName, unlike lastName, which comes from nam.
             */
            public Inf inf;
            public String firstName;
            public String sea;
            public Apd apd;
            public String fnm;
            /**
             * Starts at -1 and keeps it unless the JSON carries a paxIndex key, so -1 means no
             * index was supplied.
             */
            public int paxIndex = -1;


            /**
             * Here nam and lastName bind to separate keys, unlike in Pax, where nam fills
             * lastName.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Inf implements Serializable {
                @JsonProperty("etk")
                public String etk;
                @JsonProperty("nam")
                public String nam;
                public String title;
                public String firstName;
                public String lastName;
                public Apd apd;

            }


            /**
             * Every Ranks field is a string bound by name, totalStaff and currentRank included, so
             * any numeric use needs parsing first.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Ranks implements Serializable{
                public String destination;
                public String origin;
                public String totalStaff;
                public String departureDate;
                public String status;
                public String flightNumber;
                public String currentRank;

            }

            /**
             * Each annotation repeats its field's own name, so it only pins the key against a
             * rename of the field. All values stay raw strings.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Apd implements Serializable {
                @JsonProperty("coi")
                public String coi;
                @JsonProperty("rdr")
                public String rdr;
                @JsonProperty("sob")
                public String sob;
                @JsonProperty("cor")
                public String cor;
                @JsonProperty("dct")
                public String dct;
                @JsonProperty("dob")
                public String dob;
                @JsonProperty("ppt")
                public String ppt;
                @JsonProperty("ctc")
                public String ctc;
                @JsonProperty("title")
                public String title;
                @JsonProperty("gen")
                public String gen;
                @JsonProperty("dst")
                public String dst;
                @JsonProperty("dad")
                public String dad;
                @JsonProperty("exp")
                public String exp;
                @JsonProperty("ktn")
                public String ktn;
                @JsonProperty("prc")
                public String prc;
                @JsonProperty("nat")
                public String nat;
                @JsonProperty("fam")
                public String fam;
                @JsonProperty("pmn")
                public String pmn;
                @JsonProperty("pfn")
                public String pfn;
                @JsonProperty("dzp")
                public String dzp;
            }
        }


        /**
         * Fields bind by name when parsed. btm is the only int and flightLoadAvailable the only
         * boolean, and they read as 0 and false when absent.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Flt implements Serializable {
            public String cna;
            public String sda;
            public String ltm;
            public String ftm;
            public String brd;
            public String ifs;
            public String fnr;
            public String gat;
            public String mls;
            public String atn;
            public String cls;
            public String sdd;
            public String txt;
            public String equ;
            public String sta;
            public String std;
            public String stp;
            public String dst;
            public String dtn;
            public int btm;
            public String fst;
            public String fli;
            public String scheduledTimeArrival;
            public String scheduledTimeDeparture;
            public boolean flightLoadAvailable;

            /**
             * Private, so code creates a Flt only through Builder.build(). It copies all 25
             * builder values one by one. A field added to Flt needs a matching Builder field,
             * setter and copy line here, or it stays at its default.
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
             * Jackson needs this no-arg constructor because the other constructor is private and
             * takes a Builder.
             */
            public Flt() {
                //Blank constructor for json parsing
            }


            /**
             * Each setter stores its value and returns the same Builder so calls chain, e.g. new
             * Builder().fnr(a).gat(b).build(). A setter called twice keeps the last value, and an
             * unset field builds as null, 0 or false.
             */
            public static final class Builder {
                private String atn;
                private String brd;
                private int btm;
                private String cls;
                private String cna;
                private String dst;
                private String dtn;
                private String equ;
                private String fnr;
                private String ftm;
                private String gat;
                private String ifs;
                private String ltm;
                private String mls;
                private String sda;
                private String sdd;
                private String sta;
                private String std;
                private String stp;
                private String txt;
                private String fst;
                private String fli;
                private String scheduledTimeArrival;
                private String scheduledTimeDeparture;
                private boolean flightLoadAvailable;

                public Builder() {
                }

                public final Builder atn(String val) {
                    atn = val;
                    return this;
                }

                public final Builder brd(String val) {
                    brd = val;
                    return this;
                }

                public final Builder btm(int val) {
                    btm = val;
                    return this;
                }

                public final Builder cls(String val) {
                    cls = val;
                    return this;
                }

                public final Builder cna(String val) {
                    cna = val;
                    return this;
                }

                public final Builder dst(String val) {
                    dst = val;
                    return this;
                }

                public final Builder dtn(String val) {
                    dtn = val;
                    return this;
                }

                public final Builder equ(String val) {
                    equ = val;
                    return this;
                }

                public final Builder fnr(String val) {
                    fnr = val;
                    return this;
                }

                public final Builder ftm(String val) {
                    ftm = val;
                    return this;
                }

                public final Builder gat(String val) {
                    gat = val;
                    return this;
                }

                public final Builder ifs(String val) {
                    ifs = val;
                    return this;
                }

                public final Builder ltm(String val) {
                    ltm = val;
                    return this;
                }

                public final Builder mls(String val) {
                    mls = val;
                    return this;
                }

                public final Builder sda(String val) {
                    sda = val;
                    return this;
                }

                public final Builder sdd(String val) {
                    sdd = val;
                    return this;
                }

                public final Builder sta(String val) {
                    sta = val;
                    return this;
                }

                public final Builder std(String val) {
                    std = val;
                    return this;
                }

                public final Builder stp(String val) {
                    stp = val;
                    return this;
                }

                public final Builder txt(String val) {
                    txt = val;
                    return this;
                }

                public final Builder fst(String val) {
                    fst = val;
                    return this;
                }

                public final Builder fli(String val) {
                    fli = val;
                    return this;
                }

                public final Builder scheduledTimeArrival(String val) {
                    scheduledTimeArrival = val;
                    return this;
                }

                public final Builder scheduledTimeDeparture(String val) {
                    scheduledTimeDeparture = val;
                    return this;
                }

                public final Builder flightLoadAvailable(boolean val) {
                    flightLoadAvailable = val;
                    return this;
                }

                /**
                 * Each call makes a new Flt from the current values, so one Builder can produce
                 * several Flt objects. Later setter calls don't change a Flt already built.
                 */
                public final Flt build() {
                    return new Flt(this);
                }
            }
        }

        /**
         * Holds an array of Flt, unlike Rec, which holds a single flt.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Out implements Serializable {
            public Flt[] flt;
        }
    }

    /**
     * Both fields bind by name with case kept, so the JSON must send UKItineraryType and
     * USItineraryType spelled exactly so.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Status implements Serializable {
        public String UKItineraryType;
        public String USItineraryType;

        /**
         * Interface fields are implicitly public, static and final, so Value only groups string
         * constants. Nothing in this class checks the two fields against them.
         */
        public interface Value {

            String ARR = "ARR", DEP = "DEP", CON_US = "CON_US", CON_NON_US = "CON_NON_US", NA = "NA";
        }
    }
}
