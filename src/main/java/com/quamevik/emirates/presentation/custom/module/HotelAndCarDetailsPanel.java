/*
 * Shows one hotel stay or car rental as a panel: an icon with rating, a name line, two date rows,
 * an address and a booking reference, all inflated from one layout. The nested builder records
 * values for an existing panel and applies them in build(). For each date row, build() picks one
 * of three input forms. It throws a RuntimeException if either date row, the address, the name or
 * the booking reference is missing. The check-in row doubles as the pick-up row and the check-out
 * row as the drop-off row, and each setter rewrites the row's label.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.LabelAndValueView;
import com.quamevik.emirates.presentation.custom.component.VerticalImageAndTextView;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;
import com.quamevik.emirates.presentation.mytrips.tripdetails.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class HotelAndCarDetailsPanel extends ViewWithSeparator{

    private static final String ST = "st";
    private static final String ND = "nd";
    private static final String RD = "rd";
    private static final String TH = "th";
    public static final String STRING_SPACE = " ";
    /**
     * mCheckIn is the first date row and shows either check-in or pick-up; mCheckOut is the second
     * row, with check-out or drop-off. The label shown reflects whichever setter ran last.
     */
    private LabelAndValueView mCheckIn;
    private LabelAndValueView mAddress;
    private LabelAndValueView mCheckOut;
    private TextView mHotelOrCompanyNames;
    private LabelAndValueView mBookingReference;
    private VerticalImageAndTextView mHotelIconAndRating;
    /**
     * Held from the constructor so init() can inflate the layout and apply text appearances with
     * it.
     */
    private Context mContext;


    public HotelAndCarDetailsPanel(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public HotelAndCarDetailsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public HotelAndCarDetailsPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /***
     * Inflates view
     * set initial display settings
     */
    private void init() {
        // Inflating attaches the layout's views as children of this panel, so the findViewById
        // lookups below only succeed for ids in that layout. A missing id leaves the field null,
        // and the setup after it fails with a NullPointerException.
        inflate(mContext, R.layout.panel_hotelandcar_details, this);
        mHotelIconAndRating = (VerticalImageAndTextView) findViewById(R.id.hotel_icon_and_rating);
        mCheckIn = (LabelAndValueView) findViewById(R.id.hc_details_check_in);
        mCheckOut = (LabelAndValueView) findViewById(R.id.hc_details_check_out);
        mHotelOrCompanyNames = (TextView) findViewById(R.id.hotel_hotel_companyName_details);
        mAddress = (LabelAndValueView) findViewById(R.id.address);
        mBookingReference = (LabelAndValueView) findViewById(R.id.hotel_booking_reference);

        // The hotel icon is the default and is set before the edit-mode check, so a layout preview
        // still shows it. build() switches to the car-rental icon for PanelType CAR.
        setIconHotel();
        // In the layout editor preview the method stops here, so labels, styles and typefaces are
        // applied only at runtime.
        if(isInEditMode()){
            return;
        }
        mCheckIn.setLabelText(R.string.hotel_and_car_panel_check_in);
        // Label and value both get the same text appearance, followed by the typeface pair; the
        // same setup repeats for each labelled row below.
        mCheckIn.setTextAppearance(mContext,R.style.hotel_car_panel_14, R.style.hotel_car_panel_14);
        mCheckIn.setTextTypeface(Typeface.NORMAL,Typeface.BOLD);

        mCheckOut.setLabelText(R.string.hotel_and_car_panel_check_out);
        mCheckOut.setTextAppearance(mContext, R.style.hotel_car_panel_14, R.style.hotel_car_panel_14);
        mCheckOut.setTextTypeface(Typeface.NORMAL, Typeface.BOLD);

        // The name line has no label, only the shared text style.
        mHotelOrCompanyNames.setTextAppearance(mContext, R.style.hotel_car_panel_14);

        mAddress.setLabelText(R.string.hotel_and_car_panel_address);
        mAddress.setTextAppearance(mContext, R.style.hotel_car_panel_14, R.style.hotel_car_panel_14);
        mAddress.setTextTypeface(Typeface.NORMAL, Typeface.BOLD);

        mBookingReference.setLabelText(R.string.hotel_and_car_panel_booking);
        mBookingReference.setTextAppearance(mContext, R.style.hotel_car_panel_14, R.style.hotel_car_panel_14);
        mBookingReference.setTextTypeface(Typeface.NORMAL, Typeface.BOLD);
    }

    /***
     * Set check in details from formatted spannable
     * Seperate method for setting check-in details from spannable and date
     *
     * @param checkInDetails
     */
    private void setCheckinDetails(Spannable checkInDetails) {
        // The label is set back to check-in, since an earlier setter may have written pick-up.
        mCheckIn.setLabelText(getResources().getString(R.string.hotel_and_car_panel_check_in));
        mCheckIn.setValueText(checkInDetails);
    }

    /***
     * Seperate method for setting check-in details from spannable and date
     *
     * @param checkInDetails
     */
    private void setCheckinDetails(Date checkInDetails) {
        // Calendar.getInstance() uses the device's default time zone, so the Date's instant is
        // shown as wall-clock time in that zone. The locale for names and suffixes comes from the
        // resource configuration instead.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(checkInDetails);
        SpannableStringBuilder spannableStringBuilder = DateUtils.getDateAndTimeWithSuperscript(calendar,getResources().getConfiguration().locale);
        mCheckIn.setLabelText(getResources().getString(R.string.hotel_and_car_panel_check_in));
        mCheckIn.setValueText(spannableStringBuilder);
    }

    /***
     * Set check in details from formatted string
     *
     * @param time
     * @param day
     * @param date
     * @param month
     * @param year
     */
    private void setCheckinDetails(String time, String day, String date, String month, String year) {
        mCheckIn.setLabelText(getResources().getString(R.string.hotel_and_car_panel_check_in));
        // The value is plain text from formatHotelString, so unlike the Date and Spannable
        // overloads it carries no spans.
        mCheckIn.setValueText(formatHotelString(time, day, date, month, year));
    }

    /***
     * Set check out details from formatted date
     *
     * @param checkOutDetails
     */
    private void setCheckOutDetails(Date checkOutDetails) {
        // Same Date-to-Calendar conversion as the check-in Date overload, written into the second
        // row.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(checkOutDetails);
        SpannableStringBuilder spannableStringBuilder = DateUtils.getDateAndTimeWithSuperscript(calendar,getResources().getConfiguration().locale);
        mCheckOut.setLabelText(getResources().getString(R.string.hotel_and_car_panel_check_out));
        mCheckOut.setValueText(spannableStringBuilder);
    }

    /***
     * Set check out details from formatted spannable
     *
     * @param checkoutDetails
     */
    private void setCheckOutDetails(Spannable checkoutDetails) {
        mCheckOut.setLabelText(getResources().getString(R.string.hotel_and_car_panel_check_out));
        mCheckOut.setValueText(checkoutDetails);
    }

    /***
     * Set check out details from string
     *
     * @param time
     * @param day
     * @param date
     * @param month
     * @param year
     */
    private void setCheckOutDetails(String time, String day, String date, String month, String year) {
        mCheckOut.setLabelText(getResources().getString(R.string.hotel_and_car_panel_check_out));
        mCheckOut.setValueText(formatHotelString(time, day, date, month, year));
    }

    /***
     * Sets pickup time from string parts
     *
     * @param time
     * @param day
     * @param date
     * @param month
     * @param year
     */
    private void setPickUpTime(String time, String day, String date, String month, String year) {
        // Writes into the check-in row under the pick-up label; a later check-in setter rewrites
        // the label back.
        mCheckIn.setLabelText(getResources().getString(R.string.hotel_and_car_panel_pick_up));
        mCheckIn.setValueText(formatHotelString(time, day, date, month, year));
    }

    /***
     * Sets pickup details from date and time format
     *
     * @param pickUpTime
     */
    private void setPickUpDetails(Date pickUpTime) {
        // The pick-up Date goes through the same default-zone Calendar and DateUtils formatting as
        // the check-in Date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(pickUpTime);
        SpannableStringBuilder spannableStringBuilder = DateUtils.getDateAndTimeWithSuperscript(calendar, getResources().getConfiguration().locale);
        mCheckIn.setLabelText(getResources().getString(R.string.hotel_and_car_panel_pick_up));
        mCheckIn.setValueText(spannableStringBuilder);
    }

    /***
     * Sets dropoff time from string parts
     *
     * @param time
     * @param day
     * @param date
     * @param month
     * @param year
     */
    private void setDropOffTime(String time, String day, String date, String month, String year) {
        // Drop-off shares the check-out row, so this label stays until a check-out setter runs.
        mCheckOut.setLabelText(getResources().getString(R.string.hotel_and_car_panel_drop_off));
        mCheckOut.setValueText(formatHotelString(time, day, date, month, year));

    }

    /***
     * Sets dropoff details from date and time format
     *
     * @param dropoffTime
     */
    private void setDropOffDetails(Date dropoffTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dropoffTime);
        SpannableStringBuilder spannableStringBuilder = DateUtils.getDateAndTimeWithSuperscript(calendar, getResources().getConfiguration().locale);
        mCheckOut.setLabelText(getResources().getString(R.string.hotel_and_car_panel_drop_off));
        mCheckOut.setValueText(spannableStringBuilder);

    }

    private void setIconHotel() {
        mHotelIconAndRating.setImageResourceId(R.drawable.icn_hotel);
    }

    private void setIconCarRental() {
        mHotelIconAndRating.setImageResourceId(R.drawable.icn_car_rental);
    }

    private void setIcon(int iconResId) {
        mHotelIconAndRating.setImageResourceId(iconResId);
    }

    private void setIcon(Bitmap iconBitmap) {
        mHotelIconAndRating.setImageBitmap(iconBitmap);
    }

    private void setSpecialInfo(String specialInfo) {
        mHotelOrCompanyNames.setText(specialInfo);
    }

    /**
     * setName and setSpecialInfo write to the same TextView, so whichever runs last is shown.
     */
    private void setName(String name) {
        mHotelOrCompanyNames.setText(name);
    }

    private void setAddress(String address) {
        mAddress.setValueText(address);
    }

    private void setBookingReference(String bookingReference) {
        mBookingReference.setValueText(bookingReference);
    }

    private void setRating(int rating) {
        mHotelIconAndRating.setRating(rating);
    }

    /***
     * Function that generates suffix for the day using the number day.
     i.e. for 1 st is returned, for 2 nd is returned and so on.
     *
     * @param day
     * @return
     */
    private String getDayOfMonthSuffix(int day) {
        String suffix = "";
        if (day > 0 || day <= 31) {
            // The suffix depends only on the last digit: 1 gives st, 2 gives nd, 3 gives rd and
            // every other digit gives th. For example, 22 % 10 = 2 gives nd and 24 % 10 = 4 gives
            // th.
            switch (day % 10) {
                case 1 : suffix = ST;
                    break;
                case 2 : suffix = ND;
                    break;
                case 3 : suffix = RD;
                    break;
                default:
                    suffix = TH;
                    break;
            }
            // The chosen suffix is wrapped between the opening and closing superscript resource
            // strings.
            suffix = getResources().getString(R.string.hotel_and_car_panel_superscript)
                    +suffix + getResources().getString(R.string.hotel_and_car_panel_superscript_close);
        }
        return suffix;
    }

    /***
     * Function to format Hotel date in String format
     *
     * @param time
     * @param day
     * @param date
     * @param month
     * @param year
     */
    private String formatHotelString(String time, String day, String date, String month,
                                     String year) {

        // Joins day, date with suffix, month, year, separator and time with single spaces. For
        // parts Mon, 3, June, year Y and time 14:00 the result is Mon 3, then getDateSuffix(3),
        // then June Y, the separator resource and 14:00.
        StringBuilder sb = new StringBuilder();
        // The suffix comes from DateUtils.getDateSuffix, not getDayOfMonthSuffix. Integer.valueOf
        // throws NumberFormatException when date is null or not a decimal integer, such as 3rd.
        sb.append(day).append(STRING_SPACE).append(date).append(DateUtils.getDateSuffix(Integer.valueOf(date))).append(STRING_SPACE).
                append(month).append(STRING_SPACE).append(year).append(STRING_SPACE).append(getResources().getString(R.string.hotel_and_car_panel_text_separator))
                .append(STRING_SPACE).append(time);

        return sb.toString();
    }

    /**
     * Wraps a panel that already exists instead of creating one. Each setter only records a value
     * and, for the date rows, a flag; nothing reaches the panel until build() runs.
     */
    public static class HotelAndCarDetailsPanelBuilder{
        private int mVisibility;
        /**
         * The check-in string parts are also filled by setPickUpTime, and the check-out parts by
         * setDropOffTime, so whichever setter of a pair runs later overwrites the other's parts.
         */
        private String mCheckinDate;
        private String mCheckoutDate;
        private String mCheckoutTime;
        private String mCheckinTime;
        private String mCheckinDay;
        private String mCheckinMonth;
        private String mCheckoutDay;
        private String mCheckoutMonth;
        private String mCheckinYear;
        private String mCheckoutYear;
        private String mBookingRef;
        private int mRating;
        private String mAddress;
        private String mName;
        /**
         * These flags tell build() which label each date row gets. When both flags of a pair are
         * set, check-in wins over pick-up and check-out wins over drop-off.
         */
        private boolean mIsCheckinDetailsSet = false;
        private boolean mIsCheckOutDetailsSet = false;
        private boolean mIsPickUpDetailsSet = false;
        private boolean mIsDropOffDetailsSet = false;
        private Date mCheckinDateFormat = null;
        private Date mCheckOutDateFormat;
        private Date mPickUpDateFormat = null;
        private Date mDropOffDateFormat = null;
        Context mContext;
        private HotelAndCarDetailsPanel mHotelAndCarDetailsPanel;
        private PanelType mPanelType = null;
        private Spannable mCheckinCompleteString = null;
        private Spannable mCheckOutCompleteString = null;

        public enum PanelType{
            HOTEL, CAR
        }

        public HotelAndCarDetailsPanelBuilder( Context context, View view, PanelType panelType){
            this.mContext = context;
            // The view must be a HotelAndCarDetailsPanel; any other view type makes this cast
            // throw ClassCastException.
            mHotelAndCarDetailsPanel = (HotelAndCarDetailsPanel) view;
            mPanelType = panelType;
            // The panel is shown unless setVisibility overrides this.
            mVisibility = View.VISIBLE;
        }

        public HotelAndCarDetailsPanelBuilder setCheckinDetails(Spannable checkInDetails) {
            mCheckinCompleteString = checkInDetails;
            // The flag is set even for a null argument; build() then falls through to the Date
            // form and finally to the string parts.
            mIsCheckinDetailsSet = true;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setCheckinDetails(Date checkInDetails) {
            mCheckinDateFormat = checkInDetails;
            mIsCheckinDetailsSet = true;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setCheckinDetails(String time, String day, String date, String month, String year) {
            mCheckinTime = time;
            mCheckinDay = day;
            mCheckinDate = date;
            mCheckinMonth = month;
            mCheckinYear = year;
            mIsCheckinDetailsSet = true;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setCheckOutDetails(Spannable checkoutDetails) {
            mCheckOutCompleteString = checkoutDetails;
            mIsCheckOutDetailsSet = true;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setCheckOutDetails(Date checkoutDetails) {
            mCheckOutDateFormat = checkoutDetails;
            mIsCheckOutDetailsSet = true;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setCheckOutDetials(String time, String day, String date, String month, String year) {
            mCheckoutTime = time;
            mCheckoutDay = day;
            mCheckoutDate = date;
            mCheckoutMonth = month;
            mCheckoutYear = year;
            mIsCheckOutDetailsSet = true;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setPickUpTime(String time, String day, String date, String month, String year) {
            mCheckinTime = time;
            mCheckinDay = day;
            mCheckinDate = date;
            mCheckinMonth = month;
            mCheckinYear = year;
            // Fills the same fields as the string check-in setter but raises the pick-up flag, so
            // it is used only when no check-in setter was called.
            mIsPickUpDetailsSet = true;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setPickUpTime(Date pickUpDate) {
            mPickUpDateFormat = pickUpDate;
            mIsPickUpDetailsSet = true;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setDropOffTime(String time, String day, String date, String month, String year) {
            mCheckoutTime = time;
            mCheckoutDay = day;
            mCheckoutDate = date;
            mCheckoutMonth = month;
            mCheckoutYear = year;
            mIsDropOffDetailsSet = true;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setDropOffTime(Date dropOffTime) {
            mDropOffDateFormat = dropOffTime;
            mIsDropOffDetailsSet = true;
            return this;
        }


        public HotelAndCarDetailsPanelBuilder setRating(int rating) {
            mRating = rating;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setBookingReference(String bookingReference) {
            mBookingRef = bookingReference;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setName(String name) {
            mName = name;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setAddress(String address) {
            mAddress = address;
            return this;
        }

        public HotelAndCarDetailsPanelBuilder setVisibility(int visibility) {
            mVisibility = visibility;
            return this;
        }

        public HotelAndCarDetailsPanel build() {

            // For each row, the Spannable form beats the Date form, which beats the string parts.
            // For example, after setCheckinDetails(date) and setCheckinDetails(spannable), the
            // Spannable is used and the Date is ignored.
            if(mIsCheckinDetailsSet) {
                if(mCheckinCompleteString!=null) {
                    // toString() drops any spans, and DateUtils re-formats the plain text for the
                    // configuration locale before it reaches the panel.
                    mHotelAndCarDetailsPanel.setCheckinDetails(DateUtils.getPresentationFormattedDateForHotel(mCheckinCompleteString.toString(), mContext.getResources().getConfiguration().locale));
                }else if(mCheckinDateFormat!=null){
                    mHotelAndCarDetailsPanel.setCheckinDetails(mCheckinDateFormat);
                }else{
                    // Reached when neither a Spannable nor a Date was recorded; null or
                    // non-numeric date parts make formatHotelString throw NumberFormatException.
                    mHotelAndCarDetailsPanel.setCheckinDetails(mCheckinTime, mCheckinDay, mCheckinDate, mCheckinMonth, mCheckinYear);
                }
            } else if(mIsPickUpDetailsSet){
                if(mPickUpDateFormat!=null){
                    mHotelAndCarDetailsPanel.setPickUpDetails(mPickUpDateFormat);
                }else {
                    mHotelAndCarDetailsPanel.setPickUpTime(mCheckinTime, mCheckinDay, mCheckinDate, mCheckinMonth, mCheckinYear);
                }
            }else{
                // Neither check-in nor pick-up was set, and nothing on the panel has changed yet.
                throw new RuntimeException(mContext.getResources().getString(R.string.hotel_and_car_panel_exception_checkin_pickup));
            }

            if(mIsCheckOutDetailsSet) {
                if(mCheckOutCompleteString!=null) {
                    mHotelAndCarDetailsPanel.setCheckOutDetails(DateUtils.getPresentationFormattedDateForHotel(mCheckOutCompleteString.toString(),
                            mContext.getResources().getConfiguration().locale));
                }else if(mCheckOutDateFormat!=null){
                    mHotelAndCarDetailsPanel.setCheckOutDetails(mCheckOutDateFormat);
                }else{
                    mHotelAndCarDetailsPanel.setCheckOutDetails(mCheckoutTime, mCheckoutDay, mCheckoutDate, mCheckoutMonth, mCheckoutYear);
                }
            } else if(mIsDropOffDetailsSet){
                if(mDropOffDateFormat!=null){
                    mHotelAndCarDetailsPanel.setDropOffDetails(mDropOffDateFormat);
                }else{
                    mHotelAndCarDetailsPanel.setDropOffTime(mCheckoutTime, mCheckoutDay, mCheckoutDate, mCheckoutMonth, mCheckoutYear);
                }
            }else{
                // By now the first date row has already been written, so this exception and the
                // later ones leave the panel partly updated.
                throw new RuntimeException(mContext.getResources().getString(R.string.hotel_and_car_panel_exception_checkout_dropoff));
            }

            // A null panel type keeps whatever icon the panel already had, which is the hotel icon
            // from init() unless it was changed since.
            if(mPanelType!=null) {
                if (mPanelType == PanelType.HOTEL) {
                    mHotelAndCarDetailsPanel.setIconHotel();
                } else {
                    mHotelAndCarDetailsPanel.setIconCarRental();
                }
            }
            // Always applied; if setRating was never called, the rating is the int default 0.
            mHotelAndCarDetailsPanel.setRating(mRating);
            // Address, name and booking reference are required; each null raises a
            // RuntimeException whose message comes from a string resource.
            if(mAddress!=null) {
                mHotelAndCarDetailsPanel.setAddress(mAddress);
            }else {
                throw new RuntimeException(mContext.getResources().getString(R.string.hotel_and_car_panel_exception_address));
            }
            if(mName!=null) {
                mHotelAndCarDetailsPanel.setName(mName);
            }else{
                throw new RuntimeException(mContext.getResources().getString(R.string.hotel_and_car_panel_exception_name));
            }
            if(mBookingRef!=null) {
                mHotelAndCarDetailsPanel.setBookingReference(mBookingRef);
            }else{
                throw new RuntimeException(mContext.getResources().getString(R.string.hotel_and_car_panel_exception_bookingRef));
            }
            mHotelAndCarDetailsPanel.setVisibility(mVisibility);
            // Returns the same panel instance given to the constructor, so calling build() again
            // re-applies the recorded values to it.
            return mHotelAndCarDetailsPanel;
        }
    }

}
