/*
 * Builds a per-deck seat grid from seat-map rows. setLabels first collects each deck's column
 * labels, sorts them and splits them into start, middle and end blocks separated by "#" aisle
 * markers. Each setSeatDetails call then turns one row into a SeatRow of Seat cells that follow
 * those labels, and adds it to the lower or upper deck list. Both steps send rows whose rattrib
 * contains "D" to the upper deck, so labels and rows agree on the deck. While rows are added the
 * entity counts exits, cabin ends and bassinet rows, and records wing rows; positionOfFacility
 * maps a column label to its block.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSeatMapDTO.Response.MyTripsDomainObject.SeatMapResponse.Bsct;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSeatMapDTO.Response.MyTripsDomainObject.SeatMapResponse.Hdr;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSeatMapDTO.Response.MyTripsDomainObject.SeatMapResponse.Stcr;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSeatMapDTO.Response.MyTripsDomainObject.SeatMapResponse.Umnr;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSeatMapDTO.Response.MyTripsDomainObject.SeatMapResponse.Wchr;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSeatMapDTO.Response.MyTripsDomainObject.SeatMapResponse.Wchs;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveSeatMapDTO.Response.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Seat Map Entity
 */
public class SeatMapEntity {

    /**
     * Marker inserted into the label lists between blocks; when it is the label for a cell,
     * setSeatDetails makes that cell TYPE_PATH.
     */
    public static final String WAY_SYMB = "#";
    public static final String WINGS_YES = "/";
    public static final String CABIN_YES = "Y";
    /**
     * The exit test uses contains, so "E" alone already matches a rattrib holding "EE" or "EB".
     */
    public static final String EXIT = "E";
    public static final String EMERGENCY_EXIT = "EE";
    public static final String UPPER_DECK = "D";
    public static final String EXIT_BASSINET = "EB";
    /**
     * Availability codes stored in Seat.isAvailable; a new seat starts at SEAT_AVIAL.
     */
    public static final int SEAT_AVIAL = 1;
    public static final int SEAT_NOTAVAIL = 0;
    public static final int SEAT_NO_INFO = 2;

    /**
     * Occupancy values that mark a seat unavailable, compared after trimming and ignoring case.
     */
    private static String[] seatNotAvailable = { "X", "$", "L*", "L" };
    public int numberOfToilets;
    public String cabinClass;
    /**
     * Counts rows, not seats, that carry an exit marker.
     */
    public int numberOfExits = 0;
    public int numberOfCabinEnds;
    public int numberOfBassinet;
    /**
     * Row numbers of the first and last rows passed with the wings marker; -1 until one is seen.
     */
    public int wingsStartRowOffset = -1;
    public int wingsEndRowOffset = -1;
    public Wchs wchs;
    public Wchr wchr;
    public Stcr stcr;
    public Umnr umnr;
    public Bsct bsct;
    public Hdr hdr;

    /**
     * Block codes returned by positionOfFacility.
     */
    public static int SECTION_START = 1;
    public static int SECTION_MIDDLE = 2;
    public static int SECTION_END = 3;
    public static  int TYPE_EMPTY = 0;
    public static  int TYPE_PATH = 1;
    public static  int TYPE_NORMAL_SEAT = 2;
    /**
     * Indices into the per-deck count arrays below.
     */
    public static  final int INDEX_LOWER = 0;
    public static  final int INDEX_UPPER = 1;

    /**
     * Column counts of each block per deck, set by setLabelsToArray.
     */
    public int[] starSeatCount = { 0, 0 };
    public int[] middleSeatCount = { 0, 0 };
    public int[] endSeatCount = { 0, 0 };

    /**
     * Built on the first positionOfFacility call for a deck and reused until the other deck is
     * asked for.
     */
    private String sectionStart;
    private String sectionMiddle;
    private String sectionEnd;
    /**
     * Deck index of the cached block strings; -1 means nothing is cached yet, so the first call
     * builds them.
     */
    private int sectionDeckIndex = -1;

    /**
     * Sorted column labels per deck, each with two "#" markers inserted; getLabel hands out these
     * live lists.
     */
    private ArrayList<String> LabelsUpperDeck = new ArrayList<String>();
    private ArrayList<String> LabelsLowerDeck = new ArrayList<String>();

    private ArrayList<SeatRow> seatListLowerDeck = new ArrayList<>();
    private ArrayList<SeatRow> seatListUpperDeck = new ArrayList<>();

    /**
     * hasDoubleDeck turns true once any upper-deck row is added, and hasLowerDeck once any
     * lower-deck row is.
     */
    private boolean hasDoubleDeck = false;
    private boolean hasLowerDeck = false;

    /**
     * True when the header availability flag is present and is neither "Y" nor "F" in any case; a
     * missing header or flag gives false.
     */
    public boolean isSeatSelectedClosed(){

        if(hdr != null && hdr.avl != null){
            return !(hdr.avl.equalsIgnoreCase("Y") || hdr.avl.equalsIgnoreCase("F"));
        }else{
            return false;
        }
    }

    public ArrayList<String> getLabel(boolean isUpper){

        return isUpper ? LabelsUpperDeck : LabelsLowerDeck;

    }

    /**
     * Ties go to the lower deck, because the upper list is returned only when it is strictly
     * longer.
     */
    public ArrayList<String> getLongLabelList(){

        return LabelsUpperDeck.size() > LabelsLowerDeck.size() ? LabelsUpperDeck : LabelsLowerDeck;

    }

    /**
     * Each block string joins the labels between the markers: lower labels A B # C D E # F G with
     * counts 2, 3 and 2 give start "AB", middle "CDE" and end "FG", and the loops skip the marker
     * indexes. Matching is by substring, so an empty input returns SECTION_START. An input found
     * in no block returns SECTION_END, as does any call before setLabels, when every block is
     * empty.
     */
    public int positionOfFacility(String input,boolean isUpper){
        int index = isUpper ? 1 : 0 ;
        // Switching decks clears the cache; later label changes on the same deck are not seen
        // until the deck switches.
        if (sectionDeckIndex != index) {
            sectionStart = null;
            sectionMiddle = null;
            sectionEnd = null;
            sectionDeckIndex = index;
        }
        if (sectionStart == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < starSeatCount[index]; i++) {
                sb.append(getLabel(isUpper).get(i));
            }
            sectionStart = sb.toString();
        }
        if (sectionMiddle == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1 + starSeatCount[index]; i < (1 + starSeatCount[index] + middleSeatCount[index]); i++) {
                sb.append(getLabel(isUpper).get(i));
            }
            sectionMiddle = sb.toString();
        }
        if (sectionEnd == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 2 + starSeatCount[index] + middleSeatCount[index]; i < (2 + starSeatCount[index] + middleSeatCount[index] + endSeatCount[index]); i++) {
                sb.append(getLabel(isUpper).get(i));
            }
            sectionEnd = sb.toString();
        }

        if (sectionStart.contains(input)) {
            return SECTION_START;
        } else if (sectionMiddle.contains(input)) {
            return SECTION_MIDDLE;
        } else {
            return SECTION_END;
        }
    }

    public void setHDR(Hdr hdr){
        this.hdr = hdr;
    }

    /**
     * Collects the distinct seat keys of all rows per deck, upper-cased so "a" and "A" give one
     * label. Labels are appended to the existing lists, so a second call adds another copy of each
     * label and more markers. It must run before setSeatDetails, which builds cells from these
     * lists.
     */
    public void setLabels(ArrayList<Row> rows){

        HashMap<String,String> mapLower = new HashMap<>();
        HashMap<String,String> mapTop = new HashMap<>();
        for(Row r : rows){
            for(String key : r.getSeatOrders().keySet()){

                String upper = key.toUpperCase();
                // "D" anywhere in rattrib selects the upper deck, the same test setSeatDetails
                // uses.
                if(r.rattrib.contains(UPPER_DECK)){
                    if (!mapTop.containsKey(upper))
                        mapTop.put(upper, key);
                }else{
                    if (!mapLower.containsKey(upper))
                        mapLower.put(upper, key);
                }
            }
        }

        getLabel(false).addAll(mapLower.keySet());
        getLabel(true).addAll(mapTop.keySet());

        setLabelsToArray(false);
        setLabelsToArray(true);
    }

    /**
     * Example: 7 labels give start 7/3 = 2, middle 7 - 4 = 3 and end 2; markers go in at 2 and
     * 2+3+1 = 6, giving A B # C D E # F G.
     */
    private void setLabelsToArray( boolean isUpperDeck){

        int index = isUpperDeck ? 1 : 0 ;
        Collections.sort(getLabel(isUpperDeck), new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });

        starSeatCount[index] = getLabel(isUpperDeck).size() / 3 ;
        // After this line endSeatCount is the same array as starSeatCount, so each deck's end
        // count always equals its start count, and a write to either field changes both.
        endSeatCount = starSeatCount;

        //middle
        middleSeatCount[index]  = getLabel(isUpperDeck).size() - (starSeatCount[index] *2) ;
        if (middleSeatCount[index] < 0)
            middleSeatCount[index] = 0;

        getLabel(isUpperDeck).add(starSeatCount[index], WAY_SYMB);
        // The +1 counts the first marker, which already shifted the later labels one place.
        getLabel(isUpperDeck).add(starSeatCount[index] + middleSeatCount[index] + 1, WAY_SYMB);
    }

    public void setBassinetSeats(Bsct bsct){
        this.bsct = bsct;
    }

    /**
     * Without an earlier setLabels the deck's label list is empty and the row gets no cells.
     * cabinClass is overwritten on each call, so the field holds the last class passed; a null row
     * only updates it.
     */
    public void setSeatDetails(Row mRow, String cabinClass){

        this.cabinClass = cabinClass;
        if (mRow != null) {
            SeatRow seatRow = new SeatRow();
            seatRow.rowNumber = mRow.n;
            if (mRow.cabinB != null && mRow.cabinB.equalsIgnoreCase(CABIN_YES)) {
                seatRow.hasCabinEnd = true;
                numberOfCabinEnds++;
            }

            String rattribStr = mRow.rattrib.trim();
            if (rattribStr.contains(EXIT) || rattribStr.contains(EMERGENCY_EXIT)  || rattribStr.contains(EXIT_BASSINET)) {
                seatRow.hasExit = true;
                numberOfExits++;
            }

            if ((rattribStr != null && rattribStr.contains(WINGS_YES))){

                seatRow.hasWings = true;
                // The start is set only by the first marked row and the end by every one: marked
                // rows 20 to 25 passed in order give 20 and 25.
                if (wingsStartRowOffset == -1) {
                    wingsStartRowOffset = mRow.n;
                }
                wingsEndRowOffset = mRow.n;
            }
            Map<String, Object> occupancy;

            if(mRow.getSeatOrders() != null) {
                occupancy = mRow.getSeatOrders();
                // column labels of the deck this row belongs to
                ArrayList<String> keys = rattribStr.contains(UPPER_DECK) ? getLabel(true) : getLabel(false);

                // Every label, markers included, yields one cell, so cells line up with the label
                // columns across rows.
                for (String seatName : keys) {

                    // The lookup lowercases the label, so only lower-case seat-order keys are
                    // found; a key in any other case is treated as missing.
                    Object value = occupancy.get(seatName.toLowerCase());
                    Seat mSeat = new Seat();
                    mSeat.cabinClass = cabinClass;
                    // Row 30 with label "b" gives "30B"; a marker gives "30#".
                    mSeat.seatNumber  = (mRow.n + seatName.toUpperCase()).trim();
                    if (value != null) {

                        mSeat.seatType = SeatMapEntity.TYPE_NORMAL_SEAT;
                        // A value matching an entry gives NOTAVAIL, an empty value gives NO_INFO
                        // on the first pass, and any other value keeps SEAT_AVIAL.
                        for(String notAvail : seatNotAvailable){
                            if (value.toString().trim().equalsIgnoreCase(notAvail)){
                                mSeat.setAvailable(SeatMapEntity.SEAT_NOTAVAIL);
                                break;
                            }else if(value.toString().trim().isEmpty()){
                                mSeat.setAvailable(SeatMapEntity.SEAT_NO_INFO);
                                break;
                            }
                        }

                        // The comparison is exact and case-sensitive against numbers such as
                        // "30B".
                        if(bsct != null && bsct.seat != null){
                            for(String bSeat : bsct.seat){
                                // A seat counts as a bassinet seat when its number equals a
                                // bassinet entry.
                                if(bSeat.equals(mSeat.seatNumber)){
                                    seatRow.hasBassinetSeat = true;
                                    mSeat.isBassinetSeat = true;
                                    break;
                                }
                            }
                        }

                        // The raw occupancy value is kept alongside the parsed type and
                        // availability.
                        mSeat.serverData = value.toString();
                    } else if (seatName.toLowerCase().equalsIgnoreCase(WAY_SYMB)) {
                        mSeat.seatType = SeatMapEntity.TYPE_PATH;
                    } else if (value != null) {
                        mSeat.seatType = SeatMapEntity.TYPE_EMPTY;
                    }
                    seatRow.cells.add(mSeat);
                }

                // only if no exit and bassinet, add bassinet row.
                if(!seatRow.hasExit && seatRow.hasBassinetSeat){
                    numberOfBassinet++;
                }

                if(seatRow.hasToilet){
                    numberOfToilets++;
                }
            }

            // Routing uses the same "D" test as setLabels, so the row lands on the deck whose
            // labels built its cells.
            if (rattribStr.contains(UPPER_DECK)) {
                addUpperDeckSeatRow(seatRow);
            } else {
                addLowerDeckSeatRow(seatRow);
            }
        }
    }

    public void addUpperDeckSeatRow(SeatRow seatRow){
        seatRow.isUpperDeck = true;
        seatListUpperDeck.add(seatRow);
        hasDoubleDeck = true;
    }

    public void addLowerDeckSeatRow(SeatRow seatRow){
        hasLowerDeck = true;
        seatListLowerDeck.add(seatRow);
    }

    /**
     * True only when rows were added to both decks.
     */
    public boolean hasUpperDeck(){
        return hasDoubleDeck && hasLowerDeck;
    }

    public ArrayList<SeatRow> getSeatListUpperDeck() {
        return seatListUpperDeck;
    }

    public ArrayList<SeatRow> getSeatListLowerDeck() {
        return seatListLowerDeck;
    }

    /**
     * Returns the upper-deck list as soon as any upper row was added, otherwise the lower one.
     */
    public ArrayList<SeatRow> getAvailableSeatData() {
        return hasDoubleDeck ? seatListUpperDeck : seatListLowerDeck;
    }

    /**
     * With an upper deck it returns a new list of lower rows followed by upper rows; otherwise it
     * returns the live lower-deck list, so changes to that list affect the entity.
     */
    public ArrayList<SeatRow> getBothDeckSeatList(){

        if(hasDoubleDeck){
            ArrayList<SeatRow> seatRows = new ArrayList<>();
            seatRows.addAll(seatListLowerDeck);
            seatRows.addAll(seatListUpperDeck);
            return seatRows;
        }else
            return seatListLowerDeck;
    }

    /**
     * A row of seats in the plane
     */
    public static class SeatRow {

        public boolean hasWings = false;
        public boolean hasExit = false;
        public boolean hasBassinetSeat = false;
        public boolean hasCabinEnd = false;
        public boolean hasToilet = false;
        public boolean hasBar = false;
        public boolean hasShowerRoom = false;
        public int rowNumber;
        public boolean isUpperDeck = false;

        public float YPosition = 0.f;
        /**
         * Cells follow the order of the deck's labels, markers included.
         */
        public ArrayList<Seat> cells = new ArrayList<>(); // List of Seats
        public AdditonalDetails mToiletInfo;
        public AdditonalDetails mBarInformation;
        public AdditonalDetails mShowerRoomInfo;

    }
    /**
     * Describes a cell to be used in the grid
     */
    public static class Seat {

        public int seatType;
        private boolean isSelected = false;
        public boolean isBassinetSeat = false;
        public String serverData;
        public String seatNumber; // 30B E.g.
        public String cabinClass;
        /**
         * Stays SEAT_AVIAL unless setSeatDetails finds a value that is empty or matches the
         * unavailable list.
         */
        public int isAvailable = SeatMapEntity.SEAT_AVIAL;
        public boolean isUpperDeck = false;
        public Object mRect;

        /**
         * Toggles the selection; the overload below sets it directly.
         */
        public void setSelect(){
            isSelected = !isSelected;
        }

        public void setSelect(boolean isSelect){
            isSelected = isSelect;
        }

        public boolean isSelected(){
            return isSelected;
        }

        public void setAvailable(int availableResult){
            isAvailable = availableResult;
        }

    }

    public static class AdditonalDetails {

        public ArrayList<String> labels = new ArrayList<>();
        public boolean isInStartLocation = false;
        public boolean isInMiddleLocation = false;
        public boolean isInEndLocation = false;
        public String location;
        public String Type;

    }
}
