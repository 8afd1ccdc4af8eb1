/*
 * Builds the chauffeur booking form for one flight of a trip. onFinishInflate injects
 * dependencies, finds the child views, fills hints and placeholder spinner items from
 * mTridionManager, and hides every flight-specific section. setViewListener and then setTripData
 * must run next: setTripData picks the flight by number, derives passenger tier flags, and shows
 * either the pick-up address (departure) or the drop-off address (arrival) with airport, date,
 * terminal, cut-off warning and postcode rules. The pick-up time comes from showPickUpPicker or
 * updatePickUpTime, and both end in setPickUpSpinnerData, bounded by minPickUpMinutes and
 * maxPickUpMinutes. User events go out through ChauffeurBookListener.
 */
package com.quamevik.emirates.presentation.mytrips.chauffeurbook;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.mytrips.models.hotels.LandProducts;
import com.dalrobex.network.services.fly.servermodel.FlyMasterData;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.Spinner;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.presentation.custom.module.ChauffeurDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.presentation.custom.redthemepickuppicker.MyPickupPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import common.ActionBarListener;
import common.AppComponent;
import common.BookChauffeurAction;
import common.ColorResolver2;
import common.ComponentHolder;
import common.CollectionUtils;
import common.CountryAdapter;
import common.DateFormatter;
import common.Logger2;
import common.PhoneTextChangeListener;
import common.PickUpTimeDialog;
import common.Scheduler;
import com.quamevik.emirates.util.StringUtils;
import common.TextFormatter;
import common.TextStyler;
import common.ThrottledClickListener;
import common.TierType;
import common.TridionManager;
import common.TypefaceHelper;
import common.ViewUtils;
import common.WebServicesConfig;

/**
 * One view serves as the country-code, text-change, spinner-selection and focus listener for its
 * own child fields, and it tells them apart by view or view id.
 */
public class ChauffeurBookOverview extends LinearLayout implements
		PhoneNumberPanel.CountryCodeListener,
		EditText.OnTextChangedListener,
		Spinner.SpinnerItemSelectedListener,
		EditText.FocusChangeListener
{

	/**
	 * Drive-type codes copied into driveType by setTripData: this one for departures and
	 * arrivalDriveCode for arrivals.
	 */
	private static String departureDriveCode = "CDD";
	private static String arrivalDriveCode = "CDA";
	public static String emptyValue = "";
	public static String addAction = "add";
	public static String defaultQuantity = "1";
	/**
	 * The dot is escaped because String.split takes a regular expression, where a bare dot matches
	 * any character.
	 */
	private static String timeSeparatorRegex = "\\.";
	/**
	 * Positions of the hour and minute parts in the array that parseTimeToMinutes gets from split.
	 */
	private static int hourIndex = 0;
	private static int minuteIndex = 1;
	/**
	 * Fallback hours for getConfiguredMinutes when the config value is absent: 3 gives 180 minutes
	 * and 5 gives 300.
	 */
	private static int defaultMinTimeHours = 3;
	private static int defaultMaxTimeHours = 5;
	private static int minutesPerHour = 60;
	/**
	 * Set by setTripData to the first flight whose flightNo matches. It stays null when none
	 * matches, and setPickUpSpinnerData reads it, so a match is needed first.
	 */
	public FlightDetail flightDetail = null;
	public String selectedAirport = "";
	public String flightNumber = "";
	public String driveType = "";
	public String airportCode = "";
	public TripDetails tripDetails;
	public boolean isDeparture;
	/**
	 * True when the airport on the shown side is DXB. In that case the town spinner replaces the
	 * free-text city field.
	 */
	public boolean dubaiAirport;
	public EditText pickUpZipCode;
	public EditText pickUpAddress1;
	public EditText pickUpAddress2;
	public EditText pickUpCityOrTown;
	public EditText dropOffAddress1;
	public EditText dropOffAddress2;
	public EditText dropOffCityOrTown;
	public EditText dropOffZipCode;
	public PhoneNumberPanel phoneNumberPanel;
	public ChauffeurBookListener viewListener;
	public ActionBarAcceptClose actionBar;
	/**
	 * Set to true only for departures from airports whose country code is US, CA or IN.
	 */
	public boolean zipCodeValidation;
	private SpinnerWithErrorText pickUpHotelStay;
	public SpinnerWithErrorText pickUpTime;
	@Inject
	public WebServicesConfig configuration;
	@Inject
	public TridionManager mTridionManager;
	@Inject
	public TypefaceHelper typefaceHelper;
	@Inject
	@Named("mainThreadScheduler")
	public Scheduler mainThread;
	public SpinnerWithErrorText pickUpTownSpinner;
	public SpinnerWithErrorText dropOffTownSpinner;
	/**
	 * True only while the out-of-period warning is shown. It is passed to
	 * onZipCodeValidationChanged when the town spinner is clicked.
	 */
	private boolean hasDisclaimer;
	/**
	 * Hour values from setTripData. Multiplied by minutesPerHour, they cap maxPickUpMinutes, and
	 * disclaimerHours is also inserted into the warning text.
	 */
	private int cutoffHours;
	private int disclaimerHours;
	private TextView warningTitle;
	private TextView warningMessage;
	private LinearLayout warningView;
	private View pickUpAddressLayout;
	private View dropOffAddressLayout;
	private TextView pickUpAirport;
	private TextView terminalLabel;
	private SpinnerWithErrorText dropOffHotelStay;
	private TextView dropOffAirport;
	private TextView dropOffTerminal;
	private Button bookChauffeurDriveButton;
	private ChauffeurDetailsPanel detailsPanel;
	private EditText pickUpCountry;
	private EditText dropOffCountry;
	/**
	 * Three states: null hides the warning and leaves the maximum alone, false shows the warning,
	 * and true hides it. Both false and true cap the maximum.
	 */
	private Boolean isInPeriod;
	/**
	 * Rebuilt by each populateHotelList call and null before the first one. The hotel spinners
	 * hand it to onHotelsLoaded.
	 */
	private ArrayList<String> hotelList;
	/**
	 * Bounds, in minutes before departure, for the pick-up picker. Both start from config in
	 * onFinishInflate and are then narrowed by setTripData or replaced by updatePickUpTime.
	 */
	private int minPickUpMinutes;
	private int maxPickUpMinutes;
	/**
	 * Stays empty unless the airport country is US, CA or IN.
	 */
	private String countryCode = "";

	/**
	 * Derived from the passengers in setTripData and read by updatePickUpTime to choose a priority
	 * pick-up time.
	 */
	private boolean hasIoTier = false;
	private boolean hasPlatinumTier = false;
	/**
	 * Shared by the two hotel spinners, the time spinner and both town spinners, and dispatched on
	 * the clicked view's id. A hotel click first hands over the current hotel list and then
	 * signals an update.
	 */
	private ActionBarListener spinnerClickListener = new ActionBarListener() {
		@Override
		public void onActionClicked(View view) {
			switch (view.getId()) {
				case R.id.mytrips_chauffeur_book_stay_at_hotel:
				case R.id.mytrips_chauffeur_book_drop_off_stay_at_hotel:
					viewListener.onHotelsLoaded(getHotelList());
					viewListener.onHotelListUpdated();
					break;
				case R.id.mytrips_chauffeur_book_pickup_time:
					viewListener.onCancelled();
					break;
				case R.id.mytrips_spinner_chauffeur_book_city_town:
					viewListener.onZipCodeValidationChanged(hasDisclaimer);
			}
			isClicked = false;
		}
	};

	/**
	 * Inflation constructor. Injection waits for onFinishInflate, so injected fields are still
	 * null here.
	 */
	public ChauffeurBookOverview(
			Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public ChauffeurBookOverview(Context context) {
		super(context);
	}

	public SpinnerWithErrorText getPickUpHotelStay() {
		return pickUpHotelStay;
	}

	public SpinnerWithErrorText getDropOffHotelStay() {
		return dropOffHotelStay;
	}

	public EditText getPickUpZipCode() {
		return pickUpZipCode;
	}

	public EditText getPickUpAddress1() {
		return pickUpAddress1;
	}

	public EditText getPickUpCityOrTown() {
		return pickUpCityOrTown;
	}

	public Button getBookChauffeurDrive() {
		return bookChauffeurDriveButton;
	}

	public SpinnerWithErrorText getPickUpTime() {
		return pickUpTime;
	}

	public String getCountryCodeForValidation() {
		return countryCode;
	}

	public void setZipCodeValidation(boolean isValidation) {
		zipCodeValidation = isValidation;
	}

	public void setCountryCodeForValidation(String countryCode) {
		this.countryCode = countryCode;
	}

	public EditText getDropOffAddress1() {
		return dropOffAddress1;
	}

	public EditText getDropOffCityOrTown() {
		return dropOffCityOrTown;
	}

	public EditText getDropOffZipCode() {
		return dropOffZipCode;
	}

	/**
	 * Runs once the children are inflated, so findViewById can resolve them.
	 * ComponentHolder.component must already be set, or this throws.
	 */
	@Override
	protected void onFinishInflate() {

		super.onFinishInflate();

		final AppComponent appComponent = ComponentHolder.component;
		if (appComponent == null) {
			throw new NullPointerException("You have to initialize this with init method before using");
		}
		// Injection has to come first because every later step reads mTridionManager or
		// mainThread.
		appComponent.inject(this);

		detailsPanel = (ChauffeurDetailsPanel) findViewById(R.id.mytrips_chauffeur_book_chauffeur_details_panel);
		detailsPanel.detailsPanelLayout.setBackgroundResource(2131100013);

		pickUpAirport = (TextView) findViewById(R.id.mytrips_chauffeur_book_pickup_airport);
		terminalLabel = (TextView) findViewById(R.id.mytrips_chauffeur_book_pickup_terminal);

		pickUpTime = (SpinnerWithErrorText) findViewById(R.id.mytrips_chauffeur_book_pickup_time);
		// Each spinner gets its own adapter whose placeholder text comes from mTridionManager. The
		// placeholder is added only to an empty adapter, so it shows as the sole item.
		CountryAdapter adapter = new CountryAdapter<String>(getContext());
		adapter.defaultItem = mTridionManager.getText("pick_up_time");
		if (adapter.isEmpty()) {
			adapter.add(adapter.defaultItem);
		}
		pickUpTime.setAdapter(adapter);

		pickUpHotelStay = (SpinnerWithErrorText) findViewById(R.id.mytrips_chauffeur_book_stay_at_hotel);
		adapter = new CountryAdapter<String>(getContext());
		adapter.defaultItem = mTridionManager.getText("im_staying_in_a_hotel");
		if (adapter.isEmpty()) {
			adapter.add(adapter.defaultItem);
		}
		pickUpHotelStay.setAdapter(adapter);

		dropOffHotelStay = (SpinnerWithErrorText) findViewById(R.id.mytrips_chauffeur_book_drop_off_stay_at_hotel);
		adapter = new CountryAdapter<String>(getContext());
		adapter.defaultItem = mTridionManager.getText("im_staying_in_a_hotel");
		if (adapter.isEmpty()) {
			adapter.add(adapter.defaultItem);
		}
		dropOffHotelStay.setAdapter(adapter);

		pickUpAddressLayout = findViewById(R.id.mytrips_chauffeur_book_pick_up_address_layout);
		// Both address layouts contain children with the same ids, so each lookup is scoped to its
		// own container to get separate fields.
		pickUpZipCode = (EditText) pickUpAddressLayout.findViewById(R.id.mytrips_chauffeur_book_postalcode);
		pickUpAddress1 = (EditText) pickUpAddressLayout.findViewById(R.id.mytrips_chauffeur_book_address_line_1);
		pickUpAddress2 = (EditText) pickUpAddressLayout.findViewById(R.id.mytrips_chauffeur_book_address_line_2);
		pickUpCityOrTown = (EditText) pickUpAddressLayout.findViewById(R.id.mytrips_chauffeur_book_city_town);
		pickUpTownSpinner = (SpinnerWithErrorText) pickUpAddressLayout.findViewById(R.id.mytrips_spinner_chauffeur_book_city_town);
		pickUpCountry = (EditText) pickUpAddressLayout.findViewById(R.id.mytrips_chauffeur_book_country_state);
		pickUpZipCode.setHint(mTridionManager.getText("place_holder_postcode"));
		pickUpAddress1.setHint(mTridionManager.getText("FL_CreditCard.Placeholder.Addrees_Line1"));
		pickUpAddress2.setHint(mTridionManager.getText("FL_CreditCard.Placeholder.Addrees_Line2"));
		pickUpCityOrTown.setHint(mTridionManager.getText("add_addressLine3"));
		adapter = new CountryAdapter<String>(getContext());
		adapter.defaultItem = mTridionManager.getText("add_townorcity");
		if (adapter.isEmpty()) {
			adapter.add(adapter.defaultItem);
		}
		pickUpTownSpinner.setAdapter(adapter);

		pickUpCountry.setHint(mTridionManager.getText("add_country"));

		dropOffAddressLayout = findViewById(R.id.mytrips_chauffeur_book_dropp_off_address_layout);
		dropOffZipCode = (EditText) dropOffAddressLayout.findViewById(R.id.mytrips_chauffeur_book_postalcode);
		dropOffAddress1 = (EditText) dropOffAddressLayout.findViewById(R.id.mytrips_chauffeur_book_address_line_1);
		dropOffAddress2 = (EditText) dropOffAddressLayout.findViewById(R.id.mytrips_chauffeur_book_address_line_2);
		dropOffCityOrTown = (EditText) dropOffAddressLayout.findViewById(R.id.mytrips_chauffeur_book_city_town);
		dropOffCountry = (EditText) dropOffAddressLayout.findViewById(R.id.mytrips_chauffeur_book_country_state);

		warningView = (LinearLayout) findViewById(R.id.chauffeur_drive_warning_view);
		warningMessage = (TextView) findViewById(R.id.chauffeur_drive_warning_message);
		warningTitle = (TextView) findViewById(R.id.chauffeur_drive_warning_title);

		dropOffTownSpinner = (SpinnerWithErrorText) dropOffAddressLayout.findViewById(R.id.mytrips_spinner_chauffeur_book_city_town);
		adapter = new CountryAdapter<String>(getContext());
		adapter.defaultItem = mTridionManager.getText("add_townorcity");
		if (adapter.isEmpty()) {
			adapter.add(adapter.defaultItem);
		}
		dropOffTownSpinner.setAdapter(adapter);

		((TextView) findViewById(R.id.mytrips_chauffeurdetail_drop_off_label)).setText(mTridionManager.getText("mytrips.tripdetails.car.dropoff"));

		dropOffAirport = (TextView) findViewById(R.id.mytrips_chauffeur_drive_drop_off_airport);
		dropOffTerminal = (TextView) findViewById(R.id.mytrips_chauffeur_drive_drop_off_terminal);

		bookChauffeurDriveButton = (Button) findViewById(R.id.chauffer_drive_booking_cancel);
		bookChauffeurDriveButton.setText(mTridionManager.getText("mytrips.tripdetails.flight.booknow"));
		// Clicks go through ThrottledClickListener, using the main-thread scheduler, to a
		// BookChauffeurAction built on this view.
		ViewUtils.setClickListener(
				bookChauffeurDriveButton,
				new ThrottledClickListener(mainThread, new BookChauffeurAction(this)));

		phoneNumberPanel = (PhoneNumberPanel) findViewById(R.id.mytrips_chauffeur_book_phone_picker);

		EditText phoneNumber = phoneNumberPanel.getPhoneNumberView();
		// The icons are re-applied with the relative setter, so the start and end icons follow
		// layout direction. The top and bottom icons are set to noIcon.
		phoneNumber.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(phoneNumber.startIcon, EditText.noIcon, phoneNumber.endIcon, EditText.noIcon);
		TextStyler.applyStyle((TextView) findViewById(R.id.mytrips_chauffeur_book_pickup_label), 2131821177);
		TextStyler.applyStyle((TextView) findViewById(R.id.mytrips_chauffeur_book_pickup_label), 2131821177);
		TextStyler.applyStyle((TextView) findViewById(R.id.mytrips_chauffeurdetail_drop_off_label), 2131821177);

		((TextView) findViewById(R.id.mytrips_chauffeur_book_pickup_label)).setText(mTridionManager.getText("pick_up_location"));

		((TextView) findViewById(R.id.mytrips_chauffeurdetail_drop_off_label)).setText(mTridionManager.getText("drop_off_location"));


		// This view's onTextChanged clears the error on the edited field. Focus gains are reported
		// via onViewClicked.
		pickUpZipCode.setOnTextChangedListener(this);
		pickUpAddress1.setOnTextChangedListener(this);
		pickUpCityOrTown.setOnTextChangedListener(this);
		pickUpCityOrTown.setOnCustomFocusChangedListener(this);
		pickUpAddress1.setOnCustomFocusChangedListener(this);

		dropOffZipCode.setOnTextChangedListener(this);
		dropOffAddress1.setOnTextChangedListener(this);
		dropOffAddress1.setOnCustomFocusChangedListener(this);
		dropOffCityOrTown.setOnTextChangedListener(this);
		dropOffCityOrTown.setOnCustomFocusChangedListener(this);

		pickUpHotelStay.setSpinnerOnClickListener(spinnerClickListener);
		dropOffHotelStay.setSpinnerOnClickListener(spinnerClickListener);
		pickUpTime.setSpinnerOnClickListener(spinnerClickListener);
		pickUpTownSpinner.setSpinnerOnClickListener(spinnerClickListener);
		dropOffTownSpinner.setSpinnerOnClickListener(spinnerClickListener);

		phoneNumberPanel.setOnCountryCodeListener(this);
		phoneNumberPanel.setCountryHintText(mTridionManager.getText("Country_code"));
		phoneNumberPanel.setPhoneHintText(mTridionManager.getText("myTrips.mobileBoardingPassCM.phn_num"));
		// Focus on the phone panel is reported as onPhoneFocused, and loss of focus is ignored.
		phoneNumberPanel.setOnFocusChangedListener(new EditText.FocusChangeListener() {
			@Override
			public void onFocusLost(View view) {

			}

			@Override
			public void onFocusGained(View view) {
				viewListener.onPhoneFocused();
			}
		});

		phoneNumberPanel.setOnTextChangedListener(new PhoneTextChangeListener(this));

		/* Hiding views at the beginning */
		pickUpAirport.setVisibility(GONE);
		// setTripData later reveals only the views that belong to the chosen direction.
		pickUpTime.setVisibility(GONE);
		pickUpHotelStay.setVisibility(GONE);
		dropOffHotelStay.setVisibility(GONE);
		pickUpAddressLayout.setVisibility(GONE);
		dropOffAddressLayout.setVisibility(GONE);
		dropOffAirport.setVisibility(GONE);
		dropOffTerminal.setVisibility(GONE);
		warningView.setVisibility(GONE);

		// The pick-up postcode, address lines and city get hints a second time here, and these
		// later values are the ones shown.
		pickUpZipCode.setHint(mTridionManager.getText("add_postcode"));
		pickUpAddress1.setHint(mTridionManager.getText("add_house_nameornumber"));
		pickUpAddress2.setHint(mTridionManager.getText("add_street"));
		pickUpCityOrTown.setHint(mTridionManager.getText("add_addressLine3"));
		pickUpCountry.setHint(mTridionManager.getText("add_country"));
		dropOffZipCode.setHint(mTridionManager.getText("add_postcode"));
		dropOffAddress1.setHint(mTridionManager.getText("add_house_nameornumber"));
		dropOffAddress2.setHint(mTridionManager.getText("add_street"));
		dropOffCityOrTown.setHint(mTridionManager.getText("add_addressLine3"));
		dropOffCountry.setHint(mTridionManager.getText("add_country"));

		// Config values are hours and may be fractional: "2.5" gives 150 minutes, and a missing
		// value gives 3 × 60 = 180.
		minPickUpMinutes = getConfiguredMinutes("trips.chauffeurdrivercm.minimumTimePickup", defaultMinTimeHours);
		maxPickUpMinutes = getConfiguredMinutes("trips.chauffeurdrivercm.maximumTimePickup", defaultMaxTimeHours);

		dropOffZipCode.setOnCustomFocusChangedListener(this);

		warningView.setVisibility(GONE);
		hasDisclaimer = false;

		// LinkMovementMethod is what lets the ClickableSpan in the privacy text receive taps.
		TextView gdprDisclaimer = (TextView) findViewById(R.id.chauffeur_gdpr_disclaimer);
		gdprDisclaimer.setText(getPrivacyPolicyText());
		gdprDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * The action bar's custom view must be an ActionBarAcceptClose. Only the close button is
	 * shown, and closing calls onAcceptClicked when a listener is set.
	 */
	public void setUpActionBar(ActionBar supportActionBar) {
		actionBar = (ActionBarAcceptClose) supportActionBar.getCustomView();
		actionBar.setTitle(mTridionManager.getText("mytrips.tripdetails.chauffeurDetails.title"));
		actionBar.showCloseOnly();
		actionBar.setListener(new ActionBarAcceptClose.AcceptCloseListener() {
			@Override
			public void onAccept() {

			}

			@Override
			public void onClose() {
				if (viewListener != null) {
					viewListener.onAcceptClicked();
				}
			}
		});
	}

	/**
	 * Literal backslash-n sequences in the template become real line breaks before formatting. The
	 * span starts where the first link occurs in the template and runs for the header's length.
	 * When no link is found, or its index is −1, the text is returned without a span.
	 */
	private SpannableString getPrivacyPolicyText() {
		String privacyPolicyHeader = mTridionManager.getText("mytrips.tripMeal.gdpr.headerText.privacyPolicy");
		String gdprDisclaimer = mTridionManager.getText("mytrips.tripChauffeur.gdpr.headerText").replace("\\n", "\n");
		String completeDisclaimer = mTridionManager.format(gdprDisclaimer, new String[]{privacyPolicyHeader});
		SpannableString disclaimerString = new SpannableString(completeDisclaimer);
		ClickableSpan chauffeurSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				viewListener.onPrivacyPolicyClicked();
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(false);
				// The underline is removed and a color resource is applied in its place.
				ds.setColor(ColorResolver2.getColor(ChauffeurBookOverview.this.getContext(), 2131099894));

			}
		};
		List<String> links =  mTridionManager.getLinks(gdprDisclaimer);
		if (CollectionUtils.isNotEmpty(links)) {
		int start = gdprDisclaimer.indexOf(links.get(0));
		int end = start + privacyPolicyHeader.length();
		if (start >= 0) {
			disclaimerString.setSpan(chauffeurSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return disclaimerString;
	}

	/**
	 * Only clicks coming from the phone panel itself are forwarded.
	 */
	@Override
	public void onCountryCodeClicked(View view) {
		if (phoneNumberPanel.equals(view)) {
			viewListener.onPhoneNumberChanged();
		}
	}

	@Override
	public void onTextChanged(View view, String text) {
		switch (view.getId()) {
			case R.id.mytrips_chauffeur_book_pickup_time:
				clearTextError((EditText) view);
				break;
			case R.id.mytrips_chauffeur_book_address_line_1:
				clearTextError((EditText) view);
				break;
			case R.id.mytrips_chauffeur_book_city_town:
				clearTextError((EditText) view);
				break;
		}

	}

	@Override
	public void onItemSelected(int id) {

	}

	/**
	 * Clears the TextView error message.
	 */
	public static void clearTextError(EditText view) {
		view.clearError();
	}

	/**
	 * Sets the message and forces the field visible, so the error shows even on a hidden field.
	 */
	public static void showErrorText(
			EditText editText,
			String message) {

		editText.setErrorText(message);
		editText.setVisibility(VISIBLE);
	}

	public PhoneNumberPanel getPhoneNumberMobile() {
		return phoneNumberPanel;
	}

	/**
	 * A null listener is rejected at once. The listener must be set before setTripData whenever
	 * the trip has hotels, because populateHotelList calls it.
	 */
	public void setViewListener(ChauffeurBookListener listener) {

		if (listener == null) {
			throw new NullPointerException("View listener cannot be null");
		}

		viewListener = listener;
	}

	/**
	 * deptDestination is matched against flightNo and stored as flightNumber. isDXBFlight becomes
	 * isInPeriod, cutOffTime becomes cutoffHours, and cutOffDay becomes disclaimerHours.
	 */
	public void setTripData(
			TripDetails tripDetail,
			String deptDestination,
			boolean isDepartFlight,
			Boolean isDXBFlight,
			int cutOffTime,
			int cutOffDay) {

		tripDetails = tripDetail;
		flightNumber = deptDestination;
		isDeparture = isDepartFlight;
		isInPeriod = isDXBFlight;
		cutoffHours = cutOffTime;
		disclaimerHours = cutOffDay;

		// The comparison ignores case, and the first match wins.
		for (int i = 0; i < tripDetail.getTripsFlightDetails().length; i++) {

			if (flightNumber.equalsIgnoreCase(tripDetail.getTripsFlightDetails()[i].flightNo)) {
				flightDetail = tripDetail.getTripsFlightDetails()[i];
				break;
			}
		}
		// Any passenger with a null, empty, BLUE or other tier clears both flags and ends the
		// loop. PLATINUM and IO passengers set their flags and go on. For example, [PLATINUM, IO]
		// sets both flags, [PLATINUM, BLUE] sets neither, and a name missing from TierType makes
		// valueOf throw IllegalArgumentException.
		for (Passenger passenger : tripDetail.getPassengers()) {
			if (passenger.tierType == null || passenger.tierType.isEmpty() || passenger.tierType.equals("BLUE")) {
				hasPlatinumTier = false;
				hasIoTier = false;
				break;
			} else if (TierType.valueOf(passenger.tierType).equals(TierType.PLATINUM)) {
				hasPlatinumTier = true;
			} else if (TierType.valueOf(passenger.tierType).equals(TierType.IO)) {
				hasIoTier = true;
			} else {
				hasPlatinumTier = false;
				hasIoTier = false;
				break;
			}
		}

		// Departure: the user gives a pick-up address and is dropped at the departure airport.
		if (isDeparture) {
			if (tripDetail.getLandProducts() != null) {
				populateHotelList(tripDetail.getLandProducts(), pickUpHotelStay);
			}
			if (flightDetail != null) {
				if (isInPeriod != null) {
					if (!isInPeriod) {

						// Out of period, the maximum is capped by cutoffHours. With cutoffHours 4
						// the cap is 240, so a configured 300 becomes 240.
						maxPickUpMinutes = Math.min(maxPickUpMinutes, cutoffHours * minutesPerHour);

						warningTitle.setText(mTridionManager.getText("mytrips.tripdetails.CD_disclaimer_title"));

						TextView textView = warningMessage;
						String message = mTridionManager.getText("mytrips.tripdetails.CD_disclaimer_description");
						String timeStr = String.valueOf(disclaimerHours);
						String linkText = mTridionManager.getText("mytrips.tripdetails.CD_disclaimer_link_text");
						// The link text is wrapped in u tags so that Html.fromHtml produces an
						// UnderlineSpan marking where the clickable span goes.
						String html = TextFormatter.format(message, timeStr, "<u>" + linkText + "</u>");

						Spanned spanned = Html.fromHtml(html);
						SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(spanned);
						// Each UnderlineSpan that overlaps the range between the first and last
						// occurrences of linkText is overlaid with DisclaimerLinkSpan and a fixed
						// foreground color, over the same bounds.
						int htmlIndex = html.indexOf(linkText);
						int htmlLastIndex = html.lastIndexOf(linkText);
						UnderlineSpan[] underlineSpans = spannableBuilder.getSpans(htmlIndex, htmlLastIndex, UnderlineSpan.class);
						for (UnderlineSpan underlineSpan : underlineSpans) {
							int underlineStart = spannableBuilder.getSpanStart(underlineSpan);
							int underlineEnd = spannableBuilder.getSpanEnd(underlineSpan);
							spannableBuilder.setSpan(new DisclaimerLinkSpan(this), underlineStart, underlineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							getResources();
							spannableBuilder.setSpan(new ForegroundColorSpan(-3797968), underlineStart, underlineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}

						textView.setText(spannableBuilder);

						// Without LinkMovementMethod, DisclaimerLinkSpan would not receive taps.
						warningMessage.setMovementMethod(LinkMovementMethod.getInstance());

						warningView.setVisibility(VISIBLE);
						hasDisclaimer = true;
					}
					else {
						// In period, the maximum is capped by disclaimerHours instead: 2 hours
						// caps it at 120.
						maxPickUpMinutes = Math.min(maxPickUpMinutes, disclaimerHours * minutesPerHour);
						warningView.setVisibility(GONE);
						hasDisclaimer = false;
					}
				}
				else {
					warningView.setVisibility(GONE);
					hasDisclaimer = false;
				}

				// Dubai pick-ups choose a town from the spinner instead of typing a city.
				if (flightDetail.deptDestination.equalsIgnoreCase("DXB")) {
					pickUpCityOrTown.setVisibility(GONE);
					pickUpTownSpinner.setVisibility(VISIBLE);
					dubaiAirport = true;
				}
				else {
					pickUpTownSpinner.setVisibility(GONE);
					pickUpCityOrTown.setVisibility(VISIBLE);
					dubaiAirport = false;
				}
				detailsPanel.setAirport(mTridionManager.getText("mytrips.triplist.airportDropUpText"));
				Spannable date = DateFormatter.formatDate(
						flightDetail.tripStartDate,
						getResources().getConfiguration().locale
				);
				detailsPanel.setDate(date);
				// In the departure case the terminal label shows the flight time, not a terminal.
				String pickUpText = mTridionManager.getText("myTrips.bookChauffeur.flightTime") + " " +
								DateFormatter.formatTime((flightDetail.tripStartDate));
				terminalLabel.setText(pickUpText);
				pickUpTime.setVisibility(VISIBLE);
				pickUpAddressLayout.setVisibility(VISIBLE);
				dropOffAirport.setVisibility(VISIBLE);
				dropOffAirport.setText(mTridionManager.getAirport(flightDetail.deptDestination).airportName);
				// With no departure terminal, dropOffTerminal stays hidden as set in
				// onFinishInflate.
				if (flightDetail.depTerminal != null) {
					dropOffTerminal.setText(mTridionManager.getText("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal") + " " + flightDetail.depTerminal);
					dropOffTerminal.setVisibility(VISIBLE);
				}
				driveType = departureDriveCode;
				airportCode = flightDetail.deptDestination;
				selectedAirport = flightDetail.deptDestination;

				//Country selected for pick up
				pickUpCountry.setText(mTridionManager.getAirport((flightDetail.deptDestination)).countryName);
				String country = mTridionManager.getAirport(flightDetail.deptDestination).countryCode;
				// US, CA and IN airports store the country code, re-apply the postcode icons and
				// turn on zipCodeValidation.
				if ("US".equals(country)
						|| "CA".equals(country)
						|| "IN".equals(country)) {
					setCountryCodeForValidation(country);
					pickUpZipCode.setOnCustomFocusChangedListener(this);
					pickUpZipCode.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(pickUpZipCode.startIcon, EditText.noIcon, pickUpZipCode.endIcon, EditText.noIcon);
					setZipCodeValidation(true);
				}
			}
		}
		else {
			// Arrival: the user is picked up at the arrival airport and gives a drop-off address.
			if (tripDetail.getLandProducts() != null) {
				populateHotelList(tripDetail.getLandProducts(), dropOffHotelStay);
			}
			if (flightDetail != null) {
				if (flightDetail.arrivalDestination.equalsIgnoreCase("DXB")) {
					dropOffCityOrTown.setVisibility(GONE);
					dropOffTownSpinner.setVisibility(VISIBLE);
					dubaiAirport = true;
				}
				else {
					dropOffTownSpinner.setVisibility(GONE);
					dropOffCityOrTown.setVisibility(VISIBLE);
					dubaiAirport = false;
				}

				detailsPanel.setAirport(mTridionManager.getText("mytrips.triplist.airportPickUpText"));
				Spannable date = DateFormatter.formatDate(
						flightDetail.tripEndDate,
						getResources().getConfiguration().locale
				);
				detailsPanel.setDate(date);
				pickUpAirport.setText(mTridionManager.getAirport(flightDetail.arrivalDestination).airportName);
				pickUpAirport.setVisibility(VISIBLE);
				// Without an arrival terminal, the label is hidden.
				if (flightDetail.arrTerminal != null) {
					terminalLabel.setText(mTridionManager.getText("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal") + " " + flightDetail.arrTerminal);
				}
				else {
					terminalLabel.setVisibility(GONE);
				}

				dropOffAddressLayout.setVisibility(VISIBLE);
				driveType = arrivalDriveCode;
				selectedAirport = flightDetail.arrivalDestination;
				airportCode = flightDetail.arrivalDestination;


				//DropOff Country Selected
				dropOffCountry.setText(mTridionManager.getAirport(flightDetail.arrivalDestination).countryName);
				String country = mTridionManager.getAirport(flightDetail.arrivalDestination).countryCode;
				// The arrival branch stores the code and re-applies the icons for the same
				// countries, but leaves zipCodeValidation unchanged.
				if ("US".equals(country)
						|| "CA".equals(country)
						|| "IN".equals(country)) {
					setCountryCodeForValidation(country);
					dropOffZipCode.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(dropOffZipCode.startIcon, EditText.noIcon, dropOffZipCode.endIcon, EditText.noIcon);
				}
			}
		}
	}

	private ArrayList<String> getHotelList() {
		return hotelList;
	}

	/**
	 * Replaces hotelList on every call, leaving it empty when there is no hotel data. The spinner
	 * is shown, and the listener notified, only when at least one hotel name was collected.
	 */
	private void populateHotelList(LandProducts landProduct, SpinnerWithErrorText hotelSpinner) {
		hotelList = new ArrayList<>();
		if (landProduct.getHotels() != null) {
			if (landProduct.getHotels().getHotelRoomsInfo() != null) {
				for (LandProducts.Hotels.HotelRoomsInfo hotelRoomsInfo : landProduct.getHotels().getHotelRoomsInfo()) {
					hotelList.add(hotelRoomsInfo.getBasicPropertyInfo().getHotelReferenceGroup().getHotelName());
				}
				if (hotelList.size() > 0) {
					hotelSpinner.setVisibility(VISIBLE);
					viewListener.onHotelListUpdated();
				}
			}
		}
	}

	public String getMobilePrefixCountryName() {
		return phoneNumberPanel.getCountryCodeSelected();
	}

	/**
	 * Example: a flight at 02:30 is minute 150; minus 180 gives −30, plus 1440 gives 1410, shown
	 * as "23:30".
	 */
	public void setPickUpSpinnerData(int minutesBeforeDeparture) {
		// Pick-up time is the flight start time minus the given minutes, wrapped to the previous day
		int minutes = DateFormatter.getMinutesOfDay(flightDetail.tripStartDate);
		minutes -= minutesBeforeDeparture;
		// The check is less than or equal to zero, so a result of exactly midnight becomes 1440
		// instead of 0.
		if (minutes <= 0) {
			minutes += 24 * 60;
		}
		String pickupTime = "";
		if (minutes > 0) {
			final long hours = minutes / 60;
			int mins = minutes % 60;
			String hoursStr;
			// hours reaches 24 only at 1440, for example a flight at 03:00 with 180 minutes, and
			// that case is shown as "00:00".
			if (hours < 24) {
				// Locale.ENGLISH keeps the digits ASCII whatever the device locale.
				hoursStr = String.format(Locale.ENGLISH, "%02d", hours);
			}
			else {
				hoursStr = "00";
			}
			pickupTime = String.format(Locale.ENGLISH, "%s:%02d", hoursStr, mins);
		}

		pickUpTime.setSelectedText(pickupTime);
		// The listener is told after the text is set, so it reads the new value.
		viewListener.onViewClicked(pickUpTime);
	}

	/**
	 * Writes the name to the hotel spinner on whichever side setTripData showed.
	 */
	public void setHotelSelectedData(String hotelName) {
		if (isDeparture) {
			pickUpHotelStay.setSelectedText(hotelName);
		}
		else {
			dropOffHotelStay.setSelectedText(hotelName);
		}
	}

	/**
	 * The parameter is only the field's text. Empty text shows the asterisk at the right, and
	 * anything else passes 0, which clears the drawable.
	 */
	public static void showRequiredMarker(
			EditText editText,
			String password) {

		final int image = (password.length() == 0)
				? R.drawable.icn_asterisk
				: 0;

		editText.getEditText().setCompoundDrawablesWithIntrinsicBounds(
				0, // left
				0, // top
				image, // right
				0 // bottom
		);

	}

	/**
	 * The picker's minimum is set before its start value and its maximum after. The start is the
	 * midpoint of the bounds: 180 and 300 start at 240 after normalization. The dialog is shown
	 * only when its alertDialog exists.
	 */
	public final void showPickUpPicker() {
		PickUpTimeDialog dialog = new PickUpTimeDialog(getContext(), new MyPickupPicker.OnMinutesSelectedListener() {
			@Override
			public void onMinutesSelected(int minutes) {
				setPickUpSpinnerData(minutes);
			}
		});
		dialog.views.title.setText(mTridionManager.getText("MyTrips.Chauffeurpickup.Dialog_TitleText"));
		dialog.views.setButton.setText(mTridionManager.getText("MyTrips.Chauffeurpickup.Dialog_setBtnText"));
		dialog.views.cancelButton.setText(mTridionManager.getText("Cancel_Button"));
		dialog.views.message.setText(mTridionManager.getText("pick_up_time_before_flight"));
		dialog.views.picker.setMinMinutes(minPickUpMinutes);
		int initialTime = (minPickUpMinutes + maxPickUpMinutes) / 2;
		MyPickupPicker picker = dialog.views.picker;
		// Only move the picker when the initial time differs from its current value
		if (picker.minutes != MyPickupPicker.normalizeMinutes(initialTime)) {
			picker.setMinutes(MyPickupPicker.normalizeMinutes(initialTime));
			picker.refresh();
		}
		dialog.views.picker.setMaxMinutes(maxPickUpMinutes);
		if (dialog.alertDialog != null) {
			dialog.alertDialog.show();
		}
	}

	/**
	 * The value is parsed as decimal hours and then truncated by the int cast: "1.01" gives 60.6,
	 * which becomes 60. Non-numeric text makes parseDouble throw NumberFormatException.
	 */
	private int getConfiguredMinutes(String configKey, double defaultVal) {
		String strHours = mTridionManager.getConfigValue(configKey);
		double minutes;
		if (strHours != null && strHours.length() > 0) {
			minutes = Double.parseDouble(strHours);
		}
		else {
			minutes = defaultVal;
		}

		return (int) (minutesPerHour * minutes);
	}

	/**
	 * The "DXB:Dubai - All" option, for a trip with an IO or PLATINUM passenger, uses the tier's
	 * priority time, and with both tiers the larger one; an empty setting counts as 0. Other cases
	 * look the city up in the timings map, and a missing map leaves 0. For example, IO "2.30"
	 * (150) and PLATINUM "3" (180) give 180. The result becomes the new minimum and refreshes the
	 * spinner.
	 */
	final void updatePickUpTime(String selectCar) {
		int minutes = 0;
		FlyMasterData flyMasterData = mTridionManager.getMasterData();
		boolean dubaiAllCitiesSelected = "DXB:Dubai - All".equalsIgnoreCase(selectCar);
		if (flyMasterData.getDubaiChaufferCitiesTimingsMap() != null) {
			if (dubaiAllCitiesSelected && flyMasterData.getApplicationSettings() != null && (hasIoTier || hasPlatinumTier)) {
				if (hasIoTier && hasPlatinumTier) {
					//Should pick the time which available for both the tiers
					minutes = Math.max(StringUtils.isNotEmpty(flyMasterData.getApplicationSettings().getPRIORITY_CDD_TIME_IO()) ?
							parseTimeToMinutes(flyMasterData.getApplicationSettings().getPRIORITY_CDD_TIME_IO()): 0,
							StringUtils.isNotEmpty(flyMasterData.getApplicationSettings().getPRIORITY_CDD_TIME_PLATINUM()) ?
									parseTimeToMinutes(flyMasterData.getApplicationSettings().getPRIORITY_CDD_TIME_PLATINUM()): 0);
				} else if (hasIoTier) {
					//Pick io tier time
					minutes =  StringUtils.isNotEmpty(flyMasterData.getApplicationSettings().getPRIORITY_CDD_TIME_IO()) ?
							parseTimeToMinutes(flyMasterData.getApplicationSettings().getPRIORITY_CDD_TIME_IO()):0;
				} else if (hasPlatinumTier) {
					//Pick platinum tier time
					minutes =  StringUtils.isNotEmpty(flyMasterData.getApplicationSettings().getPRIORITY_CDD_TIME_PLATINUM()) ?
							parseTimeToMinutes(flyMasterData.getApplicationSettings().getPRIORITY_CDD_TIME_PLATINUM()):0;
				}
			} else {
				minutes = parseTimeToMinutes((String) mTridionManager.getMasterData().getDubaiChaufferCitiesTimingsMap().get(selectCar));
			}
		}
		minPickUpMinutes = minutes;
		setPickUpSpinnerData(minPickUpMinutes);
	}

	/**
	 * Converts HH.MM to minutes
	 *
	 * @param timeStr String representing the time
	 * @return minutes
	 */
	private static int parseTimeToMinutes(String timeStr) {
		// The part after the dot is minutes, not a fraction: "2.30" gives 150, "2.5" gives 125,
		// and "3" gives 180. Callers in the tier branch check the string is non-empty first.
		int time = 0;
		String[] strings = timeStr.split(timeSeparatorRegex);
		if (strings.length > 1) {
			int hours = Integer.parseInt(strings[hourIndex]);
			int minutes = Integer.parseInt(strings[minuteIndex]);
			time = hours * 60 + minutes;
		}
		else if (strings.length == 1) {
			int hours = Integer.parseInt(strings[hourIndex]);
			time = hours * 60;
		}
		return time;
	}

	/**
	 * Returns the town spinner of whichever side is active for the trip's direction.
	 */
	public SpinnerWithErrorText getTownListView() {
		if (!isDeparture) {
			return dropOffTownSpinner;
		}
		else {
			return pickUpTownSpinner;
		}
	}

	/**
	 * A field gaining focus is reported as a view click, and losing focus is only logged.
	 */
	@Override
	public void onFocusGained(View view) {
		viewListener.onViewClicked(view);
	}

	@Override
	public void onFocusLost(View view) {
		Logger2.debug("onFocusSet", new Object[0]);
	}

	/**
	 * Interface for listening events triggered by the view.
	 */
	public interface ChauffeurBookListener {

		/**
		 * Called when the pick-up time spinner is clicked.
		 */
		void onCancelled();

		void onAcceptClicked();

		void onHotelListUpdated();

		void onPrivacyPolicyClicked();

		void onDisclaimerLinkClicked();

		/**
		 * Called when a town spinner is clicked, with the current hasDisclaimer value.
		 */
		void onZipCodeValidationChanged(boolean hasDisclaimer);

		/**
		 * Called when a field gains focus and after a pick-up time is set, with the time spinner.
		 */
		void onViewClicked(View view);

		void onChauffeurDetailsSubmitted(
				String essSelectCar,
				String selectedAirport,
				String flightNumber,
				String pickUpTime,
				String pickUpHotelStay,
				String pickUpAirport,
				String pickUpTerminal,
				String pickupPostcode,
				String pickupAddress1,
				String pickupAddress2,
				String pickupCityOrTown,
				String pickupCountry,
				String dropOffHotelStay,
				String dropOffAirport,
				String dropOffTerminal,
				String dropOffPostcode,
				String dropoffAddress1,
				String dropoffAddress2,
				String dropoffCityOrTown,
				String dropoffCountry,
				String phoneNumberPrefix,
				String phoneNumber
		);

		void onCitySelected(String dropdownCitiesSelection);

		void onPhoneNumberChanged();

		void onPhoneFocused();

		/**
		 * Receives hotelList, which is null if populateHotelList never ran.
		 */
		void onHotelsLoaded(ArrayList<String> hotelList);
	}
}
