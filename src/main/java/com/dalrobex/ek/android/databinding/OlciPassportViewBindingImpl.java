/*
 * Concrete binding for olci_passport_view: it resolves the views into an eighteen-entry array,
 * passes them to the parent constructor, and forwards all binding work to the included toolbar.
 * The static tables give the include point and fifteen id-to-slot entries. mapBindings walks the
 * inflated tree with them, and the private constructor casts each slot to its field type.
 * mDirtyFlags, guarded by a lock on this, records pending work: invalidateAll and toolbar change
 * events set bits, and executeBindings clears them before rebinding the toolbar.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.BR;
import com.dalrobex.ek.android.R;

public class OlciPassportViewBindingImpl extends OlciPassportViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the OlciPassportInfoView, contains the include, and its olci_toolbar binding
        // goes to slot 3. Slots 0 and 1 are found by tag rather than by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"olci_toolbar"},
            new int[] {3},
            new int[] {com.dalrobex.userinterface.R.layout.olci_toolbar});
        // Each id maps to a fixed index into bindings, and the constructor reads the same indices,
        // for example progress from slot 2 and the warning text from slot 17, so the two must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.olci_passenger_passport_toolbar_separator, 4);
        sViewsWithIds.put(R.id.continue_button_container, 5);
        sViewsWithIds.put(R.id.olci_passenger_passport_save_button, 6);
        sViewsWithIds.put(R.id.olci_passport_fields_root_view, 7);
        sViewsWithIds.put(R.id.olci_passenger_passport_number_layout, 8);
        sViewsWithIds.put(R.id.olci_passenger_passport_number_edit_text, 9);
        sViewsWithIds.put(R.id.olci_passport_country_selector, 10);
        sViewsWithIds.put(R.id.passport_type_selector, 11);
        sViewsWithIds.put(R.id.olci_passenger_passport_expiry_date, 12);
        sViewsWithIds.put(R.id.olci_passenger_passport_add_option_layout, 13);
        sViewsWithIds.put(R.id.olci_passenger_passport_add_option_checkbox, 14);
        sViewsWithIds.put(R.id.olci_passenger_passport_add_option_textview, 15);
        sViewsWithIds.put(R.id.olci_passport_warning_message_cardview, 16);
        sViewsWithIds.put(R.id.olci_passport_warning_message, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OlciPassportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one more than the highest slot used, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OlciPassportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves localFieldId 0 for observing the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.dalrobex.newmytrips.common.TextInputLayoutSpinner) bindings[12]
            , (com.dalrobex.userinterface.common.ClearableEditText) bindings[9]
            , (com.dalrobex.userinterface.common.TextInputLayoutNoPadding) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[4]
            , (com.dalrobex.newmytrips.common.TextInputLayoutSpinner) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.dalrobex.userinterface.databinding.OlciToolbarBinding) bindings[3]
            , (com.dalrobex.newmytrips.common.TextInputLayoutSpinner) bindings[11]
            , (com.dalrobex.mytrips.tripdetail.olci.passportInfo.OlciPassportInfoView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that it takes part in this binding's
        // rebinds.
        setContainedBinding(this.olciToolbarId);
        this.passportView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; bit 0 is kept for toolbar changes. The cascade also
                // invalidates the toolbar, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        olciToolbarId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the toolbar still has work to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (olciToolbarId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here: every id and value is accepted, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's observers follow the same lifecycle.
        olciToolbarId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOlciToolbarId((com.dalrobex.userinterface.databinding.OlciToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOlciToolbarId(com.dalrobex.userinterface.databinding.OlciToolbarBinding OlciToolbarId, int fieldId) {
        // Only a whole-object change, BR._all, marks the toolbar dirty; a single-property change
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change made during that run sets
            // them again and the next pass picks it up.
            mDirtyFlags = 0;
        }
        executeBindingsOn(olciToolbarId);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): olciToolbarId
        flag 1 (0x2L): null
    flag mapping end*/
}
