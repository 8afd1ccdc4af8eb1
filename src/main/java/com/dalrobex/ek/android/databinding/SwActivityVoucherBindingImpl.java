/*
 * Binds the voucher purchase screen: it maps the inflated views into fields, records which inputs
 * changed in a bitmask, and on each pass pushes only the affected values into the views. Setters
 * store a value, set its bit and request a rebind. The cart is also observed, so its property
 * changes set bits through onFieldChange. executeBindings snapshots and clears the mask, reads the
 * cart once, and runs each view update whose mask overlaps the snapshot. Taps on the terms text
 * and the purchase button reach _internalCallbackOnClick, which reads the current listener and
 * cart at tap time.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.BR;
import com.dalrobex.ek.android.R;

public class SwActivityVoucherBindingImpl extends SwActivityVoucherBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 9 are tagged views, 10 is the toolbar include, and
        // 11 and 12 are the views found by id; mapBindings is given the same count of 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"sw_toolbar"},
            new int[] {10},
            new int[] {com.dalrobex.ek.android.R.layout.sw_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.sw_divider_line, 11);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.sw_product_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public SwActivityVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SwActivityVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the observed cart and 1 for the toolbar, matching the cases in
        // onFieldChange. The casts pick slots in the superclass's parameter order, not in slot
        // order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.dalrobex.ek.android.databinding.SwToolbarBinding) bindings[10]
            );
        // Slots 0, 5 and 6 have no public field and are kept privately: 5 is the purchase-total
        // label and 6 the total-miles value set in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Each bound view's tag from inflation is cleared now that the slot array has been built.
        this.milesCurrentBalance.setTag(null);
        this.milesCurrentBalanceTitle.setTag(null);
        this.partnerDescription.setTag(null);
        this.partnerLogo.setTag(null);
        this.swLoadingBar.setTag(null);
        this.swPurchaseButton.setTag(null);
        this.swTermsText.setTag(null);
        setContainedBinding(this.swVoucherToolbar);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 2);
        // mCallback10 carries source id 2 (purchase button) and this listener carries source id 1
        // (terms text); _internalCallbackOnClick switches on those ids.
        mCallback9 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every update block in executeBindings tests a mask
                // containing 0x40, so a full invalidation refreshes all views and attaches the
                // click listeners.
                mDirtyFlags = 0x40L;
        }
        swVoucherToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending because this binding's executeBindings is what triggers
        // the toolbar's pass.
        if (swVoucherToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged, and
        // unknown ids yield false. The two boolean variables must be passed as non-null values,
        // because the unboxing casts throw on null.
        if (12 == variableId) {
            setCart((com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart) variable);
        }
        else if (47 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (65 == variableId) {
            setOnClickInterfaceListener((com.dalrobex.skywards.ui.partnerdetails.voucher.OnClickInterfaceListener) variable);
        }
        else if (50 == variableId) {
            setIsPurchaseButtonEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCart(@Nullable com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart Cart) {
        // Moves observation from the previous cart to this one under local field 0, so later
        // property changes of the cart arrive in onChangeCart.
        updateRegistration(0, Cart);
        this.mCart = Cart;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read the voucher text, the logo and both miles
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Schedules a pass instead of binding at once, so several setter calls in a row are
        // applied together.
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 reaches only the loading-bar block (mask 0x44).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setOnClickInterfaceListener(@Nullable com.dalrobex.skywards.ui.partnerdetails.voucher.OnClickInterfaceListener OnClickInterfaceListener) {
        this.mOnClickInterfaceListener = OnClickInterfaceListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, because the listener is used only when a
            // tap arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsPurchaseButtonEnabled(boolean IsPurchaseButtonEnabled) {
        this.mIsPurchaseButtonEnabled = IsPurchaseButtonEnabled;
        synchronized(this) {
            // Bit 0x10 reaches only the purchase-button enabled block (mask 0x50).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so it observes LiveData alongside this
        // binding.
        swVoucherToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCart((com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart) object, fieldId);
            case 1 :
                return onChangeSwVoucherToolbar((com.dalrobex.ek.android.databinding.SwToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCart(com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart Cart, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the cart is treated like setting the cart again (bit 0x1).
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 102 sets only bit 0x20, which reaches the 0x61 block: the total miles are
            // re-read while the description, logo and balance (mask 0x41) are left alone.
            case 102: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSwVoucherToolbar(com.dalrobex.ek.android.databinding.SwToolbarBinding SwVoucherToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A whole-object toolbar change is noted in bit 0x2. No update block tests
                        // that bit, and the toolbar is rebound at the end of every pass anyway.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the cart or its voucher is null: zero miles, and null text and
        // logo.
        int cartTotalMiles = 0;
        int cartSkywardsMiles = 0;
        java.lang.String cartVoucherDescription = null;
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart cart = mCart;
        boolean isLoading = mIsLoading;
        com.dalrobex.skywards.ui.partnerdetails.voucher.OnClickInterfaceListener onClickInterfaceListener = mOnClickInterfaceListener;
        com.dalrobex.internal.data.skywards.entity.VoucherDb cartVoucher = null;
        java.lang.String cartVoucherLogo = null;
        boolean isPurchaseButtonEnabled = mIsPurchaseButtonEnabled;
    
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: after setCart the snapshot is 0x1, so this inner block and the outer one
            // both run. After a total-miles change the snapshot is 0x20, so only the totalMiles
            // read below runs.
            if ((dirtyFlags & 0x41L) != 0) {

                if (cart != null) {
                    // read cart.voucher
                    cartVoucher = cart.getVoucher();
                    // read cart.skywardsMiles
                    cartSkywardsMiles = cart.getSkywardsMiles();
                }


                // A cart without a voucher leaves the description and logo null.
                if (cartVoucher != null) {
                    // read cart.voucher.description
                    cartVoucherDescription = cartVoucher.getDescription();
                    // read cart.voucher.logo
                    cartVoucherLogo = cartVoucher.getLogo();
                }
            }

            if (cart != null) {
                // read cart.totalMiles
                cartTotalMiles = cart.getTotalMiles();
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The text and the visibility of the description come from the same string, so a null
            // description reaches both adapters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerDescription, cartVoucherDescription);
            com.dalrobex.skywards.ui.helpers.BindingHelpers.textVisibility(this.partnerDescription, cartVoucherDescription);
            com.dalrobex.base.utils.BindingImageUtils.setImageUrl(this.partnerLogo, cartVoucherLogo);
        }
        // The static texts and the click listeners depend on no variable, so they are set only on
        // a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            // Each string is loaded from the view's own resources, so the values for the current
            // configuration are used.
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.mboundView5, this.mboundView5.getResources().getString(R.string.sw_product_purchase_total));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.milesCurrentBalanceTitle, this.milesCurrentBalanceTitle.getResources().getString(R.string.sw_voucher_mile_balance_title));
            this.swPurchaseButton.setOnClickListener(mCallback10);
            this.swTermsText.setOnClickListener(mCallback9);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionHtmlText(this.swTermsText, this.swTermsText.getResources().getString(R.string.sw_voucher_terms_and_conditions));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The balance shows the cart's miles balance, or 0 when there is no cart.
            com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter.formatMilesNumber(this.milesCurrentBalance, cartSkywardsMiles);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The total miles refresh on the cart bit and on the total-miles bit 0x20.
            com.dalrobex.skywards.ui.helpers.SkywardsTridionBindingAdapter.formatMilesNumber(this.mboundView6, cartTotalMiles);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The loading state reaches only this adapter, which sets the bar's visibility from
            // it.
            com.dalrobex.base.utils.BindingUtilsKt.setVisibility(this.swLoadingBar, isLoading);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalrobex.newmytrips.utils.BindingUtils.setEnabled(this.swPurchaseButton, isPurchaseButtonEnabled);
        }
        // The toolbar is rebound on every pass whatever the bits are; it checks its own flags.
        executeBindingsOn(swVoucherToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cart != null
        boolean cartJavaLangObjectNull = false;
        // cart.voucher != null
        boolean cartJavaLangObjectNullcartVoucherNullBoolean_2_inlcartVoucherNullBoolean_2_cartVoucherTermsAndConditionsJavaLangObjectNull = false;
        // onClickInterfaceListener != null
        boolean onClickInterfaceListenerJavaLangObjectNull = false;
        // onClickInterfaceListener != null
        boolean onClickInterfaceListenerJavaLangObjectNotNull_2 = false;
        // cart
        com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart cart = mCart;
        // onClickInterfaceListener
        com.dalrobex.skywards.ui.partnerdetails.voucher.OnClickInterfaceListener onClickInterfaceListener = mOnClickInterfaceListener;
        // cart.voucher.termsAndConditions
        java.lang.String cartVoucherTermsAndConditions = null;
        // cart.voucher
        com.dalrobex.internal.data.skywards.entity.VoucherDb cartVoucher = null;


        // The cart and listener were read at tap time above, so a listener set after the last pass
        // still receives the tap.
        switch(sourceId) {
            // Terms-text tap: it needs a listener, a cart and a voucher, and if any one is missing
            // the tap is ignored. The terms string itself may be null and is passed on as it is.
            case 1: {
                // onClickInterfaceListener != null
                onClickInterfaceListenerJavaLangObjectNull = (onClickInterfaceListener) != (null);
                if (onClickInterfaceListenerJavaLangObjectNull) {
                    // cart != null
                    cartJavaLangObjectNull = (cart) != (null);
                    if (cartJavaLangObjectNull) {

                        if (cart != null) {
                            // read cart.voucher
                            cartVoucher = cart.getVoucher();
                        }
                        // cart.voucher != null
                        cartJavaLangObjectNullcartVoucherNullBoolean_2_inlcartVoucherNullBoolean_2_cartVoucherTermsAndConditionsJavaLangObjectNull = (cartVoucher) != (null);
                        if (cartJavaLangObjectNullcartVoucherNullBoolean_2_inlcartVoucherNullBoolean_2_cartVoucherTermsAndConditionsJavaLangObjectNull) {


                            // read cart.voucher.termsAndConditions
                            cartVoucherTermsAndConditions = cartVoucher.getTermsAndConditions();


                            onClickInterfaceListener.onTermsAndConditionsClick(cartVoucherTermsAndConditions);
                        }
                    }
                }
                break;
            }
            // Purchase tap: it needs only a listener. The cart is passed even when it is null, so
            // the listener can receive null.
            case 2: {
                // onClickInterfaceListener != null
                onClickInterfaceListenerJavaLangObjectNotNull_2 = (onClickInterfaceListener) != (null);
                if (onClickInterfaceListenerJavaLangObjectNotNull_2) {


                    onClickInterfaceListener.onHandlePurchaseClick(cart);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): swVoucherToolbar
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): onClickInterfaceListener
        flag 4 (0x10L): isPurchaseButtonEnabled
        flag 5 (0x20L): cart.totalMiles
        flag 6 (0x40L): null
    flag mapping end*/
}
