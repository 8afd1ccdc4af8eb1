/*
 * Binds one boarding-pass layout to its variables: a flight model, a passenger model, colours,
 * tier text, two wallet flags, a badge count, way-finder values and a click listener. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and writes only the views whose inputs
 * changed. The constructor locates the views once through mapBindings, creates two click callbacks
 * and calls invalidateAll so the first pass writes everything. Clicks on the two wallet buttons
 * return through _internalCallbackOnClick, which forwards them to whatever listener is set at
 * click time.
 */
package com.dalrobex.mytrips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.mytrips.BR;
import com.dalrobex.mytrips.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor can
 * route button clicks back into _internalCallbackOnClick with their source id.
 */
public class BoardingPassItemBindingImpl extends BoardingPassItemBinding implements com.dalrobex.mytrips.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to fixed slots in the bindings array, so mapBindings can find these
     * views by ID rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here run from 31 to 48; with the root at slot 0, the highest slot is 48, so the
        // array needs 49 entries, which is the 49 passed to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.boarding_pass_updated_time, 31);
        sViewsWithIds.put(R.id.boarding_pass_swipe_refresh, 32);
        sViewsWithIds.put(R.id.boarding_pass_scroll_root_layout, 33);
        sViewsWithIds.put(R.id.mytrips_boarding_pass_cardview, 34);
        sViewsWithIds.put(R.id.header_layout, 35);
        sViewsWithIds.put(R.id.ek_logo, 36);
        sViewsWithIds.put(R.id.boarding_pass_main_content, 37);
        sViewsWithIds.put(R.id.start_divider_image_plane, 38);
        sViewsWithIds.put(R.id.image_plane, 39);
        sViewsWithIds.put(R.id.end_divider_image_plane, 40);
        sViewsWithIds.put(R.id.layout_seq_no, 41);
        sViewsWithIds.put(R.id.boarding_pass_seq_label, 42);
        sViewsWithIds.put(R.id.boarding_pass_info_panel, 43);
        sViewsWithIds.put(R.id.boarding_checkin_start, 44);
        sViewsWithIds.put(R.id.boarding_security_label, 45);
        sViewsWithIds.put(R.id.boarding_starts_at, 46);
        sViewsWithIds.put(R.id.boarding_zone, 47);
        sViewsWithIds.put(R.id.wallet_layout, 48);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callback for samsungPayBtn, built with source id 2, which matches case 2 in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click callback for googlePayBtn, built with source id 1, which matches case 1 in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 49-slot array from view tags and the
     * sViewsWithIds table, with slot 0 holding the root; the private constructor then reads views
     * out of that array by index.
     */
    public BoardingPassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every index used below must point at a view of the cast
     * type, or the cast throws ClassCastException when the binding is created.
     */
    private BoardingPassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the parent class's constructor parameters, so the slot
        // numbers look shuffled; the 0 is the count of observable fields this binding watches,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[48]
            , (com.dalrobex.newmytrips.boardingpass.ui.BoardingPassWayFinderInfoLayout) bindings[30]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the tags no longer
        // hold those lookup markers once the views have been found.
        this.boardingPassArrivalAirportCode.setTag(null);
        this.boardingPassArrivalCountryTerminal.setTag(null);
        this.boardingPassArrivalDate.setTag(null);
        this.boardingPassArrivalTime.setTag(null);
        this.boardingPassBoardingStartTime.setTag(null);
        this.boardingPassCheckInClosesTime.setTag(null);
        this.boardingPassDepartureAirportCode.setTag(null);
        this.boardingPassDepartureCountryTerminal.setTag(null);
        this.boardingPassDepartureDate.setTag(null);
        this.boardingPassDepartureTime.setTag(null);
        this.boardingPassFlightNo.setTag(null);
        this.boardingPassGateLabel.setTag(null);
        this.boardingPassGateNo.setTag(null);
        this.boardingPassLoungeInfo.setTag(null);
        this.boardingPassQrCodeImage.setTag(null);
        this.boardingPassSeatNo.setTag(null);
        this.boardingPassSecurityClearByTime.setTag(null);
        this.boardingPassSeqNo.setTag(null);
        this.boardingPassZoneValue.setTag(null);
        this.boardingSeat.setTag(null);
        this.fastTrackLayout.setTag(null);
        this.fastTrackText.setTag(null);
        this.googlePayBtn.setTag(null);
        // The root ConstraintLayout is not one of the parent's view fields, so this class keeps
        // its own reference from slot 0 and clears its tag like the rest.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mytripsBoardingPassClassType.setTag(null);
        this.mytripsBoardingPassPaxName.setTag(null);
        this.mytripsBoardingPassSkywardsType.setTag(null);
        this.samsungPayBtn.setTag(null);
        this.smartTunnel.setTag(null);
        this.tsaLogo.setTag(null);
        this.wayFinderInfoLayout.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dalrobex.mytrips.generated.callback.OnClickListener(this, 2);
        // Both callbacks are created before invalidateAll, so they already exist when the full
        // pass (bit 0x4000) attaches them to the wallet buttons.
        mCallback3 = new com.dalrobex.mytrips.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with the single full-rebind bit
        // and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks every binding stale by assigning rather than ORing 0x4000; any single-variable bits
     * pending at that moment are dropped, which loses nothing because every apply mask in
     * executeBindings includes 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 sits above the fourteen per-variable bits 0x1 through 0x2000, one per
                // setter.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, after any setter or invalidateAll and
     * before executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock the setters and executeBindings use, so the check
        // sees a complete update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids; each recognised id casts the Object to that variable's
     * type and calls the typed setter, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wayFinderIsEnabled == variableId) {
            setWayFinderIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.wayFinderTitle == variableId) {
            setWayFinderTitle((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassShareListener) variable);
        }
        else if (BR.flight == variableId) {
            setFlight((com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight) variable);
        }
        else if (BR.travelClass == variableId) {
            setTravelClass((java.lang.String) variable);
        }
        else if (BR.tierColor == variableId) {
            // Casting Object to int unboxes an Integer, so passing null for tierColor throws
            // NullPointerException; classColor below behaves the same way, while the boxed
            // Boolean, Integer and String variables accept null.
            setTierColor((int) variable);
        }
        else if (BR.passenger == variableId) {
            setPassenger((com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger) variable);
        }
        else if (BR.wayFinderCtaDeepLink == variableId) {
            setWayFinderCtaDeepLink((java.lang.String) variable);
        }
        else if (BR.classColor == variableId) {
            setClassColor((int) variable);
        }
        else if (BR.wayFinderAirportCode == variableId) {
            setWayFinderAirportCode((java.lang.String) variable);
        }
        else if (BR.badgeCount == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (BR.isAddToGoogleWalletEnabled == variableId) {
            setIsAddToGoogleWalletEnabled((java.lang.Boolean) variable);
        }
        else if (BR.tierType == variableId) {
            setTierType((java.lang.String) variable);
        }
        else if (BR.isAddToSamsungWalletEnabled == variableId) {
            setIsAddToSamsungWalletEnabled((java.lang.Boolean) variable);
        }
        else {
            // An unknown id stores nothing, sets no dirty bit and returns false so the caller can
            // tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1; only the way-finder enabled flag on wayFinderInfoLayout depends on it.
     */
    public void setWayFinderIsEnabled(@Nullable java.lang.Boolean WayFinderIsEnabled) {
        this.mWayFinderIsEnabled = WayFinderIsEnabled;
        // The lock guards only the dirty flag; the field itself is written before the lock, and
        // executeBindings copies each field into a local once per pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then asks for a rebind; the view update itself
        // happens later in executeBindings, not inside this call.
        notifyPropertyChanged(BR.wayFinderIsEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x2; feeds only wayFinderInfoLayout.setWayFinderTitle.
     */
    public void setWayFinderTitle(@Nullable java.lang.String WayFinderTitle) {
        this.mWayFinderTitle = WayFinderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wayFinderTitle);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is matched by no mask in executeBindings, because _internalCallbackOnClick reads
     * mClickListener at click time; a newly set listener therefore applies to the next click
     * without any view update.
     */
    public void setClickListener(@Nullable com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassShareListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the flight-text block: airport codes, cities, dates, times, flight number,
     * check-in close and security-clear time.
     */
    public void setFlight(@Nullable com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight Flight) {
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flight);
        super.requestRebind();
    }
    /**
     * Bit 0x10; updates only the class-type text.
     */
    public void setTravelClass(@Nullable java.lang.String TravelClass) {
        this.mTravelClass = TravelClass;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.travelClass);
        super.requestRebind();
    }
    /**
     * Bit 0x20; used only as the text colour of the tier-type view.
     */
    public void setTierColor(int TierColor) {
        this.mTierColor = TierColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tierColor);
        super.requestRebind();
    }
    /**
     * Bit 0x40 re-reads every passenger field, and because it is part of mask 0x5040 it also
     * recomputes the tier-type visibility through isInfant.
     */
    public void setPassenger(@Nullable com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }
    /**
     * Bit 0x80; passed straight to wayFinderInfoLayout.setWayFinderCtaDeepLink.
     */
    public void setWayFinderCtaDeepLink(@Nullable java.lang.String WayFinderCtaDeepLink) {
        this.mWayFinderCtaDeepLink = WayFinderCtaDeepLink;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.wayFinderCtaDeepLink);
        super.requestRebind();
    }
    /**
     * Bit 0x100; the colour becomes the background of five views at once.
     */
    public void setClassColor(int ClassColor) {
        this.mClassColor = ClassColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.classColor);
        super.requestRebind();
    }
    /**
     * Bit 0x200; passed straight to wayFinderInfoLayout.setWayFinderAirportCode.
     */
    public void setWayFinderAirportCode(@Nullable java.lang.String WayFinderAirportCode) {
        this.mWayFinderAirportCode = WayFinderAirportCode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.wayFinderAirportCode);
        super.requestRebind();
    }
    /**
     * Bit 0x400; controls only fastTrackLayout visibility, through a greater-than-zero test.
     */
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }
    /**
     * Bit 0x800; controls only googlePayBtn visibility.
     */
    public void setIsAddToGoogleWalletEnabled(@Nullable java.lang.Boolean IsAddToGoogleWalletEnabled) {
        this.mIsAddToGoogleWalletEnabled = IsAddToGoogleWalletEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isAddToGoogleWalletEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 sets the tier text and, through mask 0x5040, re-evaluates whether the tier view
     * is shown.
     */
    public void setTierType(@Nullable java.lang.String TierType) {
        this.mTierType = TierType;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.tierType);
        super.requestRebind();
    }
    /**
     * Bit 0x2000; controls only samsungPayBtn visibility.
     */
    public void setIsAddToSamsungWalletEnabled(@Nullable java.lang.Boolean IsAddToSamsungWalletEnabled) {
        this.mIsAddToSamsungWalletEnabled = IsAddToSamsungWalletEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isAddToSamsungWalletEnabled);
        super.requestRebind();
    }

    /**
     * Always reports no change, since the binding watches no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases: it first computes every derived value whose inputs are dirty, then
     * writes to the views, with each write guarded by a mask of the variable bits it depends on
     * plus the full-rebind bit 0x4000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a setter that runs
        // while the views are being written sets a fresh bit and causes another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view in this pass sees the same value
        // even if a setter writes the field meanwhile.
        java.lang.Boolean wayFinderIsEnabled = mWayFinderIsEnabled;
        java.lang.String wayFinderTitle = mWayFinderTitle;
        com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassShareListener clickListener = mClickListener;
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight flight = mFlight;
        java.lang.String travelClass = mTravelClass;
        int tierColor = mTierColor;
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger passenger = mPassenger;
        java.lang.String wayFinderCtaDeepLink = mWayFinderCtaDeepLink;
        int classColor = mClassColor;
        java.lang.String wayFinderAirportCode = mWayFinderAirportCode;
        java.lang.Integer badgeCount = mBadgeCount;
        java.lang.Boolean isAddToGoogleWalletEnabled = mIsAddToGoogleWalletEnabled;
        java.lang.String tierType = mTierType;
        java.lang.Boolean isAddToSamsungWalletEnabled = mIsAddToSamsungWalletEnabled;

        // These defaults are what the views receive when a model is null: null text, false flags,
        // and the GONE or INVISIBLE branch of each visibility choice.
        boolean wayFinderIsEnabledSafeUnbox = false;
        java.lang.String flightDepartureDate = null;
        java.lang.String flightArrivalDate = null;
        java.lang.String flightArrivalTime = null;
        java.lang.String flightClearSecurity = null;
        java.lang.String flightDepartureTime = null;
        java.lang.String flightAirlineCode = null;
        java.lang.String flightArrivalCity = null;
        java.lang.String flightDepartureCity = null;
        java.lang.String flightDepartureCode = null;
        java.lang.String flightCheckInCloseTime = null;
        java.lang.String flightArrivalCode = null;
        java.lang.String flightFlightNumber = null;
        java.lang.String flightGetDepartureDateBoardingPassDisplayDateFlightGetDepartureDate = null;
        java.lang.String flightGetArrivalDateBoardingPassDisplayDateFlightGetArrivalDate = null;
        java.lang.String flightAirlineCodeFlightFlightNumber = null;
        java.lang.String passengerDepartureGate = null;
        java.lang.String passengerSmartAccessText = null;
        java.lang.String passengerBarcode = null;
        com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight.BoardingPassPassenger.SmartAccess passengerSmartAccess = null;
        java.lang.String passengerGetSequenceNumber = null;
        java.lang.String passengerLoungeInfo = null;
        java.lang.String passengerGetSeatNumber = null;
        boolean passengerTsaPreCheckEligibility = false;
        java.lang.String passengerZone = null;
        java.lang.String passengerPaxName = null;
        java.lang.String passengerFastTrackStation = null;
        java.lang.String passengerBoardingTime = null;
        boolean passengerSmartAccessNotNull = false;
        boolean passengerLoungeInfoIsNotBlank = false;
        boolean passengerFastTrackStationIsNotEmpty = false;
        int passengerSmartAccessVISIBLEViewGONE = 0;
        int passengerLoungeInfoViewVISIBLEViewGONE = 0;
        int passengerTsaPreCheckEligibilityViewVISIBLEViewINVISIBLE = 0;
        int passengerFastTrackStationViewVISIBLEViewGONE = 0;
        boolean passengerIsInfant = false;
        boolean badgeCountSafeUnboxInt0 = false;
        int fastTrackLayoutVISIBLEViewGONE = 0;
        boolean isAddToGoogleWalletEnabledSafeUnbox = false;
        int googlePayBtnVISIBLEViewGONE = 0;
        boolean isAddToSamsungWalletEnabledSafeUnbox = false;
        int isAddToSamsungWalletEnabledSafeUnboxViewVISIBLEViewGONE = 0;
        boolean tierTypeIsEmpty = false;
        // Starts as true, but it is only written to a view under mask 0x5040, and the block that
        // recomputes it runs under the same mask.
        boolean passengerIsInfantTierTypeIsEmpty = true;
        int mytripsBoardingPassSkywardsTypeVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so an unset way-finder flag disables the way
        // finder instead of throwing.
        if ((dirtyFlags & 0x4001L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(wayFinderIsEnabled)
                wayFinderIsEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(wayFinderIsEnabled);
        }
        // The flight number is airline code and flight number joined by string concatenation, so
        // code AB and number 123 give AB123; Java concatenation turns a null part into the text
        // null.
        if ((dirtyFlags & 0x4008L) != 0) {
                // With a null flight every flight string stays null, and the null dates are still
                // passed to DateUtils.formatBoardingPassDisplayDate.
                if (flight != null) {
                    flightDepartureDate = flight.getDepartureDate();
                    flightArrivalDate = flight.getArrivalDate();
                    flightArrivalTime = flight.getArrivalTime();
                    flightClearSecurity = flight.getClearSecurity();
                    flightDepartureTime = flight.getDepartureTime();
                    flightAirlineCode = flight.getAirlineCode();
                    flightArrivalCity = flight.getArrivalCity();
                    flightDepartureCity = flight.getDepartureCity();
                    flightDepartureCode = flight.getDepartureCode();
                    flightCheckInCloseTime = flight.getCheckInCloseTime();
                    flightArrivalCode = flight.getArrivalCode();
                    flightFlightNumber = flight.getFlightNumber();
                }

                // read DateUtils.formatBoardingPassDisplayDate(flight.getDepartureDate())
                flightGetDepartureDateBoardingPassDisplayDateFlightGetDepartureDate = com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightDepartureDate);
                // read DateUtils.formatBoardingPassDisplayDate(flight.getArrivalDate())
                flightGetArrivalDateBoardingPassDisplayDateFlightGetArrivalDate = com.dalrobex.newmytrips.utils.DateUtils.formatBoardingPassDisplayDate(flightArrivalDate);
                // read (flight.getAirlineCode()) + (flight.getFlightNumber())
                flightAirlineCodeFlightFlightNumber = (flightAirlineCode) + (flightFlightNumber);
        }
        // The outer mask also fires for tierType (0x1000) because tier visibility needs isInfant;
        // the inner 0x4040 test limits the twelve passenger getters to passenger or full rebinds.
        if ((dirtyFlags & 0x5040L) != 0) {
            if ((dirtyFlags & 0x4040L) != 0) {
                // With a null passenger every string stays null and TSA eligibility stays false,
                // so lounge, fast-track text and smart access become GONE and tsaLogo becomes
                // INVISIBLE.
                if (passenger != null) {
                    passengerDepartureGate = passenger.getDepartureGate();
                    passengerSmartAccessText = passenger.getSmartAccessText();
                    passengerBarcode = passenger.getBarcode();
                    passengerSmartAccess = passenger.getSmartAccess();
                    passengerGetSequenceNumber = passenger.getSequenceNumber();
                    passengerLoungeInfo = passenger.getLoungeInfo();
                    passengerGetSeatNumber = passenger.getSeatNumber();
                    passengerTsaPreCheckEligibility = passenger.getTsaPreCheckEligibility();
                    passengerZone = passenger.getBoardingZone();
                    passengerPaxName = passenger.getPaxName();
                    passengerFastTrackStation = passenger.getFastTrackStation();
                    passengerBoardingTime = passenger.getBoardingTime();
                }
                // The branch bits from here on are ORed only into the local copy; mDirtyFlags is
                // not touched.
                if (passengerTsaPreCheckEligibility) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }

                // read (passenger.getSmartAccess()) != (null)
                passengerSmartAccessNotNull = (passengerSmartAccess) != (null);
                // read StringUtils.isNotBlank(passenger.getLoungeInfo())
                passengerLoungeInfoIsNotBlank = StringUtils.isNotBlank(passengerLoungeInfo);
                // read StringUtils.isNotEmpty(passenger.getFastTrackStation())
                passengerFastTrackStationIsNotEmpty = StringUtils.isNotEmpty(passengerFastTrackStation);
                // Smart-access text is shown whenever the SmartAccess object exists, whatever its
                // text holds.
                if (passengerSmartAccessNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // Lounge info uses isNotBlank but the fast-track station uses isNotEmpty: a value
                // of two spaces hides the lounge text yet still shows the fast-track text.
                if (passengerLoungeInfoIsNotBlank) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                if (passengerFastTrackStationIsNotEmpty) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }

                // read (passenger.getTsaPreCheckEligibility()) ? (View.VISIBLE) : (View.INVISIBLE)
                passengerTsaPreCheckEligibilityViewVISIBLEViewINVISIBLE = ((passengerTsaPreCheckEligibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (passengerFastTrackStationIsNotEmpty) ? (View.VISIBLE) : (View.GONE)
                passengerFastTrackStationViewVISIBLEViewGONE = ((passengerFastTrackStationIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (passengerSmartAccessNotNull) ? (View.VISIBLE) : (View.GONE)
                passengerSmartAccessVISIBLEViewGONE = ((passengerSmartAccessNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (passengerLoungeInfoIsNotBlank) ? (View.VISIBLE) : (View.GONE)
                passengerLoungeInfoViewVISIBLEViewGONE = ((passengerLoungeInfoIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // isInfant is read outside the inner block so that a change to tierType alone, which
            // skips the passenger getters, still has the current infant state.
            if (passenger != null) {
                // read passenger.isInfant()
                passengerIsInfant = passenger.isInfant();
            }
            // Only the non-infant branch sets 0x8000, and that bit gates the tier-type emptiness
            // check below.
            if (passengerIsInfant) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // safeUnbox makes a null count 0, so null or 0 hides fastTrackLayout while 3 shows it;
        // this layout follows the badge count, not the fast-track station.
        if ((dirtyFlags & 0x4400L) != 0) {
                // read (badgeCount) > (0)
                badgeCountSafeUnboxInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(badgeCount)) > (0);
                if (badgeCountSafeUnboxInt0) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }

                // read ((badgeCount) > (0)) ? (View.VISIBLE) : (View.GONE)
                fastTrackLayoutVISIBLEViewGONE = ((badgeCountSafeUnboxInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null wallet flag unboxes to false and hides googlePayBtn.
        if ((dirtyFlags & 0x4800L) != 0) {
                // read (isAddToGoogleWalletEnabled)
                isAddToGoogleWalletEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAddToGoogleWalletEnabled);
                if (isAddToGoogleWalletEnabledSafeUnbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // read (isAddToGoogleWalletEnabled) ? (View.VISIBLE) : (View.GONE)
                googlePayBtnVISIBLEViewGONE = ((isAddToGoogleWalletEnabledSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule as the other wallet button: a null or false flag gives GONE, true gives
        // VISIBLE.
        if ((dirtyFlags & 0x6000L) != 0) {
                // read (isAddToSamsungWalletEnabled)
                isAddToSamsungWalletEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAddToSamsungWalletEnabled);
                if (isAddToSamsungWalletEnabledSafeUnbox) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }

                // read (isAddToSamsungWalletEnabled) ? (View.VISIBLE) : (View.GONE)
                isAddToSamsungWalletEnabledSafeUnboxViewVISIBLEViewGONE = ((isAddToSamsungWalletEnabledSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the tier type is only checked for passengers who are not infants
        if ((dirtyFlags & 0x8000L) != 0) {
                // read StringUtils.isEmpty(tierType)
                tierTypeIsEmpty = StringUtils.isEmpty(tierType);
        }
        // The tier view is hidden for any infant, and for other passengers when tierType is null
        // or empty: infant gives GONE; non-infant with tierType X gives VISIBLE; non-infant with
        // an empty tierType gives GONE.
        if ((dirtyFlags & 0x5040L) != 0) {
                // read (passenger.isInfant()) ? (true) : (StringUtils.isEmpty(tierType))
                passengerIsInfantTierTypeIsEmpty = ((passengerIsInfant) ? (true) : (tierTypeIsEmpty));
                if (passengerIsInfantTierTypeIsEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }

                // read (passengerIsInfantTierTypeIsEmpty) ? (View.GONE) : (View.VISIBLE)
                mytripsBoardingPassSkywardsTypeVISIBLEViewGONE = ((passengerIsInfantTierTypeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes the flight values computed above to their eleven text views whenever the flight
        // or a full rebind is dirty.
        if ((dirtyFlags & 0x4008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassArrivalAirportCode, flightArrivalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassArrivalCountryTerminal, flightArrivalCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassArrivalDate, flightGetArrivalDateBoardingPassDisplayDateFlightGetArrivalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassArrivalTime, flightArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassCheckInClosesTime, flightCheckInCloseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassDepartureAirportCode, flightDepartureCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassDepartureCountryTerminal, flightDepartureCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassDepartureDate, flightGetDepartureDateBoardingPassDisplayDateFlightGetDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassDepartureTime, flightDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassFlightNo, flightAirlineCodeFlightFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassSecurityClearByTime, flightClearSecurity);
        }
        // Writes the passenger values, each text paired with its visibility, in the same pass; the
        // values were computed under the identical 0x4040 mask.
        if ((dirtyFlags & 0x4040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassBoardingStartTime, passengerBoardingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassGateNo, passengerDepartureGate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassLoungeInfo, passengerLoungeInfo);
            this.boardingPassLoungeInfo.setVisibility(passengerLoungeInfoViewVISIBLEViewGONE);
            // Hands the barcode string and the image view to
            // BoardingPassHelper.createBarcodeBitmap, which runs again each time the passenger
            // changes.
            com.dalrobex.newmytrips.boardingpass.BoardingPassHelper.createBarcodeBitmap(this.boardingPassQrCodeImage, passengerBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassSeatNo, passengerGetSeatNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassSeqNo, passengerGetSequenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boardingPassZoneValue, passengerZone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fastTrackText, passengerFastTrackStation);
            this.fastTrackText.setVisibility(passengerFastTrackStationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mytripsBoardingPassPaxName, passengerPaxName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smartTunnel, passengerSmartAccessText);
            this.smartTunnel.setVisibility(passengerSmartAccessVISIBLEViewGONE);
            // tsaLogo uses INVISIBLE rather than GONE, so an ineligible passenger leaves an empty
            // space where the logo would be instead of collapsing it.
            this.tsaLogo.setVisibility(passengerTsaPreCheckEligibilityViewVISIBLEViewINVISIBLE);
        }
        // The same class colour is turned into a drawable five times, giving each of the five
        // views its own drawable.
        if ((dirtyFlags & 0x4100L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boardingPassGateLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(classColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boardingPassGateNo, androidx.databinding.adapters.Converters.convertColorToDrawable(classColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boardingPassSeatNo, androidx.databinding.adapters.Converters.convertColorToDrawable(classColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boardingSeat, androidx.databinding.adapters.Converters.convertColorToDrawable(classColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mytripsBoardingPassClassType, androidx.databinding.adapters.Converters.convertColorToDrawable(classColor));
        }
        // Applies the badge-count visibility computed above.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.fastTrackLayout.setVisibility(fastTrackLayoutVISIBLEViewGONE);
        }
        // Applies the visibility computed from the Google wallet flag.
        if ((dirtyFlags & 0x4800L) != 0) {
            this.googlePayBtn.setVisibility(googlePayBtnVISIBLEViewGONE);
        }
        // The click listeners are attached only on a full rebind, which the constructor triggers
        // once; no variable setter re-attaches them.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.googlePayBtn.setOnClickListener(mCallback3);
            this.samsungPayBtn.setOnClickListener(mCallback4);
        }
        // travelClass sets the class text, while classColor above sets its background.
        if ((dirtyFlags & 0x4010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mytripsBoardingPassClassType, travelClass);
        }
        // The text is set even when the view is hidden for an infant, so it is already in place if
        // visibility changes.
        if ((dirtyFlags & 0x5000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mytripsBoardingPassSkywardsType, tierType);
        }
        // The text colour comes from tierColor, which has its own bit, separately from the text
        // and visibility.
        if ((dirtyFlags & 0x4020L) != 0) {
            this.mytripsBoardingPassSkywardsType.setTextColor(tierColor);
        }
        // Applies the combined infant and empty-tier decision.
        if ((dirtyFlags & 0x5040L) != 0) {
            this.mytripsBoardingPassSkywardsType.setVisibility(mytripsBoardingPassSkywardsTypeVISIBLEViewGONE);
        }
        // Applies the visibility computed from the Samsung wallet flag.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.samsungPayBtn.setVisibility(isAddToSamsungWalletEnabledSafeUnboxViewVISIBLEViewGONE);
        }
        // Each way-finder value goes to wayFinderInfoLayout through its own setter, guarded only
        // by that value's bit, so changing one value does not resend the other three.
        if ((dirtyFlags & 0x4200L) != 0) {
            this.wayFinderInfoLayout.setWayFinderAirportCode(wayFinderAirportCode);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            this.wayFinderInfoLayout.setWayFinderCtaDeepLink(wayFinderCtaDeepLink);
        }
        // Passes the unboxed flag, so a null wayFinderIsEnabled arrives as false.
        if ((dirtyFlags & 0x4001L) != 0) {
            this.wayFinderInfoLayout.setWayFinderEnabled(wayFinderIsEnabledSafeUnbox);
        }
        // The title is passed through unchanged, null included.
        if ((dirtyFlags & 0x4002L) != 0) {
            this.wayFinderInfoLayout.setWayFinderTitle(wayFinderTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from mCallback3, attached to googlePayBtn.
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassShareListener clickListener = mClickListener;



                // The listener is read at click time; if none is set, the click is ignored without
                // an exception.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // Only the Google wallet action is forwarded; the clicked view argument is not
                    // passed on.
                    clickListener.onAddToGooglePay();
                }
                break;
            }
            // Source id 2 comes from mCallback4, attached to samsungPayBtn, and follows the same
            // null rule as case 1.
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassShareListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // Only the Samsung wallet action is forwarded; no other source id is handled,
                    // so any other id does nothing.
                    clickListener.onAddToSamsungWallet();
                }
                break;
            }
        }
    }
}
