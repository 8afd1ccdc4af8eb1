/*
 * Abstract binding for a baggage status row. It holds the row's LinearLayout and two TextViews as
 * public final fields, and keeps the status object and color in @Bindable fields that subclasses
 * set. The static inflate and bind methods resolve the row layout resource and build the binding
 * through ViewDataBinding, using the default component when none is passed.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStatuses;

public abstract class RowBaggageTrackerBaggageStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView baggageComment;

    @NonNull
    public final LinearLayout baggageStatusLayout;

    @NonNull
    public final TextView baggageTag;

    /**
     * Read by getStatus. The implementation's setStatus assigns it before scheduling a rebind.
     */
    @Bindable
    protected BaggageStatuses mStatus;

    /**
     * Color int applied to the comment text by the implementation. It is 0 until setStatusColor
     * runs.
     */
    @Bindable
    protected int mStatusColor;

    protected RowBaggageTrackerBaggageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView baggageComment, LinearLayout baggageStatusLayout, TextView baggageTag) {
        // _localFieldCount is passed on to ViewDataBinding; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.baggageComment = baggageComment;
        this.baggageStatusLayout = baggageStatusLayout;
        this.baggageTag = baggageTag;
    }

    public abstract void setStatus(@Nullable BaggageStatuses status);

    @Nullable
    public BaggageStatuses getStatus() {
        return mStatus;
    }

    public abstract void setStatusColor(int statusColor);

    public int getStatusColor() {
        return mStatusColor;
    }

    @NonNull
    public static RowBaggageTrackerBaggageStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated
        // row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RowBaggageTrackerBaggageStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBaggageTrackerBaggageStatusBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_baggage_status, root, attachToRoot, component);
    }

    @NonNull
    public static RowBaggageTrackerBaggageStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RowBaggageTrackerBaggageStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container.
        return ViewDataBinding.<RowBaggageTrackerBaggageStatusBinding>inflateInternal(inflater, R.layout.row_baggage_tracker_baggage_status, null, false, component);
    }

    @NonNull
    public static RowBaggageTrackerBaggageStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static RowBaggageTrackerBaggageStatusBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout. The result of ViewDataBinding.bind is
        // cast to this type.
        return (RowBaggageTrackerBaggageStatusBinding)bind(component, view, R.layout.row_baggage_tracker_baggage_status);
    }
}
