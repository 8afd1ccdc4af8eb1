/*
 * Holds typed references to a RecyclerView, a progress view and a toolbar, each assigned once by
 * the constructor. The super call passes 0 observed local fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class PassengerListItemBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView baggageAllowanceDetails;

    public final View progress;

    public final androidx.appcompat.widget.Toolbar toolbar;

    protected PassengerListItemBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView baggageAllowanceDetails
        , android.view.View progress
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, 0);
        this.baggageAllowanceDetails = baggageAllowanceDetails;
        this.progress = progress;
        this.toolbar = toolbar;
    }

}
