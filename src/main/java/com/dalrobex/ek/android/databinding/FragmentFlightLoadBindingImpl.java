/*
 * Binds the flight load layout. Four cabin title text views get fixed one-letter labels, and the
 * premium economy title's visibility follows isPremiumEconomyAvailable. An included header binding
 * is nested in the inner linear layout. Three dirty bits in a long drive the work: 0x1 for a
 * header change, 0x2 for the Boolean and 0x4 for a full refresh. The setter and invalidateAll set
 * these bits and request a rebind. executeBindings takes and clears them under the lock, updates
 * only the parts whose bits are set, and then always runs the header's pending bindings. The
 * lifecycle owner and invalidation are forwarded to the header.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.ek.android.R;

public class FragmentFlightLoadBindingImpl extends FragmentFlightLoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 are the linear layouts, 2 to 5 the title text views, 6 the included
        // header and 7 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 1 contains the included header layout, whose binding is
        // stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"n_trip_detail_itinerary_flight_top_panel"},
            new int[] {6},
            new int[] {com.dalrobex.ek.android.R.layout.n_trip_detail_itinerary_flight_top_panel});
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is located by its id; the other slots are filled from the
        // layout's own markers.
        sViewsWithIds.put(R.id.flight_load_table, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFlightLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eight slots, including creating the included header binding,
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFlightLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the header binding observed as field 0, and the
        // casts follow the slot order described above.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dalrobex.ek.android.databinding.NTripDetailItineraryFlightTopPanelBinding) bindings[6]
            );
        // Tags are cleared once the views are mapped so the tag marks are not left on the views.
        this.cabinClassBusinessTitle.setTag(null);
        this.cabinClassEconomyTitle.setTag(null);
        this.cabinClassFirstTitle.setTag(null);
        this.cabinClassPremiumEconomyTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header as a child binding so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.olciFlightLoadInfoHeader);
        setRootTag(root);
        // Sets bit 0x4 for the first pass, which writes the labels and, through mask 0x6, the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so the all-ones starting value is replaced by the
                // full-refresh bit only.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header too, because its bindings are executed from this binding's pass.
        olciFlightLoadInfoHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header also counts, so callers waiting for a settled view wait for
        // both.
        if (olciFlightLoadInfoHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the binding id of isPremiumEconomyAvailable
        if (49 == variableId) {
            setIsPremiumEconomyAvailable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPremiumEconomyAvailable(@Nullable Boolean IsPremiumEconomyAvailable) {
        this.mIsPremiumEconomyAvailable = IsPremiumEconomyAvailable;
        synchronized(this) {
            // Bit 0x2 alone triggers only the visibility update, not the labels: 0x2 & 0x6 is
            // nonzero but 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 49 before the rebind is queued, so observers learn of the
        // change even before the views update.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        olciFlightLoadInfoHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding registered in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOlciFlightLoadInfoHeader((com.dalrobex.ek.android.databinding.NTripDetailItineraryFlightTopPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOlciFlightLoadInfoHeader(com.dalrobex.ek.android.databinding.NTripDetailItineraryFlightTopPanelBinding OlciFlightLoadInfoHeader, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the header sets bit 0x1; returning true tells the base class a
            // rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPremiumEconomyAvailable = mIsPremiumEconomyAvailable;
        int isPremiumEconomyAvailableViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers the Boolean bit and the full-refresh bit, so visibility is recomputed on
        // either.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean isPremiumEconomyAvailableJavaLangBooleanFalse = false;
            // safeUnbox turns null into false; for example, null gives GONE and Boolean.TRUE gives
            // VISIBLE.
            isPremiumEconomyAvailableJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isPremiumEconomyAvailable);
            isPremiumEconomyAvailableViewVISIBLEViewGONE = ((isPremiumEconomyAvailableJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The labels are constant, so they are written only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cabinClassBusinessTitle, "J");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cabinClassEconomyTitle, "Y");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cabinClassFirstTitle, "F");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cabinClassPremiumEconomyTitle, "W");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cabinClassPremiumEconomyTitle.setVisibility(isPremiumEconomyAvailableViewVISIBLEViewGONE);
        }
        // Runs on every pass, even when only bit 0x1 was set and none of the branches above
        // applied.
        executeBindingsOn(olciFlightLoadInfoHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): olciFlightLoadInfoHeader
        flag 1 (0x2L): isPremiumEconomyAvailable
        flag 2 (0x4L): null
    flag mapping end*/
}
