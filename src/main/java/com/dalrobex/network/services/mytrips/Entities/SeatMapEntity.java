/*
 * Holds a parsed seat map for one flight: header and facility parts from RetrieveSeatMap, seat
 * rows and label lists per deck, and seat counts per section. Adding rows to a deck also records
 * that the deck exists, and the deck-aware getters read the rows back based on those flags.
 * positionOfFacility combines a deck's label list with its start, middle and end seat counts to
 * find which section a facility label falls in. It caches the section strings between calls for
 * the same deck.
 */
package com.dalrobex.network.services.mytrips.Entities;

import com.dalrobex.network.services.mytrips.servermodel.RetrieveSeatMap;

import java.util.ArrayList;

public class SeatMapEntity {


    public RetrieveSeatMap.Response.MyTripsDomainObject.SeatMapResponse.Hdr hdr;
    public RetrieveSeatMap.Response.MyTripsDomainObject.SeatMapResponse.Stcr stcr;
    public RetrieveSeatMap.Response.MyTripsDomainObject.SeatMapResponse.Bsct bsct;
    public RetrieveSeatMap.Response.MyTripsDomainObject.SeatMapResponse.Wchs wchs;
    public RetrieveSeatMap.Response.MyTripsDomainObject.SeatMapResponse.Wchr wchr;
    public RetrieveSeatMap.Response.MyTripsDomainObject.SeatMapResponse.Umnr umnr;

    /**
     * Closed only when a header with an avl value exists and that value is neither Y nor F in any
     * case; a missing header or avl reports open.
     */
    public boolean isSeatSelectedClosed() {
        return hdr != null && hdr.avl != null && !hdr.avl.equalsIgnoreCase("Y") && !hdr.avl.equalsIgnoreCase("F");
    }

    public int numberOfExits = 0;

    public int numberOfCabinEnds;
    public String cabinClass;
    public int numberOfToilets;
    public int numberOfBassinet;
    public int wingsStartRowOffset = -1;
    public int wingsEndRowOffset = -1;

    /**
     * Each pair is indexed by deck, 0 for lower and 1 for upper, matching INDEX_LOWER and
     * INDEX_UPPER and the index computed in positionOfFacility.
     */
    public int[] starSeatCount = new int[]{0, 0};
    public int[] middleSeatCount = new int[]{0, 0};
    public int[] endSeatCount = new int[]{0, 0};

    ///Seat Selection positions
    public static int SECTION_START = 1;
    public static int SECTION_MIDDLE = 2;
    public static int SECTION_END = 3;


    private ArrayList<String> LabelsUpperDeck = new ArrayList<>();
    private ArrayList<String> LabelsLowerDeck = new ArrayList<>();


    public ArrayList<String> getLabel(boolean isUpperDeck) {
        if (isUpperDeck) {
            return LabelsUpperDeck;
        } else {
            return LabelsLowerDeck;
        }
    }

    /**
     * Cache for positionOfFacility, keyed only by sectionDeckIndex; -1 means nothing has been
     * cached yet.
     */
    private String sectionStart = null;
    private String sectionMiddle = null;
    private String sectionEnd = null;
    private int sectionDeckIndex = -1;

    /**
     * Labels are laid out as start seats, one aisle, middle seats, one aisle, end seats. The three
     * section strings are built on the first call for a deck and cached until the other deck is
     * asked for. The label list needs at least start+middle+end+2 entries, or get
     * throws IndexOutOfBoundsException.
     */
    public int positionOfFacility(String facility, boolean isUpperDeck) {

        int index = 0;
        if (isUpperDeck)
            index = 1;

        // Asking for the other deck clears all three cached strings, so they are rebuilt from that
        // deck's labels and counts.
        if (sectionDeckIndex != index) {
            sectionStart = null;
            sectionMiddle = null;
            sectionEnd = null;
            sectionDeckIndex = index;
        }

        if (sectionStart == null) {
            StringBuilder strStart = new StringBuilder();
            for (int i = 0; i < starSeatCount[index]; i++) {
                strStart.append(getLabel(isUpperDeck).get(i));
            }
            sectionStart = strStart.toString();
        }

        // Labels between sections hold an aisle, which is skipped
        if (sectionMiddle == null) {
            StringBuilder strMiddle = new StringBuilder();
            for (int i = starSeatCount[index] + 1; i < starSeatCount[index] + 1 + middleSeatCount[index]; i++) {
                strMiddle.append(getLabel(isUpperDeck).get(i));
            }
            sectionMiddle = strMiddle.toString();
        }


        if (sectionEnd == null) {
            StringBuilder strEnd = new StringBuilder();
            // Worked example with starSeatCount 3, middleSeatCount 4 and endSeatCount 2: start
            // uses labels 0 to 2, label 3 is skipped, middle uses 4 to 7, label 8 is skipped and
            // end uses 9 and 10, so at least 11 labels are needed.
            for (int i = starSeatCount[index] + 2 + middleSeatCount[index]; i < starSeatCount[index] + 2 + middleSeatCount[index] + endSeatCount[index]; i++) {
                strEnd.append(getLabel(isUpperDeck).get(i));
            }
            sectionEnd = strEnd.toString();
        }

        // Matching is a substring test on the concatenated labels, checked start first; a facility
        // found in neither start nor middle returns SECTION_END even if the end section does not
        // hold it either.
        if (sectionStart.contains(facility)) {
            return SECTION_START;
        } else if (sectionMiddle.contains(facility)) {
            return SECTION_MIDDLE;
        } else {
            return SECTION_END;
        }


    }


    ////Seat Definitions
    public static int TYPE_EMPTY = 0;
    public static int TYPE_PATH = 1;
    public static int TYPE_NORMAL_SEAT = 2;

    private static String[] seatNotxAvailable = {"X", "$", "L*", "L"};

    public static final int INDEX_UPPER = 1;
    public static final int INDEX_LOWER = 0;
    public static final int SEAT_NOTAVAIL = 0;
    public static final int SEAT_AVIAL = 1;
    public static final int SEAT_NO_INFO = 2;
    public static final String WAY_SYMB = "#";

    private ArrayList<SeatRow> seatListLowerDeck = new ArrayList<>();
    private ArrayList<SeatRow> seatListUpperDeck = new ArrayList<>();
    private boolean hasDoubleDeck = false;
    private boolean hasLowerDeck = false;

    /**
     * True only after at least one row has been added to each deck; upper rows alone leave it
     * false.
     */
    public boolean hasUpperDeck() {
        return hasDoubleDeck && hasLowerDeck;
    }

    /**
     * Flags the row as upper deck before storing it; rows added to the lower deck keep the default
     * false.
     */
    public void addUpperDeckSeatRow(SeatRow row) {
        row.isUpperDeck = true;
        seatListUpperDeck.add(row);
        hasDoubleDeck = true;
    }

    public void addLowerDeckSeatRow(SeatRow row) {
        hasLowerDeck = true;
        seatListLowerDeck.add(row);
    }

    public ArrayList<SeatRow> getSeatListUpperDeck() {
        return seatListUpperDeck;
    }

    public ArrayList<SeatRow> getSeatListLowerDeck() {
        return seatListLowerDeck;
    }

    /**
     * Returns the upper-deck list as soon as any upper row exists, otherwise the lower-deck list.
     */
    public ArrayList<SeatRow> getAvailableSeatData() {
        if (hasDoubleDeck) {
            return seatListUpperDeck;
        }
        return seatListLowerDeck;
    }

    /**
     * With an upper deck, builds a new list holding lower rows first, then upper rows; otherwise
     * returns the lower-deck field itself, so changing that result changes the stored rows.
     */
    public ArrayList<SeatRow> getBothDeckSeatList() {
        if (hasDoubleDeck) {

            ArrayList<SeatRow> allDecks = new ArrayList<>();
            allDecks.addAll(seatListLowerDeck);
            allDecks.addAll(seatListUpperDeck);
            return allDecks;
        }
        return seatListLowerDeck;
    }

    public static class Seat {
        public String serverData;
        public String seatNumber;
        public int seatType;
        private boolean isSelected;
        public boolean isBassinetSeat;
        public String cabinClass;
        /**
         * Defaults to 1, the value of SEAT_AVIAL; the constants SEAT_NOTAVAIL, SEAT_AVIAL and
         * SEAT_NO_INFO hold 0, 1 and 2.
         */
        public  int isAvailable = 1;
        public Object mRect;
        public boolean isUpperDeck = false;

        /**
         * Flips the current selection, unlike the overload that sets it directly.
         */
        public void setSelect() {
            isSelected = !isSelected;

        }

        public void setSelect(boolean select) {
            isSelected = select;
        }

        public boolean isSelected() {
            return isSelected;
        }


        public void setAvailable(int available) {
            this.isAvailable = available;
        }
    }

    public static class SeatRow {

        public boolean hasToilet;
        public boolean hasWings;
        public boolean hasShowerRoom;
        public boolean hasCabinEnd;
        public boolean hasBar;
        public boolean isUpperDeck;
        public boolean hasBassinetSeat;
        public  boolean hasExit;

        public int rowNumber;

        public float YPosition = 0;

        public AdditonalDetails mToiletInfo;
        public AdditonalDetails mBarInformation;
        public AdditonalDetails mShowerRoomInfo;


        public ArrayList<Seat> cells = new ArrayList<>();
    }

    public static class AdditonalDetails {
        public ArrayList<String> labels = new ArrayList<>();
        public boolean isInMiddleLocation;
        public boolean isInStartLocation;
        public boolean isInEndLocation;
        public String location;
        public String Type;
    }


}
