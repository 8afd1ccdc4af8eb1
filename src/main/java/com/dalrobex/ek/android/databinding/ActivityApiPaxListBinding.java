package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

/**
 * Typed holder for the views of the activity_api_pax_list layout. Each field is
 * final, so a binding always points at the views it was built with.
 */
public abstract class ActivityApiPaxListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView olciSinglepassengerRecyclerview;

  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityApiPaxListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView olciSinglepassengerRecyclerview, View progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.olciSinglepassengerRecyclerview = olciSinglepassengerRecyclerview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityApiPaxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @NonNull
  @Deprecated
  public static ActivityApiPaxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityApiPaxListBinding>inflateInternal(inflater, R.layout.activity_api_pax_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityApiPaxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @NonNull
  @Deprecated
  public static ActivityApiPaxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityApiPaxListBinding>inflateInternal(inflater, R.layout.activity_api_pax_list, null, false, bindingComponent);
  }

  public static ActivityApiPaxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @Deprecated
  public static ActivityApiPaxListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_api_pax_list layout, or the looked-up
    // binding will not be of this type.
    return (ActivityApiPaxListBinding)bind(bindingComponent, view, R.layout.activity_api_pax_list);
  }
}
