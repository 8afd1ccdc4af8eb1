/*
 * Binds the Skywards landing screen: a coordinator root, a collapsing toolbar that includes a
 * profile header, a tier image, a title, tabs, a swipe-refresh area and a pager. The static tables
 * tell mapBindings which of 13 slots each view fills, and the constructor casts those slots into
 * fields and schedules a full first pass. Setters store the profile and tier, raise dirty bits and
 * request a rebind. executeBindings then takes the bits under the object lock, sets the decrypted
 * profile name as the title and the tier drawable on the header image. The included header shares
 * this binding's lifecycle owner, invalidation and pending state.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.ek.android.R;

public class SwFragmentSkywardsBindingImpl extends SwFragmentSkywardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the collapsing toolbar, holds an include of the profile header layout whose
        // binding lands in slot 6; 13 is the slot count passed again to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"sw_landing_page_profile_header"},
            new int[] {6},
            new int[] {R.layout.sw_landing_page_profile_header});
        // These views are found by id into slots 5 and 7 to 12, while slots 0 to 4 are found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.sw_fragment_app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.rl_tab, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public SwFragmentSkywardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SwFragmentSkywardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included header, which arrives
        // as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.dalrobex.ek.android.databinding.SwLandingPageProfileHeaderBinding) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.dalrobex.skywards.ui.helpers.RtlViewPager) bindings[12]
            );
        this.collapseToolbar.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.swProfileHeader);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with bit 0x10 rather than ORed with it, and both masks in
        // executeBindings (0x12 and 0x18) include that bit, so the next pass rewrites every bound
        // view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        swProfileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because executeBindings always ends by
        // running the header's bindings.
        if (swProfileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 74, 35 and 95 returns false, which tells the caller this layout has no
        // such variable.
        if (74 == variableId) {
            setProfile((com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb) variable);
        }
        else if (35 == variableId) {
            setFragment((com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment) variable);
        }
        else if (95 == variableId) {
            setTier((com.dalrobex.skywards.data.tiers.TierTypeContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x12, so the next pass refreshes the header profile and the
            // title but leaves the tier image alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it raises no dirty bit, and executeBindings never reads it.
     */
    public void setFragment(@Nullable com.dalrobex.skywards.ui.landingpage.SkywardsLandingFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setTier(@Nullable com.dalrobex.skywards.data.tiers.TierTypeContent Tier) {
        this.mTier = Tier;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18: after setTier alone, the pass updates the tier image
            // and skips the name lookup and the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner as this binding.
        swProfileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwProfileHeader((com.dalrobex.ek.android.databinding.SwLandingPageProfileHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwProfileHeader(com.dalrobex.ek.android.databinding.SwLandingPageProfileHeaderBinding SwProfileHeader, int fieldId) {
        // Only field id 0 marks bit 0x1. No mask in executeBindings tests that bit, but it keeps
        // hasPendingBindings true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass raises bits for a later pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb profile = mProfile;
        com.dalrobex.skywards.data.tiers.TierTypeContent tier = mTier;
        java.lang.String profileDisplayNameDecryptString = null;
        com.dalrobex.internal.data.notificationdb.EncryptedField profileDisplayName = null;
        int tierGetTierDrawable = 0;

        if ((dirtyFlags & 0x12L) != 0) {



                // A null profile or a null display name leaves the string null, and that null is
                // then set as the title text; a null tier likewise gives drawable 0.
                if (profile != null) {
                    // read profile.displayName
                    profileDisplayName = profile.getDisplayName();
                }


                if (profileDisplayName != null) {
                    // read profile.displayName.getDecryptedData()
                    profileDisplayNameDecryptString = profileDisplayName.getDecryptedData();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read tier.getDrawable()
                tierGetTierDrawable = tier != null ? tier.getDrawable() : 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.dalrobex.base.utils.BindingImageUtils.setImageDrawable(this.header, tierGetTierDrawable, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.swProfileHeader.setProfile(profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, profileDisplayNameDecryptString);
        }
        executeBindingsOn(swProfileHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swProfileHeader
        flag 1 (0x2L): profile
        flag 2 (0x4L): fragment
        flag 3 (0x8L): tier
        flag 4 (0x10L): null
    flag mapping end*/
}
