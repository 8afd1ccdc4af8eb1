/*
 * Models a seat map response as a chain of immutable nested classes. RetrieveOLCISeatMapResponse
 * holds a Response, then a MyTripsDomainObject, then a SeatMapRESponse whose fields fan out into
 * arrays of facility and row objects plus a flight structure object. Every class sets its final
 * fields once in a constructor and exposes them through getters. Each has a no-arg constructor
 * that passes an all-ones mask to a mask constructor, so every field starts null. Every leaf value
 * is a string, so callers must parse any number or flag the strings carry. isResponseValid only
 * checks that the chain reaches a SeatMapRESponse.
 */
package com.dalrobex.network.services.mytrips.servermodel;

import com.dalrobex.network.services.common.servermodel.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetrieveOLCISeatMapResponse extends BaseResponse {

    private final Response response;

    /**
     * Mask 1 covers the only parameter, so response starts as null.
     */
    public RetrieveOLCISeatMapResponse() {
        this(null, 1, null);
    }

    public RetrieveOLCISeatMapResponse(final Response response) {
        this.response = response;
    }

    // Each set bit in the mask replaces the matching argument with its default
    public RetrieveOLCISeatMapResponse(final Response response, final int defaultsMask, final DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : response);
    }

    public final Response getResponse() {
        return response;
    }

    /**
     * Short-circuits at the first missing level, so no getter runs on null. It does not look
     * inside SeatMapRESponse. A seat map that carries only error text, or null arrays, still
     * counts as valid, so callers check error and the arrays themselves.
     */
    @Override
    public final boolean isResponseValid() {
        return (response != null
                && response.getMyTripsDomainObject() != null
                && response.getMyTripsDomainObject().getSeatMapRESponse() != null);
    }

    /**
     * Middle level with one field. Its constructors repeat the mask pattern, with bit 1 defaulting
     * myTripsDomainObject to null.
     */
    public static final class Response {

        private final MyTripsDomainObject myTripsDomainObject;

        /**
         * Mask 1 leaves myTripsDomainObject null.
         */
        public Response() {
            this(null, 1, null);
        }

        public Response(final MyTripsDomainObject myTripsDomainObject) {
            this.myTripsDomainObject = myTripsDomainObject;
        }

        public Response(final MyTripsDomainObject myTripsDomainObject, final int defaultsMask, final DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? null : myTripsDomainObject);
        }

        public final MyTripsDomainObject getMyTripsDomainObject() {
            return myTripsDomainObject;
        }

        /**
         * Holds the seat map object whose presence alone decides isResponseValid.
         */
        public static final class MyTripsDomainObject {

            /**
             * Null either when passed as null or when built by the no-arg constructor;
             * isResponseValid treats both cases the same.
             */
            private final SeatMapRESponse seatMapRESponse;

            public MyTripsDomainObject() {
                this(null, 1, null);
            }

            public MyTripsDomainObject(final SeatMapRESponse seatMapRESponse) {
                this.seatMapRESponse = seatMapRESponse;
            }

            public MyTripsDomainObject(final SeatMapRESponse seatMapRESponse, final int defaultsMask, final DefaultConstructorMarker marker) {
                this((defaultsMask & 1) != 0 ? null : seatMapRESponse);
            }

            public final SeatMapRESponse getSeatMapRESponse() {
                return seatMapRESponse;
            }

            /**
             * Seat map body: the arrays fcd, frd and rows, the single object flt, and the strings
             * sta and error. Getters return the arrays themselves, not copies, so changing an
             * element through a getter changes this object.
             */
            public static final class SeatMapRESponse {

                private final FacilityClassDetails[] fcd;
                private final FlightStructure flt;
                private final FacilityRowDetails[] frd;
                private final String sta;
                private final Rows[] rows;

                /**
                 * A plain string beside the seat data; a non-null value here does not affect
                 * isResponseValid.
                 */
                private final String error;

                public SeatMapRESponse() {
                    // 63 is 0x3F, six set bits for six parameters, so all fields start null.
                    this(null, null, null, null, null, null, 63, null);
                }

                /**
                 * Parameter order differs from the field declarations: rows comes third and frd
                 * fifth. Positional callers must follow this list rather than the field order.
                 */
                public SeatMapRESponse(final FacilityClassDetails[] fcd,
                                       final FlightStructure flt,
                                       final Rows[] rows,
                                       final String sta,
                                       final FacilityRowDetails[] frd,
                                       final String error) {
                    this.fcd = fcd;
                    this.flt = flt;
                    this.rows = rows;
                    this.sta = sta;
                    this.frd = frd;
                    this.error = error;
                }

                /**
                 * Bits follow constructor order, not field order: 1 fcd, 2 flt, 4 rows, 8 sta,
                 * 0x10 frd, 0x20 error. For example, mask 0x14 nulls rows and frd and keeps the
                 * other four arguments.
                 */
                public SeatMapRESponse(final FacilityClassDetails[] fcd,
                                       final FlightStructure flt,
                                       final Rows[] rows,
                                       final String sta,
                                       final FacilityRowDetails[] frd,
                                       final String error,
                                       final int defaultsMask,
                                       final DefaultConstructorMarker marker) {
                    this((defaultsMask & 1) != 0 ? null : fcd,
                            (defaultsMask & 2) != 0 ? null : flt,
                            (defaultsMask & 4) != 0 ? null : rows,
                            (defaultsMask & 8) != 0 ? null : sta,
                            (defaultsMask & 0x10) != 0 ? null : frd,
                            (defaultsMask & 0x20) != 0 ? null : error);
                }

                public final FacilityClassDetails[] getFcd() {
                    return fcd;
                }

                public final FlightStructure getFlt() {
                    return flt;
                }

                /**
                 * Returns the array itself, which is null whenever rows was passed as null or
                 * masked out.
                 */
                public final Rows[] getRows() {
                    return rows;
                }

                public final String getSta() {
                    return sta;
                }

                public final FacilityRowDetails[] getFrd() {
                    return frd;
                }

                public final String getError() {
                    return error;
                }

                /**
                 * Wraps one array of FACRowDetails. With mask 1 the array defaults to null rather
                 * than to an empty array, so callers must check it before iterating.
                 */
                public static final class FacilityRowDetails {

                    private final FACRowDetails[] fac;

                    public FacilityRowDetails() {
                        this(null, 1, null);
                    }

                    public FacilityRowDetails(final FACRowDetails[] fac) {
                        this.fac = fac;
                    }

                    /**
                     * Bit 1 replaces fac with null; the marker is not read.
                     */
                    public FacilityRowDetails(final FACRowDetails[] fac, final int defaultsMask, final DefaultConstructorMarker marker) {
                        this((defaultsMask & 1) != 0 ? null : fac);
                    }

                    public final FACRowDetails[] getFac() {
                        return fac;
                    }

                    /**
                     * Three strings, fnm, pos and row, stored as received.
                     */
                    public static final class FACRowDetails {

                        private final String fnm;
                        private final String pos;
                        private final String row;

                        public FACRowDetails() {
                            // 7 sets the three low bits, one each for fnm, pos and row, so all
                            // three start null.
                            this(null, null, null, 7, null);
                        }

                        public FACRowDetails(String fnm, String pos, String row) {
                            this.fnm = fnm;
                            this.pos = pos;
                            this.row = row;
                        }

                        /**
                         * Bit 1 nulls fnm, bit 2 pos and bit 4 row; for example, mask 5 keeps only
                         * pos.
                         */
                        public FACRowDetails(String fnm, String pos, String row, int defaultsMask, DefaultConstructorMarker marker) {
                            this((defaultsMask & 1) != 0 ? null : fnm,
                                    (defaultsMask & 2) != 0 ? null : pos,
                                    (defaultsMask & 4) != 0 ? null : row);
                        }

                        public final String getFnm() {
                            return fnm;
                        }

                        public final String getPos() {
                            return pos;
                        }

                        public final String getRow() {
                            return row;
                        }
                    }
                }

                /**
                 * Seven strings. numrows and rowset are held as text here and also appear, as
                 * separate values, on each Rows entry.
                 */
                public static final class FlightStructure {

                    private final String brd;
                    private final String dck;
                    private final String dst;
                    private final String fnr;
                    private final String numrows;
                    private final String rowset;
                    private final String sdd;

                    public FlightStructure() {
                        // 127 is 0x7F, seven set bits matching the seven parameters brd through
                        // sdd, so every field starts null.
                        this(null, null, null, null, null, null, null, 127, null);
                    }

                    public FlightStructure(final String brd,
                                           final String dck,
                                           final String dst,
                                           final String fnr,
                                           final String numrows,
                                           final String rowset,
                                           final String sdd) {
                        this.brd = brd;
                        this.dck = dck;
                        this.dst = dst;
                        this.fnr = fnr;
                        this.numrows = numrows;
                        this.rowset = rowset;
                        this.sdd = sdd;
                    }

                    /**
                     * Parameter order here matches the field declarations, so bit 1 is brd and bit
                     * 0x40 is sdd. Mask 0x18 nulls fnr and numrows.
                     */
                    public FlightStructure(final String brd,
                                           final String dck,
                                           final String dst,
                                           final String fnr,
                                           final String numrows,
                                           final String rowset,
                                           final String sdd,
                                           final int defaultsMask,
                                           final DefaultConstructorMarker marker) {
                        this((defaultsMask & 1) != 0 ? null : brd,
                                (defaultsMask & 2) != 0 ? null : dck,
                                (defaultsMask & 4) != 0 ? null : dst,
                                (defaultsMask & 8) != 0 ? null : fnr,
                                (defaultsMask & 0x10) != 0 ? null : numrows,
                                (defaultsMask & 0x20) != 0 ? null : rowset,
                                (defaultsMask & 0x40) != 0 ? null : sdd);
                    }

                    public final String getBrd() {
                        return brd;
                    }

                    public final String getDck() {
                        return dck;
                    }

                    public final String getDst() {
                        return dst;
                    }

                    public final String getFnr() {
                        return fnr;
                    }

                    public final String getNumrows() {
                        return numrows;
                    }

                    public final String getRowset() {
                        return rowset;
                    }

                    public final String getSdd() {
                        return sdd;
                    }
                }

                /**
                 * Same shape as FacilityRowDetails, but its array holds FacilityNameDetails, each
                 * a det and nam pair.
                 */
                public static final class FacilityClassDetails {

                    private final FacilityNameDetails[] fac;

                    public FacilityClassDetails() {
                        this(null, 1, null);
                    }

                    public FacilityClassDetails(final FacilityNameDetails[] fac) {
                        this.fac = fac;
                    }

                    /**
                     * Bit 1 replaces fac with null, as in FacilityRowDetails.
                     */
                    public FacilityClassDetails(final FacilityNameDetails[] fac, final int defaultsMask, final DefaultConstructorMarker marker) {
                        this((defaultsMask & 1) != 0 ? null : fac);
                    }

                    public final FacilityNameDetails[] getFac() {
                        return fac;
                    }

                    public static final class FacilityNameDetails {

                        private final String det;
                        private final String nam;

                        public FacilityNameDetails() {
                            // 3 sets the two low bits for det and nam, so both start null.
                            this(null, null, 3, null);
                        }

                        public FacilityNameDetails(String det, String nam) {
                            this.det = det;
                            this.nam = nam;
                        }

                        /**
                         * Bit 1 nulls det and bit 2 nulls nam; mask 2 keeps det only.
                         */
                        public FacilityNameDetails(String det, String nam, int defaultsMask, DefaultConstructorMarker marker) {
                            this((defaultsMask & 1) != 0 ? null : det,
                                    (defaultsMask & 2) != 0 ? null : nam);
                        }

                        public final String getDet() {
                            return det;
                        }

                        public final String getNam() {
                            return nam;
                        }
                    }
                }

                /**
                 * One block of seat rows: five strings plus a Row array. dck, numrows and rowset
                 * share names with FlightStructure fields but are held separately.
                 */
                public static final class Rows {

                    private final String cls;
                    private final String dck;
                    private final String numrows;
                    private final Row[] row;
                    private final String rowset;
                    private final String starow;

                    /**
                     * Declaration order and parameter order match here, unlike in SeatMapRESponse.
                     */
                    public Rows(final String cls,
                                final String dck,
                                final String numrows,
                                final Row[] row,
                                final String rowset,
                                final String starow) {
                        this.cls = cls;
                        this.dck = dck;
                        this.numrows = numrows;
                        this.row = row;
                        this.rowset = rowset;
                        this.starow = starow;
                    }

                    public Rows(final String cls,
                                final String dck,
                                final String numrows,
                                final Row[] row,
                                final String rowset,
                                final String starow,
                                final int defaultsMask,
                                final DefaultConstructorMarker marker) {
                        // Bits 1 through 0x20 map to cls, dck, numrows, row, rowset and starow in
                        // that order. Mask 8 alone nulls only the row array.
                        this((defaultsMask & 1) != 0 ? null : cls,
                                (defaultsMask & 2) != 0 ? null : dck,
                                (defaultsMask & 4) != 0 ? null : numrows,
                                (defaultsMask & 8) != 0 ? null : row,
                                (defaultsMask & 0x10) != 0 ? null : rowset,
                                (defaultsMask & 0x20) != 0 ? null : starow);
                    }

                    public final String getCls() {
                        return cls;
                    }

                    public final String getDck() {
                        return dck;
                    }

                    public final String getNumrows() {
                        return numrows;
                    }

                    /**
                     * Returns the array itself, so edits to its elements change this Rows.
                     */
                    public final Row[] getRow() {
                        return row;
                    }

                    public final String getRowset() {
                        return rowset;
                    }

                    public final String getStarow() {
                        return starow;
                    }

                    /**
                     * Placed after the getters, but it works like the other no-arg constructors:
                     * 63 sets all six bits, so every field, the row array included, starts null.
                     */
                    public Rows() {
                        this(null, null, null, null, null, null, 63, null);
                    }

                    /**
                     * Smallest unit of the seat map: three strings, num, scr and spl.
                     */
                    public static final class Row {

                        private final String num;
                        private final String scr;
                        private final String spl;

                        public Row() {
                            // 7 covers all three parameters, so num, scr and spl start null.
                            this(null, null, null, 7, null);
                        }

                        public Row(final String num,
                                   final String scr,
                                   final String spl) {
                            this.num = num;
                            this.scr = scr;
                            this.spl = spl;
                        }

                        public Row(final String num,
                                   final String scr,
                                   final String spl,
                                   final int defaultsMask,
                                   final DefaultConstructorMarker marker) {
                            // Bit 1 is num, 2 is scr and 4 is spl; mask 6 keeps num and nulls the
                            // other two.
                            this((defaultsMask & 1) != 0 ? null : num,
                                    (defaultsMask & 2) != 0 ? null : scr,
                                    (defaultsMask & 4) != 0 ? null : spl);
                        }

                        public final String getNum() {
                            return num;
                        }

                        public final String getScr() {
                            return scr;
                        }

                        public final String getSpl() {
                            return spl;
                        }
                    }
                }
            }
        }
    }
}
