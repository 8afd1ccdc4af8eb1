/*
 * Binds seven string properties of the enhanced platinum details screen to five text views through
 * TranslationBindingAdapter. The other mapped views, such as the app bar, seek bar and banner
 * image, are only located and never bound. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step and calls only the adapters whose mask shares a bit with them. Bit 0x80, set by
 * invalidateAll during construction, is in every mask, so the first pass pushes all seven values,
 * nulls included.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the layout: the superclass declares the view fields and bindable property
 * fields that this class fills in and keeps current.
 */
public class SwActivityEnhancedPlatinumDetailsV2BindingImpl extends SwActivityEnhancedPlatinumDetailsV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes and only the id table
        // below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 20 come from here, while
        // slots 0 to 5 are the root and the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_app_bar, 6);
        sViewsWithIds.put(R.id.sw_collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.sw_banner_image, 8);
        sViewsWithIds.put(R.id.sw_in_progress_layout, 9);
        sViewsWithIds.put(R.id.platinum_left_to_spend_summary, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.platinum_spend_summary, 12);
        sViewsWithIds.put(R.id.sw_toolbar, 13);
        sViewsWithIds.put(R.id.loading_bar, 14);
        sViewsWithIds.put(R.id.main_nested_scroll_layout, 15);
        sViewsWithIds.put(R.id.sw_enp_detail_image, 16);
        sViewsWithIds.put(R.id.sw_enp_detail_status, 17);
        sViewsWithIds.put(R.id.sw_enp_detail_title, 18);
        sViewsWithIds.put(R.id.benefits_list_layout, 19);
        sViewsWithIds.put(R.id.cta_layout, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SwActivityEnhancedPlatinumDetailsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, the highest slot (20) plus one. Views are looked
        // up once here and handed to the private constructor as an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SwActivityEnhancedPlatinumDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields: no property here is an observable object,
        // which is why onFieldChange has no cases. Each cast must match the widget type at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag the layout placed on each view that carries an expression, now
        // that mapBindings has located it.
        this.ctaButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swEnpDetailDescription.setTag(null);
        this.swEnpDetailValid.setTag(null);
        this.termsConditionLink.setTag(null);
        this.toolBarCenterAlignText.setTag(null);
        // Links the root view back to this binding; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask in
                // executeBindings includes it, so a full pass follows whichever property bits were
                // set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. A non-String
        // throws ClassCastException, while null passes through to the adapter as null. Unknown ids
        // return false so callers can tell the variable does not belong to this layout.
        if (115 == variableId) {
            setValidityReplacementValue((String) variable);
        }
        else if (94 == variableId) {
            setTermsAndConditionsTridionKey((String) variable);
        }
        else if (101 == variableId) {
            setTitleTridionKey((String) variable);
        }
        else if (114 == variableId) {
            setValidityReplacementKey((String) variable);
        }
        else if (116 == variableId) {
            setValidityUntil((String) variable);
        }
        else if (18 == variableId) {
            setCtaButtonTridionKey((String) variable);
        }
        else if (21 == variableId) {
            setDescriptionCopyTridionKey((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidityReplacementValue(@Nullable String ValidityReplacementValue) {
        // All seven setters follow the same pattern: store the value, set their own bit under the
        // lock shared with executeBindings, notify listeners, and schedule a rebind. Repeated
        // calls before a pass only OR the same bit again, so only the last value is bound.
        this.mValidityReplacementValue = ValidityReplacementValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setTermsAndConditionsTridionKey(@Nullable String TermsAndConditionsTridionKey) {
        this.mTermsAndConditionsTridionKey = TermsAndConditionsTridionKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setTitleTridionKey(@Nullable String TitleTridionKey) {
        this.mTitleTridionKey = TitleTridionKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setValidityReplacementKey(@Nullable String ValidityReplacementKey) {
        this.mValidityReplacementKey = ValidityReplacementKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setValidityUntil(@Nullable String ValidityUntil) {
        this.mValidityUntil = ValidityUntil;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setCtaButtonTridionKey(@Nullable String CtaButtonTridionKey) {
        this.mCtaButtonTridionKey = CtaButtonTridionKey;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDescriptionCopyTridionKey(@Nullable String DescriptionCopyTridionKey) {
        this.mDescriptionCopyTridionKey = DescriptionCopyTridionKey;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because the local field count is 0: no observed field can change, so the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter that runs during this pass sets
        // its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released. A value written between the reset and these
        // reads is bound now, and bound again by the pass its setter requested.
        java.lang.String validityReplacementValue = mValidityReplacementValue;
        java.lang.String termsAndConditionsTridionKey = mTermsAndConditionsTridionKey;
        java.lang.String titleTridionKey = mTitleTridionKey;
        java.lang.String validityReplacementKey = mValidityReplacementKey;
        java.lang.String validityUntil = mValidityUntil;
        java.lang.String ctaButtonTridionKey = mCtaButtonTridionKey;
        java.lang.String descriptionCopyTridionKey = mDescriptionCopyTridionKey;
        // 0xa0 is ctaButtonTridionKey (0x20) plus the invalidate bit (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.ctaButton, ctaButtonTridionKey);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionHtmlText(this.swEnpDetailDescription, descriptionCopyTridionKey);
        }
        // 0x99 combines 0x80, validityUntil (0x10), validityReplacementKey (0x08) and
        // validityReplacementValue (0x01), because this text depends on all three. For example,
        // setValidityUntil alone leaves 0x10, and 0x10 & 0x99 is nonzero, so this call runs with
        // the other two current values while the CTA, description and link calls are skipped.
        if ((dirtyFlags & 0x99L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionWithReplacement(this.swEnpDetailValid, validityUntil, validityReplacementKey, validityReplacementValue);
        }
        // 0x82 pairs termsAndConditionsTridionKey (0x2) with the invalidate bit; likewise 0x84
        // below pairs titleTridionKey (0x4).
        if ((dirtyFlags & 0x82L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.termsConditionLink, termsAndConditionsTridionKey);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.toolBarCenterAlignText, titleTridionKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validityReplacementValue
        flag 1 (0x2L): termsAndConditionsTridionKey
        flag 2 (0x4L): titleTridionKey
        flag 3 (0x8L): validityReplacementKey
        flag 4 (0x10L): validityUntil
        flag 5 (0x20L): ctaButtonTridionKey
        flag 6 (0x40L): descriptionCopyTridionKey
        flag 7 (0x80L): null
    flag mapping end*/
}
