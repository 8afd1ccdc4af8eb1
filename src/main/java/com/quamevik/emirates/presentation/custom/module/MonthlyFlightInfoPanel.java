/*
 * Compound view for one flight row of a monthly statement: an icon, a date with an optional route,
 * a cabin and fare line, and a miles line. Each constructor inflates the layout and caches the
 * child views through init. Callers then fill the row with the set methods and reset it with
 * clear. Labels come from the injected ITridionManager, and the styled lines mix a medium typeface
 * span with a light TypefaceSpan over parts of the text.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.component.CustomFontTypeSpan;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class MonthlyFlightInfoPanel extends RelativeLayout {

    public static final String SPACE = " ";
    public static final String MY_ACCOUNT_TIERMONTHLY_SKYWARDS = "myAccount.tiermonthly.skywards";
    public static final String MY_ACCOUNT_TIERMONTHLY_TIER = "myAccount.tiermonthly.tier";
    /**
     * Incoming dates must use this form with English month abbreviations, since parsing uses
     * Locale.US whatever the display locale.
     */
    private static final String DD_MMM_YYYY = "dd MMM yyyy";
    private static final String EMPTY_STRING = "";
    private static final String NUMBER_FORMAT_PATTERN = "###,###,###";
    private final String HYPHEN = " - ";
    private final String SLASH = " / ";
    private final String TO = " to ";
    private ImageView mFlightImageView;
    private TextView mDateTravelTextView;
    private TextView mMilesTextView;
    private TextView mCabinFareTextView;
    private Typeface mRobotoMediumTypeFace;
    @Inject
    protected ITridionManager mTridionManager;

    public MonthlyFlightInfoPanel(Context context) {
        super(context);
        init();
    }

    public MonthlyFlightInfoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MonthlyFlightInfoPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Returns an empty span for a null date. Otherwise it parses the text as day, abbreviated
     * month and four-digit year, and hands the calendar to DateUtils with the year included.
     */
    public static Spannable getPresentationFormattedDate(final String date, Locale locale, boolean showSuperscript) {
        if (date == null) {
            return new SpannableString(EMPTY_STRING);
        }
        SimpleDateFormat sfd = new SimpleDateFormat(DD_MMM_YYYY, Locale.US);
        Date result = null;
        try {
            result = sfd.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(result);
        return DateUtils.getDateWithSuperscript(calendar, locale, showSuperscript, DateUtils.YEAR_REQUIRED);
    }

    private void init() {
        // Injection runs first so mTridionManager is ready before any setter uses it.
        EmiratesModule.getInstance().inject(this);

        inflate(getContext(), R.layout.monthly_flight_info_panel, this);

        mDateTravelTextView = (TextView) findViewById(R.id.monthlyFlightInfoPanel_textView_dateAndFlyingInfo);
        mCabinFareTextView = (TextView) findViewById(R.id.monthlyFlightInfoPanel_textView_cabinAndFare);
        mMilesTextView = (TextView) findViewById(R.id.monthlyFlightInfoPanel_textView_miles);
        mFlightImageView = (ImageView) findViewById(R.id.monthlyFlightInfoPanel_imageView_icon);

        // In the layout editor the font is not loaded, so the medium span gets a null typeface
        // there.
        if (!isInEditMode()) {
            mRobotoMediumTypeFace = TypefaceHelper.getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM);
        }
    }

    public void setFlightIcon(int resId) {
        mFlightImageView.setImageResource(resId);
    }

    public void setDateDepartureAndArrivalCity(String date, String fromAirportCode, String toAirportCode) {
        Spannable dateDisplayed;
        dateDisplayed = getPresentationFormattedDate(date, getResources().getConfiguration().locale, true);
        // Each airport code is resolved to location details through the Tridion manager, and only
        // the city name is used.
        LocationsDTO.LocationDetails fromLocationDetails = mTridionManager.getLocationDataUsingAirportCode(fromAirportCode);
        LocationsDTO.LocationDetails toLocationDetails = mTridionManager.getLocationDataUsingAirportCode(toAirportCode);
        String strToCity = fromLocationDetails.cityName;
        String strFromCity = toLocationDetails.cityName;
        String strTotalToShow = new StringBuilder(dateDisplayed).append(HYPHEN).append(strFromCity).append(TO).append(strToCity).toString();
        // Index where the first city name starts. The date and the hyphen before it get the medium
        // font, and the city names and " to " after it get the light font.
        int flightDateInfoLength = strTotalToShow.indexOf(strFromCity);
        Spannable sb = new SpannableString(strTotalToShow);
        sb.setSpan(new CustomFontTypeSpan(mRobotoMediumTypeFace), 0, flightDateInfoLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new TypefaceSpan("Roboto-Light.ttf"), flightDateInfoLength, strTotalToShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDateTravelTextView.setText(sb);
    }

    public void setDate(String date) {
        Spannable dateDisplayed;
        dateDisplayed = getPresentationFormattedDate(date, getResources().getConfiguration().locale, true);
        Spannable sb = new SpannableString(dateDisplayed);
        sb.setSpan(new CustomFontTypeSpan(mRobotoMediumTypeFace), 0, dateDisplayed.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDateTravelTextView.setText(sb);
    }

    public void setCabinClassAndSkywardFare(String cabinClass, String skywardFare) {
        // The cabin class argument is a Tridion key, not display text; its looked-up value is
        // shown, followed by " - " and the fare.
        String cabinClassTridionValue = mTridionManager.getValueForTridionKey(cabinClass);
        mCabinFareTextView.setText(new StringBuilder(cabinClassTridionValue).append(HYPHEN).append(skywardFare).toString());

    }

    public void setSkyWardMilesAndTierMiles(String skywardMiles, String tierMiles) {
        // The grouping pattern turns "1234567" into "1,234,567". Text that Integer.valueOf rejects
        // raises NumberFormatException, a kind of IllegalArgumentException, and is shown
        // unchanged.
        NumberFormat formatter = new DecimalFormat(NUMBER_FORMAT_PATTERN);
        try {
            skywardMiles = formatter.format(Integer.valueOf(skywardMiles));
        }catch (IllegalArgumentException e) {
            //No Operation
        }
        try {
            tierMiles = formatter.format(Integer.valueOf(tierMiles));
        }catch (IllegalArgumentException e) {
            //No Operation
        }
        String skywardMilesStr = skywardMiles + SPACE + mTridionManager.getValueForTridionKey(MY_ACCOUNT_TIERMONTHLY_SKYWARDS);
        String tierMilesStr = tierMiles + SPACE + mTridionManager.getValueForTridionKey(MY_ACCOUNT_TIERMONTHLY_TIER);
        String totalString = new StringBuilder(skywardMilesStr).append("  /  ").append(tierMilesStr).toString();
        // Start of the tier part. For "500 X  /  2,000 Y" the light span covers "  /  ", from the
        // end of the skyward part up to this index, and the medium span covers the tier text. The
        // skyward part keeps the view's own style.
        int slashIndex = totalString.indexOf(tierMilesStr);
        Spannable sb = new SpannableString(totalString);
        sb.setSpan(new TypefaceSpan("Roboto-Light.ttf"), skywardMilesStr.length(), slashIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new CustomFontTypeSpan(mRobotoMediumTypeFace), slashIndex, totalString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mMilesTextView.setText(sb);
    }

    /**
     * Empties the icon and all three text views so a reused panel shows nothing from its previous
     * flight.
     */
    public void clear() {
        mFlightImageView.setImageBitmap(null);
        mDateTravelTextView.setText(EMPTY_STRING);
        mCabinFareTextView.setText(EMPTY_STRING);
        mMilesTextView.setText(EMPTY_STRING);
    }

}
