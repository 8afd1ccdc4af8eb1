/*
 * Binds the flight status alert layout, whose views, including the RelativeLayout root, are held
 * as public fields by FlightStatusAlertBindingBase. The constructor maps 13 views into an array
 * and passes them to the base in its parameter order. It then clears the root's tag, registers
 * this binding on the view and schedules a rebind. After that, calls only toggle dirtyFlags:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dalrobex.presentation.custom.component.EditText;

public final class FlightStatusAlertBinding extends FlightStatusAlertBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Covers slots 1 to 12. Slot 0 is the root, which is why the array size passed to mapBindings
     * is 13.
     */
    private static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();

        viewIds.put(R.id.flight_status_alert_progress, 1);
        viewIds.put(R.id.flight_status_alert_toolbar_view, 2);
        viewIds.put(R.id.flight_status_set_alert_title, 3);
        viewIds.put(R.id.toolbar_accept_btn, 4);

        viewIds.put(R.id.flightStatusAlert_switch_select_push, 5);
        viewIds.put(R.id.options_separator, 6);
        viewIds.put(R.id.flightStatusAlert_switch_select_email, 7);
        viewIds.put(R.id.flightStatusAlert_layout_email, 8);
        viewIds.put(R.id.email_separator, 9);
        viewIds.put(R.id.flightStatusAlert_textField_email, 10);
        viewIds.put(R.id.notification_layout, 11);
        viewIds.put(R.id.flightStatusAlert_notification_information, 12);
    }

    private long dirtyFlags = -1L;

    public FlightStatusAlertBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, viewIds));
    }

    private FlightStatusAlertBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slot 0 becomes the base's rootLayout. Slot 9 (email_separator) is the first view
        // argument because emailSeparator is the base's first view parameter. Several arguments
        // share a type, so a swap here would still compile.
        super(bindingComponent, view, (View) bindings[9], (RelativeLayout) bindings[0], (RelativeLayout) bindings[8],

                (TextView) bindings[12],
                (View) bindings[1],
                (Switch) bindings[7],
                (Switch) bindings[5],
                (EditText) bindings[10],

                (androidx.appcompat.widget.Toolbar) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[11], (View) bindings[6],
                (ImageButton) bindings[4]);

        // Runs after super returns, by which point the base constructor has assigned rootLayout
        // from slot 0.
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Ignores both arguments, stores nothing, and reports true for every id.
     */
    @Override

    public boolean setVariable(int variableId, Object variable) {

        // This layout declares no variables.

        return true;

    }


    /**
     * Sets the dirty mark and schedules a pass that will only clear it.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * Clears the flag only; no view in this layout has a bound expression.
     */
    @Override
    protected final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * The base registers 0 local fields, so there is nothing to observe here.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int variableNumber) {

        return false;
    }

}
