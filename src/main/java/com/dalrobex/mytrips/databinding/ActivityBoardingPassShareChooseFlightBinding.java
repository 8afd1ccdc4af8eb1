/*
 * Holds the choose-flight screen's views and gives callers the binding in one of two ways:
 * inflating the layout, or binding a view already inflated from it. Each no-component overload
 * fetches DataBindingUtil's default component and hands it to the matching deprecated overload.
 * Only those deprecated overloads call into ViewDataBinding with
 * R.layout.activity_boarding_pass_share_choose_flight, so a change of layout id touches three
 * lines. A subclass constructor passes the views in, and the final fields are set once there.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.mytrips.R;

/**
 * Holds the views of activity_boarding_pass_share_choose_flight: the toolbar, the list of flights, the continue button and the progress bar. It has no bindable variables.
 */
public abstract class ActivityBoardingPassShareChooseFlightBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar chooseFlightShareBpToolbar;

  @NonNull
  public final RecyclerView bpShareRecyclerView;

  @NonNull
  public final Button floatingContinueButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subclasses pass the four views already cast to their types. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the Impl subclass passes 0.
   */
  protected ActivityBoardingPassShareChooseFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar chooseFlightShareBpToolbar,
      RecyclerView bpShareRecyclerView,
      Button floatingContinueButton,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseFlightShareBpToolbar = chooseFlightShareBpToolbar;
    this.bpShareRecyclerView = bpShareRecyclerView;
    this.floatingContinueButton = floatingContinueButton;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityBoardingPassShareChooseFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only lends its
    // layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingPassShareChooseFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardingPassShareChooseFlightBinding>inflateInternal(inflater, R.layout.activity_boarding_pass_share_choose_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardingPassShareChooseFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and the caller attaches the root
    // itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingPassShareChooseFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardingPassShareChooseFlightBinding>inflateInternal(inflater, R.layout.activity_boarding_pass_share_choose_flight, null, false, component);
  }

  @NonNull
  public static ActivityBoardingPassShareChooseFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingPassShareChooseFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another type, so view
    // should be a root inflated from this same layout.
    return (ActivityBoardingPassShareChooseFlightBinding)bind(component, view, R.layout.activity_boarding_pass_share_choose_flight);
  }
}
