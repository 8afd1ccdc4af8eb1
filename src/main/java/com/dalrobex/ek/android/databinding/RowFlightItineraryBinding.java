/*
 * Declares the bindable state of a flight itinerary row: one TripLegCard view and four nullable
 * inputs (a Leg, a WayFinder, a way-finder enabled flag and a TranslationProvider). The setters
 * for these inputs are abstract. Every static inflate and bind factory resolves to the
 * row_flight_itinerary layout, and the non-deprecated overloads pass DataBindingUtil's default
 * component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.Leg;
import com.dalrobex.network.services.mytrips.servermodel.WayFinder;
import com.dalrobex.widget.TripLegCard;

public abstract class RowFlightItineraryBinding extends ViewDataBinding {
  /**
   * The card view into which the concrete binding writes all four inputs.
   */
  @NonNull
  public final TripLegCard tripLegCard;

  @Bindable
  protected Boolean mIsWayFinderEnabled;

  @Bindable
  protected Leg mLeg;

  @Bindable
  protected TranslationProvider mTranslationProvider;

  @Bindable
  protected WayFinder mWayFinder;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the card reference is stored
   * before any binding can run.
   */
  protected RowFlightItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TripLegCard tripLegCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripLegCard = tripLegCard;
  }

  /**
   * The concrete setter stores the value, marks it dirty and requests a rebind; the getter returns
   * whatever was last set, including null.
   */
  public abstract void setIsWayFinderEnabled(@Nullable Boolean isWayFinderEnabled);

  public Boolean getIsWayFinderEnabled() {
    return mIsWayFinderEnabled;
  }

  public abstract void setLeg(@Nullable Leg leg);

  @Nullable
  public Leg getLeg() {
    return mLeg;
  }

  public abstract void setTranslationProvider(@Nullable TranslationProvider translationProvider);

  public TranslationProvider getTranslationProvider() {
    return mTranslationProvider;
  }

  public abstract void setWayFinder(@Nullable WayFinder wayFinder);

  @Nullable
  public WayFinder getWayFinder() {
    return mWayFinder;
  }

  @NonNull
  public static RowFlightItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFlightItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFlightItineraryBinding>inflateInternal(inflater, R.layout.row_flight_itinerary, root, attachToRoot, component);
  }

  @NonNull
  public static RowFlightItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFlightItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row itself.
    return ViewDataBinding.<RowFlightItineraryBinding>inflateInternal(inflater, R.layout.row_flight_itinerary, null, false, component);
  }

  public static RowFlightItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFlightItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against row_flight_itinerary and casts the result to this
    // type.
    return (RowFlightItineraryBinding)bind(component, view, R.layout.row_flight_itinerary);
  }
}
