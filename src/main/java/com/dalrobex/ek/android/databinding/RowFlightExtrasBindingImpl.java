/*
 * Binds a flight leg's extra details into an eleven-view row. Four label text views get fixed
 * translation keys, four value text views get leg fields, and a plain view and a nested layout are
 * hidden when the leg has no operatedBy value. setLeg stores the leg, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object's
 * lock, reads the leg's getters once, and writes only the views whose inputs changed.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowFlightExtrasBindingImpl extends RowFlightExtrasBinding  {

    /**
     * No included layouts and no views looked up by id are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bit 0x1 means the leg changed and bit 0x2 means a full rebind was requested. Starting at -1
     * (every bit set) keeps hasPendingBindings true until the constructor's invalidateAll replaces
     * it with 0x2. Read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public RowFlightExtrasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 11 slots, indices 0 to 10, matching the view fields assigned in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowFlightExtrasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first binding pass sees every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending leg bit is dropped. The leg values
                // are still reapplied with the labels, because 0x2 is inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Returns true only for id 55, which routes to setLeg; any other id leaves the binding
     * untouched and returns false. A variable of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setLeg((com.dalrobex.network.services.mytrips.servermodel.FlightLeg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeg(@Nullable com.dalrobex.network.services.mytrips.servermodel.FlightLeg Leg) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 also reads the new leg.
        this.mLeg = Leg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while views are being written
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // leg
        com.dalrobex.network.services.mytrips.servermodel.FlightLeg mLeg = this.mLeg;
        // leg.aircraft
        java.lang.String legAircraft = null;
        // leg.operatedBy
        java.lang.String legOperatedBy = null;
        // leg.bookingStatusText
        java.lang.String legBookingStatusText = null;
        // leg.cabinClass
        java.lang.String legCabinClass = null;
        // leg.operatedBy == null
        boolean legOperatedByJavaLangObjectNull = false;
        // leg.bookingStatus
        com.dalrobex.network.services.mytrips.servermodel.BookingStatus legBookingStatus = null;
        // The 0x3 mask covers both a new leg (0x1) and a full rebind (0x2). With a null leg every
        // getter result stays null, so the value views are cleared and operatedBy counts as
        // missing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mLeg != null) {
                // read leg.aircraft
                legAircraft = mLeg.getAircraft();
                // read leg.bookingStatus
                legBookingStatus = mLeg.getBookingStatus();
                // read leg.operatedBy
                legOperatedBy = mLeg.getOperatedBy();
                // read leg.bookingStatusText
                legBookingStatusText = mLeg.getBookingStatusText();
                // read leg.cabinClass
                legCabinClass = mLeg.getCabinClass();
            }


            // read leg.operatedBy == null
            legOperatedByJavaLangObjectNull = (legOperatedBy) == (null);
            // This records which operatedBy branch was taken in the local copy of the flags; the
            // values below are chosen from legOperatedByJavaLangObjectNull directly.
            if ((dirtyFlags & 0x3L) != 0) {
                if (legOperatedByJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int legOperatedByJavaLangObjectNullTextViewAndroidVisibilityGONEInteger8 = 0;
        java.lang.String legOperatedByJavaLangObjectNullEmpty = null;

        // Example: a null operatedBy gives empty text and View.GONE, while an operatedBy of any
        // non-null string gives that text and View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read leg.operatedBy == null ? "" : leg.operatedBy
                legOperatedByJavaLangObjectNullEmpty = ((legOperatedByJavaLangObjectNull) ? ("") : (legOperatedBy));


                // read leg.operatedBy == null ? View.GONE : View.VISIBLE
                legOperatedByJavaLangObjectNullTextViewAndroidVisibilityGONEInteger8 = ((legOperatedByJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Only a full rebind (0x2) reapplies the four fixed translation keys. A later setLeg sets
        // just 0x1, so the labels stay as first bound.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView1, "mytripsRewrite.tripDetails.itinerary.status");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView3, "mytripsRewrite.tripDetails.itinerary.flight_class");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView5, "mytripsRewrite.tripDetails.itinerary.aircraft_type");
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView9, "mytripsRewrite.tripDetails.itinerary.operated");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, legOperatedByJavaLangObjectNullEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, legBookingStatusText);
            // The status text and its colour both come from the leg, with the helper colouring the
            // status view from bookingStatus.
            com.dalrobex.newmytrips.tripdetails.itinerary.adapter.TripItineraryBindingHelper.bookingStatusTextColor(this.mboundView2, legBookingStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, legCabinClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, legAircraft);
            // Views 7 and 8 share one visibility value, so they always show or hide together.
            this.mboundView7.setVisibility(legOperatedByJavaLangObjectNullTextViewAndroidVisibilityGONEInteger8);
            this.mboundView8.setVisibility(legOperatedByJavaLangObjectNullTextViewAndroidVisibilityGONEInteger8);
        }
    }
}
