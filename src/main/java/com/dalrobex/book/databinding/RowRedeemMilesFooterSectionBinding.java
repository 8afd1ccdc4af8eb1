/*
 * Gives typed access to the single RedeemMilesFooterView of the row_redeem_miles_footer_section
 * layout, through the usual inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. The forms without a component
 * fill in DataBindingUtil's default component first. bind wraps a view already inflated from this
 * layout.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;
import com.dalrobex.book.widget.RedeemMilesFooterView;

/**
 * Binding for row_redeem_miles_footer_section: the miles footer row; its root is the RedeemMilesFooterView.
 */
public abstract class RowRedeemMilesFooterSectionBinding extends ViewDataBinding {
  @NonNull
  public final RedeemMilesFooterView skywardsMilesSection;

  /**
   * The subclass passes the footer view it located; _localFieldCount goes to ViewDataBinding as
   * is.
   */
  protected RowRedeemMilesFooterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RedeemMilesFooterView skywardsMilesSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skywardsMilesSection = skywardsMilesSection;
  }

  @NonNull
  public static RowRedeemMilesFooterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedeemMilesFooterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRedeemMilesFooterSectionBinding>inflateInternal(inflater, R.layout.row_redeem_miles_footer_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowRedeemMilesFooterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedeemMilesFooterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here are what the one-argument inflate relies on.
    return ViewDataBinding.<RowRedeemMilesFooterSectionBinding>inflateInternal(inflater, R.layout.row_redeem_miles_footer_section, null, false, component);
  }

  public static RowRedeemMilesFooterSectionBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRedeemMilesFooterSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited ViewDataBinding result to this binding type.
    return (RowRedeemMilesFooterSectionBinding)bind(component, view, R.layout.row_redeem_miles_footer_section);
  }
}
