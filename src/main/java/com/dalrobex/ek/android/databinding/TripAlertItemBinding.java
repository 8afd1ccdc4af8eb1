/*
 * Declares the typed binding for the trip alert item layout. It holds the bindable Alert and
 * OnAlertClickedListener, leaves their setters to a subclass, and offers static inflate and bind
 * entry points that all reach ViewDataBinding with R.layout.trip_alert_item.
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

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.Alert;
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener;

public abstract class TripAlertItemBinding extends ViewDataBinding  {




    /**
     * Set only through the subclass setters; the getters return whatever was last stored, which is
     * null until then.
     */
    @Bindable
    protected Alert mAlert;
    @Bindable
    protected OnAlertClickedListener mOnAlertClickedListener;

    protected TripAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAlert(@Nullable Alert Alert);
    public abstract void setOnAlertClickedListener(@Nullable OnAlertClickedListener onAlertClickedListener);


    @Nullable
    public Alert getAlert() {
        return mAlert;
    }

    @Nullable
    public OnAlertClickedListener getOnAlertClickedListener() {
        return mOnAlertClickedListener;
    }



    /**
     * The overloads without a component use DataBindingUtil's default component, while the
     * deprecated ones take it as an argument.
     */
    @NonNull
    public static TripAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripAlertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false inflates a root that is not attached to any view
        // group.
        return ViewDataBinding.<TripAlertItemBinding>inflateInternal(inflater, R.layout.trip_alert_item, null, false, component);
    }

    @NonNull
    public static TripAlertItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripAlertItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<TripAlertItemBinding>inflateInternal(inflater, R.layout.trip_alert_item, parent, attachToParent, component);
    }


    /**
     * Wraps a view that was already inflated from trip_alert_item and casts the result to this
     * type.
     */
    public static TripAlertItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripAlertItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TripAlertItemBinding)bind(component, view, R.layout.trip_alert_item);
    }
}
