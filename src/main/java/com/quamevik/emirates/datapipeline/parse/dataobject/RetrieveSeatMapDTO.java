/*
 * Binds a seat-map JSON reply for Jackson to read. The path runs from response to
 * myTripsDomainObject to seatMapResponse, which holds header attributes, several seat-list groups,
 * an error string and the list of rows. Every class here except Row carries ignoreUnknown, so
 * extra keys at those levels are dropped. Row instead collects every key other than n, rattrib and
 * cabinB into its own map, so the per-seat columns of a row need no fixed field names. Reading
 * code walks down from response and must allow for null at any level a reply leaves out.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonPropertyOrder;

/*
 * 
 * Class Holds SeatMap JSON object Model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveSeatMapDTO extends BaseResponseDTO {
    /**
     * Top level of json response.
     */
    public Response response;

    /**
     * Response data.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        /**
         * Below attribute defines nodes for json model
         */
        public MyTripsDomainObject myTripsDomainObject;

        /**
         * Not static, so each instance belongs to an enclosing Response instance; the same holds
         * for SeatMapResponse and the groups nested in it.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public class MyTripsDomainObject {
            public SeatMapResponse seatMapResponse;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public class SeatMapResponse {
                public Bsct bsct;
                public String error;
                public Hdr hdr;
                public Stcr stcr;
                public Umnr umnr;
                public Wchr wchr;
                public Wchs wchs;
                /**
                 * Starts as an empty list, so a reply with no row key gives an empty list rather
                 * than null, while the other fields here stay null.
                 */
                @JsonProperty("row")
                public ArrayList<Row> row = new ArrayList<Row>();

                /**
                 * Wchs, Wchr, Umnr and Stcr share one shape: an err string and a seat array,
                 * either of which is null when its key is absent.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                public class Wchs {
                    public String err;
                    public String[] seat;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public class Wchr {
                    public String err;
                    public String[] seat;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public class Umnr {
                    public String err;
                    public String[] seat;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public class Stcr {
                    public String err;
                    public String[] seat;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public class Hdr {

                    public String avl;

                    public String content;

                    public String equ;

                    public String ife;

                    public String pch;

                    public String sarrg;

                    public String stype;

                    public String wdh;

                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public class Bsct {

                    public String[] seat;
                }
            }
        }

        /**
         * The order applies on writing: n, rattrib and cabinB come first, then the entries
         * returned by getSeatOrders.
         */
        @JsonPropertyOrder({ "n", "rattrib", "cabinB" })
        public static class Row {

            @JsonProperty("n")
            public int n;

            @JsonProperty("rattrib")
            public String rattrib;

            @JsonProperty("cabinB")
            public String cabinB;
            // Ignored as a named property, so it is filled only through the any-setter and written
            // only through the any-getter.
            @JsonIgnore
            private Map<String, Object> seatOrder = new HashMap<String, Object>();

            // Returns the live map, not a copy, and its entries are written as flat properties of
            // the row in HashMap iteration order.
            @JsonAnyGetter
            public Map<String, Object> getSeatOrders() {
                return this.seatOrder;
            }

            // Jackson calls this once for each key it cannot match to n, rattrib or cabinB, and a
            // repeated key overwrites the earlier value. Each value arrives as whatever Jackson
            // builds from the JSON, such as a string, number, map or list.
            @JsonAnySetter
            public void setSeatOrders(String propert, Object value) {
                this.seatOrder.put(propert, value);
            }
        }

    }

}
