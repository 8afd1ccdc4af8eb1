/*
 * Turns one leg's parsed flight search response into a filtered, sorted and paged list of
 * FlightOption rows. The constructor wraps each option detail that is not fully sold out, applies
 * one filter and one sort, and records the resulting count. Callers then page through the list
 * with getNewFlightOptions, which returns the next slice up to the limit and records the chosen
 * option ids. getNewOptionDetails must follow it because it reads those ids, and expandLimit
 * raises the limit before the next page is fetched. Sorting compares fare, dates, hours, elapsed
 * minutes and isEmirates(), or a miles quote read from the shared cache.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel;

import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo.MilesQuoteInfo;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.searchresult.SortAndFilterType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchResults {
    
    /**
     * Exclusive upper bound on the index into mFlightOptions that paging may reach; expandLimit
     * raises it, capped at the raw option detail count.
     */
    private int mNumberOfRecord;
    /**
     * Count of options left after filtering; set once in initializeFlightOptions and not changed
     * by paging.
     */
    private int mTotalResult;
    /**
     * Shared parser for the response's date strings, used by the comparators through
     * getDateFromString.
     */
    private DateFormat mDateFormat;
    
    /**
     * Working list after sold-out exclusion, filtering and sorting; paging reads it in this order.
     */
    private List<FlightOption> mFlightOptions;
    private BrandedPowResDTO mData;
    private OptionsDTO mOptionsDTO;
    /**
     * Option ids returned by the latest getNewFlightOptions call; null until that method first
     * runs, and getNewOptionDetails reads it.
     */
    private List<Integer> mSelectedOptionIds;
    private BookFlightLegDTO mLegDTO;
    
    SearchObject mSearchOptions;
    
    private String mCurrencyCode;
    
    private static final String RESPONSE_DATE_PATTERN = "yyyy/MM/dd";
    
    /**
     * Index and length constants used by getFlightDuration.
     */
    private static final int ZERO = 0;
    private static final int TWO = 2;
    private static final int ONE = 1;
    private static final int THREE = 3;
    /**
     * Comparator results used by the miles comparator in sortFlightOptions.
     */
    private static final int LESS = -1;
    private static final int LARGER = 1;
    private static final int EQUAL = 0;
    
    private double mLowestFare;
    
    private static String DIGIT_REGEX = "[^\\d]";
    private static String WHITE_SPACE = " ";
    private static int HOUR_TO_MINUTE = 60;
    /**
     * Index in mFlightOptions where the next page starts; grows by each returned page's size.
     */
    private int mCurrentRecordCount = 0;
    
    /**
     * Constructor
     */
    public SearchResults(BrandedPowResDTO data, BookFlightLegDTO legsDTO, int numberOfRows, SortAndFilterType filterType,
            SortAndFilterType sortType) {
        mData = data;
        mLegDTO = legsDTO;
        mLowestFare = mData.lowestFare;
        mOptionsDTO = legsDTO.options;
        mNumberOfRecord = numberOfRows;
        // Fixing the locale keeps parsing independent of the device default locale.
        mDateFormat = new SimpleDateFormat(RESPONSE_DATE_PATTERN, Locale.US);
        mSearchOptions = EmiratesCache.instance().getSearchObjectFromCache();
        // Filtering and sorting happen once here, so later paging only slices the prepared list.
        initializeFlightOptions(filterType, sortType);
    }
    
    /**
     * Initialize and Filter, and sort flight options
     */
    private void initializeFlightOptions(SortAndFilterType filterType, SortAndFilterType sortType) {
        
        if (mFlightOptions == null) {
            mFlightOptions = new ArrayList<FlightOption>();
        }
        // This will only exclude a flight option if every single brand of a flight option is sold out
        for (OptionDetailsDTO optionDetailsDTO : mOptionsDTO.optionDetails) {
            if (!optionDetailsDTO.isAllBrandSoldout) {
                FlightOption flightOption = new FlightOption(optionDetailsDTO);
                mFlightOptions.add(flightOption);
            }
        }
        
        // The filter builds a new list, or returns the same one for FILTER_NONE, so the field is
        // reassigned either way.
        if (filterType != SortAndFilterType.FILTER_NONE) {
            mFlightOptions = filterFlightOptions(mFlightOptions, filterType);
        }
        
        if (sortType != SortAndFilterType.SORT_NONE) {
            // The multi-city check comes from FareBrandingUtils rather than from this leg, and
            // that path uses a comparator set with no price ordering.
            if (FareBrandingUtils.isMultiCitySearch()) {
                mFlightOptions = sortFlightOptionsForMulticity(mFlightOptions, sortType);
            } else {
                mFlightOptions = sortFlightOptions(mFlightOptions, sortType);
            }
        }
        // Taken after filtering so the total matches what paging can return; sorting does not
        // change the count.
        mTotalResult = mFlightOptions.size();
    }
    
    /**
     * Get the flight options between the current record count and the record limit
     * 
     * @return List<FlightOption>
     */
    public List<FlightOption> getNewFlightOptions() {
        // A fresh id list on each call, so getNewOptionDetails sees only the ids of the page just
        // returned.
        mSelectedOptionIds = new ArrayList<Integer>();
        List<FlightOption> optionRecords = new ArrayList<FlightOption>();
        int flightOptionIndex = 0;
        for (FlightOption flightOption : mFlightOptions) {
            // Keeps indexes in the half-open range from mCurrentRecordCount up to mNumberOfRecord.
            // Example: 25 options and a limit of 10 give indexes 0 to 9 on the first call; after
            // expandLimit(20) the next call gives 10 to 19; calling again without expanding gives
            // an empty list.
            if (flightOptionIndex < mNumberOfRecord && flightOptionIndex >= mCurrentRecordCount) {
                mSelectedOptionIds.add(flightOption.getOptionDetail().optionId);
                optionRecords.add(flightOption);
            }
            flightOptionIndex++;
        }
        
        // Advancing by the page size, not jumping to the limit, keeps the next start correct when
        // fewer options exist than the limit.
        mCurrentRecordCount = mCurrentRecordCount + optionRecords.size();
        return optionRecords;
    }
    
    /**
     * Get total result of search
     * 
     * @return int
     */
    public int getTotalResult() {
        return mTotalResult;
    }
    
    /**
     * Get the new option details which also filtered
     * 
     * @return Map<Integer, OptionDetailsDTO>
     */
    public Map<Integer, OptionDetailsDTO> getNewOptionDetails() {
        
        // Call only after getNewFlightOptions, since the single-leg branch reads
        // mSelectedOptionIds. That branch walks the raw option details in response order, not
        // sorted order, keeps those whose optionId is on the current page, keys them by optionId,
        // and stops adding once mNumberOfRecord entries are taken; the LinkedHashMap preserves
        // that response order.
        int optionIndex = 0;
        Map<Integer, OptionDetailsDTO> optionDetailsMap = new LinkedHashMap<Integer, OptionDetailsDTO>();
        if (FareBrandingUtils.isMultiCitySearch() == false) {
            for (OptionDetailsDTO optionDetails : mOptionsDTO.optionDetails) {
                if (optionIndex < mNumberOfRecord) {
                    if (mSelectedOptionIds.contains(optionDetails.optionId)) {
                        optionDetailsMap.put(optionDetails.optionId, optionDetails);
                        optionIndex++;
                    }
                }
            }
        } else {
            // Multi-city returns every option detail keyed by opnIndex, regardless of paging,
            // filtering or sold-out status; when two details share an opnIndex the later one
            // replaces the earlier.
            for (int i = 0; i < mOptionsDTO.optionDetails.length; i++) {
                optionDetailsMap.put(mOptionsDTO.optionDetails[i].opnIndex, mOptionsDTO.optionDetails[i]);
            }
        }
        return optionDetailsMap;
    }
    
    /**
     * Get the current item count
     */
    public int getCurrentRecordCount() {
        return mCurrentRecordCount;
    }
    
    /**
     * Update the record limit, capped at the number of option details
     */
    public void expandLimit(int numberOfRecord) {
        mNumberOfRecord = numberOfRecord;
        // The cap uses the raw option detail count, which can exceed the filtered list size;
        // getNewFlightOptions simply stops at the list end in that case.
        if (mNumberOfRecord > mOptionsDTO.optionDetails.length) {
            mNumberOfRecord = mOptionsDTO.optionDetails.length;
        }
    }
    
    /**
     * Calculate flight duration and return in minute
     */
    private int getFlightDuration(String flightDuration) {
        
        // Splits on single spaces, then strips every non-digit from each token, so the first token
        // is read as hours and a second, if present, as minutes. Example: an input like "7h 45m"
        // becomes ["7", "45"] and yields 7 * 60 + 45 = 465.
        String[] flightDuarationTokens = flightDuration.split(WHITE_SPACE);
        int duration = 0;
        for (int i = 0; i < flightDuarationTokens.length; i++) {
            flightDuarationTokens[i] = flightDuarationTokens[i].trim().replaceAll(DIGIT_REGEX, "");
        }
        
        // Integer.parseInt throws NumberFormatException when the first token holds no digits, as
        // happens with a leading space.
        int hours = Integer.parseInt(flightDuarationTokens[ZERO]);
        // Minutes are read only with exactly two tokens; a single token like "7h" gives 420, and
        // with three or more tokens the minutes are not added.
        if (flightDuarationTokens.length == TWO) {
            duration = Integer.parseInt(flightDuarationTokens[ONE]);
        }
        duration = (hours * HOUR_TO_MINUTE) + duration;
        return duration;
    }
    
    /**
     * Get date from string with expected pattern
     */
    private Date getDateFromString(String dateString) {
        // Defaults to the current date, so a null, empty or unparseable string sorts as the moment
        // of the call in the date comparisons.
        Date date = new Date();
        if (dateString != null && !dateString.equals("")) {
            try {
                // Expects the yyyy/MM/dd pattern; any parse exception is swallowed and the default
                // is kept.
                date = mDateFormat.parse(dateString);
            } catch (Exception e) {
                // Nothing to do
            }
        }
        return date;
    }
    
    /**
     * Compare boxed values by value, treating two nulls as equal
     */
    private static boolean isSameValue(Object first, Object second) {
        // Reference equality covers two nulls and identical boxes; otherwise equals compares
        // values, so two separate Integer boxes holding 300 match even where == would fail.
        return first == second || (first != null && first.equals(second));
    }
    
    /**
     * Filter flight options
     */
    public List<FlightOption> filterFlightOptions(List<FlightOption> flightOptions, SortAndFilterType filterType) {
        // Each case copies matching options into this new list in their current order; FILTER_NONE
        // returns the input list itself.
        List<FlightOption> filterFlightOptions = new ArrayList<FlightOption>();
        switch (filterType) {
            case FILTER_NONE:
                break;
            case FILTER_ONLY_EK_FLIGHTS:
                for (FlightOption flightOption : flightOptions) {
                    if (flightOption.isEmirates()) {
                        filterFlightOptions.add(flightOption);
                    }
                }
                flightOptions = filterFlightOptions;
                break;
            case FILTER_ONLY_DIRECT_FLIGHTS:
                for (FlightOption flightOption : flightOptions) {
                    if (flightOption.isDirect()) {
                        filterFlightOptions.add(flightOption);
                    }
                }
                flightOptions = filterFlightOptions;
                break;
            case FILTER_ONLY_NON_STOP_FLIGHTS:
                for (FlightOption flightOption : flightOptions) {
                    if (flightOption.isNonStop()) {
                        filterFlightOptions.add(flightOption);
                    }
                }
                flightOptions = filterFlightOptions;
                break;
            case FILTER_ONLY_EK_DIRECT_FLIGHTS:
                for (FlightOption flightOption : flightOptions) {
                    // Both conditions must hold, so the result is the intersection of the
                    // isEmirates and isDirect filters.
                    if (flightOption.isEmirates() && flightOption.isDirect()) {
                        filterFlightOptions.add(flightOption);
                    }
                }
                flightOptions = filterFlightOptions;
                break;
            case FILTER_ONLY_EK_NON_STOP_FLIGHTS:
                for (FlightOption flightOption : flightOptions) {
                    if (flightOption.isEmirates() && flightOption.isNonStop()) {
                        filterFlightOptions.add(flightOption);
                    }
                }
            // The case above falls through here so its filtered list is returned; any filter type
            // not listed also returns this list, which stays empty.
            default:
                flightOptions = filterFlightOptions;
                break;
        }
        
        return flightOptions;
    }
    
    /**
     * Get calculated skyward miles
     */
    private long getSkywardMiles(GetMilesQuoteDTO milesQuoteDTO, BrandDetailsDTO brandDetails, String flightNos) {
        
        // Stays 0 when any level of the response is null or no entry matches; callers treat 0 as
        // no quote.
        long milesQuote = 0;
        
        if (milesQuoteDTO != null && brandDetails != null) {
            
            if (milesQuoteDTO.response != null) {
                
                if (milesQuoteDTO.response.flyDomainObject != null) {
                    
                    if (milesQuoteDTO.response.flyDomainObject.milesQuoteRes != null) {
                        
                        Itenarary[] itenarary = milesQuoteDTO.response.flyDomainObject.milesQuoteRes.itenarary;
                        
                        if (itenarary != null) {
                            
                            // Set inside the loop from the brand being priced; it keeps the empty
                            // string when the brand has no cabin class, which then matches only
                            // entries with an empty cabin class.
                            String cabinClass = "";
                            
                            for (int i = 0; i < itenarary.length; i++) {
                                
                                if (itenarary[i] != null && itenarary[i].flightNos != null) {
                                    
                                    for (int j = 0; j < itenarary[i].flightNos.length; j++) {
                                        
                                        String flightNo = itenarary[i].flightNos[j].flightNo;
                                        
                                        // Recomputed per entry from the same brand, so it holds
                                        // the same value on every pass. A comma-separated cabin
                                        // list keeps only its first character: "A,B" gives "A".
                                        if (brandDetails.cabinClass != null) {
                                            if (brandDetails.cabinClass.contains(",")) {
                                                cabinClass = brandDetails.cabinClass.substring(0, 1);
                                            } else {
                                                cabinClass = brandDetails.cabinClass;
                                            }
                                        }
                                        
                                        // flightNos is the dash-joined list built in
                                        // getLowestSkywardMiles, compared case-insensitively with
                                        // the entry's flight number; a null entry number does not
                                        // match here.
                                        if (flightNos.equalsIgnoreCase(flightNo)) {
                                            
                                            // Brand code and cabin class must both match, ignoring
                                            // case; the first matching brand returns at once, so
                                            // later entries are never summed.
                                            BrandInfo[] brandInfos = itenarary[i].flightNos[j].brandInfo;
                                            
                                            for (int k = 0; k < brandInfos.length; k++) {
                                                
                                                if (brandDetails.brandCode != null
                                                        && brandDetails.brandCode
                                                                .equalsIgnoreCase(brandInfos[k].fareBrandIndicator)
                                                        && cabinClass.equalsIgnoreCase(brandInfos[k].cabinclass)) {
                                                    MilesQuoteInfo milesQuoteInfo = brandInfos[k].milesQuoteInfo;
                                                    
                                                    // The quote is the sum of six components. Example:
                                                    // base 1000, class bonus 500 and the other four 0
                                                    // give 1500.
                                                    milesQuote = ReviewItineraryUtils.parseLong(milesQuoteInfo.baseMiles)
                                                            + ReviewItineraryUtils
                                                                    .parseLong(milesQuoteInfo.classBonusMiles)
                                                            +
                                                            ReviewItineraryUtils.parseLong(milesQuoteInfo.tierBonusMiles)
                                                            +
                                                            ReviewItineraryUtils
                                                                    .parseLong(milesQuoteInfo.flightBonusMiles)
                                                            +
                                                            ReviewItineraryUtils.parseLong(milesQuoteInfo.onlineBonusMiles)
                                                            +
                                                            ReviewItineraryUtils
                                                                    .parseLong(milesQuoteInfo.totalPromoMiles);
                                                    
                                                    return milesQuote;
                                                }
                                            }
                                        } else if (flightNo != null && flightNo.endsWith("000")) {
                                            // Entries whose flight number ends in "000" are
                                            // matched on brand code and cabin class alone, without
                                            // comparing flight numbers, and summed the same way.
                                            BrandInfo[] brandInfos = itenarary[i].flightNos[j].brandInfo;
                                            
                                            for (int k = 0; k < brandInfos.length; k++) {
                                                
                                                if (brandDetails.brandCode != null
                                                        && brandDetails.brandCode
                                                                .equalsIgnoreCase(brandInfos[k].fareBrandIndicator)
                                                        && cabinClass.equalsIgnoreCase(brandInfos[k].cabinclass)) {
                                                    MilesQuoteInfo milesQuoteInfo = brandInfos[k].milesQuoteInfo;
                                                    
                                                    milesQuote = ReviewItineraryUtils.parseLong(milesQuoteInfo.baseMiles)
                                                            + ReviewItineraryUtils
                                                                    .parseLong(milesQuoteInfo.classBonusMiles)
                                                            +
                                                            ReviewItineraryUtils.parseLong(milesQuoteInfo.tierBonusMiles)
                                                            +
                                                            ReviewItineraryUtils
                                                                    .parseLong(milesQuoteInfo.flightBonusMiles)
                                                            +
                                                            ReviewItineraryUtils.parseLong(milesQuoteInfo.onlineBonusMiles)
                                                            +
                                                            ReviewItineraryUtils
                                                                    .parseLong(milesQuoteInfo.totalPromoMiles);
                                                    
                                                    return milesQuote;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        return milesQuote;
    }
    
    /**
     * Get lowest miles from flightoptions
     */
    private long getLowestSkywardMiles(FlightOption flightOption, GetMilesQuoteDTO milesQuoteDTO) {
        
        // Returns the smallest nonzero quote across all brand details of the option, or 0 when the
        // option is not found or no brand has a quote.
        long lowestMiles = 0;
        FlightsDTO flights = null;
        BrandsDTO[] brands = null;
        OptionDetailsDTO optionDetails = null;
        
        if (mOptionsDTO != null && mOptionsDTO.optionDetails != null) {
            
            // Linear scan by optionId over the raw option details; the first match is used.
            for (OptionDetailsDTO optionDetailsDTO : mOptionsDTO.optionDetails) {
                
                if (flightOption.getOptionId() == optionDetailsDTO.optionId) {
                    optionDetails = optionDetailsDTO;
                    break;
                }
            }
            
            if (optionDetails != null) {
                
                // Only the flights0020 and brands0020 fields of the option are read.
                flights = optionDetails.flights0020;
                brands = optionDetails.brands0020;
             
            } else {
                return lowestMiles;
            }
            
            // Flight numbers are joined with dashes so they can be compared with a quote entry's
            // flightNo: flights 123 and 456 give "123-456".
            String flightNos = "";
            
            if (flights.flightDetails != null) {
                for (FlightDetailsDTO flightDetails : flights.flightDetails) {
                    if (flightNos.length() > 0) {
                        flightNos += "-";
                    }
                    flightNos += flightDetails.flightNumber;
                }
                // Brands are scanned only when flight details exist; otherwise the result stays 0.
                for (int i = 0; i < brands.length; i++) {
                    
                    BrandDetailsDTO[] brandDetailsDTO = brands[i].brandDetails;
                    
                    for (int j = 0; j < brandDetailsDTO.length; j++) {
                        
                        long miles = getSkywardMiles(milesQuoteDTO, brandDetailsDTO[j], flightNos);
                        
                        // Zero is skipped because it means no quote; quotes of 1500, 0 and 1200
                        // leave 1200.
                        if (miles != 0) {
                            if (lowestMiles == 0 || lowestMiles > miles) {
                                lowestMiles = miles;
                            }
                        }
                    }
                }
            }
        }
        return lowestMiles;
    }
    
    /**
     * Sort flight options
     */
    public List<FlightOption> sortFlightOptions(List<FlightOption> flightOptions, final SortAndFilterType sortType) {
        
        // Miles sorting needs a cached quote, a search not made in miles, and a member user;
        // otherwise the list is returned in its filtered order.
        if (sortType == SortAndFilterType.SORT_BY_MILES_EARNED) {
            
            final GetMilesQuoteDTO milesQuoteDTO = EmiratesCache.instance().getMilesQuoteResult();
            
            if (milesQuoteDTO != null && !FareBrandingUtils.isSearchByMiles() && FareBrandingUtils.isSkywardMember()) {
                Collections.sort(flightOptions, new Comparator<FlightOption>() {
                    @Override
                    public int compare(FlightOption flightOption1, FlightOption flightOption2) {
                        // Each option's lowest quote is recomputed on every comparison, with
                        // nothing cached between calls. Higher miles sort first: with 1200 and
                        // 1500, miles2 > miles1 gives LARGER, so the 1500 option comes ahead;
                        // options with no quote (0) go last.
                        long miles1 = getLowestSkywardMiles(flightOption1, milesQuoteDTO);
                        long miles2 = getLowestSkywardMiles(flightOption2, milesQuoteDTO);
                        int result = EQUAL;
                        if (miles2 > miles1) {
                            result = LARGER;
                        } else if (miles2 < miles1) {
                            result = LESS;
                        }
                        
                        return result;
                    }
                });
            }
        } else {
            // Every key is computed for both options on each comparison, even keys the chosen sort
            // type never reads.
            Collections.sort(flightOptions, new Comparator<FlightOption>() {
                @Override
                public int compare(FlightOption flightOption1, FlightOption flightOption2) {
                    int result = EQUAL;
                    
                    // Fares are boxed Doubles, so isSameValue decides ties and Double.compareTo
                    // orders them numerically, lowest first.
                    Double lowestOptionFare1 = flightOption1.getLowestOptionFare();
                    Double lowestOptionFare2 = flightOption2.getLowestOptionFare();
                    
                    Integer deptHour1 = Integer.valueOf(flightOption1.getDeptTime());
                    Integer deptHour2 = Integer.valueOf(flightOption2.getDeptTime());
                    // Dates never come back null, so Date.compareTo is called directly, while
                    // boxed hours and durations go through isSameValue.
                    Date deptDate1 = getDateFromString(flightOption1.getDepartureDate());
                    Date deptDate2 = getDateFromString(flightOption2.getDepartureDate());
                    
                    Integer arrHour1 = Integer.valueOf(flightOption1.getArrTime());
                    Integer arrHour2 = Integer.valueOf(flightOption2.getArrTime());
                    Date arrDate1 = getDateFromString(flightOption1.getArrivalDate());
                    Date arrDate2 = getDateFromString(flightOption2.getArrivalDate());
                    
                    Integer totalElapseTime1 = getFlightDuration(flightOption1.getTotalElapsedTime());
                    Integer totalElapseTime2 = getFlightDuration(flightOption2.getTotalElapsedTime());
                    
                    // Boolean.compareTo orders false before true, so in the last tie-break options
                    // whose isEmirates() is false come first.
                    Boolean isEK1 = flightOption1.isEmirates();
                    Boolean isEK2 = flightOption2.isEmirates();
                    
                    switch (sortType) {
                        // Price, then elapsed minutes, departure date, departure hour and
                        // isEmirates(); each level is reached only when every earlier level is
                        // equal.
                        case SORT_BY_PRICE:
                            if (isSameValue(lowestOptionFare1, lowestOptionFare2)) {
                                if (isSameValue(totalElapseTime1, totalElapseTime2)) {
                                    if (deptDate1.compareTo(deptDate2) == 0) {
                                        if (isSameValue(deptHour1, deptHour2)) {
                                            result = isEK1.compareTo(isEK2);
                                        } else {
                                            result = deptHour1.compareTo(deptHour2);
                                        }
                                    } else {
                                        result = deptDate1.compareTo(deptDate2);
                                    }
                                } else {
                                    result = totalElapseTime1.compareTo(totalElapseTime2);
                                }
                            } else {
                                result = lowestOptionFare1.compareTo(lowestOptionFare2);
                            }
                            break;
                        // Departure date, then departure hour, elapsed minutes, price and
                        // isEmirates().
                        case SORT_BY_DEPARTURE_TIME:
                            if (deptDate1.compareTo(deptDate2) == 0) {
                                if (isSameValue(deptHour1, deptHour2)) {
                                    if (isSameValue(totalElapseTime1, totalElapseTime2)) {
                                        if (isSameValue(lowestOptionFare1, lowestOptionFare2)) {
                                            result = isEK1.compareTo(isEK2);
                                        } else {
                                            result = lowestOptionFare1.compareTo(lowestOptionFare2);
                                        }
                                    } else {
                                        result = totalElapseTime1.compareTo(totalElapseTime2);
                                    }
                                } else {
                                    result = deptHour1.compareTo(deptHour2);
                                }
                            } else {
                                result = deptDate1.compareTo(deptDate2);
                            }
                            break;
                        // Arrival date, then arrival hour, elapsed minutes, price and
                        // isEmirates().
                        case SORT_BY_ARRIVAL_TIME:
                            if (arrDate1.compareTo(arrDate2) == 0) {
                                if (isSameValue(arrHour1, arrHour2)) {
                                    if (isSameValue(totalElapseTime1, totalElapseTime2)) {
                                        if (isSameValue(lowestOptionFare1, lowestOptionFare2)) {
                                            result = isEK1.compareTo(isEK2);
                                        } else {
                                            result = lowestOptionFare1.compareTo(lowestOptionFare2);
                                        }
                                    } else {
                                        result = totalElapseTime1.compareTo(totalElapseTime2);
                                    }
                                } else {
                                    result = arrHour1.compareTo(arrHour2);
                                }
                            } else {
                                result = arrDate1.compareTo(arrDate2);
                            }
                            break;
                        // Elapsed minutes, then price, departure date, departure hour and
                        // isEmirates().
                        case SORT_BY_ELAPSED_TIME:
                            if (isSameValue(totalElapseTime1, totalElapseTime2)) {
                                if (isSameValue(lowestOptionFare1, lowestOptionFare2)) {
                                    if (deptDate1.compareTo(deptDate2) == 0) {
                                        if (isSameValue(deptHour1, deptHour2)) {
                                            result = isEK1.compareTo(isEK2);
                                        } else {
                                            result = deptHour1.compareTo(deptHour2);
                                        }
                                    } else {
                                        result = deptDate1.compareTo(deptDate2);
                                    }
                                } else {
                                    result = lowestOptionFare1.compareTo(lowestOptionFare2);
                                }
                            } else {
                                result = totalElapseTime1.compareTo(totalElapseTime2);
                            }
                            break;
                        // Other types compare every pair as equal; Collections.sort is stable, so
                        // the filtered order is kept.
                        default:
                            break;
                    }
                    
                    return result;
                }
            });
        }
        return flightOptions;
    }
    
    /**
     * Sort flight options specific for multicity
     */
    public List<FlightOption> sortFlightOptionsForMulticity(List<FlightOption> flightOptions,
            final SortAndFilterType sortType) {
        
        // Uses the same keys as sortFlightOptions, but the departure and arrival chains skip
        // price, and there is no price or miles case.
        Collections.sort(flightOptions, new Comparator<FlightOption>() {
            @Override
            public int compare(FlightOption flightOption1, FlightOption flightOption2) {
                int result = EQUAL;
                
                Double lowestOptionFare1 = flightOption1.getLowestOptionFare();
                Double lowestOptionFare2 = flightOption2.getLowestOptionFare();
                
                Integer deptHour1 = Integer.valueOf(flightOption1.getDeptTime());
                Integer deptHour2 = Integer.valueOf(flightOption2.getDeptTime());
                Date deptDate1 = getDateFromString(flightOption1.getDepartureDate());
                Date deptDate2 = getDateFromString(flightOption2.getDepartureDate());
                
                Integer arrHour1 = Integer.valueOf(flightOption1.getArrTime());
                Integer arrHour2 = Integer.valueOf(flightOption2.getArrTime());
                Date arrDate1 = getDateFromString(flightOption1.getArrivalDate());
                Date arrDate2 = getDateFromString(flightOption2.getArrivalDate());
                
                Integer totalElapseTime1 = getFlightDuration(flightOption1.getTotalElapsedTime());
                Integer totalElapseTime2 = getFlightDuration(flightOption2.getTotalElapsedTime());
                
                Boolean isEK1 = flightOption1.isEmirates();
                Boolean isEK2 = flightOption2.isEmirates();
                
                switch (sortType) {
                    // Departure date, then departure hour, elapsed minutes and isEmirates(), with
                    // no price level.
                    case SORT_BY_DEPARTURE_TIME:
                        if (deptDate1.compareTo(deptDate2) == 0) {
                            if (isSameValue(deptHour1, deptHour2)) {
                                if (isSameValue(totalElapseTime1, totalElapseTime2)) {
                                    result = isEK1.compareTo(isEK2);
                                } else {
                                    result = totalElapseTime1.compareTo(totalElapseTime2);
                                }
                            } else {
                                result = deptHour1.compareTo(deptHour2);
                            }
                        } else {
                            result = deptDate1.compareTo(deptDate2);
                        }
                        break;
                    // Arrival date, then arrival hour, elapsed minutes and isEmirates(), with no
                    // price level.
                    case SORT_BY_ARRIVAL_TIME:
                        if (arrDate1.compareTo(arrDate2) == 0) {
                            if (isSameValue(arrHour1, arrHour2)) {
                                if (isSameValue(totalElapseTime1, totalElapseTime2)) {
                                    result = isEK1.compareTo(isEK2);
                                } else {
                                    result = totalElapseTime1.compareTo(totalElapseTime2);
                                }
                            } else {
                                result = arrHour1.compareTo(arrHour2);
                            }
                        } else {
                            result = arrDate1.compareTo(arrDate2);
                        }
                        break;
                    // Same chain as the single-leg elapsed sort: elapsed minutes, price, departure
                    // date, departure hour, then isEmirates().
                    case SORT_BY_ELAPSED_TIME:
                        if (isSameValue(totalElapseTime1, totalElapseTime2)) {
                            if (isSameValue(lowestOptionFare1, lowestOptionFare2)) {
                                if (deptDate1.compareTo(deptDate2) == 0) {
                                    if (isSameValue(deptHour1, deptHour2)) {
                                        result = isEK1.compareTo(isEK2);
                                    } else {
                                        result = deptHour1.compareTo(deptHour2);
                                    }
                                } else {
                                    result = deptDate1.compareTo(deptDate2);
                                }
                            } else {
                                result = lowestOptionFare1.compareTo(lowestOptionFare2);
                            }
                        } else {
                            result = totalElapseTime1.compareTo(totalElapseTime2);
                        }
                        break;
                    // SORT_BY_PRICE, SORT_BY_MILES_EARNED and any other type land here and compare
                    // equal, so the stable sort leaves the filtered order unchanged.
                    default:
                        break;
                }
                
                return result;
            }
        });
        return flightOptions;
    }
    
}
