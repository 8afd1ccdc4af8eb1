package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Shared type for n_flight_status_ititnerary_info. Both subclasses fill every field here, so
 * callers can rely on all thirteen views whichever variant built the binding.
 */
public abstract class NFlightStatusItitneraryInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView flightStatusReroutedArrCode;

    @NonNull
    public final TextView flightStatusReroutedDepCode;

    @NonNull
    public final LinearLayout flightStatusReroutedInfoLayout;

    @NonNull
    public final TextView tripItineraryArrivedCode;

    @NonNull
    public final TextView tripItineraryArrivedTerminal;

    @NonNull
    public final TextView tripItineraryArrivedTime;

    @NonNull
    public final TextView tripItineraryDepartCode;

    @NonNull
    public final TextView tripItineraryDepartTerminal;

    @NonNull
    public final TextView tripItineraryDepartTime;

    @NonNull
    public final TextView tripItineraryDuration;

    @NonNull
    public final ImageView tripItinerarySegmentIcon;

    @NonNull
    public final LinearLayout tripItineraryStopsLine;

    @NonNull
    public final TextView tripItineraryStopsNumber;

    /**
     * Parameters come in alphabetical order of field name, not layout order. Eleven of them are
     * TextViews, so a swapped argument still compiles and silently fills the wrong field.
     */
    protected NFlightStatusItitneraryInfoBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, TextView flightStatusReroutedArrCode, TextView flightStatusReroutedDepCode,
                                                 LinearLayout flightStatusReroutedInfoLayout, TextView tripItineraryArrivedCode,
                                                 TextView tripItineraryArrivedTerminal, TextView tripItineraryArrivedTime,
                                                 TextView tripItineraryDepartCode, TextView tripItineraryDepartTerminal,
                                                 TextView tripItineraryDepartTime, TextView tripItineraryDuration,
                                                 ImageView tripItinerarySegmentIcon, LinearLayout tripItineraryStopsLine,
                                                 TextView tripItineraryStopsNumber) {
        // Both subclasses pass zero here, as this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flightStatusReroutedArrCode = flightStatusReroutedArrCode;
        this.flightStatusReroutedDepCode = flightStatusReroutedDepCode;
        this.flightStatusReroutedInfoLayout = flightStatusReroutedInfoLayout;
        this.tripItineraryArrivedCode = tripItineraryArrivedCode;
        this.tripItineraryArrivedTerminal = tripItineraryArrivedTerminal;
        this.tripItineraryArrivedTime = tripItineraryArrivedTime;
        this.tripItineraryDepartCode = tripItineraryDepartCode;
        this.tripItineraryDepartTerminal = tripItineraryDepartTerminal;
        this.tripItineraryDepartTime = tripItineraryDepartTime;
        this.tripItineraryDuration = tripItineraryDuration;
        this.tripItinerarySegmentIcon = tripItinerarySegmentIcon;
        this.tripItineraryStopsLine = tripItineraryStopsLine;
        this.tripItineraryStopsNumber = tripItineraryStopsNumber;
    }

    /**
     * A null root is allowed. A non-null root gives the inflated view its layout params, and
     * attachToRoot true also adds it as a child.
     */
    public static NFlightStatusItitneraryInfoBinding inflate(@NonNull LayoutInflater inflater,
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
    public static NFlightStatusItitneraryInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NFlightStatusItitneraryInfoBinding>inflateInternal(inflater, R.layout.n_flight_status_ititnerary_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the itinerary view with no parent and with its root layout params unresolved.
     */
    public static NFlightStatusItitneraryInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static NFlightStatusItitneraryInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.<NFlightStatusItitneraryInfoBinding>inflateInternal(inflater, R.layout.n_flight_status_ititnerary_info, null, false, bindingComponent);
    }

    /**
     * view must be the top view of n_flight_status_ititnerary_info for the lookup by layout id to
     * succeed.
     */
    public static NFlightStatusItitneraryInfoBinding bind(@NonNull View view) {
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
    public static NFlightStatusItitneraryInfoBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        return (NFlightStatusItitneraryInfoBinding)bind(bindingComponent, view, R.layout.n_flight_status_ititnerary_info);
    }
}
