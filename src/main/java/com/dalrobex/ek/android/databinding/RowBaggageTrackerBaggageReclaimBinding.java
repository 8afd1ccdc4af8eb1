/*
 * Exposes the views of the row_baggage_tracker_baggage_reclaim layout and two bindable data
 * values, a BaggageReclaimInfo and a WayFinder, that the layout can read. Callers inflate or bind
 * the row and then supply data through the abstract setters, which a subclass implements. The
 * getters return whatever is held in the protected fields. The view fields are fixed at
 * construction, while the data fields can be replaced and hold null by default.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageReclaimInfo;
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.WayFinder;
import com.dalrobex.widget.WayFinderInfoLayout;

public abstract class RowBaggageTrackerBaggageReclaimBinding extends ViewDataBinding {
  @NonNull
  public final TextView baggageBeltDescription;

  @NonNull
  public final TextView baggageBeltInfo;

  @NonNull
  public final ConstraintLayout baggageReclaimView;

  @NonNull
  public final ConstraintLayout baggageStatusRelclaimLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView tickMark;

  @NonNull
  public final WayFinderInfoLayout tripWayFinderSection;

  @Bindable
  protected BaggageReclaimInfo mBaggageReclaimInfo;

  @Bindable
  protected WayFinder mWayFinder;

  protected RowBaggageTrackerBaggageReclaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView baggageBeltDescription, TextView baggageBeltInfo,
      ConstraintLayout baggageReclaimView, ConstraintLayout baggageStatusRelclaimLayout, View divider,
      ImageView tickMark, WayFinderInfoLayout tripWayFinderSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageBeltDescription = baggageBeltDescription;
    this.baggageBeltInfo = baggageBeltInfo;
    this.baggageReclaimView = baggageReclaimView;
    this.baggageStatusRelclaimLayout = baggageStatusRelclaimLayout;
    this.divider = divider;
    this.tickMark = tickMark;
    this.tripWayFinderSection = tripWayFinderSection;
  }

  /**
   * Null is accepted; the subclass decides how the value reaches the views.
   */
  public abstract void setBaggageReclaimInfo(@Nullable BaggageReclaimInfo baggageReclaimInfo);

  @Nullable
  public BaggageReclaimInfo getBaggageReclaimInfo() {
    return mBaggageReclaimInfo;
  }

  public abstract void setWayFinder(@Nullable WayFinder wayFinder);

  @Nullable
  public WayFinder getWayFinder() {
    return mWayFinder;
  }

  @NonNull
  public static RowBaggageTrackerBaggageReclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot false uses root only to compute the row's layout
    // parameters, which suits list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaggageTrackerBaggageReclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBaggageTrackerBaggageReclaimBinding>inflateInternal(inflater, com.dalrobex.ek.android.R.layout.row_baggage_tracker_baggage_reclaim, root, attachToRoot, component);
  }

  @NonNull
  public static RowBaggageTrackerBaggageReclaimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is left detached and its layout parameters are not computed
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBaggageTrackerBaggageReclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component may be null; the returned binding wraps the root of the new row.
    return ViewDataBinding.<RowBaggageTrackerBaggageReclaimBinding>inflateInternal(inflater, com.dalrobex.ek.android.R.layout.row_baggage_tracker_baggage_reclaim, null, false, component);
  }

  public static RowBaggageTrackerBaggageReclaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBaggageTrackerBaggageReclaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a row built from this layout.
    return (RowBaggageTrackerBaggageReclaimBinding)bind(component, view, com.dalrobex.ek.android.R.layout.row_baggage_tracker_baggage_reclaim);
  }
}
