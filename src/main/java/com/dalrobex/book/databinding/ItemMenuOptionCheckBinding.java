/*
 * Gives typed access to the three views of item_menu_option_check and static ways to inflate or
 * bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the overloads without a component pass DataBindingUtil's default component. The Impl
 * subclass fills the fields from the views it maps.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

/**
 * Binding for item_menu_option_check: an operator row, its name and the mark shown for the selected one.
 */
public abstract class ItemMenuOptionCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  /**
   * The layout's root view; the Impl passes mapping slot 0 here.
   */
  @NonNull
  public final ConstraintLayout menuOption;

  @NonNull
  public final TextView menuOptionText;

  /**
   * Protected so only the Impl builds one; it passes the views in the order shown here, not in
   * slot order.
   */
  protected ItemMenuOptionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron,
      ConstraintLayout menuOption,
      TextView menuOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.menuOption = menuOption;
    this.menuOptionText = menuOptionText;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; root may be null when it is
   * not attached.
   */
  @NonNull
  public static ItemMenuOptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuOptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuOptionCheckBinding>inflateInternal(inflater, R.layout.item_menu_option_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuOptionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuOptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuOptionCheckBinding>inflateInternal(inflater, R.layout.item_menu_option_check, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_menu_option_check, because bind looks it up by
   * this layout id.
   */
  public static ItemMenuOptionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component means no custom binding adapters are used for this binding.
   */
  @Deprecated
  public static ItemMenuOptionCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuOptionCheckBinding)bind(component, view, R.layout.item_menu_option_check);
  }
}
