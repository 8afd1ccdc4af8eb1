/*
 * Shows a miles-redemption advert panel with miles, taxes and price, the passenger summary, the
 * cabin class and a route of two or three airport codes joined by plane icons. Each constructor
 * stores the context and then calls init, which binds the child views, hides every route view and
 * fills the header and disclaimer text. Callers then fill the panel through the setters. Route
 * views stay hidden until setOneWayAirPortCode or setReturnAirPortCode reveals the ones that route
 * needs.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultController;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;

/**
 * custom view in Insufficient Mile Result Screen
 *
 */
public class FlightDrawerInsufficientMilePanel extends ViewWithSeparator {
    /**
     * Kept for inflating the layout in init and for price formatting in setAdvertPrice.
     */
    private Context mContext;

    private TextView mAdvertMileNumber;
    private TextView mAdvertMileText;
    private TextView mAdvertPlus;
    private TextView mAdvertCur;
    private TextView mAdvertPrice;
    private TextView mPassengerDetailTxt;
    private TextView mSearchedClass;
    private TextView mAirportCode01;
    private TextView mAirportCode02;
    private TextView mAirportCode03;
    private ImageView mAirPlan01;
    private ImageView mAirPlan02;

    public FlightDrawerInsufficientMilePanel(Context context) {
        super(context);
        mContext = context;
        // mContext must be assigned before this call, because init inflates the layout with it;
        // the other two constructors follow the same order.
        init();
    }

    public FlightDrawerInsufficientMilePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FlightDrawerInsufficientMilePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Initialise and layout fields
     */
    private void init() {
        // Passing this as the root attaches the inflated layout to this view, so the findViewById
        // calls below search its children.
        inflate(mContext, R.layout.flight_drawer_insufficient_mile_layout,this);
        mAdvertMileNumber = (TextView) findViewById(R.id.flight_drawer_insufficient_mile_text_view_advert_mile_number);
        mAdvertMileText = (TextView) findViewById(R.id.flight_drawer_insufficient_mile_text_view_advert_mile_text);
        mAdvertPlus = (TextView) findViewById(R.id.flight_drawer_insufficient_mile_text_view_advert_plus_sign);
        mAdvertCur = (TextView) findViewById(R.id.flight_drawer_insufficient_mile_text_view_advert_currency);
        mAdvertPrice = (TextView) findViewById(R.id.flight_drawer_insufficient_mile_text_view_advert_price);
        mPassengerDetailTxt = (TextView) findViewById(R.id.flight_drawer_txt_passenger);
        mSearchedClass = (TextView) findViewById(R.id.flight_drawer_text_view_searched_class);
        mAirportCode01 = (TextView) findViewById(R.id.flight_drawer_text_view_insufficient_mile_code_01);
        mAirportCode02 = (TextView) findViewById(R.id.flight_drawer_text_view_insufficient_mile_code_02);
        mAirportCode03 = (TextView) findViewById(R.id.flight_drawer_text_view_insufficient_mile_code_03);
        mAirPlan01 = (ImageView) findViewById(R.id.flight_drawer_image_view_insufficient_mile_plane_flight_01);
        mAirPlan02 = (ImageView) findViewById(R.id.flight_drawer_image_view_insufficient_mile_plane_flight_02);

        // All route views start GONE so that a panel with no route shows nothing there; GONE also
        // removes the space they would take.
        mAirportCode01.setVisibility(GONE);
        mAirportCode02.setVisibility(GONE);
        mAirportCode03.setVisibility(GONE);
        mAirPlan01.setVisibility(GONE);
        mAirPlan02.setVisibility(GONE);

        TextView lpnHeader = (TextView) findViewById(R.id.flight_drawer_advert_title);
        lpnHeader.setText(TridionHelper.getTridionString("FL_SearchResults.Header.LPN.LowestPriceForYourDates"));
        
        TextView mDisclaimer = (TextView) findViewById(R.id.no_disclaimer_msg);
        mDisclaimer.setText(TridionHelper.getTridionString("FL_ReviewItinerary.Includingtaxesfees.text"));
    }

    /**
     * This method sets the advert's currency
     *
     * @param currency advert's currency
     */
    public void setAdvertCurrency(String currency) {
        mAdvertCur.setText(currency);
    }

    /**
     * This method sets the advert's price
     *
     * @param price advert's price
     */
    public void setAdvertPrice(final double price) {
         // Rounding and formatting are left to FareBrandingUtils.roundUpPrice, which gets the
         // context along with the raw price.
         mAdvertPrice.setText(FareBrandingUtils.roundUpPrice(mContext, price));
    }

    /**
     * This method sets text into passenger detail textView
     *
     * @param adultNumber adult number
     * @param childNumber child number
     * @param infantNumber infant number
     */
    public void setPassengerDetails(final int adultNumber, final int childNumber,
            final int infantNumber, final int seniorNumber) {
        // The built string is parsed as HTML, so markup in it is rendered instead of shown as
        // text.
        mPassengerDetailTxt.setText(
                Html.fromHtml(FareBrandingUtils.
                        buildPassengerDetailsString(adultNumber, childNumber, infantNumber,
                                seniorNumber)));

    }

    /**
     * This method sets searched class
     *
     * @param searchedClass searched class
     */
    public void setSearchedClass(final String searchedClass) {
        // Stays empty when the value matches none of the three initials, including null, so the
        // text is cleared and the previous text colour is kept.
        String strClass = "";
        // The constant comes first in equals, so a null searchedClass falls through without a
        // NullPointerException.
        if (BookFlightSearchResultController.CABIN_ECONOMY_INITIAL.equals(searchedClass)) {
            mSearchedClass.setTextColor(getResources().getColor(R.color.cabin_class_economy));
            strClass = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");

        } else if (
                BookFlightSearchResultController.CABIN_BUSINESS_INITIAL.equals(searchedClass)) {
            mSearchedClass.setTextColor(getResources().getColor(R.color.cabin_class_business));
            strClass = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business");
        } else if (BookFlightSearchResultController.CABIN_FIRST_INITIAL.equals(searchedClass)) {
            mSearchedClass.setTextColor(getResources().getColor(R.color.cabin_class_first));
            strClass = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First");
        }
        mSearchedClass.setText(strClass);

    }

    /**
     * Set airport code
     *
     * @param departureCode
     *            1st city code
     * @param destinationCode
     *            2nd city code
     */
    public void setOneWayAirPortCode(String departureCode, String destinationCode) {
        // Only the first two codes and the first plane are shown here; code 03 and plane 02 are
        // not hidden, so they keep whatever visibility an earlier setReturnAirPortCode gave them.
        mAirportCode01.setVisibility(View.VISIBLE);
        mAirportCode02.setVisibility(View.VISIBLE);
        mAirPlan01.setVisibility(View.VISIBLE);
        mAirportCode01.setText(departureCode);
        mAirportCode02.setText(destinationCode);
    }

    /**
     * Set airport code for return flight
     *
     * @param outbound
     *            1st city code
     * @param departureCode
     *            2nd city code
     * @param destinationCode
     *            3rd city code
     */
    public void setReturnAirPortCode(String outbound, String departureCode, String destinationCode) {

        // All three codes and both planes are shown, and the route reads outbound, departureCode,
        // destinationCode from left to right.
        mAirportCode01.setVisibility(View.VISIBLE);
        mAirportCode02.setVisibility(View.VISIBLE);
        mAirportCode03.setVisibility(View.VISIBLE);
        mAirPlan01.setVisibility(View.VISIBLE);
        mAirPlan02.setVisibility(View.VISIBLE);

        mAirportCode01.setText(outbound);
        mAirportCode02.setText(departureCode);
        mAirportCode03.setText(destinationCode);

    }

    /**
     * Sets the currency and then the rounded price; the plus sign is left unchanged.
     */
    public void setAdvertAdditionalTax(String currency, double price) {
        setAdvertCurrency(currency);
        setAdvertPrice(price);
    }

    public void setAdvertMile(String mileNumber) {
        mAdvertMileNumber.setText(mileNumber);
        // The miles label is refreshed together with the number on every call.
        mAdvertMileText.setText(TridionHelper.getTridionString("FL_Miles.Text"));
    }

    public void setAdvertMileTaxes(String currency, double price) {
        // The plus sign is made visible only in the miles-plus-taxes case, and nothing in this
        // class hides it again.
        mAdvertPlus.setVisibility(VISIBLE);
        setAdvertAdditionalTax(currency, price);
    }
}
