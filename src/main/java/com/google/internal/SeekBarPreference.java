/*
 * Binds a notifications layout: a toolbar, a notifications RecyclerView, an empty-state view with
 * its message, and an included notification_alert layout that has its own binding. The static
 * tables tell mapBindings where each view lands in a six-slot array, and the constructor casts
 * those slots into the superclass. dirtyFlags, together with the included binding's own state,
 * decides whether a rebind is pending: changes from the included binding set bit 0, construction
 * and invalidateAll set bit 1, and executeBindings clears both before running the included
 * binding.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SeekBarPreference extends PreferenceGroup {
    private static final ViewDataBinding.IncludedLayouts bindingIds;
    private static final SparseIntArray idToViewMap;
    // Bit 0: included alert binding changed; bit 1: all bindings invalidated.
    private long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        bindingIds = includedLayouts;
        includedLayouts.layouts[0] = new String[]{"notification_alert"};
        bindingIds.indexes[0] = new int[]{1};
        bindingIds.layoutIds[0] = new int[]{R.layout.notification_alert};
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToViewMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_notification, 2);
        idToViewMap.put(R.id.notifications_list, 3);
        idToViewMap.put(R.id.empty_view, 4);
        idToViewMap.put(R.id.empty_view_msg, 5);
    }

    public SeekBarPreference(DataBindingComponent inspectablePropertyValueType, View view) {
        // Slot layout from mapBindings: 0 root ConstraintLayout, 1 included alert binding, 2
        // toolbar, 3 list, 4 empty view, 5 its message; the casts in the private constructor rely
        // on this order.
        this(inspectablePropertyValueType, view, mapBindings(inspectablePropertyValueType, view, 6, bindingIds, idToViewMap));
    }

    private SeekBarPreference(DataBindingComponent inspectablePropertyValueType, View view, Object[] views) {
        super(inspectablePropertyValueType, view, (LinearLayout) views[4], (TextView) views[5], (ConstraintLayout) views[0], (NotificationAlertBinding) views[1], (androidx.recyclerview.widget.RecyclerView) views[3], (androidx.appcompat.widget.Toolbar) views[2]);
        // The root's tag is cleared and the included binding registered before the first rebind is
        // requested, so that rebind also covers the alert layout.
        this.rootLayout.setTag(null);
        setContainedBinding(this.bodyView);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.bodyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.bodyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; otherwise a pending change in the included binding
            // alone still counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bodyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the included alert binding, is observed; from it, fieldId 0 sets bit
        // 0, and any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        NotificationAlertBinding binding = (NotificationAlertBinding) obj;
        return applyFlag(fieldId);
    }

    private boolean applyFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.bodyView);
    }
}
