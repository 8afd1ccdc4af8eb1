package com.quamevik.emirates.presentation.bookflight.searchresult;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.request.model.SearchObject;
import com.quamevik.emirates.datapipeline.request.model.FareResultsRequest;
import com.quamevik.emirates.datapipeline.request.model.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveFareResultsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleActivity;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.generic.GSRUpdateFragment;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultActivity extends BaseActivity implements
        SimpleGestureFilter.SimpleGestureListener {
    @Inject
    protected IGTMUtilities mGTMUtilities;

    public ViewPager mViewPager;
    public SearchResultPagerAdapter mViewPagerAdapter;
    /**
     * Keyed by leg index, and true once that leg's flight is chosen.
     */
    public SparseArray<Boolean> mChosenFlegs;
    public SearchObject mSearchRequestVO;
    private MultiSearchRequestVO mMultiSearchRequestVO;
    public BrandedPowResDTO mBrandedPowSearchResultDTO;
    public GetFlexiSearchResultDTO mFlexiSearchResultDTO;
    private int mCurrentIndex;
    public OnClickListener mOnClickListener;
    private GSRUpdateFragment mGSRNotification;

    private RelativeLayout mMainLayout;
    private String mCurrencyCode;

    /**
     * The fragment is looked up once and then reused.
     */
    public GSRUpdateFragment getGSRFragment() {
        if (mGSRNotification == null) {
            mGSRNotification = (GSRUpdateFragment) getSupportFragmentManager().findFragmentById(R.id.gsr_fragment_results);
        }
        return mGSRNotification;

    }
    public void hideGSR() {
        getGSRFragment().hideGSRNotification();
    }
    public void showInsufficientMiles() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(TridionHelper.getTridionString("You_dont_have_enough_miles"));
        builder.setPositiveButton(TridionHelper.getTridionString("Ok_Button"), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }
    public void showGSR(GSRNotification.GSR_TYPE gsrType, String text, String tag) {
        getGSRFragment().showGsrNotification(gsrType, text, tag);
        mMainLayout.invalidate();
    }

    @Override
    public void onBackPressed(){
        // While the please-wait notice is up, back does nothing. callRetrieveFareResults shows
        // that notice, so back is blocked during repricing.
        if (getGSRFragment() ==null || !getGSRFragment().isPleaseWaitShowing()) {

           if (this.mCurrentIndex>0)
           {  mViewPager.setCurrentItem(mCurrentIndex - 1, true);
           }else {
               finish();
               overridePendingTransition(0, R.anim.slide_down_to_bottom);
           }

            mOnClickListener.enableView();
        }
    }

    private void callGTMTags() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();
    }

    private void getResultFromCache() {

        EmiratesCache cache = EmiratesCache.instance();
        cache.putChosenLegsToCache(mChosenFlegs);

        boolean objectNotNull = true;
        // Search type 1 takes the multi-city path and skips the sold-out and not-available checks.
        switch (cache.getSearchType()) {
            case 1:
                cache.putTripTypeToCache("MULTI");
                mBrandedPowSearchResultDTO = (BrandedPowResDTO)EmiratesCache.instance().getSearchResults();
                if (mBrandedPowSearchResultDTO != null) {
                    mCurrencyCode = mBrandedPowSearchResultDTO.currencyCode;
                }
                mMultiSearchRequestVO = (MultiSearchRequestVO) cache.getSearchObjectMultiFromCache();
                mCurrencyCode = mBrandedPowSearchResultDTO.currencyCode;
                objectNotNull = false;
                break;
            default:
                mBrandedPowSearchResultDTO = (BrandedPowResDTO)EmiratesCache.instance().getSearchResults();
                if (mBrandedPowSearchResultDTO != null) {
                    mCurrencyCode = mBrandedPowSearchResultDTO.currencyCode;
                }
                mSearchRequestVO = (SearchObject) EmiratesCache.instance().getSearchObjectFromCache();
                mFlexiSearchResultDTO = (GetFlexiSearchResultDTO)EmiratesCache.instance().getFlexiSearchResultDTO();
                // When a flexible-date result exists, its currency overrides the branded result's
                // currency.
                if (mFlexiSearchResultDTO != null) {
                    mCurrencyCode = mFlexiSearchResultDTO.response.flyDomainObject.flexiRes.currencyCode;
                }
                // More than one leg is stored as "RE" and exactly one as "ON". Zero legs leaves
                // the cached trip type unchanged.
                if (mBrandedPowSearchResultDTO.legs.leg.length>1) {
                    cache.putTripTypeToCache("RE");
                } else if (mBrandedPowSearchResultDTO.legs.leg.length ==1){
                    cache.putTripTypeToCache("ON");
                }
                break;
        }

        // brandList and legList get one null slot per leg, so that later lookups by leg index,
        // such as legList.get(index), line up.
        SelectedFlightVO flightVO = new SelectedFlightVO();
        flightVO.brandList = new ArrayList<>();
        flightVO.legList = new ArrayList<>();
        flightVO.buildNewObjectForRI(mBrandedPowSearchResultDTO);
        flightVO.thirdPartyPayment = mBrandedPowSearchResultDTO.thirdPartyPayment;
        if (objectNotNull) {

            BookFlightLegDTO []legs = mBrandedPowSearchResultDTO.legs.leg;
            for(int i =0 ;  i < legs.length ; i ++ ){
                BookFlightSearchResultFragment fragment = (BookFlightSearchResultFragment)mViewPagerAdapter.getItem(i);
                boolean fragmentCreationFlag;
                if (fragment ==null) {
                    fragmentCreationFlag=true;
                    fragment  = new BookFlightSearchResultFragment();
                    mViewPagerAdapter.addFragment(i, fragment);
                } else {
                    fragmentCreationFlag=false;
                }
                // The brands are sorted before the sold-out check and the not-available list,
                // because getNotAvailableFareBrands depends on entries of one cabin being grouped
                // first.
                FareBrandingUtils.sortMarketApplicableBrands((BrandedPowResDTO.MarketApplicableBrds)mBrandedPowSearchResultDTO.marketApplicableBrds);

                // An empty result leaves the page as it is. "NO_RESULT_FOR_DATE" replaces this
                // screen. Any other value is the cabin to offer instead.
                String completeSoldOutErrorMessage = this.checkCompleteSoldOut(i, mBrandedPowSearchResultDTO);
                if (StringUtils.isNotEmpty(completeSoldOutErrorMessage)) {
                    if (isCompleteSoldOutErrorMessage(completeSoldOutErrorMessage)) {
                        processNotAvailableError(completeSoldOutErrorMessage);
                    } else {
                        fragment.setNextCabinClass(completeSoldOutErrorMessage);
                    }
                }

                fragment.setNotAvailableFareBrands(this.getNotAvailableFareBrands(i, mBrandedPowSearchResultDTO));
                fragment.setSearchResult(i, mBrandedPowSearchResultDTO, mSearchRequestVO, mFlexiSearchResultDTO, SortAndFilterType.FILTER_NONE,SortAndFilterType.SORT_NONE);

                // Only fragments that already existed are redrawn. New ones are added to the
                // adapter at index i.
                if (!fragmentCreationFlag){
                    fragment.updateNormalView();
                }
                // Every leg starts unchosen. fragmentCallback reprices only when all of them are
                // true.
                mChosenFlegs.put(i,false);
                flightVO.brandList.add(null);
                flightVO.legList.add(null);

            }

        } else {
            BookFlightLegDTO []legs = mBrandedPowSearchResultDTO.legs.leg;
            // This loop stops at the first null leg. "DEPARTURE_RETURN" ends up describing the
            // last leg processed.
            for(int i =0 ; i < legs.length && legs[i] != null;i ++ ){
                if (i == 0) {
                    cache.put("DEPARTURE_RETURN", "DEPARTURE");
                } else {
                    cache.put("DEPARTURE_RETURN", "RETURN");
                }
                BookFlightSearchResultFragment fragment = (BookFlightSearchResultFragment)mViewPagerAdapter.getItem(i);
                boolean fragmentCreationFlag;
                if (fragment ==null){
                    fragmentCreationFlag=true;
                    fragment  = new BookFlightSearchResultFragment();
                    mViewPagerAdapter.addFragment(i, fragment);
                } else {
                    fragmentCreationFlag = false;
                }
                fragment.setSearchResult(i, mBrandedPowSearchResultDTO, mMultiSearchRequestVO,SortAndFilterType.FILTER_NONE,SortAndFilterType.SORT_NONE);

                if (!fragmentCreationFlag) {
                    fragment.updateNormalView();
                }


            }
            // This runs over all legs, including any after a null one. The size checks keep both
            // lists at exactly legs.length entries.
            for(int i =0 ; i < legs.length ; i ++ ){
                mChosenFlegs.put(i ,false);
                if (flightVO.brandList.size() < legs.length)flightVO.brandList.add(null);
                if (flightVO.legList.size() < legs.length)flightVO.legList.add(null);

            }

            View layout = (View) this.findViewById(R.id.flight_drawer_layout_advert);
            layout.setVisibility(View.GONE);
            View nodisclaimer = (View) this.findViewById(R.id.flight_drawer_panel_search_result_no_disclaimer);
            nodisclaimer.setVisibility(View.GONE);
        }

        EmiratesCache.instance().putSelectedFlight(flightVO);
        // The pager is notified after all fragments are added, so that new pages appear.
        mViewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Each brandCC entry is a "cabin,brand" string, so an entry without a comma throws here. Only
     * the leading run of entries that share the first entry's cabin is examined. For example,
     * "Y,A", "Y,B", "J,C" checks only Y/A and Y/B. An empty brandCC gives an empty list.
     */
    private List<String[]> getNotAvailableFareBrands(int leg, BrandedPowResDTO brandResDTO) {
        List<String[]> notAvailList = new  ArrayList<String[]>();
        BookFlightLegDTO legDTO = brandResDTO.legs.leg[leg];
        String previousCabin ="";
        int index=0;
        BrandedPowResDTO.MarketApplicableBrds.BrandCC[] res = brandResDTO.marketApplicableBrds.brandCC;
        for (BrandedPowResDTO.MarketApplicableBrds.BrandCC item : res) {
            String[] arr = item.brandCC.split(",");
            String cabinClass = arr[0];

            if(index==0){
                previousCabin=cabinClass;
            }
            if(index>0){
                if(!cabinClass.equals(previousCabin)){
                    //Means the cabinclass list is completed
                    break;
                }
            }

            //checking brand not available in any flights
            if(isBrandIsNotApplicableAllFlights(arr[0],arr[1],legDTO)){
                notAvailList.add(arr);
            }
            index++;
        }

        return notAvailList;
    }

    /**
     * A brand counts as present if any option lists it in this cabin as applied or as sold out. It
     * is reported as not applicable only when neither holds in every option.
     */
    private boolean isBrandIsNotApplicableAllFlights(String cabin,String brandCode,BookFlightLegDTO legDTO){
        boolean result = true;
        for (OptionDetailsDTO dto : legDTO.options.optionDetails){
            for (BrandsDTO brandsDTO: dto.brands0020){
                for(BrandDetailsDTO brandDetailsDTO : brandsDTO.brandDetails){
                    if(brandsDTO.cabinClass.equals(cabin)&& brandDetailsDTO.brandCode.equals(brandCode)){
                        if(brandDetailsDTO.applyIndicator || brandDetailsDTO.soldOutIndicator){
                            result=false;
                            break;
                        }

                    }
                }

            }

        }

        return result;
    }
    /**
     * finish() removes this screen, so back from the flexible results does not return here.
     */
    private void processNotAvailableError(String errorMessage) {
        Intent intent = new Intent(this, SearchResultFlexibleActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        finish();
    }

    private boolean isCompleteSoldOutErrorMessage(String errMsg) {
        return "NO_RESULT_FOR_DATE".equals(errMsg) || "NO_RESULT_FOR_CABIN".equals(errMsg);
    }

    /**
     * The entry's cabin is trimmed before comparing. getNotAvailableFareBrands does not trim.
     */
    private List<String[]> getBrands(String mClass, BrandedPowResDTO.MarketApplicableBrds res) {
        List<String[]> availList = new  ArrayList<String[]>();
        BrandedPowResDTO.MarketApplicableBrds.BrandCC[]rr = res.brandCC;
        for (BrandedPowResDTO.MarketApplicableBrds.BrandCC item : rr) {
            String[] arr = item.brandCC.split(",");
            if (mClass.equals(arr[0].trim())) {
                availList.add(arr);
            }
        }
        return availList;
    }

    /**
     * Returns the entry that follows nextClass in CABIN_ARRAY. If nextClass is the last entry or
     * is not in the array, it is returned unchanged, and callers treat that equality as "no higher
     * cabin".
     */
    private String getNextCabinClass(String nextClass) {
        for (int i = 0; i < FareBrandingUtils.CABIN_ARRAY.length; i++) {
            if(FareBrandingUtils.CABIN_ARRAY[i].equals(nextClass) && (i < FareBrandingUtils.CABIN_ARRAY.length - 1)) {
                return FareBrandingUtils.CABIN_ARRAY[i+1];
            }
        }
        return nextClass;
    }

    /**
     * Returns "" when the leg's lowest cabin has a fare that is applied and not sold out. Returns
     * "NO_RESULT_FOR_DATE" when no higher cabin exists, when the next cabin is "F" and empty, or
     * when the next two cabins are both empty. Otherwise it returns the cabin directly above the
     * lowest one, even when only the cabin two above it had fares.
     */
    private String checkCompleteSoldOut(int leg, BrandedPowResDTO brandResDTO) {
        String mClass = brandResDTO.legs.leg[leg].lowestCabinclass;
        BrandedPowResDTO.MarketApplicableBrds res = brandResDTO.marketApplicableBrds;
        String nextClass= "";
        if (isCabinNotAvailable(leg, getBrands(mClass, res))) {
            nextClass = this.getNextCabinClass(mClass);
            if (mClass.equals(nextClass)) {//No Cabin Available
                return "NO_RESULT_FOR_DATE";
            } else {
                if (isCabinNotAvailable(leg, getBrands(nextClass, res))) {
                    if ("F".equals(nextClass)) {
                        return "NO_RESULT_FOR_DATE";
                    } else {
                        String nextNextClass = this.getNextCabinClass(nextClass);
                        if (nextNextClass.equals(nextClass)) {
                            return "NO_RESULT_FOR_DATE";
                        } else {
                            if (isCabinNotAvailable(leg, getBrands(nextNextClass, res))) {
                                return "NO_RESULT_FOR_DATE";
                            }
                        }
                    }
                }
            }
            return nextClass;

        }
        return "";
    }

    /**
     * An empty brand list counts as not available.
     */
    private boolean isCabinNotAvailable(int leg, List<String[]> availList) {
        boolean isNotAvailable = true;
        for (String[] item : availList) {
            if (hasFareResult(leg,item[0], item[1])) {
                isNotAvailable = false;
                break;
            }
        }
        return isNotAvailable;
    }

    /**
     * Unlike isBrandIsNotApplicableAllFlights, a brand counts here only when it is applied and not
     * sold out. This reads the activity's field, not a passed-in result.
     */
    private boolean hasFareResult(int leg, String mClass, String brandId) {
        OptionDetailsDTO[] arr = mBrandedPowSearchResultDTO.legs.leg[leg].options.optionDetails;
        for (OptionDetailsDTO item : arr) {
            BrandsDTO[] brandArr = item.brands0020;
            for (BrandsDTO obj: brandArr) {
                if (obj.cabinClass.equals(mClass)) {
                    BrandDetailsDTO brandDetailsDTO[] = obj.brandDetails;
                    for (BrandDetailsDTO dto : brandDetailsDTO) {
                        if (dto.brandCode.equals(brandId) && dto.applyIndicator && !dto.soldOutIndicator) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public void fragmentCallback(BookFlightSearchResultFragment fragment, int index) {
        updateFragmentStatusToCache(fragment, index);
        int size = 0;
        for (int i =0 ; i <mChosenFlegs.size();i++) {
            if (mChosenFlegs.get(i)){
                size ++;
            }
        }
        // Repricing starts only once every leg is marked chosen. An empty mChosenFlegs also counts
        // as all chosen.
        boolean reprice = (size == mChosenFlegs.size());

        if (isMultiCitySearch()) {
            if (reprice) //reprice
            {
                if (index < mViewPagerAdapter.getCount() - 1 ) {
                    mViewPager.setCurrentItem(index + 1, true);
                } else {
                    // On the last page with every leg chosen, the multi-city fare is priced and
                    // the page stays put.
                    callRetrieveFareResults(fragment, index);
                    // don't move to next page
                }
            }  else {
                // On the last loaded page, when fewer pages exist than legs, more results are
                // requested instead of paging forward.
                if (index == mViewPagerAdapter.getCount() - 1 && mViewPagerAdapter.getCount() < mChosenFlegs.size()) {
                    callSearchResultAndPopulate(fragment, index);
                } else {
                    if (index < mViewPagerAdapter.getCount() - 1 ) {
                        mViewPager.setCurrentItem(index + 1, true);

                    }
                }
            }

        } else {
            if (reprice) {
                // Upgrade info is refreshed at most once per pending flag, because the flag is
                // cleared right after.
                if (fragment.isShouldCheckUpgradeInfo()) {
                    FareBrandingUtils.refreshUpgradeInfo();
                }
                fragment.setShouldCheckUpgradeInfo(false);
                if (FareBrandingUtils.isReturnSearch()) {
                    checkMixedUpsell();
                    checkCombinableUpsell();
                }
                callWebServicesAndMoveToReviewItinerary();
            } else {
                Object type = EmiratesCache.instance().getTripType();
                // For a return trip with one leg still open, the pager jumps to the other leg's
                // page.
                if ("RE".equals(type)) {
                    if (index == 0) {
                        mViewPager.setCurrentItem(1, true);
                    } else {
                        mViewPager.setCurrentItem(0, true);
                    }
                }

            }
        }
    }

    private void callRetrieveFareResults(BookFlightSearchResultFragment fragment,
            final int index) {
        showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");
        final EmiratesCache mCache = EmiratesCache.instance();
        final SelectedFlightVO flightVO = EmiratesCache.instance().getSelectedFlight();

        // Earlier fare responses are dropped, so that each pricing attempt starts from an empty
        // list.
        if (flightVO.fareSearchResponseList == null) {
            flightVO.fareSearchResponseList = new ArrayList<>();
        } else {
            flightVO.fareSearchResponseList.clear();
        }
        BookFlightLegDTO legDTO = flightVO.legList.get(index);

        // optionIndexes and cabinClasses hold one "~"-separated slot per leg, and only this leg's
        // slot is replaced. For example, "3~5~7" with index 1 and opnIndex 9 becomes "3~9~7".
        String[] optionId = mMultiSearchRequestVO.optionIndexes.split("~");
        optionId[index] = String.valueOf(legDTO.options.optionDetails[0].opnIndex);
        mMultiSearchRequestVO.optionIndexes = StringUtils.join(optionId, "~");

        //update cabin class with new cabin
        String[] cabins = extract(mMultiSearchRequestVO.cabinClasses, "~");
        cabins[index] = transformCabins(fragment, index, mMultiSearchRequestVO);
        mMultiSearchRequestVO.cabinClasses = StringUtils.join(cabins, "~");

        FareResultsRequest fareResultRequest;
        fareResultRequest = new FareResultsRequest();


        fareResultRequest.flightIds="";

        fareResultRequest.optionIds ="";
        fareResultRequest.cabinClasses="";
        fareResultRequest.channel = "MOBAPP";
        // Origin, date, time and country all come from the first segment of the first leg.
        fareResultRequest.origin = flightVO.legList.get(0).from;
        fareResultRequest.departureDate =flightVO.legList.get(0).options.optionDetails[0].flights0020.flightDetails[0].deptDate;
        fareResultRequest.departureTime = flightVO.legList.get(0).options.optionDetails[0].flights0020.flightDetails[0].deptTime;
        fareResultRequest.countryCode = FareBrandingUtils.getCountryCode(flightVO.legList.get(0).options.optionDetails[0].flights0020.flightDetails[0].deptAirport);

        List<String> airportList = new ArrayList<>();
        String[] classes = mMultiSearchRequestVO.cabinClasses.split("~");
        // The request's flightIds, optionIds and cabinClasses are comma-joined with one entry per
        // leg, so that position i matches leg i. Every legList entry must be non-null here,
        // because each leg's first option is read.
        for (int i =0; i<flightVO.legList.size();i++) {

            if(i>0){

                fareResultRequest.flightIds+=",";

                fareResultRequest.cabinClasses+=",";

                fareResultRequest.optionIds+=",";
            }

            fareResultRequest.flightIds += String.valueOf(flightVO.legList.get(i).options.optionDetails[0].flightId);

            fareResultRequest.optionIds +=flightVO.legList.get(i).options.optionDetails[0].optionId;

            FlightDetailsDTO[] flightDetailsDTO = flightVO.legList.get(i).options.optionDetails[0].flights0020.flightDetails;
            // Commas inside a single leg's cabin value are turned into "~" so that they cannot be
            // mistaken for the separator between legs.
            fareResultRequest.cabinClasses +=convertNumToCharCabinClass(classes[i]).replaceAll(",", "~");

            for (int j = 0; j < flightDetailsDTO.length; j++) {
                // Both the departure and arrival airport of every segment are collected, and
                // duplicates are kept.
                airportList.add(flightDetailsDTO[j].deptAirport);
                airportList.add(flightDetailsDTO[j].arrAirport);
            }

        }

        // The cached cabin list is updated only when at least one leg contributed a value.
        if (fareResultRequest.cabinClasses != null && !fareResultRequest.cabinClasses.equals("")) {
            EmiratesCache.instance().putCabinClassListToCache(fareResultRequest.cabinClasses);
        }

        if (FareBrandingUtils.isSearchByMiles()) {
            fareResultRequest.searchByMiles = "true";
        }

        final String optnIndxs = fareResultRequest.optionIds;
        final String isOnlyEKFlights = "true";
        final String deptDateTime = fareResultRequest.departureDate + " " + fareResultRequest.departureTime;
        final String rePriceSearch = "false";
        final String airportCntrs = FareBrandingUtils.joinStringListWithComma(FareBrandingUtils.getCountryCodeFromAirportCode(airportList));
        ServicesHolder.getFlyService().retrieveFareResults(fareResultRequest,new IFlyService.RetrieveFareResultsCallback(){
            @Override
            public void onSuccess(RetrieveFareResultsDTO data) {
                // The please-wait notice is hidden before a failure is shown, so the two never
                // stack.
                if(data.error !=null) {
                    final String errorMessage = FareBrandingUtils.getErrorMessage(SearchResultActivity.this,data.error);
                    SearchResultActivity.this.hideGSR();
                    showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,errorMessage, "");

                } else if ("success".equals(data.status)) {
                    if (FareBrandingUtils.isSearchByMiles()
                            && FareBrandingUtils.isInsufficientMilesMultiCity(data)) { //show pop up and ask user to go back for new search
                        hideGSR();
                        FareBrandingUtils.showInsufficientMilesMessage(SearchResultActivity.this);
                    } else {
                        flightVO.fareResults = data;
                        flightVO.getAirPriceResultsDTO = FareBrandingUtils.convertToAirPriceResults(data);
                        // The repriced fare's currency replaces the one taken from the search
                        // results.
                        mCurrencyCode =  flightVO.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.currencyCode;
                        onUpdateCurrency(data, flightVO, optnIndxs, airportCntrs, isOnlyEKFlights, deptDateTime, rePriceSearch);
                    }
                } else {
                    SearchResultActivity.this.hideGSR();
                    showDialogWithMessage(data.error.errorCode,data.error.errorMessage, "OK");


                    mGTMUtilities.onServerSiteError("Book A Flight", data.error.errorCode);
                }
            }

            @Override
            public void onFailure(Exception e) {
                SearchResultActivity.this.hideGSR();
                // Error messages and tracking are skipped when the cache marks a background task.
                if (!mCache.isBackgroundTask().equals("true")) {
                    final String errorMessage = FareBrandingUtils.getErrorMessage(e.getMessage());
                    showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, errorMessage, "");

                    mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
                }
            }

            @Override
            public void onNetworkFailure() {
                SearchResultActivity.this.hideGSR();
                if (!mCache.isBackgroundTask().equals("true")) {
                    final String errorMessage = FareBrandingUtils.getErrorMessage("001.detail");
                    showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, errorMessage, "");
                    mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
                }
            }
        });

    }

}
