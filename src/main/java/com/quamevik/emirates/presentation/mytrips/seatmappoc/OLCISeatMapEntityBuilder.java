/*
 * Turns a seat-map response into a SeatMapEntity for one cabin class. buildSeatMapEnitity first
 * keeps the response zones whose class maps to the same English class name and measures each
 * zone's seat blocks between '#' aisle marks. It then collects facility rows into per-facility
 * maps keyed by row number text, filled by the two static helpers from space-separated and
 * comma-separated lists. Last, each row's status string is realigned to its zone's pattern through
 * mActualPatternSeatMap, which buildSeatMapEnitity fills before mapScrToOriginalSeatPattern reads
 * it, and each character becomes one cell on the upper or lower deck.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.SeatMapEntity;
import com.quamevik.emirates.database.model.SeatMapEntity.AdditonalDetails;
import com.quamevik.emirates.database.model.SeatMapEntity.SeatRow;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveOLCISeatMapDTO;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class OLCISeatMapEntityBuilder {

	/**
	 * Facility codes, compared ignoring case with the trimmed nam and fnm entries of the response.
	 */
	public static final String Bassinet = "BB";
	public static final String Bar = "BR";
	public static final String Bulkhead = "BH";

	public static final String Toilet = "TT";
	public static final String ToiletH = "HT";

	public static final String Shower = "CS";
	public static final String Stairway = "SW";
	public static final String Wing = "W";

	public static final String OwerWing = "OW";
	public static final String Exit = "E";
	public static final String Emerexit = "EE";
	public static final String UPPER_DECK = "UD";

	public static final String REG_EXP_SPACES = "\\s+";
	/**
	 * Matches runs of non-digits, so replacing it with an empty replacement keeps only the digits
	 * of a string.
	 */
	public static final String REG_EXP_DIGITS = "\\D+";
	public static final String W = "w";
	public static final String REG_LEFT = "L";
	public static final String REG_MIDDLE = "M";
	public static final String REG_RIGHT = "R";
	
	public static final String DOUBLE_SPACE = "NN";

	public static final String COMMA = ",";
	public static final String EMPTY_STRING = "";
	/**
	 * used for space i.e "N" value for x,y coordinate
	 */
	public static final String SPACE = "N";

	/**
	 * used for an available seat i.e "X" value for x,y coordinate
	 */
	public static final String EMPTY_SEAT = "X";

	/**
	 * used for an occupied seat i.e "O" value for x,y coordinate
	 */
	public static final String OCCUPIED = "O";

	/**
	 * used for Behind value of a facility position
	 */
	public static final String REG_BEHIND = "B";

	/**
	 * used for Above value of a facility position
	 */
	public static final String REG_ABOVE = "A";

	/**
	 * Indexes into the response's fcd and frd arrays.
	 */
	public static final int POSITION_FIRST = 0;
	public static final int POSITION_BUSINESS = 1;
	public static final int POSITION_ECONOMY = 2;

	/**
	 * Column of each character in the flight-wide pattern, rebuilt by every build call and read by
	 * mapScrToOriginalSeatPattern.
	 */
	public HashMap<String, Integer> mActualPatternSeatMap;

	/**
	 * Set by the inject adapter or by the injection at the top of buildSeatMapEnitity.
	 */
	@Inject
	public TridionTripsUtils mTridionTripsUtils;

	/**
	 * Parses row entries such as "12AB 14C": the digits give the key ("12", "14") and each
	 * remaining character becomes one label ([A, B] and [C]), all tagged with the given type. A
	 * repeated row number replaces the earlier entry, since each entry gets a fresh
	 * AdditonalDetails.
	 */
	private static void setAdditionalInfoMap(
			final HashMap<String, SeatMapEntity.AdditonalDetails> additionalInfoMap,
			final String string, String type) {
		String spaceRegExpression = "\\s+"; // regExpression for matching
		String[] rowlists = string.split(spaceRegExpression);
		for (String rows : rowlists) {
			String digits = rows.replaceAll(REG_EXP_DIGITS, "");
			String character = rows.replace(digits, "");
			char[] labelsArray = character.toCharArray();

			AdditonalDetails lDetailsObj = new AdditonalDetails();
			
			lDetailsObj.Type = type;
			for (char label : labelsArray) {
				lDetailsObj.labels.add(String.valueOf(label));
			}
			
			additionalInfoMap.put(digits,
					lDetailsObj);
		}
	}
	
	/**
	 * Places a facility relative to a row: pos holds an offset count plus letters, where "B" moves
	 * it that many rows behind and otherwise ahead, never before startingRowOffset. E.g. row "10",
	 * pos "B2L" gives row 12 with isInStartLocation; row "10", pos "A3R", start "8" gives 7,
	 * raised to 8, with isInEndLocation. An existing entry for that row is reused, so its labels
	 * stay and only Type is replaced.
	 */
	private static void createMoreSpecificLocationDetailsForSpl(HashMap<String, AdditonalDetails> additionalInfoMap,
			String rowCount, String splOfSpecialFacErow, String strType, String startingRowOffset) {
		// Every digit in the position is read as one number, so the position must hold at least
		// one digit.
		int leftMarginOffset = Integer.valueOf(splOfSpecialFacErow.replaceAll(REG_EXP_DIGITS, "").trim());
		int originalRowOffet = Integer.valueOf(rowCount);
		int newRowOffset = 0;

		if (splOfSpecialFacErow.contains(REG_BEHIND)) {
			newRowOffset = originalRowOffet + leftMarginOffset;
		} else {
			newRowOffset = originalRowOffet - leftMarginOffset;
			if(newRowOffset < Integer.valueOf(startingRowOffset)){
				newRowOffset = Integer.valueOf(startingRowOffset);
			}
		}

		AdditonalDetails lDetailObject;
		if (additionalInfoMap.containsKey(String.valueOf(newRowOffset)))
			lDetailObject = additionalInfoMap
					.get(String.valueOf(newRowOffset));
		else
			lDetailObject = new AdditonalDetails();

		// Only the first side letter found is applied, checked in the order L, M, R; a position
		// with none leaves all three flags as they were.
		if (splOfSpecialFacErow.contains(REG_LEFT)) {
			lDetailObject.isInStartLocation = true;
		} else if (splOfSpecialFacErow.contains(REG_MIDDLE)) {
			lDetailObject.isInMiddleLocation = true;
		} else if (splOfSpecialFacErow.contains(REG_RIGHT)) {
			lDetailObject.isInEndLocation = true;
		}
		lDetailObject.Type = strType;

		additionalInfoMap.put(String.valueOf(newRowOffset),
				lDetailObject);
	}

	public SeatMapEntity buildSeatMapEnitity(
			final RetrieveOLCISeatMapDTO olciSeatMapDTO, String cabinClass) {
		// Injects mTridionTripsUtils, which the class-name lookups below and getPositionForClass
		// need.
		EmiratesModule.getInstance().inject(this);

		final SeatMapEntity seatMapEntity = new SeatMapEntity();
		seatMapEntity.cabinClass = cabinClass;
		String cabinClassValue = mTridionTripsUtils.getFlightClassEnglish(cabinClass);
		
		final ArrayList<RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.Rows> rowsList = new ArrayList<RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.Rows>();

		seatMapEntity.flt = olciSeatMapDTO.response.myTripsDomainObject.seatMapRESponse.flt;
		
		// E.g. flight pattern "ABC#DEFG#HK" gives A at 0, D at 4 and K at 10; a repeated character
		// such as '#' keeps its last column.
		mActualPatternSeatMap = new HashMap<String, Integer>();
		if(seatMapEntity.flt.rowset != null){
			char[] actualPattern = seatMapEntity.flt.rowset.toCharArray();
			for(int j = 0; j < actualPattern.length; j++){
				String character = String.valueOf(actualPattern[j]);
				mActualPatternSeatMap.put(character, j);
			}
		}
		
		/**
		 * Here we are getting the rows of the requested cabin class from
		 * olciSeatMapDTO and put them in rowsList
		 */
		RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.Rows[] lZoneList = 
				olciSeatMapDTO.response.myTripsDomainObject.seatMapRESponse.rows;


		//go through the array and find rows whose class matches the requested cabin class and add them into list
		for (RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.Rows mZone : 
			lZoneList) {
			// Both the requested class and each zone's cls go through getFlightClassEnglish, and
			// every matching zone is kept in response order.
			if(cabinClassValue.equalsIgnoreCase(mTridionTripsUtils.getFlightClassEnglish(mZone.cls))){
				// When several zones match, the last one's cls is the value stored on every seat.
				cabinClass = mZone.cls; // we need this later on for each seat, so capturing it from the data provided 
				rowsList.add(mZone);
			}
		}

		for (RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.Rows lRows : 
			rowsList) {

			boolean lUpperDeck = false;
			if (lRows.dck != null && lRows.dck.equalsIgnoreCase(UPPER_DECK)) {
				lUpperDeck = true;
			}
			String seatPattern = lRows.rowset;
			// Index 0 holds lower-deck counts and 1 upper-deck counts; a later zone on the same
			// deck overwrites an earlier one's counts.
			int lZoneIndex = (lUpperDeck) ? 1 : 0;

			if (seatPattern != null) {
				int occourance = 0;
				int patternCount = 0;
				
				char[] chars = seatPattern.toCharArray();
				
				for(char c : chars){
					patternCount++;
					String character = String.valueOf(c);
					
					// Every character, '#' included, is added, so column j of the deck's first
					// zone lines up with label j.
					seatMapEntity.getLabel(lUpperDeck).add(character);
					// The first '#' sets the block before it and the second the block between; for
					// "ABC#DEFG#HK" that gives 3, then 8 - (3 + 1) = 4, with occourance counting
					// the '#' marks passed, and 11 - (2 + 3 + 4) = 2 for the end.
					if(character.equalsIgnoreCase("#") && seatMapEntity.starSeatCount[lZoneIndex] == 0){ 
						seatMapEntity.starSeatCount[lZoneIndex] = (patternCount - 1);
						occourance++;
					}else if(character.equalsIgnoreCase("#") && seatMapEntity.middleSeatCount[lZoneIndex] == 0){
						seatMapEntity.middleSeatCount[lZoneIndex] = (patternCount - (seatMapEntity.starSeatCount[lZoneIndex] + occourance));
						occourance++;
					}
				}
				
				seatMapEntity.endSeatCount[lZoneIndex] = (patternCount - (occourance + seatMapEntity.starSeatCount[lZoneIndex] + seatMapEntity.middleSeatCount[lZoneIndex]));
				String[] seats = seatPattern.split("#");
				// The split then sets the three counts from the text between '#' marks, giving the
				// same 3, 4, 2; the pattern is taken to hold two '#' marks.
				seatMapEntity.starSeatCount[lZoneIndex] = seats[0].length();
				seatMapEntity.middleSeatCount[lZoneIndex] = seats[1].length();
				seatMapEntity.endSeatCount[lZoneIndex] = seats[2].length();
			}
		}

		/**
		 * initializing facility details
		 */

		HashMap<String, AdditonalDetails> bassinetMap = new HashMap<String, AdditonalDetails>();
		HashMap<String, AdditonalDetails> bulkheadMap = new HashMap<String, AdditonalDetails>();
		HashMap<String, AdditonalDetails> barMap = new HashMap<String, AdditonalDetails>();
		HashMap<String, AdditonalDetails> showerMap = new HashMap<String, AdditonalDetails>();
		HashMap<String, AdditonalDetails> stairwayMap = new HashMap<String, AdditonalDetails>();
		HashMap<String, AdditonalDetails> wingMap = new HashMap<String, AdditonalDetails>();
		HashMap<String, AdditonalDetails> toiletMap = new HashMap<String, AdditonalDetails>();
		HashMap<String, AdditonalDetails> exitMap = new HashMap<String, AdditonalDetails>();
		/** Facilities details here. */
		int position = getPositionForClass(cabinClassValue);
		if(olciSeatMapDTO.response.myTripsDomainObject.seatMapRESponse.fcd != null
				&& olciSeatMapDTO.response.myTripsDomainObject.seatMapRESponse.fcd[position] != null){
			RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.FacilityClassDetails lFacilityClassDetails = 
					olciSeatMapDTO.response.myTripsDomainObject.seatMapRESponse.fcd[position];
			if (lFacilityClassDetails.fac != null) {
				for (RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.FacilityClassDetails.FacilityNameDetails lfacilityNameDetails : 
					lFacilityClassDetails.fac) {
					
					// Each det is a space-separated row list; names outside the handled codes are
					// skipped, while W and OW share the wing map, TT and HT the toilet map, and E
					// and EE the exit map.
					if(lfacilityNameDetails.nam != null)
					{
						String className = lfacilityNameDetails.nam.trim();
						
						if(className.equalsIgnoreCase(Bassinet))
						{
							setAdditionalInfoMap(bassinetMap, lfacilityNameDetails.det, className);
						}else if(className.equalsIgnoreCase(Bulkhead))
						{
							setAdditionalInfoMap(bulkheadMap, lfacilityNameDetails.det,className);
						}else if(className.equalsIgnoreCase(Bar))
						{
							setAdditionalInfoMap(barMap, lfacilityNameDetails.det,className);
						}else if(className.equalsIgnoreCase(Shower))
						{
							setAdditionalInfoMap(showerMap, lfacilityNameDetails.det,className);
						}else if(className.equalsIgnoreCase(Stairway))
						{
							setAdditionalInfoMap(stairwayMap, lfacilityNameDetails.det,className);
						}else if(className.equalsIgnoreCase(OwerWing) || className.equalsIgnoreCase(Wing) )
						{
							setAdditionalInfoMap(wingMap, lfacilityNameDetails.det,className);
						}else if(className.equalsIgnoreCase(Toilet) || className.equalsIgnoreCase(ToiletH) )
						{
							setAdditionalInfoMap(toiletMap, lfacilityNameDetails.det,className);
						}else if(className.equalsIgnoreCase(Exit) || className.equalsIgnoreCase(Emerexit) )
						{
							setAdditionalInfoMap(exitMap, lfacilityNameDetails.det,className);
						}
					}
				}
			}
		}

		// Rows placed ahead of a facility are bounded below by the first matching zone's starow.
		String startingRowOffsetString = EMPTY_STRING;
		if(rowsList.size() > 0){
			startingRowOffsetString = (rowsList.get(0).starow);
		}
		
		/** special facilities here. */
		if(olciSeatMapDTO.response.myTripsDomainObject.seatMapRESponse.frd != null
				&& olciSeatMapDTO.response.myTripsDomainObject.seatMapRESponse.frd[position] != null){
			RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.FacilityRowDetails lSFACDetailsClassDetails = 
					olciSeatMapDTO.response.myTripsDomainObject.seatMapRESponse.frd[position];
			if (lSFACDetailsClassDetails.fac != null) {
				for (RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.FacilityRowDetails.FACRowDetails sFACDetails : 
					lSFACDetailsClassDetails.fac) {

					if(sFACDetails.fnm != null && sFACDetails.row != null
							&& sFACDetails.pos != null)
					{
						// fnm and pos are parallel comma lists, e.g. fnm "TT,BR" with pos
						// "B1L,A2R" puts a toilet one row behind on the left and a bar two rows
						// ahead on the right; pos needs at least as many entries as fnm, and only
						// toilet, bar and shower codes are placed.
						String[] splArray = sFACDetails.fnm.split(COMMA);
						String[] splRowOffsets = sFACDetails.pos.split(COMMA);
						
						for(int i = 0; i<splArray.length ;i++)
						{
							String className = splArray[i].trim();
							
							if(className.equalsIgnoreCase(Toilet) || className.equalsIgnoreCase(ToiletH) )
							{
								createMoreSpecificLocationDetailsForSpl(toiletMap, sFACDetails.row, splRowOffsets[i], className, startingRowOffsetString);
							}else if(className.equalsIgnoreCase(Bar))
							{
								createMoreSpecificLocationDetailsForSpl(barMap, sFACDetails.row, splRowOffsets[i], className, startingRowOffsetString);
							}else if(className.equalsIgnoreCase(Shower))
							{
								createMoreSpecificLocationDetailsForSpl(showerMap, sFACDetails.row, splRowOffsets[i], className, startingRowOffsetString);
							}
						}
					}
				}
			}
		}

		/** here I start building the seat rows **/
		for (RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.Rows lRows : 
			rowsList) {

			/** checking to see if this zone belongs to down or top deck **/
			boolean lUpperDeck = false;
			if (lRows.dck != null && lRows.dck.equalsIgnoreCase(UPPER_DECK)) {
				lUpperDeck = true;
			}

			/** rows **/
			for (int count = 0; count < lRows.row.length; count++) {

				RetrieveOLCISeatMapDTO.Response.MyTripsDomainObject.SeatMapRESponse.Rows.Row lRow = lRows.row[count];

				SeatRow lSeatRow = new SeatRow();
				lSeatRow.rowNumber = Integer.parseInt(lRow.num);
				// Maps are looked up with the trimmed row number text, the same form their keys
				// were built from; get gives null for rows without that facility.
				lSeatRow.hasBassinetSeat = bassinetMap.containsKey(lRow.num.trim());
				lSeatRow.hasExit = exitMap.containsKey(lRow.num.trim());
				lSeatRow.hasToilet = toiletMap.containsKey(lRow.num.trim());
				lSeatRow.mToiletInfo = toiletMap.get(lRow.num.trim());
				lSeatRow.hasBar = barMap.containsKey(lRow.num.trim());
				lSeatRow.mBarInformation = barMap.get(lRow.num.trim());
				lSeatRow.hasShowerRoom = showerMap.containsKey(lRow.num.trim());
				lSeatRow.mShowerRoomInfo = showerMap.get(lRow.num.trim());

				// Any 'w' or 'W' in spl marks a wing row; the start keeps the first such row while
				// it is still -1 and the end follows each later one, in row iteration order.
				if (lRow.spl != null && lRow.spl.toLowerCase().contains(W)) {
					lSeatRow.hasWings = true;
					if(seatMapEntity.wingsStartRowOffset == -1)
					{
						seatMapEntity.wingsStartRowOffset = lSeatRow.rowNumber;
					}
					seatMapEntity.wingsEndRowOffset = lSeatRow.rowNumber;
				}

				String lZonePattern = lRows.rowset;
				
				// The corrected string has one character per zone pattern character, so index j
				// below also picks the seat letter from lZonePattern.
				String correctedScr = mapScrToOriginalSeatPattern(lRow.scr, lZonePattern);
				char[] cells = correctedScr.toCharArray();

				for (int j = 0; j < cells.length; j++) {

					SeatMapEntity.Seat mSeat = new SeatMapEntity.Seat();
					mSeat.cabinClass = cabinClass;
					String charachter = String.valueOf(cells[j]);
					// 'N' is an empty cell, '#' an aisle and any other character a seat; only 'O'
					// and 'X' set availability, other seat codes leave it at its default.
					if(charachter.equalsIgnoreCase(SPACE))
					{
						mSeat.seatType = SeatMapEntity.TYPE_EMPTY;
					}else if(charachter.equalsIgnoreCase("#"))
					{
						mSeat.seatType = SeatMapEntity.TYPE_PATH;
					} else {

						/** seat number */

						mSeat.seatNumber = new StringBuilder()
								.append(lSeatRow.rowNumber)
								.append(String.valueOf(lZonePattern.charAt(j))
										.toUpperCase()).toString().trim();

						/** seat type */
						mSeat.seatType = SeatMapEntity.TYPE_NORMAL_SEAT;

						/** seat availability */

						if(charachter.equalsIgnoreCase(OCCUPIED))
						{
							// Occupied
							mSeat.isAvailable = SeatMapEntity.SEAT_NOTAVAIL;							
						}else if(charachter.equalsIgnoreCase(EMPTY_SEAT))
						{
							// free
							mSeat.isAvailable = SeatMapEntity.SEAT_AVIAL;
						}
					}
					
					// A cell is a bassinet seat when its zone letter equals a label listed for
					// this row, e.g. det "12AB" marks 12A and 12B.
					if(lSeatRow.hasBassinetSeat)
					{
						AdditonalDetails lBassinetInfoObj = bassinetMap.get(lRow.num.trim());
						
						if (lBassinetInfoObj != null
								&& lBassinetInfoObj.labels != null) {
							for (String label1 : lBassinetInfoObj.labels) {
								if (String.valueOf(lZonePattern.charAt(j))
										.toUpperCase().equalsIgnoreCase(label1))
									mSeat.isBassinetSeat = true;
							}
						}
					}
					lSeatRow.cells.add(mSeat);
				}
				// Rows are appended to the deck chosen from dck, in zone and row order.
				if (lUpperDeck)
					seatMapEntity.addUpperDeckSeatRow(lSeatRow);
				else
					seatMapEntity.addLowerDeckSeatRow(lSeatRow);

			}

		}

		return seatMapEntity;
	}
	
    /**
     * Rebuilds a row status string in zone column order, since scr is read by flight-wide column.
     * E.g. flight "ABC#DEFG#HK" and zone "AC#DG#HK": A and C take scr[0] and scr[2], D and G
     * scr[4] and scr[7], H and K scr[9] and scr[10], with '#' copied from the zone. Every zone
     * letter must be in mActualPatternSeatMap and scr must reach its columns.
     */
    private String mapScrToOriginalSeatPattern(String scr, String lZonePattern)
    {
    	int i, j = 0;
    	char[] actualPatternChars = lZonePattern.toCharArray();
    	char[] sourceChars = scr.toCharArray();
    	
    	StringBuilder lBuilder = new StringBuilder();
    	
    	for(i = 0; i < actualPatternChars.length; i++)
    	{
    		String character = String.valueOf(actualPatternChars[i]);
    		
    		if(character.equalsIgnoreCase("#"))
    		{
    			lBuilder.append("#");
    		}else
    		{
    			j = mActualPatternSeatMap.get(character); 
    			lBuilder.append(sourceChars[j]);
    		}
    	}
    	
    	return lBuilder.toString();
    }
	
	/**
	 * Compares the English class name ignoring case with the Tridion First and Business values;
	 * any other value falls to economy.
	 */
	private int getPositionForClass(String lCABINCLASS) {
		if (lCABINCLASS.equalsIgnoreCase(mTridionTripsUtils
				.getFlightClassValueFromTridion("FL_SearchScreen.dropdown.Class.First")))
			return POSITION_FIRST;
		else if (lCABINCLASS
				.equalsIgnoreCase(mTridionTripsUtils
						.getFlightClassValueFromTridion("FL_SearchScreen.dropdown.Class.Business")))
			return POSITION_BUSINESS;
		else
			return POSITION_ECONOMY;
	}

}
