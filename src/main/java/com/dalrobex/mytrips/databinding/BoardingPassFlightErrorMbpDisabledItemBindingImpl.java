/*
 * Implements the error-state flight item binding. Each setter records its changed variable as a
 * bit in a shared dirty mask. executeBindings later copies and clears that mask, recomputes only
 * the values derived from changed variables, and writes them to the views. Construction maps the
 * inflated hierarchy into a 21-slot array, hands the views to the parent constructor, clears their
 * layout tags and marks everything dirty so the first pass fills every view. The mask is guarded
 * by synchronizing on the binding itself, while the variable fields and views are read and written
 * outside that lock.
 */
package com.dalrobex.mytrips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.BR;
import com.dalrobex.mytrips.R;

public class BoardingPassFlightErrorMbpDisabledItemBindingImpl extends BoardingPassFlightErrorMbpDisabledItemBinding {

    /**
     * Null because the layout embeds no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id, so each id maps to a
        // slot from 15 to 20. These sit above slots 0 to 14, which are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_divider_image_plane, 15);
        sViewsWithIds.put(R.id.image_plane, 16);
        sViewsWithIds.put(R.id.end_divider_image_plane, 17);
        sViewsWithIds.put(R.id.boarding_pass_seq_label, 18);
        sViewsWithIds.put(R.id.error_info_layout, 19);
        sViewsWithIds.put(R.id.image_error, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the root and fills an array of 21 entries, one per slot, before the
     * private constructor unpacks it.
     */
    public BoardingPassFlightErrorMbpDisabledItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BoardingPassFlightErrorMbpDisabledItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no variable is watched for field changes.
        // Array indices must line up with the parent's parameter order: for example, slot 2 is
        // arrivalCity and slot 1 is departureCity.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[15]
            , (com.dalrobex.newmytrips.boardingpass.ui.BoardingPassWayFinderInfoLayout) bindings[14]
            );
        // Clears the tags mapBindings used to find the bound views. Views found by id in slots 15
        // to 20, such as boardingPassSeqLabel, are left untouched.
        this.arrivalCity.setTag(null);
        this.arrivalCode.setTag(null);
        this.arrivalDate.setTag(null);
        this.arrivalTime.setTag(null);
        this.boardingPassSeqNo.setTag(null);
        this.departureCity.setTag(null);
        this.departureCode.setTag(null);
        this.departureDate.setTag(null);
        this.departureTime.setTag(null);
        this.errorDescription.setTag(null);
        this.errorMessage.setTag(null);
        this.flightNumber.setTag(null);
        this.layoutSeqNo.setTag(null);
        // Slot 0 is the root card; it stays private because no public field exposes it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.wayFinderInfoLayout.setTag(null);
        // Tags the root with this binding, then invalidateAll marks everything dirty and schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask, including the all-ones value from the field initializer, with just the
     * all-bindings bit 0x80. Every group test in executeBindings includes 0x80, so the next pass
     * rewrites each view whichever variables were set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for ids this layout does not
     * declare. The casts are unchecked: a wrong type throws ClassCastException, and null for
     * classColor throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.classColor == variableId) {
            setClassColor((int) variable);
        }
        else if (BR.wayFinderIsEnabled == variableId) {
            setWayFinderIsEnabled((Boolean) variable);
        }
        else if (BR.wayFinderAirportCode == variableId) {
            setWayFinderAirportCode((String) variable);
        }
        else if (BR.wayFinderTitle == variableId) {
            setWayFinderTitle((String) variable);
        }
        else if (BR.flight == variableId) {
            setFlight((com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight) variable);
        }
        else if (BR.passenger == variableId) {
            setPassenger((com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger) variable);
        }
        else if (BR.wayFinderCtaDeepLink == variableId) {
            setWayFinderCtaDeepLink((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the color only. No dirty bit, notification or rebind follows, and executeBindings
     * reads no color, so changing it leaves the views as they are.
     */
    @Override
    public void setClassColor(int ClassColor) {
        this.mClassColor = ClassColor;
    }
    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then schedule a rebind. The bit is set before requestRebind so the
     * pending pass sees the change.
     */
    @Override
    public void setWayFinderIsEnabled(@Nullable Boolean WayFinderIsEnabled) {
        this.mWayFinderIsEnabled = WayFinderIsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wayFinderIsEnabled);
        super.requestRebind();
    }
    @Override
    public void setWayFinderAirportCode(@Nullable String WayFinderAirportCode) {
        this.mWayFinderAirportCode = WayFinderAirportCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wayFinderAirportCode);
        super.requestRebind();
    }
    @Override
    public void setWayFinderTitle(@Nullable String WayFinderTitle) {
        this.mWayFinderTitle = WayFinderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wayFinderTitle);
        super.requestRebind();
    }
    /**
     * Bit 0x10 refreshes all eleven flight text views together, since they share one flight group.
     */
    @Override
    public void setFlight(@Nullable com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight Flight) {
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flight);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes both the sequence number text and the visibility of its row.
     */
    @Override
    public void setPassenger(@Nullable com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }
    @Override
    public void setWayFinderCtaDeepLink(@Nullable String WayFinderCtaDeepLink) {
        this.mWayFinderCtaDeepLink = WayFinderCtaDeepLink;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.wayFinderCtaDeepLink);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered; changes arrive only through the
     * setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask inside the lock, so a setter running meanwhile sets bits for the
     * next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable into a local once, so every group below uses one consistent value.
        java.lang.Boolean wayFinderIsEnabled = mWayFinderIsEnabled;
        java.lang.String wayFinderAirportCode = mWayFinderAirportCode;
        java.lang.String wayFinderTitle = mWayFinderTitle;
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight flight = mFlight;
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger passenger = mPassenger;
        java.lang.String wayFinderCtaDeepLink = mWayFinderCtaDeepLink;
        java.lang.String flightArrivalCity = null;
        java.lang.String formattedArrivalDate = null;
        java.lang.String passengerSequenceNumber = null;
        java.lang.String flightArrivalCode = null;
        boolean wayFinderEnabled = false;
        java.lang.String flightArrivalTime = null;
        int passengerBoardingRef = 0;
        java.lang.String flightDepartureDate = null;
        java.lang.String flightAirlineCode = null;
        java.lang.String flightDepartureCode = null;
        java.lang.String flightErrorMessage = null;
        java.lang.String flightDepartureTime = null;
        java.lang.String flightErrorDescription = null;
        java.lang.String flightNumberText = null;
        int layoutSeqNoVisibility = 0;
        java.lang.String flightDepartureCity = null;
        java.lang.String flightArrivalDate = null;
        java.lang.String formattedDepartureDate = null;
        java.lang.String flightFlightNumber = null;

        // The passenger group runs on bit 0x20 or 0x80 (0xa0). A null passenger leaves the
        // reference at 0 and the sequence number null, which hides the row. For example,
        // boardingRef 5 gives VISIBLE and 0 gives GONE.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (passenger != null) {
                    // read passenger.boardingRef
                    passengerBoardingRef = passenger.getBoardingRef();
                    // read passenger.sequenceNumber
                    passengerSequenceNumber = passenger.getSequenceNumber();
                }

                // the sequence number row is shown only when a boarding reference exists
                boolean hasBoardingRef = passengerBoardingRef != 0;
            if((dirtyFlags & 0xa0L) != 0) {
                if(hasBoardingRef) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                layoutSeqNoVisibility = ((hasBoardingRef) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The flight group runs on bit 0x10 or 0x80 (0x90). With a null flight, every raw field
        // and the combined flight number stay null. The combined number joins airline code and
        // flight number, so "XY" and "123" give "XY123".
        if ((dirtyFlags & 0x90L) != 0) {

                if (flight != null) {
                    // read flight.departureCode
                    flightDepartureCode = flight.getDepartureCode();
                    // read flight.departureDate
                    flightDepartureDate = flight.getDepartureDate();
                    // read flight.arrivalCode
                    flightArrivalCode = flight.getArrivalCode();
                    // read flight.arrivalDate
                    flightArrivalDate = flight.getArrivalDate();
                    // read flight.errorMessage
                    flightErrorMessage = flight.getErrorMessage();
                    // read flight.arrivalTime
                    flightArrivalTime = flight.getArrivalTime();
                    // read flight.departureTime
                    flightDepartureTime = flight.getDepartureTime();
                    // read flight.errorDescription
                    flightErrorDescription = flight.getErrorDescription();
                    // read flight.airlineCode
                    flightAirlineCode = flight.getAirlineCode();
                    // read flight.arrivalCity
                    flightArrivalCity = flight.getArrivalCity();
                    // read flight.departureCity
                    flightDepartureCity = flight.getDepartureCity();
                    // read flight.flightNumber
                    flightFlightNumber = flight.getFlightNumber();
                }

                // read com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flight.departureDate)
                formattedDepartureDate = com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightDepartureDate);
                // read com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flight.arrivalDate)
                formattedArrivalDate = com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightArrivalDate);
            // read flight.airlineCode + flight.flightNumber
            flightNumberText = (flight != null) ? flightAirlineCode + flightFlightNumber : null;
        }
        // safeUnbox turns a null Boolean into false, so the way-finder stays disabled until a
        // non-null true is set.
        if ((dirtyFlags & 0x82L) != 0) {
                // read safeUnbox(wayFinderIsEnabled)
                wayFinderEnabled = ViewDataBinding.safeUnbox(wayFinderIsEnabled);
        }

        // Views are written only for groups whose bits are set. For example, setting only the
        // title (0x8) runs just the 0x88 block below.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCity, flightArrivalCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCode, flightArrivalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalDate, formattedArrivalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, flightArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCity, flightDepartureCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCode, flightDepartureCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureDate, formattedDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, flightDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDescription, flightErrorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, flightErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightNumber, flightNumberText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassSeqNo, passengerSequenceNumber);
            this.layoutSeqNo.setVisibility(layoutSeqNoVisibility);
        }
        // Each way-finder value goes to its own setter on the custom layout, gated by its own bit
        // plus 0x80: 0x84 airport code, 0xc0 deep link, 0x82 enabled, 0x88 title.
        if ((dirtyFlags & 0x84L) != 0) {
            this.wayFinderInfoLayout.setWayFinderAirportCode(wayFinderAirportCode);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.wayFinderInfoLayout.setWayFinderCtaDeepLink(wayFinderCtaDeepLink);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.wayFinderInfoLayout.setWayFinderEnabled(wayFinderEnabled);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.wayFinderInfoLayout.setWayFinderTitle(wayFinderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: wayFinderIsEnabled
        0x4L: wayFinderAirportCode
        0x8L: wayFinderTitle
        0x10L: flight
        0x20L: passenger
        0x40L: wayFinderCtaDeepLink
        0x80L: all bindings
        0x100L / 0x200L: passenger has no / has a boarding reference
    */
}
