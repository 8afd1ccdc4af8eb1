/*
 * Builds the held-booking section of a trip-detail screen. init inflates the layout and hides the
 * container and every row. Each chained setter then fills one row and makes it visible, so only
 * the rows that were set appear. setHeldBookingData runs the full sequence for a held booking when
 * tax details exist, while setFareLockBookingDetails reuses the info line and container for a
 * fare-lock message instead. Amounts are shown as a currency code plus a value formatted with
 * PRICE_CURRENCY_FORMAT, with some pieces set in a medium font through spans.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.component.CustomFontTypeSpan;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;

public class HeldBookingPanel extends LinearLayout {
    private View mContainer;
    private TextView mBookingHeldInfo;
    private ImageView mInfoButton;
    private TextView mFareType;
    private TextView mPriceTotalLabel;
    private TextView mPriceCurrencyValue;
    private TextView mSkywardLabel;
    private TextView mFareSummary;
    private TextView mPaxTaxInfo;
    private TextView mSkywardsTierMilesInfo;
    /**
     * Text fragments joined into the info and summary strings. HOUR and HOURS are fixed English
     * words added in code, not resource strings.
     */
    private static String EXTRA_SPACE = " ";
    private static String FULL_STOP = ".";
    private static String ADDITION = "+";
    private static String HOUR = "hour";
    private static String HOURS = "hours";
    private Listener mViewListener;
    private View mSkywardsFareTopSeparator;
    private TextView mFarelockExpiryMsg;
    private RelativeLayout mFarelockMsgRelativeLayout;
    /**
     * Formatter pattern meaning first argument, grouping separators and two decimals. With it,
     * 1234.5 reads 1,234.50 in a locale that groups with commas.
     */
    private static String PRICE_CURRENCY_FORMAT = "%1$,.2f";
    /**
     * The interval value that selects the singular hour wording in setBookingHeldInfo; it is
     * compared ignoring case.
     */
    public static final String STRING_ONE  = "1";
    
    public HeldBookingPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HeldBookingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeldBookingPanel(Context context) {
        super(context);
        init();
    }

    /**
     * Binds the views, registers the info button handler and applies the light and medium fonts.
     * It then hides the container and each row; the fare-lock layout is hidden right after its
     * lookup.
     */
    public void init() {
        inflate(getContext(), R.layout.mytrips_tripdetail_held_booking, this);
        mContainer = (View) findViewById(R.id.heldBookingPanel_view);
        mBookingHeldInfo = (TextView) findViewById(R.id.mytrips_trip_details_held_booking_info);
        mFareType = (TextView) findViewById(R.id.mytrips_trip_details_faretype);
        mPriceTotalLabel = (TextView) findViewById(R.id.mytrips_tripdetail_held_booking_total_text);
        mPriceCurrencyValue = (TextView) findViewById(R.id.mytrips_tripdetail_held_booking_total_value);
        mSkywardLabel = (TextView) findViewById(R.id.mytrips_tripdetail_held_booking_skywards_faresaver);
        mFareSummary = (TextView) findViewById(R.id.mytrips_tripdetail_held_booking_fare_summary);
        mPaxTaxInfo = (TextView) findViewById(R.id.mytrips_tripdetail_held_booking_taxes_pax);
        mSkywardsTierMilesInfo =  (TextView) findViewById(R.id.mytrips_tripdetail_held_booking_skywards_tier_miles_info); 
        mSkywardsFareTopSeparator = (View)findViewById(R.id.mytrips_trip_details_held_booking_separator);
        mInfoButton = (ImageView) findViewById(R.id.mytrips_trip_detail_held_booking_info_button);
        mFarelockMsgRelativeLayout = (RelativeLayout) findViewById(R.id.mytrips_trip_details_fare_lock_layout);
        mFarelockMsgRelativeLayout.setVisibility(View.GONE);
        mFarelockExpiryMsg = (TextView) findViewById(R.id.mytrips_trip_details_fare_lock_onhold_text);
        // The handler reads mViewListener only at click time, so setListener must have run before
        // the button is tapped. setHeldBookingData does this first.
        mInfoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewListener.heldBookingInfoButtonClicked();
            }
        });
        TypefaceHelper.applyFont(getContext(),
                TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT, mBookingHeldInfo,
                mFareType, mPriceTotalLabel,
                mSkywardLabel, mPaxTaxInfo, mFareSummary);
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM,
                mPriceCurrencyValue);
        mContainer.setVisibility(View.GONE);
        mBookingHeldInfo.setVisibility(View.GONE);
        mFareType.setVisibility(View.GONE);
        mPriceTotalLabel.setVisibility(View.GONE);
        mPriceCurrencyValue.setVisibility(View.GONE);
        mSkywardLabel.setVisibility(View.GONE);
        mFareSummary.setVisibility(View.GONE);
        mPaxTaxInfo.setVisibility(View.GONE);
        mSkywardsTierMilesInfo.setVisibility(View.GONE);
    }

    /**
     * Builds one spannable sentence from: the first resource text, the interval TripUtils computes
     * from the offset and booking date, the second resource text, a space, the locale-formatted
     * date and a full stop. The date stays a Spannable, so its styling survives the append.
     * Example: an interval of 3 yields " 3 hours. ", while exactly "1" yields " 1 hour." with no
     * trailing space before the second text.
     */
    public HeldBookingPanel setBookingHeldInfo(String bookingDate,float offSet) {
        String timeIntervalCsv = TripUtils.getTimeIntervalWithCityCodeInDaysHrsMins(offSet, bookingDate, false);
        Spannable boldDate = DateUtils.getPresentationFormattedDate(bookingDate, getResources().getConfiguration().locale,
                false);

        SpannableStringBuilder firstPartText = new SpannableStringBuilder();
        firstPartText.append(getResources().getString(R.string.mytrips_trip_detail_held_booking_info_1));
        if(timeIntervalCsv.equalsIgnoreCase(STRING_ONE))
        {
            firstPartText.append(EXTRA_SPACE + timeIntervalCsv + EXTRA_SPACE + HOUR + FULL_STOP  );
        }
        else
        {
            firstPartText.append(EXTRA_SPACE + timeIntervalCsv + EXTRA_SPACE + HOURS + FULL_STOP +EXTRA_SPACE );
        }
        
        firstPartText.append(getResources().getString(R.string.mytrips_trip_detail_held_booking_info_2));
        firstPartText.append(EXTRA_SPACE).append(boldDate).append(FULL_STOP);
        mBookingHeldInfo.setText(firstPartText);
        mBookingHeldInfo.setVisibility(View.VISIBLE);
        return this;
    }

    public HeldBookingPanel setListener(Listener listener) {
        mViewListener = listener;
        return this;
    }
    
    public HeldBookingPanel setFareType(String fareType){
        mFareType.setText(fareType);
        mFareType.setVisibility(View.VISIBLE);
        return this;
    }
    
    public HeldBookingPanel setTotalLabel(String priceTotal){
        mPriceTotalLabel.setText(priceTotal);
        mPriceTotalLabel.setVisibility(View.VISIBLE);
        return this;
    }
    
    /**
     * Sets the total label from a resource plus a trailing space. The value is the currency code,
     * a space, and the price string converted by TripUtils with PRICE_CURRENCY_FORMAT.
     */
    public HeldBookingPanel setCurrencyCodeNPrice(String currencyCode, String price){
        setTotalLabel(getResources()
                .getString(R.string.mytrips_trip_detail_total_text) + EXTRA_SPACE);
        mPriceCurrencyValue.setText(currencyCode + EXTRA_SPACE
                + TripUtils.convertStringToFloatDecimal(price, PRICE_CURRENCY_FORMAT));
        mPriceCurrencyValue.setVisibility(View.VISIBLE);
        return this;
    }
    
    public HeldBookingPanel setSkywardsLabel(String skywardsLabel){
        mSkywardLabel.setText(skywardsLabel);
        mSkywardLabel.setVisibility(View.VISIBLE);
        return this;
    }
    
    /**
     * Writes three pieces by appending. First comes the currency plus the fare difference that
     * TripUtils computes from the total fare and tax, in the medium font. Next comes " + ", the
     * tax label and a space, in the view's own font. Last comes the currency plus the formatted
     * tax, again in the medium font. The medium font is loaded from assets by the name in
     * R.string.font_medium.
     */
    public HeldBookingPanel setFareSummary(String totalFare, String totalFareTax, String mCurrencyCode){
        // append adds to the existing text, so any non-blank earlier summary is cleared first.
        // Without this, a second call would repeat the whole summary after the first.
        if(mFareSummary.getText().toString() != null && mFareSummary.getText().toString().trim().length() > 0){
            mFareSummary.setText("");
        }
        String fdPrice = mCurrencyCode + EXTRA_SPACE
                + TripUtils.convertStringToFloatDecimal(TripUtils.calculateFareDifference(totalFare, totalFareTax),
                        PRICE_CURRENCY_FORMAT);
        Spannable fareDifference = new SpannableString(fdPrice);
        String medlumFontName = getResources().getString(R.string.font_medium);
        fareDifference.setSpan(
                new CustomFontTypeSpan("", Typeface.createFromAsset(getContext()
                        .getAssets(), medlumFontName)), 0, fareDifference
                        .length(), 0);
        mFareSummary.append(fareDifference);
        String taxes = EXTRA_SPACE + ADDITION + EXTRA_SPACE
                + getResources()
                .getString(R.string.mytrips_trip_details_held_booking_tax_label)
                + EXTRA_SPACE;
        mFareSummary.append(taxes);
        String removeHandler = mCurrencyCode + EXTRA_SPACE
                + TripUtils.convertStringToFloatDecimal(totalFareTax, PRICE_CURRENCY_FORMAT);
        Spannable taxSpannable = new SpannableString(removeHandler);
        taxSpannable.setSpan(
                new CustomFontTypeSpan("", Typeface.createFromAsset(getContext()
                        .getAssets(), getResources().getString(R.string.font_medium))), 0,
                taxSpannable.length(), 0);
        mFareSummary.append(taxSpannable);
        mFareSummary.setVisibility(View.VISIBLE);
        return this;
    }
    
    /**
     * Only exactly 1 takes the singular closing text; 0, negatives and counts above 1 all take the
     * plural. Example: 2 gives the opening text, "2 " and the plural closing text.
     */
    public HeldBookingPanel setPaxInfo(int paxInfo){
        StringBuilder paxString = new StringBuilder();
        if (paxInfo == 1) {
            paxString.append((getResources()
                    .getString(R.string.mytrips_trip_details_held_booking_taxes_all_fares_text_open)
                    + paxInfo + EXTRA_SPACE
                    + getResources()
                            .getString(
                                    R.string.mytrips_trip_details_held_booking_taxes_all_fares_text_close_passenger)));
        } else {
            paxString.append((getResources()
                    .getString(R.string.mytrips_trip_details_held_booking_taxes_all_fares_text_open)
                    + paxInfo + EXTRA_SPACE
                    + getResources()
                            .getString(
                                    R.string.mytrips_trip_details_held_booking_taxes_all_fares_text_close_passengers)));
        }
        
        mPaxTaxInfo.setText(paxString);
        mPaxTaxInfo.setVisibility(View.VISIBLE);
        return this;
    }
    
    public HeldBookingPanel setSkywardRtierMileInfo(String skywardRTierMileInfo){
        mSkywardsTierMilesInfo.setText(skywardRTierMileInfo);
        mSkywardsTierMilesInfo.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Does nothing when holdBookingTaxDetails is null, so the panel keeps whatever state it had,
     * which is hidden after init. Otherwise it fills the listener, info line, total, label,
     * summary and passenger line in order, and reveals the container last. The same
     * totalFareAmount feeds both the total row and the fare-difference calculation.
     */
    public void setHeldBookingData(
            RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.HoldBookingTaxDetails holdBookingTaxDetails,
            String holdBookingDate,
            int paxCount, Listener listener, float bookingTimeZoneOffset) {
        if (holdBookingTaxDetails != null) {
            setListener(listener);
            setBookingHeldInfo(holdBookingDate,bookingTimeZoneOffset);
            setCurrencyCodeNPrice(holdBookingTaxDetails.currency,
                    holdBookingTaxDetails.totalFareAmount);
            setSkywardsLabel(getResources()
                    .getString(
                            R.string.mytrips_trip_details_held_booking_skywards_fare_label));
            setFareSummary(holdBookingTaxDetails.totalFareAmount,
                    holdBookingTaxDetails.totalTax, holdBookingTaxDetails.currency);
            setPaxInfo(paxCount);
            mContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fare-lock mode puts the given text in the held-info line with fill-vertical, left gravity.
     * It also shows the expiry message layout, hides the top separator and reveals the container.
     * Rows filled by setHeldBookingData are not hidden here.
     */
    public void setFareLockBookingDetails(String fareLockBookingInfoText,String fareLockExpiryMsg) {
        mFarelockExpiryMsg.setText(fareLockExpiryMsg);
        mFarelockMsgRelativeLayout.setVisibility(View.VISIBLE);
        mBookingHeldInfo.setText(fareLockBookingInfoText);
        mSkywardsFareTopSeparator.setVisibility(View.GONE);
        mBookingHeldInfo.setGravity(Gravity.FILL_VERTICAL | Gravity.LEFT);
        mBookingHeldInfo.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.VISIBLE);
    }
    
    /**
     * Hides only the info line and the container. The expiry layout and the separator keep the
     * visibility that setFareLockBookingDetails gave them.
     */
    public void hideFareLockBookingDetails(){
        mBookingHeldInfo.setVisibility(View.GONE);
        mContainer.setVisibility(View.GONE);
    }

    /**
     * Implemented by the host; the panel calls it only from the info button's click handler.
     */
    public interface Listener {
        /**
         * It will get triggered on click of held booking info button on Held booking
         * panel.
         */
        void heldBookingInfoButtonClicked();
    }
}
