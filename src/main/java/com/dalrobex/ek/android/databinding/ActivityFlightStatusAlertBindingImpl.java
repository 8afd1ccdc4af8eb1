/*
 * Builds the flight status alert binding from an inflated view hierarchy that has no data
 * variables. mapBindings fills a 13-slot array from the id table, and the private constructor
 * casts the slots in the superclass's parameter order. Only the root RelativeLayout in slot 0 gets
 * its tag cleared. The dirty flag is set on construction and cleared by executeBindings, which
 * writes nothing to views.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class ActivityFlightStatusAlertBindingImpl extends ActivityFlightStatusAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and has no entry; ids take slots 1 to 12, so the array needs 13
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flight_status_alert_progress, 1);
        sViewsWithIds.put(R.id.flight_status_alert_toolbar_view, 2);
        sViewsWithIds.put(R.id.flight_status_set_alert_title, 3);
        sViewsWithIds.put(R.id.toolbar_accept_btn, 4);
        sViewsWithIds.put(R.id.flightStatusAlert_switch_select_push, 5);
        sViewsWithIds.put(R.id.options_separator, 6);
        sViewsWithIds.put(R.id.flightStatusAlert_switch_select_email, 7);
        sViewsWithIds.put(R.id.flightStatusAlert_layout_email, 8);
        sViewsWithIds.put(R.id.email_separator, 9);
        sViewsWithIds.put(R.id.flightStatusAlert_textField_email, 10);
        sViewsWithIds.put(R.id.notification_layout, 11);
        sViewsWithIds.put(R.id.flightStatusAlert_notification_information, 12);
    }

    public ActivityFlightStatusAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFlightStatusAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 12 goes to a superclass field, so no view is kept privately; slot
        // 10 must hold the custom EditText class, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (com.dalrobex.presentation.custom.component.EditText) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            );
        // Slot 0 is the root RelativeLayout exposed as flightSearchAlertViewMain; its tag is
        // cleared after mapping.
        this.flightSearchAlertViewMain.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId by returning true, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets the
            // flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
