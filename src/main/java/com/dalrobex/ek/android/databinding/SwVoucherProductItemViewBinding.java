/*
 * Holds one voucher product row's views together with the three values the row is bound from: a
 * VoucherProduct, a VoucherProductAdapter.ProductListener and a VoucherCart. Callers hand these
 * over through the abstract setters. The getters only read back the protected fields, so each
 * returns null until something has assigned its field. Every inflate overload lands in
 * ViewDataBinding.inflateInternal with R.layout.sw_voucher_product_item_view, and every bind
 * overload lands in ViewDataBinding.bind with the same id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Typed holder for one voucher product row: the layout's id'd views and its bindable variables, which
 * SwVoucherProductItemViewBindingImpl writes into the views (the app's generated data-binding code, written here
 * because it was not checked in).
 */
public abstract class SwVoucherProductItemViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from the views the concrete class
   * located in the inflated row.
   */
  @NonNull
  public final android.widget.TextView errorMessage;
  @NonNull
  public final android.widget.ImageButton minusButton;
  @NonNull
  public final android.widget.ImageButton plusButton;
  @NonNull
  public final android.widget.TextView productMiles;
  @NonNull
  public final android.widget.TextView productQuantity;
  @NonNull
  public final android.widget.TextView productTitle;
  @NonNull
  public final android.view.View swDividerLine;

  /**
   * getProduct returns this field directly, so the value a caller reads is whatever the concrete
   * setter last stored here.
   */
  @Bindable
  protected com.dalrobex.network.skywards.models.VoucherProduct mProduct;
  @Bindable
  protected com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener mClickListener;
  @Bindable
  protected com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart mCart;

  /**
   * The concrete class must pass views in this parameter order. errorMessage, productMiles,
   * productQuantity and productTitle are all TextViews, so a swapped pair would still compile but
   * would fill the wrong view.
   */
  protected SwVoucherProductItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorMessage,
      android.widget.ImageButton minusButton,
      android.widget.ImageButton plusButton,
      android.widget.TextView productMiles,
      android.widget.TextView productQuantity,
      android.widget.TextView productTitle,
      android.view.View swDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.productMiles = productMiles;
    this.productQuantity = productQuantity;
    this.productTitle = productTitle;
    this.swDividerLine = swDividerLine;
  }

  public abstract void setProduct(@Nullable com.dalrobex.network.skywards.models.VoucherProduct Product);

  @Nullable
  public com.dalrobex.network.skywards.models.VoucherProduct getProduct() {
    return mProduct;
  }

  public abstract void setClickListener(@Nullable com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener ClickListener);

  @Nullable
  public com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherProductAdapter.ProductListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCart(@Nullable com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart Cart);

  @Nullable
  public com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherCart getCart() {
    return mCart;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the row is not added to it.
   */
  @NonNull
  public static SwVoucherProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwVoucherProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwVoucherProductItemViewBinding>inflateInternal(inflater, R.layout.sw_voucher_product_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static SwVoucherProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwVoucherProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwVoucherProductItemViewBinding>inflateInternal(inflater, R.layout.sw_voucher_product_item_view, null, false, component);
  }

  public static SwVoucherProductItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding.bind which binding to build for the view; the cast narrows
   * its base-type result.
   */
  @Deprecated
  public static SwVoucherProductItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwVoucherProductItemViewBinding) bind(component, view, R.layout.sw_voucher_product_item_view);
  }
}
