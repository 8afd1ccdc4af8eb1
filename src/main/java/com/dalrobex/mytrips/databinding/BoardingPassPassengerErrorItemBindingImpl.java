/*
 * Drives a boarding-pass passenger error card from ten bindable values: flight, passenger, class
 * and tier data, and four way-finder settings. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, and only for the groups whose bits are set does it compute derived values: formatted
 * dates, the flight-number label and two visibilities. It then pushes them into the views handed
 * to the superclass constructor. The 0x400 bit, set by invalidateAll at construction, is part of
 * every group mask, so the first pass fills every bound view.
 */
package com.dalrobex.mytrips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.mytrips.BR;
import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel;

public class BoardingPassPassengerErrorItemBindingImpl extends BoardingPassPassengerErrorItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are found by layout id get binding indexes 18 to 25. Indexes 0 to 17 are for
        // views that carry binding expressions, which mapBindings finds through their view tags;
        // this is why the constructor clears those tags once mapping is done.
        sViewsWithIds.put(R.id.header_layout, 18);
        sViewsWithIds.put(R.id.ek_logo, 19);
        sViewsWithIds.put(R.id.start_divider_image_plane, 20);
        sViewsWithIds.put(R.id.image_plane, 21);
        sViewsWithIds.put(R.id.end_divider_image_plane, 22);
        sViewsWithIds.put(R.id.boarding_pass_seq_label, 23);
        sViewsWithIds.put(R.id.error_info_layout, 24);
        sViewsWithIds.put(R.id.image_error, 25);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BoardingPassPassengerErrorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the bindings array, covering indexes 0 to 25, so it must stay one
        // more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BoardingPassPassengerErrorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange, which never
        // handles one. The casts must follow the superclass constructor's parameter order exactly,
        // since each index picks the view for one named field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            , (com.dalrobex.newmytrips.boardingpass.ui.BoardingPassWayFinderInfoLayout) bindings[17]
            );
        // The tags read by mapBindings are cleared so they are not left on the views; the root
        // then gets its own binding tag.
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
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mytripsBoardingPassClassType.setTag(null);
        this.mytripsBoardingPassPaxName.setTag(null);
        this.mytripsBoardingPassSkywardsType.setTag(null);
        this.wayFinderInfoLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes all bound views, even
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the 0x400 bit alone is enough, because every mask
                // tested in executeBindings includes it, directly or through 0x540 leading to
                // 0x800.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.classColor == variableId) {
            setClassColor((Integer) variable);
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
            setFlight((BoardingPassModel.BoardingPassFlight) variable);
        }
        else if (BR.travelClass == variableId) {
            setTravelClass((String) variable);
        }
        else if (BR.tierType == variableId) {
            setTierType((String) variable);
        }
        else if (BR.tierColor == variableId) {
            setTierColor((Integer) variable);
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

    @Override
    public void setClassColor(int ClassColor) {
        // Every setter follows this pattern with its own bit, from 0x1 for classColor up to 0x200
        // for wayFinderCtaDeepLink. That bit lets executeBindings refresh only the views that
        // depend on the changed value.
        this.mClassColor = ClassColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classColor);
        super.requestRebind();
    }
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
    @Override
    public void setFlight(@Nullable com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight Flight) {
        // The 0x10 bit gates the whole flight group, so replacing the flight object rewrites all
        // nine flight text views together, even if only one field differs.
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flight);
        super.requestRebind();
    }
    @Override
    public void setTravelClass(@Nullable String TravelClass) {
        this.mTravelClass = TravelClass;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.travelClass);
        super.requestRebind();
    }
    @Override
    public void setTierType(@Nullable String TierType) {
        this.mTierType = TierType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tierType);
        super.requestRebind();
    }
    @Override
    public void setTierColor(int TierColor) {
        this.mTierColor = TierColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.tierColor);
        super.requestRebind();
    }
    @Override
    public void setPassenger(@Nullable com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger Passenger) {
        // The 0x100 bit feeds two groups: passenger text and seat-number visibility under 0x500,
        // and tier visibility under 0x540.
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }
    @Override
    public void setWayFinderCtaDeepLink(@Nullable String WayFinderCtaDeepLink) {
        this.mWayFinderCtaDeepLink = WayFinderCtaDeepLink;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.wayFinderCtaDeepLink);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here; only
        // the setters do.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset inside the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of having its change wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int classColor = mClassColor;
        java.lang.Boolean wayFinderIsEnabled = mWayFinderIsEnabled;
        boolean wayFinderIsEnabledBoolean = false;
        java.lang.String wayFinderAirportCode = mWayFinderAirportCode;
        java.lang.String wayFinderTitle = mWayFinderTitle;
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight flight = mFlight;
        java.lang.String arrivalDate = null;
        java.lang.String departureDate = null;
        java.lang.String flightArrivalCity = null;
        java.lang.String flightAirlineCode = null;
        java.lang.String flightDepartureCity = null;
        java.lang.String flightDepartureTime = null;
        java.lang.String flightFlightNumber = null;
        java.lang.String flightArrivalDate = null;
        java.lang.String flightFlightNumberLabel = null;
        java.lang.String flightDepartureDate = null;
        java.lang.String flightArrivalCode = null;
        java.lang.String flightDepartureCode = null;
        java.lang.String flightArrivalTime = null;
        java.lang.String travelClass = mTravelClass;
        java.lang.String tierType = mTierType;
        int tierColor = mTierColor;
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger passenger = mPassenger;
        boolean passengerInfant = false;
        java.lang.String passengerErrorDescription = null;
        java.lang.String passengerSequenceNumber = null;
        java.lang.String passengerErrorMessage = null;
        int passengerBoardingRef = 0;
        boolean passengerHasBoardingRef = false;
        int layoutSeqNoVisibility = 0;
        java.lang.String passengerPaxName = null;
        boolean isTierTypeEmpty = false;
        boolean hideTier = false;
        int skywardsTypeVisibility = 0;
        java.lang.String wayFinderCtaDeepLink = mWayFinderCtaDeepLink;

        // Mask 0x402 means wayFinderIsEnabled changed or a full invalidate happened; safeUnbox
        // turns a null Boolean into false.
        if ((dirtyFlags & 0x402L) != 0) {
            // read wayFinderIsEnabled
            wayFinderIsEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(wayFinderIsEnabled);
        }
        // Mask 0x410 is flight or full invalidate. When flight is null every read is skipped, so
        // the date formatter receives null and the texts get nulls. For example, airline code XX
        // and number 123 give the label XX123.
        if ((dirtyFlags & 0x410L) != 0) {

                if (flight != null) {
                    // read flight.arrivalCity
                    flightArrivalCity = flight.getArrivalCity();
                    // read flight.departureCode
                    flightDepartureCode = flight.getDepartureCode();
                    // read flight.departureDate
                    flightDepartureDate = flight.getDepartureDate();
                    // read flight.arrivalCode
                    flightArrivalCode = flight.getArrivalCode();
                    // read flight.arrivalDate
                    flightArrivalDate = flight.getArrivalDate();
                    // read flight.arrivalTime
                    flightArrivalTime = flight.getArrivalTime();
                    // read flight.departureTime
                    flightDepartureTime = flight.getDepartureTime();
                    // read flight.airlineCode
                    flightAirlineCode = flight.getAirlineCode();
                    // read flight.departureCity
                    flightDepartureCity = flight.getDepartureCity();
                    // read flight.flightNumber
                    flightFlightNumber = flight.getFlightNumber();
                }

                // read DateUtils.formatBoardingPassDisplayDate(flight.arrivalDate)
                arrivalDate = com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightArrivalDate);
                // read DateUtils.formatBoardingPassDisplayDate(flight.departureDate)
                departureDate = com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightDepartureDate);
            // read (flight.airlineCode) + (flight.flightNumber)
            flightFlightNumberLabel = (flightAirlineCode) + (flightFlightNumber);
        }
        // Mask 0x540 is tierType, passenger or full invalidate. A null passenger counts as not an
        // infant, and a non-infant result sets 0x800, which is the only route to the tierType
        // emptiness check below.
        if ((dirtyFlags & 0x540L) != 0) {

                if (passenger != null) {
                    // read passenger.infant
                    passengerInfant = passenger.isInfant();
                }
            if((dirtyFlags & 0x540L) != 0) {
                if(passengerInfant) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x500 is passenger or full invalidate. A null passenger leaves boardingRef at 0,
        // which hides the seat-number layout.
        if ((dirtyFlags & 0x500L) != 0) {

                if (passenger != null) {
                    // read passenger.errorDescription
                    passengerErrorDescription = passenger.getErrorDescription();
                    // read passenger.boardingRef
                    passengerBoardingRef = passenger.getBoardingRef();
                    // read passenger.paxName
                    passengerPaxName = passenger.getPaxName();
                    // read passenger.errorMessage
                    passengerErrorMessage = passenger.getErrorMessage();
                    // read passenger.sequenceNumber
                    passengerSequenceNumber = passenger.getSequenceNumber();
                }

                // read passenger.boardingRef != 0
                passengerHasBoardingRef = passengerBoardingRef != 0;
            if((dirtyFlags & 0x500L) != 0) {
                if(passengerHasBoardingRef) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read (passenger.boardingRef != 0) ? View.VISIBLE : View.GONE
                layoutSeqNoVisibility = ((passengerHasBoardingRef) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only reached for a non-infant passenger. StringUtils.isEmpty is true for both null and
        // "".
        if ((dirtyFlags & 0x800L) != 0) {
            // read StringUtils.isEmpty(tierType)
            isTierTypeEmpty = org.apache.commons.lang3.StringUtils.isEmpty(tierType);
        }
        // For example, an infant gives hideTier true whatever the tier is. A non-infant with
        // tierType "" gives true, so the tier view is GONE, while tierType "Gold" gives false, so
        // it is VISIBLE.
        if ((dirtyFlags & 0x540L) != 0) {
                // read passenger.infant ? true : StringUtils.isEmpty(tierType)
                hideTier = ((passengerInfant) ? (true) : (isTierTypeEmpty));
            if((dirtyFlags & 0x540L) != 0) {
                if(hideTier) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (passenger.infant ? true : StringUtils.isEmpty(tierType)) ? View.GONE : View.VISIBLE
                skywardsTypeVisibility = ((hideTier) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every derived value above is written only when its own mask matches, so views whose
        // inputs did not change keep their current content.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassSeqNo, passengerSequenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorDescription, passengerErrorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, passengerErrorMessage);
            this.layoutSeqNo.setVisibility(layoutSeqNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mytripsBoardingPassPaxName, passengerPaxName);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCity, flightArrivalCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCode, flightArrivalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalDate, arrivalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTime, flightArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCity, flightDepartureCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCode, flightDepartureCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureDate, departureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTime, flightDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightNumber, flightFlightNumberLabel);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // The class colour int is wrapped in a ColorDrawable and set as the class label's
            // background, rather than being used as text colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mytripsBoardingPassClassType, androidx.databinding.adapters.Converters.convertColorToDrawable(classColor));
        }
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mytripsBoardingPassClassType, travelClass);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mytripsBoardingPassSkywardsType, tierType);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The tier colour is applied as a text colour, while the class colour above is applied
            // as a background.
            this.mytripsBoardingPassSkywardsType.setTextColor(tierColor);
        }
        // Visibility uses the same 0x540 mask as the computation, so a change to either tierType
        // or passenger re-evaluates it.
        if ((dirtyFlags & 0x540L) != 0) {

            this.mytripsBoardingPassSkywardsType.setVisibility(skywardsTypeVisibility);
        }
        // The four way-finder values are forwarded one by one to the custom layout's setters, each
        // under its own bit.
        if ((dirtyFlags & 0x404L) != 0) {

            this.wayFinderInfoLayout.setWayFinderAirportCode(wayFinderAirportCode);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.wayFinderInfoLayout.setWayFinderCtaDeepLink(wayFinderCtaDeepLink);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Receives the unboxed value, so a null wayFinderIsEnabled arrives as false.
            this.wayFinderInfoLayout.setWayFinderEnabled(wayFinderIsEnabledBoolean);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.wayFinderInfoLayout.setWayFinderTitle(wayFinderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classColor
        flag 1 (0x2L): wayFinderIsEnabled
        flag 2 (0x4L): wayFinderAirportCode
        flag 3 (0x8L): wayFinderTitle
        flag 4 (0x10L): flight
        flag 5 (0x20L): travelClass
        flag 6 (0x40L): tierType
        flag 7 (0x80L): tierColor
        flag 8 (0x100L): passenger
        flag 9 (0x200L): wayFinderCtaDeepLink
        flag 10 (0x400L): null
        flag 11 (0x800L): passenger.infant ? true : StringUtils.isEmpty(tierType)
        flag 12 (0x1000L): passenger.infant ? true : StringUtils.isEmpty(tierType)
        flag 13 (0x2000L): (passenger.infant ? true : StringUtils.isEmpty(tierType)) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): (passenger.infant ? true : StringUtils.isEmpty(tierType)) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): (passenger.boardingRef != 0) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (passenger.boardingRef != 0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
