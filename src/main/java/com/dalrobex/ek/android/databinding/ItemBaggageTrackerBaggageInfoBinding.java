/*
 * Holds the chevron image, description text and divider of the item_baggage_tracker_baggage_info
 * layout as public final fields. Static inflate and bind methods either build that layout or adopt
 * one already on screen. They hand off to ViewDataBinding, which creates the concrete subclass and
 * passes the located views to the protected constructor.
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

/**
 * Callers reach the row's views only through these fields, since the constructor is protected and
 * the class is abstract.
 */
public abstract class ItemBaggageTrackerBaggageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  /**
   * Stores the three views in the order given; the base class receives the component, root and
   * local field count.
   */
  protected ItemBaggageTrackerBaggageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, TextView description, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.description = description;
    this.divider = divider;
  }

  @NonNull
  public static ItemBaggageTrackerBaggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerBaggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is only measured against root's layout parameters;
    // with true, it is added to root as well.
    return ViewDataBinding.<ItemBaggageTrackerBaggageInfoBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_baggage_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaggageTrackerBaggageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaggageTrackerBaggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached view whose top-level layout_ attributes are
    // not applied until it gets a parent.
    return ViewDataBinding.<ItemBaggageTrackerBaggageInfoBinding>inflateInternal(inflater, R.layout.item_baggage_tracker_baggage_info, null, false, component);
  }

  public static ItemBaggageTrackerBaggageInfoBinding bind(@NonNull View view) {
    // Binds to a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaggageTrackerBaggageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for views inflated from item_baggage_tracker_baggage_info; the returned binding is
    // cast to this type.
    return (ItemBaggageTrackerBaggageInfoBinding)bind(component, view, R.layout.item_baggage_tracker_baggage_info);
  }
}
