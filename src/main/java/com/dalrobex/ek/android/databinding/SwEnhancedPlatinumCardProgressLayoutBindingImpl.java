/*
 * Supplies the progress layout's two TextViews and ProgressBar to the superclass as typed fields.
 * mapBindings fills a four-slot array, and the constructor casts slots 1 to 3 in the order of
 * sViewsWithIds, records the binding on the root and invalidates. The ProgressDetails setter keeps
 * its argument in the inherited field. executeBindings reads no variable and only resets the dirty
 * flag.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.dalrobex.internal.data.skywards.entity.ProgressDetails;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the sw_enhanced_platinum_card_progress_layout layout: maps its views by id, with no
 * expressions of its own.
 */
public class SwEnhancedPlatinumCardProgressLayoutBindingImpl extends SwEnhancedPlatinumCardProgressLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are TextViews and slot 3 is the ProgressBar. The casts in the private
        // constructor follow this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.platinum_left_to_spend_summary, 1);
        sViewsWithIds.put(R.id.platinum_spend_summary, 2);
        sViewsWithIds.put(R.id.seek_bar2, 3);
    }

    public SwEnhancedPlatinumCardProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SwEnhancedPlatinumCardProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Records the binding on the root before the first invalidation is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProgressDetails(@Nullable ProgressDetails progressDetails) {
        this.mProgressDetails = progressDetails;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is matched here, so a progress-details value reaches this binding only through
        // setProgressDetails.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag that invalidateAll set; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
