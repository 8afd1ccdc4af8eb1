/*
 * Maps the next-of-kin form layout onto NextOfKinFormBinding. The layout has no includes and no
 * variables. mapBindings fills twenty slots: the root ConstraintLayout at 0 and slots 1 to 19 from
 * the id table. The constructor casts each slot and passes it in the superclass's parameter order.
 * No data is bound, so mDirtyFlags only records whether invalidateAll ran since the last
 * executeBindings.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NextOfKinFormBindingImpl extends NextOfKinFormBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 19. The constructor's argument order follows the
        // superclass, not these numbers: firstName, for example, comes from slot 9, which
        // R.id.first_name maps to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.focusConsumer, 4);
        sViewsWithIds.put(R.id.nextOfKinInformation, 5);
        sViewsWithIds.put(R.id.preferToNotProvideCheckbox, 6);
        sViewsWithIds.put(R.id.nextOfKinDetailsForm, 7);
        sViewsWithIds.put(R.id.firstnameLayout, 8);
        sViewsWithIds.put(R.id.first_name, 9);
        sViewsWithIds.put(R.id.lastnameLayout, 10);
        sViewsWithIds.put(R.id.last_name, 11);
        sViewsWithIds.put(R.id.phoneLayout, 12);
        sViewsWithIds.put(R.id.phoneCountry, 13);
        sViewsWithIds.put(R.id.phoneNumberLayout, 14);
        sViewsWithIds.put(R.id.phoneNumber, 15);
        sViewsWithIds.put(R.id.relationshipLayout, 16);
        sViewsWithIds.put(R.id.relationship, 17);
        sViewsWithIds.put(R.id.saveButtonLayout, 18);
        sViewsWithIds.put(R.id.saveButton, 19);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;

    public NextOfKinFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty is one root slot plus the nineteen ids above. A new id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NextOfKinFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view type at its slot. For example, slot 3 must be a
        // ScrollView and slot 19 a Button, or a ClassCastException is thrown here.
        super(bindingComponent, root
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag after mapping is done; the next line re-tags the root with this
        // binding under R.id.dataBinding.
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after all fields are set, so the first requested rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this class uses is 0x1, which marks that a rebind was requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only binding work is resetting the flags. For example, 0x1 after construction
        // becomes 0 on the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
