/*
 * Shows a drawer in the flight search results with the lowest-price advert, which can include
 * miles plus taxes, the passenger totals, the cabin class, airport codes with fading copies and an
 * expandable list of chosen flights. init inflates the layout and hides the advert, mile, route
 * and chosen sections until the setters reveal them. When the chosen list changes,
 * setChosenCityAdapter or updateChosenCity sets the adapter, setListViewHeight measures the full
 * list height, and animationExpandCollapse animates mFlightChosenLayout between heights with
 * PaymentExpandCollapseAnimation. Two values persist between updates: mAdapterCount, the last row
 * count, and mItemHeight, the average row height. A growing or shrinking list is detected and
 * sized from them. Height animation runs only while the caller has set isOpenFlightDrawer to true.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentExpandCollapseAnimation;
import com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultController;
import com.quamevik.emirates.presentation.bookflight.searchresult.CustomListViewAdapter;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;

import java.text.DecimalFormat;

/**
 * Drawer panel in flight search result
 * 
 */
public class FlightDrawerPanel extends ViewWithSeparator {

    /**
     * Put in front of the currency in setAdvertMilesPrice, so the price reads as an amount added
     * to the miles.
     */
    public static final String PLUS_SIGN_AND_SPACE = "+ ";


	private Context mContext;

    private TextView mAdvertMileNumber;
    private LinearLayout mAdvertMileLayout;
    private LinearLayout mAvertFlightAndMileLayout;
    private TextView mAdvertMileText;
    private TextView mAdvertPlus;
    private TextView mAdvertCur;
    private TextView mAdvertPrice;
    private TextView mPassengerDetailTxt;
    private TextView mPassengerGeneralTxt;
    private TextView mSearchedClass;
    private TextView mDepartureAirportCode;
    private TextView mDestinationAirportCode;
    private TextView mDepartureAirportCodeFade;
    private TextView mDestinationAirportCodeFade;
    private ImageView mDots;
    private ImageView mDotsDestination;
    private RelativeLayout mFlightChosenLayout;
    private LinearLayout mAirportCodeLayout;
    private View mAdvertLayout;
    private View mSeparator1;
    private View mSeparator2;
    private ListView mChosenCityListView;

    /**
     * While false, the five-argument animationExpandCollapse does nothing, so no height animation
     * or listener runs; visibility changes made by the one-argument version still apply.
     */
    public boolean isOpenFlightDrawer = false;
    /**
     * Holds the direction of the most recent expand or collapse request and is written at the
     * start of animationExpandCollapse.
     */
    public boolean isSelected = false;
    /**
     * Average row height from the last setListViewHeight call that had at least one row;
     * updateChosenCity uses it to estimate how far to shrink.
     */
    private int mItemHeight;
    /**
     * Row count after the last change seen by updateChosenCity, compared with the new count there
     * to tell growth from shrink; setChosenCityAdapter does not update it.
     */
    private int mAdapterCount;

    public FlightDrawerPanel(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FlightDrawerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FlightDrawerPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Returns the height needed to show every row without scrolling: the sum of the rows' natural
     * heights, plus the dividers between rows, plus the chosen layout's top and bottom padding.
     * For example, 3 rows of 60 px, a 2 px divider and 8 px padding on each side give 180 + 4 + 16
     * = 200. A null adapter returns 0 and leaves mItemHeight unchanged.
     */
    public int setListViewHeight(ListView listView) {
        int totalHeight = 0;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            if (listAdapter.getCount() > 0) {
                for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
                    // A null convertView makes the adapter build a fresh row, and the UNSPECIFIED
                    // specs let that row take its natural height.
                    View listItem = listAdapter.getView(i, null, listView);
                    listItem.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    totalHeight += listItem.getMeasuredHeight();
                }
                // Integer division truncates; rows totalling 181 px over 3 rows give 60.
                mItemHeight = totalHeight / listAdapter.getCount();
            }

            View linearLayout = findViewById(R.id.flight_drawer_linearLayout_flight_chosen);
            int paddingBottom = linearLayout.getPaddingBottom();
            int paddingTop = linearLayout.getPaddingTop();
            // A list of n rows has n - 1 dividers; with zero rows the factor is -1, so one divider
            // height is subtracted.
            totalHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1);
            // This padding belongs to the view with id flight_drawer_linearLayout_flight_chosen,
            // the same view held in mFlightChosenLayout.
            totalHeight += (paddingBottom + paddingTop);
        }
        return totalHeight;
    }


    /**
     * Inflate Flight Drawer Layout and init Components inside it
     */
    private void init() {
        // Passing this as the root attaches the inflated layout, so the lookups below find its
        // children.
        inflate(mContext, R.layout.flight_drawer_layout, this);
        mAdvertCur = (TextView) findViewById(R.id.flight_drawer_text_view_advert_currency);
        mAdvertPrice = (TextView) findViewById(R.id.flight_drawer_text_view_advert_price);
        mPassengerDetailTxt = (TextView) findViewById(R.id.flight_drawer_txt_passenger);
        mPassengerGeneralTxt = (TextView) findViewById(R.id.no_disclaimer_passenger);
        mSearchedClass = (TextView) findViewById(R.id.flight_drawer_text_view_searched_class);
        mDepartureAirportCode = (TextView) findViewById(R.id.flight_drawer_text_view_departure_airport_code);
        mDestinationAirportCode = (TextView) findViewById(R.id.search_result_flexible_grid_item_price_info);
        mFlightChosenLayout = (RelativeLayout) findViewById(R.id.flight_drawer_linearLayout_flight_chosen);
        mAvertFlightAndMileLayout = (LinearLayout) findViewById(R.id.flight_drawer_linearLayout_mile_price);
        mAdvertLayout = findViewById(R.id.flight_drawer_layout_advert);
        mAirportCodeLayout = (LinearLayout) findViewById(R.id.flight_drawer_linearLayout_airport);
        mChosenCityListView = (ListView) findViewById(R.id.flight_drawer_list_view_chosen_city);
        mSeparator1 = findViewById(R.id.flight_drawer_view_separator_1);
        mAdvertPlus = (TextView) findViewById(R.id.flight_drawer_text_view_advert_plus_sign);
        mDepartureAirportCodeFade = (TextView) findViewById(R.id.flight_drawer_text_view_departure_airport_code_fade);
        mDots = (ImageView) findViewById(R.id.flight_drawer_image_view_dot_destinations);
        mDestinationAirportCodeFade = (TextView) findViewById(R.id.flight_drawer_text_view_destination_airport_code_fade);
        mDotsDestination = (ImageView) findViewById(R.id.flight_drawer_image_view_dot_departure);
        mAdvertMileLayout = (LinearLayout) findViewById(R.id.flight_drawer_linearLayout_mile);
        mAdvertMileNumber = (TextView) findViewById(R.id.flight_drawer_text_view_advert_mile_number);

        mAdvertMileText = (TextView) findViewById(R.id.flight_drawer_advert_mile_text);

        TextView lpnHeader = (TextView) findViewById(R.id.tv_flight_header_lpn);
        lpnHeader.setText(TridionHelper.getTridionString("FL_SearchResults.Header.LPN.LowestPriceForYourDates"));

        mAdvertMileText.setText(TridionHelper.getTridionString("FL_Miles.Text"));

        // The advert, mile, route and chosen sections start GONE and take no space; the fading
        // codes and their dots start INVISIBLE, so they keep their space and showing them later
        // does not shift the layout.
        mAdvertLayout.setVisibility(View.GONE);
        mAdvertMileLayout.setVisibility(View.GONE);
        mAirportCodeLayout.setVisibility(View.GONE);
        mFlightChosenLayout.setVisibility(View.GONE);
        mSeparator1.setVisibility(View.GONE);
        mAdvertPlus.setVisibility(View.GONE);
        mDepartureAirportCodeFade.setVisibility(View.INVISIBLE);
        mDots.setVisibility(View.INVISIBLE);
        mDestinationAirportCodeFade.setVisibility(View.INVISIBLE);
        mDotsDestination.setVisibility(View.INVISIBLE);
        TextView mDisclaimer = (TextView) findViewById(R.id.no_disclaimer_msg);
        mDisclaimer.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Includingtaxesfees.text"));

    }

    /**
     * This method sets the selected flights in the chosen flight part
     */
    public void setChosenCityAdapter(CustomListViewAdapter chosenCityAdapter) {
        // setListViewHeight is called here only to refresh mItemHeight; its result is discarded,
        // and the expand uses the mAdapterCount left by the last updateChosenCity.
        mChosenCityListView.setAdapter(chosenCityAdapter);
        setListViewHeight(mChosenCityListView);
        animationExpandCollapse(true);
    }

    /**
     * @return the chosen city list view containing selected flights
     */
    public ListView getChosenCityListView() {
        return mChosenCityListView;
    }

    /**
     * This is to close the chosen city list view.
     */
    public void closeChosenCity() {
        // With false, the one-argument method always takes the animating branch, whatever the row
        // count.
        animationExpandCollapse(false);
    }

   
    /**
     * This method sets the selected flights into the chosen list view and
     * animates the change of its height.
     * 
     */
    public void updateChosenCity(CustomListViewAdapter chosenCityAdapter) {

        // The adapter is swapped before measuring, so the heights below reflect the new rows.
        mChosenCityListView.setAdapter(chosenCityAdapter);

        if (chosenCityAdapter.getCount() > 0) {

            // The current measured height becomes the start height of the animation; it is read
            // before anything is remeasured.
            int originalListViewHeight = mFlightChosenLayout.getMeasuredHeight();

            // The target height for the new rows; this call also refreshes mItemHeight.
            int listViewHeight = setListViewHeight(mChosenCityListView);

            // When the count is unchanged, nothing animates and mAdapterCount keeps its value.
            if (mAdapterCount != chosenCityAdapter.getCount()) {

                // This local shadows the field and is true when rows were added.
                boolean isSelected;
                if (mAdapterCount < chosenCityAdapter.getCount()) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }

                int mDividerHeight = mChosenCityListView.getDividerHeight();
                int mListViewHeightDiff = 0;

                if (!isSelected) {
                    // The shrink amount is the number of removed rows times the average row height
                    // plus one divider each. For example, going from 3 rows to 1 with 60 px rows
                    // and a 2 px divider gives 2 × 60 + 2 × 2 = 124.
                    mListViewHeightDiff = (mAdapterCount - chosenCityAdapter.getCount())
                            * mItemHeight + mDividerHeight
                            * (mAdapterCount - chosenCityAdapter.getCount());
                    if (mListViewHeightDiff < 0) {
                        mListViewHeightDiff = 0;
                    }

                } else {
                    // When the list grows to a single row, the start height is forced to 0, so
                    // that row grows in from nothing instead of from the layout's earlier measured
                    // height.
                    if (chosenCityAdapter.getCount() < 2) {
                        originalListViewHeight = 0;
                    }
                }

                // isHidden is false here, so the chosen layout stays visible once this animation
                // ends.
                animationExpandCollapse(isSelected, mListViewHeightDiff, originalListViewHeight,
                        listViewHeight, false);

                // The count is stored only after a change has been animated.
                mAdapterCount = chosenCityAdapter.getCount();
            }
        } else {
            // An empty adapter resets the count to 0, so the collapse below passes isHidden true
            // and the chosen section ends up GONE when its animation finishes.
            mAdapterCount = 0;
            animationExpandCollapse(false);
        }
    }

    /**
     * This method sets the advert's currency
     * 
     * @param currency
     *            advert's currency
     */
    public void setAdvertCurrency(String currency) {
        mAdvertCur.setText(currency);

    }

    /**
     * This method sets the advert's price
     * 
     * @param price
     *            advert's price
     */
    public void setAdvertPrice(final double price) {

        // The value is rounded up and then formatted with the default locale's number pattern; the
        // decimal separator appears only when fraction digits remain.
        DecimalFormat numberFormat = new DecimalFormat();
        numberFormat.setDecimalSeparatorAlwaysShown(false);
        mAdvertPrice.setText(numberFormat.format(FareBrandingUtils.roundUp(price)));
    }

    /**
     * This method sets searched class
     * 
     * @param searchClass
     *            searched class
     */
    public void setSearchedClass(final String searchClass) {
        String strClass = "";
        // The constant comes first in equals, so a null class is accepted; any unmatched value
        // clears the text and keeps the previous colour.
        if (BookFlightSearchResultController.CABIN_ECONOMY_INITIAL.equals(searchClass)) {
            mSearchedClass.setTextColor(getResources().getColor(R.color.cabin_class_economy));
            strClass = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");

        } else if (BookFlightSearchResultController.CABIN_BUSINESS_INITIAL.equals(searchClass)) {
            mSearchedClass.setTextColor(getResources().getColor(R.color.cabin_class_business));

            strClass = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business");

        } else if (BookFlightSearchResultController.CABIN_FIRST_INITIAL.equals(searchClass)) {
            mSearchedClass.setTextColor(getResources().getColor(R.color.cabin_class_first));

            strClass = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First");

        }

        mSearchedClass.setText(strClass);

    }

    /**
     * This method sets the departure airport.
     * 
     * @param departureAirportCode
     *            departureAirportCode
     */
    public void setDepartureAirportCode(final String departureAirportCode) {

        mDepartureAirportCode.setText(departureAirportCode);

    }

    /**
     * This method sets destination airport
     * 
     * @param destinationAirportCode
     *            destinationAirportCode
     */
    public void setDestinationAirportCode(final String destinationAirportCode) {

        mDestinationAirportCode.setText(destinationAirportCode);
    }

    /**
     * This method sets text into passenger detail textView
     * 
     * @param adultNumber
     *            adult number
     * @param childNumber
     *            child number
     * @param infantNumber
     *            infant number
     */
    public void setPassengerDetails(final int adultNumber, final int childNumber,
            final int infantNumber, final int seniorNumber) {


        mPassengerDetailTxt.setText(Html.fromHtml(FareBrandingUtils.buildPassengerDetailsString(
                adultNumber, childNumber, infantNumber, seniorNumber)));

    }

    /**
     * This method sets text into passenger general textView
     * 
     */
    public void setPassengerTotal(final int count) {
        String passengerTotal = "";

        // Counts of 1 or less, including 0, use the singular text; a count of 3 gives "3 "
        // followed by the plural text.
        if (count > 1) {
            passengerTotal = String.valueOf(count) + " "
                    + TridionHelper.getTridionString("FL_Common.Passengers.Text");
        } else {
            passengerTotal = String.valueOf(count) + " "
                    + TridionHelper.getTridionString("FL_Common.One.Passenger.Text");
        }
      
     
        mPassengerGeneralTxt.setText(passengerTotal);

    }

    public void setAdvertCurrencyPrice(String currency, double price){

        // Shows the advert and asks the mile and price row to lay itself out again for the new
        // content.
        mAdvertLayout.setVisibility(View.VISIBLE);
        mAvertFlightAndMileLayout.requestLayout();

        setAdvertCurrency(currency);
        setAdvertPrice(price);
    }

    public void setAdvertMilesPrice(String currency, double price,int miles) {
        // This is the same view as mAdvertMileLayout, looked up again by id.
        View linearLayoutFlightMile = findViewById(R.id.flight_drawer_linearLayout_mile);
        linearLayoutFlightMile.setVisibility(View.VISIBLE);
        // Miles go through the same formatCurrency helper as the price.
        this.getAdvertMiles().setText(FareBrandingUtils.formatCurrency(mContext, miles));
        mAdvertLayout.setVisibility(View.VISIBLE);
        // The plus sign is built into the currency text here, not taken from mAdvertPlus; the
        // price is passed straight to formatCurrency without the roundUp step in setAdvertPrice.
        setAdvertCurrency(FlightDrawerPanel.PLUS_SIGN_AND_SPACE + currency);
        mAdvertPrice.setText(FareBrandingUtils.formatCurrency(mContext, price));
        mAvertFlightAndMileLayout.requestLayout();
    }

    /**
     * Looks up the same view as mAdvertMileNumber again on each call.
     */
    private TextView getAdvertMiles() {
        return (TextView) findViewById(R.id.flight_drawer_text_view_advert_mile_number);
    }

    public void setAdvertAdditionalTax(String currency, double price){
        // Unlike setAdvertCurrencyPrice, this does not request a new layout of the mile and price
        // row, and it leaves the plus sign as it is.
        mAdvertLayout.setVisibility(VISIBLE);
        setAdvertCurrency(currency);
        setAdvertPrice(price);
    }

    public void setAdvertMile(String mileNumber){

        mAvertFlightAndMileLayout.getLayoutParams();
        mAvertFlightAndMileLayout.requestLayout();

        // Shows only the mile block; the advert layout stays hidden until one of the price setters
        // reveals it.
        mAdvertMileLayout.setVisibility(VISIBLE);
        mAdvertMileNumber.setText(mileNumber);
    }

    public void setAdvertMileTaxes(String currency, double price){
        // The plus sign is shown only here, and nothing in this class hides it again.
        mAdvertPlus.setVisibility(VISIBLE);
        setAdvertAdditionalTax(currency, price);
    }

    /**
     * This method sets the departure airport code fading text.
     *
     * @param departureCode
     *            departure airport code
     */
    public void setDepartureAirportCodeFade(final String departureCode) {

        // Shows the departure fade with mDots and hides the destination fade with its dots, so
        // only one side fades at a time.
        mDepartureAirportCodeFade.setVisibility(View.VISIBLE);
        mDepartureAirportCodeFade.setText(departureCode);
        mDots.setVisibility(View.VISIBLE);

        mDestinationAirportCodeFade.setVisibility(View.INVISIBLE);
        mDotsDestination.setVisibility(View.INVISIBLE);

    }

    /**
     * This method sets the destination airport code fading text.
     * 
     * @param destinationCode
     *            destination airport code
     */
    public void setDestinationAirportCodeFade(final String destinationCode) {

        // A null or empty destination hides its fade and dots; in either branch the departure fade
        // is hidden afterwards.
        if (null == destinationCode || "".equals(destinationCode)) {

            mDestinationAirportCodeFade.setVisibility(View.INVISIBLE);
            mDotsDestination.setVisibility(View.INVISIBLE);
        } else {

            mDestinationAirportCodeFade.setVisibility(View.VISIBLE);
            mDestinationAirportCodeFade.setText(destinationCode);
            mDotsDestination.setVisibility(View.VISIBLE);

        }

        mDepartureAirportCodeFade.setVisibility(View.INVISIBLE);
        mDots.setVisibility(View.INVISIBLE);

    }

    /**
     * Both sides can show at once. The departure side is always shown, even for null or empty
     * text, while an empty destination hides its side.
     */
    public void setAllAirportCodeFade(String departure, String destination) {

        mDepartureAirportCodeFade.setVisibility(View.VISIBLE);
        mDepartureAirportCodeFade.setText(departure);
        mDots.setVisibility(View.VISIBLE);

        if (null == destination || "".equals(destination)) {
            mDestinationAirportCodeFade.setVisibility(View.INVISIBLE);
            mDotsDestination.setVisibility(View.INVISIBLE);

        } else {

            mDestinationAirportCodeFade.setVisibility(View.VISIBLE);
            mDestinationAirportCodeFade.setText(destination);
            mDotsDestination.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Public entry to the one-argument expand or collapse.
     */
    public void doExpandCollapse(boolean isSelected){
        this.animationExpandCollapse(isSelected);
    }

    /**
     * This method expands or collapses the chosen list view of selected
     * flights
     */
    private void animationExpandCollapse(boolean isSelected) {
        // Uses mAdapterCount, the count saved by updateChosenCity, not the adapter's live count.
        boolean hasChosenCities = mAdapterCount > 0;
        // A collapse always goes through the animation path, but an expand does so only when rows
        // were counted. An expand with no rows hides the section at once, without animation.
        if (!isSelected || hasChosenCities) {

            mFlightChosenLayout.setVisibility(View.VISIBLE);
            mSeparator1.setVisibility(View.VISIBLE);
            // The current measured height is the start and the full list height is the target;
            // isHidden is true only when no rows are counted, so the section is hidden at the end
            // of that animation.
            animationExpandCollapse(isSelected, 0, mFlightChosenLayout.getMeasuredHeight(),
                    setListViewHeight(mChosenCityListView), hasChosenCities ? false : true);

        } else {
            mFlightChosenLayout.setVisibility(View.GONE);
            mSeparator1.setVisibility(View.GONE);
        }

    }

    private void animationExpandCollapse(boolean isSelected, int listDiff, int listOriginal,
            int originalListViewHeight, final boolean isHidden) {
        boolean doAnimation = true;

        this.isSelected = isSelected;

        // When the drawer is not open, this method does nothing beyond recording isSelected.
        if (isOpenFlightDrawer) {

            PaymentExpandCollapseAnimation collapseAnimation = new PaymentExpandCollapseAnimation();

            // On collapse, a positive listDiff sends the current height and the amount to remove;
            // otherwise the full list height and a listDiff of 0 are sent.
            if (!isSelected) {
                if (listDiff > 0) {
                    collapseAnimation.applyForNewView(mFlightChosenLayout,
                            400, 1, listOriginal, listDiff);
                } else {
                    collapseAnimation.applyForNewView(mFlightChosenLayout,
                            400, 1, originalListViewHeight, listDiff);
                }

            } else {
                // An expand animates only when the target height differs from the start height;
                // equal heights skip both the animation and its listener.
                if (originalListViewHeight != listOriginal) {

                    // The layout is remeasured at its natural size before the animation is set up,
                    // and setmStartHeight then sets the starting height explicitly to the previous
                    // height.
                    mFlightChosenLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                    collapseAnimation.setmStartHeight(listOriginal);
                    collapseAnimation.applyForNewView(mFlightChosenLayout,
                            400, 0, originalListViewHeight);
                } else {
                    doAnimation = false;
                }

            }

            if (doAnimation) {


                // The section is shown at the start unless isHidden, and hidden at the end only
                // when isHidden, so it is visible while expanding and GONE after a collapse to an
                // empty list.
                collapseAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                        if (!isHidden) {
                            mFlightChosenLayout.setVisibility(View.VISIBLE);
                            mSeparator1.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (isHidden) {
                            mFlightChosenLayout.setVisibility(View.GONE);
                            mSeparator1.setVisibility(View.GONE);
                        }

                    }
                });

                mFlightChosenLayout.startAnimation(collapseAnimation);
            }

        }
    }

}
