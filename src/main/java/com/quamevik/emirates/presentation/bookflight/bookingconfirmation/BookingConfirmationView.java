/*
 * Shows the booking-confirmation screen, using the booked itinerary held in the review-itinerary
 * cache. onFinishInflate injects the two services, looks up the child views, sets their localized
 * labels, adds the passenger panel and calls bindInformation. bindInformation fills in the
 * charges, miles, payment status and optional rows from the same cache. onAttachedToWindow then
 * inflates one trip-overview panel, using the multi-city builder when the trip type is MULTI. Taps
 * go through onClick to the BookingConfirmationListener or OnTimePerformanceListener that the host
 * sets, and the two surcharge helpers add the card surcharge to the displayed totals.
 */
package com.quamevik.emirates.presentation.bookflight.bookingconfirmation;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.UIUtil.DateUtility;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.LinearLayoutCorrectSpace;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryBlockView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.MultiPassengerPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.SinglePassengerPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentUtils;
import com.quamevik.emirates.presentation.custom.component.FadeInFadeOutImageView;
import com.quamevik.emirates.presentation.custom.component.LabelAndValueRightIconView;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The view is its own click listener for every row registered in bindInformation and for the
 * on-time-performance panel. The parent layout's injected fields are filled by the same inject
 * call as this class's fields.
 */
public class BookingConfirmationView extends LinearLayoutCorrectSpace implements View.OnClickListener {

	/**
	 * Filled by the module's inject call in onFinishInflate, so it is null for any code that runs
	 * earlier, such as the constructors.
	 */
	@Inject
	protected ITridionManager mTridionManager;

	/**
	 * Supplies the current session data; showMilesLeft reads the member id from it, so injection
	 * must come before bindInformation.
	 */
	@Inject
	protected ISessionHandler mSessionHandler;

	/**
	 * Receives only taps on the on-time-performance row; it stays null until
	 * setmOntimePerformanceListener is called, and onClick skips the callback while it is null.
	 */
	private OnTimePerformanceListener mOnTimePerformanceListener;

	private LabelAndValueRightIconView mOntimePerformancePanel;
	private View mOntimePerformanceSeparator;
	private TextView mItineraryBookingConfirmationInfoTitle;
	private TextView mItineraryBookingConfirmationStatusTitle;
	private ReviewItineraryBlockView mBookingConfirmationBlockSummaryOfCharges;
	private ReviewItineraryBlockView mBookingConfirmationBlockBaggageAllowance;
	// For fare lock only
	private ReviewItineraryBlockView mBookingConfirmationBlockFareLock;
	/**
	 * These are looked up only when the cached itinerary is a held fare, so both fields stay null
	 * in every other case.
	 */
	private TextView mFareLockTitleTxt;
	private TextView mFareLockAmountTxt;

	private LabelAndValueRightIconView mItineraryBaggageAllowanceBaggageRulesLayout;
	private LabelAndValueRightIconView mItineraryBaggageAllowancePassengerTypesLayout;

	private LabelAndValueRightIconView mItineraryBookConfirmAirfare;
	private LabelAndValueRightIconView mItineraryBookConfirmTaxes;
	private LabelAndValueRightIconView mItineraryBookConfirmCCSurcharge;
	private View mItineraryBookingConfirmCarrierSep;
	private LabelAndValueRightIconView mItineraryBookConfirmCarrier;
	private TextView mItineraryBookConfirmLabel;
	private TextView mItineraryBookConfirmWeightLabel;
	private TextView mItineraryBookConfirmWeightValue;
	private TextView mItineraryBookConfirmTextViewApprx;
	private TextView mItineraryBookConfirmTextViewCurrency;
	private TextView mItineraryBookConfirmTextViewApprxValue;

	private LinearLayout mItineraryBookConfirmCcContainer;
	private View mMilesLeftContainerView;
	private TextView mItineraryBookConfirmTextViewCcType;
	private TextView mItineraryBookConfirmTextViewCcNumber;
	private TextView mItineraryBookConfirmTextViewCcExpiration;
	private LabelAndValueRightIconView mItineraryBookConfirmTermCondition;
	private LabelAndValueRightIconView mItineraryBookConfirmClaim;
	private LinearLayout mItineraryBookingConfirmationTripOverviewContainer;
	private LinearLayout mItineraryBookingConfirmationPassengerContainer;

	private RelativeLayout mItineraryBookConfirmContainer;
	private FadeInFadeOutImageView mItineraryBookConfirmImageViewCityImage;
	private RelativeLayout mItineraryBookConfirmRelativeLayoutTripNameView;
	private TextView mItineraryBookConfirmTextFieldTripName;
	private TextView mItineraryBookConfirmTextFieldTripSummary;
	private TextView mItineraryBookConfirmTextFieldSummaryViaLabel;
	private RelativeLayout mItineraryBookConfirmRelativeLayoutTripDetailsView;
	private TextView mItineraryBookConfirmTextFieldTripDate;
	private TextView mItineraryBookConfirmTextFieldBookingReference;
	private LinearLayout mItineraryBookConfirmLinearLayoutCountdown;
	private TextView mItineraryBookConfirmTextFieldCountDown;
	private TextView mItineraryBookConfirmTextFieldToGoLabel;
	private View mItineraryBookConfirmSpecialContainer;
	private TextView mItineraryBookConfirmTextFieldSpecialOnHold;
	private TextView mItineraryBookConfirmTextFieldSpecial;

	/**
	 * Set from the cache in onFinishInflate only when the surcharge key is present; otherwise it
	 * keeps this false default, and the totals are shown without a card surcharge.
	 */
	private boolean isSurchargeShown = false;

	// variable to prevent adding each trip overview information multiple times
	// in onAttachedToWindow()
	private boolean isAddedView;

	/**
	 * These are regex patterns with escaped braces because they are passed to replaceAll; for
	 * example, \{PNR\} matches the literal placeholder {PNR} in localized text, and \{1\} matches
	 * {1}.
	 */
	public static final String PNR = "\\{PNR\\}";
	public static final String ONE_POS = "\\{1\\}";
	public static final String PLUS = "+";
	public static final String SPLASH = "/";
	public static final String SLASH = "/";
	public static final String TO_CITY = ">";
	public static final String COMMA_BLANK = ", ";
	private static final String VIA_CONNECTION_STR = "&";
	/**
	 * Joins a yyyy/MM/dd date and a four-digit HHmm time into the form parsed by DATE_FORMAT_T,
	 * for example a date followed by T0930.
	 */
	public static final String DATE_FORMAT_T_SEPARATOR = "T";
	public static final String DOUBLE_POINT = ":";
	private static final String HTML_BREAK_LINE_STR = "<br/>";
	public static final String DATE_FORMAT_T = "yyyy/MM/dd'T'HHmm";
	public static final int ONE = 1;
	public static final int TWO = 2;
	/**
	 * Passed to PaymentUtils.maskCreditNumber as the character that stands in for hidden card
	 * digits.
	 */
	public static final String CC_CARD_MASK_CHARACTER = "X";
	public static final String BLANK = " ";
	private BookingConfirmationListener mBookingConfirmationListener;

	/**
	 * Prefix tested on the member id in showMilesLeft; only the first occurrence is replaced.
	 */
	public static final String DOUBLE_ZERO = "00";
	/**
	 * Pattern for the hold-expiry string, built by removing slashes from the expiry date and
	 * colons from the expiry time; for example, yyyy/MM/dd and 14:30 become yyyyMMdd1430.
	 */
	public static final String YYYYMMDDHHMM = "yyyyMMddHHmm";
	/**
	 * The constructor context, reused to inflate the trip-overview and passenger panels and as the
	 * argument to the countdown and interval helpers.
	 */
	private Context mContext;

	/**
	 * Each constructor only stores the context; all view work waits for onFinishInflate, when the
	 * child views exist.
	 */
	public BookingConfirmationView(final Context context) {
		super(context);
		mContext = context;
	}

	public BookingConfirmationView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public BookingConfirmationView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Must run before bindInformation below, because showMilesLeft dereferences the injected
		// session handler.
		EmiratesModule.getInstance().inject(this);

		// The flag is read only when the key exists, so a missing key leaves the surcharge hidden
		// in bindInformation.
		if (EmiratesCache.instance().contains("ITINERARY_CREDITCARD_SURCHARGE")) {
			isSurchargeShown = EmiratesCache.instance().isCCSurchargeShown(false);
		}

		mItineraryBookingConfirmationStatusTitle = (TextView) findViewById(R.id.itinerary_booking_confirmation_status_title);
		mItineraryBookingConfirmationInfoTitle = (TextView) findViewById(R.id.itinerary_booking_confirmation_info_title);

		mItineraryBookingConfirmationTripOverviewContainer = (LinearLayout) findViewById(R.id.itinerary_booking_confirmation_trip_overview_container);

		mBookingConfirmationBlockBaggageAllowance = (ReviewItineraryBlockView) findViewById(R.id.booking_confirmation_block_baggage_allowance);
		mItineraryBaggageAllowanceBaggageRulesLayout = (LabelAndValueRightIconView) findViewById(R.id.itinerary_baggage_allowance_baggage_rules_layout);
		mItineraryBaggageAllowancePassengerTypesLayout = (LabelAndValueRightIconView) findViewById(R.id.itinerary_baggage_allowance_passenger_types_layout);

		mBookingConfirmationBlockSummaryOfCharges = (ReviewItineraryBlockView) findViewById(R.id.booking_confirmation_block_summary_of_charges);
		mItineraryBookConfirmAirfare = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_airfare);
		mItineraryBookConfirmTaxes = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_taxes);
		mItineraryBookConfirmCCSurcharge = (LabelAndValueRightIconView) findViewById(R.id.cc_surcharge);
		mItineraryBookConfirmCarrier = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_carrier);
		mItineraryBookingConfirmCarrierSep = findViewById(R.id.itinerary_carrier_sep);
		mItineraryBookConfirmLabel = (TextView) findViewById(R.id.itinerary_book_confirm_label);
		mItineraryBookConfirmWeightLabel = (TextView) findViewById(R.id.itinerary_book_confirm_weight_label);
		mItineraryBookConfirmWeightValue = (TextView) findViewById(R.id.itinerary_book_confirm_weight_value);
		mItineraryBookConfirmTextViewApprx = (TextView) findViewById(R.id.itinerary_book_confirm_textView_apprx);
		mItineraryBookConfirmTextViewCurrency = (TextView) findViewById(R.id.itinerary_book_confirm_textView_currency);
		mItineraryBookConfirmTextViewApprxValue = (TextView) findViewById(R.id.itinerary_book_confirm_textView_apprx_value);
		mItineraryBookConfirmCcContainer = (LinearLayout) findViewById(R.id.itinerary_book_confirm_cc_container);
		mMilesLeftContainerView = findViewById(R.id.miles_left_container);
		mItineraryBookConfirmTextViewCcType = (TextView) findViewById(R.id.itinerary_book_confirm_textView_cc_type);
		mItineraryBookConfirmTextViewCcNumber = (TextView) findViewById(R.id.itinerary_book_confirm_textView_cc_number);
		mItineraryBookConfirmTextViewCcExpiration = (TextView) findViewById(R.id.itinerary_book_confirm_textView_cc_expiration);

		mItineraryBookConfirmTermCondition = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_term_condition);
		mItineraryBookConfirmClaim = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_claim);

		mItineraryBookingConfirmationPassengerContainer = (LinearLayout) findViewById(R.id.itinerary_booking_confirmation_passenger_container);

		mOntimePerformancePanel = (LabelAndValueRightIconView) findViewById(R.id.itinerary_book_confirm_otp);
		mOntimePerformanceSeparator = findViewById(R.id.itinerary_book_confirm_otp_top_separator);
		// Taps on this panel reach onClick, which forwards them to mOnTimePerformanceListener.
		mOntimePerformancePanel.setOnClickListener(this);
		mBookingConfirmationBlockBaggageAllowance
				.setBlockLabel(TridionHelper.getTridionString("FL_reviewItinerary.additionalInfo.baggageAllowance"));
		mItineraryBaggageAllowanceBaggageRulesLayout.setText(TridionHelper
				.getTridionString(TridionHelper.getTridionString("FL_ReviewItinerary.Baggageandfees.Baggagerules.Title")));
		mItineraryBaggageAllowancePassengerTypesLayout.setText(TridionHelper
				.getTridionString("FL_ReviewItinerary.Baggagesandfees.Viewbypassengertype.Title"));
		mItineraryBookConfirmAirfare.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Airfare"));
		mItineraryBookConfirmTaxes.setText(TridionHelper
				.getTridionString("FL_reviewItinerary.fareBreakdown.taxesFeeAndCharges"));
		mItineraryBookConfirmCCSurcharge.setText(TridionHelper.getTridionString("FL_credit_surcharge"));
		mItineraryBookConfirmCarrier.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Carrierimposecharges"));
		mItineraryBookConfirmLabel.setText(TridionHelper.getTridionString("FL_ReviewItinerary.summaryofcharges.grandtotal"));
		mItineraryBookConfirmTextViewApprx.setText(TridionHelper.getTridionString("FL_SearchResult.Approx.Text") + BLANK);
		mItineraryBookConfirmTermCondition.setText(TridionHelper.getTridionString("FL_TNC.Title"));
		mBookingConfirmationBlockBaggageAllowance
				.setBlockLabel(TridionHelper.getTridionString("FL_reviewItinerary.additionalInfo.baggageAllowance"));
		mBookingConfirmationBlockSummaryOfCharges
				.setBlockLabel(TridionHelper.getTridionString("FL_ReviewItinerary.Summaryofcharges.header"));
		mOntimePerformancePanel.setText(TridionHelper.getTridionString("FL.onTimePerformance.text"));

		final Button btnViewMyTrips = (Button) findViewById(R.id.btn_view_my_trips);
		btnViewMyTrips.setText(TridionHelper.getTridionString("FL_ReviewItineray.booingConfirmation.viewMyTrips"));

		// The button reuses the callback that the trip image tap in buildTripOverviewPanel also
		// calls.
		btnViewMyTrips.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				mBookingConfirmationListener.onClickTripReviewImage();
			}
		});

		// The fare-lock block is shown and filled only for held fares; the amount is HTML so that
		// its number renders in bold.
		if (ReviewItineraryUtils.getDataFromCache().isHoldMyFare) {
			mBookingConfirmationBlockFareLock = (ReviewItineraryBlockView) findViewById(R.id.booking_confirmation_block_fare_lock);
			mFareLockTitleTxt = (TextView) findViewById(R.id.txt_fare_lock_title);
			mFareLockAmountTxt = (TextView) findViewById(R.id.txt_fare_lock_amount);

			mBookingConfirmationBlockFareLock.setVisibility(View.VISIBLE);
			mBookingConfirmationBlockFareLock.setBlockLabel(TridionHelper
					.getTridionString("FL_ReviewItinerary.fareLock.summaryPanel.fareSummaryHeading"));
			mFareLockTitleTxt.setText(TridionHelper
					.getTridionString("FL_ReviewItinerary.fareLock.success.holdingFeeText"));
			mFareLockAmountTxt.setText(Html.fromHtml(buildFareLockAmountText()));
		}

		// The passenger panel and the charges are bound once here at inflation, while the trip
		// overview waits for onAttachedToWindow.
		buildPassengerPanel();

		bindInformation();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// prevent adding each trip overview information multiple times
		if (!isAddedView) {
			isAddedView = true;
			// Trip type MULTI gets the leg-by-leg route summary; every other trip type gets the
			// outbound/return summary.
			if ("MULTI".equals(EmiratesCache.instance().getTripType())) {
				buildTripOverviewPanelForMultiCity();
			} else {
				buildTripOverviewPanel();
			}
		}
	}

	/**
	 * Shows the miles remaining after purchase, in a container that starts hidden, and writes the
	 * same figure back into the shared cache. It is called only from the miles-payment branch of
	 * bindInformation.
	 */
	private void showMilesLeft(final ReviewItineraryDetails bookedDataCache) {

		final TextView milesLeftTitle = (TextView) findViewById(R.id.miles_left_title);
		final TextView milesLeftValue = (TextView) findViewById(R.id.miles_left_value);
		final TextView milesLeftFlight = (TextView) findViewById(R.id.miles_left_flight);

		milesLeftTitle.setText(TridionHelper.getTridionString("Skywards Miles left after purchase"));
		String skywardsMemberId = mSessionHandler.getCurrentSessionData().skywardsId;
		// Only an id that starts with 00 is changed, and replaceFirst swaps that leading pair for
		// the fixed two-letter prefix.
		if (skywardsMemberId.startsWith(DOUBLE_ZERO)) {
			skywardsMemberId = skywardsMemberId.replaceFirst(DOUBLE_ZERO, "EK");
		}

		milesLeftFlight.setText(skywardsMemberId);

		// Miles left are the account miles minus grandTotalMiles, and minus
		// carrierImposedChargedInMiles when the surcharge is paid in miles; for example, 50000 -
		// 30000 - 2500 = 17500. The cast to long drops any fraction.
		long milesLeft = (long) (FareBrandingUtils.getSkywardMiles() - bookedDataCache.grandTotalMiles);
		if (bookedDataCache.isPaySurchargeWithMiles) {
			milesLeft = (long) (milesLeft - bookedDataCache.carrierImposedChargedInMiles);
		}

		milesLeftValue.setText(milesLeft + BLANK + TridionHelper.getTridionString("FL_Miles.Text"));
		// Stores the computed balance in the cache as the search total miles, replacing the
		// earlier value.
		EmiratesCache.instance().putSearchFlightTotalMiles(milesLeft);
		mMilesLeftContainerView.setVisibility(View.VISIBLE);
	}

	/**
	 * Binds the charges block, the payment-status title and message, the miles-claim row and the
	 * optional baggage and tax rows from the cached itinerary. Miles payments show amounts in
	 * miles with taxes on a separate currency line. Cash payments show currency totals, optionally
	 * with the card surcharge and an approximate second currency. The selected payment type then
	 * picks the status text and colour.
	 */
	private void bindInformation() {

		final ReviewItineraryDetails bookedDataCache = ReviewItineraryUtils.getDataFromCache();
		mItineraryBookConfirmTaxes.setRightText(ReviewItineraryUtils.formatDecimal(bookedDataCache.taxFeeTotal, false));

		// Miles branch: the airfare and grand total are followed by the localized miles word, and
		// taxes appear as a separate line of the form "+ <main currency> <taxes>", with the Approx
		// label hidden.
		if (FareBrandingUtils.isPayWithMiles()) {

			showMilesLeft(bookedDataCache);
			final String milesStr = BLANK + TridionHelper.getTridionString("FL_Miles.Text");
			mItineraryBookConfirmAirfare.setRightText(ReviewItineraryUtils.formatDecimal(
					bookedDataCache.airFareTotal, false)
					+ milesStr);

			if (bookedDataCache.isPaySurchargeWithMiles) {
				mItineraryBookConfirmCarrier.setRightText(ReviewItineraryUtils.formatDecimal(
						bookedDataCache.carrierImposedChargedInMiles, false)
						+ milesStr);

				// A zero charge hides the carrier row and its separator, so the text set just
				// above is never seen.
				if (bookedDataCache.carrierImposedChargedInMiles == 0) {
					mItineraryBookConfirmCarrier.setVisibility(View.GONE);
					mItineraryBookingConfirmCarrierSep.setVisibility(View.GONE);
				}
			} else {
				mItineraryBookConfirmCarrier.setRightText(ReviewItineraryUtils.formatDecimal(
						bookedDataCache.carrierImposedCharge, false));
				if (bookedDataCache.carrierImposedCharge == 0) {
					mItineraryBookConfirmCarrier.setVisibility(View.GONE);
					mItineraryBookingConfirmCarrierSep.setVisibility(View.GONE);
				}
			}

			// The currency label is hidden because the miles text carries its own unit.
			mItineraryBookConfirmWeightLabel.setVisibility(View.GONE);
			mItineraryBookConfirmWeightValue.setText(ReviewItineraryUtils.formatDecimal(
					bookedDataCache.grandTotalMiles, false)
					+ milesStr);
			mItineraryBookConfirmTextViewApprx.setVisibility(View.GONE);
			mItineraryBookConfirmTextViewCurrency.setText(PLUS + BLANK + bookedDataCache.mainCurrency);
			mItineraryBookConfirmTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(
					bookedDataCache.taxFeeTotal, false));
			mItineraryBookConfirmTextViewCurrency.setVisibility(View.VISIBLE);
			mItineraryBookConfirmTextViewApprxValue.setVisibility(View.VISIBLE);

		} else {
			mItineraryBookConfirmAirfare.setRightText(ReviewItineraryUtils.formatDecimal(
					bookedDataCache.airFareTotal, false));
			mItineraryBookConfirmCarrier.setRightText(ReviewItineraryUtils.formatDecimal(
					bookedDataCache.carrierImposedCharge, false));

			// Cash branch: the surcharge path adds the card surcharge to the main total, and to
			// the second total when there is one; otherwise the cached totals are shown unchanged.
			mItineraryBookConfirmWeightLabel.setText(bookedDataCache.mainCurrencyFullText);
			if (isSurchargeShown) {
				showCCSurcharge();
				updateMainCurrencyPriceWithSurcharge();
			} else {
				hideCCSurcharge();
				mItineraryBookConfirmWeightValue.setText(ReviewItineraryUtils.formatDecimal(
						bookedDataCache.grandTotalMainCurrency, false));
			}

			// The second-currency line appears only when a second currency is set; its value is an
			// estimate, so the Approx label is shown with it.
			if (ReviewItineraryUtils.isNotEmpty(bookedDataCache.secondCurrency)) {
				mItineraryBookConfirmTextViewCurrency.setText(bookedDataCache.secondCurrency);

				if (isSurchargeShown) {
					updateSecondCurrencyPriceWithSurcharge();
				} else {
					mItineraryBookConfirmTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(
							bookedDataCache.grandTotalSecondCurrency, false));
				}

				mItineraryBookConfirmTextViewApprx.setVisibility(View.VISIBLE);
				mItineraryBookConfirmTextViewCurrency.setVisibility(View.VISIBLE);
				mItineraryBookConfirmTextViewApprxValue.setVisibility(View.VISIBLE);
			} else {
				mItineraryBookConfirmTextViewApprx.setVisibility(View.GONE);
				mItineraryBookConfirmTextViewCurrency.setVisibility(View.GONE);
				mItineraryBookConfirmTextViewApprxValue.setVisibility(View.GONE);
			}
			// Same zero rule as in the miles branch, checked against the cash carrier charge.
			if (bookedDataCache.carrierImposedCharge == 0) {
				mItineraryBookConfirmCarrier.setVisibility(View.GONE);
				mItineraryBookingConfirmCarrierSep.setVisibility(View.GONE);
			}
		}
		// The payment type is matched ignoring case. PTKT and LTKT hide the card details and use a
		// red title with their own texts; PTYPES_PP and every other type use a green title.
		if ("PTKT".equalsIgnoreCase(bookedDataCache.selectedPaymentType)) {
			mItineraryBookConfirmCcContainer.setVisibility(View.GONE);
			mItineraryBookingConfirmationStatusTitle
					.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Success.Booking.PTKT"));
			mItineraryBookingConfirmationStatusTitle.setTextColor(getResources().getColor(R.color.emirates_red_color));
			mItineraryBookingConfirmationInfoTitle.setText(TridionHelper
					.getTridionString("FL_Success_PTKT_Booking_Info"));
		} else if ("LTKT".equalsIgnoreCase(bookedDataCache.selectedPaymentType)) {
			mItineraryBookConfirmCcContainer.setVisibility(View.GONE);
			mItineraryBookingConfirmationStatusTitle
					.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Success.Booking.LTKT"));
			mItineraryBookingConfirmationStatusTitle.setTextColor(getResources().getColor(R.color.emirates_red_color));
			mItineraryBookingConfirmationInfoTitle.setText(TridionHelper
					.getTridionString("FL_Success_LTKT_Booking_Info"));
		} else if ("PTYPES_PP".equalsIgnoreCase(bookedDataCache.selectedPaymentType)) {
			mItineraryBookConfirmCcContainer.setVisibility(View.GONE);
			mItineraryBookingConfirmationStatusTitle.setTextColor(getResources().getColor(R.color.emirates_green_color));
			// An accepted status gives the success texts; any other status gives the call-centre
			// message, with the booking reference put in place of {PNR}.
			if (isETKTPaymentAccept(bookedDataCache.bookingStatus)) {
				mItineraryBookingConfirmationStatusTitle.setText(TridionHelper
						.getTridionString("FL_Success.Booking.Text"));
				mItineraryBookingConfirmationInfoTitle.setText(TridionHelper
						.getTridionString("FL_Success.Booking.You_Can_Now_Manage"));
			} else {
				mItineraryBookingConfirmationStatusTitle.setText(TridionHelper
						.getTridionString("fly.bookingError.checkWithCallCenter1"));
				final String message = TridionHelper.getTridionString("fly.bookingError.checkWithCallCenter2")
						.replaceAll(PNR,
								bookedDataCache.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr);
				mItineraryBookingConfirmationInfoTitle.setText(message);
			}
		} else {
			// Card payments: shows the card type label, the masked number and the expiry, then
			// picks the texts by booking status (accepted, REVIEW, or anything else). FLTKT always
			// uses the fare-lock message for the info line, whatever the status.
			mItineraryBookConfirmCcContainer.setVisibility(View.VISIBLE);

			mItineraryBookConfirmTextViewCcType.setText(ReviewItineraryUtils.getItemValueByItemTypeAndCode(
					"CCType",
					bookedDataCache.newCardDetails.cardType.getCcTypeStr()));
			mItineraryBookConfirmTextViewCcNumber.setText(PaymentUtils.maskCreditNumber(
					bookedDataCache.newCardDetails.cardNumber, CC_CARD_MASK_CHARACTER));
			mItineraryBookConfirmTextViewCcExpiration.setText(TridionHelper
					.getTridionString("FL_StoredCard.Expiry.Text")
					+ BLANK
					+ bookedDataCache.newCardDetails.expirationDate);
			mItineraryBookingConfirmationStatusTitle.setTextColor(getResources().getColor(R.color.emirates_green_color));
			if (isETKTPaymentAccept(bookedDataCache.bookingStatus)) {
				// Status accept
				if ("FLTKT".equalsIgnoreCase(bookedDataCache.selectedPaymentType)) {
					mItineraryBookingConfirmationStatusTitle.setText(TridionHelper
							.getTridionString("FL_ReviewIteinerary.fareLock.success.headerText"));

					mItineraryBookingConfirmationInfoTitle.setText(buildFareLockMessageText());
				} else {

					mItineraryBookingConfirmationStatusTitle.setText(TridionHelper
							.getTridionString("FL_Success.Booking.Text"));
					mItineraryBookingConfirmationInfoTitle.setText(TridionHelper
							.getTridionString("FL_Success.Booking.You_Can_Now_Manage"));

				}
			} else if ("REVIEW".equalsIgnoreCase(bookedDataCache.bookingStatus)) {
				// Status review
				if ("FLTKT".equalsIgnoreCase(bookedDataCache.selectedPaymentType)) {
					mItineraryBookingConfirmationStatusTitle.setText(TridionHelper
							.getTridionString("FL_ReviewItinerary.CreditCard.Payment.Reviewed"));

					mItineraryBookingConfirmationInfoTitle.setText(buildFareLockMessageText());
				} else {

					mItineraryBookingConfirmationStatusTitle.setText(TridionHelper
							.getTridionString("FL_ReviewItinerary.CreditCard.Payment.Reviewed"));
					// {PNR} becomes the booking reference and {1} becomes hourPendingForReview,
					// both through regex replaceAll.
					final String message = TridionHelper.getTridionString("FL_Review_Booking.Message")
							.replaceAll(PNR,
									bookedDataCache.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr)
							.replaceAll(ONE_POS, bookedDataCache.hourPendingForReview);
					mItineraryBookingConfirmationInfoTitle.setText(message);
				}
			} else {
				// Status not accept not review
				if ("FLTKT".equalsIgnoreCase(bookedDataCache.selectedPaymentType)) {

					mItineraryBookingConfirmationStatusTitle.setText(TridionHelper
							.getTridionString("fly.bookingError.checkWithCallCenter1"));

					mItineraryBookingConfirmationInfoTitle.setText(buildFareLockMessageText());
				} else {

					mItineraryBookingConfirmationStatusTitle.setText(TridionHelper
							.getTridionString("fly.bookingError.checkWithCallCenter1"));
					final String message = TridionHelper.getTridionString("fly.bookingError.checkWithCallCenter2")
							.replaceAll(
									PNR,
									bookedDataCache.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr);
					mItineraryBookingConfirmationInfoTitle.setText(message);
				}
			}
		}

		// The claim row appears only for non-members who would earn miles. For example, 1200 miles
		// replaces {miles} through plain, non-regex replace. Html.fromHtml turns the <br/> into a
		// line break, and toString drops any other markup.
		final long totalMilesEarn = bookedDataCache.totalMilesEarn;
		if (!FareBrandingUtils.isSkywardMember() && totalMilesEarn > 0) {
			mItineraryBookConfirmClaim.setVisibility(View.VISIBLE);

			final String claimMilesMessage = TridionHelper
					.getTridionString("FL_BookingConfirmation_Claim.Skyward.Text").replace("{miles}",
							ReviewItineraryUtils.formatLong(totalMilesEarn))
					+ HTML_BREAK_LINE_STR;
			final String claimMilesTxt = claimMilesMessage
					+ TridionHelper.getTridionString("fly.member.becomeSkywardsMember");
			mItineraryBookConfirmClaim.setText(Html.fromHtml(claimMilesTxt).toString());
		} else {
			mItineraryBookConfirmClaim.setVisibility(View.GONE);

			findViewById(R.id.itinerary_book_confirm_claim_top_separator).setVisibility(View.GONE);
		}

		mItineraryBaggageAllowanceBaggageRulesLayout.setOnClickListener(this);
		mItineraryBaggageAllowanceBaggageRulesLayout.setText(TridionHelper
				.getTridionString("FL_ReviewItinerary.Baggageandfees.Baggagerules.Title"));

		mItineraryBaggageAllowancePassengerTypesLayout.setOnClickListener(this);
		mItineraryBookConfirmAirfare.setOnClickListener(this);

		// Only tax-breakdown countries make the tax row tappable, with a chevron and red text; in
		// other countries setRightSrc(0) removes the icon and the row gets no click listener.
		if (ReviewItineraryUtils.isTaxBreakdownCountry(bookedDataCache.flightList)) {
			mItineraryBookConfirmTaxes.setOnClickListener(this);
			mItineraryBookConfirmTaxes.setRightSrc(R.drawable.icn_shevron);
			mItineraryBookConfirmTaxes.setTextColor(getResources().getColor(R.color.emirates_red_color));
		} else {
			mItineraryBookConfirmTaxes.setRightSrc(0);
			mItineraryBookConfirmTaxes.setTextColor(getResources().getColor(R.color.normal_text_color));
		}

		// A null flight list counts as having no US airport, so the per-passenger-type baggage row
		// and its separator are hidden.
		final boolean hasDOT = bookedDataCache.flightList != null ? ReviewItineraryUtils.isDepartingArrivalAirportInCountry(
				"US", bookedDataCache.flightList) : false;
		if (hasDOT) {
			mItineraryBaggageAllowancePassengerTypesLayout.setVisibility(View.VISIBLE);
			findViewById(R.id.itinerary_baggage_allowance_passenger_types_seperator).setVisibility(View.VISIBLE);
		} else {
			mItineraryBaggageAllowancePassengerTypesLayout.setVisibility(View.GONE);
			findViewById(R.id.itinerary_baggage_allowance_passenger_types_seperator).setVisibility(View.GONE);
		}

		// The claim listener is set even when the row is hidden; onClick routes every registered
		// row by view id.
		mItineraryBookConfirmTermCondition.setOnClickListener(this);
		mItineraryBookConfirmClaim.setOnClickListener(this);
	}

	/**
	 * Returns true when the status matches any of the four strings, ignoring case; a null or
	 * unknown value returns false, so it falls through to the REVIEW test or to the call-centre
	 * texts.
	 */
	private boolean isETKTPaymentAccept(final String paymentStatus) {
		return "ACCEPT".equalsIgnoreCase(paymentStatus)
				|| "AUTHORISED".equalsIgnoreCase(paymentStatus)
				|| "PAYMENT ACCEPT".equalsIgnoreCase(paymentStatus)
				|| "PAYMENT ACCEPTED".equalsIgnoreCase(paymentStatus);
	}

	/**
	 * Returns HTML such as "USD<b> 150.00</b>": the currency in plain text, then a space and the
	 * fare-lock total in bold.
	 */
	private String buildFareLockAmountText() {
		final StringBuilder bulder = new StringBuilder();
		final ReviewItineraryDetails bookedDataCache = ReviewItineraryUtils.getDataFromCache();
		bulder.append(bookedDataCache.mainCurrency).append("<b> ");
		bulder.append(ReviewItineraryUtils.formatDecimal(ReviewItineraryUtils.getFareLockTotalAmount(), false)).append(
				"</b>");
		return bulder.toString();
	}

	/**
	 * Replaces only the first {fare_lock_duration} placeholder with the held-hours value; for
	 * example, "held for {fare_lock_duration} hours" with 72 gives "held for 72 hours". A message
	 * without the placeholder is returned unchanged.
	 */
	private String buildFareLockMessageText() {
		final StringBuilder bulder = new StringBuilder();
		final String ORG_FARE_LOCKED_DURATION = "{fare_lock_duration}";
		final String message = TridionHelper.getTridionString("FL_ReviewItinerary.fareLock.success.message");
		int indexBegin = message.indexOf(ORG_FARE_LOCKED_DURATION);

		if (indexBegin >= 0) {
			bulder.append(message.substring(0, indexBegin));

			bulder.append(ReviewItineraryUtils.getFareLockDurationHrsFromRetrieveDeliveryDetails());
			indexBegin += ORG_FARE_LOCKED_DURATION.length();
			bulder.append(message.substring(indexBegin));
			return bulder.toString();
		} else {
			return message;
		}
	}

	/**
	 * Hides the surcharge row and, if the layout contains one, its separator; the null check lets
	 * this run when no separator exists.
	 */
	public void hideCCSurcharge() {

		mItineraryBookConfirmCCSurcharge.setVisibility(View.GONE);

		if (findViewById(R.id.cc_surcharge_sep) != null) {
			findViewById(R.id.cc_surcharge_sep).setVisibility(View.GONE);
		}

	}

	/**
	 * Shows the surcharge row only when cached data exists, a surcharge response is present and
	 * the fare is not held; otherwise it falls back to hideCCSurcharge. The row shows
	 * totalCCSurcharge exactly as received, with no reformatting.
	 */
	public void showCCSurcharge() {

		final ReviewItineraryDetails bookedDataCache = ReviewItineraryUtils.getDataFromCache();
		if (bookedDataCache != null
				&& bookedDataCache.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes != null
				&& !bookedDataCache.isHoldMyFare) {
			mItineraryBookConfirmCCSurcharge.setVisibility(View.VISIBLE);

			if (findViewById(R.id.cc_surcharge_sep) != null) {
				findViewById(R.id.cc_surcharge_sep).setVisibility(View.VISIBLE);
			}

			mItineraryBookConfirmCCSurcharge
					.setRightText(bookedDataCache.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge);
		} else {
			hideCCSurcharge();
		}

	}

	/**
	 * Adds two days to the current date and formats it as the full weekday name, a two-digit day
	 * and a short month name.
	 */
	private String getNextTwoDayFromToday() {
		final Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_YEAR, 2);
		final String dateAfterThreeDay = ReviewItineraryUtils.formatDateByPattern("EEEE dd MMM", c.getTime());
		return dateAfterThreeDay;
	}

	/**
	 * Builds "<main currency> <formatted grand total>" from the cached total, without any card
	 * surcharge.
	 */
	private String buildTotalString(final ReviewItineraryDetails bookedDataCache) {
		final StringBuilder totalStr = new StringBuilder();

		totalStr.append(bookedDataCache.mainCurrency).append(BLANK)
				.append(ReviewItineraryUtils.formatDecimal(bookedDataCache.grandTotalMainCurrency, false));

		return totalStr.toString();
	}

	/**
	 * Builds the overview panel for one-way and return trips: trip name, route, vias, dates,
	 * booking reference, image, countdown, and check-in or hold status, then adds it to the
	 * container. A one-way trip reuses the outbound leg as the return leg, so the trip's end date
	 * comes from the outbound's last flight.
	 */
	private void buildTripOverviewPanel() {
		final ReviewItineraryDetails bookedDataCache = ReviewItineraryUtils.getDataFromCache();
		final List<BookFlightLegDTO> bookFlightLegList = bookedDataCache.flightList;

		// Held bookings (PTKT or LTKT) take their trip details from the PNR retrieval; all other
		// bookings take them from the payment-data response.
		final RetrievePnrDTO.Response.MyTripsDomainObject myTripsDomainObject = (("PTKT"
				.equalsIgnoreCase(bookedDataCache.selectedPaymentType) || "LTKT"
				.equalsIgnoreCase(bookedDataCache.selectedPaymentType)) ? bookedDataCache.retrievePNRDTO.response.tripsDomainObject
				: bookedDataCache.retrieveCPGDataDTO.response.tripsDomainObject);

		// At least one leg is required; get(0) throws IndexOutOfBoundsException on an empty list.
		final BookFlightLegDTO bookFlightLegDTO = bookFlightLegList.get(0);
		final BookFlightLegDTO bookFlightReturnLegDTO = (bookFlightLegList.size() > 1 ? bookFlightLegList.get(1)
				: bookFlightLegDTO);
		final FlightDetailsDTO[] flyDomainObjectArrayDeptLeg = bookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails;
		final FlightDetailsDTO[] flyDomainObjectArrayArrLeg = bookFlightReturnLegDTO.options.optionDetails[0].flights0020.flightDetails;

		final View tripOverviewView = inflate(mContext, R.layout.itinerary_booking_confirm_trip_overview, null);
		mItineraryBookConfirmContainer = (RelativeLayout) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_container);
		mItineraryBookConfirmImageViewCityImage = (FadeInFadeOutImageView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_imageView_cityImage);
		mItineraryBookConfirmRelativeLayoutTripNameView = (RelativeLayout) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_relativeLayout_tripNameView);
		mItineraryBookConfirmTextFieldTripName = (TextView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_textField_tripName);
		mItineraryBookConfirmTextFieldTripSummary = (TextView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_textField_tripSummary);
		mItineraryBookConfirmTextFieldSummaryViaLabel = (TextView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_textField_summaryViaLabel);
		mItineraryBookConfirmRelativeLayoutTripDetailsView = (RelativeLayout) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_relativeLayout_tripDetailsView);
		mItineraryBookConfirmTextFieldTripDate = (TextView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_textField_tripDate);
		mItineraryBookConfirmTextFieldBookingReference = (TextView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_textField_bookingReference);
		mItineraryBookConfirmLinearLayoutCountdown = (LinearLayout) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_linearLayout_countdown);
		mItineraryBookConfirmTextFieldCountDown = (TextView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_textField_countDown);
		mItineraryBookConfirmTextFieldToGoLabel = (TextView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_textField_toGoLabel);
		mItineraryBookConfirmSpecialContainer = tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_relativeLayout_tripDetailsView);
		mItineraryBookConfirmTextFieldSpecialOnHold = (TextView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_textField_specialOnHold);
		mItineraryBookConfirmTextFieldSpecial = (TextView) tripOverviewView
				.findViewById(R.id.itinerary_book_confirm_textField_special);

		mItineraryBookConfirmTextFieldToGoLabel.setText(TridionHelper
				.getTridionString("mytrips.tripdetails.timetofly"));

		// Without trip details the name is empty; otherwise it is the city for tripName, followed
		// by the localized trip word.
		final String tripNameString = (myTripsDomainObject != null && myTripsDomainObject.tripDetails != null ? ReviewItineraryUtils.getCityFromAirportCode(myTripsDomainObject.tripDetails.tripName)
				+ " " + TridionHelper.getTridionString("myTrips.ekToolBar.trip") : "");
		mItineraryBookConfirmTextFieldTripName.setText(tripNameString);
		mItineraryBookConfirmTextFieldSummaryViaLabel.setVisibility(View.GONE);

		final String depFrom = ReviewItineraryUtils.getCityFromAirportCode(bookFlightLegDTO.from.toUpperCase());
		final String depTo = ReviewItineraryUtils.getCityFromAirportCode(bookFlightLegDTO.to.toUpperCase());

		final String depDesce = depFrom + BLANK + TO_CITY + BLANK + depTo;
		mItineraryBookConfirmTextFieldTripSummary.setText(depDesce);

		// Vias are merged: all outbound vias first, then each return via not already present,
		// compared ignoring case. For example, outbound [DXB] and return [DXB, BAH] give [DXB,
		// BAH].
		final List<String> viaList = new ArrayList<String>();
		final List<String> viaListDeptLeg = new ArrayList<String>();
		final StringBuilder depViaStr = new StringBuilder();
		buildViaString(flyDomainObjectArrayDeptLeg, bookFlightLegDTO, viaListDeptLeg, depViaStr);
		viaList.addAll(viaListDeptLeg);
		if (bookFlightLegList.size() > 1) {
			final List<String> viaListArrLeg = new ArrayList<String>();
			final StringBuilder arrViaStr = new StringBuilder();
			buildViaString(flyDomainObjectArrayArrLeg, bookFlightReturnLegDTO, viaListArrLeg, arrViaStr);

			for (String arrVia : viaListArrLeg) {
				boolean checkArr = false;
				for (String deptVia : viaListDeptLeg) {
					if (arrVia.equalsIgnoreCase(deptVia)) {
						checkArr = true;
						break;
					}
				}
				if (!checkArr) {
					viaList.add(arrVia);
				}
			}
		}

		// Rendered as "<via word> cityA & cityB"; the label stays hidden, as set above, when there
		// are no vias.
		if (viaList.size() > 0) {
			final StringBuilder viaStr = new StringBuilder();
			viaStr.append(TridionHelper.getTridionString("mytrips.tripdetails.viaDest") + BLANK);

			viaStr.append(ReviewItineraryUtils.getCityFromAirportCode(viaList.get(0).toUpperCase()));
			for (int i = 1; i < viaList.size(); i++) {
				viaStr.append(BLANK).append(VIA_CONNECTION_STR).append(BLANK);
				viaStr.append(ReviewItineraryUtils.getCityFromAirportCode(viaList.get(i).toUpperCase()));
			}
			mItineraryBookConfirmTextFieldSummaryViaLabel.setText(viaStr.toString());
			mItineraryBookConfirmTextFieldSummaryViaLabel.setVisibility(View.VISIBLE);
		}

		// The displayed span runs from the first outbound departure to the last flight's arrival
		// on the return leg.
		final String depDate = flyDomainObjectArrayDeptLeg[0].deptDate;
		final String arrDate = flyDomainObjectArrayArrLeg[flyDomainObjectArrayArrLeg.length - 1].arrDate;

		// Dates arrive as yyyy/MM/dd and are rewritten to yyyy-MM-dd'T'HH:mm:ss, the form the
		// travel-date formatter takes.
		final String formatedDepDate = ReviewItineraryUtils.formatDateStringToOtherFormat(depDate, "yyyy/MM/dd",
				"yyyy-MM-dd'T'HH:mm:ss");
		final String formatedArrDate = ReviewItineraryUtils.formatDateStringToOtherFormat(arrDate, "yyyy/MM/dd",
				"yyyy-MM-dd'T'HH:mm:ss");

		final Locale currentLocale = getContext().getResources().getConfiguration().locale;
		mItineraryBookConfirmTextFieldTripDate.setText(DateUtils.getPresentationFormatForTravelDate(formatedDepDate,
				formatedArrDate, currentLocale));

		final String bookingReferenceStr = TridionHelper.getTridionString("mytrips.triplist.bookingReference")
				+ BLANK + bookedDataCache.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr;
		mItineraryBookConfirmTextFieldBookingReference.setText(bookingReferenceStr);

		final String tripImageString = (myTripsDomainObject != null && myTripsDomainObject.tripDetails != null ? myTripsDomainObject.tripDetails.tripImage
				: "");
		final String imageURL = ServicesHolder.getTridionTripsUtils().getImageUrl(tripImageString);
		// The image and its tap handler are set only when the trip image resolves to a non-empty
		// URL.
		if (ReviewItineraryUtils.isNotEmpty(imageURL)) {
			ImageLoader.getInstance().displayImage(imageURL, mItineraryBookConfirmImageViewCityImage);

			mItineraryBookConfirmImageViewCityImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View v) {

					mBookingConfirmationListener.onClickTripReviewImage();
				}
			});
		}

		// The time zone of the first outbound departure airport drives both the countdown and the
		// check-in test below.
		final float airportTimeZone = ServicesHolder.getTridionTripsUtils().getTimeZoneFromAirport(
				flyDomainObjectArrayDeptLeg[0].deptAirport);
		// Index of the last outbound flight; the countdown's end time uses the outbound arrival,
		// not the return.
		final int flightCount = flyDomainObjectArrayDeptLeg.length - 1;
		final String dateFormatPattern = "yyyy/MM/dd'T'HHmm";
		final SimpleDateFormat format = new SimpleDateFormat(dateFormatPattern, Locale.US);

		// Date and time are joined with T to match the yyyy/MM/dd'T'HHmm parser; a time of 0930
		// gives a string ending in T0930.
		String flightDepartingDateTime = flyDomainObjectArrayDeptLeg[0].deptDate.concat(DATE_FORMAT_T_SEPARATOR)
				.concat(flyDomainObjectArrayDeptLeg[0].deptTime);
		final String flightArrivalTime = flyDomainObjectArrayDeptLeg[flightCount].arrDate.concat(
				DATE_FORMAT_T_SEPARATOR).concat(flyDomainObjectArrayDeptLeg[flightCount].arrTime);

		// On ParseException the countdown stays empty, so the countdown and its label are hidden,
		// and flightDepartingDateTime keeps its unconverted yyyy/MM/dd'T'HHmm form.
		String countdown = "";
		try {
			final Date nextFlightLegDepartTime = format.parse(flightDepartingDateTime);
			flightDepartingDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
					.format(nextFlightLegDepartTime);

			final String arrivalDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(format
					.parse(flightArrivalTime));
			final DateUtility utilDateCountDown = new DateUtility();
			countdown = utilDateCountDown.getTimeIntervalBetweenTwoDates(mContext, airportTimeZone,
					flightDepartingDateTime, arrivalDateTime);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (!countdown.isEmpty()) {
			mItineraryBookConfirmTextFieldCountDown.setVisibility(View.VISIBLE);
			mItineraryBookConfirmTextFieldToGoLabel.setVisibility(View.VISIBLE);
			mItineraryBookConfirmTextFieldCountDown.setText(countdown);
		} else {
			mItineraryBookConfirmTextFieldCountDown.setVisibility(View.GONE);
			mItineraryBookConfirmTextFieldToGoLabel.setVisibility(View.GONE);
		}

		// An open check-in takes priority over the hold text; otherwise only held bookings get the
		// red hold label, plus the remaining time when both expiry parts are present.
		if (FareBrandingUtils.isCheckInAvailable(airportTimeZone, flightDepartingDateTime, "yyyy-MM-dd'T'HH:mm:ss")) {
			mItineraryBookConfirmTextFieldSpecialOnHold.setVisibility(View.VISIBLE);
			mItineraryBookConfirmTextFieldSpecialOnHold.setText(TridionHelper
					.getTridionString("mytrips.triplist.CheckInOpen"));
			mItineraryBookConfirmTextFieldSpecialOnHold.setTextColor(getResources().getColor(R.color.normal_text_color));
			mItineraryBookConfirmTextFieldSpecial.setVisibility(View.GONE);

		} else {
			if ("LTKT".equalsIgnoreCase(bookedDataCache.selectedPaymentType)
					|| "PTKT".equalsIgnoreCase(bookedDataCache.selectedPaymentType)) {
				mItineraryBookConfirmTextFieldSpecialOnHold.setVisibility(View.VISIBLE);
				mItineraryBookConfirmTextFieldSpecialOnHold.setText(TridionHelper
						.getTridionString("mytrips.tripdetails.flight.onhold"));
				mItineraryBookConfirmTextFieldSpecialOnHold.setTextColor(getResources().getColor(
						R.color.emirates_red_color));

				final String expDate = bookedDataCache.retrievePNRDTO.response.flyDomainObject.pnrDetails.expDate;
				final String expTime = bookedDataCache.retrievePNRDTO.response.flyDomainObject.pnrDetails.expTime;

				if (ReviewItineraryUtils.isNotEmpty(expDate) && ReviewItineraryUtils.isNotEmpty(expTime)) {
					// For example, yyyy/MM/dd and 14:30 become yyyyMMdd1430, which matches
					// YYYYMMDDHHMM.
					final String expDateTime = expDate.replaceAll(SPLASH, "") + expTime.replaceAll(DOUBLE_POINT, "");
					final String dayDiff = FareBrandingUtils.getTimeIntervalWithCityCodeInDaysHrsMins(mContext,
							airportTimeZone, expDateTime, YYYYMMDDHHMM);
					mItineraryBookConfirmTextFieldSpecial
							.setText(TridionHelper.getTridionString("mytrips.triplist.holdBookingExpire") + BLANK
									+ dayDiff);
				}
			}
		}

		// Added last, so the panel joins the container already filled in.
		mItineraryBookingConfirmationTripOverviewContainer.addView(tripOverviewView);

	}

	/**
	 * Multi-city variant: the summary lists every leg with its vias, and the dates run from the
	 * first flight's departure to the final arrival of the last leg. Nothing is added when there
	 * are no legs. Unlike the single-trip panel, the trip image gets no tap handler.
	 */
	private void buildTripOverviewPanelForMultiCity() {
		final ReviewItineraryDetails bookedDataCache = ReviewItineraryUtils.getDataFromCache();
		final List<BookFlightLegDTO> bookFlightLegList = bookedDataCache.flightList;
		final int numberOfLegs = bookFlightLegList.size();
		if (numberOfLegs > 0) {
			final RetrievePnrDTO.Response.MyTripsDomainObject myTripsDomainObject = (("PTKT"
					.equalsIgnoreCase(bookedDataCache.selectedPaymentType) || "LTKT"
					.equalsIgnoreCase(bookedDataCache.selectedPaymentType)) ? bookedDataCache.retrievePNRDTO.response.tripsDomainObject
					: bookedDataCache.retrieveCPGDataDTO.response.tripsDomainObject);

			final BookFlightLegDTO firstLegBookFlightLegDTO = bookFlightLegList.get(0);
			final BookFlightLegDTO endLegBookFlightLegDTO = bookFlightLegList.get(numberOfLegs - 1);

			// For getting origin and destination
			final FlightDetailsDTO firstFlightDetailsDTO = firstLegBookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails[0];
			final FlightDetailsDTO[] flightDetailsDTOArray = endLegBookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails;
			final FlightDetailsDTO arrivingFlightDetailsDTO = flightDetailsDTOArray[flightDetailsDTOArray.length - 1];

			// For trip image
			final String tripImageString = (myTripsDomainObject != null && myTripsDomainObject.tripDetails != null ? myTripsDomainObject.tripDetails.tripImage
					: "");
			final String imageURL = ServicesHolder.getTridionTripsUtils().getImageUrl(tripImageString);

			// For trip name
			final String tripNameString = (myTripsDomainObject != null && myTripsDomainObject.tripDetails != null ? ReviewItineraryUtils.getCityFromAirportCode(myTripsDomainObject.tripDetails.tripName)
					+ " " + TridionHelper.getTridionString("myTrips.ekToolBar.trip")
					: "");

			// For origin to destination string "ORG>STOPOVERPOINT>DEST"
			final StringBuilder stringBuilder = new StringBuilder();
			// For example, legs A>B, B>C and D>E with no vias give "A > B > C, D > E". A leg whose
			// origin differs from the previous destination starts a new segment after a comma, and
			// a leg's vias appear as their own "> " step before its destination.
			final BookFlightLegDTO bookFlightLeg = bookFlightLegList.get(0);
			stringBuilder.append(ReviewItineraryUtils.getCityFromAirportCode(bookFlightLeg.from.toUpperCase()));
			stringBuilder.append(BLANK).append(TO_CITY).append(BLANK);
			stringBuilder.append(ReviewItineraryUtils.getCityFromAirportCode(bookFlightLeg.to.toUpperCase()));
			String disFrom = bookFlightLeg.to;
			for (int i = 1; i < bookFlightLegList.size(); i++) {
				final BookFlightLegDTO bookFlightLegDTO = bookFlightLegList.get(i);
				final FlightDetailsDTO[] flightDetailsDTOArr = bookFlightLegDTO.options.optionDetails[0].flights0020.flightDetails;
				if (!bookFlightLegDTO.from.toUpperCase().equalsIgnoreCase(disFrom)) {
					stringBuilder.append(COMMA_BLANK);
					stringBuilder.append(ReviewItineraryUtils.getCityFromAirportCode(bookFlightLegDTO.from.toUpperCase()));
				}

				final List<String> legViaList = new ArrayList<String>();
				final StringBuilder legViaStr = new StringBuilder();
				buildViaString(flightDetailsDTOArr, bookFlightLegDTO, legViaList, legViaStr);
				if (legViaStr.length() > 0) {
					stringBuilder.append(BLANK).append(TO_CITY).append(BLANK);
					stringBuilder.append(legViaStr.toString());
				}

				stringBuilder.append(BLANK).append(TO_CITY).append(BLANK);
				stringBuilder.append(ReviewItineraryUtils.getCityFromAirportCode(bookFlightLegDTO.to.toUpperCase()));
				disFrom = bookFlightLegDTO.to;
			}
			final String strOriginToDestination = stringBuilder.toString();

			// For date format
			final String depDate = firstFlightDetailsDTO.deptDate;
			final String arrDate = arrivingFlightDetailsDTO.arrDate;

			final String formatedDepDate = ReviewItineraryUtils.formatDateStringToOtherFormat(depDate,
					"yyyy/MM/dd", "yyyy-MM-dd'T'HH:mm:ss");
			final String formatedArrDate = ReviewItineraryUtils.formatDateStringToOtherFormat(arrDate,
					"yyyy/MM/dd", "yyyy-MM-dd'T'HH:mm:ss");

			final Locale currentLocale = getContext().getResources().getConfiguration().locale;
			final Spanned spannedDate = DateUtils.getPresentationFormatForTravelDate(formatedDepDate, formatedArrDate,
					currentLocale);

			// For Booking Reference
			final String strBookingReference = TridionHelper
					.getTridionString("mytrips.triplist.bookingReference")
					+ BLANK + bookedDataCache.retrievePNRDTO.response.flyDomainObject.pnrDetails.pnr;

			// The time zone comes from the first leg's origin code and is used for the countdown
			// and the check-in test.
			final float airportTimeZone = ServicesHolder.getTridionTripsUtils().getTimeZoneFromAirport(
					firstLegBookFlightLegDTO.from);

			final String dateFormatPattern = "yyyy/MM/dd'T'HHmm";
			final SimpleDateFormat format = new SimpleDateFormat(dateFormatPattern, Locale.US);

			String flightDepartingDateTime = firstFlightDetailsDTO.deptDate.concat(DATE_FORMAT_T_SEPARATOR).concat(
					firstFlightDetailsDTO.deptTime);
			final String flightArrivalTime = arrivingFlightDetailsDTO.arrDate.concat(DATE_FORMAT_T_SEPARATOR).concat(
					arrivingFlightDetailsDTO.arrTime);

			String countdown = "";
			try {
				// Same T-joined parsing as the single-trip panel; on failure the countdown is
				// empty and both countdown views are hidden.
				final Date nextFlightLegDepartTime = format.parse(flightDepartingDateTime);
				flightDepartingDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
						.format(nextFlightLegDepartTime);

				final String arrivalDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(format
						.parse(flightArrivalTime));
				final DateUtility utilDateCountDown = new DateUtility();
				countdown = utilDateCountDown.getTimeIntervalBetweenTwoDates(mContext, airportTimeZone,
						flightDepartingDateTime, arrivalDateTime);

			} catch (ParseException e) {
				e.printStackTrace();
			}

			// The shared view fields are reassigned to this inflated panel's children, so they
			// always point to the most recently built panel.
			final View tripOverviewView = inflate(mContext, R.layout.itinerary_booking_confirm_trip_overview, null);
			mItineraryBookConfirmContainer = (RelativeLayout) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_container);
			mItineraryBookConfirmImageViewCityImage = (FadeInFadeOutImageView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_imageView_cityImage);
			mItineraryBookConfirmRelativeLayoutTripNameView = (RelativeLayout) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_relativeLayout_tripNameView);
			mItineraryBookConfirmTextFieldTripName = (TextView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_textField_tripName);
			mItineraryBookConfirmTextFieldTripSummary = (TextView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_textField_tripSummary);
			mItineraryBookConfirmTextFieldSummaryViaLabel = (TextView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_textField_summaryViaLabel);
			mItineraryBookConfirmRelativeLayoutTripDetailsView = (RelativeLayout) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_relativeLayout_tripDetailsView);
			mItineraryBookConfirmTextFieldTripDate = (TextView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_textField_tripDate);
			mItineraryBookConfirmTextFieldBookingReference = (TextView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_textField_bookingReference);
			mItineraryBookConfirmLinearLayoutCountdown = (LinearLayout) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_linearLayout_countdown);
			mItineraryBookConfirmTextFieldCountDown = (TextView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_textField_countDown);
			mItineraryBookConfirmTextFieldToGoLabel = (TextView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_textField_toGoLabel);
			mItineraryBookConfirmSpecialContainer = tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_relativeLayout_tripDetailsView);
			mItineraryBookConfirmTextFieldSpecialOnHold = (TextView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_textField_specialOnHold);
			mItineraryBookConfirmTextFieldSpecial = (TextView) tripOverviewView
					.findViewById(R.id.itinerary_book_confirm_textField_special);

			mItineraryBookConfirmTextFieldToGoLabel.setText(TridionHelper
					.getTridionString("mytrips.tripdetails.timetofly"));

			mItineraryBookConfirmTextFieldTripName.setText(tripNameString);
			mItineraryBookConfirmTextFieldSummaryViaLabel.setVisibility(View.GONE);
			mItineraryBookConfirmTextFieldTripSummary.setText(strOriginToDestination);
			mItineraryBookConfirmTextFieldTripDate.setText(spannedDate);
			mItineraryBookConfirmTextFieldBookingReference.setText(strBookingReference);

			if (ReviewItineraryUtils.isNotEmpty(imageURL)) {
				ImageLoader.getInstance().displayImage(imageURL, mItineraryBookConfirmImageViewCityImage);
			}

			if (!countdown.isEmpty()) {
				mItineraryBookConfirmTextFieldCountDown.setVisibility(View.VISIBLE);
				mItineraryBookConfirmTextFieldToGoLabel.setVisibility(View.VISIBLE);
				mItineraryBookConfirmTextFieldCountDown.setText(countdown);
			} else {
				mItineraryBookConfirmTextFieldCountDown.setVisibility(View.GONE);
				mItineraryBookConfirmTextFieldToGoLabel.setVisibility(View.GONE);
			}

			if (FareBrandingUtils.isCheckInAvailable(airportTimeZone, flightDepartingDateTime, "yyyy-MM-dd'T'HH:mm:ss")) {
				mItineraryBookConfirmTextFieldSpecialOnHold.setVisibility(View.VISIBLE);
				mItineraryBookConfirmTextFieldSpecialOnHold.setText(TridionHelper
						.getTridionString("mytrips.triplist.CheckInOpen"));
				mItineraryBookConfirmTextFieldSpecialOnHold.setTextColor(getResources().getColor(
						R.color.normal_text_color));
				mItineraryBookConfirmTextFieldSpecial.setVisibility(View.GONE);
			} else {
				if ("LTKT".equalsIgnoreCase(bookedDataCache.selectedPaymentType)
						|| "PTKT".equalsIgnoreCase(bookedDataCache.selectedPaymentType)) {
					mItineraryBookConfirmTextFieldSpecialOnHold.setVisibility(View.VISIBLE);
					mItineraryBookConfirmTextFieldSpecialOnHold.setText(TridionHelper
							.getTridionString("mytrips.triplist.OnHold"));
					mItineraryBookConfirmTextFieldSpecialOnHold.setTextColor(getResources().getColor(
							R.color.emirates_red_color));

					final String expDate = bookedDataCache.retrievePNRDTO.response.flyDomainObject.pnrDetails.expDate;
					final String expTime = bookedDataCache.retrievePNRDTO.response.flyDomainObject.pnrDetails.expTime;

					if (ReviewItineraryUtils.isNotEmpty(expDate) && ReviewItineraryUtils.isNotEmpty(expTime)) {
						final String expDateTime = expDate.replaceAll(SPLASH, "")
								+ expTime.replaceAll(DOUBLE_POINT, "");
						final String dayDiff = FareBrandingUtils.getTimeIntervalWithCityCodeInDaysHrsMins(mContext,
								airportTimeZone, expDateTime, YYYYMMDDHHMM);
						mItineraryBookConfirmTextFieldSpecial
								.setText(TridionHelper
										.getTridionString("mytrips.triplist.holdBookingExpire") + BLANK + dayDiff);
					}
				}
			}
			mItineraryBookingConfirmationTripOverviewContainer.addView(tripOverviewView);
		}
	}

	/**
	 * Exactly one passenger gets a single panel with its indicator hidden; any other count,
	 * including zero, gets the multi panel with the whole list.
	 */
	private void buildPassengerPanel() {

		final ReviewItineraryDetails bookedDataCache = ReviewItineraryUtils.getDataFromCache();
		final List<PassengerDetails> passengerList = bookedDataCache.getPassengerList();

		if (passengerList.size() == ONE) {
			final SinglePassengerPanel singlePassengerPanel = new SinglePassengerPanel(mContext);
			singlePassengerPanel.update(passengerList.get(0));
			singlePassengerPanel.setIndicatorVisibility(View.GONE);
			mItineraryBookingConfirmationPassengerContainer.addView(singlePassengerPanel);

		} else {
			final MultiPassengerPanel multiPassengerPanel = new MultiPassengerPanel(mContext);
			multiPassengerPanel.add(bookedDataCache.getPassengerList());
			mItineraryBookingConfirmationPassengerContainer.addView(multiPassengerPanel);
		}
	}

	/**
	 * Collects into viaList each flight departure, flight arrival and stopover point that is
	 * neither the leg's origin nor its destination (compared ignoring case). Duplicates are
	 * checked with an exact contains. It then appends the city names, joined by ", ", to viaStr.
	 * For example, flights A>B and B>C on a leg A>C yield [B]. Callers pass empty collectors.
	 */
	private void buildViaString(final FlightDetailsDTO[] flyDomainObjectArray, final BookFlightLegDTO bookFlightLegDTO,
			final List<String> viaList, final StringBuilder viaStr) {

		for (int i = 0; i < flyDomainObjectArray.length; i++) {
			// via add from departure airport

			if (!bookFlightLegDTO.from.equalsIgnoreCase(flyDomainObjectArray[i].deptAirport)
					&& !bookFlightLegDTO.to.equalsIgnoreCase(flyDomainObjectArray[i].deptAirport)
					&& !viaList.contains(flyDomainObjectArray[i].deptAirport)) {
				viaList.add(flyDomainObjectArray[i].deptAirport);
			}
			// via add from arrival airport
			if (!bookFlightLegDTO.from.equalsIgnoreCase(flyDomainObjectArray[i].arrAirport)
					&& !bookFlightLegDTO.to.equalsIgnoreCase(flyDomainObjectArray[i].arrAirport)
					&& !viaList.contains(flyDomainObjectArray[i].arrAirport)) {
				viaList.add(flyDomainObjectArray[i].arrAirport);
			}

			final FlightDetailsDTO.StopOvers[] stopOverArray = flyDomainObjectArray[i].stopOvers;
			if (stopOverArray != null) {
				for (int j = 0; j < stopOverArray.length; j++) {

					if (!bookFlightLegDTO.from.equalsIgnoreCase(stopOverArray[j].depPoint)
							&& !bookFlightLegDTO.to.equalsIgnoreCase(stopOverArray[j].depPoint)
							&& !viaList.contains(stopOverArray[j].depPoint)) {
						viaList.add(stopOverArray[j].depPoint);
					}
					if (!bookFlightLegDTO.from.equalsIgnoreCase(stopOverArray[j].arrPoint)
							&& !bookFlightLegDTO.to.equalsIgnoreCase(stopOverArray[j].arrPoint)
							&& !viaList.contains(stopOverArray[j].arrPoint)) {
						viaList.add(stopOverArray[j].arrPoint);
					}
				}
			}
		}

		// The separator goes before every name except the first, so a single via has no comma.
		for (int k = 0; k < viaList.size(); k++) {
			if (k > 0) {
				viaStr.append(COMMA_BLANK);
			}
			viaStr.append(ReviewItineraryUtils.getCityFromAirportCode(viaList.get(k)));
		}
	}

	/**
	 * Must be set before the view-my-trips button or the trip image is tapped, because those
	 * handlers call this listener without a null check.
	 */
	public void setBookingConfirmationListener(final BookingConfirmationListener bookingConfirmationListener) {
		mBookingConfirmationListener = bookingConfirmationListener;
	}

	/**
	 * Callbacks the host screen implements. onClick forwards each tappable row to the matching
	 * method, and onClickTripReviewImage serves both the trip image and the view-my-trips button.
	 */
	public interface BookingConfirmationListener {
		public void onClickBaggageAllowanceRules();

		public void onClickPassengerType();

		public void onClickAirfare();

		public void onClickTaxAndFee();

		public void onClickTermAndCondition();

		public void onClickClaimMile();

		public void onClickTripReviewImage();
	}

	/**
	 * Shows or hides the on-time-performance row together with its separator views; the host
	 * decides when.
	 */
	public void checkOTP(final boolean isShow) {
		if (isShow) {
			findViewById(R.id.itinerary_book_confirm_otp_top_separator).setVisibility(View.VISIBLE);
			mOntimePerformancePanel.setVisibility(View.VISIBLE);
			mOntimePerformanceSeparator.setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.itinerary_book_confirm_otp_top_separator).setVisibility(View.GONE);
			mOntimePerformancePanel.setVisibility(View.GONE);
			mOntimePerformanceSeparator.setVisibility(View.GONE);

		}
	}

	/**
	 * Adds the parsed surcharge to the main-currency total. Commas are stripped first, so
	 * "1,250.50" parses as 1250.5. An unparsable or non-positive surcharge shows the plain total,
	 * and so does a missing surcharge response.
	 */
	private void updateMainCurrencyPriceWithSurcharge() {
		// Called from bindInformation only when isSurchargeShown is set; it writes the same total
		// field that the no-surcharge path fills directly.
		final ReviewItineraryDetails bookedDataCache = ReviewItineraryUtils.getDataFromCache();
		if (bookedDataCache.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes != null) {
			double surchargePriceDouble;
			try {
				final String surchargePrice = bookedDataCache.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge.replace(
						",", "");
				surchargePriceDouble = Double.parseDouble(surchargePrice);
			} catch (final Exception ex) {
				ex.printStackTrace();
				surchargePriceDouble = 0;
			}

			// For example, a total of 1000 and a surcharge of "20.00" show 1020.
			if (surchargePriceDouble > 0) {
				final double updatedMainPrice = surchargePriceDouble + bookedDataCache.grandTotalMainCurrency;
				mItineraryBookConfirmWeightValue.setText(ReviewItineraryUtils.formatDecimal(updatedMainPrice,
						false));
			} else {
				mItineraryBookConfirmWeightValue.setText(ReviewItineraryUtils.formatDecimal(
						bookedDataCache.grandTotalMainCurrency, false));
			}
		} else {
			mItineraryBookConfirmWeightValue.setText(ReviewItineraryUtils.formatDecimal(
					bookedDataCache.grandTotalMainCurrency, false));
		}
	}

	/**
	 * Converts the main-currency surcharge into the second currency at the rate implied by the two
	 * grand totals. For example, main 1000, second 272.5 and surcharge 20 give a rate of 3.6697, a
	 * converted surcharge of 5.45 and a displayed 277.95. A failed parse leaves the surcharge at
	 * 0, so the plain second total is shown.
	 */
	private void updateSecondCurrencyPriceWithSurcharge() {
		final ReviewItineraryDetails bookedDataCache = ReviewItineraryUtils.getDataFromCache();
		if (bookedDataCache.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes != null) {
			double updatedSecondCurrencyPrice = bookedDataCache.grandTotalSecondCurrency;
			double surchargePriceDouble = 0;
			try {
				final String surchargePrice = bookedDataCache.retrieveDeliveryDetailsDTO.response.flyDomainObject.deliveryOptions.ccSurchargeRes.totalCCSurcharge.replace(
						",", "");
				surchargePriceDouble = Double.parseDouble(surchargePrice);

				// get the exchanged rate
				final double exchangedRate = bookedDataCache.grandTotalMainCurrency
						/ updatedSecondCurrencyPrice;
				// get the surcharge price in exchanged currency
				final double surchargePriceInSecondCurrency = surchargePriceDouble / exchangedRate;

				updatedSecondCurrencyPrice = surchargePriceInSecondCurrency + updatedSecondCurrencyPrice;
			} catch (final Exception ex) {
				ex.printStackTrace();
			}

			// A positive surcharge changes the label only when the new total is also positive;
			// otherwise the label keeps its earlier text.
			if (surchargePriceDouble > 0) {
				if (updatedSecondCurrencyPrice > 0) {
					mItineraryBookConfirmTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(
							updatedSecondCurrencyPrice, false));
				}
			} else {
				mItineraryBookConfirmTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(
						bookedDataCache.grandTotalSecondCurrency, false));
			}
		} else {
			mItineraryBookConfirmTextViewApprxValue.setText(ReviewItineraryUtils.formatDecimal(
					bookedDataCache.grandTotalSecondCurrency, false));
		}
	}

	/**
	 * Dispatches by view id, and each listener call is null-checked. The claim case continues into
	 * default, which only breaks.
	 */
	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.itinerary_baggage_allowance_baggage_rules_layout: {
			if (mBookingConfirmationListener != null) {
				mBookingConfirmationListener.onClickBaggageAllowanceRules();
			}
		}
			break;
		case R.id.itinerary_baggage_allowance_passenger_types_layout: {
			if (mBookingConfirmationListener != null) {
				mBookingConfirmationListener.onClickPassengerType();
			}
		}
			break;

		case R.id.itinerary_book_confirm_airfare: {
			if (mBookingConfirmationListener != null) {
				mBookingConfirmationListener.onClickAirfare();
			}
		}
			break;

		case R.id.itinerary_book_confirm_taxes: {
			if (mBookingConfirmationListener != null) {
				mBookingConfirmationListener.onClickTaxAndFee();
			}
		}
			break;

		case R.id.itinerary_book_confirm_term_condition: {
			if (mBookingConfirmationListener != null) {
				mBookingConfirmationListener.onClickTermAndCondition();
			}
		}
			break;

		case R.id.itinerary_book_confirm_otp:
			if (mOnTimePerformanceListener != null) {
				mOnTimePerformanceListener.onOTPTouched();
			}
			break;

		case R.id.itinerary_book_confirm_claim:
			if (mBookingConfirmationListener != null) {
				mBookingConfirmationListener.onClickClaimMile();
			}

		default:
			break;
		}
	}

	/**
	 * Stores the receiver for on-time-performance taps; passing null turns those taps into no-ops.
	 */
	public void setmOntimePerformanceListener(final OnTimePerformanceListener onTimePerformanceListener) {
		mOnTimePerformanceListener = onTimePerformanceListener;
	}

	/**
	 * Returns the context stored by the constructor.
	 */
	public Context getViewContext() {
		return mContext;
	}

	/**
	 * Callback for the host: fired from onClick for each tap on the on-time-performance row, once
	 * a listener is set.
	 */
	public interface OnTimePerformanceListener {
		/**
		 * Every time On time performance panel touch.
		 */
		public void onOTPTouched();

	}
}
