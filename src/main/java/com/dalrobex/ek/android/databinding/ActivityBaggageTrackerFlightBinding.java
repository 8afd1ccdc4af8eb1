package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.InformationCard;

/**
 * Typed holder for activity_baggage_tracker_flight: a scroll view, a section list, an information
 * card, a progress view and a toolbar. None of these is an included binding, so nothing here
 * forwards lifecycle or invalidation.
 */
public abstract class ActivityBaggageTrackerFlightBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView baggageTrackerChooseFlightScrollview;

  @NonNull
  public final RecyclerView baggageTrackerSectionRecyclerView;

  @NonNull
  public final InformationCard infoCard;

  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order must match the order in which subclasses pass the views. A swap of two
   * same-typed arguments would still compile but bind the wrong view.
   */
  protected ActivityBaggageTrackerFlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView baggageTrackerChooseFlightScrollview,
      RecyclerView baggageTrackerSectionRecyclerView, InformationCard infoCard, View progressBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageTrackerChooseFlightScrollview = baggageTrackerChooseFlightScrollview;
    this.baggageTrackerSectionRecyclerView = baggageTrackerSectionRecyclerView;
    this.infoCard = infoCard;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaggageTrackerFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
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
  public static ActivityBaggageTrackerFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given, its layout params are applied to the inflated view. attachToRoot true
    // also adds the view to root.
    return ViewDataBinding.<ActivityBaggageTrackerFlightBinding>inflateInternal(inflater, R.layout.activity_baggage_tracker_flight, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaggageTrackerFlightBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBaggageTrackerFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent here, so the caller has to attach the returned root.
    return ViewDataBinding.<ActivityBaggageTrackerFlightBinding>inflateInternal(inflater, R.layout.activity_baggage_tracker_flight, null, false, bindingComponent);
  }

  public static ActivityBaggageTrackerFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @Deprecated
  public static ActivityBaggageTrackerFlightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only valid for a view inflated from activity_baggage_tracker_flight.
    return (ActivityBaggageTrackerFlightBinding)bind(bindingComponent, view, R.layout.activity_baggage_tracker_flight);
  }
}
