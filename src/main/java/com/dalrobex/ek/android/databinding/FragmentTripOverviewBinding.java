/*
 * Exposes the trip overview layout's card list, error card and progress bar, plus static ways to
 * inflate or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * the fixed layout resource, and each bind overload casts what the superclass lookup returns. The
 * overloads without a component take DataBindingUtil's default one and otherwise behave the same.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.AlertCard;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public abstract class FragmentTripOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final AlertCard errorCard;

  @NonNull
  public final MaterialProgressBar progress;

  /**
   * Only stores the three views. _localFieldCount goes to the superclass to size its
   * observed-field table.
   */
  protected FragmentTripOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardList, AlertCard errorCard, MaterialProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.errorCard = errorCard;
    this.progress = progress;
  }

  @NonNull
  public static FragmentTripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripOverviewBinding>inflateInternal(inflater, R.layout.fragment_trip_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentTripOverviewBinding>inflateInternal(inflater, R.layout.fragment_trip_overview, null, false, component);
  }

  public static FragmentTripOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the trip overview
    // layout.
    return (FragmentTripOverviewBinding)bind(component, view, R.layout.fragment_trip_overview);
  }
}
