/*
 * Concrete binding for activity_us_travel_details: it walks the inflated view tree once, stores
 * each view in the fields the parent class declares, and keeps a dirty-flag word that the
 * ViewDataBinding rebind cycle reads and clears. The layout declares no variables and no
 * observable fields, so a rebind does no view work and only resets the flags. After construction,
 * every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.common.ClearableEditTextWIthInfo;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;

public class ActivityUsTravelDetailsBindingImpl extends ActivityUsTravelDetailsBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the ids take slots 1 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.is_permanent_res_option_checkbox, 3);
        sViewsWithIds.put(R.id.not_res_container, 4);
        sViewsWithIds.put(R.id.us_cor_spinner, 5);
        sViewsWithIds.put(R.id.us_add_mandatory, 6);
        sViewsWithIds.put(R.id.us_add_mandatory_edit, 7);
        sViewsWithIds.put(R.id.us_add_optional, 8);
        sViewsWithIds.put(R.id.us_add_optional_edit, 9);
        sViewsWithIds.put(R.id.us_city, 10);
        sViewsWithIds.put(R.id.us_city_edit, 11);
        sViewsWithIds.put(R.id.us_state_spinner, 12);
        sViewsWithIds.put(R.id.us_zip, 13);
        sViewsWithIds.put(R.id.us_zip_edit, 14);
        sViewsWithIds.put(R.id.us_permanent_resident, 15);
        sViewsWithIds.put(R.id.us_permanent_resident_edit, 16);
        sViewsWithIds.put(R.id.us_redress, 17);
        sViewsWithIds.put(R.id.us_redress_edit, 18);
        sViewsWithIds.put(R.id.save_button, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll narrows it
     * to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Array size 20 is the 19 id slots plus slot 0 for the root; a view whose id is missing from
     * the inflated tree leaves its slot null.
     */
    public ActivityUsTravelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Indices must match sViewsWithIds: progress is slot 1, so bindings[1] goes to the progress
     * parameter, and save_button is slot 19.
     */
    private ActivityUsTravelDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[4]
            , (View) bindings[1]
            , (Button) bindings[19]
            , (Toolbar) bindings[2]
            , (TextInputLayoutNoPadding) bindings[6]
            , (ClearableEditText) bindings[7]
            , (TextInputLayoutNoPadding) bindings[8]
            , (ClearableEditText) bindings[9]
            , (TextInputLayoutNoPadding) bindings[10]
            , (ClearableEditText) bindings[11]
            , (TextInputLayoutSpinner) bindings[5]
            , (TextInputLayoutNoPadding) bindings[15]
            , (ClearableEditText) bindings[16]
            , (TextInputLayoutNoPadding) bindings[17]
            , (ClearableEditTextWIthInfo) bindings[18]
            , (TextInputLayoutSpinner) bindings[12]
            , (TextInputLayoutNoPadding) bindings[13]
            , (ClearableEditText) bindings[14]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to recognise the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings and does not run it at once, so
        // hasPendingBindings stays true until that pass clears the flags.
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
        // With a local field count of 0 no field is observed, so no field change ever forces a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags, which ends the pending state that hasPendingBindings
        // reports; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
