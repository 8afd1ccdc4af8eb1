/*
 * Declares the typed binding for the trip card item layout. Its root is a TripOverviewCard exposed
 * as card, and it holds a bindable SimpleCardUiModel item whose setter a subclass supplies. The
 * static inflate and bind methods resolve R.layout.trip_card_item through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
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
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.SimpleCardUiModel;

public abstract class TripCardItemBinding extends ViewDataBinding  {



    /**
     * The layout's root view; TripCardItemBindingImpl passes bindings[0] here and writes every
     * item value to it.
     */
    public final com.dalrobex.widget.TripOverviewCard card;


    /**
     * Null until setItem runs; getItem returns it as stored.
     */
    @Bindable
    protected SimpleCardUiModel mItem;

    protected TripCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalrobex.widget.TripOverviewCard card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }
    public abstract void setItem(@Nullable SimpleCardUiModel Item);


    @Nullable
    public SimpleCardUiModel getItem() {
        return mItem;
    }



    @NonNull
    public static TripCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached to any view group.
        return ViewDataBinding.<TripCardItemBinding>inflateInternal(inflater, R.layout.trip_card_item, null, false, component);
    }

    @NonNull
    public static TripCardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripCardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<TripCardItemBinding>inflateInternal(inflater, R.layout.trip_card_item, parent, attachToParent, component);
    }


    public static TripCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view that was inflated from trip_card_item.
        return (TripCardItemBinding)bind(component, view, R.layout.trip_card_item);
    }
}
