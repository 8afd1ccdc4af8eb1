package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.datapipeline.request.vo.AirPriceRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetAirPriceResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo.PaymentInfo;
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
import com.quamevik.emirates.presentation.custom.module.FlightDrawerPanel;
import com.quamevik.emirates.util.StringUtils;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Search results screen. It pages through legs, records fare choices per page in mChosenCities and
 * mChosenFlegs, and drives the re-price, delivery options and review itinerary sequence. It also
 * receives swipe gestures.
 */
public class SearchResultActivity extends BaseActivity implements
        SimpleGestureFilter.SimpleGestureListener {

    /**
     * Search dates are parsed with DD_MM_YYYY first, and "dd/MM/yyyy" is tried when that yields an
     * empty string. EEEE_dd_MMM is the display form, e.g. "Monday 05 Mar".
     */
    public static String EEEE_dd_MMM = "EEEE dd MMM";
    public static String DD_MM_YYYY = "dd-MM-yyyy";

    /**
     * Set when a re-price returns a total that differs from mCurrentSelectedTotalPrice, then
     * passed to ReviewItineraryActivity.
     */
    private boolean mIsPriceChanged;
    private double mCurrentSelectedTotalPrice;
    public SearchResultPagerAdapter mViewPagerAdapter;
    List<ChosenCityInfo> mChosenCities;

    public BrandedPowResDTO mBrandedPowSearchResultDTO;
    public SearchObject mSearchRequestVO;
    /**
     * Keyed by pager page index. The value is true when that page's fragment has a fare selected.
     */
    public SparseArray<Boolean> mChosenFlegs;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    /**
     * Non-null only for multi-city searches, which is what isMultiCitySearch checks.
     */
    private MultiSearchRequestVO mMultiSearchRequestVO;
    public FlightDrawerPanel mFlightDrawerPanel;

    /**
     * Second step of the booking sequence. It fetches delivery options and shows an error if none
     * has payment info. Otherwise it stores the result on the flight and continues to either the
     * mile breakdown or the review itinerary.
     */
    public void retrieveDeliveryDetails(final String itineraryId, String resultBy, String scope, String filterBy,
            String langCode, String countryCode, final SelectedFlightVO outboundSelectedFlightVO)
    {
        ServicesHolder.getFlyService().retrieveDeliveryDetails(itineraryId, resultBy, scope, filterBy, langCode, countryCode, new IFlyService.RetrieveDeliveryDetailsCallback()
        {
            @Override
            public void onSuccess(RetrieveDeliveryDetailsDTO result)
            {

                // Delivery counts as available only if at least one option carries at least one
                // non-null PaymentInfo. Null arrays and null entries are skipped, but the response
                // chain leading to delivery options is dereferenced without checks.
                boolean deliveryOptionsIsNotEmpty = false;
                DelOptionsInfo[] delOptionsInfos = result.response.flyDomainObject.deliveryOptions.delOptionsInfo;
                if (delOptionsInfos != null)
                {
                    for (DelOptionsInfo delOption : delOptionsInfos)
                    {
                        if (delOption != null && delOption.paymentInfo != null)
                        {
                            for (PaymentInfo paymentInfo : delOption.paymentInfo)
                            {
                                if (paymentInfo != null)
                                {
                                    deliveryOptionsIsNotEmpty = true;
                                    // This break leaves only the inner loop. The outer loop keeps
                                    // scanning, but nothing can reset the flag once it is true.
                                    break;
                                }
                            }
                        }
                    }
                }
                if (deliveryOptionsIsNotEmpty)
                {
                    outboundSelectedFlightVO.retrieveDeliveryDetailsDTO = result;
                    
                    // Brazil OTP is set if any of the associated brands is marked
	                List<Boolean> otpList = EmiratesCache.instance().getBrazilOTPList();
	                // Any true entry in the cached list sets isBrazilOTP. An all-false list leaves
	                // the flag as it was. Only a null or empty list falls back to the search
	                // result's own flag.
	                if (otpList != null && otpList.size() > 0) {
	                	for(Boolean otp :otpList){
	                	    if (otp)
	                	    {
	                	    	outboundSelectedFlightVO.isBrazilOTP = true;
	                	    	break;
	                	    }
	                	}
	                }
	                else
	                {
	                	outboundSelectedFlightVO.isBrazilOTP = mBrandedPowSearchResultDTO.isBrazilOTP;
	                }
                    // Cash searches that are multi-city, or that depart from or arrive in
                    // Australia or New Zealand, go through retrieveMileBD. Miles searches and all
                    // other cash itineraries go straight to the member lookup and the review
                    // screen.
                    if (!FareBrandingUtils.isSearchByMiles()
                            && (isMultiCitySearch() || ReviewItineraryUtils.isDepartingArrivalAirportInCountry(
                                    "AU", outboundSelectedFlightVO.legList)
                                    || ReviewItineraryUtils.isDepartingArrivalAirportInCountry(
                                            "NZ", outboundSelectedFlightVO.legList)))
                    {
                        retrieveMileBD(outboundSelectedFlightVO);
                    }
                    else
                    {
                        ServicesHolder.getSkywardsMemberService().getMember(
                                new ISkywardsMemberService.DataCallback<SkywardsMemberEntity>()
                                {
                                    @Override
                                    public void onResult(final SkywardsMemberEntity result, final Exception e)
                                    {
                                        // The member result is handled on a new thread because
                                        // building the itinerary details from the search result
                                        // runs here. Every UI change below is posted back with
                                        // runOnUiThread.
                                        new Thread(new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                if (e == null)
                                                {
                                                    ReviewItineraryDetails reviewItineraryDetails = new ReviewItineraryDetails();
                                                    // Member info and a display name are cached only for
                                                    // a logged-in Skywards member. Otherwise an empty
                                                    // ReviewItineraryDetails is still cached under the
                                                    // same key.
                                                    if (result != null && FareBrandingUtils.isSkywardMember())
                                                    {
                                                        EmiratesCache.instance().putLoginMemberInfo(
                                                                result.skywardsProfile.member);
                                                        reviewItineraryDetails.loggedInUsername = result.skywardsProfile.member.firstName
                                                                + " " + result.skywardsProfile.member.lastName;
                                                    }
                                                    EmiratesCache.instance().put(
                                                            "REVIEW_ITINERARY_DETAILS",
                                                            reviewItineraryDetails);
                                                    // A mapping failure shows the generic "001.detail"
                                                    // error and returns, so the review screen is never
                                                    // opened for a half-mapped itinerary.
                                                    try
                                                    {
                                                        ReviewItineraryUtils
                                                                .mappingDataFromSearchResult(SearchResultActivity.this);
                                                    }
                                                    catch (Exception e)
                                                    {
                                                        e.printStackTrace();
                                                        runOnUiThread(new Runnable()
                                                        {
                                                            @Override
                                                            public void run()
                                                            {
                                                                showGSR(
                                                                        GSRNotification.GSR_TYPE.GSR_FAIL,
                                                                        FareBrandingUtils
                                                                                .getErrorMessage("001.detail"),
                                                                        "");
                                                            }
                                                        });
                                                        return;
                                                    }
                                                    runOnUiThread(new Runnable()
                                                    {
                                                        @Override
                                                        public void run()
                                                        {
                                                            Intent intent = new Intent(SearchResultActivity.this,
                                                                    ReviewItineraryActivity.class);
                                                            // The flag is copied into the intent once and then
                                                            // reset, so a later trip to the review screen does
                                                            // not carry the same notice again unless a new
                                                            // re-price sets it.
                                                            intent.putExtra(
                                                                    "com.quamevik.emirates.presentation.bookflight.reviewitinerary.PRICE_CHANGED",
                                                                    mIsPriceChanged);
                                                            mIsPriceChanged = false;
                                                            startActivityForResult(intent, 0);
                                                            overridePendingTransition(R.anim.slide_up_from_bottom, 0);
                                                            hideGSR();
                                                        }
                                                    });
                                                }
                                                else
                                                {
                                                    runOnUiThread(new Runnable()
                                                    {
                                                        @Override
                                                        public void run()
                                                        {
                                                            hideGSR();
                                                            // The exception message is used as the error code
                                                            // for the message lookup.
                                                            String errorCode = e.getMessage();
                                                            showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                                                    FareBrandingUtils.getErrorMessage(errorCode),
                                                                    "");
                                                        }
                                                    });
                                                    mGTMUtilities.onServerSiteError("Book A Flight",
                                                            e.getMessage());
                                                }
                                            }
                                        }).start();
                                    }
                                });
                    }
                }
                else
                {
                    hideGSR();
                    showGSR(
                            GSRNotification.GSR_TYPE.GSR_FAIL,
                            TridionHelper
                                    .getTridionString("ERR_FLY_DELIVERY_OPTIONS"),
                            "");
                }
            }

            @Override
            public void onFailure(Exception e)
            {
                hideGSR();
                String errorCode;
                errorCode = e.getMessage();
                showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(errorCode), "");
                mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
            }

            @Override
            public void onNetworkFailure()
            {
                // There is no exception here, so the fixed "001.detail" code is used for both the
                // message lookup and the analytics entry.
                hideGSR();
                String errorCode;
                errorCode = "001.detail";
                showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(errorCode), "");
                mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
            }
        });
    }

    /**
     * First step of the booking sequence: re-price the chosen itinerary, then hand on to
     * retrieveDeliveryDetails. A null result ends the sequence with no further call.
     */
    public void getAirPriceResult(AirPriceRequestVO airPriceRequest, final SelectedFlightVO outbountSelectedFlightVO,
            final String optionId, final String airportCntrs, final String isOnlyEKFlights, final String deptDateTime,
            final String rePriceSearch)
    {
        ServicesHolder.getFlyService().getAirPriceResults(airPriceRequest, new IFlyService.GetAirPriceResultsCallback()
        {
            @Override
            public void onSuccess(GetAirPriceResultsDTO result)
            {
                if (result != null)
                {
                    if (!FareBrandingUtils.isSearchByMiles())
                    {
                        // This is an exact double comparison, so any difference from the
                        // previously selected total marks the price as changed. The flag is set
                        // only here and is cleared only when the review screen is opened.
                        if (result.response.flyDomainObject.airPrice.fareDetails.totalFare != mCurrentSelectedTotalPrice)
                        {
                            mIsPriceChanged = true;
                        }
                    }
                    else
                    {
                        // Miles searches skip the price comparison. An insufficient-miles result
                        // stops the sequence before delivery details are fetched.
                        if (FareBrandingUtils.isInsufficientMiles(result))
                        {
                            hideGSR();
                            FareBrandingUtils.showInsufficientMilesMessage(SearchResultActivity.this);
                            return;
                        }
                    }
                    outbountSelectedFlightVO.getAirPriceResultsDTO = result;
                    retrieveDeliveryDetails(optionId, FareBrandingUtils.getResultByParamForRetrieveDeliveryDetails(),
                            airportCntrs, isOnlyEKFlights, deptDateTime, rePriceSearch, outbountSelectedFlightVO);
                }
            }

            @Override
            public void onFailure(Exception e)
            {
                hideGSR();
                String errorCode;
                errorCode = e.getMessage();
                showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(errorCode), "");
                mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
            }

            @Override
            public void onNetworkFailure()
            {
                hideGSR();
                String errorCode;
                errorCode = "001.detail";
                showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils.getErrorMessage(errorCode), "");
                mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
            }
        });
    }

    /**
     * Overwrites any earlier value stored for this page.
     */
    public void updateFragmentStatusToCache(BookFlightSearchResultFragment fragment, int currentPage)
    {
        if (fragment.hasFlightFareSelected())
            mChosenFlegs.put(currentPage, true);
        else
            mChosenFlegs.put(currentPage, false);
    }

    public boolean isMultiCitySearch()
    {
        return mMultiSearchRequestVO != null;
    }

    /**
     * refresh the summary screen based on currently displayed picker index and
     * chosen cities
     */
    public void showSearchSummary(int currentPageIndex)
    {
        //show class
        if (!isMultiCitySearch())
        {
            // For one-way and return searches, page 0 shows the departure cabin and every later
            // page shows the return cabin.
            setSearchedClass((currentPageIndex == 0) ? mSearchRequestVO.departureCabin : mSearchRequestVO.returnCabin);
        }
        else
        {
            setSearchedClass(translateCabin(FareBrandingUtils.getCabinClassMulti(currentPageIndex,
                    mMultiSearchRequestVO)));
        }

        // The advert price appears only for non-multi-city searches. Miles searches show the
        // lowest tax alongside the lowest fare in miles.
        if (!isMultiCitySearch())
        {
            if (!FareBrandingUtils.isSearchByMiles())
            {
                setAdvertCurrencyPrice(mBrandedPowSearchResultDTO.currencyCode, mBrandedPowSearchResultDTO.lowestFare);
            }
            else
            {
                setAdvertMilesPrice(mBrandedPowSearchResultDTO.currencyCode, mBrandedPowSearchResultDTO.lowestFareTax,
                        mBrandedPowSearchResultDTO.lowestFare);
            }

        }

        //origin and destination
        if (currentPageIndex < mBrandedPowSearchResultDTO.legs.leg.length)
        {
            // Reached only for a page index inside the leg array. Later pages keep whatever
            // airport codes were set before.
            BookFlightLegDTO leg = mBrandedPowSearchResultDTO.legs.leg[currentPageIndex];
            setDepartureAirportCode(leg.from);
            setDestinationAirportCode(leg.to);

            //RT
            if ("RE".equals(EmiratesCache.instance().getTripType()))
            {
                if (currentPageIndex == 1)
                {
                    setDepartureAirportCodeFade(leg.to);//RT inbound origin is same as outbound destination
                }
                else
                {
                    setDestinationAirportCodeFade(leg.from);//RT outbound destination is same as return origin
                }
            }
        }

        // Only return trips treat pages after 0 as the returning leg. One-way and multi-city pages
        // always take the departing branch.
        boolean isReturn = "RE".equals(EmiratesCache.instance().getTripType()) && currentPageIndex > 0;
        ChosenCityInfo selectedCityInfo = null;
        // Takes the first chosen entry whose index matches this page. It stays null when nothing
        // is picked here, leaving the price at 0.
        for (int i = 0; i < mChosenCities.size(); i++)
        {
            if (mChosenCities.get(i).getIndex() == currentPageIndex)
            {
                selectedCityInfo = mChosenCities.get(i);
                break;
            }
        }
        // A price of 0 means no fare is chosen throughout the totals below.
        double thisSelectedPrice = 0;

        if (selectedCityInfo != null)
        {
            thisSelectedPrice = selectedCityInfo.getSelectedPrice();
        }

        // For Multi, current selected price get from chosen cities
        if (isMultiCitySearch() && selectedCityInfo != null)
        {
            thisSelectedPrice = selectedCityInfo.getSelectedPrice();
        }

        SelectedFlightVO selectedFlight = EmiratesCache.instance().getSelectedFlight();
        //for date
        //RT
        if (isReturn)
        {

            setFlightType(R.color.flight_drawer_returning_background);
            String date = formatDate(mSearchRequestVO.returnDate, DD_MM_YYYY, EEEE_dd_MMM);
            setReturningFlightDate((StringUtils.isEmpty(date)) ? formatDate(mSearchRequestVO.returnDate,
                    "dd/MM/yyyy", EEEE_dd_MMM) : date);

            if (!FareBrandingUtils.isSearchByMiles())
            {
                double otherSelectedPrice = FareBrandingUtils.getOtherSelectedPrice(mChosenCities, currentPageIndex);

                // With both legs chosen, the sum is shown, e.g. 1200 + 800 = 2000, but a priced
                // total on the cached selected flight replaces that sum when present. With only
                // this leg chosen, its own price is shown. With only the other leg chosen, the
                // other price is shown. With neither, the row is hidden.
                if (thisSelectedPrice != 0)
                {
                    double totalPrice;
                    if (otherSelectedPrice != 0)
                    {
                        totalPrice = (double) thisSelectedPrice + (double) otherSelectedPrice;
                        // This assumes a cached selected flight exists whenever both legs have a
                        // price.
                        if (selectedFlight.getAirPriceResultsDTO != null)
                        {
                            totalPrice = selectedFlight.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare;
                        }
                    }
                    else
                    {
                        totalPrice = thisSelectedPrice;
                    }
                    if (!FareBrandingUtils.isSearchByMiles())
                    {
                        setSubTotalCurrencyPrice(selectedCityInfo.getCurrencyCode(), totalPrice, isShowTotal());
                    }
                    if (!FareBrandingUtils.isSearchByMiles())
                    {
                        setApproxCurrencyConverterPrice(totalPrice);
                    }
                }
                else
                {
                    if (otherSelectedPrice != 0)
                    {
                        double totalPrice = otherSelectedPrice;
                        if (selectedCityInfo == null)
                        {
                            // The first non-null chosen entry is used only for its currency code.
                            // If there is none, the subtotal row is hidden.
                            ChosenCityInfo pickedvalue = null;

                            for (int i = 0; i < mChosenCities.size(); i++)
                            {
                                pickedvalue = mChosenCities.get(i);
                                if (pickedvalue != null)
                                {
                                    break;
                                }
                            }

                            if (pickedvalue != null)
                            {
                                if (!FareBrandingUtils.isSearchByMiles())
                                {
                                    setSubTotalCurrencyPrice(pickedvalue.getCurrencyCode(), totalPrice, isShowTotal());
                                }
                            }
                            else
                            {
                                getSubTotalInternalLayout().setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            if (!FareBrandingUtils.isSearchByMiles())
                            {
                                setSubTotalCurrencyPrice(selectedCityInfo.getCurrencyCode(), totalPrice, isShowTotal());
                            }
                        }

                        if (!FareBrandingUtils.isSearchByMiles())
                        {
                            setApproxCurrencyConverterPrice(totalPrice);
                        }
                    }
                    else
                    {
                        getSubTotalInternalLayout().setVisibility(View.GONE);
                    }
                }
            }
            else
            {
                updateMiles(selectedCityInfo, currentPageIndex, thisSelectedPrice);
            }
        }
        //OneWay, RT outbound or Multi
        else
        {
            if (!isMultiCitySearch())
            {
                setFlightType(R.color.flight_drawer_departing_background);
                String date = formatDate(mSearchRequestVO.departureDate, DD_MM_YYYY, EEEE_dd_MMM);
                setDepartingFlightDate((StringUtils.isEmpty(date)) ? formatDate(mSearchRequestVO.departureDate,
                        "dd/MM/yyyy", EEEE_dd_MMM) : date);
                if (!FareBrandingUtils.isSearchByMiles())
                {
                    double otherSelectedPrice = FareBrandingUtils.getOtherSelectedPrice(mChosenCities, currentPageIndex);
                    // Same totalling rules as the returning leg: both prices are summed (or
                    // replaced by the priced total), a single price is shown alone, and the row is
                    // hidden when neither is set.
                    if (thisSelectedPrice != 0)
                    {
                        double totalPrice;
                        if (otherSelectedPrice != 0)
                        {
                            totalPrice = (double) thisSelectedPrice + (double) otherSelectedPrice;
                            if (selectedFlight.getAirPriceResultsDTO != null)
                            {
                                totalPrice = selectedFlight.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails.totalFare;
                            }
                        }
                        else
                        {
                            totalPrice = thisSelectedPrice;
                        }
                        setSubTotalCurrencyPrice(selectedCityInfo.getCurrencyCode(), totalPrice, isShowTotal());
                        setApproxCurrencyConverterPrice(totalPrice);
                    }
                    else
                    {
                        if (otherSelectedPrice != 0)
                        {
                            double totalPrice = otherSelectedPrice;
                            if (selectedCityInfo == null)
                            {
                                // The first non-null chosen entry is used only for its currency
                                // code.
                                ChosenCityInfo pickedvalue = null;
                                for (int i = 0; i < mChosenCities.size(); i++)
                                {
                                    pickedvalue = mChosenCities.get(i);
                                    if (pickedvalue != null)
                                    {
                                        break;
                                    }
                                }

                                if (pickedvalue != null)
                                {
                                    setSubTotalCurrencyPrice(pickedvalue.getCurrencyCode(), totalPrice, isShowTotal());
                                }
                                else
                                {
                                    getSubTotalInternalLayout().setVisibility(View.GONE);
                                }
                            }
                            else
                            {
                                setSubTotalCurrencyPrice(selectedCityInfo.getCurrencyCode(), totalPrice, isShowTotal());
                            }
                            setApproxCurrencyConverterPrice(totalPrice);
                        }
                        else
                        {
                            getSubTotalInternalLayout().setVisibility(View.GONE);
                        }
                    }
                }
                else
                {
                    updateMiles(selectedCityInfo, currentPageIndex, thisSelectedPrice);
                }

            }
            // Multi
            else
            {
                // Multi-city dates are parsed only as "dd/MM/yyyy", with no dd-MM-yyyy attempt.
                // The subtotal row is always hidden for multi-city.
                setDepartingFlightDate(formatDate(
                        FareBrandingUtils.getDateStringMulti(currentPageIndex, mMultiSearchRequestVO),
                        "dd/MM/yyyy", EEEE_dd_MMM));
                getSubTotalInternalLayout().setVisibility(View.GONE);

                // Both values are comma-separated lists, and destinations is indexed by page
                // number.
                String[] origins = mMultiSearchRequestVO.origins.split(",");
                String[] destinations = mMultiSearchRequestVO.destinations.split(",");

                if (currentPageIndex > 0)
                {
                    // the last leg returning to the first origin is the inbound
                    if (currentPageIndex - 1 == destinations.length - 1
                            && mMultiSearchRequestVO.firstOrigin.equals(destinations[currentPageIndex - 1]))
                    {
                        setFlightType(R.color.flight_drawer_inbound_background);
                    }
                    else
                    {
                        setFlightType(R.color.flight_drawer_onward_background);
                    }

                    String fadeOrigin = "";
                    if (currentPageIndex == 1)//OB origin is same as search origin
                    {
                        fadeOrigin = mMultiSearchRequestVO.firstOrigin;
                    }
                    else
                    {
                        // Page 2 fades origins[0] and page 3 fades origins[1]. An index past the
                        // end is clamped to the last origin, so with 2 origins, page 4 uses
                        // origins[1].
                        int prevIndex = currentPageIndex - 2;
                        fadeOrigin = origins[prevIndex >= origins.length ? origins.length - 1 : prevIndex];
                    }

                    // Pages beyond the destination list, such as the inbound leg, fade only the
                    // origin.
                    if (currentPageIndex < destinations.length)
                    {
                        setAllAirportCodeFade(fadeOrigin,
                                destinations[currentPageIndex]);//MOB destination is same as next origin
                    }
                    else
                    {
                        setDepartureAirportCodeFade(fadeOrigin);//Return destination is multi origin
                    }
                }
                else
                {
                    setFlightType(R.color.flight_drawer_outbound_background);
                    setDestinationAirportCodeFade(destinations[currentPageIndex]);
                }
            }

        }

        setPassengerInformation();
    }

    /**
     * Builds the miles subtotal by adding this page's miles and tax to those of the first chosen
     * entry from any other page. For example, 25000 + 30000 miles gives 55000, and 80 + 95 tax
     * gives 175, shown in this page's currency. With nothing chosen on this page, the other
     * entry's values and currency are shown alone. With neither, the subtotal row is hidden.
     */
    private void updateMiles(ChosenCityInfo selectedCityInfo, int currentPageIndex, double thisSelectedPrice)
    {
        ChosenCityInfo otherCityInfo = null;
        boolean otherSelectedFlagFound = true;
        for (ChosenCityInfo chosenCity : mChosenCities)
        {
            if (chosenCity.getIndex() != currentPageIndex)
            {
                otherCityInfo = chosenCity;
                break;
            }
        }
        if(selectedCityInfo != null)
        {
            double totalMiles = thisSelectedPrice;
            double totalMilesTax = selectedCityInfo.getTax();
            if(otherCityInfo != null)
            {
                totalMiles += otherCityInfo.getSelectedPrice();
                totalMilesTax += otherCityInfo.getTax();
            }
            setSubTotalMilesPrice(FareBrandingUtils.formatCurrency(this, totalMiles), isShowTotal());
            setSubtotalTaxPrice(selectedCityInfo.getCurrencyCode(), totalMilesTax);
        }
        else
        {
            if(otherCityInfo != null)
            {
                otherSelectedFlagFound = true;
                double totalMiles = 0;
                double totalMilesTax = otherCityInfo.getTax();
                totalMiles += otherCityInfo.getSelectedPrice();
                setSubTotalMilesPrice(FareBrandingUtils.formatCurrency(this, totalMiles), isShowTotal());
                setSubtotalTaxPrice(otherCityInfo.getCurrencyCode(), totalMilesTax);
            }
            else
            {
                otherSelectedFlagFound = false;
            }
            if(!otherSelectedFlagFound)
            {
                getSubTotalInternalLayout().setVisibility(View.GONE);
            }
        }
    }

    /**
     * The total label is shown only when the chosen list has as many entries as the pager has
     * pages, e.g. 2 pages and 2 chosen entries. An empty list never counts.
     */
    public boolean isShowTotal()
    {
        return mViewPagerAdapter != null && mChosenCities != null
                && mViewPagerAdapter.getCount() == mChosenCities.size() && mChosenCities.size() > 0;
    }

    private boolean isHavingOTP(String airportCode)
    {
        return "BR".equals(FareBrandingUtils.getCountryCode(airportCode));
    }
    
    private void setAdvertMilesPrice(String currencyCode, double tax, double miles)
    {
        // Miles are truncated to int for display, so 25000.9 becomes 25000.
        mFlightDrawerPanel.setAdvertMilesPrice(currencyCode, tax, (int)miles);
    }

    /**
     * "0", "1" and "2" map to the economy, business and first initials. Any other value, including
     * null, falls back to the localized Economy label.
     */
    private String translateCabin(String cabin)
    {
        String translatedCabin = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");
        if ("0".equals(cabin))
        {
            translatedCabin = BookFlightSearchResultController.CABIN_ECONOMY_INITIAL;
        }
        else if ("1".equals(cabin))
        {
            translatedCabin = BookFlightSearchResultController.CABIN_BUSINESS_INITIAL;
        }
        else if ("2".equals(cabin))
        {
            translatedCabin = BookFlightSearchResultController.CABIN_FIRST_INITIAL;
        }
        return translatedCabin;
    }
}
