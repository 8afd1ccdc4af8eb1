/*
 * Shows a hotel or car booking as a panel whose lines each pair a label with a value drawn in a
 * sans-serif-normal span. Each of two action lines combines an Action label with a Joda-Time
 * instant formatted by DATE_FORMAT. A line is rebuilt whenever its action or its date is set, and
 * is written only once both are non-null, so the two may be set in either order. Address and
 * booking number follow the same label-plus-value pattern with labels from string resources.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.presentation.custom.component.VerticalImageAndTextView;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;

import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormat;

public class HotelDetailsPanelHCP extends ViewWithSeparator {

    private TextView addressField;
    private TextView bookingNumberField;
    private TextView companyOrHotelNameField;
    private TextView firstActionLineField;
    private TextView secondActionLineField;
    private VerticalImageAndTextView leftImageWithView;
    public static final String SANS_SERIF_NORMAL = "sans-serif-normal";

    /**
     * Joda-Time pattern: EE is the short day name, dd the two-digit day, MMMM the full month name,
     * YYYY the year of era and HH:mm the 24-hour time. Names follow the default locale, since no
     * locale is set on the formatter.
     */
    private static final String DATE_FORMAT = "EE dd MMMM YYYY - HH:mm";
    private ReadableInstant firstActionDate;
    private ReadableInstant secondActionDate;
    private Action firstAction;
    private Action secondAction;

    /**
     * Each constant supplies a fixed English label through value(), which buildActionLineText puts
     * before the date.
     */
    public enum Action {

        CHECK_IN {
            @Override
            final String value() {
                return Constants.CHECK_IN;
            }
        },
        CHECK_OUT {
            @Override
            final String value() {
                return Constants.CHECK_OUT;
            }
        },
        PICK_UP {
            @Override
            final String value() {
                return Constants.PICK_UP;
            }
        },
        DROP_OFF {
            @Override
            final String value() {
                return Constants.DROP_OFF;
            }
        };

        abstract String value();

        private static class Constants {

            public static final String CHECK_IN = "Check-in:";
            public static final String CHECK_OUT = "Check-out:";
            public static final String PICK_UP = "Pick-up:";
            public static final String DROP_OFF = "Drop-off:";

        }

    }

    public HotelDetailsPanelHCP(Context context) {
        super(context);
        init();
    }

    public HotelDetailsPanelHCP(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotelDetailsPanelHCP(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    public void setAddress(String address) {
        buildAddress(address);
    }

    public void setBookingNumber(String bookingNumber) {
        buildBookingNumber(bookingNumber);
    }

    public void setCompanyOrHotelName(String companyOrHotelName) {
        companyOrHotelNameField.setText(companyOrHotelName);
    }

    public void setFirstActionDate(ReadableInstant date) {
        firstActionDate = date;
        buildFirstActionLine();
    }

    /**
     * A null action is accepted here and keeps the line from being rebuilt.
     */
    public void setFirstAction(Action firstAction) {
        this.firstAction = firstAction;
        buildFirstActionLine();
    }

    public void setSecondActionDate(ReadableInstant date) {
        secondActionDate = date;
        buildSecondActionLine();
    }

    public void setSecondAction(Action secondAction) {
        // Unlike the first action, a null second action is rejected with NullPointerException from
        // checkNotNull.
        this.secondAction = Preconditions.checkNotNull(secondAction);
        buildSecondActionLine();
    }

    public void setNumberOfStars(float numberOfStars) {
        // Negative counts throw IllegalArgumentException, and the cast truncates, so 3.5 stars
        // shows as 3.
        Preconditions.checkArgument(numberOfStars >= 0);
        leftImageWithView.setRating((int)numberOfStars);
    }

    public void setLeftImage(Bitmap leftImage) {
        leftImageWithView.setImageBitmap(Preconditions.checkNotNull(leftImage));
    }

    private void buildFirstActionLine() {
        buildActionLineText(firstAction,firstActionDate,firstActionLineField);
    }

    private void buildSecondActionLine() {
        buildActionLineText(secondAction,secondActionDate,secondActionLineField);
    }

    private void buildActionLineText(Action action, ReadableInstant date, TextView action_view) {
        // Nothing is written until both the action and the date are non-null; until then the
        // previous text stays.
        if (action != null && date != null) {
            String s = new StringBuilder(action.value()).append(": ").append(DateTimeFormat
                    .forPattern(DATE_FORMAT).print(date)).toString();
            Spannable spannable = new SpannableString(s);
            // The span starts value().length() + 2 characters in, past the label and the
            // two-character separator. For CHECK_IN, whose label is 9 characters long, it covers
            // index 11 to the end, so only the formatted date.
            spannable.setSpan(new TypefaceSpan(SANS_SERIF_NORMAL), action.value().length() + 2,
                    s.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            action_view.setText(spannable);
        }
    }

    private void buildBookingNumber(String bookingNumber) {
        // A null booking number leaves the field's current text unchanged.
        if (bookingNumber != null) {
            String bookingReferenceLabel = getContext().getResources().getString(R.string
                    .hotel_and_car_panel_booking);
            String bookingNumberString = new StringBuilder(bookingReferenceLabel)
                    .append(": ")
                    .append(bookingNumber).toString();
            Spannable spannable = new SpannableString(bookingNumberString);
            // As with the action lines, the span skips the label and the ": " separator; a
            // 7-character label gives a span from index 9 to the end.
            spannable.setSpan(new TypefaceSpan(SANS_SERIF_NORMAL), bookingReferenceLabel.length() +
                    2, bookingNumberString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            bookingNumberField.setText(spannable);
        }
    }

    private void buildAddress(String address) {
        // A null address leaves the field's current text unchanged.
        if (address != null) {
            String addressLabel = getContext().getResources().getString(R.string
                    .hotel_and_car_panel_address);
            final String addressString = new StringBuilder(addressLabel)
                    .append(": ")
                    .append(address).toString();
            Spannable spannable = new SpannableString(addressString);
            spannable.setSpan(new TypefaceSpan(SANS_SERIF_NORMAL), addressLabel.length() +
                    2, addressString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addressField.setText(spannable);
        }
    }

}
