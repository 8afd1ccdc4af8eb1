/*
 * Abstract data binding that stores the views of the trip itinerary layout for a concrete subclass
 * to bind. These are the itinerary RecyclerView, an alert card, a message text, a content layout
 * and a loading bar. Its 0 local field count means it observes no fields, and the static inflate
 * builds the binding from fragment_trip_itinerary.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.dalrobex.ek.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.userinterface.widget.AlertCard;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public abstract class TripItineraryBinding extends ViewDataBinding {
  public final AlertCard alertCard;

  public final LinearLayout contentLayout;

  public final TextView messageView;

  public final androidx.recyclerview.widget.RecyclerView itineraryList;

  public final MaterialProgressBar loadingBar;

  protected TripItineraryBinding(Object _bindingComponent, View _root,
      AlertCard alertCard, LinearLayout contentLayout, TextView messageView,
      androidx.recyclerview.widget.RecyclerView itineraryList, MaterialProgressBar loadingBar) {
    super(_bindingComponent, _root, 0);
    this.alertCard = alertCard;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
    this.itineraryList = itineraryList;
    this.loadingBar = loadingBar;
  }

  /**
   * Inflates with the default binding component and returns the view unattached. The caller is
   * responsible for adding it to root, which here only supplies layout parameters.
   */
  public static TripItineraryBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (TripItineraryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_trip_itinerary, root, false, component);
  }
}
