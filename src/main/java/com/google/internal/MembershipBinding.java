/*
 * Binds the membership form layout: airline and membership number inputs with their
 * TextInputLayouts, a scroll view, a save button and a toolbar. mapBindings fills an 11-slot
 * array. The constructor passes slots 1 to 10 to the superclass in its parameter order and keeps
 * slot 0 as the ConstraintLayout root. The binding then marks itself dirty and requests a rebind;
 * after that, only dirtyFlags changes, set by invalidateAll and cleared by executeBindings.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class MembershipBinding extends FragmentViewModelLazyKtviewModels5 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 10; slot 0 is the root, giving the array size of 11.
     */
    private static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();

        viewIds.put(R.id.progress, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.content, 3);
        viewIds.put(R.id.focusConsumer, 4);
        viewIds.put(R.id.airlineLayout, 5);
        viewIds.put(R.id.airline, 6);
        viewIds.put(R.id.membershipNumberLayout, 7);
        viewIds.put(R.id.membershipNumber, 8);
        viewIds.put(R.id.saveButtonLayout, 9);
        viewIds.put(R.id.saveButton, 10);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public MembershipBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    private MembershipBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Order follows the superclass parameters: airline (slot 6) comes before its layout (slot
        // 5), then content (slot 3), focusConsumer (slot 4) cast as an EditText, membership number
        // (slot 8) and its layout (slot 7).
        super(bindingComponent, view, (EditText) bindings[6], (TextInputLayout) bindings[5], (ScrollView) bindings[3], (EditText) bindings[4], (EditText) bindings[8], (TextInputLayout) bindings[7],

                (View) bindings[1], (android.widget.Button) bindings[10], (FrameLayout) bindings[9],

                (androidx.appcompat.widget.Toolbar) bindings[2]);

        // The tag is cleared after mapBindings has used it to find the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Ignores both arguments and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Only the flag read is locked; any nonzero value means a rebind is still pending.
     */
    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * No observable fields are registered, so this reports that no change needs a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int variableNumber) {

        return false;
    }

}
