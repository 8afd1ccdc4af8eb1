/*
 * Keeps the voucher product row's text views in step with the product variable through a bit set
 * of dirty flags. The constructor maps the root into a five-slot array, stores each view and calls
 * invalidateAll so the first pass writes every view. setProduct marks 0x1 and requests a rebind.
 * executeBindings then takes the flags and writes miles, quantity and description to the three
 * text views.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SwPurchasedVoucherProductItemBindingImpl extends SwPurchasedVoucherProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the divider, found by its id, in slot 4 of the bindings array handed to the
        // superclass.
        sViewsWithIds.put(R.id.sw_divider_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SwPurchasedVoucherProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwPurchasedVoucherProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 1 is the title, 2 the miles and 3 the quantity, so a
        // change to the layout means re-checking these casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the bound views are cleared once mapBindings has placed them in the array.
        this.mboundView0.setTag(null);
        this.productMiles.setTag(null);
        this.productQuantity.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, the flag that makes the
        // first executeBindings write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock lets a setter and executeBindings work on mDirtyFlags from different threads
        // without losing a flag.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 73 is the same id setProduct reports through notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (73 == variableId) {
            setProduct((com.dalrobex.network.skywards.models.VoucherProduct) variable);
        }
        else if (14 == variableId) {
            setClickListener((com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dalrobex.network.skywards.models.VoucherProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener ClickListener) {
        // Only stores the listener: no dirty flag is set here, and executeBindings never reads it.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a flag set while the views are being
        // written stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.network.skywards.models.VoucherProduct product = mProduct;
        int product_miles = 0;
        java.lang.String product_description = null;
        java.lang.String productQuantityToString = null;
        int product_quantity = 0;

        // Mask 0x5 covers the product flag 0x1 and the initial flag 0x4. For example, after
        // invalidateAll 0x4 & 0x5 = 4, so with a null product the views get miles 0, quantity "0"
        // and a null title.
        if ((dirtyFlags & 0x5L) != 0) {
                if (product != null) {
                    // read product.miles
                    product_miles = product.getMiles();
                    // read product.description
                    product_description = product.getDescription();
                    // read product.quantity
                    product_quantity = product.getQuantity();
                }
                // read String.valueOf(product.quantity)
                productQuantityToString = java.lang.String.valueOf(product_quantity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter.formatMilesNumber(this.productMiles, product_miles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, productQuantityToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, product_description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
