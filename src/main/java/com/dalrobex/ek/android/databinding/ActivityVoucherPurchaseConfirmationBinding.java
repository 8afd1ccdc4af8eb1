/*
 * Declares view handles for activity_voucher_purchase_confirmation plus two bindable int
 * properties, skywardsMiles and totalSpendMiles, that the layout can read. The toolbar is held as
 * its own SwToolbarBinding, so its inner views are reached through that object and not directly.
 * Static inflate and bind methods resolve the concrete subclass through ViewDataBinding and
 * DataBindingUtil; callers then supply both values through the abstract setters, which that
 * subclass implements, and read them back with the plain getters.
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
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public abstract class ActivityVoucherPurchaseConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView milesCurrentBalance;
    @NonNull
    public final TextView milesCurrentBalanceTitle;
    @NonNull
    public final TextView purchaseTitle;
    @NonNull
    public final ImageView successImage;
    @NonNull
    public final View swDividerLine;
    @NonNull
    public final MaterialProgressBar swLoadingBar;
    @NonNull
    public final RecyclerView swProductList;
    /**
     * Typed as a binding, not a View, because the toolbar comes from an included layout that has
     * its own binding class.
     */
    @NonNull
    public final SwToolbarBinding swPurchaseConfirmationToolbar;
    @Bindable
    protected int mSkywardsMiles;
    /**
     * Same pattern as mSkywardsMiles: read through getTotalSpendMiles and written by the
     * subclass's setTotalSpendMiles.
     */
    @Bindable
    protected int mTotalSpendMiles;

    protected ActivityVoucherPurchaseConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView descriptionText, TextView milesCurrentBalance, TextView milesCurrentBalanceTitle,
            TextView purchaseTitle, ImageView successImage, View swDividerLine, MaterialProgressBar swLoadingBar,
            RecyclerView swProductList, SwToolbarBinding swPurchaseConfirmationToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.milesCurrentBalance = milesCurrentBalance;
        this.milesCurrentBalanceTitle = milesCurrentBalanceTitle;
        this.purchaseTitle = purchaseTitle;
        this.successImage = successImage;
        this.swDividerLine = swDividerLine;
        this.swLoadingBar = swLoadingBar;
        this.swProductList = swProductList;
        this.swPurchaseConfirmationToolbar = swPurchaseConfirmationToolbar;
    }

    /**
     * Passes DataBindingUtil's default component on; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityVoucherPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVoucherPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoucherPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.activity_voucher_purchase_confirmation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to the hierarchy.
     */
    @NonNull
    public static ActivityVoucherPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVoucherPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVoucherPurchaseConfirmationBinding>inflateInternal(inflater, R.layout.activity_voucher_purchase_confirmation, null, false, component);
    }

    /**
     * Expects the root view of activity_voucher_purchase_confirmation; a view that already carries
     * a binding gets that binding back.
     */
    public static ActivityVoucherPurchaseConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoucherPurchaseConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVoucherPurchaseConfirmationBinding)bind(component, view, R.layout.activity_voucher_purchase_confirmation);
    }

    /**
     * Abstract, so the value is stored by the concrete subclass; being an int, it has no null
     * case.
     */
    public abstract void setSkywardsMiles(int skywardsMiles);

    /**
     * Returns the stored field unchanged, with no conversion or default beyond the int's 0.
     */
    public int getSkywardsMiles() {
        return mSkywardsMiles;
    }

    public abstract void setTotalSpendMiles(int totalSpendMiles);

    public int getTotalSpendMiles() {
        return mTotalSpendMiles;
    }
}
