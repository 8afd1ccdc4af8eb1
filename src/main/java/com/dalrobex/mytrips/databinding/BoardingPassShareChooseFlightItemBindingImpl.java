/*
 * Implements the choose-flight item binding with one variable, flightInfo, marked by bit 0x1, plus
 * bit 0x2 for a full invalidate. setFlightInfo stores the object, sets its bit and requests a
 * rebind. executeBindings then copies seven properties of the object into the card's text,
 * visibility and enabled state in one group, since both bits share the single 0x3 mask.
 */
package com.dalrobex.mytrips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.mytrips.BR;
import com.dalrobex.mytrips.R;

public class BoardingPassShareChooseFlightItemBindingImpl extends BoardingPassShareChooseFlightItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are reached by id at indexes 6 to 9. Indexes 0 to 5 are for views whose
        // tags are read by mapBindings.
        sViewsWithIds.put(R.id.choose_flight_view, 6);
        sViewsWithIds.put(R.id.flight_info_container, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.pax_recycler_view, 9);
    }

    public BoardingPassShareChooseFlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length for indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BoardingPassShareChooseFlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root CardView, passed as chooseFlightCardView. The 0 is the observable
        // field count, consistent with onFieldChange handling nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalrobex.userinterface.common.CircularImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the six views with binding expressions had mapping tags to clear. The views found
        // by id are left as they are.
        this.bpNotAvailableForFlight.setTag(null);
        this.chooseFlightCardView.setTag(null);
        this.chooseFlightLayout.setTag(null);
        this.tripDate.setTag(null);
        this.tripDepartArrivalInfo.setTag(null);
        this.tripFlightNo.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view even when flightInfo is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which the 0x3 mask in executeBindings still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setFlightInfo or invalidateAll call until the next executeBindings resets the
     * flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flightInfo == variableId) {
            setFlightInfo((com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel.FlightInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightInfo(@Nullable com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel.FlightInfo FlightInfo) {
        this.mFlightInfo = FlightInfo;
        // Any call, even one with the same object, sets the bit and rewrites all seven bound view
        // properties on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setFlightInfo racing with this
        // pass still leaves its bit set for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flightInfoErrorVisibility = 0;
        boolean flightInfoCheckedInStatus = false;
        java.lang.String flightInfoErrorDescription = null;
        com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel.FlightInfo flightInfo = mFlightInfo;
        int flightInfoFlightInfoVisibility = 0;
        java.lang.String flightInfoFlightNumber = null;
        java.lang.String flightInfoDepartureDate = null;
        java.lang.String flightInfoDepartureArrivalCity = null;

        // When flightInfo is null, the defaults stand: both visibilities stay 0, which is
        // View.VISIBLE, the checked-in status is false, and all texts are null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (flightInfo != null) {
                    // read flightInfo.errorVisibility
                    flightInfoErrorVisibility = flightInfo.getErrorVisibility();
                    // read flightInfo.checkedInStatus
                    flightInfoCheckedInStatus = flightInfo.isCheckedInStatus();
                    // read flightInfo.errorDescription
                    flightInfoErrorDescription = flightInfo.getErrorDescription();
                    // read flightInfo.flightNumber
                    flightInfoFlightNumber = flightInfo.getFlightNumber();
                    // read flightInfo.flightInfoVisibility
                    flightInfoFlightInfoVisibility = flightInfo.getFlightInfoVisibility();
                    // read flightInfo.departureDate
                    flightInfoDepartureDate = flightInfo.getDepartureDate();
                    // read flightInfo.departureArrivalCity
                    flightInfoDepartureArrivalCity = flightInfo.getDepartureArrivalCity();
                }


        }
        // Uses the same mask as the read block, so all seven view properties are always rewritten
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpNotAvailableForFlight, flightInfoErrorDescription);
            this.bpNotAvailableForFlight.setVisibility(flightInfoErrorVisibility);
            // Passes the checked-in status to BindingUtils.setEnabled on the whole card.
            com.dalrobex.newmytrips.utils.BindingUtils.setEnabled(this.chooseFlightCardView, flightInfoCheckedInStatus);
            this.chooseFlightLayout.setVisibility(flightInfoFlightInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripDate, flightInfoDepartureDate);
            // The departure and arrival city value goes through
            // TranslationBindingAdapter.setTridionKeys instead of setText, unlike the other two
            // text fields.
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionKeys(this.tripDepartArrivalInfo, flightInfoDepartureArrivalCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripFlightNo, flightInfoFlightNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
