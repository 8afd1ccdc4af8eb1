/*
 * Abstract binding for a flight section row. It exposes a TailFinView and three TextViews as
 * public final fields and declares no bindable variables. The static inflate and bind methods
 * create or attach the binding for the row layout, passing the default component from
 * DataBindingUtil when none is given.
 */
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
import com.dalrobex.mytrips.tripdetail.baggage.details.widget.TailFinView;

public abstract class RowBaggageTrackerFlightSectionBinding extends ViewDataBinding {

    @NonNull
    public final TailFinView tailFinView;

    @NonNull
    public final TextView tripDepartDate;

    @NonNull
    public final TextView tripFlightNumber;

    @NonNull
    public final TextView tripFromToInfo;

    protected RowBaggageTrackerFlightSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TailFinView tailFinView, TextView tripDepartDate, TextView tripFlightNumber,
        TextView tripFromToInfo) {
        // The view references are set once here and, being final, never change for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tailFinView = tailFinView;
        this.tripDepartDate = tripDepartDate;
        this.tripFlightNumber = tripFlightNumber;
        this.tripFromToInfo = tripFromToInfo;
    }

    @NonNull
    public static RowBaggageTrackerFlightSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RowBaggageTrackerFlightSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBaggageTrackerFlightSectionBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_flight_section, root, attachToRoot, component);
    }

    @NonNull
    public static RowBaggageTrackerFlightSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RowBaggageTrackerFlightSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowBaggageTrackerFlightSectionBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_flight_section, null, false, component);
    }

    @NonNull
    public static RowBaggageTrackerFlightSectionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static RowBaggageTrackerFlightSectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast expects the view to come from row_baggage_tracker_flight_section.
        return (RowBaggageTrackerFlightSectionBinding)bind(component, view, R.layout.row_baggage_tracker_flight_section);
    }
}
