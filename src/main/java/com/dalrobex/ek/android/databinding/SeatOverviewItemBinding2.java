/*
 * Declares the binding contract for the item_seat_overview2 layout. It holds public references to
 * its ten views, among them a RecyclerView, a select Button, a tail-fin ImageView and three
 * itinerary TextViews. It also holds two bindable variables, a FlightSeatsSelection and a
 * CtaHelper, which a concrete subclass sets and binds. Static inflate and bind factories create or
 * attach an instance for that layout, and the overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection;

public abstract class SeatOverviewItemBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seatInfoOverviewLayout;
    @NonNull
    public final android.widget.TextView seatNotAvailable;
    @NonNull
    public final android.widget.Button seatSelectButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView seatsRecyclerView;
    @NonNull
    public final android.widget.ImageView tailFinView;
    @NonNull
    public final android.widget.TextView tripItineraryDepartDate;
    @NonNull
    public final android.widget.TextView tripItineraryEkNo;
    @NonNull
    public final android.widget.TextView tripItineraryFromTo;

    /**
     * Protected so the implementing subclass can read it during binding; the getter returns the
     * last stored value, and null until a setter runs.
     */
    @Bindable
    protected FlightSeatsSelection mFlightSeatsSelection;
    @Bindable
    protected CtaHelper mCtaHelper;

    /**
     * Stores each view argument in its public field in the order the subclass passes them;
     * swapping two arguments of the same type, such as the two dividers or the itinerary
     * TextViews, would still compile but bind the wrong view.
     */
    protected SeatOverviewItemBinding2(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.view.View divider2
        , androidx.constraintlayout.widget.ConstraintLayout seatInfoOverviewLayout
        , android.widget.TextView seatNotAvailable
        , android.widget.Button seatSelectButton
        , androidx.recyclerview.widget.RecyclerView seatsRecyclerView
        , android.widget.ImageView tailFinView
        , android.widget.TextView tripItineraryDepartDate
        , android.widget.TextView tripItineraryEkNo
        , android.widget.TextView tripItineraryFromTo
    ) {
        // The base class is set up first so it can track localFieldCount observable fields before
        // the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.seatInfoOverviewLayout = seatInfoOverviewLayout;
        this.seatNotAvailable = seatNotAvailable;
        this.seatSelectButton = seatSelectButton;
        this.seatsRecyclerView = seatsRecyclerView;
        this.tailFinView = tailFinView;
        this.tripItineraryDepartDate = tripItineraryDepartDate;
        this.tripItineraryEkNo = tripItineraryEkNo;
        this.tripItineraryFromTo = tripItineraryFromTo;
    }

    /**
     * Abstract so the concrete binding decides how setting the flight selection marks the binding
     * dirty.
     */
    public abstract void setFlightSeatsSelection(@Nullable FlightSeatsSelection flightSeatsSelection);
    @Nullable
    public FlightSeatsSelection getFlightSeatsSelection() {
        return mFlightSeatsSelection;
    }

    /**
     * Abstract for the same reason; whether a new helper causes a rebind depends on the subclass.
     */
    public abstract void setCtaHelper(@Nullable CtaHelper ctaHelper);
    @Nullable
    public CtaHelper getCtaHelper() {
        return mCtaHelper;
    }

    @NonNull
    public static SeatOverviewItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated layout is added to root,
        // as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SeatOverviewItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so it relies on item_seat_overview2 yielding a
        // SeatOverviewItemBinding2.
        return (SeatOverviewItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_seat_overview2, root, attachToRoot, component);
    }
    @NonNull
    public static SeatOverviewItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SeatOverviewItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached and gets no layout
        // params from a parent.
        return (SeatOverviewItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_seat_overview2, null, false, component);
    }
    public static SeatOverviewItemBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeatOverviewItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view was inflated from
        // item_seat_overview2.
        return (SeatOverviewItemBinding2)bind(component, view, R.layout.item_seat_overview2);
    }
}
