/*
 * Binds the enhanced platinum card: three translation keys and three benefit counts. Each has one
 * bit in mDirtyFlags, with 0x1 for changes reported by the nested progress binding and 0x80 for a
 * full invalidation. Setters store the value, set its bit, announce the property and schedule a
 * rebind. executeBindings copies and clears the bits, unboxes the counts that changed, and passes
 * them to the benefit adapters and the keys to the translation adapter. It then runs the progress
 * binding. Each mask pairs a value's bit with 0x80, so a full invalidation refreshes every view
 * while a single setter refreshes only its own.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.ek.android.R;

public class SwEnhancedPlatinumCardItemV2BindingImpl extends SwEnhancedPlatinumCardItemV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots hold the mapped views; the LinearLayout in slot 3 includes the progress
        // layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"sw_enhanced_platinum_card_progress_layout"},
            new int[] {8},
            new int[] {com.dalrobex.ek.android.R.layout.sw_enhanced_platinum_card_progress_layout});
        // Slots 9 to 11 hold views referenced only by ID, with no expressions bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_tier_benefits_image, 9);
        sViewsWithIds.put(R.id.platinum_unlocked_icon, 10);
        sViewsWithIds.put(R.id.benefits_list, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public SwEnhancedPlatinumCardItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SwEnhancedPlatinumCardItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field, index 0, is the progress binding; each cast takes its
        // view from a fixed slot, for example the card root from slot 0, the title from slot 2 and
        // the progress binding from slot 8.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.dalrobex.ek.android.databinding.SwEnhancedPlatinumCardProgressLayoutBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.benefitsAvailable.setTag(null);
        this.benefitsExpired.setTag(null);
        this.benefitsRedeemed.setTag(null);
        this.description.setTag(null);
        this.enhancedPlatinumCard.setTag(null);
        // The LinearLayout holding the include stays private here, since no parent field exposes
        // it.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.platinumCardStatus.setTag(null);
        this.platinumCardTitle.setTag(null);
        // Lets changes inside the progress binding arrive through onFieldChange as local field 0.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        // Called last, once every view field is assigned, so the first pass covers all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit alone, which every update
                // mask in executeBindings contains.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated as well, because this object runs its bindings.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the progress binding also counts as pending here.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches each known variable id to its setter; an unknown id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException, while null passes through
        // to the setter.
        if (107 == variableId) {
            setTridionKeyDescription((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setBenefitsRedeemedCount((java.lang.Integer) variable);
        }
        else if (109 == variableId) {
            setTridionKeyStatus((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setBenefitsExpiredCount((java.lang.Integer) variable);
        }
        else if (110 == variableId) {
            setTridionKeyTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setBenefitsAvailableCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTridionKeyDescription(@Nullable java.lang.String TridionKeyDescription) {
        // Every setter keeps the same order: store the field, set its bit under the lock, notify
        // listeners with the matching id, then request a rebind. The description uses bit 0x2,
        // tested with mask 0x82.
        this.mTridionKeyDescription = TridionKeyDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setBenefitsRedeemedCount(@Nullable Integer BenefitsRedeemedCount) {
        this.mBenefitsRedeemedCount = BenefitsRedeemedCount;
        synchronized(this) {
            // Bit 0x4, tested with mask 0x84 for the redeemed count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTridionKeyStatus(@Nullable java.lang.String TridionKeyStatus) {
        this.mTridionKeyStatus = TridionKeyStatus;
        synchronized(this) {
            // Bit 0x8, tested with mask 0x88 for the status text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setBenefitsExpiredCount(@Nullable Integer BenefitsExpiredCount) {
        this.mBenefitsExpiredCount = BenefitsExpiredCount;
        synchronized(this) {
            // Bit 0x10, tested with mask 0x90 for the expired count.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTridionKeyTitle(@Nullable java.lang.String TridionKeyTitle) {
        this.mTridionKeyTitle = TridionKeyTitle;
        synchronized(this) {
            // Bit 0x20, tested with mask 0xa0 for the title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setBenefitsAvailableCount(@Nullable Integer BenefitsAvailableCount) {
        this.mBenefitsAvailableCount = BenefitsAvailableCount;
        synchronized(this) {
            // Bit 0x40, tested with mask 0xc0 for the available count.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the progress binding on the same lifecycle owner as this one.
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.dalrobex.ek.android.databinding.SwEnhancedPlatinumCardProgressLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dalrobex.ek.android.databinding.SwEnhancedPlatinumCardProgressLayoutBinding ProgressLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change; any other id is ignored.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setter that runs during this pass
        // set new bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tridionKeyDescription = mTridionKeyDescription;
        java.lang.Integer benefitsRedeemedCount = mBenefitsRedeemedCount;
        // Unboxed counts default to 0 and are filled only when their bit is set.
        int benefitsRedeemedCountUnboxSkywardsTridionBindingAdaptersetEnhancedPlatinumBenefitsRedeemedBenefitsRedeemedCount = 0;
        java.lang.String tridionKeyStatus = mTridionKeyStatus;
        java.lang.Integer benefitsExpiredCount = mBenefitsExpiredCount;
        int benefitsExpiredCountUnboxSkywardsTridionBindingAdaptersetEnhancedPlatinumBenefitsExpiredBenefitsExpiredCount = 0;
        java.lang.String tridionKeyTitle = mTridionKeyTitle;
        java.lang.Integer benefitsAvailableCount = mBenefitsAvailableCount;
        int benefitsAvailableCountUnboxSkywardsTridionBindingAdaptersetEnhancedPlatinumBenefitsAvailableBenefitsAvailableCount = 0;

        // safeUnbox turns a null count into 0. After setBenefitsRedeemedCount(null) the flags are
        // 0x4; since 0x4 & 0x84 is nonzero, the redeemed adapter later receives 0.
        if ((dirtyFlags & 0x84L) != 0) {
            // read SkywardsTridionBindingAdapter.setEnhancedPlatinumBenefitsRedeemed(benefitsRedeemed, BenefitsRedeemedCount)
            benefitsRedeemedCountUnboxSkywardsTridionBindingAdaptersetEnhancedPlatinumBenefitsRedeemedBenefitsRedeemedCount = androidx.databinding.ViewDataBinding.safeUnbox(benefitsRedeemedCount);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read SkywardsTridionBindingAdapter.setEnhancedPlatinumBenefitsExpired(benefitsExpired, BenefitsExpiredCount)
            benefitsExpiredCountUnboxSkywardsTridionBindingAdaptersetEnhancedPlatinumBenefitsExpiredBenefitsExpiredCount = androidx.databinding.ViewDataBinding.safeUnbox(benefitsExpiredCount);
        }
        // Mask 0xc0 is tested twice, once to unbox the available count and again to apply it, so
        // all unboxing finishes before any adapter runs.
        if ((dirtyFlags & 0xc0L) != 0) {
            // read SkywardsTridionBindingAdapter.setEnhancedPlatinumBenefitsAvailable(benefitsAvailable, BenefitsAvailableCount)
            benefitsAvailableCountUnboxSkywardsTridionBindingAdaptersetEnhancedPlatinumBenefitsAvailableBenefitsAvailableCount = androidx.databinding.ViewDataBinding.safeUnbox(benefitsAvailableCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read SkywardsTridionBindingAdapter.setEnhancedPlatinumBenefitsAvailable(benefitsAvailable, BenefitsAvailableCount)
            com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter.setEnhancedPlatinumBenefitsAvailable(this.benefitsAvailable, benefitsAvailableCountUnboxSkywardsTridionBindingAdaptersetEnhancedPlatinumBenefitsAvailableBenefitsAvailableCount);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read SkywardsTridionBindingAdapter.setEnhancedPlatinumBenefitsExpired(benefitsExpired, BenefitsExpiredCount)
            com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter.setEnhancedPlatinumBenefitsExpired(this.benefitsExpired, benefitsExpiredCountUnboxSkywardsTridionBindingAdaptersetEnhancedPlatinumBenefitsExpiredBenefitsExpiredCount);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // read SkywardsTridionBindingAdapter.setEnhancedPlatinumBenefitsRedeemed(benefitsRedeemed, BenefitsRedeemedCount)
            com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter.setEnhancedPlatinumBenefitsRedeemed(this.benefitsRedeemed, benefitsRedeemedCountUnboxSkywardsTridionBindingAdaptersetEnhancedPlatinumBenefitsRedeemedBenefitsRedeemedCount);
        }
        // Each key reaches its text view only when its own bit or the invalidate-all bit is set.
        // After setTridionKeyTitle the flags are 0x20: 0x20 & 0xa0 updates the title, while 0x20 &
        // 0x82 and 0x20 & 0x88 leave the description and status alone.
        if ((dirtyFlags & 0x82L) != 0) {
            // read TranslationBindingAdapter.setTridionText(description, tridionKeyDescription)
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.description, tridionKeyDescription);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // read TranslationBindingAdapter.setTridionText(platinumCardStatus, tridionKeyStatus)
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.platinumCardStatus, tridionKeyStatus);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // read TranslationBindingAdapter.setTridionText(platinumCardTitle, tridionKeyTitle)
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.platinumCardTitle, tridionKeyTitle);
        }
        // The progress binding's pending updates run after the card's own views.
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLayout
        flag 1 (0x2L): tridionKeyDescription
        flag 2 (0x4L): benefitsRedeemedCount
        flag 3 (0x8L): tridionKeyStatus
        flag 4 (0x10L): benefitsExpiredCount
        flag 5 (0x20L): tridionKeyTitle
        flag 6 (0x40L): benefitsAvailableCount
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
