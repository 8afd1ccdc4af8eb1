/*
 * Holds the views of the fragment_boarding_pass_multi_flight layout, its RecyclerView and its
 * ConstraintLayout container, in final fields. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.mytrips.R;

public abstract class BoardingPassMultiFlightFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView boardingPassMultiFlightRecyclerView;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * The recycler comes before the container, in alphabetical order of field name, and both are
   * stored without a null check.
   */
  protected BoardingPassMultiFlightFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView boardingPassMultiFlightRecyclerView,
      ConstraintLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingPassMultiFlightRecyclerView = boardingPassMultiFlightRecyclerView;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static BoardingPassMultiFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the inflated root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassMultiFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoardingPassMultiFlightFragmentBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_multi_flight, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingPassMultiFlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassMultiFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoardingPassMultiFlightFragmentBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_multi_flight, null, false, component);
  }

  @NonNull
  public static BoardingPassMultiFlightFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassMultiFlightFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a fragment_boarding_pass_multi_flight layout.
    return (BoardingPassMultiFlightFragmentBinding)bind(component, view, R.layout.fragment_boarding_pass_multi_flight);
  }
}
