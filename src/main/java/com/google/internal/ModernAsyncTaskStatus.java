/*
 * Data binding for a layout with a LinearLayout root and eleven child views showing departure
 * date, airport, country, terminal and scheduled and estimated times. The views are found once, at
 * construction, and handed to the superclass. No expressions are bound, so a rebind only clears
 * the dirty flag.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ModernAsyncTaskStatus extends accessset_instancecp {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root and slots 1 to
     * 11 follow this table.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.departure_date, 1);
        sViewsWithIds.put(R.id.airport_code, 2);
        sViewsWithIds.put(R.id.dotted_line, 3);
        sViewsWithIds.put(R.id.country_name, 4);
        sViewsWithIds.put(R.id.airport_name, 5);
        sViewsWithIds.put(R.id.terminal_label, 6);
        sViewsWithIds.put(R.id.terminal_value, 7);
        sViewsWithIds.put(R.id.scheduled_label, 8);
        sViewsWithIds.put(R.id.schedule_value, 9);
        sViewsWithIds.put(R.id.estimated_label, 10);
        sViewsWithIds.put(R.id.info_estimated_value, 11);
    }

    public ModernAsyncTaskStatus(DataBindingComponent inspectablePropertyValueType, View view) {
        // 12 is the slot count: the root plus the eleven ids in the table.
        this(inspectablePropertyValueType, view, mapBindings(inspectablePropertyValueType, view, 12, sIncludes, sViewsWithIds));
    }

    private ModernAsyncTaskStatus(DataBindingComponent inspectablePropertyValueType, View view, Object[] objArr) {
        // Slots are passed in the order the superclass constructor takes them, not by slot number;
        // for example slot 2, airport_code, comes first.
        super(inspectablePropertyValueType, view, (TextView) objArr[2], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[1], (View) objArr[3], (TextView) objArr[10], (TextView) objArr[11], (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[6], (TextView) objArr[7]);
        // All bits are set as dirty while the object is built, then narrowed to the single flag
        // below.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Tags the root view with this binding so it can later be found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the first executeBindings, which the set flag marks as pending.
        requestRebind();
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
            // Bindings are pending while any dirty bit is set, that is after construction or
            // invalidateAll and before executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing just marks everything clean and leaves the
            // views unchanged.
            this.mDirtyFlags = 0L;
        }
    }
}
