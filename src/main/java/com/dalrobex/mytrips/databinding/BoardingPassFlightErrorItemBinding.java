/*
 * Holds typed references to the views of the item_boarding_pass_flight_error layout, along with
 * the bindable variables that fill them. Every static inflate and bind factory passes that one
 * layout id to ViewDataBinding, so the object returned is the binding the data binding library
 * maps to that layout. Getters read the protected m-fields directly. Each setter is abstract, so a
 * concrete subclass decides how a new value is stored and applied to the views.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassWayFinderInfoLayout;

/**
 * Callers hold this abstract type; the view fields are final and are set once, in the constructor.
 */
public abstract class BoardingPassFlightErrorItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView arrivalCity;
    @NonNull
    public final TextView arrivalCode;
    @NonNull
    public final TextView arrivalDate;
    @NonNull
    public final TextView arrivalTime;
    @NonNull
    public final TextView boardingPassSeqLabel;
    @NonNull
    public final TextView boardingPassSeqNo;
    @NonNull
    public final TextView departureCity;
    @NonNull
    public final TextView departureCode;
    @NonNull
    public final TextView departureDate;
    @NonNull
    public final TextView departureTime;
    /**
     * Declared as plain View because only its position and visibility matter here, not any text or
     * image content.
     */
    @NonNull
    public final View endDividerImagePlane;
    @NonNull
    public final TextView errorDescription;
    @NonNull
    public final LinearLayout errorInfoLayout;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView flightNumber;
    @NonNull
    public final ImageView imageError;
    @NonNull
    public final ImageView imagePlane;
    @NonNull
    public final LinearLayout layoutSeqNo;
    @NonNull
    public final View startDividerImagePlane;
    /**
     * Custom layout that receives the way-finder airport code, title, deep link and enabled flag
     * through its own setters.
     */
    @NonNull
    public final BoardingPassWayFinderInfoLayout wayFinderInfoLayout;
    /**
     * Primitive int, so it reads as 0 until a value is stored.
     */
    @Bindable
    protected int mClassColor;
    /**
     * Source of the route, time, flight number and error texts shown in this item.
     */
    @Bindable
    protected BoardingPassModel.BoardingPassFlight mFlight;
    @Bindable
    protected String mWayFinderAirportCode;
    @Bindable
    protected String mWayFinderCtaDeepLink;
    /**
     * Boxed Boolean, so it can be null; the subclass converts it with safeUnbox before passing it
     * on.
     */
    @Bindable
    protected java.lang.Boolean mWayFinderIsEnabled;
    @Bindable
    protected String mWayFinderTitle;
    /**
     * Source of the sequence number and the boarding reference that controls whether the sequence
     * row is shown.
     */
    @Bindable
    protected BoardingPassModel.BoardingPassFlight.BoardingPassPassenger mPassenger;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to; the concrete
     * class passes 0. Each view argument is stored unchanged in its final field, so arguments must
     * arrive in the declared order.
     */
    protected BoardingPassFlightErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView arrivalCity,
         TextView arrivalCode, TextView arrivalDate, TextView arrivalTime,
         TextView boardingPassSeqLabel, TextView boardingPassSeqNo, TextView departureCity,
         TextView departureCode, TextView departureDate, TextView departureTime,
         View endDividerImagePlane, TextView errorDescription, LinearLayout errorInfoLayout, TextView errorMessage,
         TextView flightNumber, ImageView imageError, ImageView imagePlane, LinearLayout layoutSeqNo,
         View startDividerImagePlane, BoardingPassWayFinderInfoLayout wayFinderInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalCity = arrivalCity;
        this.arrivalCode = arrivalCode;
        this.arrivalDate = arrivalDate;
        this.arrivalTime = arrivalTime;
        this.boardingPassSeqLabel = boardingPassSeqLabel;
        this.boardingPassSeqNo = boardingPassSeqNo;
        this.departureCity = departureCity;
        this.departureCode = departureCode;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.endDividerImagePlane = endDividerImagePlane;
        this.errorDescription = errorDescription;
        this.errorInfoLayout = errorInfoLayout;
        this.errorMessage = errorMessage;
        this.flightNumber = flightNumber;
        this.imageError = imageError;
        this.imagePlane = imagePlane;
        this.layoutSeqNo = layoutSeqNo;
        this.startDividerImagePlane = startDividerImagePlane;
        this.wayFinderInfoLayout = wayFinderInfoLayout;
    }

    @NonNull
    public static BoardingPassFlightErrorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static BoardingPassFlightErrorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, root is the parent the view is added to when
        // attachToRoot is true; otherwise root only supplies layout params.
        return ViewDataBinding.<BoardingPassFlightErrorItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass_flight_error, root, attachToRoot, component);
    }

    @NonNull
    public static BoardingPassFlightErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static BoardingPassFlightErrorItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root view gets no layout params until
        // it is added to a container.
        return ViewDataBinding.<BoardingPassFlightErrorItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass_flight_error, null, false, component);
    }

    @NonNull
    public static BoardingPassFlightErrorItemBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static BoardingPassFlightErrorItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view, and the
        // result is cast to this type.
        return (BoardingPassFlightErrorItemBinding)bind(component, view, R.layout.item_boarding_pass_flight_error);
    }

    public int getClassColor() {
        return mClassColor;
    }

    public abstract void setClassColor(int ClassColor);

    /**
     * Returns the last stored flight, or null before any flight is set.
     */
    public BoardingPassModel.BoardingPassFlight getFlight() {
        return mFlight;
    }

    public abstract void setFlight(@Nullable BoardingPassModel.BoardingPassFlight Flight);

    public String getWayFinderAirportCode() {
        return mWayFinderAirportCode;
    }

    public abstract void setWayFinderAirportCode(@Nullable String WayFinderAirportCode);

    public String getWayFinderCtaDeepLink() {
        return mWayFinderCtaDeepLink;
    }

    public abstract void setWayFinderCtaDeepLink(@Nullable String WayFinderCtaDeepLink);

    /**
     * Can return null, since the field is a boxed Boolean.
     */
    public Boolean getWayFinderIsEnabled() {
        return mWayFinderIsEnabled;
    }

    public abstract void setWayFinderIsEnabled(@Nullable Boolean WayFinderIsEnabled);

    public String getWayFinderTitle() {
        return mWayFinderTitle;
    }

    public abstract void setWayFinderTitle(@Nullable String WayFinderTitle);

    /**
     * Returns the last stored passenger, or null if none has been set.
     */
    public BoardingPassModel.BoardingPassFlight.BoardingPassPassenger getPassenger() {
        return mPassenger;
    }

    public abstract void setPassenger(@Nullable BoardingPassModel.BoardingPassFlight.BoardingPassPassenger Passenger);
}
