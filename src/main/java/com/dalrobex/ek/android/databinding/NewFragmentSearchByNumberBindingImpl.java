/*
 * Holds the flight-number search layout's five id'd views as typed superclass fields. mapBindings
 * locates them by id, and the private constructor casts each array slot to the type the superclass
 * expects. invalidateAll then schedules a pass, but executeBindings has nothing to apply and only
 * resets the dirty flag.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the new_fragment_search_by_number layout: maps its views by id, with no
 * expressions of its own.
 */
public class NewFragmentSearchByNumberBindingImpl extends NewFragmentSearchByNumberBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor. Slot 2 is cast to
        // ClearableEditText and slot 4 to TextInputLayoutNoPadding, so reordering these entries
        // without the casts throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.input_flight_code, 2);
        sViewsWithIds.put(R.id.new_search_by_flight_button, 3);
        sViewsWithIds.put(R.id.new_search_by_flight_edit_text, 4);
        sViewsWithIds.put(R.id.progress_indicator, 5);
    }

    public NewFragmentSearchByNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root at slot 0 plus the five mapped views. The null says the
        // layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NewFragmentSearchByNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalrobex.userinterface.common.ClearableEditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.dalrobex.userinterface.common.TextInputLayoutNoPadding) bindings[4]
            , (android.view.View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later. Repeated calls before that pass leave
        // the flag at 0x1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings runs.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock makes the reset atomic against invalidateAll, which writes the same field.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
