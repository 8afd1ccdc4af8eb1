/*
 * Implements the empty tracked list binding. It passes each of its three text views, with a fixed
 * string key, to TranslationBindingAdapter.setTridionText. Construction maps the four views,
 * clears their tags, tags the root and sets the single dirty bit. The first executeBindings then
 * reads and clears the flags and, because bit 0x1 is set, makes all three calls. Nothing sets the
 * bit again except another invalidateAll, because no fields or variables are observed.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationBindingAdapter;

public class FlightStatusEmptyTrackedListViewBindingImpl extends FlightStatusEmptyTrackedListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no extra ids, every view is found through its layout tag, which
        // gives four slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FlightStatusEmptyTrackedListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlightStatusEmptyTrackedListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed; for example, slot 2 becomes
        // emptyTrackedListViewText and slot 0, the root, becomes emptyView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // All four views have public fields, so each tag is cleared here before the root is tagged
        // with this binding.
        this.emptyTrackedListViewText.setTag(null);
        this.emptyTrackedListViewTextTitle.setTag(null);
        this.emptyTrackedViewSubTitle.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag; setting it makes the next executeBindings pass all three
                // views to the adapter again.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so the empty switch always falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll arriving during the
        // bind sets them again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The keys are constants, so these calls repeat only after an invalidateAll, never
                // on a field change.
                TranslationBindingAdapter.setTridionText(this.emptyTrackedListViewText,
                "flightstatusRewrite.flightStatus.trFltDetl");
                TranslationBindingAdapter.setTridionText(this.emptyTrackedListViewTextTitle,
                "flightstatusRewrite.flightStatus.noTrFlt");
                TranslationBindingAdapter.setTridionText(this.emptyTrackedViewSubTitle,
                "flightstatusRewrite.flightStatus.trFltNum");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
