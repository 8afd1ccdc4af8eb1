/*
 * Declares the binding contract for the item_seat_info2 row layout: public references to its six
 * views and two bindable variables, a passenger seat selection and a CtaHelper, which a concrete
 * subclass sets and binds. Static inflate and bind factories create or attach an instance for that
 * layout. The overloads that take no component pass DataBindingUtil's default component to the
 * variants that take one.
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
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.PassengerSeatSelection;

public abstract class SeatInfoItemBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView infantName;
    @NonNull
    public final android.widget.LinearLayout layoutPassengerInfo;
    @NonNull
    public final android.widget.LinearLayout layoutSeatNumberInfo;
    @NonNull
    public final android.widget.TextView passengerName;
    @NonNull
    public final android.widget.TextView seatNumber;
    @NonNull
    public final android.widget.TextView seatType;

    /**
     * Protected so the implementing subclass can read it while binding; the getter returns
     * whatever was last stored, and null until a setter runs.
     */
    @Bindable
    protected PassengerSeatSelection mPassengerSeatSelection;
    @Bindable
    protected CtaHelper mCtaHelper;

    /**
     * The views arrive already found by the subclass; localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected SeatInfoItemBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView infantName
        , android.widget.LinearLayout layoutPassengerInfo
        , android.widget.LinearLayout layoutSeatNumberInfo
        , android.widget.TextView passengerName
        , android.widget.TextView seatNumber
        , android.widget.TextView seatType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.infantName = infantName;
        this.layoutPassengerInfo = layoutPassengerInfo;
        this.layoutSeatNumberInfo = layoutSeatNumberInfo;
        this.passengerName = passengerName;
        this.seatNumber = seatNumber;
        this.seatType = seatType;
    }

    /**
     * Abstract so the concrete binding decides whether setting this value marks anything dirty or
     * schedules a rebind.
     */
    public abstract void setPassengerSeatSelection(@Nullable PassengerSeatSelection passengerSeatSelection);
    @Nullable
    public PassengerSeatSelection getPassengerSeatSelection() {
        return mPassengerSeatSelection;
    }

    public abstract void setCtaHelper(@Nullable CtaHelper ctaHelper);
    @Nullable
    public CtaHelper getCtaHelper() {
        return mCtaHelper;
    }

    @NonNull
    public static SeatInfoItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated row is added to root, as
        // with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SeatInfoItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so it relies on item_seat_info2 yielding a
        // SeatInfoItemBinding2.
        return (SeatInfoItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_seat_info2, root, attachToRoot, component);
    }
    @NonNull
    public static SeatInfoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SeatInfoItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and gets no layout
        // params from a parent.
        return (SeatInfoItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_seat_info2, null, false, component);
    }
    public static SeatInfoItemBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeatInfoItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes that view was inflated from
        // item_seat_info2.
        return (SeatInfoItemBinding2)bind(component, view, R.layout.item_seat_info2);
    }
}
