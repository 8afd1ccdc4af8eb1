/*
 * Mutable seat map model with public fields at every level. A Response holds a
 * MyTripsDomainObject, which holds a SeatMapResponse with a header, a row list and several seat
 * groups. isResponseValid always returns true, so no content is checked.
 */
package com.dalrobex.network.services.mytrips.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import java.util.ArrayList;

public class RetrieveSeatMap extends BaseResponse {

    public Response response;

    @Override
    public boolean isResponseValid() {
        return true;
    }

    public static class Response {
        public MyTripsDomainObject myTripsDomainObject;

        /**
         * This is an inner class, not a static one, so creating one needs an existing Response, as
         * in response.new MyTripsDomainObject(). The same holds for SeatMapResponse and its nested
         * classes.
         */
        public class MyTripsDomainObject {
            public SeatMapResponse seatMapResponse;

            public class SeatMapResponse {
                public Hdr hdr;
                public String error;
                /**
                 * Starts as an empty list, so a new SeatMapResponse can be iterated without a null
                 * check until the field is reassigned. Its elements are the static Response.Row
                 * declared further down.
                 */
                public ArrayList<Row> row = new ArrayList<>();
                public Bsct bsct;
                public Stcr stcr;
                public Umnr umnr;
                public Wchr wchr;
                public Wchs wchs;

                /**
                 * Wchs, Wchr, Umnr and Stcr share one shape, an err string and a seat array; Bsct
                 * below has only the seat array.
                 */
                public class Wchs {
                    public String err;
                    public String[] seat;
                }

                public class Wchr {
                    public String err;
                    public String[] seat;
                }

                public class Umnr {
                    public String err;
                    public String[] seat;
                }

                public class Stcr {
                    public String err;
                    public String[] seat;
                }

                public class Hdr {
                    public String pch;
                    public String ife;
                    public String equ;
                    public String wdh;
                    public String sarrg;
                    public String stype;
                    public String content;
                    public String avl;
                }

                public class Bsct {
                    public String[] seat;
                }

            }
        }
        public static class Row {
            public String cabinB;
            /**
             * An int, so it reads 0 when never set.
             */
            public int n;
            public String rattrib;
        }
    }
}
