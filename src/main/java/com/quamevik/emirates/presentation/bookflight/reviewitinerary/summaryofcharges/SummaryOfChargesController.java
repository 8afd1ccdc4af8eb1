/*
 * Drives the summary-of-charges step of a flight booking: it shows the fare, tax and terms panels,
 * loads fare and reward rules for the terms panel, and runs the purchase. Purchase flows from
 * purchase (input checks), through an optional reprice check in getAirPriceResult, to retrievePNR,
 * which builds the booking request, and startPurchase, which sends it. validatePNRResponse then
 * finishes the booking, hands off to the host for the payment gateway, or reports failure. The
 * gateway result comes back through retrieveCPGData and validateCPGResponse. All steps share
 * mReviewItineraryDetails, the shared EmiratesCache and a counter that caps purchase attempts at
 * three.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalrobex.ek.android.R;
import com.threatmetrix.TrustDefenderMobile.A;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.MySkywardsTripsEntity;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.service.request.AirPriceRequest;
import com.quamevik.emirates.datapipeline.request.vo.AirPriceRequestVO;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.service.request.FareRulesRequest;
import com.quamevik.emirates.datapipeline.service.request.RewardRulesRequest;
import com.quamevik.emirates.datapipeline.service.request.CPGDataRequest;
import com.quamevik.emirates.datapipeline.service.request.PnrFareBrandingRequest;
import com.quamevik.emirates.datapipeline.request.vo.MultiSearchRequestVO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetAirPriceResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetFareRulesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetRewardRulesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveCPGDataDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrievePNRFareBrandingDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.LogDumperUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.BillingAddressDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.BookingDetail;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesActivity;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.LocalDate;

/**
 * Implements ConfirmPaymentListener itself, so the fragment can call it like the host listener.
 * goToBookingConfirm, handleCPGRequest, hideGSR and showGSR are forwarded to
 * mConfirmPaymentListener.
 */
public class SummaryOfChargesController implements ConfirmPaymentListener,
		SummaryOfChargesView.SummaryOfChargesViewListener {

	/**
	 * Compared case-insensitively with the booking attribute of both the PNR response and the
	 * gateway response to decide whether the booking succeeded.
	 */
	private static final String BOOKED = "Booked";
	/**
	 * Matched against mReviewItineraryDetails.bookingStatus in validateCPGResponse to choose the
	 * not-authorized message.
	 */
	private static final String BOOKING_CPGERR = "CPGERR";
	/**
	 * Incremented in startPurchase each time a booking request is actually sent, whatever the
	 * result; this class never decrements or resets it. purchase refuses at 3, and
	 * validatePNRResponse switches to the final alert at 3.
	 */
	private int mPaymentFailCount = 0;
	/**
	 * Set to true only in purchase once the attempt limit is reached; never cleared here, and read
	 * through isHardFailure.
	 */
	private boolean mIsHardFailure = false;

	// response handling
	private static final String CPG_AUTH_CODE = "authCode";
	/**
	 * These keys, with CPG_AUTH_CODE above, are looked up in the map passed to retrieveCPGData. A
	 * key missing from the map leaves the matching request field null, because Map.get returns
	 * null.
	 */
	private static final String CPG_CARD_NO = "cardNo";
	private static final String CPG_CARD_TYPE = "cardType";
	private static final String CPG_EXP_DATE = "expDate";
	private static final String CPG_ORDER_CODE = "orderCode";
	private static final String CPG_PAY_REFERENCE = "payReference";
	private static final String CPG_SECURE_CODE = "secureCode";
	private static final String CPG_STATUS = "status";
	private static final String CPG_PGSP_STATUS = "pgspStatus";
	private static final String CPG_THREE_D_STATUS = "threeDStatus";
	private static final String CPG_SLA = "sla";
	private static final String CPG_ERROR_CODE = "errorCode";
	private static final String CPG_ERROR_DESC = "errorDesc";

	/**
	 * Joins per-leg, per-flight and per-passenger values into the single comma-separated strings
	 * that the request fields carry.
	 */
	private static final String COMMA = ",";
	private static final int ONE = 1;

	private static final String CDI_CONTANST = "CDI";
	private static final String CHANNEL_CODE = "MOB";
	private static final String CUIL_CONTANST = "CUIL";
	private static final String DD_MMM_YYYY = "dd-MMM-yyyy";
	private static final String EMIRATES = "carrier";
	/**
	 * The card expiry is parsed only when it is exactly seven characters in the form MM/YYYY: the
	 * month is characters 0–1, the slash at 2 is skipped, and the year is characters 3–6.
	 */
	private static final int EXPIRATION_DATE_LENGTH = 7;
	private static final int EXPIRATION_MONTH_END = 2;
	private static final int EXPIRATION_YEAR_START = 3;
	private static final int FIRST_POS = 0;
	private static final String H_ONLINE_METRIX_NET = "h.online-metrix.net";
	private static final String MODULE_CODE = "IBE";
	private static final String ORG_ID = "YOUR_THREATMETRIX_ORG_ID";
	private static final int SECOND_POS = 1;
	private static final String VALID = "/VALID";
	private static final String WS_MULTI = "multi";
	private static final String WS_MULTI_SEARCH_TYPE = "1";
	private static final String WS_ONEWAY = "oneway";
	private static final String WS_OWRT_SEARCH_TYPE = "0";
	private static final String WS_REDEEM = "REDEEM";
	private static final String WS_RETURN = "return";
	/**
	 * Sent in cuilCdi for a passenger who has neither a CUIL nor a CDI number.
	 */
	private static String DEFAULT_FOID_NUMBER = "0";
	/**
	 * Single-letter flags used for the resident and business-travel fields of the booking request.
	 */
	private static String STR_SIMPLY_YES = "Y";
	private static String STR_SIMPLY_NO = "N";

	/**
	 * Host listener that receives notifications, navigation to the confirmation screen and the
	 * hand-off of a PNR response for the gateway step.
	 */
	private ConfirmPaymentListener mConfirmPaymentListener;

	private SummaryOfChargesFragment mSummaryOfChargesFragment;

	/**
	 * Read once in the constructor. The requests below read from this object, and the responses
	 * (terms content, PNR and gateway results) are written back onto it.
	 */
	private ReviewItineraryDetails mReviewItineraryDetails;

	private ISessionHandler mSessionHandler;
	/**
	 * Filled by the members-injection adapter when the constructor calls inject; both fields are
	 * null before that call.
	 */
	@Inject
	protected IGTMUtilities mGTMUtilities;
	@Inject
	protected IMyTripsService myTripsService;
	private NetworkConnectionHelper mNetworkConnectionHelper;

	public SummaryOfChargesController(
			SummaryOfChargesFragment summaryOfChargesFragment,
			ConfirmPaymentListener confirmPaymentListener) {
		// Injection must happen first, because the tagging call at the end of the constructor uses
		// the injected mGTMUtilities.
		EmiratesModule.getInstance().inject(this);
		mSummaryOfChargesFragment = summaryOfChargesFragment;
		mConfirmPaymentListener = confirmPaymentListener;
		// Read once and kept. Only onTermConditionClicked reads the cache again on each click.
		mReviewItineraryDetails = ReviewItineraryUtils
				.getDataFromCache();
		mSessionHandler = ServicesHolder.getSessionHandler();

		mNetworkConnectionHelper = new NetworkConnectionHelper();
		// Tags the payment-confirm step when the controller is built. retrievePNR tags it again
		// when a card payment is sent.
		mGTMUtilities.tagPaymentConfirm(mReviewItineraryDetails);
	}

	@Override
	public void onAirfareClicked() {
		mSummaryOfChargesFragment.showAirfare();

	}

	@Override
	public void onTaxFeeClicked() {
		mSummaryOfChargesFragment.showTaxFee();
	}

	@Override
	public void onTermConditionClicked() {
		// Terms are fetched only while the cached itinerary has no terms object. After a
		// successful load, later clicks show the panel without a service call.
		if (ReviewItineraryUtils.getDataFromCache().termAndConditionObject == null) {
			loadTermsAndCondition();
		} else {
			mSummaryOfChargesFragment.showTermAndCondition();
		}
	}

	/**
	 * Builds a fare-rules request from the selected legs and fetches it. On success it maps the
	 * result into termAndConditionObject and shows the terms panel, first chaining a reward-rules
	 * call for miles or fare-lock bookings.
	 */
	public void loadTermsAndCondition() {
		mConfirmPaymentListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
				TridionHelper.getTridionString("notification.PleaseWait.text"),
				"");
		SearchObject searchObj = EmiratesCache.instance()
				.getSearchObjectFromCache();
		MultiSearchRequestVO searchObjectMulti = EmiratesCache.instance()
				.getSearchObjectMultiFromCache();

		boolean isSameCabinClass = false;

		// The same-cabin check is made only for return trips. For other trip types, or with no
		// cached search object, isSameCabinClass stays false.
		if (searchObj != null && "RE".equals(searchObj.tripType)) {
			// check the same cabin class
			String cabinClass = null;
			// Only the first two legs are compared: the first leg sets cabinClass, and the second
			// sets the flag and breaks. Legs in classes Y and Y give true; Y and J give false.
			for (BookFlightLegDTO bookFlightLegDTO : mReviewItineraryDetails.flightList) {
				if (cabinClass == null) {
					cabinClass = bookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails[0].cabinclass;
				} else {
					isSameCabinClass = cabinClass
							.equals(bookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails[0].cabinclass);
					break;
				}
			}
		}

		// List-valued fields start as empty strings so the loop can append to them with += without
		// a leading "null".
		FareRulesRequest fareRulesRequest = new FareRulesRequest();
		fareRulesRequest.airlineCodes = "";
		fareRulesRequest.marketOnds = "";
		fareRulesRequest.departureDates = "";
		fareRulesRequest.fareBasisCodes = "";
		fareRulesRequest.channelCode = "MOB";
		fareRulesRequest.moduleCode = "IBE";
		fareRulesRequest.fareFlag = Boolean.FALSE.toString();
		fareRulesRequest.locale = Locale.getDefault().toString();
		fareRulesRequest.searchType = ReviewItineraryUtils.getSearchType(
				searchObj, searchObjectMulti);
		fareRulesRequest.skywardsId = mSessionHandler.getCurrentSessionData().skywardsId;

		List<BookFlightLegDTO> bookFlightLegDTOList = mReviewItineraryDetails.flightList;
		List<BrandDetailsDTO> brandDetails = mReviewItineraryDetails.brandDetailList;
		// Each leg's first option and its first flight supply one entry per field. The departure
		// date is converted from yyyy/MM/dd to dd-MM-yyyy before it is appended.
		for (int index = 0; index < bookFlightLegDTOList.size(); index++) {
			OptionDetailsDTO optionDetails = bookFlightLegDTOList.get(index).options.optionDetails[0];
			FlightDetailsDTO flightDetails = optionDetails.flights0020.flightDetails[0];

			// Separators go before every leg except the first, so two legs with airline codes A
			// and B give airlineCodes "A,B".
			if (index > 0) {
				fareRulesRequest.airlineCodes += COMMA;
				fareRulesRequest.marketOnds += COMMA;
				fareRulesRequest.departureDates += COMMA;
				fareRulesRequest.fareBasisCodes += COMMA;
			}
			// get airline codes
			if (!FareBrandingUtils.isMultiCitySearch()) {
				// For non-multi-city searches, the fare basis codes and market O&D come from the
				// brand at the same index as the leg. A null brand appends nothing after the
				// separator.
				fareRulesRequest.airlineCodes += flightDetails.airlineCode;
				
				BrandDetailsDTO brandFare = null;
				
				brandFare = brandDetails.get(index);
				if(brandFare!=null){
					fareRulesRequest.fareBasisCodes += brandFare.fbCodes;
					fareRulesRequest.marketOnds += brandFare.mktOnd;
				}
								
			} else {
				// Multi-city legs take the marketing airline, fare basis code and market O&D from
				// the leg's first flight instead of a brand.
				fareRulesRequest.airlineCodes += flightDetails.mktAirline;
				// get fare basis code
				fareRulesRequest.fareBasisCodes += flightDetails.fbCode;
				fareRulesRequest.marketOnds += flightDetails.mktOnd;
			}
			
			// get departure dates
			fareRulesRequest.departureDates += ReviewItineraryUtils
					.formatDateStringToOtherFormat(flightDetails.deptDate,
							"yyyy/MM/dd", "dd-MM-yyyy");
		}

		// With no network, a failure notification is shown and no request is sent.
		if (!mNetworkConnectionHelper.isNetworkAvailable(mSummaryOfChargesFragment.getActivity())) {
			mConfirmPaymentListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
					TridionHelper.getTridionString("001.detail"), "");
		} else {
			// Copied into a final local so that the anonymous callback can read it.
			final boolean checkSameCabinClass = isSameCabinClass;
			ServicesHolder.getFlyService().getFareRules(fareRulesRequest,
					new IFlyService.GetFareRulesCallback() {

						@Override
						public void onSuccess(GetFareRulesDTO data) {
							// The trip type passed to the mapper is empty when there is no cached
							// search object.
							mReviewItineraryDetails.termAndConditionObject = ReviewItineraryUtils
									.mapTermAndCondition(
											data,
											mSummaryOfChargesFragment
													.getActivity(),
											checkSameCabinClass,
											searchObj != null ? searchObj.tripType
													: "");
							// Miles payments and delivered fare locks need extra rule text. In
							// those cases the wait notification stays up, and the follow-up call
							// shows the panel; otherwise the panel is shown now.
							if (FareBrandingUtils.isPayWithMiles()) {
								callGetRewardRules();
							} else if (ReviewItineraryUtils.isFareLockDelivered()) {
								callGetRewardRulesFareLock();
							} else {
								mConfirmPaymentListener.hideGSR();
								mSummaryOfChargesFragment
										.showTermAndCondition();
							}
						}

						@Override
						public void onFailure(Exception exception) {
							// The exception message is used both as the key for the error text and
							// as the detail line.
							mConfirmPaymentListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
									FareBrandingUtils
											.getErrorMessage((exception.getMessage())),
									exception.getMessage());

						}

						@Override
						public void onNetworkFailure() {
							mConfirmPaymentListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
									FareBrandingUtils
											.getErrorMessage(("001.detail")),
									"");
						}
					});
		}
	}

	/**
	 * Sends an empty reward-rules request. On success it attaches the returned rules as
	 * rewardContent and then shows the terms panel.
	 */
	private void callGetRewardRules() {
		RewardRulesRequest rewardRules = new RewardRulesRequest();
		ServicesHolder.getFlyService().getRewardRules(rewardRules,
				new IFlyService.GetRewardRulesCallback() {

					@Override
					public void onSuccess(GetRewardRulesDTO data) {
						// The rules are attached only when the terms object exists. Either way,
						// the wait notification is hidden and the panel is shown.
						if (mReviewItineraryDetails.termAndConditionObject != null) {
							mReviewItineraryDetails.termAndConditionObject.rewardContent = data.response.flyDomainObject.rewardRules;
						}
						mConfirmPaymentListener.hideGSR();
						mSummaryOfChargesFragment.showTermAndCondition();
					}

					@Override
					public void onFailure(Exception exception) {
						mConfirmPaymentListener.showGSR(
								GSRNotification.GSR_TYPE.GSR_FAIL,
								FareBrandingUtils.getErrorMessage((exception.getMessage())),
								exception.getMessage());
					}

					@Override
					public void onNetworkFailure() {
						mConfirmPaymentListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
								FareBrandingUtils.getErrorMessage(("001.detail")),
								"");

					}
				});
	}

	private void callGetRewardRulesFareLock() {
		RewardRulesRequest rewardRules = new RewardRulesRequest();
		// Asks for the fare-lock rule set. The result is stored as fareLockContent rather than
		// rewardContent.
		rewardRules.rulesType = "farelock";
		ServicesHolder.getFlyService().getRewardRules(rewardRules,
				new IFlyService.GetRewardRulesCallback() {

					@Override
					public void onSuccess(GetRewardRulesDTO data) {
						if (mReviewItineraryDetails.termAndConditionObject != null) {
							mReviewItineraryDetails.termAndConditionObject.fareLockContent = data.response.flyDomainObject.rewardRules;
						}
						mConfirmPaymentListener.hideGSR();
						mSummaryOfChargesFragment.showTermAndCondition();
					}

					@Override
					public void onFailure(Exception exception) {
						mConfirmPaymentListener.showGSR(
								GSRNotification.GSR_TYPE.GSR_FAIL,
								FareBrandingUtils.getErrorMessage((exception.getMessage())),
								exception.getMessage());
					}

					@Override
					public void onNetworkFailure() {
						mConfirmPaymentListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
								FareBrandingUtils.getErrorMessage(("001.detail")),
								"");
					}
				});
	}

	@Override
	public void onPurchaseNowButtonClicked() {
		purchase();
	}

	@Override
	public void onTermAndConditionChecked(boolean isChecked) {
		// Passes the checkbox state to the fragment, which marks the confirm-payment step complete
		// or not.
		mSummaryOfChargesFragment.setConfirmPaymentCompleted(isChecked);

	}

	/**
	 * True once purchase has hit the attempt limit.
	 */
	public boolean isHardFailure() {
		return mIsHardFailure;
	}

	@Override
	public void purchase() {
		// The counter counts sent requests. After three sends, the fourth call sees 3, sets the
		// hard-failure flag and shows the contact dialog instead of starting again.
		if (mPaymentFailCount >= 3) {
			mIsHardFailure = true;
			showHardFailureDialog();
		} else {

			// Shows the wait notification. Every check failure below replaces it with an error
			// notification.
			showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper
					.getTridionString("notification.PleaseWait.text"), "");

			SearchObject searchObject = EmiratesCache.instance()
					.getSearchObjectFromCache();
			MultiSearchRequestVO searchObjectMulti = EmiratesCache.instance()
					.getSearchObjectMultiFromCache();
			SelectedFlightVO selectedFlightVO = EmiratesCache.instance()
					.getSelectedFlight();

			// Passenger, booking-contact and payment sections must all be complete; otherwise the
			// required-field error is shown and tracked.
			if (mReviewItineraryDetails.isPassengerComplete
					&& mReviewItineraryDetails.isBookingContactComplete
					&& mReviewItineraryDetails.isPaymentComplete) {
				// Terms acceptance is checked only after the three sections are complete.
				if (!mSummaryOfChargesFragment.isTermAccepted()) {
					hideGSR();
					showGSR(
							GSRNotification.GSR_TYPE.GSR_FAIL,
							TridionHelper
									.getTridionString("Error_CheckBox_TnC"), "");
					mGTMUtilities.onClientSiteError("Book A Flight", "Error_CheckBox_TnC");
				} else {
					// validate payment detail with passenger detail
					if (!mReviewItineraryDetails.isThirdPartyEnabledForPayment
							&& mReviewItineraryDetails.newCardDetails != null) {
						// For ETKT or FLTKT payments with a newly entered card, and no third-party
						// payment, the card holder's last name must match at least one passenger's
						// last name.
						if ("ETKT"
								.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)
								|| "FLTKT"
								.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
							// check card holder last name is same one of
							// passenger's last names
							boolean isExistedLastName = false;
							// Null passengers and passengers with no last name are skipped. The
							// comparison ignores case, so "Smith" matches "SMITH".
							for (PassengerDetails passenger : mReviewItineraryDetails.passengerList) {
								if (passenger != null
										&& passenger.lastName != null) {
									if (passenger.lastName
											.equalsIgnoreCase(mReviewItineraryDetails.newCardDetails.lastName)) {
										isExistedLastName = true;
										break;
									}
								}
							}
							// With no match the purchase stops here, with an error and a tracked
							// client error, before any service call.
							if (!isExistedLastName) {
								hideGSR();
								showGSR(
										GSRNotification.GSR_TYPE.GSR_FAIL,
										TridionHelper
												.getTridionString("FL_ReviewItinerary_ThirdParty_CardHolder_Passenger.Lastname"),
										"");
								mGTMUtilities
										.onClientSiteError(
												"Book A Flight",
												"FL_ReviewItinerary_ThirdParty_CardHolder_Passenger.Lastname");
								return;
							}
						}
					}

					// One-way ("ON") and return ("RE") searches are repriced first. Other trip
					// types and multi-city searches go straight to retrievePNR.
					if (!FareBrandingUtils.isMultiCitySearch()) {
						// validate data with repricing
						if ("ON".equalsIgnoreCase(searchObject.tripType)
								|| "RE".equalsIgnoreCase(searchObject.tripType)) {


							// Builds the reprice request from the cached selected flight and the
							// fare details cached with it.
							AirPriceRequest airPriceRequest = prepareGetAirPriceResult();

							getAirPriceResult(airPriceRequest);
						} else {
							retrievePNR();
						}
					} else {
						retrievePNR();
					}
				}
			} else {
				hideGSR();
				showGSR(
						GSRNotification.GSR_TYPE.GSR_FAIL,
						TridionHelper
								.getTridionString("FL_Reviewitinerary_Booking_Requiredfield.msg"),
						"");
				mGTMUtilities.onClientSiteError("Book A Flight", "FL_Reviewitinerary_Booking_Requiredfield.msg");
			}
		}
	}

	/**
	 * Asks the service whether the fare has changed. If so, it updates the cached flight and asks
	 * the user to accept the new price; if not, it continues with retrievePNR.
	 */
	public void getAirPriceResult(AirPriceRequestVO airPriceRequest) {
		ServicesHolder.getFlyService().getAirPriceResults(airPriceRequest,
				new IFlyService.GetAirPriceResultsCallback() {

					@Override
					public void onSuccess(GetAirPriceResultsDTO data) {
						// A set reprice indicator stops the purchase: the new price must be
						// accepted and purchase started again.
						if (data.response.flyDomainObject.airPrice.repriceInd) {
							hideGSR();
							EmiratesCache cache = EmiratesCache
									.instance();
							SelectedFlightVO selectedFlightVO = cache
									.getSelectedFlight();
							// The new price result replaces the one on the cached selected flight,
							// so later reprice requests use the updated fare details.
							selectedFlightVO.getAirPriceResultsDTO = data;
							selectedFlightVO.repriceInd = true;
							cache.putSelectedFlight(selectedFlightVO);
							// Rebuilds the review data from the updated cache before the dialog
							// offers the new price.
							ReviewItineraryUtils
									.mappingDataFromSearchResult(mSummaryOfChargesFragment
											.getActivity());
							showApplyNewPriceDialog();
						} else {
							// Price unchanged: the booking request is sent right away, and the
							// wait notification from purchase stays up.
							retrievePNR();
						}
					}

					@Override
					public void onFailure(Exception exception) {
						hideGSR();
						showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, FareBrandingUtils
								.getErrorMessage((exception.getMessage())), "");
						mGTMUtilities.onServerSiteError("Book A Flight", exception.getMessage());
					}

					@Override
					public void onNetworkFailure() {
						hideGSR();
						showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
								FareBrandingUtils.getErrorMessage(("001.detail")),
								"");
						mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
					}
				});

	}

	/**
	 * prepare data for get air price result request.
	 * 
	 * @return
	 */
	public AirPriceRequest prepareGetAirPriceResult() {

		// Builds the reprice request from EmiratesCache's selected flight: the first leg's first
		// flight, then flights from the later legs, comma-joined, plus the brand, the option ids
		// and the previously cached fare.
		AirPriceRequest airPriceResultRequest = new AirPriceRequest();

		// Every field starts as an empty string so that the += appends below never start from
		// "null".
		airPriceResultRequest.bookingRef = "";
		airPriceResultRequest.ticketingType = "";
		airPriceResultRequest.paymentMode = "";
		airPriceResultRequest.fareFamily = "";
		airPriceResultRequest.productCode = "";
		airPriceResultRequest.marketOnd = "";
		airPriceResultRequest.optionId = "";
		airPriceResultRequest.returnOptionId = "";

		airPriceResultRequest.repriceAllowed = "";
		airPriceResultRequest.cabinClasses = "";
		airPriceResultRequest.bookingClasses = "";
		airPriceResultRequest.fareLevel = "";
		airPriceResultRequest.originCode = "";
		airPriceResultRequest.brandCode = "";
		airPriceResultRequest.returnBrandCode = "";
		airPriceResultRequest.cabinClass = "";
		airPriceResultRequest.returnCabinClass = "";
		airPriceResultRequest.currency = "";
		airPriceResultRequest.skywardsId = "";

		airPriceResultRequest.validateFlag = "";
		airPriceResultRequest.deptTime = "";
		airPriceResultRequest.arrDate = "";
		airPriceResultRequest.deptDate = "";
		airPriceResultRequest.arrTime = "";
		airPriceResultRequest.deptAirport = "";
		airPriceResultRequest.arrAirport = "";
		airPriceResultRequest.airlineCode = "";
		airPriceResultRequest.flightNumber = "";
		airPriceResultRequest.isConnection = "";
		airPriceResultRequest.stops = "";
		airPriceResultRequest.legCount = "";

		EmiratesCache cache = EmiratesCache.instance();
		SelectedFlightVO selectedFlightVO = cache.getSelectedFlight();

		// Building request for first leg.
		String deptDateTime = null;
		// The option id comes from the first leg's first option.
		String optionId = String.valueOf(selectedFlightVO.legList.get(0).options.optionDetails[0].optionId);

		FlightDetailsDTO[] flightDetailsList = selectedFlightVO.legList.get(0).options.optionDetails[0].flights0020.flightDetails;
		deptDateTime = flightDetailsList[0].deptDate + " "
				+ flightDetailsList[0].deptTime;

		// From the first leg, only the flight at position 0 is added. Dates become dd/MM/yyyy, and
		// times go through replaceColonInTime.
		airPriceResultRequest.cabinClasses += flightDetailsList[0].cabinclass;
		airPriceResultRequest.bookingClasses += flightDetailsList[0].bookingClass;
		airPriceResultRequest.deptAirport += flightDetailsList[0].deptAirport;
		airPriceResultRequest.arrAirport += flightDetailsList[0].arrAirport;
		airPriceResultRequest.deptDate += FareBrandingUtils
				.formatDateToOtherPattern(flightDetailsList[0].deptDate,
						"yyyy/MM/dd", "dd/MM/yyyy");
		airPriceResultRequest.deptTime += FareBrandingUtils
				.replaceColonInTime(flightDetailsList[0].deptTime);
		airPriceResultRequest.arrDate += FareBrandingUtils
				.formatDateToOtherPattern(flightDetailsList[0].arrDate,
						"yyyy/MM/dd", "dd/MM/yyyy");
		airPriceResultRequest.arrTime += FareBrandingUtils
				.replaceColonInTime(flightDetailsList[0].arrTime);
		airPriceResultRequest.stops += flightDetailsList[0].stops;
		airPriceResultRequest.isConnection += flightDetailsList[0].isConnection;
		airPriceResultRequest.airlineCode += flightDetailsList[0].airlineCode;
		airPriceResultRequest.flightNumber += FareBrandingUtils
				.getFlightNumber(flightDetailsList[0].flightNumber);
		airPriceResultRequest.optionId = optionId;
		airPriceResultRequest.brandCode = selectedFlightVO.brandList.get(0).brandCode;
		// A cabin-class list is cut to its first character, so "Y,J" becomes "Y"; a value with no
		// comma is used as is.
		airPriceResultRequest.cabinClass = selectedFlightVO.brandList.get(0).cabinClass
				.contains(",") ? selectedFlightVO.brandList.get(0).cabinClass
				.substring(0, 1)
				: selectedFlightVO.brandList.get(0).cabinClass;


		// legCount starts at the number of flights in the first leg and grows by one for each
		// flight appended in the loop.
		int flightCount = selectedFlightVO.legList.get(0).options.optionDetails[0].flights0020.flightDetails.length;
		// Building request for the remaining legs.
		for (int legIndex = 1; legIndex < selectedFlightVO.legList.size(); legIndex++) {
			OptionDetailsDTO optionDetails = selectedFlightVO.legList.get(legIndex).options.optionDetails[0];
			FlightDetailsDTO[] flightDetails = optionDetails.flights0020.flightDetails;
			// Every later leg reads the brand at position 1, so brandList must hold at least two
			// entries whenever there is more than one leg.
			BrandDetailsDTO brandDetailsDTO = selectedFlightVO.brandList.get(1);
			// In each later leg, only flights from position 1 onward are appended, each with a
			// leading comma on most fields.
			for (int index = 1; index < flightDetails.length; index++) {
				FlightDetailsDTO flightDetail = flightDetails[index];
				airPriceResultRequest.cabinClasses += COMMA
						+ flightDetail.cabinclass;
				airPriceResultRequest.bookingClasses += flightDetail.bookingClass;
				airPriceResultRequest.deptAirport += COMMA
						+ flightDetail.deptAirport;
				airPriceResultRequest.arrAirport += flightDetail.arrAirport;
				airPriceResultRequest.deptDate += COMMA
						+ FareBrandingUtils.formatDateToOtherPattern(
								flightDetail.deptDate, "yyyy/MM/dd",
								"dd/MM/yyyy");
				airPriceResultRequest.deptTime += COMMA
						+ FareBrandingUtils.replaceColonInTime(flightDetail.deptTime);
				airPriceResultRequest.arrDate += COMMA
						+ FareBrandingUtils.formatDateToOtherPattern(
								flightDetail.arrDate, "yyyy/MM/dd",
								"dd/MM/yyyy");
				airPriceResultRequest.arrTime += COMMA
						+ FareBrandingUtils.replaceColonInTime(flightDetail.arrTime);
				airPriceResultRequest.stops += COMMA + flightDetail.stops;
				airPriceResultRequest.isConnection += COMMA
						+ flightDetail.isConnection;
				airPriceResultRequest.airlineCode += COMMA
						+ flightDetail.airlineCode;
				airPriceResultRequest.flightNumber += COMMA
						+ FareBrandingUtils
								.getFlightNumber(flightDetail.flightNumber);
				flightCount++;
			}

			// The return option, brand and cabin are set only when the cached trip type is "RE".
			// For two or more later legs, the last leg's values win.
			if ("RE".equals(cache.getTripType())) {
				airPriceResultRequest.returnOptionId = String.valueOf(optionDetails.optionId);
				airPriceResultRequest.returnBrandCode = brandDetailsDTO.brandCode;
				airPriceResultRequest.returnCabinClass = brandDetailsDTO.cabinClass.contains(",") ? brandDetailsDTO.cabinClass.substring(0, 1) : brandDetailsDTO.cabinClass;
			}
		}

		// With a first leg of two flights and one flight appended in the loop, legCount is "3".
		airPriceResultRequest.legCount = String.valueOf(flightCount);
		airPriceResultRequest.skywardsId = ServicesHolder.getSessionHandler().getCurrentSessionData().skywardsId;
		airPriceResultRequest.bookingRef = "";
		// These flags ask the service to validate the selection and allow repricing.
		airPriceResultRequest.validateFlag = "true";
		airPriceResultRequest.repriceAllowed = "true";
		airPriceResultRequest.originCode = cache.getSearchObjectFromCache().originCode;

		// Fare totals come from the air-price result already cached on the selected flight, which
		// must be set before this runs.
		GetAirPriceResultsDTO.Response.FlyDomainObject.AirPrice.FareDetails fareDetails = selectedFlightVO.getAirPriceResultsDTO.response.flyDomainObject.airPrice.fareDetails;
		airPriceResultRequest.baseFareRev = String.valueOf(fareDetails.baseFareRev);
		airPriceResultRequest.baseFareMiles = String.valueOf(fareDetails.baseFareMiles);
		airPriceResultRequest.tax = String.valueOf(fareDetails.tax);
		return airPriceResultRequest;
	}

	@Override
	public void goToBookingConfirm() {
		mConfirmPaymentListener.goToBookingConfirm();
	}

	@Override
	public void handleCPGRequest(RetrievePNRFareBrandingDTO retrievePNRDTO) {
		mConfirmPaymentListener.handleCPGRequest(retrievePNRDTO);
	}

	/**
	 * Tells the user that the fare changed.
	 */
	public void showApplyNewPriceDialog() {
		GenericDialogBuilder alert = new GenericDialogBuilder(
				mSummaryOfChargesFragment.getActivity());
		alert.setTitle(TridionHelper
				.getTridionString("FL_ReviewItinerary_RepricingAlertTitle"));
		alert.setMessage(TridionHelper
				.getTridionString("Ticket_Reprising_messComplete"));
		alert.setPositiveButton(
				TridionHelper.getTridionString("FL_SearchResults.Ok.Text"),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// OK refreshes the displayed price. The user must then press purchase
						// again.
						mSummaryOfChargesFragment.updatePrice();
					}
				});

		alert.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// Dismissing the dialog without OK re-enables the screen and leaves the price
				// unchanged.
				mSummaryOfChargesFragment.enableView();
			}
		});

		alert.create().show();
	}

	/**
	 * Builds the booking (PNR) request from the payment choice, delivery options, passengers,
	 * contact, trip type, itinerary flags and session. It then calls startPurchase.
	 */
	public void retrievePNR() {
		PnrFareBrandingRequest pnrRequest = new PnrFareBrandingRequest();
		pnrRequest.ccSurchargeShown = String
				.valueOf(mSummaryOfChargesFragment.isShowCCSurcharge);
		SearchObject searchObject = EmiratesCache.instance()
				.getSearchObjectFromCache();
		MultiSearchRequestVO searchObjectMulti = EmiratesCache.instance()
				.getSearchObjectMultiFromCache();
		SelectedFlightVO selectedFlightVO = EmiratesCache.instance()
				.getSelectedFlight();

		List<BookFlightLegDTO> bookFlightLegDTOList = mReviewItineraryDetails.flightList;

		/* payment detail parameters */
		if ("PTYPES_PP"
				.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
			// The PTYPES_PP payment type is sent to the service as ETKT; every other type is sent
			// unchanged.
			pnrRequest.paymentType = "ETKT";
		} else {
			pnrRequest.paymentType = mReviewItineraryDetails.selectedPaymentType;
		}
		// Stay empty unless the card branch below fills them; isNamesDiffer relies on
		// cardHolderName being empty in that case.
		pnrRequest.cardHolderName = "";
		pnrRequest.payerName = "";
		// Card details are sent only for ETKT or FLTKT payments with a newly entered card.
		if (("ETKT"
				.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)
				|| "FLTKT"
						.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType))
				&& mReviewItineraryDetails.newCardDetails != null) {
			pnrRequest.cardType = mReviewItineraryDetails.newCardDetails.cardType
					.getCcTypeStr();
			pnrRequest.cardNumber = mReviewItineraryDetails.newCardDetails.cardNumber;
			pnrRequest.firstName = mReviewItineraryDetails.newCardDetails.firstName;
			pnrRequest.lastName = mReviewItineraryDetails.newCardDetails.lastName;
			pnrRequest.cardHolderName = mReviewItineraryDetails.newCardDetails.firstName
					+ " " + mReviewItineraryDetails.newCardDetails.lastName;
			// An expiry that is null or not seven characters leaves expMonth and expYear unset.
			if (mReviewItineraryDetails.newCardDetails.expirationDate != null
					&& mReviewItineraryDetails.newCardDetails.expirationDate
							.length() == EXPIRATION_DATE_LENGTH) {
				pnrRequest.expMonth = mReviewItineraryDetails.newCardDetails.expirationDate
						.substring(0, EXPIRATION_MONTH_END);
				pnrRequest.expYear = mReviewItineraryDetails.newCardDetails.expirationDate
						.substring(EXPIRATION_YEAR_START,
								EXPIRATION_DATE_LENGTH);
			}
			pnrRequest.securityCode = mReviewItineraryDetails.newCardDetails.securityNumber;
			pnrRequest.addressLine2 = ReviewItineraryUtils
					.nullToBlank(mReviewItineraryDetails.newCardDetails.addressLine2);
			pnrRequest.addressLine1 = mReviewItineraryDetails.newCardDetails.addressLine1;
			pnrRequest.countryCode = mReviewItineraryDetails.newCardDetails.countryCode;
			pnrRequest.city = mReviewItineraryDetails.newCardDetails.cityTown;
			pnrRequest.state = ReviewItineraryUtils
					.nullToBlank(mReviewItineraryDetails.newCardDetails.state);
			pnrRequest.zipCode = ReviewItineraryUtils
					.nullToBlank(mReviewItineraryDetails.newCardDetails.zipCode);
			pnrRequest.cardName = ReviewItineraryUtils
					.nullToBlank(mReviewItineraryDetails.newCardDetails.cardName);
			pnrRequest.storedThisCard = String
					.valueOf(mReviewItineraryDetails.newCardDetails.storedThisCard);
			pnrRequest.storedCardId = ReviewItineraryUtils
					.nullToBlank(mReviewItineraryDetails.newCardDetails.storedCardId);

			// Tags the payment-confirm step again with the card details now in use.
			mGTMUtilities.tagPaymentConfirm(mReviewItineraryDetails);
		} else if ("PTYPES_PP"
				.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
			// PTYPES_PP sends no card fields, only the billing address from payPalDetails, which
			// must be non-null on this path.
			pnrRequest.cardType = "";
			pnrRequest.cardNumber = "";
			pnrRequest.firstName = "";
			pnrRequest.lastName = "";
			pnrRequest.expMonth = "";
			pnrRequest.expYear = "";
			pnrRequest.securityCode = "";

			BillingAddressDetails billingAddressDetails = mReviewItineraryDetails.payPalDetails.billingAddressDetails;
			pnrRequest.addressLine1 = billingAddressDetails.addressLine1;
			pnrRequest.addressLine2 = billingAddressDetails.addressLine2;
			pnrRequest.countryCode = billingAddressDetails.countryCode;
			pnrRequest.city = billingAddressDetails.cityTown;
			pnrRequest.state = ReviewItineraryUtils
					.nullToBlank(billingAddressDetails.state);
			pnrRequest.zipCode = billingAddressDetails.zipCode;
			pnrRequest.cardName = "";
			pnrRequest.storedThisCard = "";
			pnrRequest.storedCardId = "";
		} else {
			// Any other payment type sends every card and address field as an empty string.
			pnrRequest.cardType = "";
			pnrRequest.cardNumber = "";
			pnrRequest.firstName = "";
			pnrRequest.lastName = "";
			pnrRequest.expMonth = "";
			pnrRequest.expYear = "";
			pnrRequest.securityCode = "";
			pnrRequest.addressLine2 = "";
			pnrRequest.addressLine1 = "";
			pnrRequest.countryCode = "";
			pnrRequest.city = "";
			pnrRequest.state = "";
			pnrRequest.zipCode = "";
			pnrRequest.cardName = "";
			pnrRequest.storedThisCard = "";
			pnrRequest.storedCardId = "";
		}

		// Selects the delivery method and payment method for the chosen payment type from the
		// delivery details loaded earlier. Without them, these fields stay unset.
		if (mReviewItineraryDetails.retrieveDeliveryDetailsDTO != null) {
			RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo[] delOptionsInfo = mReviewItineraryDetails.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.delOptionsInfo;
			if (delOptionsInfo != null) {
				for (RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo delOptionInfo : delOptionsInfo) {
					// A delivery code equal to the selected payment type supplies the delivery
					// method. selectedPaymentType must be non-null here.
					if (mReviewItineraryDetails.selectedPaymentType
							.equalsIgnoreCase(delOptionInfo.delCode)) {
						pnrRequest.deliveryMethodId = delOptionInfo.delMethodId;
						RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo.PaymentInfo[] listPaymentInfo = delOptionInfo.paymentInfo;
						if (listPaymentInfo != null) {
							for (RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo.PaymentInfo paymentInfo : listPaymentInfo) {
								if (!"PTYPES_PP"
										.equalsIgnoreCase(paymentInfo.payType)) {
									// Each non-PTYPES_PP payment entry overwrites the previous
									// one, so the last such entry in the array wins.
									pnrRequest.payType = paymentInfo.payType;
									pnrRequest.payMethodId = paymentInfo.payMethodId;
								}
							}
						}
					} else if ("ETKT"
							.equalsIgnoreCase(delOptionInfo.delCode)
							&& "PTYPES_PP".equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
						// A PTYPES_PP payment matches the ETKT delivery option and takes its
						// PTYPES_PP payment entry instead.
						pnrRequest.deliveryMethodId = delOptionInfo.delMethodId;
						RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo.PaymentInfo[] listPaymentInfo = delOptionInfo.paymentInfo;
						if (listPaymentInfo != null) {
							for (RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo.PaymentInfo paymentInfo : listPaymentInfo) {
								if ("PTYPES_PP"
										.equalsIgnoreCase(paymentInfo.payType)) {
									pnrRequest.payType = paymentInfo.payType;
									pnrRequest.payMethodId = paymentInfo.payMethodId;
								}
							}
						}
					}
				}
			}

		}
		/* passsenger detail parameters */
		List<PassengerDetails> passengerList = mReviewItineraryDetails
				.getPassengerList();
		// All passenger fields start empty and are built as comma-joined lists in passenger order.
		pnrRequest.titles = "";
		pnrRequest.firstNames = "";
		pnrRequest.lastNames = "";
		pnrRequest.frequentFlyerNumbers = "";
		pnrRequest.fullNames = "";
		pnrRequest.frequentFlyerPrograms = "";
		pnrRequest.passengerTypes = "";
		pnrRequest.dobs = "";
		pnrRequest.nationalities = "";
		pnrRequest.regions = "";
		pnrRequest.cuilCdi = "";
		pnrRequest.residentFlags = "";
		pnrRequest.businessFlags = "";
		// The nationality, region, CUIL/CDI, resident and business fields are filled only when the
		// itinerary boards in Argentina; otherwise they stay empty.
		boolean isArgentinaBoardingPoint = ReviewItineraryUtils
				.isArgentinaBoardingPoint(bookFlightLegDTOList);
		// Stays true unless the card holder's "first last" name equals some passenger's name,
		// ignoring case. It also stays true when no card name was set.
		boolean isNamesDiffer = true;
		for (int j = 0; j < passengerList.size(); j++) {
			PassengerDetails passengerDetails = passengerList.get(j);
			if (passengerDetails != null) {
				// The separator is added by position, so two passengers titled MR and MRS give
				// "MR,MRS".
				if (j > 0) {
					pnrRequest.titles += COMMA;
					pnrRequest.firstNames += COMMA;
					pnrRequest.lastNames += COMMA;
					pnrRequest.frequentFlyerNumbers += COMMA;
					pnrRequest.frequentFlyerPrograms += COMMA;
					pnrRequest.passengerTypes += COMMA;
					pnrRequest.fullNames += COMMA;
					pnrRequest.dobs += COMMA;
				}
				pnrRequest.titles += ReviewItineraryUtils
						.nullToBlank(passengerDetails.title);
				pnrRequest.firstNames += passengerDetails.firstName;
				pnrRequest.lastNames += passengerDetails.lastName;
				String passengerName = passengerDetails.firstName
						+ " "
						+ passengerDetails.lastName;
				// Compares against the name built from the passenger's first and last name, with a
				// single space between them.
				if (!"".equals(pnrRequest.cardHolderName)
						&& pnrRequest.cardHolderName
								.equalsIgnoreCase(passengerName)) {
					isNamesDiffer = false;
				}
				String fqtvProgram = ReviewItineraryUtils
						.getCorrectFrequentFlyProgramCode(passengerDetails);
				// A passenger with no frequent-flyer program is sent as "0".
				if (ReviewItineraryUtils.isEmpty(fqtvProgram)) {
					pnrRequest.frequentFlyerPrograms += "0";
				} else {
					pnrRequest.frequentFlyerPrograms += fqtvProgram;
				}
				// if there is no fqtv number then sending 0
				Object object = ReviewItineraryUtils.getCorrectFrequentFlyNumber(fqtvProgram, passengerDetails.frequentFlyerNumber);
				// An empty frequent-flyer number becomes the integer 0, which is appended as "0".
				if (ReviewItineraryUtils.isEmpty((String) object)) {
					object = 0;
				}

				pnrRequest.frequentFlyerNumbers += object;
				pnrRequest.passengerTypes += passengerDetails.type.getStr();
				// The date of birth is appended only when present, but its separator was already
				// added. A missing date therefore leaves an empty slot, such as "01-Jan-1980,",
				// that keeps positions aligned.
				if (passengerDetails.dateOfBirth != null) {
					LocalDate birthDate = passengerDetails.dateOfBirth;
					Locale locale = FareBrandingUtils.getServerLocale();
					pnrRequest.dobs += DateTimeFormat.forPattern(
							DD_MMM_YYYY).withLocale(locale).print(birthDate);
				}
				pnrRequest.fullNames += ReviewItineraryUtils
						.nullToBlank(passengerDetails.title)
						+ " "
						+ passengerDetails.firstName
						+ " "
						+ passengerDetails.lastName;

				// check if is argentina boarding point
				if (isArgentinaBoardingPoint) {
					// These lists keep their own separators, following the same position rule as
					// the other passenger fields.
					if (j > 0) {
						pnrRequest.nationalities += COMMA;
						pnrRequest.regions += COMMA;
						pnrRequest.cuilCdi += COMMA;
						pnrRequest.residentFlags += COMMA;
						pnrRequest.businessFlags += COMMA;
					}
					pnrRequest.nationalities += passengerDetails.nationality;
					pnrRequest.regions += passengerDetails.region;
					// CUIL wins over CDI: a passenger with a CUIL number sends "CUIL" followed by
					// it; otherwise a CDI number sends "CDI" followed by it; otherwise "0".
					String cuilCdi = DEFAULT_FOID_NUMBER;
					if (!"".equals(passengerDetails.cuilNumber)) {
						cuilCdi = CUIL_CONTANST + passengerDetails.cuilNumber;
					} else if (!"".equals(passengerDetails.sdiNumber)) {
						cuilCdi = CDI_CONTANST + passengerDetails.sdiNumber;
					}
					pnrRequest.cuilCdi += cuilCdi;
					// Each flag defaults to "N" and becomes "Y" only when the passenger's boolean
					// is true.
					String residentFlag = STR_SIMPLY_NO;
					if (passengerDetails.residentOfArgentina) {
						residentFlag = STR_SIMPLY_YES;
					}
					pnrRequest.residentFlags += residentFlag;

					String travellingBusiness = STR_SIMPLY_NO;
					if (passengerDetails.travellingForBusiness) {
						travellingBusiness = STR_SIMPLY_YES;
					}
					pnrRequest.businessFlags += travellingBusiness;
				}
			}
		}
		/* booking detail parameters */
		BookingDetail bookingDetail = mReviewItineraryDetails.bookingDetail;
		// Booking contact details come from bookingDetail, which must be non-null.
		pnrRequest.email = bookingDetail.email;
		// Phone parts are passed through removeCharactersForPhoneNumber before they are sent.
		pnrRequest.areaCode = ReviewItineraryUtils
				.removeCharactersForPhoneNumber(bookingDetail.areaCode);
		pnrRequest.countryCodePhone = ReviewItineraryUtils
				.removeCharactersForPhoneNumber(bookingDetail.countryCode);
		pnrRequest.phoneNumber = ReviewItineraryUtils
				.removeCharactersForPhoneNumber(bookingDetail.phoneNumber);

		// Multi-city sends "multi" with search type "1". One-way and return send "oneway" or
		// "return" with "0". With no search object, neither field is set.
		if (FareBrandingUtils.isMultiCitySearch()) {
			pnrRequest.tripType = WS_MULTI;
			pnrRequest.searchTypeCode = WS_MULTI_SEARCH_TYPE;
		} else {
			if (searchObject != null) {
				if ("ON".equalsIgnoreCase(searchObject.tripType)) {
					pnrRequest.tripType = WS_ONEWAY;
				} else if ("RE".equalsIgnoreCase(searchObject.tripType)) {
					pnrRequest.tripType = WS_RETURN;
				}
				pnrRequest.searchTypeCode = WS_OWRT_SEARCH_TYPE;
			}
		}

		// Miles payment overrides the trip type set above with "REDEEM", and sends whether
		// surcharges are also paid in miles.
		if (FareBrandingUtils.isPayWithMiles()) {

			pnrRequest.paymentMethod = "REDEEM";
			pnrRequest.tripType = "REDEEM";

			if (mReviewItineraryDetails.isPaySurchargeWithMiles) {
				pnrRequest.paySurchargeWithMiles = "true";
			} else {
				pnrRequest.paySurchargeWithMiles = "false";
			}
		}

		pnrRequest.sessionId = ServicesHolder.getSessionHandler()
				.getCurrentSessionData().sessionId;

		// Joins the id of each leg's first option in leg order, for example "12,34" for two legs.
		pnrRequest.optionIds = "";
		int clickIndex = 0;
		for (BookFlightLegDTO bookFlightLegDTO : bookFlightLegDTOList) {
			OptionDetailsDTO optionDetails = bookFlightLegDTO.options.optionDetails[0];
			if (clickIndex > 0) {
				pnrRequest.optionIds += COMMA;
			}
			pnrRequest.optionIds += optionDetails.optionId;
			clickIndex++;
		}

		// Check itinerary in case of US/CANADA
		pnrRequest.isCanadaOrUs = Boolean.FALSE.toString();
		// isCanadaOrUs defaults to "false". A US itinerary sets all three flags true. A Canada
		// itinerary sets isUsItinerary false and the other two true. Neither sets all three false.
		if (ReviewItineraryUtils
				.isUSItinerary(mReviewItineraryDetails.itineraryCountryCodeList)) {
			pnrRequest.isUsItinerary = Boolean.TRUE.toString();
			pnrRequest.isUsOrCanada = Boolean.TRUE.toString();
			pnrRequest.isCanadaOrUs = Boolean.TRUE.toString();
		} else {
			pnrRequest.isUsItinerary = Boolean.FALSE.toString();
			if (ReviewItineraryUtils
					.isCanadaItinerary(mReviewItineraryDetails.itineraryCountryCodeList)) {
				pnrRequest.isUsOrCanada = Boolean.TRUE.toString();
				pnrRequest.isCanadaOrUs = Boolean.TRUE.toString();
			} else {
				pnrRequest.isUsOrCanada = Boolean.FALSE.toString();
			}
		}

		pnrRequest.namesDiffer = String.valueOf(isNamesDiffer);
		// Either a time stamp or an empty string (see getDeviceFingerString).
		pnrRequest.deviceFingerprint = getDeviceFingerString();
		pnrRequest.ipAddress = ReviewItineraryUtils.getIPAddress(true);
		pnrRequest.isSkywardMember = String.valueOf(FareBrandingUtils
				.isSkywardMember());

		pnrRequest.skywardsId = mSessionHandler.getCurrentSessionData().skywardsId;
		pnrRequest.tier = "";
		SkywardsProfileDTO.Member memberInfo = EmiratesCache.instance().getLoginMemberInfo();
		// The tier is sent only for a logged-in member with a known tier; otherwise it is empty.
		if (FareBrandingUtils.isSkywardMember() && memberInfo != null
				&& memberInfo.tier != null) {
			pnrRequest.tier = memberInfo.tier;
		}

		startPurchase(pnrRequest, mReviewItineraryDetails);
	}

	/**
	 * Sends the booking request and routes the reply. The parameter has the same name as the field
	 * and shadows it inside this method and its callback.
	 */
	public void startPurchase(PnrFareBrandingRequest pnrRequest,
			final ReviewItineraryDetails mReviewItineraryDetails) {

		// With no network, the attempt is not counted and nothing is sent.
		if (!mNetworkConnectionHelper.isNetworkAvailable(mSummaryOfChargesFragment
				.getActivity())) {
			hideGSR();
			showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
					TridionHelper.getTridionString("001.detail"), "");
		} else {
			// increase the number of payment fail
			mPaymentFailCount++;
			// The counter was raised before this call, so failed, rejected and successful sends
			// all count toward the limit of three.
			ServicesHolder.getFlyService().retrievePNR(pnrRequest,
					new IFlyService.RetrievePNRFareBrandingCallback() {

						@Override
						public void onSuccess(RetrievePNRFareBrandingDTO data) {
							// Logs the successful booking-request reply, with its return URL and
							// the session id, before validating it.
							LogDumperUtils.CPGDumpLogData cpgDumpLogData = new LogDumperUtils.CPGDumpLogData();
							cpgDumpLogData.cpgTrackStatus = LogDumperUtils.CPGTrackStatus.CPGPNRCRESUC;
							cpgDumpLogData.returnURL = data.response.flyDomainObject.pnrDetails.url;
							cpgDumpLogData.sessionId = ServicesHolder
									.getSessionHandler().getCurrentSessionData().sessionId;
							LogDumperUtils
									.logPayment(cpgDumpLogData);
							// Stored so that validateCPGResponse can later read the return URL
							// from it.
							mReviewItineraryDetails.retrievePNRDTO = data;
							try {
								// Any exception thrown while reading the reply, such as a missing
								// nested object, becomes the generic connection error instead of a
								// crash.
								validatePNRResponse(data);
							} catch (Exception exception) {
								showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper
										.getTridionString("001.detail"), "");
							}
						}

						@Override
						public void onFailure(Exception exception) {
							hideGSR();
							// The error text depends on the payment type: PTKT and LTKT share one
							// text, PTYPES_PP has its own, and all others use the ETKT text.
							if ("PTKT"
									.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
								mSummaryOfChargesFragment
								.showErrorPanel(
										TridionHelper
												.getTridionString("Failure_LTKT_Booking"),
										TridionHelper
												.getTridionString("Failure_LTKT_Booking_Info"));
								mGTMUtilities.onServerSiteError("Book A Flight", "Failure_LTKT_Booking_Info");
							}else if ("LTKT"
									.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
								mSummaryOfChargesFragment
								.showErrorPanel(
										TridionHelper
												.getTridionString("Failure_LTKT_Booking"),
										TridionHelper
												.getTridionString("Failure_LTKT_Booking_Info"));
								mGTMUtilities.onServerSiteError("Book A Flight", "Failure_LTKT_Booking_Info");
							}else if ("PTYPES_PP"
									.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
								mSummaryOfChargesFragment
								.showErrorPanel(
										TridionHelper
										.getTridionString("Failure_ETKT_Booking"),
										TridionHelper
										.getTridionString("error.PayPal.failure"));
								mGTMUtilities.onServerSiteError("Book A Flight", "error.PayPal.failure");
							} else {
								mSummaryOfChargesFragment
								.showErrorPanel(
										TridionHelper
										.getTridionString("Failure_ETKT_Booking"),
										TridionHelper
										.getTridionString("Failure_ETKT_Booking_Info"));
								mGTMUtilities.onServerSiteError("Book A Flight", "Failure_ETKT_Booking_Info");
							}

							// The failure is logged with the exception message as the error code
							// and an empty return URL.
							LogDumperUtils.CPGDumpLogData cpgDumpLogData = new LogDumperUtils.CPGDumpLogData();
							cpgDumpLogData.cpgTrackStatus = LogDumperUtils.CPGTrackStatus.CPGBKGFAIL;
							cpgDumpLogData.errorCode = exception.getMessage();
							cpgDumpLogData.returnURL = "";
							cpgDumpLogData.sessionId = ServicesHolder.getSessionHandler().getCurrentSessionData().sessionId;
							LogDumperUtils.logPayment(cpgDumpLogData);
						}

						@Override
						public void onNetworkFailure() {
							hideGSR();
							showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
									FareBrandingUtils.getErrorMessage(("001.detail")),
									"");
							// Tracks the server error under a different key from the message
							// shown.
							mGTMUtilities.onServerSiteError("Book A Flight", "pullToRefresh_noConnection_Extended");
						}
					});
		}
	}

	/**
	 * Handles a booking-request reply. A booked PTKT or LTKT payment finishes here, other booked
	 * payments go on to the gateway step, and a reply that is not booked is reported.
	 */
	public void validatePNRResponse(RetrievePNRFareBrandingDTO data) {
		if (BOOKED.equalsIgnoreCase(data.response.flyDomainObject.pnrDetails.booking)) {
			
			// PTKT and LTKT bookings need no gateway step, so "Booked" means the booking is done.
			if ("PTKT"
					.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)
					|| "LTKT"
					.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {

				hideGSR();
				// Adds the returned trip to the trips list when the reply carries one. The
				// callback ignores every result, so navigation does not wait for it.
				if (data.response.tripsDomainObject != null) {
					TripDetailsEntity entity = new TripDetailsEntity();
					entity.trips = new RetrievePnrDTO();
					entity.trips.response = new RetrievePnrDTO.Response();
					entity.trips.response.myTripsDomainObject = data.response.tripsDomainObject;
					myTripsService.addTibcoTripToTripList(entity,
							new UpdateTripInTripsCallbackHandler());
				}

				// Navigation happens before the success log is written.
				mConfirmPaymentListener.goToBookingConfirm();
				LogDumperUtils.CPGDumpLogData cpgDumpLogData = new LogDumperUtils.CPGDumpLogData();
				cpgDumpLogData.cpgTrackStatus = LogDumperUtils.CPGTrackStatus.CPGBKGSUC;
				cpgDumpLogData.returnURL = data.response.flyDomainObject.pnrDetails.url;
				cpgDumpLogData.sessionId = ServicesHolder.getSessionHandler().getCurrentSessionData().sessionId;
				LogDumperUtils.logPayment(cpgDumpLogData);
			} else {
				// Other booked payment types are handed to the host, which runs the gateway step
				// whose result comes back through retrieveCPGData.
				mConfirmPaymentListener.handleCPGRequest(data);
			}
		} else {
			hideGSR();
			// The counter already includes this attempt. The first and second failures show the
			// error panel; the third shows the final alert instead.
			if (mPaymentFailCount < 3) {
				if ("PTKT"
						.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
					mSummaryOfChargesFragment
							.showErrorPanel(
									TridionHelper
											.getTridionString("Failure_LTKT_Booking"),
									TridionHelper
											.getTridionString("Failure_LTKT_Booking_Info"));
					mGTMUtilities.onServerSiteError("Book A Flight", "Failure_LTKT_Booking_Info");
				} else if ("LTKT"
						.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
					mSummaryOfChargesFragment
					.showErrorPanel(
							TridionHelper
									.getTridionString("Failure_LTKT_Booking"),
							TridionHelper
									.getTridionString("Failure_LTKT_Booking_Info"));
					mGTMUtilities.onServerSiteError("Book A Flight", "Failure_LTKT_Booking_Info");
				} else if ("PTYPES_PP"
						.equalsIgnoreCase(mReviewItineraryDetails.selectedPaymentType)) {
					mSummaryOfChargesFragment
					.showErrorPanel(
							TridionHelper.getTridionString("Failure_ETKT_Booking"),
							TridionHelper
									.getTridionString("error.PayPal.failure"));
					mGTMUtilities.onServerSiteError("Book A Flight", "error.PayPal.failure");
				} else {
					mSummaryOfChargesFragment
					.showErrorPanel(
							TridionHelper.getTridionString("Failure_ETKT_Booking"),
							TridionHelper
									.getTridionString("Failure_ETKT_Booking_Info"));
					mGTMUtilities.onServerSiteError("Book A Flight", "Failure_ETKT_Booking_Info");
				}
				
			} else {

				// The final alert has a single button that only closes it. Further presses of
				// purchase then reach showHardFailureDialog.
				DialogUtil
						.getAlertDialog(
								mSummaryOfChargesFragment.getActivity(),
								TridionHelper
										.getTridionString("FL_ReviewItinerary.PaymentFailure.title"),
								TridionHelper
										.getTridionString("HAS_CPG_unableToCompleteBooking"),
								TridionHelper
										.getTridionString("FL_ReviewItinerary.Booking.Contact.Emirates.Text"),
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}).show();
			}
		}
	}

	/**
	 * Builds the gateway-data request from the gateway's response map, plus US-itinerary and
	 * refund-country flags. On success it stores the result and calls validateCPGResponse.
	 */
	public void retrieveCPGData(Map<String, String> responseMap) {
		CPGDataRequest cpgDateRequest = new CPGDataRequest();
		cpgDateRequest.authCode = responseMap.get(CPG_AUTH_CODE);
		cpgDateRequest.cardNo = responseMap.get(CPG_CARD_NO);
		cpgDateRequest.cardType = responseMap.get(CPG_CARD_TYPE);
		cpgDateRequest.expDate = responseMap.get(CPG_EXP_DATE);
		cpgDateRequest.orderCode = responseMap.get(CPG_ORDER_CODE);
		// Always sent empty; no value for it is read from the map.
		cpgDateRequest.merchantRef = "";
		cpgDateRequest.payReference = responseMap.get(CPG_PAY_REFERENCE);
		cpgDateRequest.secureCode = responseMap.get(CPG_SECURE_CODE);
		cpgDateRequest.status = responseMap.get(CPG_STATUS);

		// Both flags are computed from the itinerary rather than taken from the map.
		cpgDateRequest.isUsItinerary = String
				.valueOf(ReviewItineraryUtils
						.isUSItinerary(mReviewItineraryDetails.itineraryCountryCodeList));
		cpgDateRequest.isRefundCountry = String
				.valueOf(ReviewItineraryUtils
						.isRefundCountries(ReviewItineraryUtils
								.getAllTravellingCountries(mReviewItineraryDetails.flightList)));
		cpgDateRequest.pgspStatus = responseMap.get(CPG_PGSP_STATUS);
		cpgDateRequest.threeDStatus = responseMap.get(CPG_THREE_D_STATUS);
		cpgDateRequest.sla = responseMap.get(CPG_SLA);
		cpgDateRequest.errorCode = responseMap.get(CPG_ERROR_CODE);
		cpgDateRequest.errorDesc = responseMap.get(CPG_ERROR_DESC);

		ServicesHolder.getFlyService().retrieveCPGData(cpgDateRequest,
				new IFlyService.RetrieveCPGDataCallback() {

					@Override
					public void onSuccess(RetrieveCPGDataDTO data) {
						// The gateway web view is closed on every outcome: success, failure and
						// network failure.
						mSummaryOfChargesFragment.hideWebviewDialog();
						mReviewItineraryDetails.retrieveCPGDataDTO = data;
						// The stored result is what validateCPGResponse reads, so it must be set
						// first.
						validateCPGResponse();
					}

					@Override
					public void onFailure(Exception exception) {
							// A failed call is shown with the ETKT failure text whatever the
							// payment type, and is logged as a booking failure.
							hideGSR();
							mSummaryOfChargesFragment
									.showErrorPanel(
											TridionHelper
													.getTridionString("Failure_ETKT_Booking"),
											TridionHelper
													.getTridionString("Failure_ETKT_Booking_Info"));
							mGTMUtilities.onServerSiteError("Book A Flight", "Failure_ETKT_Booking_Info");
							LogDumperUtils.CPGDumpLogData data = new LogDumperUtils.CPGDumpLogData();
							data.cpgTrackStatus = LogDumperUtils.CPGTrackStatus.CPGBKGFAIL;
							data.errorCode = exception.getMessage();
							data.returnURL = "";
							data.sessionId = ServicesHolder.getSessionHandler().getCurrentSessionData().sessionId;
							LogDumperUtils.logPayment(data);
							mSummaryOfChargesFragment.hideWebviewDialog();
					}

					@Override
					public void onNetworkFailure() {
						hideGSR();
						showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
								FareBrandingUtils.getErrorMessage(("001.detail")),
								"");
						mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
						mSummaryOfChargesFragment.hideWebviewDialog();
					}
				});
	}
	/**
	 * Decides the outcome from the stored gateway result. It needs retrieveCPGDataDTO and
	 * retrievePNRDTO, because both the success and failure logs read the PNR return URL.
	 */
	public void validateCPGResponse() {

		// Get booking attribute from response.
		String bookingSuccess = mReviewItineraryDetails.retrieveCPGDataDTO.response.flyDomainObject.paymentGatewayResponse.paymentResDetailInfo.booking;

		// Hidden before any branch, so every outcome below starts with no notification showing.
		hideGSR();
		// booked
		if (BOOKED.equalsIgnoreCase(bookingSuccess)) {
			// On success, adds the returned trip to the trips list when one is present, then
			// navigates and logs, as validatePNRResponse does.
			if (mReviewItineraryDetails.retrieveCPGDataDTO.response.tripsDomainObject != null) {
				TripDetailsEntity entity = new TripDetailsEntity();
				entity.trips = new RetrievePnrDTO();
				entity.trips.response = new RetrievePnrDTO.Response();
				entity.trips.response.myTripsDomainObject = mReviewItineraryDetails.retrieveCPGDataDTO.response.tripsDomainObject;
				myTripsService.addTibcoTripToTripList(entity,
						new UpdateTripInTripsCallbackHandler());
			}
			mConfirmPaymentListener.goToBookingConfirm();
			LogDumperUtils.CPGDumpLogData cpgDumpLogData = new LogDumperUtils.CPGDumpLogData();
			cpgDumpLogData.cpgTrackStatus = LogDumperUtils.CPGTrackStatus.CPGBKGSUC;
			cpgDumpLogData.errorCode = "";
			// The URL comes from the earlier booking-request reply, not from the gateway result.
			cpgDumpLogData.returnURL = mReviewItineraryDetails.retrievePNRDTO.response.flyDomainObject.pnrDetails.url;
			cpgDumpLogData.sessionId = ServicesHolder.getSessionHandler().getCurrentSessionData().sessionId;
			LogDumperUtils.logPayment(cpgDumpLogData);
		} else if ("BOOKING_REJECT"
				.equalsIgnoreCase(mReviewItineraryDetails.bookingStatus)) {
			// When the gateway result is not "Booked", the rejection and CPGERR messages are
			// chosen from mReviewItineraryDetails.bookingStatus, not from the gateway result.
			// These two branches show a panel but write no payment log.
			mSummaryOfChargesFragment
					.showErrorPanel(
							TridionHelper
									.getTridionString("Failure_ETKT_Booking"),
							TridionHelper
									.getTridionString("HAS_PNR_creditCardCouldNotBeVerified"));
			mGTMUtilities.onServerSiteError("Book A Flight", "HAS_PNR_creditCardCouldNotBeVerified");
		} else if (BOOKING_CPGERR
				.equalsIgnoreCase(mReviewItineraryDetails.bookingStatus)) {
			mSummaryOfChargesFragment
					.showErrorPanel(
							TridionHelper
									.getTridionString("Failure_ETKT_Booking"),
							TridionHelper
									.getTridionString("HAS_CPG_notAuthorized"));
			mGTMUtilities.onServerSiteError("Book A Flight", "HAS_CPG_notAuthorized");
		} else {
			// show error panel with message returned from server.
			if (mReviewItineraryDetails.retrieveCPGDataDTO.error != null
					&& ReviewItineraryUtils
							.isNotEmpty(mReviewItineraryDetails.retrieveCPGDataDTO.error.errorCode)) {
				// The server's error code is used as the key for the message text.
				String tridionKey = TridionHelper.getTridionString(mReviewItineraryDetails.retrieveCPGDataDTO.error.errorCode);
				mSummaryOfChargesFragment
						.showErrorPanel(
								TridionHelper
										.getTridionString("Failure_ETKT_Booking"),
								tridionKey);
				mGTMUtilities.onServerSiteError("Book A Flight", "Failure_ETKT_Booking");
			} else {
				mSummaryOfChargesFragment
						.showErrorPanel(
								TridionHelper
										.getTridionString("Failure_ETKT_Booking"),
								TridionHelper
										.getTridionString("Failure_ETKT_Booking_Info"));
				mGTMUtilities.onServerSiteError("Book A Flight", "Failure_ETKT_Booking_Info");
			}
			// Only this last branch logs a failure, using the server error code, or an empty
			// string when there is no error object.
			LogDumperUtils.CPGDumpLogData cpgDumpLogData = new LogDumperUtils.CPGDumpLogData();
			cpgDumpLogData.cpgTrackStatus = LogDumperUtils.CPGTrackStatus.CPGBKGFAIL;
			cpgDumpLogData.errorCode = mReviewItineraryDetails.retrieveCPGDataDTO.error != null
					? mReviewItineraryDetails.retrieveCPGDataDTO.error.errorCode : "";
			cpgDumpLogData.returnURL = mReviewItineraryDetails.retrievePNRDTO.response.flyDomainObject.pnrDetails.url;
			cpgDumpLogData.sessionId = ServicesHolder.getSessionHandler().getCurrentSessionData().sessionId;
			LogDumperUtils.logPayment(cpgDumpLogData);
		}

	}

	/**
	 * Returns the current time formatted as HH:mm:ss:SSS, after passing it with the "carrier"
	 * prefix to an A object. If the later call on A with ORG_ID and the host does not return
	 * A.c_2.THM_OK, it calls a() and returns an empty string.
	 */
	public String getDeviceFingerString() {
		A condorObj = new A();
		String sessionGuid = ReviewItineraryUtils.formatDateByPattern(
				"HH:mm:ss:SSS", new Date());
		condorObj.a(EMIRATES
				+ sessionGuid);

		if (condorObj.a(mSummaryOfChargesFragment.getActivity(),
				ORG_ID,
				H_ONLINE_METRIX_NET) != A.c_2.THM_OK) {
			sessionGuid = "";
			condorObj.a();
		}
		return sessionGuid;
	}

	/**
	 * Shown once the attempt limit is reached. The positive button opens the contact screen, the
	 * negative button disables purchasing, and cancelling changes nothing.
	 */
	public void showHardFailureDialog() {
		GenericDialogBuilder alert = new GenericDialogBuilder(
				mSummaryOfChargesFragment.getActivity());
		alert.setTitle(TridionHelper
				.getTridionString("FL_ReviewItinerary.PaymentFailure.title"));
		alert.setMessage(TridionHelper
				.getTridionString("HAS_CPG_unableToCompleteBooking"));
		alert.setPositiveButton(
				TridionHelper.getTridionString("FL_ReviewItinerary.Booking.Contact.Emirates.Text"),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Starts the contact screen with a slide-in animation, then closes the
						// dialog.
						Intent contactIntent = new Intent(mSummaryOfChargesFragment
								.getActivity(), ContactEmiratesActivity.class);
						mSummaryOfChargesFragment
								.getActivity().startActivity(contactIntent);
						mSummaryOfChargesFragment
								.getActivity()
								.overridePendingTransition(R.anim.in_from_right,
										R.anim.out_to_left);
						dialog.dismiss();
					}
				});

		alert.setNegativeButton(
				TridionHelper.getTridionString("FL_SearchResults.AlertCancrel.Text"),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Disables the purchase button, so no further attempt can be started from
						// this screen.
						mSummaryOfChargesFragment.disablePurchase();

						dialog.dismiss();
					}
				});

		// Cancelling leaves purchase enabled, so a later press of purchase shows this dialog
		// again.
		alert.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// do nothing
			}
		});

		alert.create().show();
	}
	@Override
	public void hideGSR() {
		// Forwards to the host, which owns the notification.
		mConfirmPaymentListener.hideGSR();
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String title, String message) {
		// Hides first so that only one notification shows at a time; a wait notification is
		// replaced by the error that follows it.
		hideGSR();
		mConfirmPaymentListener.showGSR(type, title, message);
	}

	/**
	 * Receives the result of adding a trip to the trips list. Every callback does nothing, so
	 * neither success nor failure of that call changes what the user sees.
	 */
	private class UpdateTripInTripsCallbackHandler implements
			IMyTripsService.GetTripsCallback {
		@Override
		public void onSuccess(MySkywardsTripsEntity tripsListEntity) {
		}

		@Override
		public void onFailure(Exception exception) {

		}

		@Override
		public void onNetworkFailure() {

		}

		@Override
		public void onSuccessDBFetch(MySkywardsTripsEntity tripsListEntity) {

		}
	}
}
