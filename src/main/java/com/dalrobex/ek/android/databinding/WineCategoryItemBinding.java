/*
 * Gives typed access to the ImageView and TextView of the wine_category_item layout, and creates
 * the binding either by inflating that layout or by binding a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those give R.layout.wine_category_item to the ViewDataBinding base
 * class to build the concrete subclass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class WineCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvWineCaetgory;

  @NonNull
  public final TextView tvWineCategory;

  /**
   * A subclass passes in the image and text views it found in the inflated item. Both stay fixed
   * for the binding's life.
   */
  protected WineCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgvWineCaetgory, TextView tvWineCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvWineCaetgory = imgvWineCaetgory;
    this.tvWineCategory = tvWineCategory;
  }

  @NonNull
  public static WineCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the item, and receives the item only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WineCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WineCategoryItemBinding>inflateInternal(inflater, R.layout.wine_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static WineCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WineCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WineCategoryItemBinding>inflateInternal(inflater, R.layout.wine_category_item, null, false, component);
  }

  public static WineCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WineCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a wine_category_item inflation for the layout-id lookup to return
    // this binding type.
    return (WineCategoryItemBinding)bind(component, view, R.layout.wine_category_item);
  }
}
