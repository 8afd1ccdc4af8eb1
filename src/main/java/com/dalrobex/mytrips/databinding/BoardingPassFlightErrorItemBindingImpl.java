/*
 * Fills the flight error item from a BoardingPassFlight and a BoardingPassPassenger: route, dates,
 * times, flight number, error texts, error icon, and the sequence number with the visibility of
 * its row. It also forwards four way-finder values to BoardingPassWayFinderInfoLayout. Six setters
 * store their value, OR their own bit into mDirtyFlags, notify listeners and request a rebind.
 * executeBindings then takes a snapshot of the flags, clears them, and runs only the groups whose
 * bit, or the catch-all bit 0x80, is set.
 */
package com.dalrobex.mytrips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.mytrips.BR;
import com.dalrobex.mytrips.R;

public class BoardingPassFlightErrorItemBindingImpl extends BoardingPassFlightErrorItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of views without binding expressions, mapped to slots 16 to 20 of the bindings
        // array; the lower slots come from the tagged, bound views and from the root.
        sViewsWithIds.put(R.id.start_divider_image_plane, 16);
        sViewsWithIds.put(R.id.image_plane, 17);
        sViewsWithIds.put(R.id.end_divider_image_plane, 18);
        sViewsWithIds.put(R.id.boarding_pass_seq_label, 19);
        sViewsWithIds.put(R.id.error_info_layout, 20);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BoardingPassFlightErrorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots, indices 0 to 20. The private constructor casts each slot by
        // position, so the slot order must match the parameter order of the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BoardingPassFlightErrorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[16]
            , (com.dalrobex.newmytrips.boardingpass.ui.BoardingPassWayFinderInfoLayout) bindings[15]
            );
        // The tags were only needed so mapBindings could find these views; they are cleared now
        // that the views sit in their fields.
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
        this.imageError.setTag(null);
        this.layoutSeqNo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.wayFinderInfoLayout.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit and schedules a pass, so every view is filled once even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. Every block in executeBindings includes it in its
                // mask (0x82, 0x84, 0x88, 0x90, 0xa0, 0xc0), so a pass started from here refreshes
                // every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable arrives as an Object and is cast to int, which unboxes an Integer; a null value
        // would throw NullPointerException at this cast.
        if (BR.classColor == variableId) {
            setClassColor((int) variable);
        }
        else if (BR.wayFinderIsEnabled == variableId) {
            setWayFinderIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.wayFinderAirportCode == variableId) {
            setWayFinderAirportCode((java.lang.String) variable);
        }
        else if (BR.wayFinderTitle == variableId) {
            setWayFinderTitle((java.lang.String) variable);
        }
        else if (BR.flight == variableId) {
            setFlight((com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight) variable);
        }
        else if (BR.passenger == variableId) {
            setPassenger((com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger) variable);
        }
        else if (BR.wayFinderCtaDeepLink == variableId) {
            setWayFinderCtaDeepLink((java.lang.String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassColor(int ClassColor) {
        this.mClassColor = ClassColor;
    }
    @Override
    public void setWayFinderIsEnabled(@Nullable java.lang.Boolean WayFinderIsEnabled) {
        this.mWayFinderIsEnabled = WayFinderIsEnabled;
        synchronized(this) {
            // Bit 0x2 belongs to wayFinderIsEnabled. The other setters use 0x4, 0x8, 0x10, 0x20
            // and 0x40 in the same way, and the masks in executeBindings pair each of these bits
            // with 0x80.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wayFinderIsEnabled);
        // requestRebind schedules the pass instead of running it at once, so several setters
        // called in a row are applied together in one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setWayFinderAirportCode(@Nullable java.lang.String WayFinderAirportCode) {
        this.mWayFinderAirportCode = WayFinderAirportCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wayFinderAirportCode);
        super.requestRebind();
    }
    @Override
    public void setWayFinderTitle(@Nullable java.lang.String WayFinderTitle) {
        this.mWayFinderTitle = WayFinderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wayFinderTitle);
        super.requestRebind();
    }
    @Override
    public void setFlight(@Nullable com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight Flight) {
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flight);
        super.requestRebind();
    }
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
    public void setWayFinderCtaDeepLink(@Nullable java.lang.String WayFinderCtaDeepLink) {
        this.mWayFinderCtaDeepLink = WayFinderCtaDeepLink;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.wayFinderCtaDeepLink);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // values even if a setter changes a field partway through.
        java.lang.Boolean wayFinderIsEnabled = mWayFinderIsEnabled;
        java.lang.String wayFinderAirportCode = mWayFinderAirportCode;
        java.lang.String wayFinderTitle = mWayFinderTitle;
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight flight = mFlight;
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger passenger = mPassenger;
        java.lang.String wayFinderCtaDeepLink = mWayFinderCtaDeepLink;

        // Defaults apply when a variable is null: strings stay null, and boardingRef stays 0,
        // which leads to the sequence row being hidden.
        boolean wayFinderIsEnabledJavaLangObjectNull = false;
        java.lang.String flightArrivalCity = null;
        java.lang.String flightArrivalCode = null;
        java.lang.String flightAirlineCodeFlightFlightNumber = null;
        java.lang.String flightArrivalDate = null;
        java.lang.String flightArrivalTime = null;
        java.lang.String flightDepartureCity = null;
        java.lang.String flightDepartureCode = null;
        java.lang.String flightDepartureDate = null;
        java.lang.String flightDepartureTime = null;
        java.lang.String flightErrorDescription = null;
        java.lang.String flightErrorCode = null;
        java.lang.String flightErrorMessage = null;
        java.lang.String flightFlightNumber = null;
        java.lang.String flightAirlineCode = null;
        int passengerBoardingRef = 0;
        java.lang.String passengerSequenceNumber = null;
        boolean passengerBoardingRefInt0 = false;
        int passengerBoardingRefInt0AndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so a missing enabled flag reaches the
        // way-finder layout as false.
        if ((dirtyFlags & 0x82L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(wayFinderIsEnabled)
                    wayFinderIsEnabledJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(wayFinderIsEnabled);
        }
        // 0x90 combines the flight bit 0x10 with the catch-all bit 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            // With a null flight, every string stays null, the two dates are still passed through
            // formatBoardingPassDisplayDate, and the airline code and flight number are still
            // concatenated. For a real flight they are joined with no separator, so airline code
            // AB and number 123 give AB123.
            if( flight != null) {
                // read flight.arrivalCity
                flightArrivalCity = flight.getArrivalCity();
                // read flight.arrivalCode
                flightArrivalCode = flight.getArrivalCode();
                // read flight.errorDescription
                flightErrorDescription = flight.getErrorDescription();
                // read flight.errorCode
                flightErrorCode = flight.getErrorCode();
                // read flight.errorMessage
                flightErrorMessage = flight.getErrorMessage();
                // read flight.flightNumber
                flightFlightNumber = flight.getFlightNumber();
                // read flight.airlineCode
                flightAirlineCode = flight.getAirlineCode();
                // read flight.arrivalDate
                flightArrivalDate = flight.getArrivalDate();
                // read flight.arrivalTime
                flightArrivalTime = flight.getArrivalTime();
                // read flight.departureCity
                flightDepartureCity = flight.getDepartureCity();
                // read flight.departureCode
                flightDepartureCode = flight.getDepartureCode();
                // read flight.departureDate
                flightDepartureDate = flight.getDepartureDate();
                // read flight.departureTime
                flightDepartureTime = flight.getDepartureTime();
            }
            // read com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightDepartureDate)
            flightDepartureDate = com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightDepartureDate);
            // read com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightArrivalDate)
            flightArrivalDate = com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightArrivalDate);
            // read flight.airlineCode + flight.flightNumber
            flightAirlineCodeFlightFlightNumber = (flightAirlineCode) + (flightFlightNumber);
        }
        // 0xa0 combines the passenger bit 0x20 with 0x80. A boardingRef other than 0 yields
        // View.VISIBLE, and 0 yields View.GONE; for example, boardingRef 7 shows the sequence row,
        // while a null passenger keeps boardingRef at 0 and hides the row.
        if ((dirtyFlags & 0xa0L) != 0) {
                if(passenger != null) {
                    // read passenger.boardingRef
                    passengerBoardingRef = passenger.getBoardingRef();
                    // read passenger.sequenceNumber
                    passengerSequenceNumber = passenger.getSequenceNumber();
                }
                // read passenger.boardingRef != 0
                passengerBoardingRefInt0 = (passengerBoardingRef) != (0);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(passengerBoardingRefInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read passenger.boardingRef != 0 ? View.VISIBLE : View.GONE
                passengerBoardingRefInt0AndroidViewViewVISIBLEAndroidViewViewGONE = ((passengerBoardingRefInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text views receive the raw flight strings, except the two dates, which are the formatted
        // values, and the flight number, which is the joined string built above.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCity, flightArrivalCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCode, flightArrivalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalDate, flightArrivalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, flightArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCity, flightDepartureCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCode, flightDepartureCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureDate, flightDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, flightDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDescription, flightErrorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, flightErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightNumber, flightAirlineCodeFlightFlightNumber);

            // The error icon is chosen from the raw error code, which is null when no flight is
            // set.
            com.dalrobex.mytrips.boardingpass.ui.container.BoardingPassBindingAdapterKt.bindErrorCode(this.imageError, flightErrorCode);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassSeqNo, passengerSequenceNumber);
            // Uses the VISIBLE or GONE value computed from boardingRef, so the sequence label and
            // number show or hide together as one row.
            this.layoutSeqNo.setVisibility(passengerBoardingRefInt0AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Each way-finder value has its own bit plus 0x80, so a change to one value re-sends only
        // that value to the custom layout.
        if ((dirtyFlags & 0x84L) != 0) {

            this.wayFinderInfoLayout.setWayFinderAirportCode(wayFinderAirportCode);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.wayFinderInfoLayout.setWayFinderCtaDeepLink(wayFinderCtaDeepLink);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Receives the unboxed primitive from safeUnbox, so this call never gets null.
            this.wayFinderInfoLayout.setWayFinderEnabled(wayFinderIsEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.wayFinderInfoLayout.setWayFinderTitle(wayFinderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): wayFinderIsEnabled
        flag 2 (0x4L): wayFinderAirportCode
        flag 3 (0x8L): wayFinderTitle
        flag 4 (0x10L): flight
        flag 5 (0x20L): passenger
        flag 6 (0x40L): wayFinderCtaDeepLink
        flag 7 (0x80L): null
        flag 8 (0x100L): passenger.boardingRef != 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): passenger.boardingRef != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
