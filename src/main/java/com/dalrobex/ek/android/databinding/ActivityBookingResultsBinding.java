/*
 * Abstract typed view holder for the booking results layout, with six views held in final fields
 * assigned once by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_booking_results, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component supply DataBindingUtil.getDefaultComponent(), while
 * those taking a component are deprecated.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class ActivityBookingResultsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bookFlightViewContainer;

  @NonNull
  public final LinearLayout bookingResultsRoot;

  @NonNull
  public final View hearline;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView toolBarCenterAlignText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass views positionally in this order. Two of the parameters are FrameLayouts, so
   * swapping them would still compile but bind the wrong views.
   */
  protected ActivityBookingResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bookFlightViewContainer, LinearLayout bookingResultsRoot, View hearline,
      FrameLayout rootView, TextView toolBarCenterAlignText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookFlightViewContainer = bookFlightViewContainer;
    this.bookingResultsRoot = bookingResultsRoot;
    this.hearline = hearline;
    this.rootView = rootView;
    this.toolBarCenterAlignText = toolBarCenterAlignText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBookingResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload, which inflates with a null parent and attachToRoot
    // false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingResultsBinding>inflateInternal(inflater, R.layout.activity_booking_results, null, false, component);
  }

  @NonNull
  public static ActivityBookingResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout params without adding
    // the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingResultsBinding>inflateInternal(inflater, R.layout.activity_booking_results, root, attachToRoot, component);
  }

  public static ActivityBookingResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must be the root of activity_booking_results for
    // the cast to match.
    return (ActivityBookingResultsBinding)bind(component, view, R.layout.activity_booking_results);
  }
}
