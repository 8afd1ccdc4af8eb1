/*
 * Writes a benefit item's title and, when present, its subtitle into the two TextViews. Each
 * setter stores its value, ORs the single dirty bit under the lock, notifies property observers
 * and requests a rebind. executeBindings later takes and clears the bits, then reapplies all four
 * variables in one pass, so the order of setter calls does not change the result. setVariable
 * routes the generic id-based entry point to the same setters.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Binds the variables into the views on the next frame, or at once on executePendingBindings.
 */
public class SwEnhancedPlatinumDetailsBenefitListItemV2BindingImpl extends SwEnhancedPlatinumDetailsBenefitListItemV2Binding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.benefit_title, 1);
        sViewsWithIds.put(R.id.benefit_subtitle, 2);
    }

    /**
     * The root LinearLayout, kept so its tag can be cleared. It carries no data.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 0x1. Only bit
     * 0x1 is used, and it covers all four variables.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwEnhancedPlatinumDetailsBenefitListItemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the subtitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwEnhancedPlatinumDetailsBenefitListItemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the setters, so a bit ORed in by a setter is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged, so the two must
        // stay in step. A non-String value throws ClassCastException from the cast.
        if (100 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setReplacementKey((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setReplacementValue((java.lang.String) variable);
        }
        else {
            // An unknown id changes no state and reports false, leaving the id to other handlers.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // ORed rather than assigned, so a pending invalidation is kept. Setting the title and
            // then the subtitle before a frame still leaves 0x1, and one pass applies both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property id hear of the change now, while the views wait for the
        // rebind.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setReplacementKey(@Nullable java.lang.String replacementKey) {
        this.mReplacementKey = replacementKey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setReplacementValue(@Nullable java.lang.String replacementValue) {
        this.mReplacementValue = replacementValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked block means a setter running after this point
            // sets the bit again and schedules another pass, rather than having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing changed since the last pass, as when executePendingBindings runs twice in a row,
        // so the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        // The locals take one snapshot of the four fields, so every view in this pass uses the
        // same values.
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String replacementKey = mReplacementKey;
        java.lang.String replacementValue = mReplacementValue;
        com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.benefitTitle, title);
        // A null subtitle skips the replacement call, so the subtitle view's text is not written.
        // With title "A" and subtitle null, only "A" is applied to benefitTitle.
        if (subtitle != null) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionWithReplacement(this.benefitSubtitle, subtitle, replacementKey, replacementValue);
        }
        // Runs for every subtitle value, null included, after any text has been written.
        com.dalrobex.skywards.ui.helpers.BindingHelpers.textVisibility(this.benefitSubtitle, subtitle);
    }
}
