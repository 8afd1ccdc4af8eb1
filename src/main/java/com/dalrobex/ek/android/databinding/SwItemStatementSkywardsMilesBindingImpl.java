/*
 * Binds a statement row made of one linear layout and three text views: two fixed labels from
 * string resources and a number taken from the miles value. With no include or id tables, all four
 * views are found through binding tags. Setting the miles value raises bit 0x1 and requests a
 * rebind; invalidation raises bit 0x2, which also reloads the labels.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SwItemStatementSkywardsMilesBindingImpl extends SwItemStatementSkywardsMilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts, and no views are found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SwItemStatementSkywardsMilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwItemStatementSkywardsMilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass starts with bit 0x2, so the labels and the number are each written once
        // on creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2, which is in both masks 0x2 and 0x3.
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
        // Any id but 86 returns false. A value for 86 that is not an Integer fails this cast with
        // a ClassCastException.
        if (86 == variableId) {
            setSkywardsMiles((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkywardsMiles(@Nullable Integer SkywardsMiles) {
        this.mSkywardsMiles = SkywardsMiles;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x3, so a new value reformats the number without reading the
            // string resources again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so setter calls made during the pass
        // queue another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer skywardsMiles = mSkywardsMiles;
        int skywardsMilesUnboxed = 0;
        java.lang.String boundViewsmboundView3AndroidStringSwSkywardsMiles = null;
        java.lang.String boundViewsmboundView1AndroidStringSwTotalSkywardsMiles$template = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // null unboxes to 0
                skywardsMilesUnboxed = ViewDataBinding.safeUnbox(skywardsMiles);
        }
        // The labels are fetched from resources only on full invalidation, because they never
        // depend on the variable.
        if ((dirtyFlags & 0x2L) != 0) {



                // read @string/sw_skywards_miles
                boundViewsmboundView3AndroidStringSwSkywardsMiles = mboundView3.getResources().getString(R.string.sw_skywards_miles);
                // read @string/sw_total_skywards_miles
                boundViewsmboundView1AndroidStringSwTotalSkywardsMiles$template = mboundView1.getResources().getString(R.string.sw_total_skywards_miles);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView1, boundViewsmboundView1AndroidStringSwTotalSkywardsMiles$template);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView3, boundViewsmboundView3AndroidStringSwSkywardsMiles);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so the number is written both after setSkywardsMiles and after
            // invalidateAll.
            com.dalrobex.skywards.ui.helpers.BindingHelpers.formatNumberUSLocale(this.mboundView2, skywardsMilesUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skywardsMiles
        flag 1 (0x2L): null
    flag mapping end*/
}
