/*
 * Declares the binding for the baggage disclaimer row, whose only input is the disclaimer string
 * in mDisclaimer. The static inflate and bind methods pass item_baggage_disclaimer to
 * ViewDataBinding, which creates the concrete binding; callers then give the text to
 * setDisclaimer, whose implementation stores it and schedules a rebind.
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

public abstract class BaggageDisclaimerItemBinding extends ViewDataBinding {

  /**
   * Last string passed to setDisclaimer, null until one is set; getDisclaimer returns it as is.
   */
  @Bindable
  protected String mDisclaimer;

  /**
   * The row exposes no view fields, so only the component, the root and the count of watched
   * observable fields reach the base class.
   */
  protected BaggageDisclaimerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the text and requests a rebind; null is accepted.
   */
  public abstract void setDisclaimer(@Nullable String disclaimer);

  @Nullable
  public String getDisclaimer() {
    return mDisclaimer;
  }

  @NonNull
  public static BaggageDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
    // row is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaggageDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the disclaimer layout and returns the binding created for it, typed
    // to this class.
    return ViewDataBinding.<BaggageDisclaimerItemBinding>inflateInternal(inflater, R.layout.item_baggage_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static BaggageDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have nothing to resolve
    // against until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaggageDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaggageDisclaimerItemBinding>inflateInternal(inflater, R.layout.item_baggage_disclaimer, null, false, component);
  }

  public static BaggageDisclaimerItemBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated item_baggage_disclaimer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static BaggageDisclaimerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (BaggageDisclaimerItemBinding)bind(component, view, R.layout.item_baggage_disclaimer);
  }
}
