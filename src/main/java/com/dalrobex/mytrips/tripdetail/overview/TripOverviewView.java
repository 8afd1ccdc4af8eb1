/*
 * Builds the trip overview screen and keeps its cards in step with the caller's state.
 * onFinishInflate looks up the action cards declared in the layout, fills their titles from
 * tridionManager and hides them, then appends inflated info cards, a section header and a spacer
 * view to cardContainer. The public setters are then called to show, enable, retitle or recolor
 * single cards, and onClick maps each tapped view id to one OverviewListener callback. The dining
 * and entertainment cards share activeInflightCardType, which records the last one tapped so that
 * the progress methods change only that card. Injection happens at construction, so
 * ComponentHolder.instance must already be set.
 */
package com.dalrobex.mytrips.tripdetail.overview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import o.AirlineCodes;
import o.AlertDialogHelper;
import o.AppComponent;
import o.ColorResolver2;
import o.ComponentHolder;
import o.ConnectivityUtil;
import o.FeatureFlags;
import o.LocaleUtils;
import o.ScreenUtils;
import o.StringUtils;
import o.TextFormatter;
import o.TextStyler;
import o.TridionManager;
import o.TypefaceHelper;
import o.ViewUtils;

public class TripOverviewView extends NestedScrollView implements View.OnClickListener {

	private LinearLayout seatCard;

	private LinearLayout modifyTripCard;

	private LinearLayout upgradeCard;

	private LinearLayout chauffeurCard;

	@Inject
	public TridionManager tridionManager;

	/**
	 * Receives the inflated info cards, the partner section header and the spacer, in the order
	 * they are added in onFinishInflate.
	 */
	LinearLayout cardContainer;

	@Inject
	public ConnectivityUtil connectivityUtil;

	private Button callToActionButton;

	RelativeLayout overviewMessageBg;

	private TextView messageText;

	TextView actionCardTitle;

	TextView infoCardTitle;

	private TextView seatCardTitle;

	private TextView seatCardSubtitle;

	private TextView upgradeTitle;

	private TextView upgradeSubtitle;

	private TextView chauffeurSubtitle;

	private TextView modifyTripTitle;

	private TextView modifyTripSubtitle;

	/**
	 * Holds the inflight card tapped last, INFLIGHT_DINING or INFLIGHT_ENTERTAINMENT, or null
	 * before either is tapped; every progress method reads it to choose its target card.
	 */
	private AirlineCodes.OverviewCardType activeInflightCardType;

	private TripOverviewInfoCard skywardMilesCard;

	private TripOverviewInfoCard wineCard;

	private TripOverviewInfoCard diningCard;

	private TripOverviewInfoCard inflightEntertainmentCard;

	private LinearLayout checkInCard;

	private TextView checkInTitle;

	private TextView checkInSubtitle;

	private ImageView checkInImage;

	@Inject
	public TypefaceHelper typefaceHelper;

	/**
	 * Set through setListener; onClick calls it with no null check.
	 */
	private OverviewListener listener;

	private LinearLayout baggageAllowanceCard;

	private TextView baggageAllowanceTitle;

	private TextView baggageAllowanceSubtitle;

	/**
	 * Created in onFinishInflate and shared by the offline check-in message and
	 * showDeleteTripError.
	 */
	private AlertDialogHelper offlineDialog;

	/**
	 * Read once per inflation; it changes only the pay button's text case.
	 */
	private boolean uppercaseButtons;

	private TextView checkInPaxStatus;

	private LinearLayout passengerDetailsCard;

	private TextView passengerDetailsSubtitle;

	private TextView passengerDetailsTitle;

	{
		// Instance initializers run for every constructor, right after the NestedScrollView
		// constructor returns, so the @Inject fields are filled before onFinishInflate reads
		// tridionManager. If ComponentHolder.instance is null, construction fails here with the
		// message below.
		AppComponent appComponent = ComponentHolder.instance;
		if (appComponent == null) throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
		((AppComponent) appComponent).inject(this);
	}

	public TripOverviewView(Context context) {
		super(context);
	}

	/**
	 * All three constructors only delegate to NestedScrollView; setup happens in the initializer
	 * and in onFinishInflate.
	 */
	public TripOverviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TripOverviewView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		// Runs once the XML children exist, so every findViewById below must resolve; a missing id
		// in the layout would fail when its result is first used.
		super.onFinishInflate();
		offlineDialog = new AlertDialogHelper(getContext());
		uppercaseButtons = FeatureFlags.isUppercaseEnabled();
		overviewMessageBg = (RelativeLayout) findViewById(R.id.overview_message_bg);
		// The message text and the pay button are looked up inside overviewMessageBg rather than
		// in the whole view.
		messageText = (TextView) overviewMessageBg.findViewById(R.id.message_text);
		callToActionButton = (Button) overviewMessageBg.findViewById(R.id.call_to_action_button);
		actionCardTitle = (TextView) findViewById(R.id.action_card_title);
		infoCardTitle = (TextView) findViewById(R.id.info_card_title);
		if (uppercaseButtons) {
			callToActionButton.setText(tridionManager.getString("mytripsRewrite.tripDetails.overview.pay_ticket").toUpperCase());
		} else {
			callToActionButton.setText(tridionManager.getString("mytripsRewrite.tripDetails.overview.pay_ticket"));
		}
		actionCardTitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.manage_you_trip_label"));
		infoCardTitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.also_on_your_trip_label"));
		// The button keeps its layout id call_to_action_button, which onClick maps to
		// onPayTicketClicked.
		ViewUtils.setOnClickListener(callToActionButton, this);
		cardContainer = (LinearLayout) findViewById(R.id.tripOverview_mvpCard_view);
		// Every action card holds the same child ids (tripOverview_action_image, _desc,
		// _desc_sub), so these lookups are scoped to the card; setEnabledForCard also relies on
		// tripOverview_action_cardview being inside it.
		seatCard = (LinearLayout) findViewById(R.id.seat_action_card);
		seatCard.setContentDescription("Seat Selection Card");
		((ImageView) seatCard.findViewById(R.id.tripOverview_action_image)).setImageResource(R.drawable.icn_choose_seats);
		// The icon's Y rotation comes from an integer resource rather than a fixed value; the same
		// resource is applied to the passenger details and check-in icons.
		seatCard.findViewById(R.id.tripOverview_action_image).setRotationY(getResources().getInteger(2131427361));
		seatCardTitle = (TextView) seatCard.findViewById(R.id.tripOverview_action_desc);
		seatCardTitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.choose_seat_card_title"));
		seatCardTitle.setContentDescription("Seat Selection Title");
		seatCardSubtitle = (TextView) seatCard.findViewById(R.id.tripOverview_action_desc_sub);
		seatCardSubtitle.setContentDescription("Seat Selection Subtitle");
		ViewUtils.setOnClickListener(seatCard, this);
		// Stays hidden until setSelectSeatVisible(true) or setSelectSeatEnabled, which shows it
		// through setEnabledForCard.
		seatCard.setVisibility(View.GONE);
		passengerDetailsCard = (LinearLayout) findViewById(R.id.passenger_details_action_card);
		passengerDetailsCard.setContentDescription("Passenger Details Card");
		((ImageView) passengerDetailsCard.findViewById(R.id.tripOverview_action_image)).setImageResource(2131231057);
		passengerDetailsCard.findViewById(R.id.tripOverview_action_image).setRotationY(getResources().getInteger(2131427361));
		passengerDetailsTitle = (TextView) passengerDetailsCard.findViewById(R.id.tripOverview_action_desc);
		passengerDetailsTitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo_card_title"));
		passengerDetailsTitle.setContentDescription("Passenger Details Title");
		passengerDetailsSubtitle = (TextView) passengerDetailsCard.findViewById(R.id.tripOverview_action_desc_sub);
		passengerDetailsSubtitle.setContentDescription("Passenger Details Subtitle");
		ViewUtils.setOnClickListener(passengerDetailsCard, this);
		passengerDetailsCard.setVisibility(View.GONE);
		upgradeCard = (LinearLayout) findViewById(R.id.upgradeTrip_action_card);
		((ImageView) upgradeCard.findViewById(R.id.tripOverview_action_image)).setImageResource(R.drawable.icn_upgrade_flights);
		upgradeTitle = (TextView) upgradeCard.findViewById(R.id.tripOverview_action_desc);
		upgradeTitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.upgrade_flight_card_title"));
		upgradeTitle.setContentDescription("Upgrade Title");
		upgradeCard.setContentDescription("Upgrade Card");
		upgradeSubtitle = (TextView) upgradeCard.findViewById(R.id.tripOverview_action_desc_sub);
		// This default upgrade subtitle stays until setFlightUpgradeSubtitle replaces it.
		upgradeSubtitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.upgrade_flight_card_subtitle"));
		upgradeSubtitle.setContentDescription("Upgrade Subtitle");
		ViewUtils.setOnClickListener(upgradeCard, this);
		upgradeCard.setVisibility(View.GONE);
		chauffeurCard = (LinearLayout) findViewById(R.id.chauffeurDrive_action_card);
		chauffeurSubtitle = (TextView) chauffeurCard.findViewById(R.id.tripOverview_action_desc_sub);
		((ImageView) chauffeurCard.findViewById(R.id.tripOverview_action_image)).setImageResource(R.drawable.icn_chauffeur_drive);
		chauffeurCard.setContentDescription("Chauffeur Card");
		((TextView) chauffeurCard.findViewById(R.id.tripOverview_action_desc)).setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.chauffeur_drive_card_title"));
		chauffeurCard.findViewById(R.id.tripOverview_action_desc).setContentDescription("Chauffeur Title");
		chauffeurSubtitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.chauffeur_drive_card_subtitle"));
		chauffeurSubtitle.setContentDescription("Chauffeur Subtitle");
		ViewUtils.setOnClickListener(chauffeurCard, this);
		chauffeurCard.setVisibility(View.GONE);
		modifyTripCard = (LinearLayout) findViewById(R.id.modifyTrip_action_card);
		modifyTripSubtitle = (TextView) modifyTripCard.findViewById(R.id.tripOverview_action_desc_sub);
		((ImageView) modifyTripCard.findViewById(R.id.tripOverview_action_image)).setImageResource(R.drawable.icn_modify_trip_new);
		modifyTripCard.setContentDescription("ModifyTrip Card");
		modifyTripTitle = (TextView) modifyTripCard.findViewById(R.id.tripOverview_action_desc);
		modifyTripTitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.modify_trip_card_title"));
		modifyTripCard.findViewById(R.id.tripOverview_action_desc).setContentDescription("mytripsRewrite.tripDetails.tripOverview.modify_trip_card_title");
		modifyTripSubtitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.modify_trip_card_subtitle"));
		modifyTripSubtitle.setContentDescription("ModifyTrip Subtitle");
		ViewUtils.setOnClickListener(modifyTripCard, this);
		modifyTripCard.setVisibility(View.GONE);
		baggageAllowanceCard = (LinearLayout) findViewById(R.id.baggageAllowance_action_card);
		baggageAllowanceCard.setContentDescription("mytripsRewrite.tripDetails.baggageAllowance_card");
		((ImageView) baggageAllowanceCard.findViewById(R.id.tripOverview_action_image)).setImageResource(2131231015);
		baggageAllowanceSubtitle = (TextView) baggageAllowanceCard.findViewById(R.id.tripOverview_action_desc_sub);
		baggageAllowanceSubtitle.setContentDescription("mytripsRewrite.tripDetails.tripOverview.baggage_allowance_card_subtitle");
		baggageAllowanceSubtitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.baggage_allowance_card_subtitle"));
		baggageAllowanceTitle = (TextView) baggageAllowanceCard.findViewById(R.id.tripOverview_action_desc);
		baggageAllowanceTitle.setContentDescription("mytripsRewrite.tripDetails.tripOverview.baggage_allowance_card_title");
		ViewUtils.setOnClickListener(baggageAllowanceCard, this);
		baggageAllowanceTitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.baggage_allowance_card_title"));
		baggageAllowanceCard.setVisibility(View.GONE);
		// Info cards are inflated with a null parent and attachToRoot false, so their XML root
		// layout params are not used; addView then gives them cardContainer's default params.
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// The addView order fixes the on-screen order: miles, entertainment, dining, wine, partner
		// header, hotel, car, spacer.
		skywardMilesCard = (TripOverviewInfoCard) inflater.inflate(2131493105, null, false);
		skywardMilesCard.setData(2131231679, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.skyward_miles_card_title")
				, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.skyward_miles_card_subtitle_calculating"), 2131099995);
		cardContainer.addView(skywardMilesCard);
		// The id is set after setData and addView but before any click, and it must match the case
		// labels in onClick.
		skywardMilesCard.setId(R.id.skyward_miles_card);
		skywardMilesCard.setContentDescription("Skyward Miles", "Skyward Miles Sub Desc", "Skyward Miles Card");
		// The subtitle spinner stays on, and no click listener is attached, until
		// setSkywardCardSubtitle or setSkywardCardUnavailable runs.
		skywardMilesCard.setSubtitleSpinnerVisible(true);
		inflightEntertainmentCard = (TripOverviewInfoCard) inflater.inflate(2131493105, null, false);
		inflightEntertainmentCard.setData(2131231587, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.inflight_entertainment_card_title")
				, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.inflight_entertainment_card_subtitle"), 2131099994);
		cardContainer.addView(inflightEntertainmentCard);
		inflightEntertainmentCard.setId(R.id.inflight_engtertainment_card);
		inflightEntertainmentCard.setContentDescription("Inflight Entertainment Desc", "Inflight Entertainment Sub Desc",
				"Inflight Entertainment Card");
		// Entertainment and dining clicks go through onClick, which also records
		// activeInflightCardType for the progress methods.
		ViewUtils.setOnClickListener(inflightEntertainmentCard, this);
		inflightEntertainmentCard.setUnavailableText(tridionManager.getString("mytripsRewrite.tripDetails.overview.ice_unavailable"));
		diningCard = (TripOverviewInfoCard) inflater.inflate(2131493105, null, false);
		diningCard.setData(2131230984, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.inflight_dining_card_title")
				, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.inflight_dining_card_subtitle"), 2131099990);
		cardContainer.addView(diningCard);
		diningCard.setId(R.id.dining_info_card);
		diningCard.setContentDescription("Dining Title", "Dining Subtitle", "Dining Card");
		ViewUtils.setOnClickListener(diningCard, this);
		diningCard.setUnavailableText(tridionManager.getString("mytripsRewrite.tripDetails.overview.dining_unavailable"));
		wineCard = (TripOverviewInfoCard) inflater.inflate(2131493105, null, false);
		wineCard.setData(2131231731, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.wine_card_title")
				, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.wine_card_subtitle"), 2131099997);
		cardContainer.addView(wineCard);
		wineCard.setId(R.id.wine_info_card);
		wineCard.setContentDescription("Wine Title", "Wine Subtitle", "Wine Card");
		ViewUtils.setOnClickListener(wineCard, this);
		TextView headerView = (TextView) inflater.inflate(2131493206, null, false);
		headerView.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.book_with_partners_section_title"));
		headerView.setVisibility(View.VISIBLE);
		int defaultPadding = (int) getResources().getDimension(2131165504);
		headerView.setPaddingRelative(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
		cardContainer.addView(headerView);
		// Hotel and car cards use a different layout resource and pass a fifth resource argument
		// to setData.
		TripOverviewInfoCard hotelBookingCard = (TripOverviewInfoCard) inflater.inflate(2131493106, null, false);
		hotelBookingCard.setData(2131231004, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.hotel_booking_card_titile"),
				tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.hotel_booking_card_subtitile"), 2131099993,
				2131231017);
		cardContainer.addView(hotelBookingCard);
		hotelBookingCard.setId(R.id.hotel_booking_card);
		hotelBookingCard.setContentDescription("Hotel booking Title", "Hotel Booking Sub Desc", "Hotel Card");
		ViewUtils.setOnClickListener(hotelBookingCard, this);
		TripOverviewInfoCard carBookingCard = (TripOverviewInfoCard) inflater.inflate(2131493106, null, false);
		carBookingCard.setData(2131230948, tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.car_booking_card_titile"),
				tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.car_booking_card_subtitile"), 2131099989,
				2131231023);
		cardContainer.addView(carBookingCard);
		carBookingCard.setId(R.id.car_booking_card);
		carBookingCard.setContentDescription("Car booking Title", "Car Booking Sub Desc", "Car Card");
		ViewUtils.setOnClickListener(carBookingCard, this);
		// A plain View, full width and with its height from a dimension resource, closes the
		// container after the car card.
		View dashedLine = new View(getContext());
		int height = (int) getResources().getDimension(2131165772);
		dashedLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
		cardContainer.addView(dashedLine);
		checkInCard = (LinearLayout) findViewById(R.id.overview_button_checkin);
		checkInTitle = (TextView) checkInCard.findViewById(R.id.tripOverview_action_desc);
		checkInTitle.setContentDescription("Check-in Title");
		checkInTitle.setText(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.checkin_card_title"));
		checkInSubtitle = (TextView) checkInCard.findViewById(R.id.tripOverview_action_desc_sub);
		checkInSubtitle.setContentDescription("Check-in Subtitle");
		checkInPaxStatus = (TextView) checkInCard.findViewById(R.id.tripOverview_action_pax_status);
		checkInPaxStatus.setContentDescription("Check-in Pax Status");
		// The same OLCI_CHECKIN_TIME config value is inserted into the formatted string and also
		// passed to TextFormatter.highlight together with that string.
		checkInSubtitle.setText(TextFormatter.highlight(tridionManager.getFormattedString("mytripsRewrite.tripDetails.tripOverview.checkin.you_can_check_in",
				TextFormatter.getConfigValue("OLCI_CHECKIN_TIME")), TextFormatter.getConfigValue("OLCI_CHECKIN_TIME")));
		checkInSubtitle.setVisibility(View.VISIBLE);
		// setEnabledForCard later overwrites this alpha, with 1.0 when the card is enabled and 0.5
		// when it is not.
		checkInSubtitle.setAlpha(0.5f);
		checkInImage = (ImageView) checkInCard.findViewById(R.id.tripOverview_action_image);
		checkInImage.setImageResource(R.drawable.icn_check_in);
		checkInImage.setRotationY(getResources().getInteger(2131427361));
		// The check-in card stays disabled until setCheckInEnabled(true) is called.
		checkInCard.setEnabled(false);
		ViewUtils.setOnClickListener(checkInCard, this);
		checkInCard.setVisibility(View.GONE);
		// No method of this class makes cardContainer visible again.
		cardContainer.setVisibility(View.GONE);
		if (ScreenUtils.isTablet(getContext())) {
			// On tablets, 30% of the screen width is split into equal side paddings. Example:
			// width 1200 gives 360.00000000000006, halved and truncated to 180 per side, so
			// content spans 840.
			final double scaledWidth = ScreenUtils.getScreenWidth(getContext()) * 0.30000000000000004;
			int marginValue = (int) (scaledWidth / 2.0);
			setPadding(marginValue, 0, marginValue, 0);
		}
		// One text appearance is chosen here, switched when LocaleUtils.useAlternateTextStyle() is
		// true, and applied to all seven action card titles below.
		int textAppearance = 2131821171;
		if (LocaleUtils.useAlternateTextStyle()) {
			textAppearance = 2131821174;
		}
		TextStyler.setTextAppearance(checkInTitle, textAppearance);
		TextStyler.setTextAppearance((TextView) chauffeurCard.findViewById(R.id.tripOverview_action_desc), textAppearance);
		TextStyler.setTextAppearance(seatCardTitle, textAppearance);
		TextStyler.setTextAppearance(passengerDetailsTitle, textAppearance);
		TextStyler.setTextAppearance(upgradeTitle, textAppearance);
		TextStyler.setTextAppearance(modifyTripTitle, textAppearance);
		TextStyler.setTextAppearance(baggageAllowanceTitle, textAppearance);
	}

	/**
	 * Goes through setEnabledForCard, so the check-in card also becomes visible and fades in on
	 * its first show.
	 */
	public void setCheckInEnabled(boolean enabled) {
		setEnabledForCard(checkInCard, enabled);
	}

	/**
	 * Must be called before the user can tap anything, because every onClick branch dereferences
	 * listener.
	 */
	public void setListener(OverviewListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Views whose id matches no case are ignored; the cases below are the ids set in
		// onFinishInflate.
		switch (v.getId()) {
			case R.id.call_to_action_button:
				listener.onPayTicketClicked();
				break;
			case R.id.seat_action_card:
				listener.onInflightCardClicked(AirlineCodes.OverviewCardType.CHOOSE_SEAT.name());
				break;
			case R.id.passenger_details_action_card:
				listener.onPassengerDetailsClicked();
				break;
			case R.id.upgradeTrip_action_card:
				listener.onUpgradeClicked();
				break;
			case R.id.chauffeurDrive_action_card:
				listener.onChauffeurClicked();
				break;
			case R.id.modifyTrip_action_card:
				listener.onModifyTripClicked();
				break;
			case R.id.baggageAllowance_action_card:
				listener.onBaggageAllowanceClicked();
				break;
			case R.id.wine_info_card:
				listener.onInflightCardClicked(AirlineCodes.OverviewCardType.WINE_LIST.name());
				break;
			case R.id.dining_info_card:
				// activeInflightCardType still holds the previous card here, so its progress bar
				// is hidden and its click restored before the new card takes over. Tapping the
				// same card again resets it in the same way.
				if (activeInflightCardType != null) {
					setProgressBarVisibility(false);
				}
				activeInflightCardType = AirlineCodes.OverviewCardType.INFLIGHT_DINING;
				listener.onInflightCardClicked(AirlineCodes.OverviewCardType.INFLIGHT_DINING.name());
				break;
			case R.id.inflight_engtertainment_card:
				if (activeInflightCardType != null) {
					setProgressBarVisibility(false);
				}
				activeInflightCardType = AirlineCodes.OverviewCardType.INFLIGHT_ENTERTAINMENT;
				listener.onInflightCardClicked(AirlineCodes.OverviewCardType.INFLIGHT_ENTERTAINMENT.name());
				break;
			case R.id.skyward_miles_card:
				listener.onSkywardMilesClicked();
				break;
			case R.id.hotel_booking_card:
				listener.onHotelBookingClicked();
				break;
			case R.id.car_booking_card:
				listener.onCarBookingClicked();
				break;
			case R.id.overview_button_checkin:
				// Offline taps show a dialog instead of calling onCheckInClicked, and a null
				// message string shows nothing.
				if (connectivityUtil.isConnected()) {
					listener.onCheckInClicked();
				} else if (offlineDialog != null) {
					String title = tridionManager.getString("booking.offline_dialog.TITLE");
					String message = tridionManager.getString("error.NoConnectionError.text");
					String okButtonTitle = tridionManager.getString("booking.offline_dialog.OK");
					if (message != null) {
						offlineDialog.showDialog(title, message, "", okButtonTitle, null, null, 0);
					}
				}
				break;
		}
	}

	/**
	 * The boolean only toggles the pay button between VISIBLE and GONE.
	 */
	public void setUnpaidTicketVisible(boolean isTravelScreen) {
		callToActionButton.setVisibility(isTravelScreen ? View.VISIBLE : View.GONE);
	}

	/**
	 * Only progress above 0 has an effect. Example with dining active: 40 switches the bar to
	 * determinate, sets 40, shows it and blocks clicks; 100 sets 100 and then the second block
	 * resets to 0 and hides the bar, restoring the description and clicks. Zero or negative values
	 * change nothing, and with no active card only setProgressBarVisibility runs, which then does
	 * nothing.
	 */
	public final void updateInflightProgress(int progress) {
		if (progress > 0) {
			if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_DINING) {
				diningCard.setProgressBarIndeterminate(false);
				diningCard.progressBar.setProgress(progress);
			} else if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_ENTERTAINMENT) {
				inflightEntertainmentCard.setProgressBarIndeterminate(false);
				inflightEntertainmentCard.progressBar.setProgress(progress);
			}
			setProgressBarVisibility(true);
		}
		if (progress >= 100) {
			if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_DINING) {
				diningCard.progressBar.setProgress(0);
			} else if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_ENTERTAINMENT) {
				inflightEntertainmentCard.progressBar.setProgress(0);
			}
			setProgressBarVisibility(false);
		}
	}

	/**
	 * Same target view as setSeatCardSubtitle; this overload keeps the spans of the text.
	 */
	public void setSeatCardSpannableSubtitle(SpannableString subtitle) {
		seatCardSubtitle.setText(subtitle);
	}

	public void setSeatCardSubtitle(String subtitle) {
		seatCardSubtitle.setText(subtitle);
	}

	public void setSeatCardTitle(String title) {
		seatCardTitle.setText(title);
	}

	public void setFlightUpgradeSubtitle(String subtitle) {
		upgradeSubtitle.setText(subtitle);
	}

	public void setModifyTripSubtitle(String subtitle) {
		modifyTripSubtitle.setText(subtitle);
	}

	/**
	 * The flag only picks which of two color resources the subtitle uses.
	 */
	public void setBaggageAllowanceTripSubTitle(String subtitle, boolean isSubStitleWithPath) {
		baggageAllowanceSubtitle.setText(subtitle);
		baggageAllowanceSubtitle.setTextColor(isSubStitleWithPath ? ColorResolver2.getColor(getContext(), 2131099681)
				: ColorResolver2.getColor(getContext(), 2131099961));
	}

	public void setChauffuerSubtitle(String subtitle) {
		chauffeurSubtitle.setText(subtitle);
	}

	/**
	 * Acts only on the card named by activeInflightCardType; with null it does nothing. While the
	 * bar shows, the card is not clickable and its description is INVISIBLE, so it keeps its
	 * space.
	 */
	public void setProgressBarVisibility(boolean isVisible) {
		if (isVisible) {
			if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_DINING) {
				diningCard.setClickable(false);
				diningCard.getCardProgressBar().setVisibility(VISIBLE);
				diningCard.getCardDesc().setVisibility(INVISIBLE);
			} else if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_ENTERTAINMENT) {
				inflightEntertainmentCard.setClickable(false);
				inflightEntertainmentCard.getCardProgressBar().setVisibility(VISIBLE);
				inflightEntertainmentCard.getCardDesc().setVisibility(INVISIBLE);
			}
		} else {
			if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_DINING) {
				diningCard.setClickable(true);
				diningCard.getCardProgressBar().setVisibility(INVISIBLE);
				diningCard.getCardDesc().setVisibility(VISIBLE);
			} else if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_ENTERTAINMENT) {
				inflightEntertainmentCard.setClickable(true);
				inflightEntertainmentCard.getCardProgressBar().setVisibility(INVISIBLE);
				inflightEntertainmentCard.getCardDesc().setVisibility(VISIBLE);
			}
		}
	}

	/**
	 * Like setProgressBarVisibility, but it also switches the bar's indeterminate mode and never
	 * changes the card's clickability.
	 */
	public void setProgressBarIndeterminate(boolean isIndeterminate) {
		if (isIndeterminate) {
			if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_DINING) {
				diningCard.setProgressBarIndeterminate(true);
				diningCard.getCardProgressBar().setVisibility(VISIBLE);
				diningCard.getCardDesc().setVisibility(INVISIBLE);
			} else if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_ENTERTAINMENT) {
				inflightEntertainmentCard.setProgressBarIndeterminate(true);
				inflightEntertainmentCard.getCardProgressBar().setVisibility(VISIBLE);
				inflightEntertainmentCard.getCardDesc().setVisibility(INVISIBLE);
			}
		} else {
			if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_DINING) {
				diningCard.setProgressBarIndeterminate(false);
				diningCard.getCardProgressBar().setVisibility(INVISIBLE);
				diningCard.getCardDesc().setVisibility(VISIBLE);
			} else if (activeInflightCardType == AirlineCodes.OverviewCardType.INFLIGHT_ENTERTAINMENT) {
				inflightEntertainmentCard.setProgressBarIndeterminate(false);
				inflightEntertainmentCard.getCardProgressBar().setVisibility(INVISIBLE);
				inflightEntertainmentCard.getCardDesc().setVisibility(VISIBLE);
			}
		}
		
	}

	public void setSkywardMilesVisible(boolean visibility) {
		skywardMilesCard.setCardVisible(visibility);
	}

	/**
	 * Hiding does not reset the fade tag, so a card shown again after being hidden appears without
	 * fading.
	 */
	public void setSelectSeatVisible(boolean isVisible) {
		seatCard.setVisibility(isVisible ? VISIBLE : GONE);
		animateCardVisibility(seatCard, isVisible);
	}

	public LinearLayout getSeatCard() {
		return seatCard;
	}

	public void setChauffuerCardVisible(boolean isVisible) {
		chauffeurCard.setVisibility(isVisible ? VISIBLE : GONE);
		animateCardVisibility(chauffeurCard, isVisible);
	}

	// Fades a card in the first time it becomes visible; the tag marks it as already shown.
	static void animateCardVisibility(View view, boolean isVisible) {
		// Hiding does nothing here and the tag is never cleared, so only a view's first show fades
		// in, from alpha 0 to 1 over 500 ms. R.id.tag_current_offset is used only as a marker key
		// holding true.
		if (isVisible) {
			if (view.getTag(R.id.tag_current_offset) == null) {
				view.setTag(R.id.tag_current_offset, true);
				view.setAlpha(0.0f);
				view.animate().alpha(1.0f).setDuration(500);
			}
		}
	}

	public void setOverviewMessage(String message) {
		messageText.setText(message);
	}

	public void setCheckInButtonSubtitleTextColor(int subtitleColor) {
		checkInSubtitle.setTextColor(ColorResolver2.getColor(getContext(), subtitleColor));
	}

	/**
	 * Examples with totalPax 3: checkedInPax 0 gives the passenger details prompt and keeps the
	 * previous text color; 3 gives action_complete in one color; 1 fills {sel_pax}=1 and
	 * {total_pax}=3 in another color. A checkedInPax above totalPax also takes the partial branch.
	 * totalPax 0 or less shows the unavailable text and disables the card.
	 */
	public final void setPassengerDetailsStatus(int checkedInPax, int totalPax) {
		passengerDetailsTitle.setVisibility(VISIBLE);
		String subtitle;
		if (totalPax > 0) {
			if (checkedInPax == 0) {
				subtitle = tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.passegerdetails");
			} else if (checkedInPax == totalPax) {
				subtitle = tridionManager.getString("mytripsRewrite.tripDetails.overview.action_complete");
				passengerDetailsSubtitle.setTextColor(ColorResolver2.getColor(getContext(), 2131099985));
			} else {
				subtitle = tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.card_subtitle")
						.replace("{sel_pax}", String.valueOf(checkedInPax))
						.replace("{total_pax}", String.valueOf(totalPax));
				passengerDetailsSubtitle.setTextColor(ColorResolver2.getColor(getContext(), 2131099988));
			}
		} else {
			subtitle = tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.checkin.unavailable");
		}
		passengerDetailsSubtitle.setText(subtitle);
		setEnabledForCard(passengerDetailsCard, totalPax > 0);
	}

	/**
	 * An empty subtitle leaves the current text unchanged.
	 */
	public void setCheckInButtonSubtitle(String subtitle) {
		if (!StringUtils.isEmpty((CharSequence) subtitle)) {
			checkInSubtitle.setText(subtitle);
		}
	}

	public void setCheckInVisibility(boolean isVisible) {
		checkInCard.setVisibility(isVisible ? VISIBLE : GONE);
		animateCardVisibility(checkInCard, isVisible);
	}

	public void setInflightDiningEnable(boolean visibility) {
		diningCard.setCardEnable(visibility);
	}

	/**
	 * The click listener is attached only now, so the card is clickable once a result arrives. The
	 * template receives skywardCategory first and exp second.
	 */
	public void setSkywardCardSubtitle(String exp, String skywardCategory) {
		ViewUtils.setOnClickListener(skywardMilesCard, this);
		skywardMilesCard.setSubtitleSpinnerVisible(false);
		String subtitle = TextFormatter.format(tridionManager.getString("mytripsRewrite.tripDetails.tripOverview.skyward_miles_card_subtitle_you_will_earn")
				, skywardCategory, exp);
		skywardMilesCard.setSubtitleText(subtitle);
	}

	/**
	 * The listener is still attached, but setCardEnable(false) is also applied and the unavailable
	 * text replaces the spinner.
	 */
	public void setSkywardCardUnavailable() {
		ViewUtils.setOnClickListener(skywardMilesCard, this);
		skywardMilesCard.setSubtitleSpinnerVisible(false);
		skywardMilesCard.setCardEnable(false);
		skywardMilesCard.setSubtitleText(tridionManager.getString("mytripsRewrite.tripDetails.overview.skywards_mile_unavailable"));
	}

	/**
	 * Unlike the action cards, the wine card switches visibility with no fade.
	 */
	public void setWineCardVisible(boolean isVisible) {
		wineCard.setVisibility(isVisible ? VISIBLE : GONE);
	}

	public void setIceCardEnable(boolean enabled) {
		inflightEntertainmentCard.setCardEnable(enabled);
	}

	public void setUpgradeVisibility(boolean isVisible) {
		upgradeCard.setVisibility(isVisible ? VISIBLE : GONE);
		animateCardVisibility(upgradeCard, isVisible);
	}

	public void setFlightUpgradeEnabled(boolean isEnabled) {
		setEnabledForCard(upgradeCard, isEnabled);
	}

	public void setModifyTripEnabled(boolean isEnabled) {
		setEnabledForCard(modifyTripCard, isEnabled);
	}

	public void setBaggageAllowanceEnabled(boolean isEnabled) {
		setEnabledForCard(baggageAllowanceCard, isEnabled);
	}

	public void setChauffuerCardEnabled(boolean isEnabled) {
		setEnabledForCard(chauffeurCard, isEnabled);
	}

	/**
	 * When enabled, setSubtitleTextColorForActionCards sets the color with alpha 0.6, because its
	 * resource is not the one that gives 1.0; setEnabledForCard then sets the subtitle alpha to
	 * 1.0, so it ends fully opaque.
	 */
	public void setSelectSeatEnabled(boolean isEnabled) {
		if (isEnabled) {
			setSubtitleTextColorForActionCards(seatCard, 2131099985);
		}
		setEnabledForCard(seatCard, isEnabled);
	}


	/**
	 * The card must contain the four action-card child ids. The card is always made visible, so
	 * passing false shows a dimmed card (card view 0.4, title, subtitle and image 0.5) rather than
	 * hiding it. Enabling resets only the alphas; a subtitle color or text appearance set by an
	 * earlier disable stays until something else replaces it.
	 */
	public void setEnabledForCard(LinearLayout card, boolean isEnabled) {
		TextView title = (TextView) card.findViewById(R.id.tripOverview_action_desc);
		TextView subtitle = (TextView) card.findViewById(R.id.tripOverview_action_desc_sub);
		ImageView cardImage = (ImageView) card.findViewById(R.id.tripOverview_action_image);
		CardView actionCard = (CardView) card.findViewById(R.id.tripOverview_action_cardview);
		actionCard.setAlpha(1.0f);
		float opacity = 1.0f;
		if (!isEnabled) {
			actionCard.setAlpha(0.4f);
			opacity = 0.5f;
			getResources();
			subtitle.setTextColor(-1724697805);
			subtitle.setAlpha(1.0f);
			TextStyler.setTextAppearance(subtitle, 2131821177);
		}
		title.setAlpha(opacity);
		subtitle.setAlpha(opacity);
		cardImage.setAlpha(opacity);
		card.setVisibility(VISIBLE);
		card.setEnabled(isEnabled);
		animateCardVisibility(card, true);
	}

	/**
	 * The subtitle alpha is 1.0 only for one color resource and 0.6 for every other one.
	 */
	public void setSubtitleTextColorForActionCards(LinearLayout card, int color) {
		TextView subtitle = (TextView) card.findViewById(R.id.tripOverview_action_desc_sub);
		subtitle.setTextColor(ColorResolver2.getColor(getContext(), color));
		subtitle.setAlpha(color == 2131099988 ? 1.0f : 0.6f);
	}

	public LinearLayout getUpgradeCard() {
		return upgradeCard;
	}

	/**
	 * Reuses offlineDialog with the trip list error title and cancel label; a null message shows
	 * nothing.
	 */
	public final void showDeleteTripError(String message) {
		if (offlineDialog == null) {
			return;
		}
		String title = tridionManager.getString("mytripsRewrite.triplist.mytrips_errorbox_title");
		String firstButtonTitle = tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_cancelbutton");
		if (message != null) {
			offlineDialog.showDialog(title, message, "", firstButtonTitle, null, null, 0);
		}
	}

	/**
	 * Despite its name, this writes to checkInPaxStatus, not the card title. An empty title hides
	 * the status line, and a non-empty one sets it and shows the line if it was GONE.
	 */
	public void setCheckInButtonTitle(String title) {
		if (StringUtils.isEmpty((CharSequence) title)) {
			setCheckInPaxStatusVisibility(false);
		} else {
			checkInPaxStatus.setText(title);
			if (checkInPaxStatus.getVisibility() == GONE) {
				setCheckInPaxStatusVisibility(true);
			}
		}
	}

	public void setCheckInPaxStatusVisibility(boolean isVisible) {
		checkInPaxStatus.setVisibility(isVisible ? VISIBLE : GONE);
	}

	/**
	 * Each callback matches one view id in onClick; onInflightCardClicked receives the enum
	 * constant's name, for example "WINE_LIST" or "CHOOSE_SEAT".
	 */
	public interface OverviewListener {
		void onPayTicketClicked();
		void onInflightCardClicked(String cardType);
		void onUpgradeClicked();
		void onChauffeurClicked();
		void onCheckInClicked();
		void onSkywardMilesClicked();
		void onHotelBookingClicked();
		void onCarBookingClicked();
		void onBaggageAllowanceClicked();
		void onModifyTripClicked();
		void onPassengerDetailsClicked();
	}

}
