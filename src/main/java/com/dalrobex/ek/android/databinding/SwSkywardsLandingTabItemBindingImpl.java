/*
 * Drives the landing tab's title from the skywardsMiles string and its subtitle from a fixed
 * string resource, using two dirty flags. The constructor maps three views and calls
 * invalidateAll, which sets 0x2 so the first pass writes both text views. setSkywardsMiles sets
 * 0x1, which rewrites only the title, because the subtitle's resource does not change.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SwSkywardsLandingTabItemBindingImpl extends SwSkywardsLandingTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SwSkywardsLandingTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root holder, 1 the title and 2 the subtitle; no id map is passed,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwSkywardsLandingTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.swMilesTabContentHolder.setTag(null);
        this.tabSubtitle.setTag(null);
        this.tabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, the flag for the first full pass.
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
        // Id 86 matches the id setSkywardsMiles reports through notifyPropertyChanged; any other
        // id returns false.
        if (86 == variableId) {
            setSkywardsMiles((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkywardsMiles(@Nullable String SkywardsMiles) {
        this.mSkywardsMiles = SkywardsMiles;
        synchronized(this) {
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
        // The flags are taken and cleared under the lock, so a flag set during the write is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skywardsMiles = mSkywardsMiles;
        // Mask 0x3 runs on either flag; a null string is passed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitle, skywardsMiles);
        }
        // Only the initial flag passes this mask. After setSkywardsMiles the flags are 0x1, and
        // 0x1 & 0x2 = 0, so the subtitle keeps the text from its first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.tabSubtitle, this.tabSubtitle.getResources().getString(R.string.sw_tier_tab_skywards_miles));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skywardsMiles
        flag 1 (0x2L): null
    flag mapping end*/
}
