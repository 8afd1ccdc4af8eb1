/*
 * Binds the car hire layout's text fields and details panel and formats values into them.
 * Construction looks up every field, rejecting any missing TextView, then fills the details panel
 * through its builder with fixed constant text and the current time. Callers then push strings
 * through the update methods. Pick-up and drop-off values get a resource label prefixed, and only
 * the value part is restyled.
 */
package com.quamevik.emirates.presentation.mytrips.carhire;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.presentation.custom.module.HotelAndCarDetailsPanel;

import org.joda.time.LocalDateTime;

public class CarHireView {
	
	public static final String FERRARI_ENZO = "Ferrari Enzo";
	public static final String COLON_SPACE = ": ";
	public static final String SANS_SERIF_NORMAL = "sans-serif-normal";

    public interface Listener {

    }

    private final View mRootView;
    private final HotelAndCarDetailsPanel mCarDetailsPanel;
    /**
     * Stays null until setViewListener is called; that setter rejects null.
     */
    private Listener mViewListener;
    
    private final TextView mPickUpAddressField;
    private final TextView mPickUpInfoField;
    private final TextView mDropOffAddressField;
    private final TextView mDropOffInfoField;
    private final TextView mFurtherInformationField;
    private final TextView mContactInformationField;
    private static final String DUMMY_ADDRESS = "Address";
    private static final String DUMMY_BOOKING_NUMBER = "#123456";
    public static final String SPACE_COLON_SPACE = " : ";
    
    /**
     * Bound to the car details panel with the CAR panel type. It is filled and built once, from
     * the constructor.
     */
    HotelAndCarDetailsPanel.HotelAndCarDetailsPanelBuilder hotelAndCarDetailsPanelBuilder;
    
    public CarHireView(final View rootView) {
        this.mRootView = Preconditions.checkNotNull(rootView);
        mCarDetailsPanel = (HotelAndCarDetailsPanel) rootView.findViewById(R.id.car_details_panel);
        mPickUpAddressField = Preconditions.checkNotNull((TextView) rootView.findViewById(R.id.mytrips_carhire_pickupAddress_textView));
        mPickUpInfoField = Preconditions.checkNotNull((TextView) rootView.findViewById(R.id.mytrips_carhire_pickupInfo_textView));
        mDropOffAddressField = Preconditions.checkNotNull((TextView) rootView.findViewById(R.id.mytrips_carhire_dropoffAddress_textView));
        mDropOffInfoField = Preconditions.checkNotNull((TextView) rootView.findViewById(R.id.mytrips_carhire_dropInfo_textView));
        mFurtherInformationField = Preconditions.checkNotNull((TextView) rootView.findViewById(R.id.mytrips_carhire_furtherInformation_textView));
        mContactInformationField = Preconditions.checkNotNull((TextView) rootView.findViewById(R.id.mytrips_carhire_contactInformation_textView));
        hotelAndCarDetailsPanelBuilder = new HotelAndCarDetailsPanel.HotelAndCarDetailsPanelBuilder(rootView.getContext(), mCarDetailsPanel, HotelAndCarDetailsPanel.HotelAndCarDetailsPanelBuilder.PanelType.CAR);
        // Runs last because it needs the builder created on the line above.
        setUpCarDetailsPanel();        
    }
    
    /**
     * Both plain setters show the string unchanged and throw NullPointerException on null before
     * touching the field.
     */
    public void updateFurtherInformationField(final String furtherInformation) {
        mFurtherInformationField.setText(Preconditions.checkNotNull(furtherInformation));
    }
    
    public void updateContactInformationField(final String contactInformation) {
        mContactInformationField.setText(Preconditions.checkNotNull(contactInformation));
    }
    
    /**
     * Each labelled setter rejects null, then shows the string resource label, ": " and the value
     * as one styled text.
     */
    public void updatePickUpInfoField(final String pickUpInfo) {
        mPickUpInfoField.setText(createLabelWithValueFor(R.string.mytrips_carhire_pickupInfo, Preconditions.checkNotNull(pickUpInfo)));
    }
    
    public void updatePickUpAddress(final String pickUpAddress) {
        mPickUpAddressField.setText(createLabelWithValueFor(R.string.mytrips_carhire_pickupAddress, Preconditions.checkNotNull(pickUpAddress)));
    }
    
    public void updateDropOffInfoField(final String dropOffInfo) {
        mDropOffInfoField.setText(createLabelWithValueFor(R.string.mytrips_carhire_dropoffInfo, Preconditions.checkNotNull(dropOffInfo)));
    }
    
    public void updateDropOffAddressField(final String dropOffAddress) {
        mDropOffAddressField.setText(createLabelWithValueFor(R.string.mytrips_carhire_dropoffAddress, Preconditions.checkNotNull(dropOffAddress)));
    }
    
    /**
     * Builds "label: value" and applies the sans-serif-normal typeface to the value part only. For
     * example, a label "Pick up" (7 characters) and value "Dubai" give "Pick up: Dubai", with the
     * span covering indices 9 to 14, which is just "Dubai". INCLUSIVE_EXCLUSIVE lets text inserted
     * at the span's start join it, but text appended at its end does not.
     */
    private CharSequence createLabelWithValueFor(final int stringResource, final String value) {
        final String title = mRootView.getResources().getString(stringResource);
        final String labelTextWithValues = new StringBuilder(title).append(COLON_SPACE).append(value).toString();
        final Spannable spanText = new SpannableString(labelTextWithValues);
        // Add the TypefaceSpan after the ": " characters
        spanText.setSpan(new TypefaceSpan(SANS_SERIF_NORMAL), title.length() + COLON_SPACE.length(), labelTextWithValues.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanText;
    }
    
    /**
     * Fills the panel with constant address, booking reference and name, a rating of 5, and
     * pick-up and drop-off times both read from the same instant, so the two are identical.
     */
    private void setUpCarDetailsPanel() {
    	hotelAndCarDetailsPanelBuilder.setAddress(DUMMY_ADDRESS);
    	hotelAndCarDetailsPanelBuilder.setBookingReference(DUMMY_BOOKING_NUMBER);
    	hotelAndCarDetailsPanelBuilder.setName(FERRARI_ENZO);
    	LocalDateTime today = LocalDateTime.now();
    	// Hour and minute are not zero-padded, so 9:05 becomes "9 : 5". Joda's day of week runs 1
    	// for Monday to 7 for Sunday, and month runs 1 to 12.
    	hotelAndCarDetailsPanelBuilder.setPickUpTime(String.valueOf(today.getHourOfDay()) + SPACE_COLON_SPACE + String.valueOf(today.getMinuteOfHour()), 
    			String.valueOf(today.getDayOfWeek()), 
    			String.valueOf(today.getDayOfMonth()), 
    			String.valueOf(today.getMonthOfYear()), 
    			String.valueOf(today.getYear()));
    	
    	hotelAndCarDetailsPanelBuilder.setDropOffTime(String.valueOf(today.getHourOfDay()) + SPACE_COLON_SPACE + String.valueOf(today.getMinuteOfHour()), 
    			String.valueOf(today.getDayOfWeek()), 
    			String.valueOf(today.getDayOfMonth()), 
    			String.valueOf(today.getMonthOfYear()), 
    			String.valueOf(today.getYear()));
    	hotelAndCarDetailsPanelBuilder.setRating(5);
    	// Called after every setter, so all the values above are in place when the panel is built.
    	hotelAndCarDetailsPanelBuilder.build();
    }
    
    public void setViewListener(final Listener listener) {
        this.mViewListener = Preconditions.checkNotNull(listener);
    }

}
