/*
 * Builds a display model for one flight-search option from its option DTO. The constructor copies
 * fares, ids and elapsed time, takes departure time and date from the first flight segment and
 * arrival from the last, then derives the stop count, the carrier flags and the brand list, in
 * that order. Each derivation reads mOptionDetailsDTO, so it must be assigned before them. Brand
 * filtering reads the cached search object and the multi-city flag once, at construction, so both
 * must be set before options are built.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel;

import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;

import java.util.ArrayList;
import java.util.List;

public class FlightOption
{
    // Constant
    public static final int ZERO = 0;
    public static final int ONE = 1;

    public static final String BUS = "BUS";
    public static final String ECONOMY = "Economy";
    public String searchingCabinClass = "Economy";
    private OptionDetailsDTO mOptionDetailsDTO;
    // Membervariables
    private String mTotalElapsedTime;
    private int mOptionId;
    private double mLowestOptionFare;
    private double mLowestOptionTax;
    private boolean mLowestTotalFare;
    private String mDeptTime;
    private String mArrTime;
    private String mDeptDate;
    private String mArrDate;
    private boolean mIsAllBrandSoldOut;
    private boolean mIsEmirates;
    private boolean mIsPartialEmirates;
    private boolean mIsNonStop;
    private boolean mIsDirect;

    /**
     * Not set by the constructor; stays 0 until setFareBrandIntValue is called.
     */
    private int mFareBrandIntValue;
    private int mStops;
    private List<BrandsDTO> mBrandsDTOList;

    /**
     * The option must have at least one flight detail; with a single segment, departure and
     * arrival both come from that same element.
     */
    public FlightOption(OptionDetailsDTO optionDetailsDTO)
    {
        // Data mapping of the DTO to this Class.
        mOptionDetailsDTO = optionDetailsDTO;
        mTotalElapsedTime = optionDetailsDTO.totalElapsedTime;
        mOptionId = optionDetailsDTO.optionId;
        mLowestOptionFare = optionDetailsDTO.lowestOptionFare;
        mLowestOptionTax = optionDetailsDTO.lowestOptionTax;
        mLowestTotalFare = optionDetailsDTO.isLowestTotalFare;
        mDeptTime = optionDetailsDTO.flights0020.flightDetails[ZERO].deptTime;
        mDeptDate = optionDetailsDTO.flights0020.flightDetails[ZERO].deptDate;
        mIsAllBrandSoldOut = optionDetailsDTO.isAllBrandSoldout;
        mArrTime = mOptionDetailsDTO.flights0020.flightDetails[mOptionDetailsDTO.flights0020.flightDetails.length
                - 1].arrTime;
        mArrDate = mOptionDetailsDTO.flights0020.flightDetails[mOptionDetailsDTO.flights0020.flightDetails.length
                - 1].arrDate;
        // Stored once here, so later changes to the DTO's segments are not reflected in getStops.
        mStops = calculateNumberOfStops();
        determineEmirateAndPartial();
        getBrandDetails();

    }

    public String getTotalElapsedTime()
    {
        return mTotalElapsedTime;
    }

    public int getOptionId()
    {
        return mOptionId;
    }

    public double getLowestOptionFare()
    {
        return mLowestOptionFare;
    }

    public double getLowestOptionTax()
    {
        return mLowestOptionTax;
    }

    public boolean ismLowestTotalFare()
    {
        return mLowestTotalFare;
    }

    public String getDeptTime()
    {
        return mDeptTime;
    }

    public String getArrTime()
    {
        return mArrTime;
    }

    public int getStops()
    {
        return mStops;
    }

    public String getDepartureDate()
    {
        return mDeptDate;
    }

    public String getArrivalDate()
    {
        return mArrDate;
    }

    public OptionDetailsDTO getOptionDetail()
    {
        return mOptionDetailsDTO;
    }

    public boolean isAllBrandSoldOut()
    {
        return mIsAllBrandSoldOut;
    }

    public boolean isEmirates()
    {
        return mIsEmirates;
    }

    public boolean isPartialEmirates()
    {
        return mIsPartialEmirates;
    }

    public boolean isNonStop()
    {
        return mIsNonStop;
    }

    public boolean isDirect()
    {
        return mIsDirect;
    }

    public List<BrandsDTO> getBrandsDTOList()
    {
        return mBrandsDTOList;
    }

    public int getFareBrandIntValue()
    {
        return mFareBrandIntValue;
    }

    public void setFareBrandIntValue(int fareBrandIntValue)
    {
        this.mFareBrandIntValue = fareBrandIntValue;
    }

    //calculateNumberOfStops: calculate number of stops, counting each connection as a stop
    public int calculateNumberOfStops()
    {
        int stopcount = 0;
        if(mOptionDetailsDTO!=null)
        {
            // Example: segments with stops 1 and 0 give 1 + 0 + 1 connection = 2. A null segment
            // adds neither its stops nor a connection.
            for (int index = 0; index < mOptionDetailsDTO.flights0020.flightDetails.length; index++)
            {


                FlightDetailsDTO flightsDTO = mOptionDetailsDTO.flights0020.flightDetails[index];
                if (flightsDTO != null) {
                    stopcount = stopcount + flightsDTO.stops;
                    // Each non-null segment after the first adds one connection stop, so three
                    // segments with no intermediate stops count as 2.
                    if (index > 0) {
                        stopcount++;
                    }
                }

            }
        }
        return stopcount;
    }

    //determineEmirateAndPartial: calculate emirates partial
    private void determineEmirateAndPartial()
    {
        FlightDetailsDTO[] details = mOptionDetailsDTO.flights0020.flightDetails;
        // Non-stop and direct can only be set for a single-segment option; a single segment with
        // zero stops that is not a connection is non-stop, one with stops is direct. With more
        // segments both stay false.
        if (details.length == 1)
        {
            if (details[0].stops == 0)
            {
                if (!details[0].isConnection)
                {
                    mIsNonStop = true;
                }
            }
            else if (details[0].stops > 0)
            {
                if (!details[0].isConnection)
                {
                    mIsDirect = true;
                }
            }
        }

        // Collects segments whose codeshare text is empty and whose codeshare airline code is null
        // or empty; mIsEmirates depends on every segment passing this test.
        List<FlightDetailsDTO> emiratesList = new ArrayList<>();
        for (FlightDetailsDTO flightDetailsDTO : details)
        {
            if (StringUtils.isEmpty(flightDetailsDTO.codeshareTxt))
            {
                if (flightDetailsDTO.codeshareAirlineCode == null || StringUtils.isEmpty(flightDetailsDTO.codeshareAirlineCode))
                {
                    emiratesList.add(flightDetailsDTO);
                }
            }
        }

        // No segment qualifies, so neither flag is set and both stay false.
        if (emiratesList.size() == 0)
        {
            mIsPartialEmirates = false;
        }
        else if (emiratesList.size() == details.length)
        {
            // Every segment qualifies; the option is still marked partial if any segment has
            // aircraft type BUS or TRN. Example: two segments, one BUS, gives partialList size 1,
            // not 2, so both flags end up true.
            mIsEmirates = true;
            List<FlightDetailsDTO> partialList = new ArrayList<>();
            for (FlightDetailsDTO detail : details)
            {
                if (!"BUS".equals(detail.aircraftTypeCode) && !"TRN".equals(detail.aircraftTypeCode))
                {
                    partialList.add(detail);
                }
            }
            if (partialList.size() != details.length)
            {
                mIsPartialEmirates = true;
            }
        }
        else
        {
            // Some but not all segments qualify: partial unless any segment is a BUS, which clears
            // the flag again.
            mIsPartialEmirates = true;
            List<FlightDetailsDTO> busList = new ArrayList<>();
            for (FlightDetailsDTO detailsDTO : details)
            {
                if ("BUS".equals(detailsDTO.aircraftTypeCode))
                {
                    busList.add(detailsDTO);
                }
            }

            if (busList.size() > 0)
            {
                mIsPartialEmirates = false;
            }
        }

    }

    private void getBrandDetails()
    {
        // Always non-null; stays empty for a multi-city search.
        mBrandsDTOList = new ArrayList<>();
        //In case of MCS search, no brands are suppose to be displayed on the screen
        if(!FareBrandingUtils.isMultiCitySearch())
        {
            for(BrandsDTO brandsDTO : mOptionDetailsDTO.brands0020)
            {
                if(checkUpSellClassForInfantAndRedemptionCase(brandsDTO))
                {
                    mBrandsDTOList.add(brandsDTO);
                }
            }
        }
    }
    private boolean checkUpSellClassForInfantAndRedemptionCase(BrandsDTO brandsDTO)
    {
        SearchObject searchObject = EmiratesCache.instance().getSearchObjectFromCache();
        if(searchObject.searchType.equals("Redeem") && Integer.parseInt(searchObject.infantCount) >0)
        {

            if(brandsDTO.cabinClass.equals("Y"))
            {
                return true;
            }
        }
        else
        {
            return true;
        }
        return false;

    }
}
