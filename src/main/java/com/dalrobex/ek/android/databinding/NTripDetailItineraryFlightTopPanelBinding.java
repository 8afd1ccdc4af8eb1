package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Views of n_trip_detail_itinerary_flight_top_panel. Unlike the bus and train panel, it has the
 * ImageView tripItineraryFintailIcon in place of a transport type text.
 */
public abstract class NTripDetailItineraryFlightTopPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tripItineraryDepartDate;

    @NonNull
    public final TextView tripItineraryEkNo;

    @NonNull
    public final ImageView tripItineraryFintailIcon;

    @NonNull
    public final TextView tripItineraryFromTo;

    /**
     * Parameters follow alphabetical field order. tripItineraryFintailIcon is the only ImageView,
     * so only the three TextViews can be swapped without a compile error.
     */
    protected NTripDetailItineraryFlightTopPanelBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, TextView tripItineraryDepartDate, TextView tripItineraryEkNo,
                                                        ImageView tripItineraryFintailIcon, TextView tripItineraryFromTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tripItineraryDepartDate = tripItineraryDepartDate;
        this.tripItineraryEkNo = tripItineraryEkNo;
        this.tripItineraryFintailIcon = tripItineraryFintailIcon;
        this.tripItineraryFromTo = tripItineraryFromTo;
    }

    /**
     * A null root is allowed. A non-null root gives layout params, and attachToRoot true also adds
     * the panel as a child.
     */
    public static NTripDetailItineraryFlightTopPanelBinding inflate(@NonNull LayoutInflater inflater,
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
    public static NTripDetailItineraryFlightTopPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NTripDetailItineraryFlightTopPanelBinding>inflateInternal(inflater, R.layout.n_trip_detail_itinerary_flight_top_panel, root, attachToRoot, bindingComponent);
    }

    /**
     * The panel is returned detached, with root layout params unresolved. The caller must add it
     * to a parent.
     */
    public static NTripDetailItineraryFlightTopPanelBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static NTripDetailItineraryFlightTopPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object bindingComponent) {
        return ViewDataBinding.<NTripDetailItineraryFlightTopPanelBinding>inflateInternal(inflater, R.layout.n_trip_detail_itinerary_flight_top_panel, null, false, bindingComponent);
    }

    /**
     * view must be the top view of n_trip_detail_itinerary_flight_top_panel, because the lookup
     * uses that layout id.
     */
    public static NTripDetailItineraryFlightTopPanelBinding bind(@NonNull View view) {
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
    public static NTripDetailItineraryFlightTopPanelBinding bind(@NonNull View view,
                                                                 @Nullable Object bindingComponent) {
        return (NTripDetailItineraryFlightTopPanelBinding)bind(bindingComponent, view, R.layout.n_trip_detail_itinerary_flight_top_panel);
    }
}
