/*
 * Declares the typed handle for the flight card shown in an error state. It holds final references
 * to each view in the inflated card and to the bindable variables that feed them. Callers get an
 * instance through inflate or bind, then push data through the abstract setters. The subclass
 * implements those setters by marking the matching state dirty and scheduling a rebind. The
 * getters only read back the last stored value and never touch the views.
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
 * Instances come from the static inflate and bind factories, which return whatever concrete
 * subclass the data binding runtime maps to this layout; that subclass must implement every
 * abstract setter.
 */
public abstract class BoardingPassFlightErrorMbpDisabledItemBinding extends ViewDataBinding {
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
   * Custom layout that receives the four way-finder values through its own setters rather than
   * having text written into it directly.
   */
  @NonNull
  public final BoardingPassWayFinderInfoLayout wayFinderInfoLayout;

  /**
   * These fields back the layout variables. They hold Java defaults (0 for the color, null
   * otherwise) until a setter runs, and the getters below return them as they are.
   */
  @Bindable
  protected int mClassColor;

  @Bindable
  protected BoardingPassModel.BoardingPassFlight mFlight;

  @Bindable
  protected BoardingPassModel.BoardingPassFlight.BoardingPassPassenger mPassenger;

  @Bindable
  protected String mWayFinderAirportCode;

  @Bindable
  protected String mWayFinderCtaDeepLink;

  /**
   * A boxed Boolean, so it can be null; when applied to the view, null is treated as false.
   */
  @Bindable
  protected Boolean mWayFinderIsEnabled;

  @Bindable
  protected String mWayFinderTitle;

  /**
   * Only stores the views it is given. The subclass must pass them in exactly this parameter
   * order: many share the TextView type, so a swap would compile but bind the wrong views.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected BoardingPassFlightErrorMbpDisabledItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalCity, TextView arrivalCode, TextView arrivalDate,
      TextView arrivalTime, TextView boardingPassSeqLabel, TextView boardingPassSeqNo,
      TextView departureCity, TextView departureCode, TextView departureDate, TextView departureTime,
      View endDividerImagePlane, TextView errorDescription, LinearLayout errorInfoLayout,
      TextView errorMessage, TextView flightNumber, ImageView imageError, ImageView imagePlane,
      LinearLayout layoutSeqNo, View startDividerImagePlane,
      BoardingPassWayFinderInfoLayout wayFinderInfoLayout) {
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

  /**
   * Setting a variable is left to the subclass because it must also record which bindings are
   * stale and request a rebind.
   */
  public abstract void setClassColor(int classColor);

  public int getClassColor() {
    return mClassColor;
  }

  public abstract void setFlight(BoardingPassModel.BoardingPassFlight flight);

  public BoardingPassModel.BoardingPassFlight getFlight() {
    return mFlight;
  }

  public abstract void setPassenger(
      BoardingPassModel.BoardingPassFlight.BoardingPassPassenger passenger);

  public BoardingPassModel.BoardingPassFlight.BoardingPassPassenger getPassenger() {
    return mPassenger;
  }

  public abstract void setWayFinderAirportCode(String wayFinderAirportCode);

  public String getWayFinderAirportCode() {
    return mWayFinderAirportCode;
  }

  public abstract void setWayFinderCtaDeepLink(String wayFinderCtaDeepLink);

  public String getWayFinderCtaDeepLink() {
    return mWayFinderCtaDeepLink;
  }

  public abstract void setWayFinderIsEnabled(Boolean wayFinderIsEnabled);

  public Boolean getWayFinderIsEnabled() {
    return mWayFinderIsEnabled;
  }

  public abstract void setWayFinderTitle(String wayFinderTitle);

  public String getWayFinderTitle() {
    return mWayFinderTitle;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BoardingPassFlightErrorMbpDisabledItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component; the three-argument inflate
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static BoardingPassFlightErrorMbpDisabledItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BoardingPassFlightErrorMbpDisabledItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass_flight_error_mbp_disabled, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static BoardingPassFlightErrorMbpDisabledItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassFlightErrorMbpDisabledItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BoardingPassFlightErrorMbpDisabledItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass_flight_error_mbp_disabled, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static BoardingPassFlightErrorMbpDisabledItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime returning a binding for this layout's resource id.
   */
  @Deprecated
  public static BoardingPassFlightErrorMbpDisabledItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BoardingPassFlightErrorMbpDisabledItemBinding)bind(component, view, R.layout.item_boarding_pass_flight_error_mbp_disabled);
  }
}
