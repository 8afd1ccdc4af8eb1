/*
 * Holds the views of the sw_purchased_voucher_product_item layout as final fields, plus two
 * bindable variables: a voucher product and a product listener. Instances come from the inflate
 * and bind factories. Their shorter overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass the layout id to ViewDataBinding. The setters are
 * abstract, and the getters return the protected fields a subclass writes.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.skywards.models.VoucherProduct;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter;

public abstract class SwPurchasedVoucherProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView productMiles;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final View swDividerLine;

  @Bindable
  protected VoucherProduct mProduct;

  @Bindable
  protected VoucherProductAdapter.ProductListener mClickListener;

  protected SwPurchasedVoucherProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView productMiles, TextView productQuantity, TextView productTitle,
      View swDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productMiles = productMiles;
    this.productQuantity = productQuantity;
    this.productTitle = productTitle;
    this.swDividerLine = swDividerLine;
  }

  public abstract void setProduct(@Nullable VoucherProduct Product);

  @Nullable
  public VoucherProduct getProduct() {
    return mProduct;
  }

  public abstract void setClickListener(
      @Nullable VoucherProductAdapter.ProductListener ClickListener);

  @Nullable
  public VoucherProductAdapter.ProductListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static SwPurchasedVoucherProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPurchasedVoucherProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwPurchasedVoucherProductItemBinding>inflateInternal(inflater, R.layout.sw_purchased_voucher_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwPurchasedVoucherProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwPurchasedVoucherProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup.
    return ViewDataBinding.<SwPurchasedVoucherProductItemBinding>inflateInternal(inflater, R.layout.sw_purchased_voucher_product_item, null, false, component);
  }

  public static SwPurchasedVoucherProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwPurchasedVoucherProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the binding returned by ViewDataBinding.bind for this layout
    // id is cast to this type.
    return (SwPurchasedVoucherProductItemBinding)bind(component, view, R.layout.sw_purchased_voucher_product_item);
  }
}
