/*
 * Exposes the two views of the item_baggage_tracker_additional_info layout, a connection-info text
 * and a divider, as public final fields. Static factories either inflate that layout or wrap a
 * view already inflated from it. Each factory delegates to ViewDataBinding, which builds the
 * concrete subclass and passes the found views into the protected constructor.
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

public abstract class ItemBaggageTrackerAdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectionInfo;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches. The two
   * views are stored once and never reassigned.
   */
  protected ItemBaggageTrackerAdditionalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView connectionInfo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionInfo = connectionInfo;
    this.divider = divider;
  }

  @NonNull
  public static ItemBaggageTrackerAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which stays null unless the app
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. Either way the binding is returned, not a view.
    return ViewDataBinding.<ItemBaggageTrackerAdditionalInfoBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaggageTrackerAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's top view are not turned into
    // layout parameters until the caller adds the view somewhere.
    return ViewDataBinding.<ItemBaggageTrackerAdditionalInfoBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_additional_info, null, false, component);
  }

  public static ItemBaggageTrackerAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaggageTrackerAdditionalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library resolves for this layout id; it is meant for views that were
    // inflated from this layout.
    return (ItemBaggageTrackerAdditionalInfoBinding)bind(component, view, R.layout.item_baggage_tracker_additional_info);
  }
}
