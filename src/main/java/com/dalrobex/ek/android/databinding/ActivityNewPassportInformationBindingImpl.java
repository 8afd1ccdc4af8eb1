/*
 * Concrete binding for the passport information layout. The public constructor maps the inflated
 * tree once into a fifteen-slot array and passes the fourteen identified views to the parent's
 * fields. No variables or observables are bound. invalidateAll sets a dirty flag and requests a
 * rebind, hasPendingBindings reports whether the flag is set, and executeBindings only clears it.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class ActivityNewPassportInformationBindingImpl extends ActivityNewPassportInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a fixed slot from 1 to 14. Slot 0 is kept for the layout root, which the
     * constructor reads separately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.focusConsumer, 4);
        sViewsWithIds.put(R.id.passportNumberLayout, 5);
        sViewsWithIds.put(R.id.passportNumber, 6);
        sViewsWithIds.put(R.id.nationalityLayout, 7);
        sViewsWithIds.put(R.id.nationality, 8);
        sViewsWithIds.put(R.id.passportExpiryDateLayout, 9);
        sViewsWithIds.put(R.id.passportExpiryDate, 10);
        sViewsWithIds.put(R.id.passport_warning_message_cardview, 11);
        sViewsWithIds.put(R.id.passport_warning_message, 12);
        sViewsWithIds.put(R.id.continueButtonLayout, 13);
        sViewsWithIds.put(R.id.continueButton, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewPassportInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen mapped ids. Adding an id to the table without
        // raising this count would give a slot index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewPassportInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must match the table above. For example, continueButton reads bindings[14]
        // because R.id.continueButton maps to 14, and passportNumber reads bindings[6]. Passing 0
        // as the local field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root ConstraintLayout, before setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just bit 0. This is still non-zero, so
                // a rebind stays pending until executeBindings runs.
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
            // Returns true for any variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing bindings is only resetting the flag to 0,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
