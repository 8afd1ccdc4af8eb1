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
 * Typed holder for the views of the activity_baggage_allowance_pax_list layout. Each field is
 * final, so a binding always points at the views it was built with.
 */
public abstract class ActivityBaggageAllowancePaxListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView olciSinglepassengerRecyclerview;

  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass views already found in the inflated tree. _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActivityBaggageAllowancePaxListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView olciSinglepassengerRecyclerview, View progressBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.olciSinglepassengerRecyclerview = olciSinglepassengerRecyclerview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaggageAllowancePaxListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBaggageAllowancePaxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBaggageAllowancePaxListBinding>inflateInternal(inflater, R.layout.activity_baggage_allowance_pax_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaggageAllowancePaxListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBaggageAllowancePaxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ActivityBaggageAllowancePaxListBinding>inflateInternal(inflater, R.layout.activity_baggage_allowance_pax_list, null, false, bindingComponent);
  }

  public static ActivityBaggageAllowancePaxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @Deprecated
  public static ActivityBaggageAllowancePaxListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_baggage_allowance_pax_list layout, or the looked-up
    // binding will not be of this type.
    return (ActivityBaggageAllowancePaxListBinding)bind(bindingComponent, view, R.layout.activity_baggage_allowance_pax_list);
  }
}
