/*
 * Gives typed access to the three views of the item_baggage_tracker_baggage_basic_info layout: a
 * state indicator and two state text views. Static factories inflate the layout or attach to a
 * view already built from it. The library produces the concrete subclass and fills the fields
 * through the protected constructor, so callers read the fields and never construct an instance
 * themselves.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class ItemBaggageTrackerBaggageBasicInfoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can change only generic properties such as background or
   * visibility unless they cast it.
   */
  @NonNull
  public final View stateIndicator;

  @NonNull
  public final TextView tvStateSubTitle;

  @NonNull
  public final TextView tvStateTitle;

  /**
   * The parameters arrive subtitle first and title second, and each one is stored in the field of
   * the same name.
   */
  protected ItemBaggageTrackerBaggageBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View stateIndicator, TextView tvStateSubTitle, TextView tvStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateIndicator = stateIndicator;
    this.tvStateSubTitle = tvStateSubTitle;
    this.tvStateTitle = tvStateTitle;
  }

  @NonNull
  public static ItemBaggageTrackerBaggageBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless the app
    // installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerBaggageBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root to build the view's layout
    // parameters.
    return ViewDataBinding.<ItemBaggageTrackerBaggageBasicInfoBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_baggage_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaggageTrackerBaggageBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerBaggageBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's top view gets no layout parameters from its layout_ attributes
    // until the caller attaches it.
    return ViewDataBinding.<ItemBaggageTrackerBaggageBasicInfoBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_baggage_basic_info, null, false, component);
  }

  public static ItemBaggageTrackerBaggageBasicInfoBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaggageTrackerBaggageBasicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches only views inflated from item_baggage_tracker_baggage_basic_info.
    return (ItemBaggageTrackerBaggageBasicInfoBinding)bind(component, view, R.layout.item_baggage_tracker_baggage_basic_info);
  }
}
