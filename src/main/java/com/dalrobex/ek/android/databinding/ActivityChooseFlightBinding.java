/*
 * Abstract typed view holder for the choose flight layout, exposing a progress view, a
 * RecyclerView and a Toolbar. Every inflate overload ends in inflateInternal with
 * R.layout.activity_choose_flight, and the bind overloads wrap an inflated view. The
 * component-taking forms are deprecated, and the rest pass DataBindingUtil.getDefaultComponent().
 */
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

public abstract class ActivityChooseFlightBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view type declared in the layout under this id fits.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarChooseFlight;

  /**
   * Subclasses must pass views in exactly this parameter order.
   */
  protected ActivityChooseFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View progress, RecyclerView recyclerView, Toolbar toolbarChooseFlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbarChooseFlight = toolbarChooseFlight;
  }

  @NonNull
  public static ActivityChooseFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityChooseFlightBinding>inflateInternal(inflater, R.layout.activity_choose_flight, null, false, component);
  }

  @NonNull
  public static ActivityChooseFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseFlightBinding>inflateInternal(inflater, R.layout.activity_choose_flight, root, attachToRoot, component);
  }

  public static ActivityChooseFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_choose_flight for the cast to this type to hold.
    return (ActivityChooseFlightBinding)bind(component, view, R.layout.activity_choose_flight);
  }
}
