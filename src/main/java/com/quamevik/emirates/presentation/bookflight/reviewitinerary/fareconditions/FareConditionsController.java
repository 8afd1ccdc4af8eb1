/*
 * Loads the fare rules for the itinerary read from the cache, then asks the listener to open the
 * fare-conditions screen. On an apply click from the view, the screen opens at once if terms and
 * conditions are already mapped. Otherwise a wait notification is shown and a FareRulesRequest is
 * built from each leg. After a network check the fly service is called, and a success maps the
 * result into the itinerary. Depending on payment mode, reward or fare-lock rules may then be
 * fetched into the same object before the screen opens. Every failure is reported through showGSR.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.fareconditions;

import android.content.Context;

import com.quamevik.emirates.datapipeline.request.model.FareRulesRequest;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.request.model.RewardRulesRequest;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFareRulesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetRewardRulesDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;

import java.util.List;
import java.util.Locale;

public class FareConditionsController implements FareConditionsView.FareConditionsViewListener {

	FareConditionsView mView;

	Listener mControllerListener;

	Context mContext;
	/**
	 * The itinerary is read from the cache once, at construction. Once termAndConditionObject is
	 * set, it marks the fare rules as already fetched, so later clicks skip the network.
	 */
	ReviewItineraryDetails mReviewItineraryDetails;
	
	private ISessionHandler mSessionHandler;
	
	private NetworkConnectionHelper mNetworkConnectionHelper;
	private final static String COMMA = ",";
	
	private final static String CHANNEL_CODE = "MOB";
	private final static String MODULE_CODE = "IBE";
	
	public interface Listener {
		void onFareConditionClicked();
		void onFareBreakdownClicked();
		void showGSR( GSRNotification.GSR_TYPE gsrType, String message, String errorCode);
		void hideGSR();
	}

	/**
	 * The controller registers itself as the view's listener. The fragment keeps no reference to
	 * it, so the view's listener field is what holds this controller. The itinerary, session
	 * handler and network helper are all fetched here, so later requests use what the cache held
	 * at this moment.
	 */
	public FareConditionsController(FareConditionsView view, Listener listener,
			Context context) {
		mView = view;
		mView.setViewListener(this);
		mControllerListener = listener;
		mContext = context;

		mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
		mSessionHandler = ServicesHolder.getSessionHandler();
		mNetworkConnectionHelper = new NetworkConnectionHelper();
	}

	public void loadTermsAndCondition() {
		if (mReviewItineraryDetails.termAndConditionObject != null) {
			mControllerListener.onFareConditionClicked();
		} else {

				// This wait notification is cleared only by hideGSR on a success path. Failure
				// paths call showGSR with a failure type instead.
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
						TridionHelper.getTridionString("notification.PleaseWait.text"), "");

			// Loading fare rules list based on flight details
			SearchObject searchObj = EmiratesCache.instance().getSearchObjectFromCache();
			
			MultiSearchRequestVO searchObjectMulti = EmiratesCache.instance().getSearchObjectMultiFromCache();
			
			// Stays false unless the search type is "RE" and the first two legs share the cabin
			// class of their first flight. A null search object or any other type sends false.
			boolean isSameCabinClass = false;
			
			// For a return search, compare the cabin class of the first two legs
			if ((searchObj != null) && ("RE".equals(searchObj.type))) {
				String cabinClass = null;
				
				for (BookFlightLegDTO bookFlightLegDTO : mReviewItineraryDetails.flightList) {

					if (cabinClass == null) {
						// Only the first option's first flight of each leg is inspected. The loop
						// breaks on the second leg, so legs beyond two are never compared.
						cabinClass = bookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails[0].cabinclass;
					} else {
						if (cabinClass.equals(bookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails[0].cabinclass)) {
							isSameCabinClass = true;	
						}
						
						break;
					}

				}	
			}
			
			
			// isSameCabinClass is reassigned above, so the anonymous callback cannot capture it;
			// these final copies can be captured.
			final boolean isSameCabinClass2 = isSameCabinClass;
			final SearchObject searchObj2 = searchObj;
			FareRulesRequest fareRulesRequest = new FareRulesRequest();
			// The four list fields start empty and grow as comma-joined values, one slot per leg
			// in flightList order.
			fareRulesRequest.airlineCodes = "";
			fareRulesRequest.marketOnds = "";
			fareRulesRequest.departureDates = "";
			fareRulesRequest.fbCodes = "";
			fareRulesRequest.channelCode = CHANNEL_CODE;
			fareRulesRequest.moduleCode = MODULE_CODE;
            fareRulesRequest.flag = Boolean.FALSE.toString();
			fareRulesRequest.locale = Locale.getDefault().toString();
			fareRulesRequest.searchType = ReviewItineraryUtils.getSearchType(searchObj, searchObjectMulti);
			fareRulesRequest.skywardsId = mSessionHandler.getCurrentSessionData().skywardsId;
			
			List<BookFlightLegDTO> flights = mReviewItineraryDetails.flightList;
			List<BrandDetailsDTO> brandDetailList = mReviewItineraryDetails.brandDetailList;
			
			

			// A comma goes before every leg except the first, even when that leg adds nothing, so
			// slots stay aligned. For example, with three legs where the second has null brand
			// details, fbCodes becomes "A,,C".
			for (int index=0; index< flights.size(); index++) {
				BookFlightLegDTO flightDetails = flights.get(index);
				FlightDetailsDTO flightDetailsDTO   =flightDetails.options.optionDetails[0].flights0020.flightDetails[0];
				
				if( index > 0)
				{
					fareRulesRequest.airlineCodes += COMMA;
					fareRulesRequest.marketOnds += COMMA;
					fareRulesRequest.departureDates += COMMA;
					fareRulesRequest.fbCodes += COMMA;			
				}
				
				// Outside multi-city, the airline code comes from the flight, but fbCodes and
				// mktOnd come from brandDetailList at the same index, so that list must be at
				// least as long as flightList. In multi-city, all three values come from the
				// flight itself.
				if (!FareBrandingUtils.isMultiCitySearch()){
					fareRulesRequest.airlineCodes += flightDetailsDTO.airlineCode;
				    BrandDetailsDTO brandDetailsDTO = brandDetailList.get(index);
				        if(brandDetailsDTO != null){
					        fareRulesRequest.fbCodes += brandDetailsDTO.fbCodes;
					        fareRulesRequest.marketOnds += brandDetailsDTO.mktOnd;

				        }
				} else {				
					fareRulesRequest.airlineCodes += flightDetailsDTO.mktAirline;
					fareRulesRequest.fbCodes += flightDetailsDTO.fbCode;
					fareRulesRequest.marketOnds += flightDetailsDTO.mktOnd;
				}
				// Departure dates are reformatted from yyyy/MM/dd to dd-MM-yyyy before joining.
				fareRulesRequest.departureDates += ReviewItineraryUtils.formatDateStringToOtherFormat(
						flightDetailsDTO.deptDate, "yyyy/MM/dd",
						"dd-MM-yyyy");


			}
			
			// The request is built before this check. When the device is offline, the request is
			// dropped and only the failure notification is shown.
			if (!mNetworkConnectionHelper.isNetworkAvailable(mContext)) {
				
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
						TridionHelper.getTridionString("001.detail"), "");
            }else {
 			
				ServicesHolder.getFlyService().getFareRules(fareRulesRequest, new IFlyService.GetFareRulesCallback()
				{
	
					@Override
					public void onSuccess(GetFareRulesDTO getFareRulesDTO) {
						
						// Storing the mapped result makes the next loadTermsAndCondition open the
						// screen directly. It is stored before any reward-rules call, so it stays
						// set even if that call later fails.
						mReviewItineraryDetails.termAndConditionObject = ReviewItineraryUtils.mapTermAndCondition(
								getFareRulesDTO, mContext, isSameCabinClass2, (searchObj2 != null) ? searchObj2.type : "");
						
						// Pay-with-miles is checked before fare lock. Each follow-up call fills a
						// different field of the same object and then opens the screen itself.
						if (FareBrandingUtils.isPayWithMiles()) {
							callGetRewardRules();
						} else {
							if (ReviewItineraryUtils.isFareLockDelivered())
							{
								callGetRewardRulesFareLock();
							} else {
								    mControllerListener.hideGSR();
									mControllerListener.onFareConditionClicked();
								}
							}
						
					}
	
					@Override
					public void onFailure(Exception exception) {
						
						// The exception message serves twice: to look up the displayed text and as
						// the error code.
						mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
								FareBrandingUtils.getErrorMessage(exception.getMessage()), exception.getMessage());		
					}
	
					@Override
					public void onNetworkFailure() {
						
						
						mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
								FareBrandingUtils.getErrorMessage("001.detail"), "");
					}
					
				});
				
            }
		}
	}
	
	/**
	 * Sends a request with no fields set and copies the returned rules into rewardContent. If
	 * mapping produced no object, nothing is stored but the screen still opens.
	 */
	private void callGetRewardRules() {
		
		RewardRulesRequest getRewardRulesRequest = new RewardRulesRequest();
		ServicesHolder.getFlyService().getRewardRules(getRewardRulesRequest, new IFlyService.GetRewardRulesCallback() {
			
			@Override
			public void onSuccess(GetRewardRulesDTO getRewardRuleDTO) {
				
				if(mReviewItineraryDetails.termAndConditionObject != null){
					mReviewItineraryDetails.termAndConditionObject.rewardContent = getRewardRuleDTO.response.flyDomainObject.rewardRules;
				}
				mControllerListener.hideGSR();
				//Show fare conditions
				mControllerListener.onFareConditionClicked();
				
			}
			
			@Override
			public void onFailure(Exception exception) {

				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
						FareBrandingUtils.getErrorMessage(exception.getMessage()), exception.getMessage());
			}
			
			@Override
			public void onNetworkFailure() {
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
						FareBrandingUtils.getErrorMessage("001.detail"), "");
				
			}
		});
		
	}

	private void callGetRewardRulesFareLock() {
		
		RewardRulesRequest getRewardRulesRequest = new RewardRulesRequest();
		// Differs from callGetRewardRules only in this type value and in writing the result to
		// fareLockContent.
		getRewardRulesRequest.type = "farelock";
		ServicesHolder.getFlyService().getRewardRules(getRewardRulesRequest, new IFlyService.GetRewardRulesCallback() {
			
			@Override
			public void onSuccess(GetRewardRulesDTO getRewardRuleDTO) {
				
				if(mReviewItineraryDetails.termAndConditionObject != null){
					mReviewItineraryDetails.termAndConditionObject.fareLockContent = getRewardRuleDTO.response.flyDomainObject.rewardRules;
				}
				mControllerListener.hideGSR();
				//Show fare conditions
				mControllerListener.onFareConditionClicked();
				
			}
			
			@Override
			public void onFailure(Exception exception) {
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
						FareBrandingUtils.getErrorMessage(exception.getMessage()), exception.getMessage());
			}
			
			@Override
			public void onNetworkFailure() {
				
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
						FareBrandingUtils.getErrorMessage("001.detail"), "");
				
			}
		});
		
	}

	@Override
	public void onFareConditionsApplyClicked() {
		// Each click re-runs the whole load; only an already-set termAndConditionObject avoids a
		// new request.
		loadTermsAndCondition();
	}

	@Override
	public void onFareBreakdownClicked() {
		mControllerListener.onFareBreakdownClicked();
	}
}
