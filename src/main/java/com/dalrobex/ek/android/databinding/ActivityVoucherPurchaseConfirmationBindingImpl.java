/*
 * Maps the views of the voucher purchase confirmation layout into ten slots from the id table. The
 * private constructor hands slots 1 to 8 to the parent as text, image, divider, progress bar and
 * list views. It wraps slot 9, the root of an included toolbar, in a SwToolbarBinding. No
 * expression reads the values of the two mile setters, so the dirty flags only record that a
 * rebind was requested, and executeBindings just clears them.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the activity_voucher_purchase_confirmation layout: maps its views by id, binds the included layouts from their root views, with no
 * expressions of its own.
 */
public class ActivityVoucherPurchaseConfirmationBindingImpl extends ActivityVoucherPurchaseConfirmationBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_text, 1);
        sViewsWithIds.put(R.id.miles_current_balance, 2);
        sViewsWithIds.put(R.id.miles_current_balance_title, 3);
        sViewsWithIds.put(R.id.purchase_title, 4);
        sViewsWithIds.put(R.id.success_image, 5);
        sViewsWithIds.put(R.id.sw_divider_line, 6);
        sViewsWithIds.put(R.id.sw_loading_bar, 7);
        sViewsWithIds.put(R.id.sw_product_list, 8);
        sViewsWithIds.put(R.id.sw_purchase_confirmation_toolbar, 9);
    }

    public ActivityVoucherPurchaseConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0 and the nine ids of the table at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityVoucherPurchaseConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 stays null when mapBindings finds no view with that id, and then the parent
        // receives null instead of a child toolbar binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , bindings[9] == null ? null : SwToolbarBinding.bind((View) bindings[9]));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSkywardsMiles(int skywardsMiles) {
        // Only writes the inherited field. No dirty bit is set, no rebind is requested and
        // executeBindings never reads the value, so calling this changes no view.
        this.mSkywardsMiles = skywardsMiles;
    }

    @Override
    public void setTotalSpendMiles(int totalSpendMiles) {
        this.mTotalSpendMiles = totalSpendMiles;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone stands for a full rebind, and executeBindings resets it to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
