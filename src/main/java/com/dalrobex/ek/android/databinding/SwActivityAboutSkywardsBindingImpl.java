/*
 * Concrete binding for the about screen that locates each view in the inflated tree, attaches the
 * included transparent toolbar binding, and sets the login button text once per full invalidation.
 * Its state is mDirtyFlags: bit 0x1 marks a change reported by the toolbar binding and bit 0x2
 * marks a full invalidation. Writes to the flags and the read-and-clear in executeBindings both
 * happen under the instance lock. Invalidation, the pending check, the lifecycle owner and
 * execution are each passed on to the toolbar binding as well.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SwActivityAboutSkywardsBindingImpl extends SwActivityAboutSkywardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has nine slots. Slot 0, the root, includes sw_transparent_toolbar,
        // and that binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"sw_transparent_toolbar"},
            new int[] {2},
            new int[] {R.layout.sw_transparent_toolbar});
        // Views found by id go to slots 3 through 8. Slots 0 and 1 are not listed here, and the
        // constructor clears the tags of the views in those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_activity_about_guideline_screen_70, 3);
        sViewsWithIds.put(R.id.sw_activity_about_guideline_bottom_spacing, 4);
        sViewsWithIds.put(R.id.sw_activity_about_skywards_background_background, 5);
        sViewsWithIds.put(R.id.sw_activity_about_skywards_background_foreground, 6);
        sViewsWithIds.put(R.id.sw_activity_about_skywards_viewpager, 7);
        sViewsWithIds.put(R.id.sw_activity_about_skywards_dots_indicator, 8);
    }

    public SwActivityAboutSkywardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SwActivityAboutSkywardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the toolbar binding, which arrives as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.dalrobex.ek.android.databinding.SwTransparentToolbarBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.loginButtonLogin.setTag(null);
        this.swActivityAboutSkywardsContentHolder.setTag(null);
        // Registers the toolbar binding as contained in this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.swActivityAboutSkywardsToolbar);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and requests a rebind, so
        // the first executeBindings sets the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        swActivityAboutSkywardsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swActivityAboutSkywardsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept in this class, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        swActivityAboutSkywardsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwActivityAboutSkywardsToolbar((com.dalrobex.ek.android.databinding.SwTransparentToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id from the toolbar is
     * ignored.
     */
    private boolean onChangeSwActivityAboutSkywardsToolbar(com.dalrobex.ek.android.databinding.SwTransparentToolbarBinding SwActivityAboutSkywardsToolbar, int fieldId) {
        switch (fieldId) {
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps any change that arrives
            // during the update for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the text is set. A later toolbar
        // change sets only 0x1, so the text is not set again, but executeBindingsOn below still
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.loginButtonLogin, this.loginButtonLogin.getResources().getString(com.dalrobex.userinterface.R.string.sw_join_skywards));
        }
        executeBindingsOn(swActivityAboutSkywardsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swActivityAboutSkywardsToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
