/*
 * Wires the enhanced platinum activity layout to its data. The constructor maps the inflated view
 * tree into an array of views and a nested toolbar binding, hands them to the parent class, then
 * marks everything dirty. The one bindable value, isLoading, lives in mIsLoading and has its own
 * bit in mDirtyFlags; a second bit stands for a full invalidation and a third for changes reported
 * by the toolbar. executeBindings takes and clears those bits under the object's lock, applies
 * only the updates whose bits are set, then runs the toolbar's pending bindings.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.ek.android.R;

public class SwEnhancedPlatinumActivityBindingImpl extends SwEnhancedPlatinumActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots hold the mapped views; slot 0, the root layout, carries one include whose
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"sw_toolbar"},
            new int[] {3},
            new int[] {com.dalrobex.ek.android.R.layout.sw_toolbar});
        // Views found only by ID, with no expressions of their own, go to slots 4 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.sw_enhanced_platinum_view_pager, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.sw_enhanced_platinum_dot_indicator, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SwEnhancedPlatinumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SwEnhancedPlatinumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the toolbar binding; each cast
        // takes its view from a fixed slot, for example the loader from slot 2 and the message
        // text from slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.dalrobex.ek.android.databinding.SwToolbarBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.swEnhancedPlatinumToolbar);
        this.whatsEnhancedPlatinumMsg.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first pass updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the invalidate-all bit, which both
                // masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        swEnhancedPlatinumToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this object's own flags are
        // zero.
        if (swEnhancedPlatinumToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is recognized; any other id returns false and changes nothing, while a null
        // or non-Boolean value fails when the cast unboxes it.
        if (47 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 marks the loader visibility as stale; listeners are told of id 47 before a
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        swEnhancedPlatinumToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwEnhancedPlatinumToolbar((com.dalrobex.ek.android.databinding.SwToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwEnhancedPlatinumToolbar(com.dalrobex.ek.android.databinding.SwToolbarBinding SwEnhancedPlatinumToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind follows; other ids are ignored.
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
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        java.lang.String androidStringWhatsEnhancedPlatinumMsg = null;

        // Mask 0x6 covers isLoading and invalidate-all. After setIsLoading(true) the flags are
        // 0x2, so 0x2 & 0x6 is nonzero and the loader is updated, while 0x2 & 0x4 is zero and the
        // message is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dalrobex.base.utils.BindingUtilsKt.setVisibility(this.loader, isLoading);
        }
        // The message comes from a fixed string resource, so it is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // read whatsEnhancedPlatinumMsg.getResources().getString(R.string.enp_carousel_what_is_enp)
            androidStringWhatsEnhancedPlatinumMsg = this.whatsEnhancedPlatinumMsg.getResources().getString(R.string.enp_carousel_what_is_enp);
            // read TranslationBindingAdapter.setTridionText(whatsEnhancedPlatinumMsg, whatsEnhancedPlatinumMsg.getResources().getString(R.string.enp_carousel_what_is_enp))
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.whatsEnhancedPlatinumMsg, androidStringWhatsEnhancedPlatinumMsg);
        }
        // Runs the toolbar's pending bindings after this layout's own updates.
        executeBindingsOn(swEnhancedPlatinumToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swEnhancedPlatinumToolbar
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
