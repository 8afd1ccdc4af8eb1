package com.quamevik.emirates.presentation.bookflight.searchresult;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.datapipeline.service.request.SearchObject;
import com.quamevik.emirates.datapipeline.service.request.FlexiSearchRequest;
import com.quamevik.emirates.datapipeline.service.request.MilesAccrualRequest;
import com.quamevik.emirates.datapipeline.service.request.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.GetBrandedPowSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveMilesAccrualBDDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.ChosenCityInfo;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.module.FareFamilyView;
import com.quamevik.emirates.presentation.custom.module.FlightDrawerPanel;
import com.quamevik.emirates.presentation.custom.module.FlightDrawerSubTotalPanel;
import com.quamevik.emirates.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows flight search results per leg and keeps the drawer and subtotal panels in step with the
 * selected fares.
 */
public class SearchResultActivity extends BaseActivity implements SimpleGestureFilter.SimpleGestureListener
{
    public static String             EEEE_dd_MMM = "EEEE dd MMM";
    public static String             DD_MM_YYYY  = "dd-MM-yyyy";
    private static String            EMPTY_STRING      = "";

    public FlightDrawerPanel         mFlightDrawerPanel;

    public FlightDrawerSubTotalPanel mFlightDrawerSubTotalPanel;

    public SearchResultPagerAdapter  mViewPagerAdapter;

    /**
     * Per-leg flags keyed by leg position; a missing key reads as false.
     */
    public SparseArray<Boolean>      mChosenFlegs;

    public SearchObject              mSearchRequestVO;

    List<ChosenCityInfo>             mChosenCities;

    List<ChosenCityInfo>             mDisplayChosenCities;

    private MultiSearchRequestVO     mMultiSearchRequestVO;

    private String                   mCurrencyCode;

    private double                   mBasicRateExchange;

    private boolean                  mHashFlightFareSelected;

    private String                   mSortDialogTitle;

    private View                     mAproxPriceLayout;

   private LinearLayout              mInternalSubtotalLayout;

    private String                   mPreferredCurrencyCode;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    private void setPassengerInformation() {

        String inputAdult, inputChild, inputInfant, inputYouth;
        // Multi-city searches keep their passenger counts on the multi-search request; every other
        // search uses the single search object.
        if(!isMultiCitySearch()) {
            inputAdult = mSearchRequestVO.numberOfAdults;
            inputChild = mSearchRequestVO.numberOfChildren;
            inputInfant = mSearchRequestVO.numberOfInfants;
            inputYouth = mSearchRequestVO.numberOfYouths;
        }else{
            inputAdult = mMultiSearchRequestVO.numberOfAdults;
            inputChild = mMultiSearchRequestVO.numberOfChildren;
            inputInfant = mMultiSearchRequestVO.numberOfInfants;
            inputYouth = mMultiSearchRequestVO.numberOfYouths;
        }

        int numAdult = 0;
        int numChild = 0;
        int numInfant = 0;
        int numYouth = 0;
        int total = 0;

        // Null, empty or non-numeric counts are treated as zero and do not stop the other counts
        // from being read.
        if (inputAdult != null && !EMPTY_STRING.equals(inputAdult)) {
            try {
                numAdult = Integer.parseInt(inputAdult);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (inputChild != null && !EMPTY_STRING.equals(inputChild)) {
            try {
                numChild = Integer.parseInt(inputChild);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (inputInfant != null && !EMPTY_STRING.equals(inputInfant)) {
            try {
                numInfant = Integer.parseInt(inputInfant);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(inputYouth != null && !EMPTY_STRING.equals(inputYouth)){
            try{
                numYouth = Integer.parseInt(inputYouth);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        setPassengerDetail(numAdult, numChild, numInfant, numYouth);
        // The total is the sum of all four counts, including infants and youths.
        total = numAdult + numChild + numInfant + numYouth;
        setPassengerTotal(total);
    }

    public void setAdvertCurrencyPrice(String currencyCode, double total) {
        mFlightDrawerPanel.setAdvertCurrencyPrice(currencyCode, total);
    }

    public void setPassengerDetail(int numAdult, int numChild, int numInfant, int numYouth) {
        mFlightDrawerPanel.setPassengerDetails(numAdult, numChild, numInfant,numYouth);
    }

    public void setPassengerTotal(int total) {
        mFlightDrawerPanel.setPassengerTotal(total);
    }

    public void setSearchedClass(String className) {
        mFlightDrawerPanel.setSearchedClass(className);
    }

    public void setDepartureAirportCode(String airportCode) {
        mFlightDrawerSubTotalPanel.setDeptAirport(airportCode);
    }

    public void setDestinationAirportCode(String airportCode) {
        mFlightDrawerSubTotalPanel.setArrAirport(airportCode);
    }

    public void setDepartureAirportCodeFade(String fromAirportCode ) {
       mFlightDrawerPanel.setDepartureAirportCodeFade(fromAirportCode);
    }

    public void setAllAirportCodeFade(String fromAirport, String toAirport ) {
        mFlightDrawerPanel.setAllAirportCodeFade(fromAirport, toAirport);
    }

    public void setDestinationAirportCodeFade(String toAirportCode) {
        mFlightDrawerPanel.setDestinationAirportCodeFade(toAirportCode);
    }

    public FlightDrawerPanel getFlightDrawerPanel() {
        return mFlightDrawerPanel;
    }

    public void setChosenCityAdapter(CustomListViewAdapter chosenCityAdapter){
        // The drawer panel may be absent, in which case the adapter is not set.
        if(mFlightDrawerPanel != null){
            mFlightDrawerPanel.setChosenCityAdapter(chosenCityAdapter);
        }
    }

    public void updateChosenCityAdapter(CustomListViewAdapter chosenCityAdapter){
        if(mFlightDrawerPanel != null){
            mFlightDrawerPanel.updateChosenCity(chosenCityAdapter);
        }
    }

    public void closeChosenCity(){
        mFlightDrawerPanel.closeChosenCity();
    }

    public void setFlightType(int drawableId) {
        mFlightDrawerSubTotalPanel.setFlightType(drawableId);
    }
    
    public void setDepartingFlightDate(String departDate) {
        mFlightDrawerSubTotalPanel.setDepartingFlightDate(departDate);        
    }
    
    public void setReturningFlightDate(String returnDate) {
        mFlightDrawerSubTotalPanel.setReturningFlightDate(returnDate);
    }

    public void setFlightDate(String date) {
        mFlightDrawerSubTotalPanel.setDate(date);
    }

    public void setSubTotalCurrencyPrice(String currencyCode, double total, boolean hasTaxInside) {
        mFlightDrawerSubTotalPanel.setSubTotalCurrencyPrice(currencyCode, total, hasTaxInside);
    }

    public void setApproxCurrencyPrice(String currencyCode, double total) {
        mFlightDrawerSubTotalPanel.setApproxCurrencyPrice(currencyCode, total);
        mFlightDrawerSubTotalPanel.showCurrencyInfoImage();      
    }

    public void setApproxCurrencyConverterPrice(double totalFare) {
        // A null or empty preferred currency falls back to the app default.
        if (mPreferredCurrencyCode == null || "".equals(mPreferredCurrencyCode)) {
            mPreferredCurrencyCode = getResources().getString(R.string.search_result_default_currency);
        }
        // The approximate price is shown only when the preferred currency differs from the fare
        // currency and a positive rate is known; for example, a rate of 0.27 and a fare of 1000
        // give 270.
        if (!mPreferredCurrencyCode.equals(mCurrencyCode) && mBasicRateExchange>0) {
            double flightBookingExchange = mBasicRateExchange * totalFare;
            mAproxPriceLayout.setVisibility(View.VISIBLE);
            setApproxCurrencyPrice(mPreferredCurrencyCode, flightBookingExchange);
            SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();
            selectedFlightVO.convertedCurrency = mPreferredCurrencyCode;
            selectedFlightVO.convertedTotalFare = flightBookingExchange;
            selectedFlightVO.basicCurrencyExchange = mBasicRateExchange;
        } else {
            // Otherwise the converted fields on the cached selected flight are cleared, so no
            // earlier conversion stays on it.
            SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();
            selectedFlightVO.convertedCurrency = "";
            selectedFlightVO.convertedTotalFare = 0.0;
            selectedFlightVO.basicCurrencyExchange = 0.00;
            mAproxPriceLayout.setVisibility(View.GONE);
        }
    }

    public List<ChosenCityInfo> getChosenCities(){
        return mChosenCities;
    }

    public List<ChosenCityInfo> getDisplayChosenCities(){
        return mDisplayChosenCities;
    }

    public LinearLayout getSubTotalInternalLayout() {
        return mFlightDrawerSubTotalPanel.getSubTotalInternalLayout();
    }

    public void getFlexiSearch(final SearchObject brandedPowSearchRequestVO, final FlexiSearchRequest flexiRequest) {

        final IFlyService mFlyService = ServicesHolder.getFlyService();
        final EmiratesCache mCache = EmiratesCache.instance();
        showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");
        mFlyService.getFlexiSearchResult(flexiRequest, new IFlyService.GetFlexiSearchResultCallback() {
            @Override
            public void onSuccess(GetFlexiSearchResultDTO result) {
                // The flexi result is cached first, and the branded search is only sent after it
                // succeeds; a failure of either call hides the wait notice and reports the error.
                mCache.putFlexiSearchDTOToCache(result);
                mFlyService.getBrandedPowSearchResult(brandedPowSearchRequestVO, new IFlyService.GetBrandedPowSearchResultCallback() {
                    @Override
                    public void onSuccess(GetBrandedPowSearchResultDTO result) {
                        BrandedPowResDTO brandedPowResDTO = result.response.flyDomainObject.brandedPowRes;
                        mCache.putSearchResultsToCache(brandedPowResDTO);
                        mCache.putSearchObjectToCache(brandedPowSearchRequestVO);
                        // Search type 0 is recorded together with the results and request before
                        // the cache is read back.
                        mCache.putSearchTypeToCache(0);

                        getResultFromCache();
                        showSearchSummary(0);
                        // The departure date comes in as dd-MM-yyyy in US locale and is shown as a
                        // weekday, day and month name in the device locale.
                        String strCurrentDate = formatDate(brandedPowSearchRequestVO.departureDate, DD_MM_YYYY, EEEE_dd_MMM);
                        setFlightDate(strCurrentDate);
                        hideGSR();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        hideGSR();
                        mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
                    }

                    @Override
                    public void onNetworkFailure() {
                        hideGSR();
                        mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                hideGSR();
                mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
            }

            @Override
            public void onNetworkFailure() {
                hideGSR();
                mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
            }
        });
    }

    public void runSubTotalGlowEffect(final FareFamilyView view) {
        if(mFlightDrawerSubTotalPanel != null){
            mInternalSubtotalLayout = mFlightDrawerSubTotalPanel.getSubTotalInternalLayout();
            mInternalSubtotalLayout.setVisibility(View.VISIBLE);
            // The subtotal layout is made visible before the glow starts; the view's isAnimationOn
            // flag is true only while the glow runs. Nothing happens when the panel is absent.
            Animation glowAnimation = AnimationUtils.loadAnimation(this, R.anim.glow_effect);
            glowAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view.isAnimationOn = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.isAnimationOn = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mInternalSubtotalLayout.startAnimation(glowAnimation);
        }

    }

    /**
     * Returns an empty string if the input is null or does not parse with the input pattern, so a
     * bad date shows as blank text rather than raising an error.
     */
    private String formatDate (String strDate, String inputDateFormat,String outputDateFormat) {
        String formatedDate = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputDateFormat, Locale.US);
            Date date = simpleDateFormat.parse(strDate);

            simpleDateFormat = new SimpleDateFormat(outputDateFormat, Locale.getDefault());
            formatedDate = simpleDateFormat.format(date);
        } catch (Exception e) {
        }
        return formatedDate;
    }

    public void retrieveMileBD(SelectedFlightVO selectedFlightVO){

        MilesAccrualRequest milesAccrualRequest = new MilesAccrualRequest();
        if("ON".equalsIgnoreCase(EmiratesCache.instance().getTripType())){
            // One-way request: only the first leg's first option and the first brand are sent, and
            // the second-leg fields go out empty.
            OptionDetailsDTO option = selectedFlightVO.legList.get(0).options.optionDetails[0];
            BrandDetailsDTO brand = selectedFlightVO.brandList.get(0);
            milesAccrualRequest.brandCode = brand.brandCode;
            milesAccrualRequest.optionId = String.valueOf(option.optionId);
            // A comma-separated cabin class is cut to its first character, so "Y,J" becomes "Y"; a
            // null cabin class is sent as empty text.
            milesAccrualRequest.cabinClass =   brand.cabinClass != null ? (brand.cabinClass.contains(",")?brand.cabinClass.substring(0,1) : brand.cabinClass) : "";
            milesAccrualRequest.secondBrandCode = "";
            milesAccrualRequest.secondOptionId = "";
            milesAccrualRequest.secondCabinClass = "";

        }else if("RE".equalsIgnoreCase(EmiratesCache.instance().getTripType())){
            // Return request: the first leg fills the primary fields and every later leg writes
            // the second fields, so brandList must have an entry for each leg.
            for(int i = 0; i < selectedFlightVO.legList.size(); i++){
                OptionDetailsDTO option = selectedFlightVO.legList.get(i).options.optionDetails[0];
                BrandDetailsDTO brand = selectedFlightVO.brandList.get(i);
                String cabinclass = "";
                if(brand.cabinClass != null){
                	if(brand.cabinClass.contains(",")){
                		cabinclass = brand.cabinClass.substring(0,1);
                	}else{
                		cabinclass = brand.cabinClass;
                	}
                }
                if(i==0){
                    milesAccrualRequest.brandCode = brand.brandCode;
                    milesAccrualRequest.optionId = String.valueOf(option.optionId);
                    milesAccrualRequest.cabinClass = cabinclass;
                }else{
                    milesAccrualRequest.secondBrandCode = brand.brandCode;
                    milesAccrualRequest.secondOptionId =  String.valueOf(option.optionId);
                    milesAccrualRequest.secondCabinClass =  cabinclass;
                }
            }


        }else{
            // Multi-city request: each leg adds one comma-separated item, with brand "FLEX" for
            // every leg; two legs with option IDs 3 and 7 give optionId "3,7" and brandCode
            // "FLEX,FLEX".
            milesAccrualRequest.brandCode = "";
            milesAccrualRequest.optionId = "";
            milesAccrualRequest.cabinClass = "";
            for(int i = 0; i < selectedFlightVO.legList.size(); i++){
                OptionDetailsDTO option = selectedFlightVO.legList.get(i).options.optionDetails[0];
                if(i>0){
                    milesAccrualRequest.brandCode += ",";
                    milesAccrualRequest.optionId += ",";
                    milesAccrualRequest.cabinClass += ",";
                }
                milesAccrualRequest.brandCode += "FLEX";
                milesAccrualRequest.optionId +=  String.valueOf(option.optionId);
                // Cabin class is read from the first flight of each leg's first option, so each
                // leg needs at least one option with at least one flight.
                milesAccrualRequest.cabinClass += option.flights0020.flightDetails[0].cabinclass;
            }
        }
        ServicesHolder.getFlyService().retrieveMilesAccrualBD(milesAccrualRequest, new IFlyService.RetrieveMilesAccrualBDCallback() {
            @Override
            public void onSuccess(RetrieveMilesAccrualBDDTO data) {
                final ReviewItineraryDetails reviewItineraryObject = new ReviewItineraryDetails();
                reviewItineraryObject.retrieveMilesAccrualBDDTO = data;
                // The review details are cached under this key before the member lookup, and the
                // logged-in name is then set on the same object.
                EmiratesCache.instance().put("REVIEW_ITINERARY_DETAILS", reviewItineraryObject);
                ISkywardsMemberService serviceSkywards= ServicesHolder.getSkywardsMemberService();
                serviceSkywards.getMember(new ISkywardsMemberService.DataCallback<SkywardsMemberEntity>() {

                    @Override
                    public void onResult(SkywardsMemberEntity data, Exception e) {
                        // Navigation to the itinerary review only happens when the member lookup
                        // succeeds; a logged-in Skywards member also has their profile cached and
                        // their full name shown.
                        if (e == null) { //Success
                            if (data != null) {
                                if(FareBrandingUtils.isSkywardMember()) {
                                    EmiratesCache.instance().putLoginMemberInfo(data.skywardsProfile.member);
                                    reviewItineraryObject.loggedInUsername = data.skywardsProfile.member.firstName + " " + data.skywardsProfile.member.lastName;
                                }
                            }
                            // If mapping the search result fails, the failure notice replaces the
                            // wait notice and the review screen is not opened.
                            try {
                                ReviewItineraryUtils.mappingDataFromSearchResult(SearchResultActivity.this);
                            } catch (Exception e1) {
                                showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(e1.getMessage()), "");
                                return;
                            }
                            hideGSR();
                            Intent intent = new Intent(SearchResultActivity.this, ReviewItineraryActivity.class);
                            startActivityForResult(intent, 0);
                            overridePendingTransition(R.anim.slide_up_from_bottom, 0);
                        } else {
                            hideGSR();
                            new StringBuilder("Cannot fetch the current log-in user data: ").append(e.getMessage());
                            mGTMUtilities.onServerSiteError("Book A Flight", "Cannot Fetch The Current Log-in Uuser Data: " + e.getMessage());
                        }
                    }

                });
            }

            @Override
            public void onFailure(Exception e) {
                new StringBuilder("Fail: ").append(e.getMessage());
                hideGSR();
                mGTMUtilities.onServerSiteError("Book A Flight", "Fail: " + e.getMessage());
            }

            @Override
            public void onNetworkFailure() {
                hideGSR();
                mGTMUtilities.onServerSiteError("Book A Flight", "Fail: " + "001.detail");
            }

        });


    }
    public void discardChangesCallback(int index){
        // Walks from the last leg down to just after index, so removing a fragment never shifts a
        // position still to be visited; legs at or before index are kept.
        for(int i = mChosenFlegs.size()-1; i > index; i--){

            mViewPagerAdapter.removeFragment(i);
            // removeFragment may shrink the flags, so a flag is reset only while its position
            // still exists.
            if(i<mChosenFlegs.size()){
                mChosenFlegs.put(i, false);
            }
        }
        mViewPagerAdapter.notifyDataSetChanged();

        // Trims chosen cities from the end back to index, keeping entries 0..index; removing from
        // the end keeps the remaining positions stable.
        for(int i = mChosenCities.size() - 1; i > index; i--){
            mChosenCities.remove(i);
        }
        List<Boolean> otpBrazilList = EmiratesCache.instance().getBrazilOTPList();
        if(otpBrazilList!=null){
            // The cached OTP list is trimmed the same way, so it stays aligned with the legs; with
            // no cached list this step is skipped.
            for(int i = otpBrazilList.size()-1; i > index; i--){
                otpBrazilList.remove(i);
            }
        }
        updateSearchResultMultiCity(index);
    }

    private void updateSearchResultMultiCity(int index) {
        List<ChosenCityInfo> chosenCityInfos = removeChosenCity(index);
        CustomListViewAdapter customListViewAdapter = new CustomListViewAdapter(this, chosenCityInfos);
        updateChosenCityAdapter(customListViewAdapter);

        clearMultiDepartureText();
    }

    private List<ChosenCityInfo> removeChosenCity(int index) {
        List<ChosenCityInfo> chosenCities = getChosenCities();
        for (int i = 0; i < chosenCities.size(); i++) {
            ChosenCityInfo info = chosenCities.get(i);
            // Matches on the entry's own index, not its position in the list; only the first match
            // is removed, and the loop stops at once because the list has changed.
            if (info.getIndex() == index)
            {
                chosenCities.remove(info);
                break;
            }
        }
        return chosenCities;
    }

    public boolean canBeSelected(boolean isLoggedIn, int position){
        // A leg with no flag reads as not chosen and can always be selected; a chosen leg can be
        // reselected only if it is the last flagged leg or the last page of the pager.
        if (!mChosenFlegs.get(position, false).booleanValue()){
            return true;
        }
        if (position == mChosenFlegs.size() - 1)
            return true;
        else if (position == mViewPagerAdapter.getCount() - 1){
            return true;
        }
        return false;
    }

    public void setMultiDepartureText(String text){
        mFlightDrawerSubTotalPanel.setMultiDepartureText(text);
    }

    public void clearMultiDepartureText(){
        mFlightDrawerSubTotalPanel.clearMultiDepartureText();
    }

    public String getMessageWait(){
        return TridionHelper.getTridionString("notification.PleaseWait.text");
    }

    public void updateRetrieveSearchResult(int index,boolean needToDiscard){
        showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, getMessageWait(), "");
        // lastLegIndex is zero-based, so adding one gives the leg count; flightTypes and
        // fareOptionIds are "~"-separated with one entry per leg, and a non-numeric lastLegIndex
        // throws here after the wait notice is already shown.
        Integer lastIndex = Integer.parseInt(mMultiSearchRequestVO.lastLegIndex)+1;
        String[] flighType = mMultiSearchRequestVO.flightTypes.split("~");
        String[] tempFareOptIds = extract(mMultiSearchRequestVO.fareOptionIds, "~");
        for(int i = index; i < lastIndex; i++){
            flighType[index] = "-1";
            tempFareOptIds[index] = EMPTY_STRING;
        }
        mMultiSearchRequestVO.flightTypes = StringUtils.join(flighType, "~");
        mMultiSearchRequestVO.fareOptionIds =StringUtils.join(tempFareOptIds, "~");
        mMultiSearchRequestVO.currentLegNumber = String.valueOf(index + 1);

        List<Boolean> otpBrazilList = EmiratesCache.instance().getBrazilOTPList();
        if(otpBrazilList!=null){
            // Removes by position, so the cached list must already hold an entry at this index.
            otpBrazilList.remove(index);
        }
        // The new search for this leg is requested before the later legs are discarded, so both
        // steps work from the same index.
        callRetrieveSearchResults(mMultiSearchRequestVO, index);
        if(needToDiscard){
            discardChangesCallback(index);
        }
    }

    public void setSubTotalMilesPrice(String totalMiles, boolean updateVisibility) {
        mFlightDrawerSubTotalPanel.setSubTotalMile(totalMiles, updateVisibility);
    }

    public void setSubtotalTaxPrice(String currencyCode, double totalTax) {
        mFlightDrawerSubTotalPanel.setSubTotalMileTax(currencyCode, totalTax);
    }

    public void setHashFlightFareSelected(boolean isHashFlightFareSelected) {
        this.mHashFlightFareSelected = isHashFlightFareSelected;
    }

    private void showSortConfirmDialog(final SortAndFilterType sortType) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle(mSortDialogTitle);

        alertDialogBuilder.setMessage(TridionHelper.getTridionString("FL_PayInMilesToggle.SlectionWillBeLost"));
        // Confirming applies the chosen sort or filter; cancelling reverts the filter switch
        // instead.
        alertDialogBuilder.setPositiveButton(TridionHelper.getTridionString("Ok_Button"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                dialoginterface.dismiss();
                processFilterAndSort(sortType);
            }
        });

        alertDialogBuilder.setNegativeButton(TridionHelper.getTridionString("Cancel_Button"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                cancelSwitchFilter();
                dialog.cancel();
            }
        });

        alertDialogBuilder.show();
    }
}
