/*
 * Gives typed access to the container, parent and progress views of the
 * flight_status_search_results_activity layout. Its static inflate and bind entry points create or
 * wrap that tree and return a subclass that carries those three views.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class FlightStatusSearchResultsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout parent;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View progressBar;

  /**
   * container and parent share the FrameLayout type, so their order in the call decides which
   * field gets which view.
   */
  protected FlightStatusSearchResultsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FrameLayout parent, View progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.parent = parent;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FlightStatusSearchResultsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusSearchResultsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FlightStatusSearchResultsActivityBinding>inflateInternal(inflater, R.layout.flight_status_search_results_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusSearchResultsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusSearchResultsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    return ViewDataBinding.<FlightStatusSearchResultsActivityBinding>inflateInternal(inflater, R.layout.flight_status_search_results_activity, null, false, component);
  }

  public static FlightStatusSearchResultsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusSearchResultsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class; the result is cast to this type.
    return (FlightStatusSearchResultsActivityBinding)bind(component, view, R.layout.flight_status_search_results_activity);
  }
}
