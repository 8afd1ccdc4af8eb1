/*
 * Holds typed references to the views of the baggage_tracker_status_flight_card layout: a trip
 * header with date, route, flight number and a tail-fin view, a passenger area and an expandable
 * section. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins. Those twins call
 * inflateInternal or ViewDataBinding.bind with the layout id. A concrete subclass resolves the
 * views and hands them to the protected constructor, which stores each in a final field.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.details.widget.TailFinView;

public abstract class BaggageTrackerStatusFlightCardBinding extends ViewDataBinding {
  /**
   * These separator and spacer views are bare View instances, typed no more narrowly than View.
   */
  @NonNull
  public final View cardBottomSeparator;

  @NonNull
  public final View cardBottomSpace;

  /**
   * The only named view bound by tag rather than by id in the concrete binding.
   */
  @NonNull
  public final ImageView cardExpandButton;

  /**
   * The container and its inner content are separate fields: the FrameLayout wraps the
   * LinearLayout that holds the expandable rows.
   */
  @NonNull
  public final FrameLayout cardExpandable;

  @NonNull
  public final LinearLayout cardExpandableContent;

  @NonNull
  public final View divider2;

  /**
   * The container for passenger rows.
   */
  @NonNull
  public final LinearLayout passengerItemContent;

  /**
   * A custom view type from the baggage details package rather than a framework widget.
   */
  @NonNull
  public final TailFinView tailFinView;

  @NonNull
  public final TextView tripDepartDate;

  @NonNull
  public final TextView tripFlightNumber;

  @NonNull
  public final TextView tripFromToInfo;

  /**
   * Unlike the choose card's tripInfoLayout, this is a plain ConstraintLayout and not a nested
   * binding.
   */
  @NonNull
  public final ConstraintLayout tripInfoLayout;

  /**
   * Parameter order here follows field name order, not layout order. A subclass passing views in
   * the wrong order would only fail when a cast or use reaches a mismatched type.
   */
  protected BaggageTrackerStatusFlightCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardBottomSeparator, View cardBottomSpace,
      ImageView cardExpandButton, FrameLayout cardExpandable, LinearLayout cardExpandableContent,
      View divider2, LinearLayout passengerItemContent, TailFinView tailFinView,
      TextView tripDepartDate, TextView tripFlightNumber, TextView tripFromToInfo,
      ConstraintLayout tripInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottomSeparator = cardBottomSeparator;
    this.cardBottomSpace = cardBottomSpace;
    this.cardExpandButton = cardExpandButton;
    this.cardExpandable = cardExpandable;
    this.cardExpandableContent = cardExpandableContent;
    this.divider2 = divider2;
    this.passengerItemContent = passengerItemContent;
    this.tailFinView = tailFinView;
    this.tripDepartDate = tripDepartDate;
    this.tripFlightNumber = tripFlightNumber;
    this.tripFromToInfo = tripFromToInfo;
    this.tripInfoLayout = tripInfoLayout;
  }

  @NonNull
  public static BaggageTrackerStatusFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaggageTrackerStatusFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<BaggageTrackerStatusFlightCardBinding>inflateInternal(inflater, R.layout.baggage_tracker_status_flight_card, root, attachToRoot, component);
  }

  @NonNull
  public static BaggageTrackerStatusFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaggageTrackerStatusFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<BaggageTrackerStatusFlightCardBinding>inflateInternal(inflater, R.layout.baggage_tracker_status_flight_card, null, false, component);
  }

  @NonNull
  public static BaggageTrackerStatusFlightCardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaggageTrackerStatusFlightCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaggageTrackerStatusFlightCardBinding)bind(component, view, R.layout.baggage_tracker_status_flight_card);
  }
}
