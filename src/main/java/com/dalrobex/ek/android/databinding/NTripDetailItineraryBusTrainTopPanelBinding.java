package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Four text views of n_trip_detail_itinerary_bus_train_top_panel, fixed at construction. Three
 * field names match the flight top panel binding, but the two types share no supertype besides
 * ViewDataBinding, so code handling both needs separate branches.
 */
public abstract class NTripDetailItineraryBusTrainTopPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tripItineraryDepartDate;

    @NonNull
    public final TextView tripItineraryEkNo;

    @NonNull
    public final TextView tripItineraryFromTo;

    @NonNull
    public final TextView tripItineraryTransportType;

    /**
     * Views arrive in alphabetical order of field name. All four are TextViews, so a swapped
     * argument compiles and silently fills the wrong field.
     */
    protected NTripDetailItineraryBusTrainTopPanelBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, TextView tripItineraryDepartDate, TextView tripItineraryEkNo,
                                                          TextView tripItineraryFromTo, TextView tripItineraryTransportType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tripItineraryDepartDate = tripItineraryDepartDate;
        this.tripItineraryEkNo = tripItineraryEkNo;
        this.tripItineraryFromTo = tripItineraryFromTo;
        this.tripItineraryTransportType = tripItineraryTransportType;
    }

    /**
     * root may be null. If given, it supplies layout params, and attachToRoot true also adds the
     * panel to it.
     */
    public static NTripDetailItineraryBusTrainTopPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile errors for ViewHolder classes generated from
     * RecyclerView Adapters. It's not meant to be called by developers directly.
     *
     * @param inflater       The LayoutInflater used to inflate the View.
     * @param root           The parent to use as the ViewGroup to inflate the layout.
     * @param attachToRoot   Whether (true) or not (false) to attach the inflated layout to the root.
     * @param bindingComponent The DataBindingComponent (or null). See above.
     */
    @Deprecated
    public static NTripDetailItineraryBusTrainTopPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NTripDetailItineraryBusTrainTopPanelBinding>inflateInternal(inflater, R.layout.n_trip_detail_itinerary_bus_train_top_panel, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the panel's layout params stay unresolved and the caller must attach
     * the returned root.
     */
    public static NTripDetailItineraryBusTrainTopPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile errors for ViewHolder classes generated from
     * RecyclerView Adapters. It's not meant to be called by developers directly.
     *
     * @param inflater       The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent (or null). See above.
     */
    @Deprecated
    public static NTripDetailItineraryBusTrainTopPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<NTripDetailItineraryBusTrainTopPanelBinding>inflateInternal(inflater, R.layout.n_trip_detail_itinerary_bus_train_top_panel, null, false, bindingComponent);
    }

    /**
     * view must be the top view of n_trip_detail_itinerary_bus_train_top_panel, since bind looks
     * the binding up by that layout id.
     */
    public static NTripDetailItineraryBusTrainTopPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile errors for ViewHolder classes generated from
     * RecyclerView Adapters. It's not meant to be called by developers directly.
     *
     * @param view The view elements are children of.
     * @param bindingComponent The DataBindingComponent (or null). See above.
     */
    @Deprecated
    public static NTripDetailItineraryBusTrainTopPanelBinding bind(@NonNull View view,
                                                                   @Nullable Object bindingComponent) {
        return (NTripDetailItineraryBusTrainTopPanelBinding)bind(bindingComponent, view, R.layout.n_trip_detail_itinerary_bus_train_top_panel);
    }
}
