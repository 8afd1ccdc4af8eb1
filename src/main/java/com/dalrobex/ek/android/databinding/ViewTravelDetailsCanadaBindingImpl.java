/*
 * Concrete binding for view_travel_details_canada that maps the layout's views into a nine-slot
 * array and passes them to the abstract parent. It tracks whether a rebind is pending with one
 * dirty-flag word. The layout has no variables or observable fields, so executeBindings only
 * clears the flags, and the real work is the view lookup done once in the constructor. mDirtyFlags
 * is read and written only inside synchronized(this) blocks, which keeps invalidateAll,
 * hasPendingBindings and executeBindings consistent across threads.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.common.ClearableEditTextWIthInfo;
import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTravelDetailsCanadaBindingImpl extends ViewTravelDetailsCanadaBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and stored at the slots given here, 6 to 8.
        // Slots 0 to 5 are filled from tagged views during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryOfIssuance, 6);
        sViewsWithIds.put(R.id.prc, 7);
        sViewsWithIds.put(R.id.ctn, 8);
    }

    public ViewTravelDetailsCanadaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The layout is mapped from an array of root views. 9 is the size of the bindings array,
        // one slot per referenced view, and root[0] becomes the binding's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewTravelDetailsCanadaBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (CheckBox) bindings[1]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[2]
            , (ClearableEditTextWIthInfo) bindings[8]
            , (TextInputLayoutNoPadding) bindings[4]
            , (TextView) bindings[0]
            , (ClearableEditText) bindings[7]
            , (TextInputLayoutNoPadding) bindings[3]
            , (Button) bindings[5]
            );
        // These six views were located by their binding tags, so clearing the tags leaves no
        // lookup markers on them after mapping.
        this.checkbox.setTag(null);
        this.countryOfIssuanceLayout.setTag(null);
        this.ctnLayout.setTag(null);
        this.info.setTag(null);
        this.prcLayout.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // After super returned, the field initializer set mDirtyFlags to all ones. invalidateAll
        // narrows it to 0x1 and requests the first executeBindings.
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
        boolean variableSet = true;
            // There are no variables, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
