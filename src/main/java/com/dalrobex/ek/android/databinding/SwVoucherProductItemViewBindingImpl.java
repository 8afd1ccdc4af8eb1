/*
 * Binds one voucher product row. A VoucherProduct sets the title, miles, quantity and error texts
 * and decides whether the plus button is enabled, while the minus and plus buttons pass clicks to
 * a ProductListener along with the current VoucherCart. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and
 * writes only the views whose inputs changed. The cart is observed through local field 0, but no
 * view reads it; it is only handed over when a button is clicked. Clicks reach
 * _internalCallbackOnClick through two listener objects that carry source ids 1 and 2.
 */
package com.dalrobex.ek.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class SwVoucherProductItemViewBindingImpl extends SwVoucherProductItemViewBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding expression, so it is found by id and placed at index 7 of the
        // eight-slot bindings array; the other seven views are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_divider_line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;

    public SwVoucherProductItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 8 views from the root, and the private constructor casts
        // them into the typed fields; the count must reach index 7 so the divider has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SwVoucherProductItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the single slot used for the
        // cart in setCart.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.errorMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        this.productMiles.setTag(null);
        this.productQuantity.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback34) belongs to the minus button and id 2 (mCallback35) to the plus
        // button; _internalCallbackOnClick switches on these ids.
        mCallback35 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing into them: 0x8 alone is enough, because
                // every branch in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x8L;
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
        // Sends each variable id to its typed setter; an unknown id returns false, meaning this
        // layout does not declare that variable.
        if (73 == variableId) {
            setProduct((com.dalrobex.network.skywards.models.VoucherProduct) variable);
        }
        else if (14 == variableId) {
            setClickListener((com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener) variable);
        }
        else if (12 == variableId) {
            setCart((com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.dalrobex.network.skywards.models.VoucherProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so a new product makes the next pass read all
            // product fields again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x4; mClickListener is read when a button is
            // clicked, so a new listener takes effect without rebinding any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setCart(@Nullable com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart Cart) {
        // Registers the cart as observable local field 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Cart);
        this.mCart = Cart;
        synchronized(this) {
            // No executeBindings mask includes bit 0x1 either, so a cart change schedules a rebind
            // pass that updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCart((com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCart(com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart Cart, int fieldId) {
        // Only fieldId 0, the id for a whole-object change, marks the cart dirty and returns true;
        // a change reported for a specific property returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productErrorMessageIsEmptyProductQuantityPlusButtonEnabled1_2 = false;
        com.dalrobex.network.skywards.models.VoucherProduct product = mProduct;
        com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener clickListener = mClickListener;
        java.lang.String productErrorMessage = null;
        com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart cart = mCart;
        int productMiles = 0;
        java.lang.String productDescription = null;
        java.lang.String productQuantityProductQuantityInt = null;
        int productQuantity = 0;

        // 0xa combines product (0x2) with full invalidation (0x8). With a null product the
        // defaults stay: miles 0, null texts, quantity "0", and the plus button enabled, because
        // an empty error counts as no error.
        if ((dirtyFlags & 0xaL) != 0) {



                if (product != null) {
                    // read product.miles
                    productMiles = product.getMiles();
                    // read product.errorMessage
                    productErrorMessage = product.getErrorMessage();
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                }


                // read TextUtils.isEmpty(product.errorMessage)
                productErrorMessageIsEmptyProductQuantityPlusButtonEnabled1_2 = android.text.TextUtils.isEmpty(productErrorMessage);


                // read String.valueOf(product.quantity)
                productQuantityProductQuantityInt = java.lang.String.valueOf(productQuantity);
        }
        // Uses the same mask as above, so views are written only with values read just now.
        // Example: quantity 3 with no error shows "3" and enables the plus button, while an error
        // message of "Limit reached" disables it.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, productErrorMessage);
            com.dalrobex.skywards.ui.helpers.BindingHelpers.textVisibility(this.errorMessage, productErrorMessage);
            this.plusButton.setEnabled(productErrorMessageIsEmptyProductQuantityPlusButtonEnabled1_2);
            // The plus button's listener is set again on every product pass, and its clickable
            // state follows the same flag as enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.plusButton, mCallback35, productErrorMessageIsEmptyProductQuantityPlusButtonEnabled1_2);
            com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter.formatMilesNumber(this.productMiles, productMiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, productQuantityProductQuantityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, productDescription);
        }
        // No code here disables the minus button; its listener is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.minusButton.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the fields at click time, so they see the latest product, cart and
        // listener. A null listener means the click is ignored, while a null product or cart is
        // passed on as it is.
        switch(sourceId) {
            case 1: {
                // product
                com.dalrobex.network.skywards.models.VoucherProduct product = mProduct;
                // clickListener
                com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener clickListener = mClickListener;
                // cart
                com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart cart = mCart;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onDecrement(cart, product);
                }
                break;
            }
            case 2: {
                // product
                com.dalrobex.network.skywards.models.VoucherProduct product = mProduct;
                // clickListener
                com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener clickListener = mClickListener;
                // cart
                com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart cart = mCart;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onIncrement(cart, product);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): product
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag mapping end*/
}
