/*
 * Exposes the views of the trip itinerary layout, which are an error card, an important-info block
 * with its text, a list and a progress bar, together with static ways to inflate or bind the
 * layout. The inflate overloads all reach ViewDataBinding.inflateInternal with the fixed layout
 * resource, and the bind overloads cast what the superclass lookup returns. The type declares no
 * bindable variables, so callers work on the views directly.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.AlertCard;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public abstract class FragmentTripItineraryBinding extends ViewDataBinding {
  @NonNull
  public final AlertCard errorCard;

  @NonNull
  public final LinearLayout importantInfo;

  @NonNull
  public final TextView importantInfoText;

  @NonNull
  public final RecyclerView itineraryList;

  @NonNull
  public final MaterialProgressBar progress;

  /**
   * Only stores the views. The concrete subclass supplies them from its mapped array in this
   * parameter order.
   */
  protected FragmentTripItineraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertCard errorCard, LinearLayout importantInfo,
      TextView importantInfoText, RecyclerView itineraryList, MaterialProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCard = errorCard;
    this.importantInfo = importantInfo;
    this.importantInfoText = importantInfoText;
    this.itineraryList = itineraryList;
    this.progress = progress;
  }

  @NonNull
  public static FragmentTripItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. When root is null, the attach
    // flag has no effect and the view is returned unattached.
    return ViewDataBinding.<FragmentTripItineraryBinding>inflateInternal(inflater, R.layout.fragment_trip_itinerary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripItineraryBinding>inflateInternal(inflater, R.layout.fragment_trip_itinerary, null, false, component);
  }

  public static FragmentTripItineraryBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component, so both bind paths end in the
    // same superclass lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripItineraryBinding)bind(component, view, R.layout.fragment_trip_itinerary);
  }
}
