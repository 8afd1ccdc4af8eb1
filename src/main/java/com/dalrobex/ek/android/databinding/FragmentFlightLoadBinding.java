/*
 * Exposes the views of the fragment_flight_load layout and one bindable Boolean that decides
 * whether premium economy is shown. The views are four cabin title text views, the flight load
 * recycler view and an included header binding. The setter is abstract; its implementation stores
 * the value, marks it dirty and asks for a rebind, and the getter then reads the stored field
 * back. Static inflate and bind methods obtain an instance. Those without a component forward
 * DataBindingUtil's default component to deprecated overloads that work through ViewDataBinding.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public abstract class FragmentFlightLoadBinding extends ViewDataBinding {
  public final TextView cabinClassBusinessTitle;

  public final TextView cabinClassEconomyTitle;

  public final TextView cabinClassFirstTitle;

  public final TextView cabinClassPremiumEconomyTitle;

  public final RecyclerView flightLoadTable;

  /**
   * Binding of the included n_trip_detail_itinerary_flight_top_panel layout, so the header's own
   * views are reached through this object rather than as direct fields.
   */
  public final NTripDetailItineraryFlightTopPanelBinding olciFlightLoadInfoHeader;

  /**
   * Null until a value is set; when bound, null is unboxed as false, which hides the premium
   * economy title.
   */
  @Bindable
  protected Boolean mIsPremiumEconomyAvailable;

  protected FragmentFlightLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cabinClassBusinessTitle, TextView cabinClassEconomyTitle,
      TextView cabinClassFirstTitle, TextView cabinClassPremiumEconomyTitle,
      RecyclerView flightLoadTable,
      NTripDetailItineraryFlightTopPanelBinding olciFlightLoadInfoHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinClassBusinessTitle = cabinClassBusinessTitle;
    this.cabinClassEconomyTitle = cabinClassEconomyTitle;
    this.cabinClassFirstTitle = cabinClassFirstTitle;
    this.cabinClassPremiumEconomyTitle = cabinClassPremiumEconomyTitle;
    this.flightLoadTable = flightLoadTable;
    this.olciFlightLoadInfoHeader = olciFlightLoadInfoHeader;
  }

  /**
   * Implementations must store the value in mIsPremiumEconomyAvailable so that
   * getIsPremiumEconomyAvailable and the next executeBindings pass see it.
   */
  public abstract void setIsPremiumEconomyAvailable(@Nullable Boolean IsPremiumEconomyAvailable);

  @Nullable
  public Boolean getIsPremiumEconomyAvailable() {
    return mIsPremiumEconomyAvailable;
  }

  @NonNull
  public static FragmentFlightLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_flight_load to inflateInternal so the returned binding matches this
    // class.
    return ViewDataBinding.<FragmentFlightLoadBinding>inflateInternal(inflater, R.layout.fragment_flight_load, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, for callers that add the view themselves.
    return ViewDataBinding.<FragmentFlightLoadBinding>inflateInternal(inflater, R.layout.fragment_flight_load, null, false, component);
  }

  public static FragmentFlightLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from fragment_flight_load; otherwise the cast fails.
    return (FragmentFlightLoadBinding)bind(component, view, R.layout.fragment_flight_load);
  }
}
