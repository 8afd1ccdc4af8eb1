/*
 * Shows a Location as its name in the name view, and as "city - country" in a second text view
 * held only in this class. setLocation sets bit 0x1 of mDirtyFlags and invalidateAll sets 0x2.
 * executeBindings takes the mask, clears it, and refreshes both texts when either bit is set.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStartJourneyLocationBindingImpl extends ItemStartJourneyLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemStartJourneyLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root LinearLayout in 0, name in 1 and the city and country text view in
        // 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStartJourneyLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The first pass writes both texts, even before any location is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full-refresh bit of 0x2 alone passes the 0x3 test, so both texts are redrawn.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 sets the location. Any other id returns false, and a value of another type
        // fails the cast.
        if (58 == variableId) {
            setLocation((com.dalrobex.internal.data.repository.doortodoor.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.dalrobex.internal.data.repository.doortodoor.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the clear happen together under the lock, so a setLocation call during
            // this pass leaves bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // location
        com.dalrobex.internal.data.repository.doortodoor.Location location = mLocation;
        // location.name
        java.lang.String locationName = null;
        // location.city + " - " + location.country
        java.lang.String locationCityLocationCountry = null;
        // location.city
        java.lang.String locationCity = null;
        // location.country
        java.lang.String locationCountry = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null location, name, city and country all stay null. Java string
                // concatenation then turns each null into "null", so the second view shows "null -
                // null".
                if (location != null) {
                    // read location.name
                    locationName = location.getName();
                    // read location.city
                    locationCity = location.getCity();
                    // read location.country
                    locationCountry = location.getCountry();
                }


                // read location.city + " - " + location.country
                locationCityLocationCountry = locationCity + " - " + locationCountry;
        }
        // The same 0x3 test as above, so both texts always change together from one location.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationCityLocationCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, locationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
