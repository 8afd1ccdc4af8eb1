/*
 * Drives the insufficient-miles screen. On construction it reads the cached fare results and
 * search criteria, fills the view with the combined lowest fare, taxes, passengers, cabin and
 * airports, and logs a redemption failure. When the user asks for cash fares it chains three
 * service calls (flexi search, branded search with type Revenue, then a miles quote), caches each
 * result and tells the listener, which is the hosting fragment. The cache's background-task flag
 * and the isViewActive/mSectionCall pair decide whether late callbacks still write to the cache or
 * show errors.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile;

import android.content.Context;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.request.vo.FlexiSearchRequest;
import com.quamevik.emirates.datapipeline.request.vo.MilesQuoteRequest;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.GetBrandedPowSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFlexiSearchResultDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class InsufficientMileController implements InsufficientMileView.InsufficientMileViewInterface {

	private static String EMPTY_STRING = "";
	private static String COMMA = ",";
	private static String ECONOMY_INITIAL = "Y";
	public static final String CONSTANT_EMPTY_STRING = "";
	public static final String REVENUE = "Revenue";
	private final EmiratesCache mCache;
	/**
	 * EmiratesCache.isBackgroundTask() returns a string, so it is compared against these literals
	 * rather than tested as a boolean.
	 */
	private final String CONSTANT_BACKGROUND_TASK_FALSE = "false";
	private final String CONSTANT_BACKGROUND_TASK_TRUE = "true";
	private ISessionHandler mSessionHandler;
	private FlexiSearchRequest mFlexySearchVO;
	private SearchObject mBrandedPowSearchVO;
	/**
	 * Sequence number for miles-quote requests. Only the callback whose request number still
	 * equals this value may update the cache.
	 */
	private int mSectionCall;
	private boolean mFlexible;
	public final static int OUTBOUND_INDEX = 0;
	public final static int INBOUND_INDEX = 1;
	
	private Interface mListener;

	private InsufficientMileView mView;

	private final Context mContext;
	
	/**
	 * Cleared by the fragment in onDestroyView, so that callbacks arriving after the view is gone
	 * leave the cached miles quote alone.
	 */
	private boolean isViewActive = true;
	
	private IFlyService mFlyService;
	@Inject
	protected IGTMUtilities mGTMUtilities;
	public static final String REDEEM = "Redeem";
	
	@Inject
	protected ITridionManager iTridionManager;

	/**
	 * Injection runs first because mGTMUtilities is used at the end of this constructor.
	 */
	public InsufficientMileController(Context context, Interface listener,
			InsufficientMileView view) {
		
		EmiratesModule.getInstance().inject(this);
		
		mContext = context;
		mListener = listener;
		mView = view;
		mCache = EmiratesCache.instance();
		mFlyService = ServicesHolder.getFlyService();
		
		BrandedPowResDTO rv = mCache.getSearchResults();
		SearchObject seachObj = mCache.getSearchObjectFromCache();
		// The outbound leg's lowest fare and tax start the totals. For example, an outbound of
		// 40000 and 200 plus an inbound of 35000 and 150 gives 75000 and 350.
		OptionDetailsDTO optionDetailDTO = FareBrandingUtils.getLowestOptionDetails(OUTBOUND_INDEX, rv);
		double totalAmount = optionDetailDTO.lowestOptionFare;
		double totalTaxAmount = optionDetailDTO.lowestOptionTax;
		int legCount = rv.legs.leg.length;
		// With more than one leg the inbound's lowest option is added. A one-leg search keeps the
		// outbound figures alone.
		if (legCount > 1) {
			OptionDetailsDTO inOpt = FareBrandingUtils.getLowestOptionDetails(INBOUND_INDEX, rv);
			totalAmount = totalAmount + inOpt.lowestOptionFare;
			totalTaxAmount = totalTaxAmount + inOpt.lowestOptionTax;
		}
		
		String currencyCode = rv.currencyCode;
		mView.setAdvertMile(FareBrandingUtils.formatCurrency(mContext, totalAmount));
		mView.setAdvertMileTaxes(currencyCode, totalTaxAmount);
		
		setPassengerInformation(seachObj.adults, seachObj.children, seachObj.infants, seachObj.youths);
		mView.setSearchedClass(seachObj.cabinClass);
		
		// Trip type "ON" shows the origin and destination only. Any other type also repeats the
		// origin as the final code of the return route.
		if(seachObj.tripType.equals("ON")){
			mView.setOneWayAirPortCode(seachObj.origin, seachObj.destination);
		}else{
			mView.setReturnAirPortCode(seachObj.origin, seachObj.destination, seachObj.origin);
		}
		
		String code = TridionHelper.getTridionString("RedeemMilesError");
		String subMessage = TridionHelper.getTridionString("RedeemMilesError");
		String rewardTxt = TridionHelper.getTridionString("myacc.skywardmiles.reqAdditional");
		
		// The amount formatted here is the fare total minus FareBrandingUtils.getSkywardMiles(),
		// after truncating the total to long. A total of 75000 with 30000 from that call formats
		// 45000.
		String milesAvailable = FareBrandingUtils.formatCurrency(mContext, (long)totalAmount - FareBrandingUtils.getSkywardMiles());
		String amountInCurrency = FareBrandingUtils.formatCurrency(mContext, totalTaxAmount);
		// The Tridion "RedeemMilesError" string is the format pattern, filled in with the
		// messages, the difference above, the miles label, the currency and the tax amount.
		milesAvailable = String.format(TridionHelper.getTridionString("RedeemMilesError"), code, subMessage, rewardTxt, milesAvailable, TridionHelper.getTridionString("FL_Miles.Text"), currencyCode, amountInCurrency);
		
		mView.setInsufficientMileInformationMessage(milesAvailable);
		mGTMUtilities.onSkywardsRedemptionFailedMyAccount();
		
	}
	
	/**
	 * Each count stays 0 when its string is empty or fails to parse. The parse exception is only
	 * printed, so one bad value does not stop the other counts.
	 */
	private void setPassengerInformation(String adultStr, String childStr,
			String infantStr, String youthStr) {
		int adults = 0, childs = 0, infants = 0, youths = 0;
		if (StringUtils.isNotEmpty(adultStr)) {
			try {
				adults = Integer.parseInt(adultStr);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (StringUtils.isNotEmpty(childStr)) {
			try {
				childs = Integer.parseInt(childStr);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (StringUtils.isNotEmpty(infantStr)) {
			try {
				infants = Integer.parseInt(infantStr);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The youth count is checked directly for null and for the empty constant, instead of
		// going through StringUtils.
		if (youthStr != null && !CONSTANT_EMPTY_STRING.equals(youthStr)) {
			try {
				youths = Integer.parseInt(youthStr);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		this.mView.setPassengerDetails(adults, childs, infants, youths);
	}

	@Override
	public void onShowCurrencyResultTouch() {
		callCommonSearchResult();
	}

	public void setViewActive(boolean isViewActive) {
		this.isViewActive = isViewActive;
	}
	
	/**
	 * The please-wait notice is shown first. Every path below then ends by hiding it or replacing
	 * it with a failure notice.
	 */
	private void callCommonSearchResult() {
		mSessionHandler = ServicesHolder.getSessionHandler();
		mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
				TridionHelper.getTridionString("notification.PleaseWait.text"), EMPTY_STRING);
				
		mFlexySearchVO = mCache.getFlexiSearchResultRequestVO();
		// Both cached request objects take the current session's skywardsId before being sent, and
		// the branded search is switched to Revenue so that it returns cash fares.
		mFlexySearchVO.skywardsId = mSessionHandler
				.getCurrentSessionData().skywardsId;
		
		mBrandedPowSearchVO = mCache.getSearchObjectFromCache();
		mBrandedPowSearchVO.skywardsId = mSessionHandler
				.getCurrentSessionData().skywardsId;
		mBrandedPowSearchVO.searchType = REVENUE;
		
		mFlyService.getFlexiSearchResult(mFlexySearchVO,
				new IFlyService.GetFlexiSearchResultCallback() {

					// The flexi result is cached only when no background task is running and the
					// status is "success". The branded search starts only after that.
					@Override
					public void onSuccess(GetFlexiSearchResultDTO flexi) {
						// When a background task is running or the status is not "success", this
						// callback only hides the please-wait notice.
						if (!mCache.isBackgroundTask().equals(
								CONSTANT_BACKGROUND_TASK_TRUE)
								&& "success".equals(flexi.status)) {
							mCache.putFlexiSearchRes(flexi.response.flyDomainObject.flexiRes);
							// Search type 2 is recorded together with the flexi request and
							// response, so later screens can read which search produced the cached
							// data.
							mCache.putSearchTypeToCache(2);
							mCache.putFlexiSearchVOToCache(mFlexySearchVO);
							mCache.putFlexiSearchDTOToCache(flexi);
							// Putting into cache.
							mCache.putFlexibleSearchToCache(mFlexible);

							mFlyService.getBrandedPowSearchResult(mBrandedPowSearchVO, new IFlyService.GetBrandedPowSearchResultCallback() {
								
								@Override
								public void onSuccess(GetBrandedPowSearchResultDTO content) {
									// If a background task started while the flexi call was in
									// flight, the branded result is dropped and only the notice is
									// hidden.
									if (mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
										mListener.hideGSR();
									} else {
										// A non-"success" status falls through without caching or
										// hiding the notice.
										if ("success".equals(content.status)) {
											BrandedPowResDTO result = content.response.flyDomainObject.brandedPowRes;

											// The new branded results and request replace the
											// cached search, and the no-data flag is cleared,
											// before the listener opens the results screen.
											mCache.putSearchResultsToCache(result);
											mCache.putSearchObjectToCache(mBrandedPowSearchVO);
											mCache.putFlexibleSearchToCache(mFlexible);
											
											mCache.putSearchResultNoDataToCache(false);
											
											// The fragment starts SearchResultActivity and
											// finishes its own activity here, before the miles
											// quote is requested.
											mListener.onShowCurrencyResultTouch();
											MilesQuoteRequest request = new MilesQuoteRequest();
											// For example, if requests 1 and 2 are both pending,
											// mSectionCall is 2, so a late reply to request 1 is
											// ignored.
											mSectionCall++;
											request.sectionCall = mSectionCall;
											if (mListener != null) {
												mListener.hideGSR();
											}

											mFlyService.getMilesQuote(request, new IFlyService.GetMilesQuoteCallback() {

												@Override
												public void onSuccess(
																GetMilesQuoteDTO content) {
													mListener.hideGSR();
													// Only the latest request updates the cache
													if (isViewActive && request.sectionCall == mSectionCall) {
														if (content != null && content.error != null ) {
															mCache.putMilesQuoteResultToCache(null);
														} else {
															mCache.putMilesQuoteResultToCache(content);
														}
													}
												}

												@Override
												public void requestClientLogFailure(
																		Exception e) {
													// A client-log failure only hides the notice and
													// logs the generic "001.detail" error. The cached
													// quote is left as it is.
													mListener.hideGSR();
													mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
												}

												@Override
												public void onFailure(
														Exception e) {
													// Both branches hide the notice. Only the foreground
													// path clears the cached quote and logs the server
													// error.
													if (mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
														mListener.hideGSR();
													} else {
														mListener.hideGSR();
														if (isViewActive && request.sectionCall == mSectionCall) {
															mCache.putMilesQuoteResultToCache(null);
														}
														mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
													}

												}

												@Override
												public void onNetworkFailure() {
													// The notice is hidden before the background check,
													// so a network failure never leaves it showing.
													mListener.hideGSR();
													if (!mCache.isBackgroundTask().equals(CONSTANT_BACKGROUND_TASK_TRUE)) {
														if (isViewActive && request.sectionCall == mSectionCall) {
															mCache.putMilesQuoteResultToCache(null);
														}
														mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
													}

												}
											});
											
										}
									}										
								}
								
								@Override
								public void onFailure(Exception e) {
									// Outside a background task a failed branded search shows a
									// failure notice built from the exception message. showGSR
									// keeps the view's buttons disabled while that notice is
									// visible.
									if (mCache.isBackgroundTask().equals(
											CONSTANT_BACKGROUND_TASK_TRUE)) {
										mListener.hideGSR();
									} else {
										mListener.showGSR(
												GSRNotification.GSR_TYPE.GSR_FAIL,
												FareBrandingUtils.getErrorMessage(e.getMessage()),
												CONSTANT_EMPTY_STRING);
										mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
									}
									
								}
								
								@Override
								public void onNetworkFailure() {
									if (mCache.isBackgroundTask().equals(
											CONSTANT_BACKGROUND_TASK_TRUE)) {
										mListener.hideGSR();
									} else {
										// Network failures map to the fixed "001.detail" message
										// key, both for display and for the logged error.
										mListener.showGSR(
												GSRNotification.GSR_TYPE.GSR_FAIL,
												FareBrandingUtils.getErrorMessage("001.detail"),
												CONSTANT_EMPTY_STRING);	
										mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
									}
									
								}
							});
						} else {
							// A background task or a non-"success" flexi status only removes the
							// please-wait notice. Nothing is cached.
							mListener.hideGSR();
						}

					}

					@Override
					public void onFailure(Exception e) {
						if (mCache.isBackgroundTask().equals(
								CONSTANT_BACKGROUND_TASK_TRUE)) {
							mListener.hideGSR();
						} else {
							mListener.showGSR(
									GSRNotification.GSR_TYPE.GSR_FAIL,
									FareBrandingUtils.getErrorMessage(e.getMessage()),
									CONSTANT_EMPTY_STRING);
							mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
						}
						
					}

					@Override
					public void onNetworkFailure() {
						if (mCache.isBackgroundTask().equals(
								CONSTANT_BACKGROUND_TASK_TRUE)) {
							mListener.hideGSR();
						} else {
							mListener.showGSR(
									GSRNotification.GSR_TYPE.GSR_FAIL,
									FareBrandingUtils.getErrorMessage("001.detail"),
									CONSTANT_EMPTY_STRING);
							mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
						}

					}

				});
	}

	@Override
	public void onPurchaseAdditionalMileTouch() {
		mListener.onPurchaseAdditionalMileTouch();
	}

	@Override
	public void onMenuButtonTouched() {
		mListener.onMenuButtonTouched();
	}

	@Override
	public void onCloseButtonTouched() {
		mListener.onCloseButtonTouched();
	}

	/**
	 * Callbacks the controller needs from its host. In the fragment, showGSR also disables the
	 * view's buttons, while showGSRError only shows the notice.
	 */
	public static interface Interface {

		public void onCloseButtonTouched();

		public void onPurchaseAdditionalMileTouch();

		public void onShowCurrencyResultTouch();

		public void onMenuButtonTouched();
		
		public void showGSR(GSRNotification.GSR_TYPE type, String message,
				String msgCode);

		public void showGSRError(GSRNotification.GSR_TYPE type, String message,
				String msgCode);
		
		public void hideGSR();

	}

}
