/*
 * Binds a layout with a ConstraintLayout root that holds a toolbar, a RecyclerView and several
 * linear layouts, each paired with a TextView. The public constructor collects the view tree into
 * a twelve-slot array. The private constructor passes slots 1 to 11 to
 * FragmentViewModelLazyKtviewModelsowner2 and keeps slot 0 as the root. The dirtyFlags field,
 * guarded by the instance lock, is set by the constructor and by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentViewModelLazyKtviewModels8 extends FragmentViewModelLazyKtviewModelsowner2 {
    private static final IncludedLayouts includes = null;
    /**
     * Holds eleven id-to-slot entries, covering slots 1 to 11.
     */
    private static final SparseIntArray indexById = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public FragmentViewModelLazyKtviewModels8(DataBindingComponent bindingComponent, View view) {
        // The 12 is the root plus eleven ids; adding a view needs both a larger count and a new
        // put.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, indexById));
    }

    private FragmentViewModelLazyKtviewModels8(DataBindingComponent bindingComponent, View view, Object[] os) {
        // For example, R.id.fcm_id maps to 11, so os[11] goes in as the fourth argument, which the
        // superclass names fcmId2 and stores in ModuleInstallStatusUpdateProgressInfo.
        super(bindingComponent, view, (LinearLayout) os[3], (TextView) os[5], (LinearLayout) os[4], (TextView) os[11], (androidx.recyclerview.widget.RecyclerView) os[2], (androidx.appcompat.widget.Toolbar) os[1], (LinearLayout) os[10], (TextView) os[7], (LinearLayout) os[6], (TextView) os[9], (LinearLayout) os[8]);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    /**
     * Accepts every variableId and returns true without storing anything.
     */
    @Override

    public boolean setVariable(int variableId, Object variable) {

        // This layout declares no variables.

        return true;

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;        }
    }

    /**
     * Returns false for every change, since no local field is observed.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        indexById.put(R.id.legal_toolbar, 1);
        indexById.put(R.id.legal_items, 2);
        indexById.put(R.id.debug_properties_layout, 3);
        indexById.put(R.id.device_token_layout, 4);
        indexById.put(R.id.device_token, 5);
        indexById.put(R.id.session_id_layout, 6);
        indexById.put(R.id.session_id, 7);
        indexById.put(R.id.swrve_layout, 8);
        indexById.put(R.id.swrve_id, 9);
        indexById.put(R.id.push_notifications_layout, 10);
        indexById.put(R.id.fcm_id, 11);
    }
}
