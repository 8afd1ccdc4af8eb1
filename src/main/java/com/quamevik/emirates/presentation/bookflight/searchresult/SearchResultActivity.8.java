package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import com.quamevik.emirates.datapipeline.request.vo.GetAirPriceResultsRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.SearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetAirPriceResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.FlightOption;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.module.FareFamilyView;
import com.quamevik.emirates.presentation.custom.module.FlightDrawerSubTotalPanel;
import java.util.ArrayList;
import java.util.List;

/**
 * Search results screen with one tab per leg. It keeps the sort and filter choice in EmiratesCache
 * and prices the combination of the fares chosen on both legs.
 */
public class SearchResultActivity extends BaseActivity implements SimpleGestureFilter.SimpleGestureListener {
	public BrandedPowResDTO mBrandedPowSearchResultDTO;
	public SearchRequestVO mSearchRequestVO;
	public GetFlexiSearchResultDTO mFlexiSearchResultDTO;
	public SearchResultPagerAdapter mViewPagerAdapter;
    /**
     * Keyed by leg index. True once a fare is chosen on that leg. Callers unbox get(), so an entry
     * must exist for every index they read.
     */
    public SparseArray<Boolean> mChosenFlegs;

    public FlightDrawerSubTotalPanel mFlightDrawerSubTotalPanel;
    private double mCurrentSelectedTotalPrice;
    
	private Switch mSwEmiratesFlight;
	private Switch mSwDirectFlight;
	private Switch mSwNonStopFlight;
	private LinearLayout mShowOnly;
	private int mCurrentIndex;
    /**
     * Cleared in onDestroy. The miles-quote background task polls this flag to stop waiting and to
     * skip touching views.
     */
    private boolean isActivityActive;

	/**
	 * Each switch has a live value and a "Confirmed" value. The confirmed value is the one the
	 * results were last rebuilt with, so a cancelled change can be rolled back.
	 */
	private boolean mIsFilterEkOn;
	private boolean mIsFilterEKOnConfirmed;
	private boolean mIsFilterDirectOn;
	private boolean mIsFilterDirectOnConfirmed;
	private boolean mIsFilterNonStopOn;
	private boolean mIsFilterNonStopOnConfirmed;
	
	private LinearLayout mFilterEkFlight;
	private LinearLayout mFilterDirect;
	private LinearLayout mFilterNonStop;
	private LinearLayout mLowestPrice;
	private LinearLayout mMilesEarned;

	private MultiSearchRequestVO mMultiSearchRequestVO;
	SortAndFilterType mFilterType;

	/**
	 * If a fare is already chosen on this leg, the user confirms first, because a rebuild drops
	 * that choice.
	 */
	private void filterAndSortFlights(SortAndFilterType theSortType) {
		if (mChosenFlegs.get(mCurrentIndex)) {
			showSortConfirmDialog(theSortType);
		} else {
			processFilterAndSort(theSortType);
		}
	}

    private void processFilterAndSort(SortAndFilterType theSortType) {

    	// Both cached values are null before the first rebuild, so the first call with a non-null
    	// type always rebuilds.
    	final SortAndFilterType previousSortType = (SortAndFilterType)EmiratesCache.instance().get("SEARCH_RESULT_SORT_TYPE");
		final SortAndFilterType previousFilterType = (SortAndFilterType)EmiratesCache.instance().get("SEARCH_RESULT_FILTER_TYPE");
		// Only single switches and EK paired with Direct or Non-stop have their own type. Direct
		// with Non-stop, or all three on, falls through to FILTER_NONE.
		if (mIsFilterEkOn && !mIsFilterDirectOn && !mIsFilterNonStopOn) {
			mFilterType = SortAndFilterType.FILTER_ONLY_EK_FLIGHTS;			
		} else if (!mIsFilterEkOn && mIsFilterDirectOn && !mIsFilterNonStopOn) {
			mFilterType = SortAndFilterType.FILTER_ONLY_DIRECT_FLIGHTS;
		} else if (!mIsFilterEkOn && !mIsFilterDirectOn && mIsFilterNonStopOn) {
			mFilterType = SortAndFilterType.FILTER_ONLY_NON_STOP_FLIGHTS;
		} else if (mIsFilterEkOn && mIsFilterDirectOn && !mIsFilterNonStopOn) {
			mFilterType = SortAndFilterType.FILTER_ONLY_EK_DIRECT_FLIGHTS;
		} else if (mIsFilterEkOn && !mIsFilterDirectOn && mIsFilterNonStopOn) {
			mFilterType = SortAndFilterType.FILTER_ONLY_EK_NON_STOP_FLIGHTS;
		} else {
			mFilterType = SortAndFilterType.FILTER_NONE;
		}
		// Rebuilding is skipped when neither sort nor filter changed, so the current leg's chosen
		// fare survives.
		if (theSortType != previousSortType || mFilterType != previousFilterType) {
    		confirmSwitchFilter();
            // The view is rebuilt, so the chosen fare of the current leg is reset
            mChosenFlegs.put(mCurrentIndex, false);

	    	EmiratesCache.instance().put("SEARCH_RESULT_SORT_TYPE", theSortType);
    		EmiratesCache.instance().put("SEARCH_RESULT_FILTER_TYPE", mFilterType);
    		
    		// Every tab is refreshed, not just the visible one, so all legs share the same sort
    		// and filter.
    		int nTabs = mViewPagerAdapter.getCount();
            for (int i = 0; i < nTabs; i ++) {
            	BookFlightSearchResultFragment fragment = (BookFlightSearchResultFragment)mViewPagerAdapter.getItem(i);
            	if (FareBrandingUtils.isMultiCitySearch()) {
            		fragment.setSearchResult(i, mBrandedPowSearchResultDTO, mMultiSearchRequestVO, mFilterType, theSortType);
                    fragment.updateMultiView();
            	} else {
            		fragment.setSearchResult(i, mBrandedPowSearchResultDTO, mSearchRequestVO, mFlexiSearchResultDTO, mFilterType, theSortType);
                    fragment.updateNormalView();
            	}
            }
    	}
    }

	public interface Callbacks {
		public void setSelectedColor();
	}

	public interface Listener {
		public void close();
	}

	/**
	 * Shows only the filter switches that would actually narrow the current leg's options. If
	 * every one would be hidden, the "show only" row goes too.
	 */
	private void showHideMenuItem() {
		boolean isAllNonStopFlight = true;
		boolean hasNonStopFlight = false;
		boolean isNonStopOptionEmpty = true;
		boolean hasDirectFlight = false;
		boolean isAllEmiratesFlight  = true;
		boolean isAllDirectFlight  = true;

		// Requires a leg entry at mCurrentIndex in the search result.
		OptionDetailsDTO options[] = mBrandedPowSearchResultDTO.legs.leg[mCurrentIndex].options.optionDetails;
		for (OptionDetailsDTO curOption : options) {
			FlightOption flightOption = new FlightOption(curOption);
			// Fully sold-out options are ignored, so they never make a switch appear.
			if (!flightOption.isAllBrandSoldOut()) {
				if (isAllDirectFlight && !flightOption.isDirect()) {
					isAllDirectFlight = false;
				}
				if (isAllEmiratesFlight && !flightOption.isEmirates()) {
					isAllEmiratesFlight = false;
				}
				if (isAllNonStopFlight && !flightOption.isNonStop()) {
					isAllNonStopFlight = flightOption.isNonStop();
				}
				if (!hasNonStopFlight && flightOption.isNonStop()) {
					hasNonStopFlight = flightOption.isNonStop();
				}
				if (isNonStopOptionEmpty && flightOption.isNonStop()) {
					isNonStopOptionEmpty = !flightOption.isNonStop();
				}
				// Direct flights only count while no non-stop flight has been seen
				if (isNonStopOptionEmpty && flightOption.isDirect() && !hasDirectFlight) {
					hasDirectFlight = flightOption.isDirect();
				}
			}
		}
		
		// The miles column is shown only when a cached quote with at least one itinerary exists,
		// the search is not by miles and the user is a Skywards member. With no cached quote, a
		// background wait updates the column later.
		boolean isMilesQuoteReceived = false;
		if (EmiratesCache.instance().contains("MILES_QUOTE_RESULT")) {
			if (!FareBrandingUtils.isSearchByMiles() && FareBrandingUtils.isSkywardMember()) {
				GetMilesQuoteDTO milesQuoteResult = EmiratesCache.instance().getMilesQuoteResult();
				if (milesQuoteResult != null && milesQuoteResult.response.flyDomainObject.milesQuoteRes.itenarary.length > 0) {
					isMilesQuoteReceived = true;
				}
			}
		} else {
			if (!isMultiCitySearch()) {
				handleActionGetMileQuote();
			}
		}
		
		// Multi-city hides every sort and filter option regardless of the flags above.
		if (FareBrandingUtils.isMultiCitySearch()) {
			mLowestPrice.setVisibility(View.GONE);
			mMilesEarned.setVisibility(View.GONE);
			mFilterDirect.setVisibility(View.GONE);
			mFilterEkFlight.setVisibility(View.GONE);
			mFilterNonStop.setVisibility(View.GONE);
		
		} else {
			
			
			if (FareBrandingUtils.isSearchByMiles()) {
				mLowestPrice.setVisibility(View.VISIBLE);
				mMilesEarned.setVisibility(View.GONE);
			} else {
				
				mLowestPrice.setVisibility(View.VISIBLE);
				if(isMilesQuoteReceived){
					mMilesEarned.setVisibility(View.VISIBLE);
				}else{
					mMilesEarned.setVisibility(View.GONE);
				}
			}
			
			// With no unsold options, all flags keep their initial values and control falls to the
			// last branch, which hides every switch.
			if (!isAllNonStopFlight && hasNonStopFlight) {
				// Some, but not all, flights are non-stop: the non-stop switch is shown
				if (isAllEmiratesFlight) {
					mFilterEkFlight.setVisibility(View.GONE);
					mFilterNonStop.setVisibility(View.VISIBLE);
					mFilterDirect.setVisibility(View.GONE);
				} else {
					mFilterEkFlight.setVisibility(View.VISIBLE);
					mFilterNonStop.setVisibility(View.VISIBLE);
					mFilterDirect.setVisibility(View.GONE);
				}
			} else if (!isAllDirectFlight && isNonStopOptionEmpty && hasDirectFlight) {
				// No non-stop flights, but some direct ones: the direct switch is shown
				if (isAllEmiratesFlight) {
					mFilterEkFlight.setVisibility(View.GONE);
					mFilterNonStop.setVisibility(View.GONE);
					mFilterDirect.setVisibility(View.VISIBLE);
				} else {
					mFilterEkFlight.setVisibility(View.VISIBLE);
					mFilterNonStop.setVisibility(View.GONE);
					mFilterDirect.setVisibility(View.VISIBLE);
				}
			} else if (!isAllEmiratesFlight) {
				mFilterEkFlight.setVisibility(View.VISIBLE);
				mFilterNonStop.setVisibility(View.GONE);
				mFilterDirect.setVisibility(View.GONE);
			} else {
				mFilterEkFlight.setVisibility(View.GONE);
				mFilterNonStop.setVisibility(View.GONE);
				mFilterDirect.setVisibility(View.GONE);
			}
		}

		// This only ever hides the row. It is never made visible again here.
		if(mFilterEkFlight.getVisibility() == View.GONE && mFilterDirect.getVisibility() == View.GONE &&
				mFilterNonStop.getVisibility() == View.GONE){
			mShowOnly.setVisibility(View.GONE);
		}
	}
    
    /**
     * The fareFamilyView argument is not read.
     */
    public boolean checkMarketTaxesOnReturnJourney(FareFamilyView fareFamilyView) {
    	boolean marketTaxeOnReturn = false;
    	if (mBrandedPowSearchResultDTO.percentageTaxInd) {
    		// Other leg: 0 maps to 1, any other index maps to 0. That index needs an entry in
    		// mChosenFlegs.
    		int index = mCurrentIndex == 0 ? 1 : 0;
    		if (mChosenFlegs.get(index)) {
    			marketTaxeOnReturn = true;
    		}
    	}
    	return marketTaxeOnReturn;
    }

    /**
     * Calls the air price service and continues the flight booking.
     * @param theFareFamilyView
     * @param theIndex
     * @param theFlightOption
     */
    public void callGetAirPriceAndContinue(final FareFamilyView theFareFamilyView, final int theIndex, FlightOption theFlightOption) {
        // The fare on the current leg is paired with the fare already stored for the other leg in
        // the cached SelectedFlightVO. Its legList and brandList must hold entries 0 and 1.
        showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"),"");

        EmiratesCache instance = EmiratesCache.instance();
        List<String> airportCodes = new ArrayList<String>();
        final SearchRequestVO searchRequestVO = instance.getSearchObjectFromCache();
        final SelectedFlightVO selectedFlightVO = instance.getSelectedFlight();
        selectedFlightVO.getAirPriceResultsDTO = null; // Clear to get new AirlinePriceDTO
        // Every field starts as "". The += appends below would otherwise begin with the text
        // "null".
        GetAirPriceResultsRequestVO airPriceRequestVO = prepareNewGetAirPriceResultsRequestVO();

        // Leg 0 is taken from the tapped option when the user is on leg 0, otherwise from the
        // cached selection. Leg 1 is chosen the other way round.
        boolean isSelectLeftFare = (mCurrentIndex == 0);
        // Leg 0 flights
        OptionDetailsDTO optionDetails = isSelectLeftFare ? theFlightOption.getOptionDetail() :  selectedFlightVO.legList.get(0).options.optionDetails[0];
        String optionId1 = String.valueOf(optionDetails.optionId);
        FlightDetailsDTO[] flightDetails = optionDetails.flights0020.flightDetails;
        String deptDateTime = flightDetails[0].deptDate + " " + flightDetails[0].deptTime;
        airPriceRequestVO.cabinClasses += flightDetails[0].cabinclass;
        airPriceRequestVO.bookingClasses += flightDetails[0].bookingClass;
        airPriceRequestVO.origins += flightDetails[0].deptAirport;
        airPriceRequestVO.destinations += flightDetails[0].arrAirport;
        // Dates arrive as yyyy/MM/dd and are sent as dd/MM/yyyy.
        airPriceRequestVO.departureDates += FareBrandingUtils.formatDateToOtherPattern(flightDetails[0].deptDate, "yyyy/MM/dd", "dd/MM/yyyy");
        airPriceRequestVO.departureTimes += FareBrandingUtils.replaceColonInTime(flightDetails[0].deptTime);
        airPriceRequestVO.arrivalDates += FareBrandingUtils.formatDateToOtherPattern(flightDetails[0].arrDate, "yyyy/MM/dd", "dd/MM/yyyy");
        airPriceRequestVO.arrivalTimes += FareBrandingUtils.replaceColonInTime(flightDetails[0].arrTime);
        airPriceRequestVO.stops += flightDetails[0].stops;
        airPriceRequestVO.connectionFlags += flightDetails[0].isConnection;
        airPriceRequestVO.carrierCodes += flightDetails[0].airlineCode;
        airPriceRequestVO.flightNumbers += FareBrandingUtils.getFlightNumber(flightDetails[0].flightNumber);

        airportCodes.add(flightDetails[0].deptAirport);
        airportCodes.add(flightDetails[0].arrAirport);
        
        airPriceRequestVO.optionId0 = optionId1;
        
        BrandDetailsDTO brandDetail = isSelectLeftFare ? getBrandDetail(theFareFamilyView, theFlightOption.getOptionDetail().brands0020) : selectedFlightVO.brandList.get(0);
        airPriceRequestVO.fareBrand0 = brandDetail.brandCode;
        airPriceRequestVO.cabinClass0 = brandDetail.cabinClass;
        int numberOfFlights = flightDetails.length;
        
        // Leg 1 flights
        OptionDetailsDTO optionDetails2 = isSelectLeftFare ?  selectedFlightVO.legList.get(1).options.optionDetails[0] : theFlightOption.getOptionDetail();
        
        FlightDetailsDTO[] flightDetails2 = optionDetails2.flights0020.flightDetails;
        for(int idx = 1; idx < flightDetails2.length; idx++){
        	FlightDetailsDTO details = flightDetails2[idx];
            airPriceRequestVO.cabinClasses += ","+details.cabinclass;
            airPriceRequestVO.bookingClasses += details.bookingClass;
            airPriceRequestVO.origins += ","+details.deptAirport;
            airPriceRequestVO.destinations += details.arrAirport;
            airPriceRequestVO.departureDates += ","+FareBrandingUtils.formatDateToOtherPattern(details.deptDate, "yyyy/MM/dd", "dd/MM/yyyy");
            airPriceRequestVO.departureTimes +=","+ FareBrandingUtils.replaceColonInTime(details.deptTime);
            airPriceRequestVO.arrivalDates += ","+FareBrandingUtils.formatDateToOtherPattern(details.arrDate, "yyyy/MM/dd", "dd/MM/yyyy");
            airPriceRequestVO.arrivalTimes += ","+FareBrandingUtils.replaceColonInTime(details.arrTime);
            airPriceRequestVO.stops += ","+details.stops;
            airPriceRequestVO.connectionFlags +=","+details.isConnection;
            airPriceRequestVO.carrierCodes +=","+details.airlineCode;
            airPriceRequestVO.flightNumbers += ","+FareBrandingUtils.getFlightNumber(details.flightNumber);

            airportCodes.add(details.deptAirport);
            airportCodes.add(details.arrAirport);
            numberOfFlights++;
        }
        
        BrandDetailsDTO selectedBrandDetail2 = isSelectLeftFare ? selectedFlightVO.brandList.get(1) : getBrandDetail(theFareFamilyView, theFlightOption.getOptionDetail().brands0020);
        
        String optionId12 = optionId1 + "," + String.valueOf(optionDetails2.optionId);
        
        // Set value for request
        airPriceRequestVO.optionId1 = String.valueOf(optionDetails2.optionId);
        airPriceRequestVO.fareBrand1 = selectedBrandDetail2.brandCode;
        airPriceRequestVO.cabinClass1 = selectedBrandDetail2.cabinClass;
        // Counts every leg-0 flight plus each leg-1 flight appended by the loop. For example, 2
        // leg-0 flights and a 3-flight leg 1 give 2 + 2 = 4.
        airPriceRequestVO.numberOfFlights = String.valueOf(numberOfFlights);
        
        airPriceRequestVO.skywardsId = ServicesHolder.getSessionHandler().getCurrentSessionData().skywardsId;
        airPriceRequestVO.contactNumber = "";
        airPriceRequestVO.isConnectingPow = "true";
        airPriceRequestVO.isPriceRequest = "true";
        airPriceRequestVO.cabinCode = searchRequestVO.cabinCode;
        
        
        
        ServicesHolder.getFlyService().getAirPriceResults(airPriceRequestVO, new IFlyService.GetAirPriceResultsCallback() {
            
            @Override
            public void onSuccess(GetAirPriceResultsDTO getAirPriceResultsDTO) {
            	
                hideGSR();
                // An error object wins over status. Only status "success" stores the price on the
                // selection and lets the fare view continue.
                if(getAirPriceResultsDTO.error != null){
                	String message = FareBrandingUtils.getErrorMessage(SearchResultActivity.this, getAirPriceResultsDTO.error);
                	showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, message,"");
                }else if("success".equals(getAirPriceResultsDTO.status)){
                	selectedFlightVO.getAirPriceResultsDTO = getAirPriceResultsDTO;
                	theFareFamilyView.callBackOnClick();
                }else{
                	showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(""),"");
                }
            }
            
            @Override
            public void onFailure(Exception theException) {
            	hideGSR();
            	showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(theException.getMessage()),"");
            }
            
            @Override
            public void onNetworkFailure() {
            	hideGSR();
            	showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage("001.detail"),"");
            }
        });
    }
    
    public void setCurrentSelectedTotalPrice(double currentSelectedTotalPrice) {
		mCurrentSelectedTotalPrice = currentSelectedTotalPrice;
	}

    /**
     * Worked example: screen height 1920, panel top 1500, panel height 200 and action bar 150
     * leave 70 pixels.
     */
    private int getAvailableSpace() {
        return FareBrandingUtils.getScreenHeight(this) - (int)(mFlightDrawerSubTotalPanel.getY() + mFlightDrawerSubTotalPanel.getMeasuredHeight() + getActionBar().getHeight());
    }
    
    /**
     * mCabinClass holds at least two characters: the cabin class letter, then a brand letter.
     * Matching ignores case and the first match wins. Returns null when no cabin or brand matches.
     */
    private BrandDetailsDTO getBrandDetail(FareFamilyView fareFamilyView, BrandsDTO[] brands) {
    	boolean isGetBrandSuccess = false;
    	BrandDetailsDTO brand = null;
    	
    	String cabinClass = String.valueOf(fareFamilyView.mCabinClass.charAt(0));
    	String brandCode = String.valueOf(fareFamilyView.mCabinClass.charAt(1));
    	
    	brandCode = translateFareBrand(brandCode);
    	
    	for (BrandsDTO currentBrandDTO : brands) {
    		if (currentBrandDTO.cabinClass.equalsIgnoreCase(cabinClass)) {
    			for (BrandDetailsDTO currentBrand : currentBrandDTO.brandDetails) {
    	    		if (currentBrand.brandCode.equalsIgnoreCase(brandCode)) {
    	    			brand = currentBrand;
    	    			isGetBrandSuccess = true;
    	    			break;
    	    		}
    	    	}
    			if (isGetBrandSuccess) {
    				break;
    			}
    		}
    	}
    	
    	return brand;
    }


/**
 * Any letter other than R, P, S or F maps to FLEX, the same as S. For example, "R" becomes
 * "SPECIAL".
 */
private String translateFareBrand(String brandCode) {
	if (brandCode.equals("R")){
		brandCode = "SPECIAL";
	} else if (brandCode.equals("P")) {
		brandCode = "SAVER";
	} else if (brandCode.equals("S")) {
		brandCode = "FLEX";
	} else if (brandCode.equals("F")) {
		brandCode = "FLEXPLUS";
	} else {
		brandCode = "FLEX";
	}
	return brandCode;
}
    
    private GetAirPriceResultsRequestVO prepareNewGetAirPriceResultsRequestVO() {
    	GetAirPriceResultsRequestVO airPriceResultRequestVO = new GetAirPriceResultsRequestVO();
    	airPriceResultRequestVO.contactNumber = "";
		airPriceResultRequestVO.additionalInfo = "";
		airPriceResultRequestVO.remarks = "";
		airPriceResultRequestVO.notes ="";
		airPriceResultRequestVO.reference ="";
		airPriceResultRequestVO.extraData ="";
		airPriceResultRequestVO.optionId0 ="";
		airPriceResultRequestVO.optionId1 ="";
		airPriceResultRequestVO.isPriceRequest ="";
		airPriceResultRequestVO.cabinClasses ="";
		airPriceResultRequestVO.bookingClasses ="";
		airPriceResultRequestVO.comments = "";
		airPriceResultRequestVO.cabinCode = "";
		airPriceResultRequestVO.fareBrand0 ="";
		airPriceResultRequestVO.fareBrand1 ="";
		airPriceResultRequestVO.cabinClass0 = "";
		airPriceResultRequestVO.cabinClass1 = "";
		airPriceResultRequestVO.description = "";
		airPriceResultRequestVO.skywardsId ="";
		airPriceResultRequestVO.isConnectingPow = "";
		airPriceResultRequestVO.departureTimes = "";
		airPriceResultRequestVO.arrivalDates = "";
		airPriceResultRequestVO.departureDates ="";
		airPriceResultRequestVO.arrivalTimes ="";
		airPriceResultRequestVO.origins = "";
		airPriceResultRequestVO.destinations ="";
		airPriceResultRequestVO.carrierCodes = "";
		airPriceResultRequestVO.flightNumbers ="";
		airPriceResultRequestVO.connectionFlags = "";
		airPriceResultRequestVO.stops = "";
		airPriceResultRequestVO.numberOfFlights ="";
    	return airPriceResultRequestVO;
    }

    /**
     * The background thread polls the cache until the miles quote appears, the activity is
     * destroyed, or 300 * 1000 = 300000 ms pass. It then reports whether the quote has at least
     * one itinerary.
     */
    private void handleActionGetMileQuote() {
        new AsyncTask<Void, Void, Boolean>(){

            @Override
            protected Boolean doInBackground(Void... arg0) {
                EmiratesCache instance = EmiratesCache.instance();
                
                long startWaitingTime = SystemClock.elapsedRealtime();
                while (!instance.contains("MILES_QUOTE_RESULT") && isActivityActive) {
                    if (SystemClock.elapsedRealtime() - startWaitingTime < 300 * 1000) {//wait for 5 minutes
                        continue;
                    } else {
                        break;
                    }
                }
                boolean flag = false;
                // After a destroy or a timeout with no result, the answer is false.
                // getMilesQuoteResult may then return null, which the null check covers.
                if (isActivityActive) {
                    GetMilesQuoteDTO flyDTO = instance.getMilesQuoteResult();
                    
                    if (flyDTO != null && !FareBrandingUtils.isSearchByMiles() && FareBrandingUtils.isSkywardMember()) {
                        if (flyDTO.response.flyDomainObject.milesQuoteRes.itenarary.length > 0) {
                            flag = true;
                        } else {
                            flag = false;
                        }
                    
                    }
                }
                return flag;
            }
            
            @Override
            protected void onPostExecute(Boolean isMilesQuotesExist) {
                // Runs on the UI thread after the wait. The activity may be gone by then, and
                // multi-city or miles searches must keep the column as showItems set it.
                if (isActivityActive && mMilesEarned != null) {
                    if (FareBrandingUtils.isMultiCitySearch()) {
                        return;
                    }
                    if (FareBrandingUtils.isSearchByMiles()) {
                        return;
                    }
                    
                    try {
                        if (isMilesQuotesExist) {
                            mMilesEarned.setVisibility(View.VISIBLE);
                        } else {
                            mMilesEarned.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
	
	private void cancelSwitchFilter() {
		// Switches roll back to their confirmed status when changing the fare brand is cancelled
		mIsFilterEkOn = (mIsFilterEkOn != mIsFilterEKOnConfirmed ? mIsFilterEKOnConfirmed : mIsFilterEkOn);
		mIsFilterDirectOn = (mIsFilterDirectOn != mIsFilterDirectOnConfirmed ? mIsFilterDirectOnConfirmed : mIsFilterDirectOn);
		mIsFilterNonStopOn = (mIsFilterNonStopOn != mIsFilterNonStopOnConfirmed ? mIsFilterNonStopOnConfirmed : mIsFilterNonStopOn);
		
		mSwEmiratesFlight.setChecked(mIsFilterEKOnConfirmed);
		mSwDirectFlight.setChecked(mIsFilterDirectOnConfirmed);
		mSwNonStopFlight.setChecked(mIsFilterNonStopOnConfirmed);
	}
	
	/**
	 * Must run before a rebuild, so a later cancel returns to the filters the shown results use.
	 */
	private void confirmSwitchFilter() {
		// Stores the current filter switches as the confirmed status
		mIsFilterEKOnConfirmed = mIsFilterEkOn;
		mIsFilterDirectOnConfirmed = mIsFilterDirectOn;
		mIsFilterNonStopOnConfirmed = mIsFilterNonStopOn;
	}

	@Override
	protected void onDestroy() {
	    // Set before super.onDestroy so the polling loop and onPostExecute see the activity as
	    // gone.
	    isActivityActive = false;
	    super.onDestroy();
	}
}
