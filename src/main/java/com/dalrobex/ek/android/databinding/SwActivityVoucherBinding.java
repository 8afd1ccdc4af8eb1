/*
 * Declares the typed view handles and the four bindable variables of the voucher purchase layout,
 * plus static factories that inflate or bind that layout. The subclass supplies the setters, which
 * store into the protected fields that the getters here read, and which mark the affected views
 * for refresh. Callers create an instance with inflate or bind, then set the cart, the loading
 * state, the button-enabled state and the click listener. The views update on the next binding
 * pass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.partnerdetails.voucher.OnClickInterfaceListener;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public abstract class SwActivityVoucherBinding extends ViewDataBinding {

    /**
     * Views arrive already cast by the subclass from its mapped bindings array. The parameter
     * order is the order the subclass casts them in, so the two must change together.
     */
    protected SwActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView milesCurrentBalance
        , TextView milesCurrentBalanceTitle
        , TextView partnerDescription
        , ImageView partnerLogo
        , View swDividerLine
        , MaterialProgressBar swLoadingBar
        , RecyclerView swProductList
        , TextView swPurchaseButton
        , TextView swTermsText
        , SwToolbarBinding swVoucherToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.milesCurrentBalance = milesCurrentBalance;
        this.milesCurrentBalanceTitle = milesCurrentBalanceTitle;
        this.partnerDescription = partnerDescription;
        this.partnerLogo = partnerLogo;
        this.swDividerLine = swDividerLine;
        this.swLoadingBar = swLoadingBar;
        this.swProductList = swProductList;
        this.swPurchaseButton = swPurchaseButton;
        this.swTermsText = swTermsText;
        this.swVoucherToolbar = swVoucherToolbar;
    }
    public final TextView milesCurrentBalance;
    public final TextView milesCurrentBalanceTitle;
    public final TextView partnerDescription;
    public final ImageView partnerLogo;
    public final View swDividerLine;
    public final MaterialProgressBar swLoadingBar;
    public final RecyclerView swProductList;
    public final TextView swPurchaseButton;
    public final TextView swTermsText;
    /**
     * The toolbar comes from an include, so it is a binding object rather than a view, and it
     * alone is marked nullable.
     */
    @Nullable
    public final SwToolbarBinding swVoucherToolbar;
    /**
     * The cart drives the partner description, logo and both miles figures. It is also observed,
     * so its own property changes refresh those views.
     */
    @Bindable
    protected VoucherCart mCart;
    /**
     * Drives the visibility of the loading bar.
     */
    @Bindable
    protected boolean mIsLoading;
    /**
     * Read at tap time to dispatch the terms and purchase clicks; setting it refreshes no view.
     */
    @Bindable
    protected OnClickInterfaceListener mOnClickInterfaceListener;
    /**
     * Drives whether the purchase button is enabled.
     */
    @Bindable
    protected boolean mIsPurchaseButtonEnabled;

    /**
     * The setters are abstract because each one must also set a dirty bit and request a rebind,
     * which the subclass does.
     */
    public abstract void setCart(@Nullable VoucherCart Cart);
    @Nullable
    public VoucherCart getCart() {
        return mCart;
    }
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return mIsLoading;
    }
    public abstract void setOnClickInterfaceListener(@Nullable OnClickInterfaceListener OnClickInterfaceListener);
    @Nullable
    public OnClickInterfaceListener getOnClickInterfaceListener() {
        return mOnClickInterfaceListener;
    }
    public abstract void setIsPurchaseButtonEnabled(boolean IsPurchaseButtonEnabled);
    public boolean getIsPurchaseButtonEnabled() {
        return mIsPurchaseButtonEnabled;
    }
    @NonNull
    public static SwActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SwActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params; the inflated view is
        // not added to it.
        return ViewDataBinding.<SwActivityVoucherBinding>inflateInternal(inflater, R.layout.sw_activity_voucher, root, attachToRoot, component);
    }
    @NonNull
    public static SwActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SwActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SwActivityVoucherBinding>inflateInternal(inflater, R.layout.sw_activity_voucher, null, false, component);
    }
    @NonNull
    public static SwActivityVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SwActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects this layout's binding, which the cast depends on.
        return (SwActivityVoucherBinding)bind(component, view, R.layout.sw_activity_voucher);
    }
}
