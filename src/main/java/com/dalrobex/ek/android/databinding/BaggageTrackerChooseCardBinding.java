/*
 * Holds typed references to the views of the baggage_tracker_choose_card layout and offers static
 * ways to create them. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, which calls inflateInternal
 * with the layout id. The bind overloads attach to an already inflated view in the same way. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class BaggageTrackerChooseCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView additionalInfoRecyclerView;

  @NonNull
  public final RecyclerView passengerRecyclerView;

  @NonNull
  public final CardView passengersListCard;

  /**
   * A nested binding for the included flight-section row rather than a plain view; its own views
   * are reached through it.
   */
  @NonNull
  public final RowBaggageTrackerFlightSectionBinding tripInfoLayout;

  @NonNull
  public final CardView tripInfoRootCard;

  /**
   * The fields are final and are set only here, once, from views the subclass resolved.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected BaggageTrackerChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additionalInfoRecyclerView, RecyclerView passengerRecyclerView,
      CardView passengersListCard, RowBaggageTrackerFlightSectionBinding tripInfoLayout,
      CardView tripInfoRootCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoRecyclerView = additionalInfoRecyclerView;
    this.passengerRecyclerView = passengerRecyclerView;
    this.passengersListCard = passengersListCard;
    this.tripInfoLayout = tripInfoLayout;
    this.tripInfoRootCard = tripInfoRootCard;
  }

  @NonNull
  public static BaggageTrackerChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaggageTrackerChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<BaggageTrackerChooseCardBinding>inflateInternal(inflater, R.layout.baggage_tracker_choose_card, root, attachToRoot, component);
  }

  @NonNull
  public static BaggageTrackerChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaggageTrackerChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<BaggageTrackerChooseCardBinding>inflateInternal(inflater, R.layout.baggage_tracker_choose_card, null, false, component);
  }

  @NonNull
  public static BaggageTrackerChooseCardBinding bind(@NonNull View view) {
    // For a view that is already inflated from baggage_tracker_choose_card, for example one from a
    // RecyclerView holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaggageTrackerChooseCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaggageTrackerChooseCardBinding)bind(component, view, R.layout.baggage_tracker_choose_card);
  }
}
