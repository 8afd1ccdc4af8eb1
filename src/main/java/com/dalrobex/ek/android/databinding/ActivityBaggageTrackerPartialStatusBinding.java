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

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.InformationCard;

/**
 * Holder for activity_baggage_tracker_partial_status. baggageChooseCard is a binding for an
 * included layout rather than a view, so its views are reached through that binding.
 */
public abstract class ActivityBaggageTrackerPartialStatusBinding extends ViewDataBinding {
  @NonNull
  public final BaggageTrackerChooseCardBinding baggageChooseCard;

  @NonNull
  public final NestedScrollView baggageTrackerPartialStatusScrollview;

  @NonNull
  public final InformationCard infoCard;

  @NonNull
  public final View progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The included card binding arrives ready-made from the subclass. This constructor only stores
   * it, alongside the plain views.
   */
  protected ActivityBaggageTrackerPartialStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaggageTrackerChooseCardBinding baggageChooseCard,
      NestedScrollView baggageTrackerPartialStatusScrollview, InformationCard infoCard, View progressBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageChooseCard = baggageChooseCard;
    this.baggageTrackerPartialStatusScrollview = baggageTrackerPartialStatusScrollview;
    this.infoCard = infoCard;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaggageTrackerPartialStatusBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBaggageTrackerPartialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root, the parent's layout params are applied. attachToRoot true also adds
    // the result to root.
    return ViewDataBinding.<ActivityBaggageTrackerPartialStatusBinding>inflateInternal(inflater, R.layout.activity_baggage_tracker_partial_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaggageTrackerPartialStatusBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBaggageTrackerPartialStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityBaggageTrackerPartialStatusBinding>inflateInternal(inflater, R.layout.activity_baggage_tracker_partial_status, null, false, bindingComponent);
  }

  public static ActivityBaggageTrackerPartialStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @Deprecated
  public static ActivityBaggageTrackerPartialStatusBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_baggage_tracker_partial_status, or the cast fails.
    return (ActivityBaggageTrackerPartialStatusBinding)bind(bindingComponent, view, R.layout.activity_baggage_tracker_partial_status);
  }
}
