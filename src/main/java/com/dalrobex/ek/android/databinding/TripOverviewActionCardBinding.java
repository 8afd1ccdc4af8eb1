/*
 * Holds direct references to the six views of the n_trip_overview_action_cardview layout: the root
 * CardView, an inner RelativeLayout, an image and three TextViews. No bindable variable is
 * declared, so anything shown in these views must be set through the fields. The static inflate
 * helpers pass that layout id to ViewDataBinding.inflateInternal, and the bind helpers attach to
 * an existing view. The overloads without a component use DataBindingUtil's default component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class TripOverviewActionCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardViewInnerLayout;

  /**
   * The CardView is the layout root, so this is the same view the binding's root refers to.
   */
  @NonNull
  public final CardView tripOverviewActionCardview;

  @NonNull
  public final TextView tripOverviewActionDesc;

  @NonNull
  public final TextView tripOverviewActionDescSub;

  @NonNull
  public final ImageView tripOverviewActionImage;

  @NonNull
  public final TextView tripOverviewActionPaxStatus;

  /**
   * The subclass supplies each view already cast. The parameter order differs from the slot order
   * used to find the views, so both must stay aligned when views are added.
   */
  protected TripOverviewActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardViewInnerLayout, CardView tripOverviewActionCardview,
      TextView tripOverviewActionDesc, TextView tripOverviewActionDescSub,
      ImageView tripOverviewActionImage, TextView tripOverviewActionPaxStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewInnerLayout = cardViewInnerLayout;
    this.tripOverviewActionCardview = tripOverviewActionCardview;
    this.tripOverviewActionDesc = tripOverviewActionDesc;
    this.tripOverviewActionDescSub = tripOverviewActionDescSub;
    this.tripOverviewActionImage = tripOverviewActionImage;
    this.tripOverviewActionPaxStatus = tripOverviewActionPaxStatus;
  }

  @NonNull
  public static TripOverviewActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters; with attachToRoot true, the card is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripOverviewActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripOverviewActionCardBinding>inflateInternal(inflater, R.layout.n_trip_overview_action_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static TripOverviewActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripOverviewActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached, so the caller adds it to a
    // container.
    return ViewDataBinding.<TripOverviewActionCardBinding>inflateInternal(inflater, R.layout.n_trip_overview_action_cardview, null, false, component);
  }

  public static TripOverviewActionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripOverviewActionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from n_trip_overview_action_cardview.
    return (TripOverviewActionCardBinding)bind(component, view, R.layout.n_trip_overview_action_cardview);
  }
}
