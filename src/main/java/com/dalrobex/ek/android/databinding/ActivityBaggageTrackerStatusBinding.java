/*
 * Declares typed view handles for the baggage status screen and the static entry points that
 * inflate or bind its layout. Every inflate and bind overload funnels into ViewDataBinding with
 * the activity_baggage_tracker_status resource, passing the default DataBindingUtil component when
 * none is given. A concrete subclass maps the layout's views and passes them to the protected
 * constructor, which stores them in final fields so callers reach each view without a lookup by
 * id.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.widget.BaggageFlightCard;

public abstract class ActivityBaggageTrackerStatusBinding extends ViewDataBinding {
  @NonNull
  public final BaggageFlightCard baggageFlightCard;

  @NonNull
  public final NestedScrollView baggageTrackerStatusScrollview;

  @NonNull
  public final Button floatingButton;

  @NonNull
  public final CardView floatingButtonContainer;

  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView stateCardsHeader;

  @NonNull
  public final RecyclerView stateCardsRecyclerView;

  @NonNull
  public final TextView statusInfoHeader;

  @NonNull
  public final TextView statusInfoMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding; the view arguments follow the same alphabetical order as the fields, so a
   * subclass must pass them in that position order.
   */
  protected ActivityBaggageTrackerStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaggageFlightCard baggageFlightCard,
      NestedScrollView baggageTrackerStatusScrollview, Button floatingButton,
      CardView floatingButtonContainer, View progressBar, TextView stateCardsHeader,
      RecyclerView stateCardsRecyclerView, TextView statusInfoHeader, TextView statusInfoMessage,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageFlightCard = baggageFlightCard;
    this.baggageTrackerStatusScrollview = baggageTrackerStatusScrollview;
    this.floatingButton = floatingButton;
    this.floatingButtonContainer = floatingButtonContainer;
    this.progressBar = progressBar;
    this.stateCardsHeader = stateCardsHeader;
    this.stateCardsRecyclerView = stateCardsRecyclerView;
    this.statusInfoHeader = statusInfoHeader;
    this.statusInfoMessage = statusInfoMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaggageTrackerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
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
  public static ActivityBaggageTrackerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed status layout and returns the binding created for its
    // root, cast to this type.
    return ViewDataBinding.<ActivityBaggageTrackerStatusBinding>inflateInternal(inflater, R.layout.activity_baggage_tracker_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaggageTrackerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so no parent is used and the returned root is not
    // attached; the caller must add it, for example with setContentView.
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
  public static ActivityBaggageTrackerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBaggageTrackerStatusBinding>inflateInternal(inflater, R.layout.activity_baggage_tracker_status, null, false, bindingComponent);
  }

  public static ActivityBaggageTrackerStatusBinding bind(@NonNull View view) {
    // For a view already inflated from activity_baggage_tracker_status, the binding is built over
    // that view's existing children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   * 
   * The type parameter, bindingComponent, is present to satisfy the DataBinding contract.
   */
  @Deprecated
  public static ActivityBaggageTrackerStatusBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding with the status layout id, and the cast assumes the view came from that
    // layout.
    return (ActivityBaggageTrackerStatusBinding)bind(bindingComponent, view, R.layout.activity_baggage_tracker_status);
  }
}
