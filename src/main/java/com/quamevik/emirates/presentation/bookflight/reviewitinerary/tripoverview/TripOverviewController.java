/*
 * Manages the trip overview of a selected flight: a one-off miles-accrual lookup, and switching
 * one leg's fare brand up or down. A switch swaps the brand in the cached selected flight and
 * flips that leg's bit in a per-leg map. It then either reuses results cached under the new
 * bitmask or calls the air-price, miles-accrual and delivery-details services; delivery starts
 * only from the air-price success callback. Three status strings track these tasks. Once none is
 * pending, the callbacks either commit all stashed results and report success, or swap the brand
 * back and report failure through the listener.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview;

import android.content.Context;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.request.vo.AirPriceRequestVO;
import com.quamevik.emirates.datapipeline.api.request.MilesAccrualRequest;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetAirPriceResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveDeliveryDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveMilesAccrualBDDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripOverviewController {
	/**
	 * Per-task status values. clearTasksStatus resets each task to "", which getAllTasksStatus
	 * treats as still pending, the same as STATUS_IN_PROGRESS.
	 */
	private static final String STATUS_SUCCESS="suc";
	private static final String STATUS_FAILURE="fai";
	private static final String STATUS_IN_PROGRESS="inp";
	/**
	 * The combined state of the three task statuses, as returned by getAllTasksStatus.
	 */
	private static final int COMPLETE_SUCCESS = 0;
	private static final int COMPLETE_FAILURE = 1;
	private static final int TASK_IN_PROGRESS = -1;
	public static final String COMMA = ",";
	
	@Inject
	protected IGTMUtilities mGTMUtilities;
	
	private TripOverviewControllerListener mTripOverviewControllerListener;
	private ReviewItineraryDetails mReviewItineraryDetails;
	private Context mContext;
	private NetworkConnectionHelper mNetworkConnectionHelper;

	private boolean mIsRetrieveMilesBDOnUpgrade;
	private boolean mIsRetrieveDeliveryOnUpgrade;
	/**
	 * One flag per leg, true while that leg holds its swapped-in brand. It is read as a bitmask
	 * where leg i adds 2^i, so with two legs and only leg 1 switched the key is 2.
	 */
	private boolean []mUpgradeFlightMap;
	private BookFlightLegDTO mFlightTemp;

	/**
	 * Result caches indexed by that bitmask, so each combination of switched legs has its own
	 * slot. A null slot means that combination has not been fetched yet.
	 */
	private GetAirPriceResultsDTO[] mListAirPriceResults;
	private RetrieveMilesAccrualBDDTO[] mListRetrieveMileBdResults;
	private RetrieveDeliveryDetailsDTO[] mListRetrieveDeliveryDetailsResults;

	private String mGetAirPriceStatus;
	private String mRetrieveMileBDStatus;
	private String mRetrieveDeliveryStatus;
	
	/**
	 * Results of tasks that finished while others were still pending. onCompleteAllTasks copies
	 * them into the shared cache, but only when all three tasks succeed.
	 */
	private GetAirPriceResultsDTO getAirPriceResultTemp;
	private RetrieveMilesAccrualBDDTO retrieveMilesAccrualTemp;
	private RetrieveDeliveryDetailsDTO retrieveDeliveryDetailsTemp;
	
	public TripOverviewController(TripOverviewControllerListener mTripOverviewControllerListener, Context mContext) {
		// Fills mGTMUtilities through the injection adapter before any method can use it.
		EmiratesModule.getInstance().inject(this);
		this.mTripOverviewControllerListener = mTripOverviewControllerListener;
		mNetworkConnectionHelper = new NetworkConnectionHelper();

		this.mContext = mContext;

		mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();
		List<BookFlightLegDTO> flightList = ReviewItineraryUtils.getDataFromCache().flightList;

		// Miles accrual is re-fetched on upgrade only for searches not made by miles that are
		// multi-city or touch an airport in AU or NZ. Otherwise the existing accrual value is
		// kept.
		if(FareBrandingUtils.isSearchByMiles()) {
			mIsRetrieveMilesBDOnUpgrade = false;
		} else {
			if(FareBrandingUtils.isMultiCitySearch() || ReviewItineraryUtils.isDepartingArrivalAirportInCountry("AU", flightList)
					|| ReviewItineraryUtils.isDepartingArrivalAirportInCountry("NZ", flightList)) {
				mIsRetrieveMilesBDOnUpgrade = true;
			} else {
				mIsRetrieveMilesBDOnUpgrade = false;
			}
		}

		// Delivery details are re-fetched on upgrade only when the fare is lock-eligible and lock
		// delivery applies.
		if(FareBrandingUtils.isFareLockEligible() && ReviewItineraryUtils.isFareLockDelivered()) {
			mIsRetrieveDeliveryOnUpgrade = true;
		} else {
			mIsRetrieveDeliveryOnUpgrade = false;
		}

		// An empty flight list gives a map with no flags and caches with a single slot, index 0.
		int sizeFlightList = flightList.size();
		mUpgradeFlightMap = new boolean[sizeFlightList];

		// 2^n slots cover every subset of n legs. With 3 legs, each cache has 8 entries, indices 0
		// to 7.
		mListAirPriceResults = new GetAirPriceResultsDTO[(int) Math.pow(2, sizeFlightList)];
		mListRetrieveMileBdResults = new RetrieveMilesAccrualBDDTO[(int) Math.pow(2, sizeFlightList)];
		mListRetrieveDeliveryDetailsResults = new RetrieveDeliveryDetailsDTO[(int) Math.pow(2, sizeFlightList)];
	}
	
	/**
	 * call API retrieveMilesAccrualBD with case Retrieve after select brand 
	 */
	public void retrieveMileBD(){
		// Without a network the request is never built. A failure notice is shown, the error goes
		// to analytics, and the listener gets no completion call.
		if (!mNetworkConnectionHelper.isNetworkAvailable(mContext)) {
			mTripOverviewControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("001.detail"), "");
			mGTMUtilities.onServerSiteError("Book A Flight","001.detail");
			return;
		}

		MilesAccrualRequest milesRequest = new MilesAccrualRequest();

		SelectedFlightVO selectedFlight = EmiratesCache.instance().getSelectedFlight();
		SearchObject searchObject = EmiratesCache.instance().getSearchObjectFromCache();
		OptionDetailsDTO optionDetailsDTO;
		BrandDetailsDTO brandDetailsDTO;
		String strCabinClass;
		// With no cached search object, or a trip type other than "ON" or "RE", no request fields
		// are filled here before the request is sent.
		if(searchObject != null){
			if("ON".equalsIgnoreCase(searchObject.tripType)) {
				optionDetailsDTO = selectedFlight.legList.get(0).options.optionDetails[0];
				brandDetailsDTO = selectedFlight.brandList.get(0);

				milesRequest.depAirportCode = brandDetailsDTO.brandCode;
				milesRequest.optionId1 = String.valueOf(optionDetailsDTO.optionId);
				if (brandDetailsDTO.cabinClass != null) {
					// A comma-separated cabin class is cut to its first character, so "Y,J" is
					// sent as "Y". A null cabin class is sent as "".
					if (brandDetailsDTO.cabinClass.contains(COMMA)) {
						strCabinClass = brandDetailsDTO.cabinClass.substring(0,1);
					} else {
						strCabinClass = brandDetailsDTO.cabinClass;
					}
				} else {
					strCabinClass = "";
				}
				milesRequest.cabinClass1 = strCabinClass;
				milesRequest.depAirportCode2 = "";
				milesRequest.optionId2 = "";
				milesRequest.cabinClass2 = "";
			} else if ("RE".equalsIgnoreCase(searchObject.tripType)) {
				for (int i = 0; i < selectedFlight.legList.size(); i++) {
					optionDetailsDTO = selectedFlight.legList.get(i).options.optionDetails[0];
					brandDetailsDTO = selectedFlight.brandList.get(i);

					if (brandDetailsDTO.cabinClass != null) {
						if (brandDetailsDTO.cabinClass.contains(COMMA)) {
							strCabinClass = brandDetailsDTO.cabinClass.substring(0, 1);
						} else {
							strCabinClass = brandDetailsDTO.cabinClass;
						}
					} else {
						strCabinClass = "";
					}
					if (i == 0) {
						milesRequest.depAirportCode = brandDetailsDTO.brandCode;
						milesRequest.optionId1 = String.valueOf(optionDetailsDTO.optionId);
						milesRequest.cabinClass1 = strCabinClass;
					} else {
						milesRequest.depAirportCode2 = brandDetailsDTO.brandCode;
						milesRequest.optionId2 = String.valueOf(optionDetailsDTO.optionId);
						milesRequest.cabinClass2 = strCabinClass;
					}
				}
			}
		}

		// Shown only once the request is built. hideGSR in onSuccess clears it, while the failure
		// paths replace it with an error notice.
		mTripOverviewControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");

		ServicesHolder.getFlyService().retrieveMilesAccrualBD(milesRequest, new IFlyService.RetrieveMilesAccrualBDCallback() {

			@Override
			public void onSuccess(RetrieveMilesAccrualBDDTO response) {
				// The response is stored in the itinerary details even when it carries the accrual
				// error code.
				mReviewItineraryDetails.retrieveMilesAccrualBDDTO = response;
				mTripOverviewControllerListener.hideGSR();
				if(mReviewItineraryDetails.retrieveMilesAccrualBDDTO.error != null && "ERR_FLY_RETRIEVE_ACCRUAL_MILES".equals(mReviewItineraryDetails.retrieveMilesAccrualBDDTO.error.errorCode)) {
					mTripOverviewControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, TridionHelper.getTridionString("ERR_FLY_RETRIEVE_ACCRUAL_MILES"), "");
				} else {
					mTripOverviewControllerListener.onRetrieveMileBDComplete();
				}
			}

			@Override
			public void onFailure(Exception cause) {
				// Failures use the short info notice rather than GSR_FAIL, and
				// onRetrieveMileBDComplete is not called.
				mTripOverviewControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, FareBrandingUtils.getErrorMessage(cause.getMessage()), "");
				mGTMUtilities.onServerSiteError("Book A Flight",cause.getMessage());
			}

			@Override
			public void onNetworkFailure() {
				mTripOverviewControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, FareBrandingUtils.getErrorMessage("001.detail"), "");
				mGTMUtilities.onServerSiteError("Book A Flight","HAS_PNR_unableToCompletePNR");
			}
		});
	}

	/**
	 * Toggles the flag rather than setting it, so calling it twice on one leg, as rollBack does,
	 * restores the earlier key.
	 */
	private void updateUpgradeMap(int index) {
		mUpgradeFlightMap[index] = !mUpgradeFlightMap[index];
	}

	/**
	 * Builds the cache key from the upgrade flags; for example, flags {true, false, true} give 1 +
	 * 4 = 5.
	 */
	private int calculateMapIndex() {
		int countTemp = 0;
		for(int i = 0; i < mUpgradeFlightMap.length; i++) {
			if(mUpgradeFlightMap[i]) {
				countTemp += Math.pow(2, i);
			}
		}
		return countTemp;
	}
	
	/**
	 * Starts switching the brand of one leg; a null flight is ignored. flight.upgradeFlightInfo
	 * must hold the leg index and the brand to switch to, and after the swap it holds the replaced
	 * brand. The outcome arrives through onUpgradeFlightComplete, which can fire before this
	 * method returns when every needed result is cached.
	 */
	public void upgradeFlight(BookFlightLegDTO flight) {
		boolean isNeedStartTask = false;
		GetAirPriceResultsDTO airPriceResult;
		RetrieveMilesAccrualBDDTO retrieveMileBD;
		RetrieveDeliveryDetailsDTO retrieveDeliveryDetails;

		int countTemp;

		// 1. Check flight info input:
		if(flight != null) {

			// Resets all three statuses to "". Completions reported synchronously below then see
			// the remaining tasks as pending and only stash their results.
			clearTasksStatus();

			// 2. Update flight info:
			mReviewItineraryDetails.brandDetailList.set(flight.upgradeFlightInfo.legIndex, flight.upgradeFlightInfo.brandDetailsDTO);

			// 3. Save flight info before execute all task, use for rollback if cannot complete all task:
			mFlightTemp = flight;

			// 4. Swap upgrade info into mSelectedFlight:
			swapUpgradeInfo(flight);

			// 5. Save input flight index:
			int index = flight.upgradeFlightInfo.legIndex;

			//6. Save current results to cache:
			// Calculation key for cached results:
			countTemp = calculateMapIndex();
			// Step 6.1 Add current results to cache:
			SelectedFlightVO selectedFlightTemp = EmiratesCache.instance().getSelectedFlight();
			// Saves the current results under the key of the state before the toggle. Switching
			// this leg back later then reuses them without calling any service.
			mListAirPriceResults[countTemp] = selectedFlightTemp.getAirPriceResultsDTO;
			mListRetrieveMileBdResults[countTemp] = mReviewItineraryDetails.retrieveMilesAccrualBDDTO;
			mListRetrieveDeliveryDetailsResults[countTemp] = mReviewItineraryDetails.retrieveDeliveryDetailsDTO;

			//7. Toggle map index in mUpgradeFlightMap
			updateUpgradeMap(index);
			// Step 7.1 Calculate new countTemp after upgrade and get cache by key of countTemp:
			countTemp = calculateMapIndex();
			// Looks up results for the new combination of legs; a null entry means that service
			// must be called.
			airPriceResult = mListAirPriceResults[countTemp];
			retrieveMileBD = mListRetrieveMileBdResults[countTemp];
			retrieveDeliveryDetails = mListRetrieveDeliveryDetailsResults[countTemp];

			// 8. Execute tasks:
			// Recall get airPrice:
			if(airPriceResult == null) {
				// The status is set before the call, so getAllTasksStatus sees this task as
				// pending whichever completion runs first.
				updateGetAirPriceTaskStatus(STATUS_IN_PROGRESS);
				getAirPrice(index);
				isNeedStartTask = true;
			} else {
				updateGetAirPriceTaskStatus(STATUS_SUCCESS);
				// With a cached price this runs at once. Because the other statuses are still "",
				// it only stashes the result.
				onGetAirPriceComplete(airPriceResult, index);
			}

			// Recall RetrieveMileBD:
			if (mIsRetrieveMilesBDOnUpgrade) {
				if(retrieveMileBD == null) {
					updateRetrieveMileBdTaskStatus(STATUS_IN_PROGRESS);
					upgradeFlightRetrieveMileBD(index);
					isNeedStartTask = true;
				} else {
					updateRetrieveMileBdTaskStatus(STATUS_SUCCESS);
					onRetrieveMileBDComplete(retrieveMileBD, index);
				}
			} else {
				// When miles accrual is not re-fetched, the task counts as succeeded and the
				// cached slot, possibly null, is passed on. onCompleteRetrieveMilesAccrualBD does
				// not apply it in that case.
				updateRetrieveMileBdTaskStatus(STATUS_SUCCESS);
				onRetrieveMileBDComplete(retrieveMileBD, index);
			}

			// Recall retrieveDeliveryDetails:
			if (mIsRetrieveDeliveryOnUpgrade) {
				if(retrieveDeliveryDetails == null) {
					updateRetrieveDeliveryDetailsStatus(STATUS_IN_PROGRESS);
					// No call is made here. retrieveDeliveryDetails is started from the air-price
					// success callback once the new price has arrived.
					isNeedStartTask = true;
				} else {
					updateRetrieveDeliveryDetailsStatus(STATUS_SUCCESS);
					onRetrieveDeliveryDetailsComplete(retrieveDeliveryDetails, index);
				}
			} else {
				updateRetrieveDeliveryDetailsStatus(STATUS_SUCCESS);
				onRetrieveDeliveryDetailsComplete(retrieveDeliveryDetails, index);
			}

			//10. Call onStartTask if need:
			// On true, we have task with status = STATUS_IN_PROGRESS and need call API.
			// On false, we don't have any task with status = STATUS_IN_PROGRESS and don't need call API.
			if(isNeedStartTask) {
				// Shows the please-wait notice only when at least one service call is outstanding;
				// switches served fully from cache complete without it.
				onStartTask();
			}

		}
	}

	/*
	 * Swap upgrade info into old brand flight
	 */
	private void swapUpgradeInfo(BookFlightLegDTO flight) {
		// Exchanges the brand at info.legIndex between the cached selected flight and the flight's
		// upgrade info. A second call with the same flight therefore restores both sides.
		SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();

		BookFlightLegDTO.UpgradeFlightInfo info = flight.upgradeFlightInfo;
		BrandDetailsDTO flightOld = selectedFlightVO.brandList.get(info.legIndex);
		selectedFlightVO.brandList.set(info.legIndex, info.brandDetailsDTO);
		flight.upgradeFlightInfo.brandDetailsDTO = flightOld;
	}
	
	/**
	 * call API getAirPrice with case Retrieve after select brand 
	 */
	private void getAirPrice(final int legIndex){
		// Every field starts as "", so the += appends below build on an empty string rather than
		// on null.
		AirPriceRequestVO request = new AirPriceRequestVO();

		request.requestParam1 = "";

		request.requestParam2 = "";
		request.requestParam3 = "";
		request.requestParam4 = "";
		request.requestParam5 = "";
		request.requestParam6 = "";
		request.optionId1 = "";
		request.optionId2 = "";
		request.requestFlag1 = "";
		request.cabinClasses = "";
		request.bookingClasses = "";
		request.requestParam7 = "";
		request.searchParam = "";
		request.brandCode1 = "";
		request.brandCode2 = "";
		request.cabinClass1 = "";
		request.cabinClass2 = "";
		request.requestParam8 = "";
		request.skywardsId = "";
		request.requestFlag2 = "";
		request.departureTimes = "";
		request.arrivalDates = "";
		request.departureDates = "";
		request.arrivalTimes = "";
		request.departureAirports = ""; 
		request.arrivalAirports = "";
		request.airlineCodes = "";
		request.flightNumbers = "";
		request.connections = "";
		request.stops = "";
		request.numberOfFlights = "";

		EmiratesCache instance = EmiratesCache.instance();

		SelectedFlightVO selectedFlight = instance.getSelectedFlight();
		// The first flight of leg 0 seeds each list field with no leading comma; later entries are
		// appended after COMMA.
		String optionId = String.valueOf(selectedFlight.legList.get(0).options.optionDetails[0].optionId);
		FlightDetailsDTO[] listFlight = selectedFlight.legList.get(0).options.optionDetails[0].flights0020.flightDetails;
		request.cabinClasses += listFlight[0].cabinclass;
		request.bookingClasses += listFlight[0].bookingClass;
		request.departureAirports += listFlight[0].deptAirport;
		request.arrivalAirports += listFlight[0].arrAirport;
		// Dates are reformatted from the year-first pattern to the day-first one, and times pass
		// through replaceColonInTime.
		request.departureDates += FareBrandingUtils.formatDateToOtherPattern(listFlight[0].deptDate, "yyyy/MM/dd",
				"dd/MM/yyyy");
		request.departureTimes += FareBrandingUtils.replaceColonInTime(listFlight[0].deptTime);
		request.arrivalDates += FareBrandingUtils.formatDateToOtherPattern(listFlight[0].arrDate, "yyyy/MM/dd",
				"dd/MM/yyyy");
		request.arrivalTimes += FareBrandingUtils.replaceColonInTime(listFlight[0].arrTime);
		request.stops += listFlight[0].stops;
		request.connections += listFlight[0].isConnection;
		request.airlineCodes += listFlight[0].airlineCode;
		request.flightNumbers += FareBrandingUtils.getFlightNumber(listFlight[0].flightNumber);

		request.optionId1 = optionId;
		request.brandCode1 = selectedFlight.brandList.get(0).brandCode;
		// Sends only the first character when the cabin class holds a comma. A null cabin class is
		// sent as "".
		request.cabinClass1 = (selectedFlight.brandList.get(0).cabinClass == null) ? "" : (selectedFlight.brandList.get(0).cabinClass.contains(COMMA)) ? selectedFlight.brandList.get(0).cabinClass.substring(0,1) : selectedFlight.brandList.get(0).cabinClass ;
		// Starts as the number of flights in leg 0 and grows by one for each flight appended in
		// the loop below.
		int numberOfFlight = selectedFlight.legList.get(0).options.optionDetails[0].flights0020.flightDetails.length;
		// Legs after the first append their flights from index 1 onward and take their brand
		// details from brandList entry 1.
		for (int i = 1; i < selectedFlight.legList.size(); i++) {
			OptionDetailsDTO dto = selectedFlight.legList.get(i).options.optionDetails[0];
			FlightDetailsDTO[] flights = dto.flights0020.flightDetails;
			BrandDetailsDTO brandDTO = selectedFlight.brandList.get(1);

			for (int j = 1; j < flights.length; j++) {
				FlightDetailsDTO temp = flights[j];
				request.cabinClasses += COMMA + temp.cabinclass;
				request.bookingClasses += temp.bookingClass;
				request.departureAirports += COMMA + temp.deptAirport;
				request.arrivalAirports += temp.arrAirport;
				request.departureDates += COMMA + FareBrandingUtils.formatDateToOtherPattern(temp.deptDate, "yyyy/MM/dd",
						"dd/MM/yyyy");
				request.departureTimes += COMMA + FareBrandingUtils.replaceColonInTime(temp.deptTime);
				request.arrivalDates += COMMA + FareBrandingUtils.formatDateToOtherPattern(temp.arrDate, "yyyy/MM/dd",
						"dd/MM/yyyy");
				request.arrivalTimes += COMMA + FareBrandingUtils.replaceColonInTime(temp.arrTime);
				request.stops += COMMA + temp.stops;
				request.connections += COMMA + temp.isConnection;
				request.airlineCodes += COMMA + temp.airlineCode;
				request.flightNumbers += COMMA + FareBrandingUtils.getFlightNumber(temp.flightNumber);
				++numberOfFlight;
			}
			// Only a return trip, as given by the cache's trip type, fills the second option,
			// brand and cabin fields; a later leg overwrites an earlier one.
			if("RE".equals(instance.getTripType())) {
				request.optionId2 = String.valueOf(dto.optionId);
				request.brandCode2 = brandDTO.brandCode;
				request.cabinClass2 = (brandDTO.cabinClass.contains(COMMA)) ? brandDTO.cabinClass.substring(0,1) : brandDTO.cabinClass ;
			}
		}
		request.numberOfFlights = String.valueOf(numberOfFlight);
		request.skywardsId = ServicesHolder.getSessionHandler().getCurrentSessionData().skywardsId;

		request.requestParam1 = "";
		request.requestFlag2 = "true";
		request.requestFlag1 = "true";
		request.searchParam = instance.getSearchObjectFromCache().searchParam;

		ServicesHolder.getFlyService().getAirPriceResults(request, new IFlyService.GetAirPriceResultsCallback() {

			@Override
			public void onSuccess(GetAirPriceResultsDTO response) {
				// Success is marked before onGetAirPriceComplete, so the combined status it reads
				// already includes this result.
				updateGetAirPriceTaskStatus(STATUS_SUCCESS);
				onGetAirPriceComplete(response, legIndex);
				// Delivery details follow the new price, so a pending delivery task is started
				// only here. On the failure paths below it is marked failed instead, because it
				// will never start.
				if (STATUS_IN_PROGRESS.equalsIgnoreCase(mRetrieveDeliveryStatus)) {
					retrieveDeliveryDetails(legIndex);
				}
			}

			@Override
			public void onFailure(Exception cause) {
				mGTMUtilities.onServerSiteError("Book A Flight",cause.getMessage());
				updateGetAirPriceTaskStatus(STATUS_FAILURE);
				if (STATUS_IN_PROGRESS.equalsIgnoreCase(mRetrieveDeliveryStatus)) {
					updateRetrieveDeliveryDetailsStatus(STATUS_FAILURE);
				}
				// Rolls back only when no task is still pending; otherwise the last task to finish
				// triggers the rollback.
				onFailureTask(legIndex);
			}

			@Override
			public void onNetworkFailure() {
				mGTMUtilities.onServerSiteError("Book A Flight","001.detail");
				updateGetAirPriceTaskStatus(STATUS_FAILURE);
				if (STATUS_IN_PROGRESS.equalsIgnoreCase(mRetrieveDeliveryStatus)) {
					updateRetrieveDeliveryDetailsStatus(STATUS_FAILURE);
				}
				onFailureTask(legIndex);
			}
		});

	}

	/**
	 * Upgrade flight call API retrieveMilesAccrualBD
	 */
	private void upgradeFlightRetrieveMileBD(final int legIndex){
		// Builds the same request as retrieveMileBD but skips the network check and the notices;
		// its results feed the upgrade task status instead.
		MilesAccrualRequest milesRequest = new MilesAccrualRequest();

		SelectedFlightVO selectedFlight = EmiratesCache.instance().getSelectedFlight();
		SearchObject searchObject = EmiratesCache.instance().getSearchObjectFromCache();
		OptionDetailsDTO optionDetailsDTO;
		BrandDetailsDTO brandDetailsDTO;
		String strCabinClass;
		if(searchObject != null){
			if("ON".equalsIgnoreCase(searchObject.tripType)) {
				optionDetailsDTO = selectedFlight.legList.get(0).options.optionDetails[0];
				brandDetailsDTO = selectedFlight.brandList.get(0);

				milesRequest.depAirportCode = brandDetailsDTO.brandCode;
				milesRequest.optionId1 = String.valueOf(optionDetailsDTO.optionId);
				if (brandDetailsDTO.cabinClass != null) {
					if (brandDetailsDTO.cabinClass.contains(COMMA)) {
						strCabinClass = brandDetailsDTO.cabinClass.substring(0,1);
					} else {
						strCabinClass = brandDetailsDTO.cabinClass;
					}
				} else {
					strCabinClass = "";
				}
				milesRequest.cabinClass1 = strCabinClass;
				milesRequest.depAirportCode2 = "";
				milesRequest.optionId2 = "";
				milesRequest.cabinClass2 = "";
			} else if ("RE".equalsIgnoreCase(searchObject.tripType)) {
				for (int i = 0; i < selectedFlight.legList.size(); i++) {
					optionDetailsDTO = selectedFlight.legList.get(i).options.optionDetails[0];
					brandDetailsDTO = selectedFlight.brandList.get(i);

					if (brandDetailsDTO.cabinClass != null) {
						if (brandDetailsDTO.cabinClass.contains(COMMA)) {
							strCabinClass = brandDetailsDTO.cabinClass.substring(0, 1);
						} else {
							strCabinClass = brandDetailsDTO.cabinClass;
						}
					} else {
						strCabinClass = "";
					}
					if (i == 0) {
						milesRequest.depAirportCode = brandDetailsDTO.brandCode;
						milesRequest.optionId1 = String.valueOf(optionDetailsDTO.optionId);
						milesRequest.cabinClass1 = strCabinClass;
					} else {
						milesRequest.depAirportCode2 = brandDetailsDTO.brandCode;
						milesRequest.optionId2 = String.valueOf(optionDetailsDTO.optionId);
						milesRequest.cabinClass2 = strCabinClass;
					}
				}
			}
		}

		ServicesHolder.getFlyService().retrieveMilesAccrualBD(milesRequest, new IFlyService.RetrieveMilesAccrualBDCallback() {

			@Override
			public void onSuccess(RetrieveMilesAccrualBDDTO response) {
				// An accrual error code inside a successful response counts as a failed task.
				if(response.error != null && "ERR_FLY_RETRIEVE_ACCRUAL_MILES".equals(response.error.errorCode)) {
					updateRetrieveMileBdTaskStatus(STATUS_FAILURE);
					onFailureTask(legIndex);
				} else {
					updateRetrieveMileBdTaskStatus(STATUS_SUCCESS);
					onRetrieveMileBDComplete(response, legIndex);
				}
			}

			@Override
			public void onFailure(Exception cause) {
				mGTMUtilities.onServerSiteError("Book A Flight",cause.getMessage());
				updateRetrieveMileBdTaskStatus(STATUS_FAILURE);
				onFailureTask(legIndex);
			}

			@Override
			public void onNetworkFailure() {
				mGTMUtilities.onServerSiteError("Book A Flight","HAS_PNR_unableToCompletePNR");
				updateRetrieveMileBdTaskStatus(STATUS_FAILURE);
				onFailureTask(legIndex);
			}
		});
	}

	/**
	 * call API retrieveDeliveryDetails when getAirPrice complete on UpGrade one flight
	 */
	private void retrieveDeliveryDetails(final int legIndex){
		SelectedFlightVO selectedFlight = EmiratesCache.instance().getSelectedFlight();
		// Option ids are joined by a comma: the outbound id alone, or outbound then return for a
		// return search.
		String optionIds = String.valueOf(selectedFlight.legList.get(0).options.optionDetails[0].optionId);
		if (FareBrandingUtils.isReturnSearch()) {
			optionIds = optionIds + COMMA + String.valueOf(selectedFlight.legList.get(1).options.optionDetails[0].optionId);
		}
		FlightDetailsDTO[] flights = selectedFlight.legList.get(0).options.optionDetails[0].flights0020.flightDetails;
		// The departure date and time of leg 0's first flight, joined by a space.
		String strDeptDate = flights[0].deptDate + " " + flights[0].deptTime;
		String resultsByParam = FareBrandingUtils.getResultByParamForRetrieveDeliveryDetails();
		List<String> airBoundStationPairs = new ArrayList<String>();
		// Collects the departure and arrival airport of every flight in every leg. These are
		// mapped to country codes and joined by commas for the request.
		for (int i = 0; i < selectedFlight.legList.size(); i++) {
			FlightDetailsDTO[] listFlightDetail = selectedFlight.legList.get(i).options.optionDetails[0].flights0020.flightDetails;
			for (int k = 0; k < listFlightDetail.length; k++) {
				FlightDetailsDTO flightDetailsDTO = listFlightDetail[k];
				airBoundStationPairs.add(flightDetailsDTO.deptAirport);
				airBoundStationPairs.add(flightDetailsDTO.arrAirport);
			}
		}
		String countryCodeStationPairs = FareBrandingUtils.joinStringListWithComma(FareBrandingUtils.getCountryCodeFromAirportCode(airBoundStationPairs));
		String srcOrGuestSkywardId = "true";
		String tripTypePost = "false";
		ServicesHolder.getFlyService().retrieveDeliveryDetails(optionIds, resultsByParam, countryCodeStationPairs, srcOrGuestSkywardId, strDeptDate, tripTypePost, new IFlyService.RetrieveDeliveryDetailsCallback() {
			@Override
			public void onSuccess(RetrieveDeliveryDetailsDTO response) {
				boolean isRetrieveDeliverySuccess = false;

				// The response counts as usable only if some non-null delivery option has at least
				// one non-null paymentInfo entry. The break leaves only the inner loop.
				if (null != response.response.flyDomainObject.deliveryOptions.delOptionsInfo) {
					for ( RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo delivery : response.response.flyDomainObject.deliveryOptions.delOptionsInfo ) {
						if (null != delivery) {
							if (delivery.paymentInfo != null) {
								for (RetrieveDeliveryDetailsDTO.Response.FlyDomainObject.DeliveryOptions.DelOptionsInfo.PaymentInfo paymentInfo : delivery.paymentInfo) {
									if (paymentInfo != null) {
										isRetrieveDeliverySuccess = true;
										break;
									}
								}
							}
						}
					}
				}

				// An unusable response fails the task, just as a service error does.
				if(!isRetrieveDeliverySuccess) {
					updateRetrieveDeliveryDetailsStatus(STATUS_FAILURE);
					onFailureTask(legIndex);
				} else {
					updateRetrieveDeliveryDetailsStatus(STATUS_SUCCESS);
					onRetrieveDeliveryDetailsComplete(response, legIndex);
				}
			}

			@Override
			public void onFailure(Exception cause) {
				mGTMUtilities.onServerSiteError("Book A Flight",cause.getMessage());
				updateRetrieveDeliveryDetailsStatus(STATUS_FAILURE);
				onFailureTask(legIndex);
			}

			@Override
			public void onNetworkFailure() {
				mGTMUtilities.onServerSiteError("Book A Flight","001.detail");
				updateRetrieveDeliveryDetailsStatus(STATUS_FAILURE);
				onFailureTask(legIndex);
			}
		});

	}

	//==============================
	//For Case Upgrade one flight:
	private void onGetAirPriceComplete(GetAirPriceResultsDTO getAirPriceResult, int legIndex) {
		// Each completion handler follows the same rule: it stashes the result while another task
		// is pending and commits everything once all three have succeeded. Any other outcome goes
		// to the failure path. For example, if the price failed while miles were loading, the
		// later miles success reads COMPLETE_FAILURE and rolls back.
		switch (getAllTasksStatus()) {
			case TASK_IN_PROGRESS: {
				getAirPriceResultTemp = getAirPriceResult;
				break;
			}
			case COMPLETE_SUCCESS: {
				getAirPriceResultTemp = getAirPriceResult;
				onCompleteAllTasks(legIndex);
				break;
			}
			default: {
				onFailureTask(legIndex);
				break;
			}
		}
	}

	private void onRetrieveMileBDComplete(RetrieveMilesAccrualBDDTO retrieveMileBD, int legIndex) {
		switch (getAllTasksStatus()) {
			case TASK_IN_PROGRESS: {
				retrieveMilesAccrualTemp = retrieveMileBD;
				break;
			}
			case COMPLETE_SUCCESS: {
				retrieveMilesAccrualTemp = retrieveMileBD;
				onCompleteAllTasks(legIndex);
				break;
			}
			default: {
				onFailureTask(legIndex);
				break;
			}
		}
	}

	private void onRetrieveDeliveryDetailsComplete(RetrieveDeliveryDetailsDTO retrieveDeliveryDetails, int legIndex) {
		switch (getAllTasksStatus()) {
			case TASK_IN_PROGRESS: {
				retrieveDeliveryDetailsTemp = retrieveDeliveryDetails;
				break;
			}
			case COMPLETE_SUCCESS: {
				retrieveDeliveryDetailsTemp = retrieveDeliveryDetails;
				onCompleteAllTasks(legIndex);
				break;
			}
			default: {
				onFailureTask(legIndex);
				break;
			}
		}
	}

	/**
	 * Commits the stashed results in a fixed order, air price first. It then hides the notice and
	 * reports success for the leg.
	 */
	private void onCompleteAllTasks(int legIndex) {
		onCompleteGetAirPrice();
		onCompleteRetrieveMilesAccrualBD();
		onCompleteRetrieveDeliveryDetails();

		mTripOverviewControllerListener.hideGSR();
		mTripOverviewControllerListener.onUpgradeFlightComplete(legIndex, true);
	}

	/**
	 * Finish Get Air Price
	 */
	private void onCompleteGetAirPrice() {
		SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();
		selectedFlightVO.getAirPriceResultsDTO = getAirPriceResultTemp;
		ReviewItineraryUtils.mappingAirPriceData(selectedFlightVO.getAirPriceResultsDTO);

		// The converted total is the base total fare times the exchange rate; for example, 1000 *
		// 0.5 = 500. That value also becomes the second-currency grand total.
		selectedFlightVO.convertedTotalFare = getAirPriceResultTemp.response.flyDomainObject.airPrice.fareDetails.totalFare * mReviewItineraryDetails.basicCurrencyExchange;
		mReviewItineraryDetails.grandTotalSecondCurrency = selectedFlightVO.convertedTotalFare;
	}

	/** 
	 * Finish retrieveMilesAccrualBD
	 */
	private void onCompleteRetrieveMilesAccrualBD() {

		// only applies when miles accrual is retrieved on upgrade
		if (mIsRetrieveMilesBDOnUpgrade) {
			// Without the flag, a stashed value taken from a cache slot is left unapplied and the
			// current accrual stays.
			mReviewItineraryDetails.retrieveMilesAccrualBDDTO = retrieveMilesAccrualTemp;
		}
	}

	/**
	 * Finish Retrieve Delivery Details
	 */
	private void onCompleteRetrieveDeliveryDetails() {
		// Without the flag, the stashed delivery result, which came from the cache slot, is not
		// applied.
		if(mIsRetrieveDeliveryOnUpgrade) {
			SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();
			selectedFlightVO.retrieveDeliveryDetailsDTO = retrieveDeliveryDetailsTemp;
			mReviewItineraryDetails.retrieveDeliveryDetailsDTO = selectedFlightVO.retrieveDeliveryDetailsDTO;
		}
	}

	private void onStartTask() {
		mTripOverviewControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, TridionHelper.getTridionString("notification.PleaseWait.text"), "");
	}

	/**
	 * Does nothing while any task is pending. Only when none is pending and at least one has
	 * failed does the rollback run.
	 */
	private void onFailureTask(int legIndex) {
		if(getAllTasksStatus() == COMPLETE_FAILURE) {
			onFailureAllTasks(legIndex);
		}
	}

	/**
	 * Hides the please-wait notice before showing the failure, then reports the leg as not
	 * switched.
	 */
	private void onFailureAllTasks(int legIndex) {
		rollBack(legIndex);
		mTripOverviewControllerListener.hideGSR();
		mTripOverviewControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
				FareBrandingUtils.getErrorMessage("001.detail"), "");
		mTripOverviewControllerListener.onUpgradeFlightComplete(legIndex, false);
	}

	/**
	 * Swapping again with the same flight restores the old brand, and toggling the bit restores
	 * the previous cache key. upgradeFlight sets mFlightTemp right after clearing the statuses.
	 */
	private void rollBack(int index) {
		if(mFlightTemp != null) { 
			swapUpgradeInfo(mFlightTemp);
			updateUpgradeMap(index);
		}

	}

	private void updateGetAirPriceTaskStatus(String status) {
		synchronized (this) {
			mGetAirPriceStatus = status;
		}
	}

	private void updateRetrieveMileBdTaskStatus(String status) {
		synchronized (this) {
			mRetrieveMileBDStatus = status;
		}
	}

	private void updateRetrieveDeliveryDetailsStatus(String status) {
		synchronized (this) {
			mRetrieveDeliveryStatus = status;
		}
	}

	/**
	 * Locks on this, like the three status setters. Pending takes priority: any STATUS_IN_PROGRESS
	 * or "" gives TASK_IN_PROGRESS. All three STATUS_SUCCESS give COMPLETE_SUCCESS, and any other
	 * mix, including a null status, gives COMPLETE_FAILURE.
	 */
	private int getAllTasksStatus() {
		synchronized (this) {
			int result;
			if(STATUS_IN_PROGRESS.equals(mGetAirPriceStatus) || STATUS_IN_PROGRESS.equals(mRetrieveMileBDStatus) || STATUS_IN_PROGRESS.equals(mRetrieveDeliveryStatus)
					|| "".equals(mGetAirPriceStatus) || "".equals(mRetrieveMileBDStatus) || "".equals(mRetrieveDeliveryStatus)) {
				result = TASK_IN_PROGRESS;
			} else if(STATUS_SUCCESS.equals(mGetAirPriceStatus) && STATUS_SUCCESS.equals(mRetrieveMileBDStatus) && STATUS_SUCCESS.equals(mRetrieveDeliveryStatus)) {
				result = COMPLETE_SUCCESS;
			} else {
				result = COMPLETE_FAILURE;
			}
			return result;
		}
	}

	/**
	 * Called at the start of each switch, so stashed results and the rollback target from an
	 * earlier switch are dropped.
	 */
	private void clearTasksStatus() {
		mGetAirPriceStatus = "";
		mRetrieveMileBDStatus = "";
		mRetrieveDeliveryStatus = "";
		getAirPriceResultTemp = null;
		retrieveMilesAccrualTemp = null;
		retrieveDeliveryDetailsTemp = null;
		mFlightTemp = null;
	}
	
	//========================
	// Callback listener;
	public interface TripOverviewControllerListener {
		/**
		 * showGSR displays a notice of the given type with the given text. onUpgradeFlightComplete
		 * reports the leg index and whether the switch was kept. onRetrieveMileBDComplete follows
		 * a successful retrieveMileBD that did not return the accrual error code.
		 */
		public void showGSR(GSRNotification.GSR_TYPE gsrType, String content, String availability);
		public void hideGSR();
		public void onUpgradeFlightComplete(int index, boolean isSuccess);
		public void onRetrieveMileBDComplete();
	}

}
