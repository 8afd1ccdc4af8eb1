package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

/**
 * Binding for new_tracked_flight_fragment_search_result. emptyView is the nested binding of an
 * included layout, not a plain view, so it has its own lifecycle owner and pending-binding state.
 */
public abstract class NewTrackedFlightFragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FlightStatusEmptyTrackedListViewBinding emptyView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final RecyclerView searchResultsView;

  /**
   * The subclass passes emptyView as an already created binding. _localFieldCount counts it as an
   * observed local field.
   */
  protected NewTrackedFlightFragmentSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlightStatusEmptyTrackedListViewBinding emptyView, TextView errorView,
      RecyclerView searchResultsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.searchResultsView = searchResultsView;
  }

  /**
   * This method receives a LayoutInflater and returns an instance of the binding for the root
   * view. The DataBindingComponent is used for two-way data bindings. Use this method only when a
   * parent is not available
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @return The binding that was inflated
   */
  @NonNull
  public static NewTrackedFlightFragmentSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a LayoutInflater and returns an instance of the binding for the root
   * view. The DataBindingComponent is used for two-way data bindings. Use this method only when a
   * parent is not available
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @param component The bindingComponent that is passed in from the constructor
   * @return The binding that was inflated
   */
  @Deprecated
  @NonNull
  public static NewTrackedFlightFragmentSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, and applies no parent layout params. The included
    // layout's binding is created along with it.
    return ViewDataBinding.<NewTrackedFlightFragmentSearchResultBinding>inflateInternal(inflater, R.layout.new_tracked_flight_fragment_search_result, null, false, component);
  }

  /**
   * This method receives a LayoutInflater and returns an instance of the binding for the root
   * view. The DataBindingComponent is used for two-way data bindings. Use this method only when
   * the binding needs to be attached to a parent, but it should not actually be attached at the
   * time of inflation
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @param root The parent the view will be attached to
   * @param attachToRoot A boolean to signify if the binding should regard the ViewGroup passed
   * in as the binding's parent
   * @return The binding that was inflated
   */
  @NonNull
  public static NewTrackedFlightFragmentSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the single-argument inflate. Only the parent handling differs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a LayoutInflater and returns an instance of the binding for the root
   * view. The DataBindingComponent is used for two-way data bindings. Use this method only when
   * the binding needs to be attached to a parent, but it should not actually be attached at the
   * time of inflation
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @param root The parent the view will be attached to
   * @param attachToRoot A boolean to signify if the binding should regard the ViewGroup passed
   * in as the binding's parent
   * @param component The bindingComponent that is passed in from the constructor
   * @return The binding that was inflated
   */
  @Deprecated
  @NonNull
  public static NewTrackedFlightFragmentSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All parented inflate paths end here with R.layout.new_tracked_flight_fragment_search_result.
    // When root is null, attachToRoot has no effect.
    return ViewDataBinding.<NewTrackedFlightFragmentSearchResultBinding>inflateInternal(inflater, R.layout.new_tracked_flight_fragment_search_result, root, attachToRoot, component);
  }

  /**
   * This method will query a view for an instance of the binding. If no binding is found, null is
   * returned. The DataBindingComponent is used for two-way data bindings
   *
   * @param view The view to search for a binding
   * @return The binding instance or null if it is not found
   */
  @NonNull
  @Nullable
  public static NewTrackedFlightFragmentSearchResultBinding bind(@NonNull View view) {
    // Finds an existing binding on a view that already holds this layout, and never inflates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method will query a view for an instance of the binding. If no binding is found, null is
   * returned. The DataBindingComponent is used for two-way data bindings
   *
   * @param view The view to search for a binding
   * @param component The bindingComponent that is passed in from the constructor
   * @return The binding instance or null if it is not found
   */
  @Deprecated
  @NonNull
  @Nullable
  public static NewTrackedFlightFragmentSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A null lookup result casts to null, so a view without this binding returns null instead of
    // throwing.
    return (NewTrackedFlightFragmentSearchResultBinding)bind(component, view, R.layout.new_tracked_flight_fragment_search_result);
  }
}
