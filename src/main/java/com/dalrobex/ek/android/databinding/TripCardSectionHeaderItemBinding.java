/*
 * Declares the typed binding for the trip card section header layout. It exposes the
 * actionCardTitle text view and a bindable SectionHeaderListItem whose setter a subclass
 * implements. The static inflate and bind methods resolve R.layout.trip_card_section_header_item
 * through ViewDataBinding, using DataBindingUtil's default component unless a component is
 * supplied.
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
import com.dalrobex.newmytrips.tripdetails.model.SectionHeaderListItem;

public abstract class TripCardSectionHeaderItemBinding extends ViewDataBinding  {



    /**
     * Assigned once in the constructor; because it is final, it refers to the same view for the
     * whole life of the binding.
     */
    public final android.widget.TextView actionCardTitle;


    /**
     * Null until setSectionHeader is called; getSectionHeader returns it unchanged.
     */
    @Bindable
    protected SectionHeaderListItem mSectionHeader;

    protected TripCardSectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionCardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCardTitle = actionCardTitle;
    }
    public abstract void setSectionHeader(@Nullable SectionHeaderListItem SectionHeader);


    @Nullable
    public SectionHeaderListItem getSectionHeader() {
        return mSectionHeader;
    }



    @NonNull
    public static TripCardSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripCardSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false gives a root that belongs to no view group.
        return ViewDataBinding.<TripCardSectionHeaderItemBinding>inflateInternal(inflater, R.layout.trip_card_section_header_item, null, false, component);
    }

    @NonNull
    public static TripCardSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripCardSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent; with false, parent is used only
        // for layout parameters.
        return ViewDataBinding.<TripCardSectionHeaderItemBinding>inflateInternal(inflater, R.layout.trip_card_section_header_item, parent, attachToParent, component);
    }


    public static TripCardSectionHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripCardSectionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view that was inflated from this layout.
        return (TripCardSectionHeaderItemBinding)bind(component, view, R.layout.trip_card_section_header_item);
    }
}
