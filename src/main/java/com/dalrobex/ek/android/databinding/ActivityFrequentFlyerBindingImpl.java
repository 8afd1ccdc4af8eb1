/*
 * Takes an inflated frequent flyer form, finds ten views by id and passes them to the parent in
 * slot order. The root is cast only to View before its tag is cleared. Construction ends with
 * invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings answers
 * that by zeroing the flag. Nothing else is bound, so the flag held under the binding's lock is
 * its only state.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the activity_frequent_flyer layout: maps its views by id, with no
 * expressions of its own.
 */
public class ActivityFrequentFlyerBindingImpl extends ActivityFrequentFlyerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 4 and 5 all hold EditTexts and reach the parent in that order. Renumbering them
        // would still compile but would swap which text field each parameter gets.
        sViewsWithIds.put(R.id.airline, 1);
        sViewsWithIds.put(R.id.airlineLayout, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.focusConsumer, 4);
        sViewsWithIds.put(R.id.membershipNumber, 5);
        sViewsWithIds.put(R.id.membershipNumberLayout, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.saveButton, 8);
        sViewsWithIds.put(R.id.saveButtonLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public ActivityFrequentFlyerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 for the root plus the ten ids above; any index at or past it would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityFrequentFlyerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the block still releases the lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id applies, and false tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
