/*
 * Holds typed references to the views of a flight card layout, including two CircularImageViews, a
 * constraint Group, a RecyclerView and a toolbar. The subclass passes these views in constructor
 * order. The super call passes 0, so the base observes no fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.userinterface.common.CircularImageView;

public abstract class FlightCardBinding extends ViewDataBinding {

    public final CircularImageView avatar;

    /**
     * A constraint Group, whose visibility setting applies to every view it references.
     */
    public final androidx.constraintlayout.widget.Group statusGroup;

    public final TextView title;

    public final CircularImageView logo;

    public final androidx.recyclerview.widget.RecyclerView recycler;

    public final TextView subtitle;

    public final LinearLayout details;

    public final View divider;

    public final View footer;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameter order must match the subclass call: avatar and logo share a type, so swapping them
     * would compile unnoticed.
     */
    protected FlightCardBinding(Object _bindingComponent, View _root
        , CircularImageView avatar
        , androidx.constraintlayout.widget.Group statusGroup
        , TextView title
        , CircularImageView logo
        , androidx.recyclerview.widget.RecyclerView recycler
        , TextView subtitle
        , LinearLayout details
        , View divider
        , View footer
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.statusGroup = statusGroup;
        this.title = title;
        this.logo = logo;
        this.recycler = recycler;
        this.subtitle = subtitle;
        this.details = details;
        this.divider = divider;
        this.footer = footer;
        this.toolbar = toolbar;
    }

}
