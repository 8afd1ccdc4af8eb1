/*
 * Renders one passenger row for the check-in screens: the name, an optional infant line, an
 * avatar, a selection checkbox or chevron, and a status text. Child views are looked up once in
 * onFinishInflate. initialize must supply the translation and baggage helpers before any binder
 * runs outside the layout editor; in the editor, translation keys are shown raw instead. The flags
 * from setDisableStatusIcon and setMulipaxwindowFlag are read only while binding, so they must be
 * set first. Several binders fill the same views for different screens, and staff passengers get
 * their status from per-segment subload data, shown either as one line or as one inflated row per
 * flight.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.common.UIUtils;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.common.color.ColorProviderImpl;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.api.passengers.model.ApiPassenger;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.model.Passenger;
import com.dalrobex.network.services.mytrips.servermodel.InformationStatus;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.viewmodel.OlciStaffSubloadData;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.userinterface.common.CircularImageView;

import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class OlciPassengerCardView extends RelativeLayout {

    /**
     * Chevron shown in place of the checkbox for checked-in passengers; setPassengerCheckinStatus
     * also makes it visible for the "checkedIn" status.
     */
    public ImageView mCheckBoxChevron;
    private TranslationProvider translationProvider;
    private TextView mPassengerName, staffSubloadPriority;
    private TextView mInfantName;
    private View mCardBottomSeparator;
    private View mLastCardBottomSeparator;
    private TextView mPassengerStatus;
    /**
     * Lets showHideCheckBox reveal the chevron for a checked-in passenger with a seat;
     * setPassengerView forces it true, and the baggage and advance-info binders force it false.
     */
    private boolean mIsMultiPaxAvail;
    /**
     * Last bound passenger; isPassengerCheckedIn and isPassengerSeatAllocated need it to be
     * non-null, and the baggage and advance-info binders set it to null.
     */
    private OlciTripPassenger mOlciTripPassenger;
    /**
     * When true, the infant line stays hidden and setPassengerStatusIcn leaves the status icon
     * untouched.
     */
    private boolean isNeedToHideBubbleStatus;
    private CheckBox checkBox;
    private CircularImageView mPassengerImage;
    private BaggageAllowanceUtility baggageAllowanceUtility;
    /**
     * When true, setApiDetailStatus shows information completeness and the infant line stays
     * hidden.
     */
    private boolean isFromMultipaxOlciScreen;
    /**
     * Created in onFinishInflate, so status colours can only be resolved after inflation has
     * finished.
     */
    ColorProvider colorProvider;
    /**
     * Container that addStaffLoadForEachFlight empties and refills with one row per flight
     * segment.
     */
    private LinearLayout staffMultiFlightLayout;

    public OlciPassengerCardView(Context context) {
        super(context);
    }

    public OlciPassengerCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OlciPassengerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Runs once the XML children are attached; every binder relies on the references resolved
        // below, so the layout must contain all of these ids.
        super.onFinishInflate();
        mPassengerName = (TextView) findViewById(R.id.mytrips_olci_textview_tripPassenger_name);
        mInfantName = (TextView) findViewById(R.id.mytrips_olci_textview_associated_tripPassenger_info);
        mPassengerStatus = (TextView) findViewById(R.id.mytrips_olci_textview_tripPassenger_next_action);
        staffSubloadPriority = (TextView) findViewById(R.id.mytrips_olci_textview_staff_subload_priority_status);
        mCardBottomSeparator = findViewById(R.id.mytrips_olci_view_passenger_separator);
        mLastCardBottomSeparator = findViewById(R.id.mytrips_view_last_card_placeholder);
        checkBox = (CheckBox) findViewById(R.id.mytrips_olci_passenger_checkBox);
        // Tapping the box does not toggle it, so its checked state changes only through setChecked
        // in the binders.
        checkBox.setClickable(false);
        mCheckBoxChevron = (ImageView) findViewById(R.id.mytrips_olci_passenger_chevron);
        // Base style for the infant line; the "notCheckedIn" status branch reuses the same style.
        TextViewCompat.setTextAppearance(mInfantName,R.style.olci_pax_checkin_status_or_infant_style_regular);
        staffMultiFlightLayout = (LinearLayout) findViewById(R.id.staff_multi_flight_layout);

        colorProvider = new ColorProviderImpl(getContext());

    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it unchanged.
     */
    public void showHideBottomSeparator(int viewStatus) {
        mCardBottomSeparator.setVisibility(viewStatus);
    }

    /**
     * bottomSeparator is a colour resource id that is resolved through ContextCompat, not a colour
     * value.
     */
    public void showLastCardPlaceholder(int viewStatus,int bottomSeparator) {
        mLastCardBottomSeparator.setVisibility(viewStatus);
        mLastCardBottomSeparator.setBackgroundColor(ContextCompat.getColor(getContext(), bottomSeparator));
    }

    /**
     * Single-passenger binder: name, status, checked state and avatar come first, and checkbox or
     * chevron visibility comes last. For example, a checked-in passenger with a seat and
     * isOlciMultiLegEnabled true gets a visible chevron and a hidden checkbox.
     */
    public void setPassengerData(OlciTripPassenger passengerData, boolean isOlciMultiLegEnabled) {
        // Stored before anything else because showHideCheckBox reads it at the end of this method.
        mIsMultiPaxAvail = isOlciMultiLegEnabled;
        mOlciTripPassenger = passengerData;
        setPaxName(passengerData);
        setApiDetailStatus(passengerData);
        checkBox.setChecked(passengerData.isPassengerSelected());
        setPaxImage(passengerData);
        showHideCheckBox(passengerData.isCheckedIn(), passengerData.isSeatAllocated());
    }

    private void setPaxName(OlciTripPassenger olciTripPassenger) {
        // A null passenger leaves the name and infant views as they were.
        if (olciTripPassenger != null) {

            // Builds the name as "first last" from the ticket names, then capitalises it.
            mPassengerName.setText(Utility.capitalizeString(olciTripPassenger.getPaxTicketFirstName() + " " + olciTripPassenger.getPaxTicketLastName()));
            /**
             * Not displaying associated passenger info on the multi-pax OLCI screen or when the status bubble is hidden
             */
            if (olciTripPassenger.getInfantPax() != null && !isFromMultipaxOlciScreen && !isNeedToHideBubbleStatus) {
                // Shown only when there is an infant and neither the multipax flag nor the
                // hide-bubble flag is set.
                mInfantName.setText(buildInfantName(olciTripPassenger.getInfantPax().getApdFirstName(), olciTripPassenger.getInfantPax().getApdLastName()));
                mInfantName.setVisibility(VISIBLE);
            } else {
                mInfantName.setVisibility(GONE);
            }
        }
    }

    /**
     * Takes the translated template and replaces its bracketed placeholder with a newline followed
     * by the capitalised infant name, so the name sits on its own line.
     */
    private String buildInfantName(String apdFirstName, String apdLastName) {
        // In the layout editor the key itself is returned, so previews need no
        // translationProvider.
        if (isInEditMode())
            return "olciRewrite.pax_flying_with_infant_status";

        String paxNameText = translationProvider.getValueForTridionKey("olciRewrite.pax_flying_with_infant_status");
        paxNameText = MyTripsTranslationProvider.replaceValueInBrackets(paxNameText, "\n" + Utility.capitalizeString(apdFirstName + " " + apdLastName));
        return paxNameText;

    }

    private void setPaxImage(OlciTripPassenger olciTripPassenger) {

        // Without a bitmap, the default drawable is chosen from the passenger type.
        if (olciTripPassenger.getPassengerImage() == null) {
            setPassengerImage(ContextCompat.getDrawable(getContext(), UIUtils.getDefaultPassengerImageForType(olciTripPassenger.getPassengerType())));
        } else {
            setPassengerImageBitmap(olciTripPassenger.getPassengerImage());
        }
    }

    /**
     * Sets pax acceptance priority for single flight, taken from the first segment if there is one.
     *
     * @param mOlciTripPassenger
     */
    private void setStaffPaxAcceptancePriorityforSingleFlight(OlciTripPassenger mOlciTripPassenger) {


        // Only the first segment's title is used, and the list must be non-null. This method only
        // turns the priority line on; callers hide it when it is not wanted.
        if (ArrayUtils.isNotEmpty(mOlciTripPassenger.getStaffSubloadPriorityData().toArray())) {
            OlciStaffSubloadData firstSegment = mOlciTripPassenger.getStaffSubloadPriorityData().get(0);

            staffSubloadPriority.setText(firstSegment.title);
            staffSubloadPriority.setTextColor(ContextCompat.getColor(getContext(), R.color.olci_staff_subload_priority_color));
            staffSubloadPriority.setVisibility(VISIBLE);
        }
    }


    /**
     * Swaps every "{X}" for locPass and every "{Y}" for time, and only when both are non-null. If
     * either is null, the template is returned with its placeholders intact. For example, with a
     * template of "{X} at {Y}", locPass "A" and time "10:00", the result is "A at 10:00".
     */
    public String getStaffPriority(String locPass, String time) {
        if (isInEditMode())
            return "olciRewrite.staff_check_in_priority_status";

        String paxNameText = translationProvider.getValueForTridionKey("olciRewrite.staff_check_in_priority_status");
        if (locPass != null && time != null) {
            paxNameText = paxNameText.replace("{X}", locPass).replace("{Y}", time);
        }
        return paxNameText;


    }


    /**
     * Visa-requirement binder: it sets only the name and avatar, always hides the infant line, and
     * leaves the status and checkbox untouched. A null passenger is stored, and the views keep
     * their old content.
     */
    public void setDataForVisaRequirement(OlciTripPassenger olciTripPassenger) {
        mOlciTripPassenger = olciTripPassenger;
        if (olciTripPassenger != null) {

            mPassengerName.setText(Utility.capitalizeString(olciTripPassenger.getPaxTicketFirstName() + " " + olciTripPassenger.getPaxTicketLastName()));

            mInfantName.setVisibility(GONE);
            if (olciTripPassenger.getPassengerImage() == null) {
                setPassengerImage(ContextCompat.getDrawable(getContext(), UIUtils.getDefaultPassengerImageForType(olciTripPassenger.getPassengerType())));
            } else {
                setPassengerImageBitmap(olciTripPassenger.getPassengerImage());
            }

        }


    }

    /**
     * Populates the view with passenger data for multi-pax
     *
     * @param olciTripPassenger             - passenger details
     * @param showMultiFlightViewForStaffPax - {@code true} to show pax details when there are more than one flight segment.
     */
    public void setPassengerView(OlciTripPassenger olciTripPassenger, boolean showMultiFlightViewForStaffPax) {
        // Multi-pax binder. mIsMultiPaxAvail is forced true, so showHideCheckBox can show the
        // chevron for a checked-in passenger who has a seat.
        mOlciTripPassenger = olciTripPassenger;
        mIsMultiPaxAvail = true;
        setPaxName(olciTripPassenger);
        checkBox.setChecked(olciTripPassenger.isPassengerSelected());
        setPaxImage(olciTripPassenger);

        showHideCheckBox(olciTripPassenger.isCheckedIn(), olciTripPassenger.isSeatAllocated());

        if (showMultiFlightViewForStaffPax) {
            // In the multi-flight view the single-line status, the priority line and the card
            // separator are hidden, because each flight row brings its own status and separator.
            mPassengerStatus.setVisibility(GONE);
            staffSubloadPriority.setVisibility(GONE);
            showHideBottomSeparator(GONE);
            addStaffLoadForEachFlight(olciTripPassenger);

        } else {
            // Stays "" when there is no subload data, which sends setPassengerCheckinStatus to its
            // commercial-passenger fallback.
            String type = "";

            if (ArrayUtils.isNotEmpty(olciTripPassenger.getStaffSubloadPriorityData().toArray())) {
                type = olciTripPassenger.getStaffSubloadPriorityData().get(0).status;

                // The priority title from the first segment is shown only when that segment is
                // neither checked in nor seat-available, e.g. "standby". This comparison ignores
                // case.
                if (!"checkedIn".equalsIgnoreCase(type) &&
                        !"notCheckedInSeatAvailable".equalsIgnoreCase(type)) {
                    setStaffPaxAcceptancePriorityforSingleFlight(olciTripPassenger);
                }
            }
            mPassengerStatus.setVisibility(VISIBLE);
            // The status is written to the card's main status line.
            setPassengerCheckinStatus(mPassengerStatus, type, olciTripPassenger);

        }
    }

    /**
     * Adds view for each flight to display passenger status
     *
     * @param olciTripPassenger
     */
    private void addStaffLoadForEachFlight(OlciTripPassenger olciTripPassenger) {
        // Cleared first so that rebinding a reused card does not stack rows from an earlier
        // passenger.
        staffMultiFlightLayout.removeAllViews();  // removes all views

        List<OlciStaffSubloadData> olciStaffSubloadDataList = olciTripPassenger.getStaffSubloadPriorityData();
        for (int index = 0; index < olciStaffSubloadDataList.size(); index++) {
            OlciStaffSubloadData olciStaffSubloadData = olciStaffSubloadDataList.get(index);
            // Inflated unattached, so the row is configured fully before addView at the end of the
            // loop.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.olci_staff_multi_flight_status_row, staffMultiFlightLayout, false);
            // First name followed by the index, so the second row of a passenger gets that name
            // plus "1".
            view.setContentDescription(olciTripPassenger.getPaxTicketFirstName() + index);   // paxFirstName appended to index ensures unique description
            TextView flightOrigin = (TextView) view.findViewById(R.id.flight_origin);
            TextView flightDestination = (TextView) view.findViewById(R.id.flight_destination);
            TextView paxCheckinStatus = (TextView) view.findViewById(R.id.check_in_status);
            LinearLayout staffMultiFlightPassengerSeparator = view.findViewById(R.id.mytrips_olci_view_passenger_separator);
            staffMultiFlightPassengerSeparator.setVisibility(VISIBLE);
            flightOrigin.setText(olciStaffSubloadData.getOrigin());
            flightDestination.setText(olciStaffSubloadData.getDestination());

            // The per-flight priority title appears only for statuses other than checked-in and
            // seat-available, and only when a title exists.
            if (!"checkedIn".equals(olciStaffSubloadData.getStatus()) && !"notCheckedInSeatAvailable".equalsIgnoreCase(olciStaffSubloadData.getStatus()) && olciStaffSubloadData.title != null) {
                TextView priorityStatus = (TextView) view.findViewById(R.id.priority_status);
                priorityStatus.setText(olciStaffSubloadData.title);
                priorityStatus.setVisibility(VISIBLE);
            }
            setPassengerCheckinStatus(paxCheckinStatus, olciStaffSubloadData.getStatus(), olciTripPassenger);

            //No start margin for the separator of the first flight row
            if (index == 0) {

                // The first row's separator starts at the left edge. The params are changed in
                // place before addView, so that layout pass already uses the zero margin.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) staffMultiFlightPassengerSeparator.getLayoutParams();
                params.leftMargin = 0;
            }
            staffMultiFlightLayout.addView(view);
        }
        // Inflating with attachToRoot true appends a closing separator after the last flight row.
        LayoutInflater.from(getContext()).inflate(R.layout.olci_staff_multi_flight_pax_separator, staffMultiFlightLayout, true);
    }

    /**
     * Updates the TextView with passenger status
     *
     * @param paxCheckinStatus Textview
     * @param type             passenger status
     * @param olciTripPassenger
     */
    public void setPassengerCheckinStatus(TextView paxCheckinStatus, String type, OlciTripPassenger olciTripPassenger) {

        // A null type is mapped to "" because a switch on a null String throws
        // NullPointerException.
        if (type == null) {
            type = "";
        }
        // Matching is exact and case-sensitive; "" and any unlisted value go to the default
        // branch.
        switch (type) {
            case "standby":
                paxCheckinStatus.setText(!isInEditMode() ? translationProvider.getValueForTridionKey("olciRewrite.staff.checkin_on_standby") : "olciRewrite.staff.checkin_on_standby");
                // The style is applied after the text and no colour is set, so this branch shows
                // the colour defined by the standby style.
                TextViewCompat.setTextAppearance(paxCheckinStatus,R.style.olci_pax_checkin_status_standy_by);

                break;

            case "checkedIn":
                // The style goes first and the colour after it, so any colour defined by the style
                // cannot override the confirmed colour.
                TextViewCompat.setTextAppearance(paxCheckinStatus, R.style.olci_pax_checkin_status_style_medium);
                paxCheckinStatus.setText(!isInEditMode() ? translationProvider.getValueForTridionKey("olciRewrite.pax_checked-in_status") : "olciRewrite.pax_checked-in_status");
                paxCheckinStatus.setTextColor(colorProvider.getColor(R.color.trip_details_confirmed_text_color));
                // Reveals the chevron whatever mIsMultiPaxAvail holds.
                mCheckBoxChevron.setVisibility(VISIBLE);
                break;
            case "notCheckedInSeatAvailable":
                // Changes only the text and colour, so the view keeps whatever text appearance it
                // already had.
                paxCheckinStatus.setText(!isInEditMode() ? translationProvider.getValueForTridionKey("olciRewrite.staff.checkin_seat_available") : "olciRewrite.staff.checkin_seat_available");
                paxCheckinStatus.setTextColor(colorProvider.getColor(R.color.trip_details_confirmed_text_color));
                break;
            case "notCheckedIn":
                paxCheckinStatus.setText(!isInEditMode() ? translationProvider.getValueForTridionKey("olciRewrite.staff_check_in_status_pending") : "olciRewrite.staff_check_in_status_pending");
                TextViewCompat.setTextAppearance(paxCheckinStatus,R.style.olci_pax_checkin_status_or_infant_style_regular);


                // Set after setTextAppearance, because a colour in the style would otherwise
                // replace it.
                paxCheckinStatus.setTextColor(colorProvider.getColor(R.color.olci_staff_subload_checkinpending_status_color));
                break;
            default:
                /* Falls back to the commercial passenger status */
                setPassengerCheckedinStatusForCommercialPassenger(olciTripPassenger);
                break;
        }


    }


    /**
     * Sets the visibility of status
     *
     * @param olciTripPassenger
     */
    public void setApiDetailStatus(OlciTripPassenger olciTripPassenger) {

        // Hidden first, so outside the multipax screen this status line stays hidden after
        // binding.
        mPassengerStatus.setVisibility(GONE);
        if (isFromMultipaxOlciScreen) {
            // On the multipax screen the line shows whether the passenger's information is
            // complete, in the confirmed colour with a tick or in a red colour without one.
            TextViewCompat.setTextAppearance(mPassengerStatus, R.style.olci_pax_checkin_status_style_medium);
            if (olciTripPassenger.getPassengerinformationCompleted()) {
                String infoCompleteStatusText = !isInEditMode() ?
                        translationProvider.getValueForTridionKey("olciRewrite.passenger.info_completed")
                        : "olciRewrite.passenger.info_completed";

                mPassengerStatus.setText(infoCompleteStatusText);
                mPassengerStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_details_confirmed_text_color));
                // true asks for the tick icon; false leaves the icon hidden.
                setPassengerStatusIcn(true);
            } else {
                String infoMissingStatusText = !isInEditMode() ?
                        translationProvider.getValueForTridionKey("olciRewrite.passenger.info_missing_some_info")
                        : "olciRewrite.passenger.info_missing_some_info";

                mPassengerStatus.setText(infoMissingStatusText);
                mPassengerStatus.setTextColor(ContextCompat.getColor(getContext(), com.dalrobex.userinterface.R.color.emirates_red_color));
                setPassengerStatusIcn(false);

            }
            mPassengerStatus.setVisibility(VISIBLE);
        }
    }


    /**
     * Sets the commercial passenger status
     *
     * @param olciTripPassenger
     */
    private void setPassengerCheckedinStatusForCommercialPassenger(OlciTripPassenger olciTripPassenger) {
        // Nothing is written for a passenger who is not checked in, so mPassengerStatus keeps its
        // earlier text.
        if (olciTripPassenger.isCheckedIn()) {
            TextViewCompat.setTextAppearance(mPassengerStatus, R.style.olci_pax_checkin_status_style_medium);
            String passengerCheckedInStatus = !isInEditMode() ? translationProvider.getValueForTridionKey("olciRewrite.pax_checked-in_status") : "olciRewrite.pax_checked-in_status";
            mPassengerStatus.setText(passengerCheckedInStatus);
            mPassengerStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_details_confirmed_text_color));
            setPassengerStatusIcn(true);
        }

    }

    private void setPassengerStatusIcn(final boolean isComplete) {
        // The icon is looked up by id on every call; nothing happens if the bubble is suppressed
        // or the layout has no such view.
        if (!isNeedToHideBubbleStatus) {
            final View mTripPassengerStatusIcn = findViewById(R.id.mytrips_olci_relativelayout_tripPassenger_status_icn);
            if (null != mTripPassengerStatusIcn) {
                // A complete status shows the tick only on the multipax screen. An incomplete
                // status always ends with the icon GONE.
                if (isComplete) {
                    if (isFromMultipaxOlciScreen) {
                        mTripPassengerStatusIcn.setVisibility(View.VISIBLE);
                        setImageFromResource(mTripPassengerStatusIcn, true, R.drawable.icn_tick_border);
                    }
                } else {
                    mTripPassengerStatusIcn.setVisibility(isFromMultipaxOlciScreen ? View.VISIBLE : View.GONE);
                    mTripPassengerStatusIcn.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setImageFromResource(View statusIcon, boolean isComplete, int id) {
        // The cast needs the status view to be a CircularImageView, or it throws
        // ClassCastException.
        final CircularImageView statusIcnCircularImageView = CircularImageView.class.cast(statusIcon);
        statusIcnCircularImageView.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), id));
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) statusIcnCircularImageView.getLayoutParams();
        // addRule with 0 removes a rule and a non-zero value sets it. As a result, the complete
        // icon is anchored bottom-right and the other icon top-left; the only caller passes true.
        layoutParams.addRule(ALIGN_PARENT_TOP, isComplete ? 0 : 1);
        layoutParams.addRule(ALIGN_PARENT_LEFT, isComplete ? 0 : 1);
        layoutParams.addRule(ALIGN_PARENT_RIGHT, isComplete ? 1 : 0);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, isComplete ? 1 : 0);
        // getDimension returns pixels as a float, and the cast truncates them, so 23.7 becomes 23.
        // Width and height share one dimension resource, so the icon is square.
        layoutParams.height = (int) getResources()
                .getDimension(isComplete ? R.dimen.trip_passenger_status_ic_complete_width_height : R.dimen.trip_passenger_status_ic_missing_width_height);
        layoutParams.width = (int) getResources()
                .getDimension(isComplete ? R.dimen.trip_passenger_status_ic_complete_width_height : R.dimen.trip_passenger_status_ic_missing_width_height);
        statusIcnCircularImageView.setLayoutParams(layoutParams);

    }

    /**
     * Show or hide check box for a passenger according to checked in or not.
     *  @param isPassengerCheckedIn if {@code true}, checkbox should be hidden
     * @param isPaxAllocatedSeat
     */
    public void showHideCheckBox(boolean isPassengerCheckedIn, boolean isPaxAllocatedSeat) {
        // Checked in: the checkbox is hidden, and the chevron is shown only if mIsMultiPaxAvail
        // and a seat is allocated; otherwise the chevron keeps its previous visibility. Not
        // checked in: the chevron is hidden and the checkbox shown.
        if (isPassengerCheckedIn) {
            if (mIsMultiPaxAvail && isPaxAllocatedSeat) {
                mCheckBoxChevron.setVisibility(VISIBLE);
            }
            this.checkBox.setVisibility(GONE);
        } else {
            mCheckBoxChevron.setVisibility(GONE);
            this.checkBox.setVisibility(VISIBLE);
        }


    }

    public void showCheckBox(boolean isVisible) {
        // Changes only the checkbox; the chevron keeps its visibility.
        this.checkBox.setVisibility(isVisible ? VISIBLE : GONE);
    }

    private void setPassengerImage(Drawable drawable) {
        // The image view is resolved lazily; if the layout lacks it, the image is skipped without
        // error.
        createPassegnerImage();
        if (mPassengerImage != null) {
            mPassengerImage.setImageDrawable(drawable);
        }
    }

    public void setPassengerImageBitmap(Bitmap image) {
        createPassegnerImage();
        if (mPassengerImage != null) {
            mPassengerImage.setImageBitmap(image);
        }
    }

    private void createPassegnerImage() {
        // Cached after the first successful lookup; a failed lookup is retried on the next call.
        if (mPassengerImage == null) {
            View view = findViewById(R.id.mytrips_olci_relativelayout_tripPassenger_image);
            if (view != null) {
                mPassengerImage = CircularImageView.class.cast(view);
            }
        }
    }

    /**
     * Hides the views not used for multipax
     */

    public void disableViewsNotUsedForMultipax() {

        // Hides the card separator, the checkbox and the chevron; no binder restores the
        // separator.
        mCardBottomSeparator.setVisibility(GONE);
        checkBox.setVisibility(GONE);
        mCheckBoxChevron.setVisibility(GONE);

    }

    /**
     * Returns true when passenger is successfully checked-in for the flight.
     *
     * @return {@code isPaxCheckedIn}
     */
    public boolean isPassengerCheckedIn() {
        // Needs a non-null passenger from setPassengerData, setPassengerView or
        // setDataForVisaRequirement.
        return mOlciTripPassenger.isCheckedIn();
    }

    /**
     * Returns true when passenger is allocated seat
     *
     * @return {@code isPaxAllocatedSeat}
     */
    public boolean isPassengerSeatAllocated() {
        // Has the same precondition as isPassengerCheckedIn.
        return mOlciTripPassenger.isSeatAllocated();
    }


    /**
     * Baggage-allowance binder: it clears the check-in passenger state, so getPassengerData
     * returns null afterwards.
     */
    public void setBaggageAllowancePaxData(Passenger passenger) {

        mIsMultiPaxAvail = false;
        mOlciTripPassenger = null;
        mInfantName.setVisibility(View.GONE);

        mPassengerName.setVisibility(VISIBLE);
        mPassengerName.setText(passenger.getName());
        // The "name_" prefix keeps the name's content description distinct from the status line's,
        // which is the bare summary.
        mPassengerName.setContentDescription("name_" + passenger.getName());

        mPassengerStatus.setVisibility(VISIBLE);
        mPassengerStatus.setTextColor(getContext().getResources().getColor(R.color.baggage_allowance_pax_list_details));
        mPassengerStatus.setText(passenger.getBaggageSummary());
        mPassengerStatus.setContentDescription(passenger.getBaggageSummary());
        // Skipped in the layout editor, because baggageAllowanceUtility is only set through
        // initialize.
        if (!isInEditMode()) {
            setPassengerImage(getResources().getDrawable(baggageAllowanceUtility.getPassengerAvatarDrawableId(passenger.getPassengerType())));
        }

        mCheckBoxChevron.setVisibility(View.GONE);
        checkBox.setVisibility(View.VISIBLE);
        // A new Typeface is created from the asset on every bind.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto_medium.ttf");
        mPassengerName.setTypeface(typeface);
    }

    /**
     * Advance-passenger-information binder: it clears the check-in passenger state like the
     * baggage binder and colours the line by completeness.
     */
    public void setAdvancePaxInfoPassengerData(ApiPassenger passengerData) {

        mIsMultiPaxAvail = false;
        mOlciTripPassenger = null;
        mInfantName.setVisibility(View.GONE);

        mPassengerName.setVisibility(VISIBLE);
        mPassengerName.setText(Utility.capitalizeString(passengerData.getName()));
        mPassengerName.setContentDescription("name_" + passengerData.getName());

        mPassengerStatus.setVisibility(VISIBLE);
        mPassengerStatus.setTextColor(getContext().getResources().getColor(R.color.baggage_allowance_pax_list_details));
        mPassengerStatus.setText(passengerData.getInformation());
        mPassengerStatus.setContentDescription(passengerData.getInformation());

        // Only InformationStatus.COMPLETE counts as complete; any other value, including null, is
        // shown as incomplete.
        boolean isComplete = passengerData.getInformationStatus() == InformationStatus.COMPLETE;
        // Whether the icon changes still depends on the hide-bubble and multipax flags.
        setPassengerStatusIcn(isComplete);
        if(isComplete){
            mPassengerStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_details_confirmed_text_color));
        } else {
            mPassengerStatus.setTextColor(ContextCompat.getColor(getContext(), com.dalrobex.userinterface.R.color.emirates_red_color));
        }

        mCheckBoxChevron.setVisibility(View.GONE);
        checkBox.setVisibility(View.VISIBLE);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto_medium.ttf");
        mPassengerName.setTypeface(typeface);
    }


    public CheckBox getCheckBoxView() {
        return checkBox;
    }

    /**
     * Returns null after the baggage or advance-info binders have run, or before any bind.
     */
    public OlciTripPassenger getPassengerData() {
        return mOlciTripPassenger;
    }

    /**
     * Must be called before binding outside the layout editor, because the translation lookups and
     * baggage avatars use these helpers.
     */
    public void initialize(BaggageAllowanceUtility baggageAllowanceUtility, TranslationProvider translationProvider) {

        this.baggageAllowanceUtility = baggageAllowanceUtility;
        this.translationProvider = translationProvider;
    }

    public void setDisableStatusIcon(boolean isNeedToHideBubbleStatus) {
        // Read only while binding; changing it afterwards has no effect until the next bind.
        this.isNeedToHideBubbleStatus = isNeedToHideBubbleStatus;
    }

    public void setMulipaxwindowFlag(boolean isFromMultipaxOlciScreen) {
        // Must be set before binding; setPaxName, setApiDetailStatus and setPassengerStatusIcn
        // read it at bind time.
        this.isFromMultipaxOlciScreen = isFromMultipaxOlciScreen;

    }
}
