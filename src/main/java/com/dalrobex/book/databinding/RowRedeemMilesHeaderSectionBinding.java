/*
 * Declares the binding type for the miles header row and the static ways to get one. inflate
 * builds the row's views from R.layout.row_redeem_miles_header_section, and bind attaches to views
 * that already exist. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which hand the work to ViewDataBinding.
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
import com.dalrobex.book.widget.RedeemMilesHeaderView;

/**
 * Binding for row_redeem_miles_header_section: the miles header row; its root is the RedeemMilesHeaderView.
 */
public abstract class RowRedeemMilesHeaderSectionBinding extends ViewDataBinding {
  /**
   * The header view that forms the row's root, which the adapter reaches through the binding.
   */
  @NonNull
  public final RedeemMilesHeaderView skywardsMilesSection;

  protected RowRedeemMilesHeaderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RedeemMilesHeaderView skywardsMilesSection) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.skywardsMilesSection = skywardsMilesSection;
  }

  @NonNull
  public static RowRedeemMilesHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedeemMilesHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding picks the concrete binding class for this layout id and builds it around the
    // inflated views.
    return ViewDataBinding.<RowRedeemMilesHeaderSectionBinding>inflateInternal(inflater, R.layout.row_redeem_miles_header_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowRedeemMilesHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedeemMilesHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RowRedeemMilesHeaderSectionBinding>inflateInternal(inflater, R.layout.row_redeem_miles_header_section, null, false, component);
  }

  /**
   * For a view that was inflated from this layout without data binding.
   */
  public static RowRedeemMilesHeaderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRedeemMilesHeaderSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_redeem_miles_header_section.
    return (RowRedeemMilesHeaderSectionBinding)bind(component, view, R.layout.row_redeem_miles_header_section);
  }
}
