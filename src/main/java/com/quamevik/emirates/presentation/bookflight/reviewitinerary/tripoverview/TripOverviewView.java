/*
 * Renders the trip summary as a vertical layout, with one inflated leg view per cached flight and
 * a miles-earned panel below. onFinishInflate binds the fixed child views, sets their static texts
 * and then builds every leg from the cached itinerary details; initilizeLeg ends by calling
 * updateMileEarn. The per-leg lists mListCabinClassTxtViews and mListUpgradeCheckBoxes are indexed
 * by leg position, and updateCabinClass, restoreUpgradeStatus and hasUpgrade depend on that
 * indexing. Clicks and upgrade checkbox changes go to a TripOverviewListener set through
 * setListener, and mIsForceChecked lets restoreUpgradeStatus flip a checkbox without forwarding
 * the change.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.request.vo.SearchObject;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BookFlightLegDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.FlightDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.OptionDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.GetMilesQuoteDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveFareResultsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch.RetrieveMilesAccrualBDDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.LinearLayoutCorrectSpace;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryListener;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultViewGroup;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.CabinClass;
import com.dalrobex.presentation.custom.component.TitleWithNextIndicatorView;
import com.quamevik.emirates.presentation.custom.module.FareFamiliesPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for the trip overview panel. A subclass supplies the inflated layout holding the
 * ids looked up here and decides through mIsUpgradeFlightShowing whether upgrade offers are shown.
 */
public abstract class TripOverviewView extends LinearLayoutCorrectSpace implements View.OnClickListener {

	/**
	 * String key used by applyBrandTextAndColor when a multi-city leg's segments differ in cabin,
	 * which the leg loop marks with the code "MIXED_CLASS".
	 */
	public static final String MIXED_CLASS_TRIDION_KEY = "FL_ReviewItinerary.MixedCabinClass.Text";
	/**
	 * Sentinel brand code that makes applyBrandTextAndColor skip the brand lookup and show only
	 * the plain cabin text.
	 */
	public static final String BRAND_UNKNOWN = "Brand_Unknown";
	/**
	 * A quoted flight number ending in this suffix triggers the three-pass fallback matching in
	 * updateMileEarn instead of an exact flight number match.
	 */
	public static final String TRIPLE_ZEROS = "000";
	/**
	 * Itinerary type codes from the miles quote. For a return trip ("RE"), OUT only matches leg 0
	 * and IN only matches leg 1.
	 */
	public static final String IN = "IN";
	public static final String OUT = "OT";
	/**
	 * Used in the stop count, which is segments minus ONE plus the intermediate stops of every
	 * segment.
	 */
	public static final int ONE = 1;
	/**
	 * Cabin class codes that contain a comma are cut down to their first character, so "J,J"
	 * becomes "J".
	 */
	public static final String COMMA = ",";
	public static final String STAR = "*";
	/**
	 * Joins the flight numbers of a leg's segments into one string, such as "101-202", which is
	 * compared with the quoted flight number.
	 */
	public static final String FLIGHT_CONNECTOR = "-";

	/**
	 * Clickable container whose clicks reach onPanelClick through onClick.
	 */
	private LinearLayout mTripOverviewMileBreakdownLayout;

	/**
	 * Whole earn section. updateMileEarn hides it when the total is zero or the fare is paid with
	 * miles.
	 */
	private View mTripOverviewEarnContainer;

	/**
	 * Legend star and next-day text under the legs. These are shown only when at least one leg
	 * arrives on a different date than it departs.
	 */
	private TextView mItineraryTripOverviewTextviewStar;

	private TextView mItineraryTripOverviewTextviewNextDay;

	/**
	 * This field and the other per-leg view fields below it are reassigned on each pass of the leg
	 * loop, so after initilizeLeg they point at the last leg's views.
	 */
	private LinearLayout mItineraryTripOverviewLegDateTimeInfo;

	private TextView mItineraryTripOverviewTextviewDepartingClass;

	private LinearLayout mItineraryTripOverviewLegsContainer;

	/**
	 * Set on a leg's arrow when its fare families panel collapses. It is loaded from icn_open_red,
	 * and mArrowOpenImage is loaded from icn_close_red.
	 */
	private Drawable mArrowCloseImage;

	private Drawable mArrowOpenImage;

	private LinearLayout mItineraryTripOverviewLayoutNextDay;

	private View mItineraryTripOverviewLegLeftLine;

	private TextView mItineraryTripOverviewTextviewDepartingTotalTime;

	private TextView mItineraryTripOverviewTextviewDepartingToTime;

	private TextView mItineraryTripOverviewTextviewDepartingFromTime;

	private TextView mItineraryTripOverviewTextviewDepartingTotalStop;

	private TextView mItineraryTripOverviewTextviewDepartingFlightDate;

	private ImageView mItineraryTripOverviewImageviewPlane;

	private TextView mItineraryTripOverviewTextviewDepartingTo;

	private TextView mItineraryTripOverviewTextviewDepartingFrom;

	private TextView mItineraryTripOverviewTextviewDepartingText;

	private TextView mItineraryTripOverviewTextviewTierMilesValue;

	private TextView mItineraryTripOverviewTextviewTierMilesText;

	private TextView mItineraryTripOverviewTextviewSkywardAndBonusMilesValue;

	private TextView mItineraryTripOverviewTextviewEarn;

	private TextView mItineraryTripOverviewTextviewSkywardAndBonusMilesText;

	private ImageView mItineraryTripOverviewImageviewEarnMiles;

	/**
	 * On-time performance panel. checkOTP shows it together with seprator1, and its clicks reach
	 * onOTPTouched.
	 */
	private TitleWithNextIndicatorView mOntimePerformancePanel;

    private ReviewItineraryListener mReviewItineraryListener;

	/**
	 * Kept for resource lookups, string formatting and view inflation during leg building.
	 */
	private Context mContext;

    /**
     * Receiver for panel, on-time, benefit and upgrade events. The click handler drops events
     * while it is null.
     */
    private TripOverviewListener mListener;

    /**
     * One entry per leg, in leg order, holding null for legs without an upgrade row, so the list
     * index always equals the leg position.
     */
    private List<CheckBox> mListUpgradeCheckBoxes;

    /**
     * The cabin class label of each leg, in leg order, which updateCabinClass addresses by leg
     * index.
     */
    private List<TextView> mListCabinClassTxtViews;

    /**
     * One-shot flag: restoreUpgradeStatus sets it, and the next checkbox change callback clears it
     * and returns without forwarding.
     */
    private boolean mIsForceChecked;

    /**
     * Read while the legs are built inside onFinishInflate, so a subclass must set it before
     * inflation finishes, for example in its constructor.
     */
    protected boolean mIsUpgradeFlightShowing;

	/**
	 * Each constructor only stores the context. Child lookups wait for onFinishInflate because the
	 * children do not exist until inflation completes.
	 */
	public TripOverviewView(Context context){
		super(context);
		this.mContext = context;
	}

	public TripOverviewView(Context context, AttributeSet attrs){
		super(context, attrs);
		this.mContext = context;
	}

	public TripOverviewView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		this.mContext = context;
	}

	/**
	 * Children must be bound before initAfterDataSet runs, because initilizeLeg and updateMileEarn
	 * write into the legs container, legend, separators and earn views.
	 */
	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();
		// When a leg expands, the click handler shows mArrowOpenImage, and when it collapses it
		// shows mArrowCloseImage.
		this.mArrowCloseImage = mContext.getResources().getDrawable(R.drawable.icn_open_red);
		this.mArrowOpenImage = mContext.getResources().getDrawable(R.drawable.icn_close_red);

		mTripOverviewEarnContainer = findViewById(R.id.itinerary_trip_overview_earn_container);
		mTripOverviewMileBreakdownLayout = (LinearLayout) findViewById(R.id.itinerary_trip_overview_miles_break_down_container);
		mItineraryTripOverviewTextviewEarn = (TextView) findViewById(R.id.itinerary_trip_overview_textview_earn);
		mItineraryTripOverviewTextviewSkywardAndBonusMilesValue = (TextView) findViewById(R.id.itinerary_trip_overview_textview_skyward_and_bonus_miles_value);
		mItineraryTripOverviewTextviewSkywardAndBonusMilesText = (TextView) findViewById(R.id.itinerary_trip_overview_textview_skyward_and_bonus_miles_text);
		mItineraryTripOverviewTextviewTierMilesValue = (TextView) findViewById(R.id.itinerary_trip_overview_textview_tier_miles_value);
		mItineraryTripOverviewTextviewTierMilesText = (TextView) findViewById(R.id.itinerary_trip_overview_textview_tier_miles_text);
		mItineraryTripOverviewImageviewEarnMiles = (ImageView) findViewById(R.id.itinerary_trip_overview_imageview_earn_miles);

		// LEGS
		mItineraryTripOverviewLegsContainer = (LinearLayout) findViewById(R.id.itinerary_trip_overview_legs_container);
		mItineraryTripOverviewLayoutNextDay = (LinearLayout) findViewById(R.id.itinerary_trip_overview_layout_next_day);
		mItineraryTripOverviewTextviewStar = (TextView) findViewById(R.id.itinerary_trip_overview_textview_star);
		mItineraryTripOverviewTextviewNextDay = (TextView) findViewById(R.id.itinerary_trip_overview_textview_next_day);

		// The label is made of two looked-up strings joined by " + ".
		mItineraryTripOverviewTextviewSkywardAndBonusMilesText
				.setText(TridionHelper.getTridionString("FL_SkywardsMiles.Text") + " + " + TridionHelper.getTridionString("FL_SearchResult.BonusMiles"));

		mItineraryTripOverviewTextviewTierMilesText.setText(TridionHelper.getTridionString("FL_TierMiles.Text"));

		mItineraryTripOverviewTextviewEarn.setText(TridionHelper.getTridionString("FL_Comparison.MilesEarned.Text"));
		// ONTIME PERFORMANCE
		mOntimePerformancePanel = (TitleWithNextIndicatorView) findViewById(R.id.on_time_performance);
		// The panel gets an empty second argument, so only the title text is set.
		mOntimePerformancePanel.setTitle(TridionHelper.getTridionString("FL.onTimePerformance.text"), "");
		mOntimePerformancePanel.setOnClickListener(this);

		// Breakdown clicks go to onClick in this class, which forwards them as onPanelClick.
		mTripOverviewMileBreakdownLayout.setOnClickListener(this);

        // Leg building runs last, once every fixed view field is non-null.
        initAfterDataSet();
	}

	/**
	 * Any exception from initilizeLeg is caught and its message discarded. A failure partway
	 * through leaves the legs built so far in place, and the method still goes on to checkOTP.
	 */
	private void initAfterDataSet(){
		ReviewItineraryDetails data = ReviewItineraryUtils.getDataFromCache();
		try{
			initilizeLeg(data);
		} catch (Exception e) {
			e.getMessage();
		}

        // On-time performance visibility follows a flag on the cached selected flight.
        checkOTP( EmiratesCache.instance().getSelectedFlight().isBrazilOTP);
	}

	/***
	 * Builds one leg view per flight of the itinerary.
	 *
	 * @param data
	 *            review itinerary data from the cache
	 */
	public void initilizeLeg(ReviewItineraryDetails data){
		// index of the current leg's first segment in the fare search response list
		int cabinTripType = 0;
		// Becomes true when any leg's last arrival date differs from its first departure date, and
		// it drives the legend at the end.
		boolean hasNextDay = false;
		// flightList and brandDetailList are parallel lists: leg fl uses entry fl of both, so
		// brandDetailList needs at least as many entries as flightList.
		List<BookFlightLegDTO> flightsList = data.flightList;
		List<BrandDetailsDTO> brandDetailsList = data.brandDetailList;
		List<String> cabinClassList = data.cabinClassList;
		// The shared cached cabin class list is rebuilt here. It holds one entry per leg for
		// return and one-way searches, and one entry per segment found in the fare search response
		// for multi-city searches; updateCabinClass later edits it in place.
		cabinClassList.clear();
		final SelectedFlightVO selectedFlight = EmiratesCache.instance().getSelectedFlight();
        // Fresh per-leg lists on each call, so their indexes match the legs built in this pass.
        mListCabinClassTxtViews = new ArrayList<TextView>();
        mListUpgradeCheckBoxes = new ArrayList<CheckBox>();

		BookFlightLegDTO flight = null;
		BrandDetailsDTO brandDetails = null;
		for(int fl = 0; fl < flightsList.size(); fl++){
			flight = flightsList.get(fl);
			brandDetails = brandDetailsList.get(fl);
            // Only the first option of each leg is shown, and its flight details array is the
            // leg's list of segments.
            final OptionDetailsDTO optionDetailsDTO = flight.options.optionDetails[ 0 ];
			FlightDetailsDTO[] listFlights = optionDetailsDTO.flights0020.flightDetails;
			int stops = 0;
			// This inflater is passed to populateFlightInformation for each segment row.
			LayoutInflater mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// creating left layout view
			View leftView = View.inflate(mContext, R.layout.itinerary_trip_overview_leg_layout, null);
			mItineraryTripOverviewLegLeftLine = leftView.findViewById(R.id.itinerary_trip_overview_leg_left_line);
			mItineraryTripOverviewTextviewDepartingText = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_text);
			mItineraryTripOverviewTextviewDepartingFrom = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_from);
			mItineraryTripOverviewTextviewDepartingTo = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_to);
			mItineraryTripOverviewLegDateTimeInfo = (LinearLayout) leftView.findViewById(R.id.itinerary_trip_overview_leg_date_time_info);

			mItineraryTripOverviewTextviewDepartingFromTime = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_from_time);
			mItineraryTripOverviewTextviewDepartingToTime = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_to_time);
			mItineraryTripOverviewTextviewDepartingTotalStop = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_total_stop);
			mItineraryTripOverviewTextviewDepartingFlightDate = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_flight_date);
			mItineraryTripOverviewTextviewDepartingClass = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_class);
			mItineraryTripOverviewTextviewDepartingTotalTime = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_total_time);

            // Added for every leg, with or without an upgrade row, so that index equals the leg
            // position.
            mListCabinClassTxtViews.add(mItineraryTripOverviewTextviewDepartingClass);

            final View upgradeInformationContainer = leftView.findViewById(R.id.upgrade_information_container);
            // The upgrade row appears only when upgrades are enabled on this view and the leg
            // carries upgrade information with a known cabin class. Otherwise the container keeps
            // its layout visibility.
            if(upgradeInformationContainer != null && mIsUpgradeFlightShowing && isFlightEligibleUpgrade(flight)
                    && getUpgradeCabinClass(flight.upgradeFlightInfo) != null) {

                upgradeInformationContainer.setVisibility(View.VISIBLE);

                final ImageView upgradeImageView = (ImageView)leftView.findViewById(R.id.upgrade_tag_image);
                final TextView upgradeTextView = (TextView)leftView.findViewById(R.id.upgrade_txt_cabin);
                final TextView upgradePriceView = (TextView)leftView.findViewById(R.id.upgrade_price);
                final TextView upgradeBenefitView = (TextView)leftView.findViewById(R.id.upgrade_benefit_txt);
                final CheckBox upgradeCheckBox = (CheckBox)leftView.findViewById(R.id.upgrade_checkbox);

                upgradeBenefitView.setText(TridionHelper.getTridionString("myTrips.upgrade.benefits.title"));

                mListUpgradeCheckBoxes.add(upgradeCheckBox);

                final RelativeLayout upgradeOfferLayout  = (RelativeLayout)leftView.findViewById(R.id.upgrade_benefit_container);
                final CabinClass upgradeCabinClass = getUpgradeCabinClass(flight.upgradeFlightInfo);

                final BookFlightLegDTO.UpgradeFlightInfo upgradeFlightInfo = flight.upgradeFlightInfo;

                // The tag carries the upgrade cabin class string, which onClick reads back and
                // passes to onBenefitClick.
                upgradeOfferLayout.setTag(upgradeCabinClass.getCabinClass());
                upgradeOfferLayout.setOnClickListener(this);

                upgradeImageView.setImageDrawable(getUpgradeTagImage(upgradeCabinClass));
                upgradeTextView.setText(Html.fromHtml( getHtmlCabinUpgradeString(upgradeFlightInfo)));

                final String mainCurrency = data.mainCurrency;
                if(FareBrandingUtils.isPayWithMiles()) {
                    final String milesText = TridionHelper.getTridionString("FL_Miles.Text");
                    // When paying with miles, the extra cost is the upgrade's total fare minus the
                    // base fare miles of this leg's first fare breakdown. For example, 50000 -
                    // 35000 = 15000, which is shown with the miles label.
                    final double extraPrice = upgradeFlightInfo.brandDetailsDTO.totalFare - brandDetails.fareBreakdown[0].fare.baseFareMiles;
                    upgradePriceView.setText(Html.fromHtml(getHtmlUpgradePriceString(milesText, extraPrice , upgradeCabinClass.getFareBrandName())));
                }
                else{
                    // For cash fares, the extra cost is the difference of total fares in the main
                    // currency. For example, 4200.0 - 3000.0 = 1200.0.
                    final double extraPrice = upgradeFlightInfo.brandDetailsDTO.totalFare - brandDetails.totalFare;
                    upgradePriceView.setText(Html.fromHtml(getHtmlUpgradePriceString(mainCurrency, extraPrice, upgradeCabinClass.getFareBrandName())));
                }

                // The leg is stored under a view-id key so it does not clash with the plain tag,
                // and the callback reads it back to know which leg was toggled.
                upgradeCheckBox.setTag(R.id.upgrade_checkbox, flight);
                upgradeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // A programmatic toggle from restoreUpgradeStatus lands here. Clearing the
                        // flag and returning keeps the toggle from being forwarded as a user
                        // selection.
                        if(mIsForceChecked) {
                            mIsForceChecked = false;
                            return;
                        }

                        Object tagObject = buttonView.getTag(R.id.upgrade_checkbox);
                        BookFlightLegDTO bookFlightLegDTO = (BookFlightLegDTO)tagObject;
                        doUpgradeCheckboxAction(bookFlightLegDTO);
                    }
                });

            } else {
                // A null placeholder keeps mListUpgradeCheckBoxes aligned with the leg positions.
                mListUpgradeCheckBoxes.add(null);
            }

			TextView star = (TextView) leftView.findViewById(R.id.itinerary_trip_overview_textview_departing_star);
			final ImageView imageArrow = (ImageView) leftView.findViewById(R.id.itinerary_trip_overview_image_arrow);

			// setting up fareFamilies panel
			FareFamiliesPanel fareFamiliesPanel = (FareFamiliesPanel) leftView.findViewById(R.id.itinerary_trip_overview_fare_families_panel);
			// The panel is populated before its flight detail layout is queried further down.
			fareFamiliesPanel.populateInformation();
			// FareParent part fore MC
			if(!FareBrandingUtils.isMultiCitySearch()){

				// In return and one-way searches, leg 0 is labelled departing and every later leg
				// is labelled returning.
				if(fl == 0){// departing
					mItineraryTripOverviewLegLeftLine.setBackground(getResources().getDrawable(R.color.itinerary_trip_overview_departing));
					mItineraryTripOverviewTextviewDepartingText.setText(TridionHelper.getTridionString("FL_Departing.Text"));
					mItineraryTripOverviewTextviewDepartingText.setTextColor(getResources().getColor(R.color.itinerary_trip_overview_departing));

				} else{ // returning
					mItineraryTripOverviewLegLeftLine.setBackground(getResources().getDrawable(R.color.itinerary_trip_overview_returning));
					mItineraryTripOverviewTextviewDepartingText.setText(TridionHelper.getTridionString("FL_Returning.Text"));
					mItineraryTripOverviewTextviewDepartingText.setTextColor(getResources().getColor(R.color.itinerary_trip_overview_returning));
				}
			} else{ // for multi city and multi ond
				if(fl == 0){ // the first flight = departing
					// first flight is always departing in the case of multi city

					mItineraryTripOverviewLegLeftLine.setBackground(getResources().getDrawable(R.color.itinerary_trip_overview_departing));
					mItineraryTripOverviewTextviewDepartingText.setText(TridionHelper.getTridionString("FL_Departing.Text"));
					mItineraryTripOverviewTextviewDepartingText.setTextColor(getResources().getColor(R.color.itinerary_trip_overview_departing));

				} else if(fl == flightsList.size() - 1){
					// checking onward
					boolean isReturning = false;
					// The last multi-city leg counts as returning when it ends at the first leg's
					// origin, compared case-insensitively. For A→B, B→C, C→A the last leg is
					// returning; for A→B, B→C, C→D it is onward.
					if(flight.to.equalsIgnoreCase(flightsList.get(0).from)){
						isReturning = true;
					}
					if(!isReturning){
						mItineraryTripOverviewLegLeftLine.setBackground(getResources().getDrawable(R.color.itinerary_trip_overview_onwarding));
						mItineraryTripOverviewTextviewDepartingText.setText(TridionHelper.getTridionString("FL_Onward"));
						mItineraryTripOverviewTextviewDepartingText.setTextColor(getResources().getColor(R.color.itinerary_trip_overview_onwarding));
					} else{
						mItineraryTripOverviewLegLeftLine.setBackground(getResources().getDrawable(R.color.itinerary_trip_overview_returning));
						mItineraryTripOverviewTextviewDepartingText.setText(TridionHelper.getTridionString("FL_Returning.Text"));
						mItineraryTripOverviewTextviewDepartingText.setTextColor(getResources().getColor(R.color.itinerary_trip_overview_returning));
					}
				} else{// neither the first nor the last flight
					mItineraryTripOverviewLegLeftLine.setBackground(getResources().getDrawable(R.color.itinerary_trip_overview_onwarding));
					mItineraryTripOverviewTextviewDepartingText.setText(TridionHelper.getTridionString("FL_Onward"));
					mItineraryTripOverviewTextviewDepartingText.setTextColor(getResources().getColor(R.color.itinerary_trip_overview_onwarding));

				}
			}
			mItineraryTripOverviewTextviewDepartingFrom.setText(flight.from);
			mItineraryTripOverviewTextviewDepartingTo.setText(flight.to);
			// The elapsed time of the chosen option is parsed, formatted for this screen and
			// rendered as HTML.
			mItineraryTripOverviewTextviewDepartingTotalTime.setText(Html.fromHtml(FareBrandingUtils.buildDurationStringForRI(mContext,
					FareBrandingUtils.parseDuration(optionDetailsDTO.totalElapsedTime))));

			// The leg departs at its first segment's departure time and arrives at its last
			// segment's arrival time.
			mItineraryTripOverviewTextviewDepartingFromTime.setText(BookFlightSearchResultViewGroup.formatTime(listFlights[0].deptTime));
			mItineraryTripOverviewTextviewDepartingToTime.setText(BookFlightSearchResultViewGroup
					.formatTime(listFlights[listFlights.length - 1].arrTime));

			// making the stars visible
			star.setText(STAR);
			// The date strings are compared with equals, so any textual difference marks the leg
			// as arriving on a later day and shows its star.
			if(!listFlights[0].deptDate.equals(listFlights[listFlights.length - 1].arrDate)){ // next date
				hasNextDay = true;
				star.setVisibility(View.VISIBLE);
			} else{// same date
				star.setVisibility(View.GONE);
			}

			// populate totalstops
			for(int i = 0; i < listFlights.length; i++){
				// Adds up the intermediate stops declared on each segment.
				stops += listFlights[ i ].stops;
			}
			// Connections add segments minus one. For example, 2 segments with 1 intermediate stop
			// on one of them gives 2 - 1 + 1 = 2, which uses the plural text.
			stops = listFlights.length - ONE + stops;
			if(stops == 0){
				// Non-stop legs use INVISIBLE rather than GONE, so the row keeps its space.
				mItineraryTripOverviewTextviewDepartingTotalStop.setVisibility(View.INVISIBLE); // non-stop
			} else if(stops == ONE){
				mItineraryTripOverviewTextviewDepartingTotalStop.setText(Html.fromHtml("<b>" + stops + "</b> "
						+ TridionHelper.getTridionString("FL_stop.text")));// single stop
			} else{
				mItineraryTripOverviewTextviewDepartingTotalStop.setText(Html.fromHtml("<b>" + stops + "</b> "
						+ TridionHelper.getTridionString("FL_stops.text")));// multiple stops
			}

			mItineraryTripOverviewTextviewDepartingFlightDate.setText(ReviewItineraryUtils.formatDateToLongPattern(listFlights[0].deptDate));

			// mixedClass holds the running cabin code of the leg, brandCode holds the last brand
			// seen, and enteredInsideLoop becomes true once a segment repeats both the previous
			// cabin and the previous brand.
			String mixedClass = "";
			String brandCode = "";
			boolean enteredInsideLoop = false;
			if(!FareBrandingUtils.isMultiCitySearch()){
				String cabinClass = brandDetails.cabinClass;
				if(cabinClass.contains(COMMA)){
					// For example, "Y,Y" becomes "Y". The same truncation is applied in
					// updateMileEarn and getUpgradeCabinClass.
					cabinClass = cabinClass.substring(0, 1);
				}
				applyBrandTextAndColor(mItineraryTripOverviewTextviewDepartingClass, cabinClass, brandDetails.brandCode);
				// Return and one-way searches record one cabin code per leg.
				cabinClassList.add(cabinClass);
			} else{
				for(int i = 0; i < listFlights.length; i++){
					String cabinCode = "";
					// cabinTripType + i is the segment's global position across all legs. When
					// that position is outside the response list, the segment just inherits the
					// previous code.
					if(cabinTripType + i >= 0 && cabinTripType + i < selectedFlight.fareSearchResponseList.size()){
						cabinCode = selectedFlight.fareSearchResponseList.get(cabinTripType + i).cclass;

						cabinClassList.add(cabinCode);
						if(!mixedClass.equals("")){
							// Once two codes differ, the leg becomes MIXED_CLASS and stays that
							// way, because later codes never equal it. For example, J, J gives J
							// with enteredInsideLoop true, while J, Y gives MIXED_CLASS.
							if(!mixedClass.equals(cabinCode)){
								cabinCode = "MIXED_CLASS";
							} else if(brandCode.equals(selectedFlight.fareSearchResponseList.get(cabinTripType + i).brandCode)){ // same cabin and same brand
								enteredInsideLoop = true;
								cabinCode = mixedClass;
							}
						}
						// Updated after the comparison, so each segment is checked against the
						// brand of the segment before it.
						brandCode = selectedFlight.fareSearchResponseList.get(cabinTripType + i).brandCode;
					} else{
						cabinCode = mixedClass;
					}
					mixedClass = cabinCode;
				}

				// A multi-segment leg without a repeated cabin-and-brand pair gets BRAND_UNKNOWN,
				// so its label shows only the cabin. A single-segment leg keeps its own brand.
				if(listFlights.length != 1 && (brandCode.equals("") || !enteredInsideLoop)){
					brandCode = BRAND_UNKNOWN;
				}

				applyBrandTextAndColor(mItineraryTripOverviewTextviewDepartingClass, FareBrandingUtils.getCabinCode(mixedClass), brandCode);
			}
			LinearLayout fareFamiliesLayout = fareFamiliesPanel.getFlightDetailLayout();
			// When the panel has no detail layout yet, panel_fare_families is inflated into it and
			// the lookup is retried.
			if(fareFamiliesLayout == null){
				fareFamiliesPanel = (FareFamiliesPanel) View.inflate(getContext(), R.layout.panel_fare_families, fareFamiliesPanel);
				fareFamiliesLayout = fareFamiliesPanel.getFlightDetailLayout();
			}

			// Logos belong to flight segments only: drawableIndex advances only on non-ground
			// segments, ground segments get the land icon, and once the logos run out the previous
			// logo is reused.
			List<Drawable> drawableList = FareBrandingUtils.getDrawableArray(listFlights, mContext);
			Drawable images[] = drawableList.toArray(new Drawable[ drawableList.size() ]);
			int drawableIndex = 0;
			// True for legs with more than one segment, which enables the per-segment brand labels
			// below.
			boolean parent = listFlights.length > 1 ? true : false;
			FlightDetailsDTO flightDetailsDTO = null;
			Drawable logo = null;
			for(int cmf = 0; cmf < listFlights.length; cmf++){
				if(!FareBrandingUtils.isGroundSegment(listFlights[ cmf ])){
					if(drawableIndex < images.length){
						logo = images[ drawableIndex ];
					}
					drawableIndex++;

				} else{
					logo = mContext.getResources().getDrawable(R.drawable.icn_land_segment);
				}
				boolean haveCabinKey = false;
				// The cabin key flag is read only when the cache holds that key; otherwise it
				// stays false.
				if(EmiratesCache.instance().contains("IS_HAVING_CABIN_KEY"))
					haveCabinKey = EmiratesCache.instance().isHavingCabinKey();
				// Each row receives the previous segment, whether it is not the first segment, the
				// next-day text (only on the last segment of a leg that changes date), and the
				// leg's booking cabin when brand details exist.
				View inflated = FareBrandingUtils.populateFlightInformation(fareFamiliesLayout, listFlights[ cmf ], flightDetailsDTO, mInflater,
						mContext, cmf > 0 ? true : false, logo,
						!listFlights[ 0 ].deptDate.equals(listFlights[ listFlights.length - 1 ].arrDate)
								&& cmf == listFlights.length - 1 ? FareBrandingUtils.getNextDayText(mContext, listFlights[ 0 ].deptDate,
								listFlights[ listFlights.length - 1 ].arrDate) : null, brandDetails != null ? brandDetails.cabinClassBK : null,
						cmf,haveCabinKey);
				if(inflated != null){
					// leg without one common cabin and brand: show the cabin class brand on each segment
					if(FareBrandingUtils.isMultiCitySearch() && !enteredInsideLoop && parent){
						View flightDetailsCabinClass = inflated.findViewById(R.id.cabin_class_brand);
						if(flightDetailsCabinClass != null && cabinTripType + cmf < selectedFlight.fareSearchResponseList.size()){
							RetrieveFareResultsDTO.Response.FlyDomainObject.FareDetails.TotFareInfo.FareSearchResponse fs = selectedFlight.fareSearchResponseList.get(cabinTripType + cmf);
							flightDetailsCabinClass.setVisibility(View.VISIBLE);
							TextView cabinClassBrandTextView = ((TextView) flightDetailsCabinClass.findViewById(R.id.textView_cabin_class_brand));
							if(cabinClassBrandTextView != null){
								String brand = fs.brandCode;
								// A segment with an empty brand code is labelled by cabin only.
								if(brand.equals("")){
									brand = BRAND_UNKNOWN;
								}
								applyBrandTextAndColor(cabinClassBrandTextView, FareBrandingUtils.getCabinCode(fs.cclass), brand);
							}
						}
					}
				}
				// Remembered so the next row can be built relative to this segment.
				flightDetailsDTO = listFlights[ cmf ]; // for previous
			}
			mItineraryTripOverviewLegsContainer.addView(leftView);

			/** Hide separator after the last leg */
			if(flightsList.size() > 1 && fl < flightsList.size() - 1){
				// Every leg except the last gets a visible separator under its fare families
				// panel.
				leftView.findViewById(R.id.itinerary_trip_overview_fare_families_panel_separator_view).setVisibility(View.VISIBLE);
			} else{
				leftView.findViewById(R.id.itinerary_trip_overview_fare_families_panel_separator_view).setVisibility(View.GONE);
			}

			// A final copy is needed because fareFamiliesPanel may be reassigned above and the
			// anonymous listener must capture a single value.
			final FareFamiliesPanel legFareFamiliesPanel = fareFamiliesPanel;
			mItineraryTripOverviewLegDateTimeInfo.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v){
					// Tapping the leg header toggles its own fare families panel between GONE and
					// VISIBLE and swaps the arrow image to match.
					if(legFareFamiliesPanel.getVisibility() == View.GONE){
						legFareFamiliesPanel.setVisibility(View.VISIBLE);
						imageArrow.setImageDrawable(mArrowOpenImage);
					} else{
						legFareFamiliesPanel.setVisibility(View.GONE);
						imageArrow.setImageDrawable(mArrowCloseImage);
					}

				}
			});
			// Moves the global segment offset past this leg so the next leg indexes its own
			// entries in the fare search response.
			cabinTripType += listFlights.length;
		}

		// Miles are computed only after the legs exist, because the earn views are bound in
		// onFinishInflate and the cached itinerary details are read again.
		updateMileEarn();

		// The star legend, its text, its layout and seprator2 are shown together only if at least
		// one leg changes date.
		if(!hasNextDay){ // not found any date change
			mItineraryTripOverviewTextviewStar.setVisibility(View.GONE);
			mItineraryTripOverviewTextviewNextDay.setVisibility(View.GONE);
			mItineraryTripOverviewLayoutNextDay.setVisibility(View.GONE);
			findViewById(R.id.seprator2).setVisibility(View.GONE);
		} else{
			// setting nextday text
			mItineraryTripOverviewTextviewStar.setVisibility(View.VISIBLE);
			mItineraryTripOverviewTextviewNextDay.setText(TridionHelper.getTridionString("FL_SearchResults.Multicity.NextDay.Text"));
			mItineraryTripOverviewTextviewNextDay.setVisibility(View.VISIBLE);
			mItineraryTripOverviewLayoutNextDay.setVisibility(View.VISIBLE);
			findViewById(R.id.seprator2).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sums the miles earned over all legs and shows them in the earn panel.
	 */
	public void updateMileEarn(){
		// Reads the cached itinerary details itself, so it can be called apart from initilizeLeg
		// as long as the earn views are already bound.
		ReviewItineraryDetails data = ReviewItineraryUtils.getDataFromCache();
		List<BookFlightLegDTO> arrayListFlight = data.flightList;
		List<BrandDetailsDTO> arrayListBrandDetials = data.brandDetailList;
		SearchObject searchObject = EmiratesCache.instance().getSearchObjectFromCache();
		RetrieveMilesAccrualBDDTO retrieveMilesAccrualBDDTO = data.retrieveMilesAccrualBDDTO;
		GetMilesQuoteDTO milesQuoteResult = EmiratesCache.instance().getMilesQuoteResult();
		// Per-category totals over all legs. tierMiles is a long, while the other totals are ints.
		int baseMiles = 0;
		int classBonusMiles = 0;
		int tierBonusMiles = 0;
		int flightBonusMiles = 0;
		int onlineBonusMiles = 0;
		int totalPromoMiles = 0;
		long tierMiles = 0;
		for(int flightCounter = 0; flightCounter < arrayListFlight.size(); flightCounter++){

			BookFlightLegDTO bookFlightLegDTO = arrayListFlight.get(flightCounter);
			BrandDetailsDTO brandDetailsDTO = arrayListBrandDetials.get(flightCounter);
			OptionDetailsDTO optionDetails = bookFlightLegDTO.options.optionDetails[0];
			FlightDetailsDTO[] flightDetailsDTO = optionDetails.flights0020.flightDetails;

			// Builds the leg's joined flight number, for example segments 101 and 202 give
			// "101-202".
			final StringBuilder flightNumberFormater = new StringBuilder();
			for(int innerLoopCounter = 0; innerLoopCounter < flightDetailsDTO.length; innerLoopCounter++){
				if(innerLoopCounter > 0){
					flightNumberFormater.append(FLIGHT_CONNECTOR);
				}
				flightNumberFormater.append(flightDetailsDTO[innerLoopCounter].flightNumber);
			}
			String cabinClass = "";
			// Return and one-way searches take the cabin from the leg's brand details, truncated
			// as in initilizeLeg. Multi-city searches take it from the leg's first segment.
			if(!FareBrandingUtils.isMultiCitySearch()){ // single
				cabinClass = brandDetailsDTO.cabinClass;
				if(cabinClass.contains(COMMA)){
					cabinClass = cabinClass.substring(0, 1);
				}
			} else{ // when multi city
				cabinClass = flightDetailsDTO[0].cabinclass;
			}

			String type = "";
			// Quote-based totals apply only to non-multi-city searches with a complete quote
			// response; every missing level is skipped.
			if(milesQuoteResult != null && milesQuoteResult.response != null){
				if(milesQuoteResult.response.flyDomainObject != null){
					if(milesQuoteResult.response.flyDomainObject.milesQuoteRes != null){
						if(!FareBrandingUtils.isMultiCitySearch()
								&& milesQuoteResult.response.flyDomainObject.milesQuoteRes.itenarary != null){

							for(int itenarary = 0; itenarary < milesQuoteResult.response.flyDomainObject.milesQuoteRes.itenarary.length; itenarary++){
								// checks for valid itenarary on selected position
								if(milesQuoteResult.response.flyDomainObject.milesQuoteRes.itenarary[itenarary] != null){
									if(milesQuoteResult.response.flyDomainObject.milesQuoteRes.itenarary[itenarary].flightNos != null){
										for(int flightNumber = 0; flightNumber < milesQuoteResult.response.flyDomainObject.milesQuoteRes.itenarary[itenarary].flightNos.length; flightNumber++){

											GetMilesQuoteDTO.Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos flightNosQuoteOnServices = milesQuoteResult.response.flyDomainObject.milesQuoteRes.itenarary[itenarary].flightNos[flightNumber];
											type = milesQuoteResult.response.flyDomainObject.milesQuoteRes.itenarary[itenarary].type;
											// One-way trips ("ON") accept any itinerary type.
											// Return trips ("RE") accept only leg 0 with OT and
											// leg 1 with IN. Other trip types never add quote
											// miles.
											if(("ON".equalsIgnoreCase(searchObject.tripType) || ("RE"
													.equalsIgnoreCase(searchObject.tripType) && ((flightCounter == 0 && OUT.equalsIgnoreCase(type))
													|| (flightCounter == 1 && IN.equalsIgnoreCase(type)))))
													&& flightNosQuoteOnServices != null){

												// On an exact flight number match, every brand entry
												// whose brand and cabin both match
												// case-insensitively is added, so duplicate matching
												// entries are counted more than once.
												if(flightNumberFormater.toString().equalsIgnoreCase(flightNosQuoteOnServices.flightNo)){
												// this is the best case scenarior where there is no change in flyNumber
													for(int brandInfo = 0; brandInfo < flightNosQuoteOnServices.brandInfo.length; brandInfo++){

														if(((brandDetailsDTO.brandCode != null && cabinClass != null)
																&& (brandDetailsDTO.brandCode
																		.equalsIgnoreCase(flightNosQuoteOnServices.brandInfo[brandInfo].fareBrandIndicator)) && (cabinClass
																.equalsIgnoreCase(flightNosQuoteOnServices.brandInfo[brandInfo].cabinclass)))){
															baseMiles += ReviewItineraryUtils
																	.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.baseMiles);
															classBonusMiles += ReviewItineraryUtils
																	.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.classBonusMiles);
															tierMiles += ReviewItineraryUtils
																	.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.tierMiles);
															tierBonusMiles += ReviewItineraryUtils
																	.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.tierBonusMiles);
															flightBonusMiles += ReviewItineraryUtils
																	.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.flightBonusMiles);
															onlineBonusMiles += ReviewItineraryUtils
																	.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.onlineBonusMiles);
															totalPromoMiles += ReviewItineraryUtils
																	.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.totalPromoMiles);

														}
													}
												} else{ // then we check for 000
													if(flightNosQuoteOnServices.flightNo != null){

														// Fallback for quote flight numbers ending in "000",
														// run in three passes: brand and cabin together,
														// then brand only, then cabin only. Each later pass
														// runs only if no earlier pass matched, and each
														// pass adds every entry it matches.
														if(flightNosQuoteOnServices.flightNo.endsWith(TRIPLE_ZEROS)){
															// this is also an exceptional case where it might endsWith 000

															// instead of Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos;
															// we search for Response.FlyDomainObject.MilesQuoteRes.Itenarary.FlightNos.BrandInfo

															boolean isFound = false;
															// first we try best for validate matching
															for(int brandInfo = 0; brandInfo < flightNosQuoteOnServices.brandInfo.length; brandInfo++){

																if(((brandDetailsDTO.brandCode != null && cabinClass != null)
																		&& (brandDetailsDTO.brandCode
																				.equalsIgnoreCase(flightNosQuoteOnServices.brandInfo[brandInfo].fareBrandIndicator)) && (cabinClass
																		.equalsIgnoreCase(flightNosQuoteOnServices.brandInfo[brandInfo].cabinclass)))){
																	baseMiles += ReviewItineraryUtils
																			.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.baseMiles);
																	classBonusMiles += ReviewItineraryUtils
																			.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.classBonusMiles);
																	tierMiles += ReviewItineraryUtils.parseInt(
																			flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.tierMiles);
																	tierBonusMiles += ReviewItineraryUtils
																			.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.tierBonusMiles);
																	flightBonusMiles += ReviewItineraryUtils
																			.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.flightBonusMiles);
																	onlineBonusMiles += ReviewItineraryUtils
																			.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.onlineBonusMiles);
																	totalPromoMiles += ReviewItineraryUtils
																			.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.totalPromoMiles);

																	isFound = true;

																}
															}
															// if we didn't find one
															if(!isFound){
																// we check for brand code one by one
																for(int brandInfo = 0; brandInfo < flightNosQuoteOnServices.brandInfo.length; brandInfo++){

																	if((brandDetailsDTO.brandCode != null && brandDetailsDTO.brandCode
																			.equalsIgnoreCase(flightNosQuoteOnServices.brandInfo[brandInfo].fareBrandIndicator))){

																		baseMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.baseMiles);
																		classBonusMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.classBonusMiles);
																		tierMiles += ReviewItineraryUtils.parseInt(
																				flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.tierMiles);
																		tierBonusMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.tierBonusMiles);
																		flightBonusMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.flightBonusMiles);
																		onlineBonusMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.onlineBonusMiles);
																		totalPromoMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.totalPromoMiles);

																		isFound = true;
																	}
																}
															}
															// here we need to identify with only by cabin class code
															if(!isFound){

																// we check for cabin class one by one
																for(int brandInfo = 0; brandInfo < flightNosQuoteOnServices.brandInfo.length; brandInfo++){

																	if((cabinClass != null && cabinClass
																			.equalsIgnoreCase(flightNosQuoteOnServices.brandInfo[brandInfo].cabinclass))){
																		baseMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.baseMiles);
																		classBonusMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.classBonusMiles);
																		tierMiles += ReviewItineraryUtils.parseInt(
																				flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.tierMiles);
																		tierBonusMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.tierBonusMiles);
																		flightBonusMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.flightBonusMiles);
																		onlineBonusMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.onlineBonusMiles);
																		totalPromoMiles += ReviewItineraryUtils
																				.parseInt(flightNosQuoteOnServices.brandInfo[brandInfo].milesQuoteInfo.totalPromoMiles);
																	}
																}
															}

														}
													}

												}
											}
										}

									}

								}

							}
						}

					}
				}
			}
		}

		// The accrual breakdown is added when the search is not by miles and it is either
		// multi-city or touches an AU or NZ airport. Its flight, class, promo and online bonuses
		// all go into baseMiles, and its tier figures go into tierMiles.
		if(!FareBrandingUtils.isSearchByMiles() && (FareBrandingUtils.isMultiCitySearch()
				|| ReviewItineraryUtils.isDepartingArrivalAirportInCountry("AU", arrayListFlight)
				|| ReviewItineraryUtils.isDepartingArrivalAirportInCountry("NZ", arrayListFlight))){
			// The response chain down to the ond array is read without null checks; only the array
			// itself is checked for null.
			RetrieveMilesAccrualBDDTO.Response.FlyDomainObject.MilesBreakDown.MilesBDResponse.Ond[] flights = retrieveMilesAccrualBDDTO.response.flyDomainObject.milesBreakDown.milesBDResponse.ond;
			if(flights != null){
				for(int i = 0; i < flights.length; i++){
					final RetrieveMilesAccrualBDDTO.Response.FlyDomainObject.MilesBreakDown.MilesBDResponse.Ond currentMilesData = flights[i];
					long base = ReviewItineraryUtils.parseLong(currentMilesData.base);
					baseMiles += base;
					tierMiles = tierMiles + ReviewItineraryUtils.parseLong(currentMilesData.tier);
					if(currentMilesData.flightBonus != null){
						if(currentMilesData.flightBonus.length > 0){
							for(int flightBonus = 0; flightBonus < currentMilesData.flightBonus.length; flightBonus++){
								if(currentMilesData.flightBonus[flightBonus] != null){
									// Parsed as long and cast to int before being added to the int
									// total.
									baseMiles = baseMiles
											+ (int) ReviewItineraryUtils.parseLong(currentMilesData.flightBonus[flightBonus].miles);
								}
							}
						}
					}
					if(currentMilesData.classBonus != null){
						if(currentMilesData.classBonus.length > 0){
							for(int classBonus = 0; classBonus < currentMilesData.classBonus.length; classBonus++){
								if(currentMilesData.classBonus[classBonus] != null){
									baseMiles = baseMiles
											+ (int) ReviewItineraryUtils.parseLong(currentMilesData.classBonus[classBonus].skywardsMiles);
									tierMiles = tierMiles + ReviewItineraryUtils.parseLong(currentMilesData.classBonus[classBonus].tierMiles);
								}
							}
						}
					}
					if(currentMilesData.promoMiles != null){
						if(currentMilesData.promoMiles.length > 0){
							for(int promoMiles = 0; promoMiles < currentMilesData.promoMiles.length; promoMiles++){
								if(currentMilesData.promoMiles[promoMiles] != null){
									baseMiles = baseMiles
											+ (int) ReviewItineraryUtils.parseLong(currentMilesData.promoMiles[promoMiles].skywardsMiles);
								}
							}
						}
					}
					if(currentMilesData.onlineBonus != null){
						if(currentMilesData.onlineBonus.length > 0){
							for(int onlineBonus = 0; onlineBonus < currentMilesData.onlineBonus.length; onlineBonus++){
								if(currentMilesData.onlineBonus[onlineBonus] != null){
									baseMiles = baseMiles + (int) ReviewItineraryUtils
											.parseLong(currentMilesData.onlineBonus[onlineBonus].skywardsMiles);
									tierMiles = tierMiles
											+ ReviewItineraryUtils.parseLong(currentMilesData.onlineBonus[onlineBonus].tierMiles);
								}
							}
						}
					}
				}
			}
		}
		// A non-member total is base plus class bonus. A member also gets tier, flight, promo and
		// online bonuses. For example, 1000 + 200 + 50 + 30 + 0 + 20 = 1300 for a member, and 1200
		// otherwise.
		long totalMilesEarnMiles = 0;
		if(!FareBrandingUtils.isSkywardMember()){
			totalMilesEarnMiles = baseMiles + classBonusMiles;
		} else{
			totalMilesEarnMiles = baseMiles + classBonusMiles + tierBonusMiles + flightBonusMiles + totalPromoMiles + onlineBonusMiles;
		}

		// The cached total adds tier miles on top of the displayed total. For example, 1300 + 400
		// = 1700 is written back into the shared cached details.
		data.totalMilesEarn = totalMilesEarnMiles + tierMiles;
		mItineraryTripOverviewTextviewSkywardAndBonusMilesValue.setText(ReviewItineraryUtils.formatLong(totalMilesEarnMiles));
		if(!FareBrandingUtils.isMultiCitySearch()){
			// Return and one-way trips touching AU or NZ show tierMiles only when it is non-zero.
			// Other return and one-way trips show base plus class bonus as the tier value.
			// Multi-city trips follow the non-zero tierMiles rule.
			if(searchObject != null
					&& (("ON".equalsIgnoreCase(searchObject.tripType)) || ("RE"
							.equalsIgnoreCase(searchObject.tripType)))
					&& (ReviewItineraryUtils.isDepartingArrivalAirportInCountry("AU", arrayListFlight) || ReviewItineraryUtils
							.isDepartingArrivalAirportInCountry("NZ", arrayListFlight))){

				if(tierMiles == 0){
					mItineraryTripOverviewTextviewTierMilesText.setVisibility(View.GONE);
					mItineraryTripOverviewTextviewTierMilesValue.setVisibility(View.GONE);
				} else{
					mItineraryTripOverviewTextviewTierMilesText.setVisibility(View.VISIBLE);
					mItineraryTripOverviewTextviewTierMilesValue.setVisibility(View.VISIBLE);
					mItineraryTripOverviewTextviewTierMilesValue.setText(ReviewItineraryUtils.formatLong(tierMiles));
				}

			} else{
				mItineraryTripOverviewTextviewTierMilesText.setVisibility(View.VISIBLE);
				mItineraryTripOverviewTextviewTierMilesValue.setVisibility(View.VISIBLE);
				mItineraryTripOverviewTextviewTierMilesValue.setText(ReviewItineraryUtils.formatLong(baseMiles + classBonusMiles));
			}
		} else{

			if(tierMiles == 0){
				mItineraryTripOverviewTextviewTierMilesText.setVisibility(View.GONE);
				mItineraryTripOverviewTextviewTierMilesValue.setVisibility(View.GONE);
			} else{
				mItineraryTripOverviewTextviewTierMilesText.setVisibility(View.VISIBLE);
				mItineraryTripOverviewTextviewTierMilesValue.setVisibility(View.VISIBLE);
				mItineraryTripOverviewTextviewTierMilesValue.setText(ReviewItineraryUtils.formatLong(tierMiles));
			}
		}
		// The whole earn section is hidden when nothing was earned or when the fare is paid with
		// miles.
		if(totalMilesEarnMiles == 0 || FareBrandingUtils.isPayWithMiles()){
			mTripOverviewEarnContainer.setVisibility(View.GONE);
		} else{
			mTripOverviewEarnContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sets the label text and colour for a cabin code and brand. MIXED_CLASS gets the mixed-cabin
	 * string, a known brand gets its brand name and colour when the lookup succeeds, and every
	 * other case gets the plain cabin text.
	 */
	private void applyBrandTextAndColor(TextView textView, String cabin, String brandCode){
		String tridionString;

		if(cabin.equals("MIXED_CLASS")){
			tridionString = TridionHelper.getTridionString(MIXED_CLASS_TRIDION_KEY);
		} else if(!BRAND_UNKNOWN.equals(brandCode)){
			CabinClass cabinClass = FareBrandingUtils.getCabinClass(cabin, brandCode);
			if(cabinClass != null){
				textView.setTextColor(cabinClass.getColourResourceCode());
				tridionString = FareBrandingUtils.getSelectedBrandName(mContext, cabinClass.getFareBrandCode());
			} else{
				tridionString = FareBrandingUtils.getText(cabin);
			}
		} else{
			tridionString = FareBrandingUtils.getText(cabin);
		}

		// The text is set before the colour step below, so the final colour for J, Y and F comes
		// from that step.
		textView.setText(tridionString);

		// backup solution
		if("J".equalsIgnoreCase(cabin)){
			// These fixed colours run after any brand colour, so for J, Y and F they replace it.
			// Other codes keep the brand colour or whatever colour the view already had.
			textView.setTextColor(mContext.getResources().getColor(R.color.cabin_class_business));
		} else if("Y".equalsIgnoreCase(cabin)){
			textView.setTextColor(mContext.getResources().getColor(R.color.cabin_class_economy));
		} else if("F".equalsIgnoreCase(cabin)){
			textView.setTextColor(mContext.getResources().getColor(R.color.cabin_class_first));
		}
	}

	/**
	 * The flag shows or hides seprator1 and the on-time panel together.
	 */
	public void checkOTP(boolean isBrazil){
		if(isBrazil){
			findViewById(R.id.seprator1).setVisibility(VISIBLE);
			mOntimePerformancePanel.setVisibility(VISIBLE);
		} else{
			findViewById(R.id.seprator1).setVisibility(GONE);
			mOntimePerformancePanel.setVisibility(GONE);
		}
	}

	@Override
	public void onClick(View view){
		// Dispatches on view id: the breakdown container, the on-time panel, and any leg's benefit
		// container. All three share this handler.
		if(view.getId() == R.id.itinerary_trip_overview_miles_break_down_container){
            if(mListener !=  null)
    			mListener.onPanelClick();
		} else if(view.getId() == R.id.on_time_performance){
            if(mListener !=  null)
                mListener.onOTPTouched();
		} else if(view.getId() == R.id.upgrade_benefit_container){
            if(mListener != null) {
                // The tag was set to the upgrade cabin class string while the leg was built.
                String cabinClass = (String)view.getTag();
                mListener.onBenefitClick(cabinClass);
            }
        }
	}

    /**
     * A leg is eligible only when both the leg and its upgrade info are non-null.
     */
    private boolean isFlightEligibleUpgrade(BookFlightLegDTO bookFlightLegDTO){
        if(bookFlightLegDTO == null || bookFlightLegDTO.upgradeFlightInfo == null) {
            return false;
        }
        return true;
    }

	/**
	 * Returns null when there is no upgrade info, no brand details, or no CabinClass for the
	 * truncated cabin code and brand.
	 */
	private CabinClass getUpgradeCabinClass(BookFlightLegDTO.UpgradeFlightInfo upgradeFlightInfo){
        CabinClass cabinClass = null;
        if(upgradeFlightInfo != null && upgradeFlightInfo.brandDetailsDTO != null) {
            String cabinClassCode = upgradeFlightInfo.brandDetailsDTO.cabinClass;

            if(cabinClassCode.contains(COMMA)){
                cabinClassCode = cabinClassCode.substring(0, 1);
            }

            String brandCode = upgradeFlightInfo.brandDetailsDTO.brandCode;
            cabinClass = FareBrandingUtils.getCabinClass(cabinClassCode,brandCode);
        }
        return cabinClass;
	}

    /**
     * Builds HTML by replacing {class_type} in the looked-up text with a space and the cabin name
     * wrapped in a coloured font tag. For a text "Try {class_type}", the result is "Try  <font
     * color=\"#245eb2\">" plus the cabin name and "</font>".
     */
    private String getHtmlCabinUpgradeString(BookFlightLegDTO.UpgradeFlightInfo upgradeFlightInfo){

        if(upgradeFlightInfo == null) {
            return "";
        }

        final CabinClass upgradeCabinClass = getUpgradeCabinClass(upgradeFlightInfo);
        if(upgradeCabinClass == null)
            return "";

        final String upgradeTridionTxt = TridionHelper.getTridionString("FL_RevireItinerary_Upgrade_Experience");
        final String className  = upgradeCabinClass.getCabinClassName();
        final String colorStr = getUpgradeCabinColorStr(upgradeCabinClass);

        final String formatClass = " " + String.format("<font color=\"%s\">", colorStr) +  className + "</font>";
        final String replacedTxt = upgradeTridionTxt.replace("{class_type}", formatClass);

        return replacedTxt;
    }

    /**
     * Business brands map to one colour and first class brands to another. Any other cabin gets an
     * empty string.
     */
    private String getUpgradeCabinColorStr(CabinClass upgradeCabinClass) {
        String cabinColor = "";
        switch (upgradeCabinClass) {

            case BUSINESS_FLEX:
            case BUSINESS_FLEX_PLUS:
            case BUSINESS_SAVER:
            case BUSINESS_SPECIAL:
                cabinColor = "#245eb2";
                break;

            case FIRST_SPECIAL:
            case FIRST_FLEX_PLUS:
            case FIRST_FLEX:
            case FIRST_SAVER:
                cabinColor = "#d22027";
                break;
        }

        return cabinColor;
    }

    /**
     * For example, "USD", 1200.0 and "Flex" produce "+USD <b>", then the formatted 1200, then
     * "</b> (Flex)".
     */
    private String getHtmlUpgradePriceString(String currency,double extraPrice,String className){
        return "+" + currency + " <b>" + ReviewItineraryUtils.formatDecimal(extraPrice,false) + "</b> (" + className + ")";
    }

    /**
     * Business and first class brands get their own tag icons; any other cabin returns null.
     */
    private Drawable getUpgradeTagImage(CabinClass upgradeCabinClass){
        Drawable upgradeImage = null;
        switch (upgradeCabinClass) {

            case BUSINESS_FLEX:
            case BUSINESS_FLEX_PLUS:
            case BUSINESS_SAVER:
            case BUSINESS_SPECIAL:
                upgradeImage = getResources().getDrawable(R.drawable.icn_upgrade_business);
                break;

            case FIRST_SPECIAL:
            case FIRST_FLEX_PLUS:
            case FIRST_FLEX:
            case FIRST_SAVER:
                upgradeImage = getResources().getDrawable(R.drawable.icn_upgrade_first);
                break;
        }
        return upgradeImage;
    }

    /**
     * Only legs that carry upgrade info are forwarded as a selected upgrade.
     */
    private void doUpgradeCheckboxAction(BookFlightLegDTO bookFlightLegDTO) {
        if(bookFlightLegDTO == null || bookFlightLegDTO.upgradeFlightInfo == null) {
            return;
        }

        mListener.onUpgradeFlightSelected(bookFlightLegDTO);
    }

    public void setReviewItineraryListener(ReviewItineraryListener listener) {
        this.mReviewItineraryListener = listener;
    }

    /**
     * Receiver for every click and upgrade event raised by this view.
     */
    public void setListener(TripOverviewListener listener){this.mListener = listener; }

    /**
     * Callbacks for the breakdown panel, the on-time panel, an upgrade checkbox toggled by the
     * user, and a benefit tap carrying the cabin class string.
     */
    public interface TripOverviewListener{
        public void onPanelClick();
        public void onOTPTouched();
        public void onUpgradeFlightSelected(BookFlightLegDTO bookFlightLegDTO);
        public void onBenefitClick(String cabinClass);
    }

    /**
     * The leg index addresses the per-leg text views. In multi-city searches the cached cabin
     * class list holds one entry per segment, so every segment of that leg is updated.
     */
    public void updateCabinClass(String cabin , String brand, int index){
        // The index is a leg position. For multi-city searches, legs of 2 and 3 segments with
        // index 1 give segment = 2 and end = 5, so entries 2, 3 and 4 are replaced, stopping early
        // if the list is shorter.
        applyBrandTextAndColor(mListCabinClassTxtViews.get(index), cabin, brand);
        ReviewItineraryDetails data = ReviewItineraryUtils.getDataFromCache();
        List<String> cabinClassList = data.cabinClassList;
        if(!FareBrandingUtils.isMultiCitySearch()){
            cabinClassList.set(index,cabin);
        } else{
            int segment = 0;
            for(int fl = 0; fl < index; fl++){
                segment += data.flightList.get(fl).options.optionDetails[0].flights0020.flightDetails.length;
            }
            int end = segment + data.flightList.get(index).options.optionDetails[0].flights0020.flightDetails.length;
            for(; segment < end && segment < cabinClassList.size(); segment++){
                cabinClassList.set(segment, cabin);
            }
        }
    }

    // toggles the upgrade checkbox back without triggering the upgrade action
    public void restoreUpgradeStatus(int parentPosition) {
        // Positions past the end of the list are ignored, and so are legs whose entry is null
        // because they have no upgrade row.
        if(parentPosition >= mListUpgradeCheckBoxes.size()) {
            return;
        }

        CheckBox checkBox = mListUpgradeCheckBoxes.get(parentPosition);
        if(checkBox != null) {
            // The flag is set before the toggle, because setChecked with the opposite value always
            // fires the change callback, which clears the flag and skips forwarding.
            mIsForceChecked = true;

            final boolean isChecked = checkBox.isChecked();
            checkBox.setChecked(!isChecked);
        }
    }

    /**
     * True when any leg's upgrade checkbox is checked; null placeholders are skipped.
     */
    public boolean hasUpgrade() {
        for (CheckBox checkBox: mListUpgradeCheckBoxes) {
            if(checkBox != null && checkBox.isChecked()) {
                return true;
            }
        }
        return false;
    }
}
