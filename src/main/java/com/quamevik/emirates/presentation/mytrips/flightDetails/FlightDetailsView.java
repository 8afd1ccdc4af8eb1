/*
 * Renders one flight segment of a booking and its passengers inside a vertical container.
 * populateFlightPanel clears the container and adds date headers, leg panels and stop connections.
 * populatePassengersInfo then appends per-passenger rows for check-in, seat, meal and baggage.
 * Text comes from the injected mTridionManager, so injection in onFinishInflate must happen before
 * either populate call. Taps go to the Listener set by setViewListener, and later update methods
 * find rows again by view tag or generated id; the current segment, last clicked passenger and
 * meal row ids are shared in fields between these steps.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.UIUtil.PopupInfoWindow;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;
import com.quamevik.emirates.presentation.custom.component.CheckInProminancyView;
import com.quamevik.emirates.presentation.custom.component.ClickableLabelAndRightJustifiedValueView;
import com.quamevik.emirates.presentation.custom.component.TitleView;
import com.quamevik.emirates.presentation.custom.component.TitleWithNextIndicatorAndProgressView;
import com.dalrobex.presentation.custom.component.TitleWithNextIndicatorView;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsConnectionPanel;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.mytrips.mealselector.MealItem;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Expects to be inflated from a layout holding the ids looked up in onFinishInflate; without
 * inflation neither injection nor the child lookups happen.
 */
public class FlightDetailsView extends RelativeLayout {
	
	private static final String CHECK_IN_STATUS_ENB = "ENB";
	private static final String CHECK_IN_STATUS_CHD = "CHD";

	private static final String TRIDION_KEY_SELECT = "myAccount.common.selectOptional";
	private static final String FLIGHT_MIN = "MIN";
	private static final String VALUE_Y = "Y";
	private static final String HRS_WITH_SPACE = " HRS";
	/**
	 * Hour and minute suffixes used when rewriting a given duration; they are static, so
	 * intHoursMinute overwrites them for every instance.
	 */
	private static String H_WITH_SPACE = "h ";
	private static String minuteUnit = "m";
	/**
	 * Stop count that marks a non-stop segment; it is also passed to each leg panel, since every
	 * drawn leg is shown without stops.
	 */
	public static final int DEFAUL_STOP = 0;

	public static final String EMPTY_STRING = "";
	private static final String TIME_DELIMITER = "T";
	public static final String EMIRATES_AIRLINE_NAME = "Emirates";
	public static final String CLASS_ECONOMY = "Economy";
	public static final String TITLE_MR = "MR";
	public static final String TITLE_MSTR = "MSTR";
	public static final String SLASH = "/";
	public static final char SLASH_CHAR = '/';
	public static final String SPACE = " ";
	/**
	 * Builds the LAST/FIRSTTITLE form that PaxInfo.name is matched against; for example last
	 * "LAST", first "FIRST" and title "MR" give "LAST/FIRSTMR".
	 */
	public static final String REGEX_FULL_NAME_FORMAT = "%s/%s%s";
	/**
	 * Captures one- or two-digit hours and minutes; with REGEX_CONNECTION_DURATION_FORMAT the
	 * input "02:45" becomes "02h 45m".
	 */
	public static final String REGEX_CONNECTION_DURATION = "(\\d{1,2}):(\\d{1,2})";
	public static final String REGEX_CONNECTION_DURATION_FORMAT = "%sh %sm";
	public static final String MYTRIPS_TRIPDETAILS_PASSENGERS_OVERVIEW_CHECK_IN_BP_DELIVERY_SCREEN_TITLE = "mytrips.OLCI.selectDeliveryOption";
	
	private static final String TRIDION_KEY_WINES = "mytrips.tripdetails.flightDetails.wineMenu.Title";
	private static final String TRIDION_KEY_INFLIGHT_SERVICES = "mytrips.tripdetails.flightdetails.flightfeatures.title";
	public static final int INDEX_1 = 1;
	public static final int INDEX_2 = 2;

	private static final String IS_INFANT = "y";
	/**
	 * Meal code used when a passenger has no meal map, paired with the standard meal text.
	 */
	private static final String STANDARD_MEAL_CODE = "-1";
	private static final String TRIDION_PAX_CHECKED_IN = "mytrips.tripDetails.paxpanel.OLCIStatus";
	public static final String MYTRIPS_MANAGEBOOKING_CM_CANNOT_CHANGE_MEAL = "mytrips.managebookingCM.cannotChangeMeal";
	public static final String MY_TRIPS_TRIP_DETAILS_MEAL = "myTrips.tripDetails.Meal";
	public static final String MYTRIPS_TRIPDETAILS_BOARDING_PASS_SEAT = "mytrips.tripdetails.boarding_pass.seat";

	public static final String MYTRIPS_TRIPDETAILS_FLIGHT_DETAILS_INFLIGHT_ENTERTAINMENT_TITLE = "mytrips.tripdetails.flightDetails.inflightEntertainment.Title";
	public static final String MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_EKFLIGHT_INFLIGHT_TITLE = "myTrips.flightDetails.title";
	public static final String MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_CODESHARE_INFLIGHT = "mytrips.tripdetails.flightdetails.codeshare.inflight.message";
	public static final String MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_CODESHARE_QANTAS = "mytrips.tripdetails.flightdetails.codeshare.qantas.inflight.message";
	public static final String MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_CODESHARE_PARTNER_AIRLINES = "mytrips.tripdetails.flightdetails.codeshare.partnerairlines.inflight.message";
	public static final String MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_INFLIGHTFEATURES_DATANOTAVAILABLE = "mytrips.tripdetails.flightdetails.inflightfeatures.datanotavailable";
	public static final String FL_REVIEW_ITINERARY_ADDITIONAL_INFO_BAGGAGE_ALLOWANCE = "FL_reviewItinerary.additionalInfo.baggageAllowance";
	public static final String STAR = "*";
	
	/**
	 * The four injected fields are filled during onFinishInflate and are null before it runs.
	 */
	@Inject
	protected TridionTripsUtils mTridionTripsUtils;

	@Inject
	protected ITridionManager mTridionManager;

	@Inject
	protected MyTripsViewUtils mMyTripsViewUtils;

	@Inject
	protected TripUtils mTripUtils;

	/**
	 * Callbacks to the hosting screen; the view builds rows and forwards taps here, and every call
	 * goes through mViewListener, so it must be set before the user can click.
	 */
	public interface Listener {
		void onFlightPanelClicked(String deptDestination);

		void onGetWineListPanelClicked(
				RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails, String seatClassEnglish);

		void onGetFlightServicesPanelClicked(
				RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails);

		void onPassengerPanelClicked(
				RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger);
		
		void onGetFlightDetailsError(String tridionKey);

		void onCheckInClicked(String ticketNumber, String isConfirmed);

		void onSelectDeliveryOptionClicked(String dep, String flight, String ticketNumber, String bookingFirstName, String bookingLastName);

		void onViewBoardingPassClicked(String dep, String flight, String ticketNumber, String bookingFirstName);

		void onSeatInfoClicked(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails,
                               RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger, String bookingLastName);

		void onMealInfoClicked(View view, RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger);

		void loadInFlightEntertainmentServices(
				RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails);

		void onPdfDownloadClicked();

		void onPdfDownloadClickedForFoodMenu();

		void loadInFlightFoodMenu(
				RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails);

		void onMapIconClicked(String imageURL);

        void onUpdatedMealSuccessfully(int mealPanelId, String message);

		void getPassengerProfilePhoto(String skywardsNumber, String firstName, String lastName);

		void onUpdatedMealSuccessfullyFromPD(String mealPanelId);
	}

	/**
	 * Last popup opened from a seat or meal info icon; hidePopUpWindow closes it.
	 */
	private PopupWindow popUpWindow;
	private Listener mViewListener;
	/**
	 * Every passenger panel built, in build order; searched by display name for photo and ffpNo
	 * updates.
	 */
	private List<PassengerPanel> mListPassengerPanels;
	private TitleView mTitle;
	/**
	 * Generated ids of meal rows in build order, so index n is the nth meal row built;
	 * updateMealInfo reads by that position.
	 */
	private List<Integer> mListMealPanelIds;
	private TextView mFlightMessage;
	private LinearLayout mFlightSectionLayout;

	private LinearLayout mFlightDetailsContainer;
	private TitleWithNextIndicatorAndProgressView mInFlightEntertainment;
	private TitleWithNextIndicatorAndProgressView mInFlightFoodMenu;
	private TitleWithNextIndicatorView mInFlightServices;
	private TitleWithNextIndicatorView mInFlightWineList;

	private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails mTripDetails;

	/**
	 * Class, flight number and operator name are overwritten by each buildFlightPanel call through
	 * setPaxClassKeyAndValue, so they describe the last leg built.
	 */
	private String mSeatClass;
	private String mSeatClassEnglish;
	private String mFlightNumber;
	private String mAirlineName;
	/**
	 * Both flags gate rows in buildCheckInPanel and are read when those rows are built, so
	 * setMbpStatus and setEBPEnabled must come before populatePassengersInfo.
	 */
	private boolean mMbpStatus;
	private boolean isEBPEnabled;
	/**
	 * Segment from the latest populateFlightPanel call; the download-complete click handlers, the
	 * baggage row and updateSeatMealInfoFromPD read it.
	 */
	RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails;
	/**
	 * Passenger whose panel was clicked most recently; a panel click must set it before any of the
	 * FromPD update methods is called.
	 */
	private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger mLastAccessedPassenger;

	/**
	 * Per-passenger record of the meal row id; it stays 0 when no meal row was built, as for train
	 * and bus segments.
	 */
	private static class DynamicMealSeatInfo {
		private int mMealViewId;

		public int getMealViewId() {
			return mMealViewId;
		}

		public void setMealViewId(int mealViewId) {
			mMealViewId = mealViewId;
		}

	}

	/**
	 * Maps ticket number to meal row id; passengers with an empty ticket number are left out.
	 */
	private HashMap<String, DynamicMealSeatInfo> passengerViewIdMap = new HashMap<String, DynamicMealSeatInfo>();

	public FlightDetailsView(Context context) {
		super(context);
	}

	public FlightDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlightDetailsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onRequestSendAccessibilityEvent(View host,
			AccessibilityEvent event) {
		return super.onRequestSendAccessibilityEvent(host, event);
	}

	public void setEBPEnabled(boolean isEBPEnabled) {
		this.isEBPEnabled = isEBPEnabled;
	}

	/**
	 * Wires child views after inflation; every findViewById below assumes the id exists in the
	 * inflated layout.
	 */
	@Override
	protected void onFinishInflate() {

		super.onFinishInflate();
		// Must run first because intHoursMinute and each title lookup below use mTridionManager.
		EmiratesModule.getInstance().inject(this);
		// read Hour/Minutes from Tridion Key
		intHoursMinute();

		// Created here, so any populate call before inflation would meet null lists.
		mListMealPanelIds = new ArrayList<Integer>();
		mListPassengerPanels = new ArrayList<PassengerPanel>();

		mFlightSectionLayout = (LinearLayout) findViewById(R.id.onFlight_section_layout);
		mFlightMessage = (TextView) findViewById(R.id.flightDetails_textView_message);

		TypefaceHelper.applyFont(getContext(),
				TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT, mFlightMessage);

		mTitle = (TitleView) findViewById(R.id.on_board_title);
		mTitle.setTitle(mTridionManager.getValueForTridionKey(MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_EKFLIGHT_INFLIGHT_TITLE));
		mTitle.setTitleFont();
		mInFlightEntertainment = (TitleWithNextIndicatorAndProgressView) findViewById(R.id.inflight_entertainment);
		mInFlightEntertainment
				.setTitle(
						mTridionManager
								.getValueForTridionKey(MYTRIPS_TRIPDETAILS_FLIGHT_DETAILS_INFLIGHT_ENTERTAINMENT_TITLE),
						EMPTY_STRING);
		// Cancelling the download row reports through onPdfDownloadClicked; mViewListener must be
		// set before this can be tapped.
		mInFlightEntertainment
				.setOnDownloadCancelledListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mViewListener.onPdfDownloadClicked();
					}
				});

		mInFlightFoodMenu = (TitleWithNextIndicatorAndProgressView) findViewById(R.id.inflight_food_menu);
		mInFlightFoodMenu.setTitle(mTridionManager.getValueForTridionKey("myTrips.tripDetails.flightDetails.food.menu"), EMPTY_STRING);
		mInFlightFoodMenu
				.setOnDownloadCancelledListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mViewListener.onPdfDownloadClickedForFoodMenu();
					}
				});

		mInFlightServices = (TitleWithNextIndicatorView) findViewById(R.id.inflight_services);
		mInFlightServices.setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_INFLIGHT_SERVICES),
				EMPTY_STRING);

		mInFlightWineList = (TitleWithNextIndicatorView) findViewById(R.id.inflight_wine_list);
		mInFlightWineList.setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_WINES),
				EMPTY_STRING);
		
		
		mFlightDetailsContainer = (LinearLayout) findViewById(R.id.flight_details_container);
	}

	/**
	 * Returns true only when a popup was open and has now been dismissed, so the caller can tell
	 * whether the event went to closing it.
	 */
	public boolean hidePopUpWindow() {
		boolean returnValueForClickingInFlightWeb = false;
		if (popUpWindow != null && popUpWindow.isShowing()) {
			popUpWindow.dismiss();
			returnValueForClickingInFlightWeb = true;
		}
		return returnValueForClickingInFlightWeb;
	}

	private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] completeFlightDetails;

	/**
	 * All segments of the booking, passed to TripUtils.getFlightImageResourceId for each leg
	 * panel; set this before populateFlightPanel.
	 */
	public void setCompleteFlightDetails(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails[] flightDetails) {
		completeFlightDetails = flightDetails;
	}

	/**
	 * Rebuilds the flight part of the container for one segment. stops is parsed with
	 * Integer.valueOf, so a non-numeric value throws NumberFormatException. Zero stops, or stops
	 * without stopover entries, give one date header and one panel from tripStartDate to
	 * tripEndDate with the segment's given duration. Otherwise one panel is drawn per leg, with a
	 * connection panel after each stop.
	 */
	public void populateFlightPanel(
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails, String cabinClass,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails currentlyProcessingFlightDetails) {

		// Stored before any panel is built because setPaxClassKeyAndValue reads fare brands from
		// its passengers.
		mTripDetails = tripDetails;

		int stops = Integer.valueOf(currentlyProcessingFlightDetails.stops);
		flightDetails = currentlyProcessingFlightDetails;
		if (stops == DEFAUL_STOP) {

			mFlightDetailsContainer.removeAllViews();

			TextView dateTextView = buildDatePanel(currentlyProcessingFlightDetails.tripStartDate);
			mFlightDetailsContainer.addView(dateTextView,
					mFlightDetailsContainer.getChildCount());

			FlightDetailsPanel flightPanel = buildFlightPanel(cabinClass,
					currentlyProcessingFlightDetails, currentlyProcessingFlightDetails.tripStartDate,
					currentlyProcessingFlightDetails.deptDestination,
					currentlyProcessingFlightDetails.tripEndDate,
					currentlyProcessingFlightDetails.arrivalDestination,
					currentlyProcessingFlightDetails.duration);
			mFlightDetailsContainer.addView(flightPanel,
					mFlightDetailsContainer.getChildCount());

		} else {
			// Stops are declared but no stopover entries exist: the listener gets the
			// data-not-available text, and the segment is still drawn as one direct panel.
			if (currentlyProcessingFlightDetails.stopOverDetails.fltRes == null) {

				mViewListener.onGetFlightDetailsError(mTridionManager.getValueForTridionKey(MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_INFLIGHTFEATURES_DATANOTAVAILABLE));

				mFlightDetailsContainer.removeAllViews();

				TextView dateTextView = buildDatePanel(currentlyProcessingFlightDetails.tripStartDate);
				mFlightDetailsContainer.addView(dateTextView,
						mFlightDetailsContainer.getChildCount());

				FlightDetailsPanel flightPanel = buildFlightPanel(cabinClass,
						currentlyProcessingFlightDetails, currentlyProcessingFlightDetails.tripStartDate,
						currentlyProcessingFlightDetails.deptDestination,
						currentlyProcessingFlightDetails.tripEndDate,
						currentlyProcessingFlightDetails.arrivalDestination,
						currentlyProcessingFlightDetails.duration);
				mFlightDetailsContainer.addView(flightPanel,
						mFlightDetailsContainer.getChildCount());

			} else {
				mFlightDetailsContainer.removeAllViews();

				String startDate = currentlyProcessingFlightDetails.tripStartDate;
				TextView view = buildDatePanel(startDate);
				// buildDatePanel returns null for an empty start date; then neither the header nor
				// its separator is added.
				if (view != null) {
					mFlightDetailsContainer.addView(buildSeparator(),
							mFlightDetailsContainer.getChildCount());
					mFlightDetailsContainer.addView(view,
							mFlightDetailsContainer.getChildCount());
				}

				// A non-null flightPanel means the first leg is already drawn; previousFltRes is
				// the stop the next leg departs from.
				FlightDetailsPanel flightPanel = null;
				RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.StopOverDetails.FltRes previousFltRes = null;
				for (RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.StopOverDetails.FltRes fltRes : currentlyProcessingFlightDetails.stopOverDetails.fltRes) {

					// Entries at the departure airport are skipped, so only real stops make legs.
					// With origin A, stop B, destination C and one entry B, the result is leg A to
					// B, a connection at B, then the closing leg B to C because B is the last
					// entry.
					if (!fltRes.airportCode
							.equalsIgnoreCase(currentlyProcessingFlightDetails.deptDestination)) {
						// Arrival date and time are joined and converted to the server date-time
						// form that buildDatePanel and buildFlightPanel expect.
						String strFlltDate = DateUtils
								.convertStopDetailsDateTimeFormatToServerFormat(fltRes.arrDate
										+ fltRes.arrTime);

						if (flightPanel != null) {
							String departuredate = DateUtils
									.convertStopDetailsDateTimeFormatToServerFormat(previousFltRes.deptDate
											+ previousFltRes.deptTime);

							// Only the part before "T" is compared, so a header is added when this
							// leg leaves on a different calendar day from the last header;
							// startDate then moves to that day.
							String actualDepartureDate = departuredate
									.split(TIME_DELIMITER)[0];
							String flightStartDate = startDate
									.split(TIME_DELIMITER)[0];

							if (!actualDepartureDate
									.equalsIgnoreCase(flightStartDate)) {
								TextView nextDayview = buildDatePanel(departuredate);
								if (nextDayview != null) {
									mFlightDetailsContainer.addView(
											buildSeparator(),
											mFlightDetailsContainer
													.getChildCount());
									mFlightDetailsContainer
											.addView(
													nextDayview,
													mFlightDetailsContainer
															.getChildCount());
								}
								startDate = departuredate;
							}

							// Middle leg from the previous stop's departure to this stop's
							// arrival; a null duration makes buildFlightPanel compute it from time
							// zones.
							flightPanel = buildFlightPanel(
									cabinClass,
									currentlyProcessingFlightDetails,
									departuredate,
									previousFltRes.airportCode,
									strFlltDate,
									fltRes.airportCode,
									null);

						} else {

							// First leg, from the segment's own start and departure airport to
							// this stop's arrival.
							flightPanel = buildFlightPanel(
									cabinClass,
									currentlyProcessingFlightDetails,
									currentlyProcessingFlightDetails.tripStartDate,
									currentlyProcessingFlightDetails.deptDestination,
									strFlltDate, fltRes.airportCode, null);
						}

						mFlightDetailsContainer.addView(flightPanel,
								mFlightDetailsContainer.getChildCount());

						// Shows this stop's layover time, read by buildConnectionPanel as H:MM.
						FlightDetailsConnectionPanel dfcp = buildConnectionPanel(fltRes.duration);
						mFlightDetailsContainer.addView(dfcp,
								mFlightDetailsContainer.getChildCount());

						// After the last stopover entry the closing leg from that stop to the
						// segment's destination is added, with a date header first if it leaves on
						// another day.
						if (fltRes
								.equals(currentlyProcessingFlightDetails.stopOverDetails.fltRes[currentlyProcessingFlightDetails.stopOverDetails.fltRes.length - 1])) {

							String departuredate = DateUtils
									.convertStopDetailsDateTimeFormatToServerFormat(fltRes.deptDate
											+ fltRes.deptTime);
							String actualDepartureDate = departuredate
									.split(TIME_DELIMITER)[0];
							String flightStartDate = startDate
									.split(TIME_DELIMITER)[0];
							if (!actualDepartureDate
									.equalsIgnoreCase(flightStartDate)) {
								TextView nextDayview = buildDatePanel(departuredate);
								if (nextDayview != null) {
									mFlightDetailsContainer.addView(
											buildSeparator(),
											mFlightDetailsContainer
													.getChildCount());
									mFlightDetailsContainer
											.addView(
													nextDayview,
													mFlightDetailsContainer
															.getChildCount());
								}
								startDate = departuredate;
							}
							departuredate = DateUtils
									.convertStopDetailsDateTimeFormatToServerFormat(fltRes.deptDate
											+ fltRes.deptTime);
							flightPanel = buildFlightPanel(
									cabinClass,
									currentlyProcessingFlightDetails,
									departuredate,
									fltRes.airportCode,
									currentlyProcessingFlightDetails.tripEndDate,
									currentlyProcessingFlightDetails.arrivalDestination,
									null);
							mFlightDetailsContainer.addView(flightPanel,
									mFlightDetailsContainer.getChildCount());
						}
						// Only entries that produced a leg become previousFltRes.
						previousFltRes = fltRes;
					}
				}
			}
		}
		
		// These checks run after the panels are built because mFlightNumber, mAirlineName and
		// mSeatClassEnglish are set while building them. Bus, train or interline segments hide the
		// onboard section and show the partner airlines message instead.
		if (TripUtils.isBusSegment(currentlyProcessingFlightDetails.flightNo, currentlyProcessingFlightDetails.aircraftType)
				|| TripUtils.isTrainSegment(currentlyProcessingFlightDetails.flightNo, currentlyProcessingFlightDetails.aircraftType)
				|| TripUtils.isInterlineFlight(mFlightNumber)) {

			this.mFlightSectionLayout.setVisibility(View.GONE);
			this.mFlightMessage.setVisibility(View.VISIBLE);
			
			this.mFlightMessage.setText(mTridionManager
					.getValueForTridionKey(MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_CODESHARE_PARTNER_AIRLINES));
		
		} else if(!currentlyProcessingFlightDetails.isCodeShare){
			this.mFlightSectionLayout.setVisibility(View.VISIBLE);
			this.mFlightMessage.setVisibility(View.GONE);

			// The wine row is hidden when the operator name equals EMIRATES_AIRLINE_NAME, ignoring
			// case, and the English class contains CLASS_ECONOMY; otherwise it gets a click
			// handler.
			if (mAirlineName.equalsIgnoreCase(EMIRATES_AIRLINE_NAME)
					&& mSeatClassEnglish.contains(CLASS_ECONOMY)) {
				this.mInFlightWineList.setVisibility(View.GONE);
			} else {
				this.mInFlightWineList.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mViewListener.onGetWineListPanelClicked(
								currentlyProcessingFlightDetails, mSeatClassEnglish);
					}
				});
			}
			this.mInFlightEntertainment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mViewListener.loadInFlightEntertainmentServices(currentlyProcessingFlightDetails);
				}
			});

			this.mInFlightFoodMenu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mViewListener.loadInFlightFoodMenu(currentlyProcessingFlightDetails);
				}
			});
			this.mInFlightServices.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mViewListener.onGetFlightServicesPanelClicked(currentlyProcessingFlightDetails);
				}
			});
		} else {
			this.mFlightSectionLayout.setVisibility(View.GONE);
			this.mFlightMessage.setVisibility(View.VISIBLE);
			if(TripUtils.isQfCodeShareFlight(currentlyProcessingFlightDetails.operCarrierFltNo)){
				this.mFlightMessage.setText(mTridionManager.getValueForTridionKey(MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_CODESHARE_QANTAS));
			}else{
				this.mFlightMessage.setText(mTridionManager.getValueForTridionKey(MYTRIPS_TRIPDETAILS_FLIGHTDETAILS_CODESHARE_INFLIGHT));
			}
		} 
		
	}

	private void buildDatePanel() {

	}

	/**
	 * Appends passenger rows after what the container already holds, without clearing it, so it
	 * must follow populateFlightPanel for the same segment. For each passenger in array order it
	 * adds a panel and then check-in, seat, meal and baggage rows, each under the checks below,
	 * with one-pixel separators between them.
	 */
	public void populatePassengersInfo(String bookingReferenceFormatted,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails1,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers,
			String bookingFirstName, String bookingLastName, Map<String, Map<String, String>> flightStatusMap) {

		for (int i = 0; i < passengers.length; i++) {
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger = passengers[i];
			mFlightDetailsContainer.addView(buildSeparator(),
					mFlightDetailsContainer.getChildCount());

			DynamicMealSeatInfo dynamicMealSeatInfo = new DynamicMealSeatInfo();

            final TripUtils tripUtils = new TripUtils();
            final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.PaxInfo paxInfo = TripUtils.getPaxInfoForPassenger(flightDetails1, passenger);
			final boolean isPassengerCheckedIn = tripUtils.isPassengerCheckedIn(paxInfo);

			// Flown status decides whether seat and meal rows open selection or only show an info
			// popup.
			boolean isFlightFlownForPassenger = TripUtils.isFlightStatusFlown(flightStatusMap, flightDetails1, passenger);

			PassengerPanel passengerPanel = buildPassengerPanel(
					passenger, passengers, isPassengerCheckedIn);
			mFlightDetailsContainer.addView(passengerPanel,
					mFlightDetailsContainer.getChildCount());
			mFlightDetailsContainer.addView(buildSeparator(),
					mFlightDetailsContainer.getChildCount());

			// Check-in rows appear only on segments that are neither codeshare nor interline, and
			// only for non-infant passengers on segments that are not train or bus.
			if(!flightDetails1.isCodeShare && !TripUtils.isInterlineFlight(flightDetails1.flightNo)) {
				if(!IS_INFANT.equalsIgnoreCase(passenger.infant) && !TripUtils.isTrainSegment(flightDetails1.flightNo, flightDetails1.aircraftType)
						&& !TripUtils.isBusSegment(flightDetails1.flightNo, flightDetails1.aircraftType)) {
					buildCheckInPanel(flightDetails1, passenger, passengers, isFlightFlownForPassenger);        // add check in component
				}
			}

			if(!TripUtils.isTrainSegment(flightDetails1.flightNo, flightDetails1.aircraftType)
					&& !TripUtils.isBusSegment(flightDetails1.flightNo, flightDetails1.aircraftType)) {
				// The seat row is skipped for infants, here meaning an infant value of exactly
				// "Y".
				if (passenger.infant == null || !passenger.infant.equals(VALUE_Y)) {
					mFlightDetailsContainer.addView(buildSeparator(),
							mFlightDetailsContainer.getChildCount());
					ClickableLabelAndRightJustifiedValueView seatView = buildPassengerSeatInfo(isFlightFlownForPassenger, flightDetails1, passenger, bookingLastName);
					mFlightDetailsContainer.addView(seatView, mFlightDetailsContainer.getChildCount());
				}
			}

			if(!TripUtils.isTrainSegment(flightDetails1.flightNo, flightDetails1.aircraftType)
					&& !TripUtils.isBusSegment(flightDetails1.flightNo, flightDetails1.aircraftType)) {
				mFlightDetailsContainer.addView(buildSeparator(), mFlightDetailsContainer.getChildCount());
				// The meal row id is kept both in mListMealPanelIds by position and in this
				// passenger's DynamicMealSeatInfo by ticket.
				final ClickableLabelAndRightJustifiedValueView mealView = buildPassengerMealInfo(isFlightFlownForPassenger, flightDetails1, passenger);
				dynamicMealSeatInfo.setMealViewId(mealView.getId());
				mFlightDetailsContainer.addView(mealView, mFlightDetailsContainer
						.getChildCount());
			}

			mFlightDetailsContainer.addView(buildSeparator(),
                    mFlightDetailsContainer.getChildCount());
			// A null result means no allowance applies; then neither the row nor its trailing
			// separator is added.
			ClickableLabelAndRightJustifiedValueView baggageAllowanceView = buildPassengerSBaggageAllowanceInfo(passenger, flightDetails1);
			if(baggageAllowanceView != null ){
				mFlightDetailsContainer.addView(baggageAllowanceView, mFlightDetailsContainer.getChildCount());
				mFlightDetailsContainer.addView(buildSeparator(),
						mFlightDetailsContainer.getChildCount());
			}

			// A repeated ticket number replaces the earlier entry.
			String ticketNumber = TripUtils.getTicketNumber(passenger);
			if(!ticketNumber.equals(""))
				passengerViewIdMap.put(ticketNumber, dynamicMealSeatInfo);

		}

	}

	/**
	 * Finds the seat row by its tag, FIRST_LAST_legId as set in buildPassengerSeatInfo, and does
	 * nothing when no row carries that tag.
	 */
	public void updateSeat(String seatNumber, String tag) {
		ClickableLabelAndRightJustifiedValueView view = (ClickableLabelAndRightJustifiedValueView) mFlightDetailsContainer
				.findViewWithTag(tag);

		if(view != null)
			view.setValueText(seatNumber);
	}

	public void setMbpStatus(boolean mbpStatus) {
		this.mMbpStatus = mbpStatus;
	}

	/**
	 * Adds the check-in block for one passenger, matched to the segment's PaxInfo by the
	 * LAST/FIRSTTITLE name ignoring case; with no match nothing is added. Checked-in passengers
	 * get boarding pass and delivery option rows, and others get an active or disabled check-in
	 * button.
	 */
	public void buildCheckInPanel(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger,
								  RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers, boolean isFlightFlownForPassenger) {
		final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flight = flightDetails;
		final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger myPax = passenger;

		RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.PaxInfo paxLocal = null;
		for(int i=0;i<flight.tripFlightPaxList.length;i++){
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.PaxInfo pax=flight.tripFlightPaxList[i];
			String nameLastFirstTitle = String.format(REGEX_FULL_NAME_FORMAT, passenger.lastname,
					passenger.firstName, passenger.title);
			if(pax.name.equalsIgnoreCase(nameLastFirstTitle)){
				paxLocal=pax;
				break;
			}

		}
		if(paxLocal != null) {
			final TripUtils tripUtils = new TripUtils();
			final RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.PaxInfo pax = paxLocal;
			// Both rows are added hidden. The delivery option is shown when isEBPEnabled is set
			// and the flight is not flown. The boarding pass also needs isNeedToShowBoardingPass
			// and mMbpStatus.
			if (tripUtils.isPassengerCheckedIn(pax)) {
				LinearLayout completeLayout = new LinearLayout(getContext());
				completeLayout.setOrientation(LinearLayout.VERTICAL);

				CheckInProminancyView boardingPassView = new CheckInProminancyView(getContext());
				Button boardingPassButton = (Button) boardingPassView.findViewById(R.id.checkin_prominancy_button);
				boardingPassButton.setText(mTridionManager.getValueForTridionKey("myTrips.passengerDetail.viewBoardingPass"));
				boardingPassButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String ticketNumber = TripUtils.getTicketNumber(myPax);
						// Spaces are stripped from the ticket number before it is passed on.
						ticketNumber = ticketNumber.replaceAll(" ", EMPTY_STRING);
						mViewListener.onViewBoardingPassClicked(flight.deptDestination, flight.flightNo, ticketNumber, myPax.firstName);
					}
				});
				completeLayout.addView(boardingPassView);
				completeLayout.addView(buildSeparator());
				completeLayout.setVisibility(View.GONE);

				LinearLayout completeLayout1 = new LinearLayout(getContext());
				completeLayout1.setOrientation(LinearLayout.VERTICAL);
				ClickableLabelAndRightJustifiedValueView deliveryOptionView = new ClickableLabelAndRightJustifiedValueView(getContext());
				deliveryOptionView.setRightIcon(R.drawable.icn_shevron);
				deliveryOptionView.setRightIconVisibility(View.VISIBLE);
				deliveryOptionView.setLabelText(mTridionManager.getValueForTridionKey(MYTRIPS_TRIPDETAILS_PASSENGERS_OVERVIEW_CHECK_IN_BP_DELIVERY_SCREEN_TITLE));
				deliveryOptionView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String ticketNumber = TripUtils.getTicketNumber(myPax);
						ticketNumber = ticketNumber.replaceAll(" ", EMPTY_STRING);
						mViewListener.onSelectDeliveryOptionClicked(flight.deptDestination, flight.flightNo, ticketNumber, myPax.firstName, myPax.lastname);
					}
				});
				completeLayout1.addView(deliveryOptionView);
				completeLayout1.addView(buildSeparator());
				completeLayout1.setVisibility(View.GONE);

				mFlightDetailsContainer.addView(completeLayout, mFlightDetailsContainer.getChildCount());
				mFlightDetailsContainer.addView(completeLayout1, mFlightDetailsContainer.getChildCount());

				if (isEBPEnabled && !isFlightFlownForPassenger) {
					completeLayout1.setVisibility(View.VISIBLE);
					if (new TripUtils().isNeedToShowBoardingPass(myPax, passengers) && mMbpStatus) {
						completeLayout.setVisibility(View.VISIBLE);
					}
				}

			} else if (flight.ischeckIn &&
                    (passenger.infant == null || passenger.infant.equalsIgnoreCase(""))) {
                CheckInProminancyView completeCheckInView = new CheckInProminancyView(getContext());
                Button completeCheckInButton = (Button) completeCheckInView.findViewById(R.id.checkin_prominancy_button);
                completeCheckInButton.setText(mTridionManager.getValueForTridionKey("mytrips.triplist.CheckInOpen"));
				completeCheckInButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Unticketed bookings send null in place of a ticket number; the flight's
						// confirmed value is sent either way.
						if(TripUtils.isBookingTicketed(myPax)){
                            mViewListener.onCheckInClicked(TripUtils.removeAllWhiteSpaces(TripUtils.getTicketNumber(myPax)), flight.confirmed);
                        }else{
                            mViewListener.onCheckInClicked(null, flight.confirmed);
                        }
					}
				});
                mFlightDetailsContainer.addView(completeCheckInView, mFlightDetailsContainer.getChildCount());

            } else {
                // Otherwise, again only for non-infants, a disabled button shows the
                // cannot-check-in-online text.
                if(passenger.infant == null || passenger.infant.equalsIgnoreCase(""))
                {
                    CheckInProminancyView completeCheckInView = new CheckInProminancyView(getContext());

                    Button completeCheckInButton = (Button) completeCheckInView.findViewById(R.id.checkin_prominancy_button);
                    completeCheckInButton.setText(mTridionManager.getValueForTridionKey("myTrips.OLCI.EKOLCIPaxOverViewVC.PaxCantCheckInOnline"));
                    completeCheckInButton.setEnabled(false);
					mFlightDetailsContainer.addView(completeCheckInView, mFlightDetailsContainer.getChildCount());
                }
            }
		}
	}

	/**
	 * Replaces the text and the stored MealItem of the meal row with this id and marks it not
	 * preferred; the id must belong to a meal row in this container.
	 */
	public void updateSeatMealInfo(int viewId, MealItem item){
		ClickableLabelAndRightJustifiedValueView mealView = (ClickableLabelAndRightJustifiedValueView) mFlightDetailsContainer.findViewById(viewId);
		mealView.setValueText(item.getMealName());
		mealView.setTag(R.id.meal_code, item);
		mealView.setTag(R.id.is_preferred_meal, false);
	}

	/**
	 * position indexes mListMealPanelIds, so 0 is the first meal row built by
	 * populatePassengersInfo.
	 */
	public void updateMealInfo(int position, MealItem item, boolean isPreferredMeal){
		ClickableLabelAndRightJustifiedValueView mealView = (ClickableLabelAndRightJustifiedValueView) mFlightDetailsContainer.findViewById(mListMealPanelIds.get(position));
		mealView.setValueText(item.getMealName());
		mealView.setTag(R.id.meal_code, item);
		mealView.setTag(R.id.is_preferred_meal, false);
	}

	/**
	 * Builds one leg panel from server date-time strings. A null duration means the leg length is
	 * computed from the two airports' time zones; otherwise the given text has its units
	 * rewritten. As a side effect it refreshes the class, flight number and operator fields.
	 */
	private FlightDetailsPanel buildFlightPanel(
			String seatClassCode,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails,
			String departureDate, String departureAirportCode,
			String arrivalDate, String arrivalAirportCode, String durationTemp) {

		FlightDetailsPanel returnValue = new FlightDetailsPanel(getContext());
		returnValue.setFlightNumber(flightDetails.flightNo);

		returnValue.setDepartureDetails(
				DateUtils.getServerTimeFromDateString(departureDate),
				mTridionTripsUtils.getCityName(departureAirportCode),
				departureAirportCode);

		// When arrival falls on the day after departure, the panel marks the next date and the
		// arrival time carries a red star.
		if(DateUtils.isEndDateTheFollowingDayOfStartDate(departureDate, arrivalDate)){
			returnValue.setNextDate();
			returnValue.setArrivalDetails(
					TripUtils.getArrivalTimeWithRedStar(arrivalDate,getContext()),
					mTridionTripsUtils.getCityName(arrivalAirportCode),
					arrivalAirportCode);
		}else {
			returnValue.setArrivalDetails(
					DateUtils.getServerTimeFromDateString(arrivalDate),
					mTridionTripsUtils.getCityName(arrivalAirportCode),
					arrivalAirportCode);
		}

		String durationDelimit;
		if (durationTemp == null) {
			durationDelimit = calculateStopOverFlightDuration(departureAirportCode,
					arrivalAirportCode, departureDate, arrivalDate);
		}
		else
		{
			// With the default units, "7 HRS30MIN" becomes "7h 30m".
			durationDelimit = durationTemp.replace(HRS_WITH_SPACE, H_WITH_SPACE)
					.replace(FLIGHT_MIN, minuteUnit);
		}
		returnValue.setFlightDuration(durationDelimit);
		// The segment's terminals are only set at the leg ends that coincide with the segment's
		// own departure or arrival airport.
		if (flightDetails.deptDestination.equals(departureAirportCode)) {
			returnValue.setTerminalDetails(flightDetails.depTerminal);
		}
		if (flightDetails.arrivalDestination.equals(arrivalAirportCode)) {
			returnValue.setArrivalTerminal(flightDetails.arrTerminal);
		}

		setPaxClassKeyAndValue(seatClassCode,
				flightDetails, returnValue);

		// Only the text before the first '/' is kept; for example "X/Y" shows "X".
		String fullFlightDescription = flightDetails.aircraftType;
		int index = fullFlightDescription.indexOf('/');
		if (index == -1) {
			returnValue.setAircraftType(fullFlightDescription);
		} else {
			returnValue.setAircraftType(fullFlightDescription.substring(0,
					index));
		}
		returnValue.setFlightImage(TripUtils.getFlightImageResourceId(completeFlightDetails, flightDetails));
		returnValue.setNumberOFStops(DEFAUL_STOP);
		returnValue.disableClickState();

		returnValue.setMapIcon();
		returnValue.setRightShevronClickListener(new FlightDetailsPanel.ShevronListener() {
			@Override
			public void onclick(String imageURL) {
				mViewListener.onMapIconClicked(imageURL);
			}
		});
		return returnValue;
	}


	/**
	 * Loads hour and minute suffixes through mTridionManager. Null or empty values keep the
	 * current ones, and any exception is caught and leaves them unchanged. The hour text gets a
	 * trailing space to match the default "h ".
	 */
	void intHoursMinute() {

		try {
			String time = mTridionManager.getValueForTridionKey("mytrips.triplist.tripTimeToGoByH");
			if (time != null && !time.isEmpty()) {
				H_WITH_SPACE = time + SPACE;
			}
			time = mTridionManager.getValueForTridionKey("mytrips.triplist.tripTimeToGoByM");
			if (time != null && !time.isEmpty()) {
				minuteUnit = time;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sets the class, flight number and operator name fields. The fare brand comes from the first
	 * passenger's fareBrandMap by leg id, so mTripDetails needs at least one passenger; a missing
	 * value or the literal "null" becomes empty, and bus segments skip the lookup. The label is
	 * the class, a space, then the brand.
	 */
	private void setPaxClassKeyAndValue(String classOfPax,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails,
			FlightDetailsPanel panel) {
		mSeatClass = mTridionTripsUtils.getFlightClass(classOfPax);
		mSeatClassEnglish = mTridionTripsUtils.getFlightClassEnglish(classOfPax);
		mFlightNumber = flightDetails.flightNo;
		mAirlineName = mTridionTripsUtils.getFlightOperatorName(
				flightDetails.operCarrierFltNo, flightDetails.flightNo);
		panel.setFlightOperator(flightDetails);
		String fareBrandCode = "";
		if(!TripUtils.isBusSegment(flightDetails.flightNo, flightDetails.aircraftType)) {
			fareBrandCode = mTripDetails.passengers[0].fareBrandMap.get(String.valueOf(flightDetails.legId));
			if(fareBrandCode == null || fareBrandCode.equals("null")){
				fareBrandCode = "";
			}
		}
		panel.setAirlineAndClass(
				mTridionTripsUtils.getFlightOperatorName(
						flightDetails.operCarrierFltNo, flightDetails.flightNo),
				mSeatClass + " " + fareBrandCode, mSeatClassEnglish);


	}

	/**
	 * Returns null for an empty string. Otherwise it parses yyyy-MM-dd'T'HH:mm:ss with Locale.US,
	 * so parsing does not depend on the device locale. DateUtils then formats the date with a
	 * superscript in the device locale.
	 */
	private TextView buildDatePanel(String date_) {

		TextView view = null;
		if(!date_.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
					Locale.US);
			Date date = null;
			try {
				date = sdf.parse(date_);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			SpannableStringBuilder ssb = DateUtils.getDateWithSuperscript(
					calendar,
					getResources().getConfiguration().locale,
					true, DateUtils.YEAR_REQUIRED);
			view = new TextView(new ContextThemeWrapper(getContext(),
					R.style.text_view_date_panel));
			view.setText(ssb);
		}
		return view;
	}

	/**
	 * When the pattern matches more than once the last match wins; with no match both parts stay
	 * empty and the text is "h m".
	 */
	private FlightDetailsConnectionPanel buildConnectionPanel(String duration) {
		Pattern p = Pattern.compile(REGEX_CONNECTION_DURATION);
        Matcher m = p.matcher(duration);
        String hour = EMPTY_STRING, minute = EMPTY_STRING;
        while (m.find()) {
            hour = m.group(INDEX_1);
            minute = m.group(INDEX_2);
        }
		FlightDetailsConnectionPanel view = new FlightDetailsConnectionPanel(
				getContext());
		view.setConnectionHours(String.format(REGEX_CONNECTION_DURATION_FORMAT, hour, minute));
		return view;

	}

	/**
	 * Returns the time text followed by a "*"; the red color span covers only the star.
	 */
	private SpannableStringBuilder getArrivalTimeWithRedStar(String date) {

		String arrivalTime = DateUtils.getServerTimeFromDateString(date);

		SpannableString arraivalTimeSpanned = new SpannableString(arrivalTime);
		Spannable plus = new SpannableString(STAR);
		plus.setSpan(new ForegroundColorSpan(Color.RED), 0, 1,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		spannableStringBuilder.append(arraivalTimeSpanned);
		spannableStringBuilder.append(plus);

		return spannableStringBuilder;
	}

	/**
	 * Passes both airports' time zones so DateUtils can compare the two local times.
	 */
	private String calculateStopOverFlightDuration(String departureAirportCode,
			String arrivalAirportCode, String departureDate, String arrivalDate) {
		String strDuration = DateUtils.calculateFlightDuration(
				mTridionTripsUtils.getTimeZoneFromAirport(departureAirportCode),
				mTridionTripsUtils.getTimeZoneFromAirport(arrivalAirportCode), departureDate, arrivalDate);
		return strDuration;

	}

	/**
	 * The ffpNo tag lets setPassengerPhoto find the panel by number. A click records
	 * mLastAccessedPassenger only when a listener is set, while the photo request goes straight to
	 * the listener. Checked-in passengers get the green status message.
	 */
	private PassengerPanel buildPassengerPanel(
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger[] passengers,
			boolean isPassengerCheckedIn) {
		PassengerPanel returnValue = new PassengerPanel(getContext());
		String infantName = TripUtils.getInfantName(passenger, passengers);
		returnValue.setPassenger(passenger, infantName);
		returnValue.setTag(passenger.ffpNo);
		returnValue.setListener(new PassengerPanel.Listener() {
			@Override
			public void onPassengerPanelClicked(
					RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {
				if (mViewListener != null) {
					mLastAccessedPassenger = passenger;
					mViewListener.onPassengerPanelClicked(passenger);
				}
			}

			@Override
			public void onPassengerAddImageClicked(ImageView imageView) {
			}

			@Override
			public void onPassengerPanelChecked() {

			}

			@Override
			public void onPassengerPanelUnchecked() {

			}
			@Override
			public void getProfileImage(String skywardsNumber, String firstName, String lastName) {
				mViewListener.getPassengerProfilePhoto(skywardsNumber, firstName, lastName);
			}
		});
		returnValue.setProfilePhoto(TripUtils.getSkywardNummber(passenger), passenger.firstName, passenger.lastname);
		mListPassengerPanels.add(returnValue);
		if (isPassengerCheckedIn) {
			returnValue
					.setPassengerSpecialMessage(
							mTridionManager
									.getValueForTridionKey(TRIDION_PAX_CHECKED_IN),
							PassengerPanel.Color.GREEN);
		}
		return returnValue;

	}

	/**
	 * An infant value of "Y" in any case picks the infant placeholder, title MR or MSTR picks the
	 * male one, and anything else the female one.
	 */
	private int getPassengerImage(
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {
		return passenger.infant.toUpperCase().equals(VALUE_Y) ? R.drawable.icn_nophoto_infant
				: (passenger.title.toUpperCase().equals(TITLE_MR) || passenger.title
						.toUpperCase().equals(TITLE_MSTR)) ? R.drawable.icn_nophoto_male
						: R.drawable.icn_nophoto_female;

	}

	/**
	 * Seat row with three behaviours. A flown flight shows an info popup. A passenger not checked
	 * in, with seat change not allowed, gets the reason popup. Any other case is a red clickable
	 * value that opens seat selection through the listener, so a checked-in passenger reaches it
	 * whatever isSeatAllowed says.
	 */
	private ClickableLabelAndRightJustifiedValueView buildPassengerSeatInfo(
			boolean isFlowFlownForPassenger,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails ,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger, String bookingLastName) {

		ClickableLabelAndRightJustifiedValueView view = new ClickableLabelAndRightJustifiedValueView(
				getContext());

		String ticketNumber;

		if(passenger.eTicketRecept != null)
			ticketNumber = TripUtils.removeAllWhiteSpaces(TripUtils.getTicketNumber(passenger));
		else
			ticketNumber = "";

		view.setTag(ticketNumber);
		view.setId(ViewUtils.generateViewId());
		view.setLabelText(mTridionManager.getValueForTridionKey(MYTRIPS_TRIPDETAILS_BOARDING_PASS_SEAT));

		// Replaces the ticket tag set above; updateSeat and updateViewWithNewSeat find seat rows
		// by this composed key, for example "FIRST_LAST_2".
		view.setTag(passenger.firstName + "_" + passenger.lastname + "_" + flightDetails.legId);
		// The seat is looked up by leg id; a missing or empty seat shows the select prompt,
		// otherwise leading zeros are removed.
		if (passenger.seatMap != null) {
			String seatNumber = passenger.seatMap.get(String.valueOf(flightDetails.legId));
			if (seatNumber == null) {
				seatNumber = "";
			}

			if (seatNumber.equals("")) {
				view.setValueText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SELECT));
			} else {
				view.setValueText(TripUtils.removePrefixZero(seatNumber));
			}
		} else {

			String seatNumber = "";

			if (!"".equals(seatNumber)) {
				view.setValueText(TripUtils.removePrefixZero(seatNumber));
			}
			else{
				view.setValueText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SELECT));
			}
		}
		view.setRightIconVisibility(View.VISIBLE);
		if (isFlowFlownForPassenger) {

			view.setRightIconOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					popUpWindow = PopupInfoWindow
							.showPopoverInfo(
									getContext(),
									v,
									mTridionManager
											.getValueForTridionKey("mytrips.selectseat.flightflown.message"));
				}
			});
			view.setRightIcon(R.drawable.icn_info_red);
		} else {
			if(!new TripUtils().isPassengerCheckedIn(TripUtils.getPaxInfoForPassenger(flightDetails, passenger)) && !flightDetails.changeSeat.isSeatAllowed) {
				view.setRightIconOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popUpWindow = PopupInfoWindow
								.showPopoverInfo(
										getContext(),
										v,
										mTripUtils
												.getReasonCodeValueFromTridion(
														flightDetails.changeSeat.reasonCode, TripUtils.CallerModule.SEAT));
					}
				});
				view.setRightIcon(R.drawable.icn_info_red);
			}else{
				view.setValueColor(getResources().getColor(
						R.color.emirates_red_color));
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mViewListener.onSeatInfoClicked(flightDetails, passenger, bookingLastName);
					}
				});
				view.setRightIcon(R.drawable.icn_shevron);
			}

		}
		return view;
	}

	/**
	 * Keys are seat row tags in FIRST_LAST_legId form and values are the new seat text; keys with
	 * no matching row are ignored.
	 */
	public void updateViewWithNewSeat(HashMap<String, String> passengerSeatInfo) {

		for (String key : passengerSeatInfo.keySet()) {
			ClickableLabelAndRightJustifiedValueView view = (ClickableLabelAndRightJustifiedValueView) mFlightDetailsContainer
					.findViewWithTag(key);

			if(view != null)
				view.setValueText(passengerSeatInfo.get(key));
		}

	}

	/**
	 * Meal row whose generated id is recorded in mListMealPanelIds. Without a meal map it shows
	 * the standard meal with code -1; otherwise it looks up the code for this leg and names it
	 * through mTridionTripsUtils. The MealItem is stored as the meal_code tag. Click behaviour
	 * follows the flown, not allowed, allowed order of the seat row, with only editMeal deciding.
	 */
	private ClickableLabelAndRightJustifiedValueView buildPassengerMealInfo(boolean isFlowFlownForPassenger,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails flightDetails1,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger) {

		MealItem mealItem = new MealItem();
		ClickableLabelAndRightJustifiedValueView view = new ClickableLabelAndRightJustifiedValueView(
				getContext());
		int viewID = ViewUtils.generateViewId();
		mListMealPanelIds.add(Integer.valueOf(viewID));
		view.setId(viewID);
		view.setLabelText(mTridionManager.getValueForTridionKey(MY_TRIPS_TRIP_DETAILS_MEAL));
		if(passenger.mealMap == null) {
			mealItem.setMealCode(STANDARD_MEAL_CODE);
			mealItem.setMealName(mTridionManager.getValueForTridionKey("mytrips.tripdetails.flightDetails.standardMeal"));
		}
		else {
			mealItem.setMealCode(passenger.mealMap.get(String.valueOf(flightDetails1.legId)));
			mealItem.setMealName(mTridionTripsUtils.getMealName(mealItem
					.getMealCode()));
		}
		view.setValueText(mealItem.getMealName());
		view.setTag(R.id.meal_code, mealItem);
		view.setRightIconVisibility(View.VISIBLE);

		if (isFlowFlownForPassenger) {

			view.setRightIconOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					popUpWindow = PopupInfoWindow
							.showPopoverInfo(
									getContext(),
									v,
									mTridionManager
											.getValueForTridionKey("mytrips.selectmeal.flightflown.message"));
				}
			});
			view.setRightIcon(R.drawable.icn_info_red);
		} else {
			if (!flightDetails1.editMeal.isMealAllowed){

				view.setRightIconOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						popUpWindow = PopupInfoWindow
								.showPopoverInfo(
										getContext(),
										v,
										mTripUtils
												.getReasonCodeValueFromTridion(
														flightDetails1.editMeal.reasonCode, TripUtils.CallerModule.MEAL));
					}
				});
				view.setRightIcon(R.drawable.icn_info_red);
			}else{
				view.setValueColor(getResources().getColor(
						R.color.emirates_red_color));
				view.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mViewListener.onMealInfoClicked(v, passenger);
					}
				});
				view.setRightIcon(R.drawable.icn_shevron);
			}
		}
		return view;
	}

	/**
	 * Returns null for bus segments, for passengers without a baggage map, and for codes with no
	 * allowance text. Any extra allowance is appended after "+", so a base of "30kg" with an extra
	 * of "5kg" shows "30kg+5kg".
	 */
	private ClickableLabelAndRightJustifiedValueView buildPassengerSBaggageAllowanceInfo(
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger passenger,
			RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails details) {

		ClickableLabelAndRightJustifiedValueView view = null;

		final boolean isBusSegment = TripUtils.isBusSegment(details.flightNo, details.aircraftType);
		if (isBusSegment || passenger.baggageAllowanceMap == null) {
			return view;
		}

		final TridionTripsUtils tridionTripsUtils = new TridionTripsUtils();
		String baggageAllowanceValue = null;
		// leg id and extra allowance come from the flight set in populateFlightPanel
		String baggageAllowanceCode = passenger.baggageAllowanceMap.get(String.valueOf(flightDetails.legId));
		baggageAllowanceValue = tridionTripsUtils.getBaggageAllowanceValue(baggageAllowanceCode);

		if (baggageAllowanceValue != null && !baggageAllowanceValue.isEmpty()) {
			view = new ClickableLabelAndRightJustifiedValueView(getContext());
			view.setLabelText(mTridionManager.getValueForTridionKey(FL_REVIEW_ITINERARY_ADDITIONAL_INFO_BAGGAGE_ALLOWANCE));

			String extraBaggageAllowanceValue = tridionTripsUtils.getExtraBaggageAllowanceValue(passenger, flightDetails);
			if (!extraBaggageAllowanceValue.isEmpty()) {
				baggageAllowanceValue += "+" + extraBaggageAllowanceValue;
			}

			view.setValueText(baggageAllowanceValue);
			view.setRightIcon(R.drawable.icn_info_red);
			view.setRightIconVisibility(View.GONE);
		}
		return view;
	}

	/**
	 * Divider that is one pixel high and as wide as its parent; the height is in pixels, not
	 * density units.
	 */
	private View buildSeparator() {
		View view = new View(getContext());
		view.setBackgroundColor(getContext().getResources().getColor(
				R.color.separator_background_color));
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
		view.setLayoutParams(params);
		return view;
	}

	/**
	 * Guava's checkNotNull throws NullPointerException on null, so the listener can only be
	 * replaced by another non-null one.
	 */
	public void setViewListener(Listener listener) {
		mViewListener = Preconditions.checkNotNull(listener);
	}

    public void onUpdatedMealSuccessfully(int mealPanelId, String message) {
        mViewListener.onUpdatedMealSuccessfully(mealPanelId, message);
    }

	/**
	 * Finds the panel by the ffpNo tag set in buildPassengerPanel; does nothing if none matches.
	 */
	public void setPassengerPhoto(Bitmap photo, String skywardNumber) {
		PassengerPanel panel = (PassengerPanel) mFlightDetailsContainer
				.findViewWithTag(skywardNumber);
		if (panel != null)
			panel.setPassengerImage(photo);

	}
	/**
	 * Matches panels by "first last" ignoring case; every matching panel gets the photo.
	 */
	public void setPassengerPhoto(Bitmap photo, String firstName, String lastName) {
		for (int i = 0; i < mListPassengerPanels.size(); i++) {
			PassengerPanel panel = mListPassengerPanels.get(i);
			if (panel.getPassengerName().equalsIgnoreCase(firstName+" "+lastName)) {
				panel.setPassengerImage(photo);
			}
		}

	}
	public void enableClicksOnView() {
		mClickListener.enableView();
	}

	/**
	 * Any value other than 100 removes the click handler, so the row cannot be tapped during a
	 * download. 100 reinstalls it for the current segment. The value is passed to the row's
	 * progress display in both cases.
	 */
	public void updateDownloadProgress(int progressPercent) {
		if(progressPercent != 100) {	
			mInFlightEntertainment.setOnClickListener(null);

		}else {
			mInFlightEntertainment.setOnClickListener(new OnClickListener() { @Override public void onClick(View v) {
				mViewListener.loadInFlightEntertainmentServices(flightDetails); } });

		}
		mInFlightEntertainment.updateProgress(progressPercent);
	}

	/**
	 * Same rule as updateDownloadProgress, applied to the food menu row.
	 */
	public void updateDownloadProgressForFoodMenu(int progressPercent) {
		if(progressPercent != 100) {
			mInFlightFoodMenu.setOnClickListener(null);
		}else {
			mInFlightFoodMenu.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mViewListener.loadInFlightFoodMenu(flightDetails); } });

		}
		mInFlightFoodMenu.updateProgress(progressPercent);
	}


	private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View view) {
			Listener viewListener = mViewListener;
		}
	};

	public void onUpdatedMealSuccessfullyFromPD(String mealCode) {
		mViewListener.onUpdatedMealSuccessfullyFromPD(mealCode);
	}

	/**
	 * Stores the new number on the last clicked passenger, then updates every panel whose name
	 * matches first and last ignoring case.
	 */
	public void onUpdatedFFPSuccessfullyFromPD(String ffpNumber, String firstName, String lastName) {
		mLastAccessedPassenger.ffpNo=ffpNumber;
		for (int i = 0; i < mListPassengerPanels.size(); i++) {
			PassengerPanel panel = mListPassengerPanels.get(i);
			if (panel.getPassengerName().equalsIgnoreCase(firstName + " " + lastName)) {
				panel.setPassengerSkywardsNumber(ffpNumber);
			}
		}
	}

	/**
	 * Same tag lookup as updateViewWithNewSeat.
	 */
	public void updateViewWithNewSeatFromPD(HashMap<String, String> passengerSeatInfo) {
		for (String key : passengerSeatInfo.keySet()) {
			ClickableLabelAndRightJustifiedValueView view = (ClickableLabelAndRightJustifiedValueView) mFlightDetailsContainer
					.findViewWithTag(key);

			if(view != null)
				view.setValueText(passengerSeatInfo.get(key));
		}
	}

	/**
	 * Finds the meal row through passengerViewIdMap by the last clicked passenger's ticket number
	 * and updates it. It then writes the new code into that passenger's mealMap under the current
	 * leg id, so it needs a prior panel click and a non-null mealMap.
	 */
	public void updateSeatMealInfoFromPD(MealItem item){

		int mealViewId = passengerViewIdMap.get(TripUtils.getTicketNumber(mLastAccessedPassenger)).getMealViewId();

		ClickableLabelAndRightJustifiedValueView mealView = (ClickableLabelAndRightJustifiedValueView) mFlightDetailsContainer.findViewById(mealViewId);
		mealView.setValueText(item.getMealName());
		mealView.setTag(R.id.meal_code, item);
		mealView.setTag(R.id.is_preferred_meal, false);
		mLastAccessedPassenger.mealMap.put(String.valueOf(flightDetails.legId), item.getMealCode());
	}
}
