/*
 * Data-binding class for a layout whose root FrameLayout holds an important-info row with its
 * text, an error card, an itinerary RecyclerView and a progress bar. mapBindings walks the view
 * tree into a slot array, using sViewsWithIds to put each view that has an id at its index. The
 * private constructor then casts those slots into the PreferenceImageView superclass. A dirty-flag
 * long records whether a rebind is pending; executeBindings binds no values and only clears it.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.userinterface.widget.AlertCard;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public final class TwoStatePreferenceSavedState extends PreferenceImageView {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout container;
    /**
     * Starts with all bits set, but the constructor overwrites it with 1 before any rebind can
     * run.
     */
    private long mDirtyFlags = -1;

    public TwoStatePreferenceSavedState(DataBindingComponent inspectablePropertyValueType, View view) {
        // Six slots: the root at index 0 plus the five ids registered in the static block at
        // indexes 1 to 5.
        this(inspectablePropertyValueType, view, mapBindings(inspectablePropertyValueType, view, 6, sIncludes, sViewsWithIds));
    }

    private TwoStatePreferenceSavedState(DataBindingComponent inspectablePropertyValueType, View view, Object[] bindings) {
        super(inspectablePropertyValueType, view, (AlertCard) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[4], (MaterialProgressBar) bindings[5]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        // Clears the root's tag now that mapBindings has located it.
        frameLayout.setTag(null);
        // Stores this binding on the view under R.id.dataBinding, so the binding can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 set means hasPendingBindings reports true until the first executeBindings,
            // which requestRebind schedules.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(R.id.important_info, 1);
        sparseIntArray.put(R.id.important_info_text, 2);
        sparseIntArray.put(R.id.error_card, 3);
        sparseIntArray.put(R.id.itinerary_list, 4);
        sparseIntArray.put(R.id.progress, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
