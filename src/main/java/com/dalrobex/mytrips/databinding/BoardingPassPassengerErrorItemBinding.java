/*
 * Exposes the views of the passenger error boarding pass item layout as final fields, and holds
 * ten bindable values that a concrete subclass pushes into those views. The values are the flight,
 * the passenger, two colours, the tier and class text, and four way finder settings. Callers get
 * an instance from inflate, which creates the layout, or from bind, which attaches to a view
 * already inflated. Both paths end in ViewDataBinding's lookup for
 * R.layout.item_boarding_pass_passenger_error. Values go in through the abstract setters, and the
 * getters return the protected fields as they stand.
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

public abstract class BoardingPassPassengerErrorItemBinding extends ViewDataBinding {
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
  public final ImageView ekLogo;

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
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ImageView imagePlane;

  @NonNull
  public final LinearLayout layoutSeqNo;

  @NonNull
  public final TextView mytripsBoardingPassClassType;

  @NonNull
  public final TextView mytripsBoardingPassPaxName;

  @NonNull
  public final TextView mytripsBoardingPassSkywardsType;

  @NonNull
  public final View startDividerImagePlane;

  @NonNull
  public final BoardingPassWayFinderInfoLayout wayFinderInfoLayout;

  /**
   * A primitive int, so it reads 0 until a setter stores a colour.
   */
  @Bindable
  protected int mClassColor;

  /**
   * The value is null until setFlight runs, and so is every other object-typed value below.
   */
  @Bindable
  protected BoardingPassModel.BoardingPassFlight mFlight;

  @Bindable
  protected BoardingPassModel.BoardingPassFlight.BoardingPassPassenger mPassenger;

  @Bindable
  protected int mTierColor;

  @Bindable
  protected String mTierType;

  @Bindable
  protected String mTravelClass;

  @Bindable
  protected String mWayFinderAirportCode;

  @Bindable
  protected String mWayFinderCtaDeepLink;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mWayFinderIsEnabled;

  @Bindable
  protected String mWayFinderTitle;

  /**
   * Arguments arrive in field order, and each is stored unchanged in the matching final field.
   */
  protected BoardingPassPassengerErrorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalCity, TextView arrivalCode, TextView arrivalDate,
      TextView arrivalTime, TextView boardingPassSeqLabel, TextView boardingPassSeqNo,
      TextView departureCity, TextView departureCode, TextView departureDate,
      TextView departureTime, ImageView ekLogo, View endDividerImagePlane, TextView errorDescription,
      LinearLayout errorInfoLayout, TextView errorMessage, TextView flightNumber,
      LinearLayout headerLayout, ImageView imageError, ImageView imagePlane,
      LinearLayout layoutSeqNo, TextView mytripsBoardingPassClassType,
      TextView mytripsBoardingPassPaxName, TextView mytripsBoardingPassSkywardsType,
      View startDividerImagePlane, BoardingPassWayFinderInfoLayout wayFinderInfoLayout) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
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
    this.ekLogo = ekLogo;
    this.endDividerImagePlane = endDividerImagePlane;
    this.errorDescription = errorDescription;
    this.errorInfoLayout = errorInfoLayout;
    this.errorMessage = errorMessage;
    this.flightNumber = flightNumber;
    this.headerLayout = headerLayout;
    this.imageError = imageError;
    this.imagePlane = imagePlane;
    this.layoutSeqNo = layoutSeqNo;
    this.mytripsBoardingPassClassType = mytripsBoardingPassClassType;
    this.mytripsBoardingPassPaxName = mytripsBoardingPassPaxName;
    this.mytripsBoardingPassSkywardsType = mytripsBoardingPassSkywardsType;
    this.startDividerImagePlane = startDividerImagePlane;
    this.wayFinderInfoLayout = wayFinderInfoLayout;
  }

  /**
   * Each setter is abstract; the subclass stores the value in the matching protected field and
   * marks its binding for refresh.
   */
  public abstract void setClassColor(int classColor);

  public abstract void setFlight(BoardingPassModel.BoardingPassFlight flight);

  public abstract void setPassenger(BoardingPassModel.BoardingPassFlight.BoardingPassPassenger passenger);

  public abstract void setTierColor(int tierColor);

  public abstract void setTierType(String tierType);

  public abstract void setTravelClass(String travelClass);

  public abstract void setWayFinderAirportCode(String wayFinderAirportCode);

  public abstract void setWayFinderCtaDeepLink(String wayFinderCtaDeepLink);

  public abstract void setWayFinderIsEnabled(Boolean wayFinderIsEnabled);

  public abstract void setWayFinderTitle(String wayFinderTitle);

  /**
   * The getters do no work of their own and only return the fields that the setters fill.
   */
  public int getClassColor() {
    return mClassColor;
  }

  public BoardingPassModel.BoardingPassFlight getFlight() {
    return mFlight;
  }

  public BoardingPassModel.BoardingPassFlight.BoardingPassPassenger getPassenger() {
    return mPassenger;
  }

  public int getTierColor() {
    return mTierColor;
  }

  public String getTierType() {
    return mTierType;
  }

  public String getTravelClass() {
    return mTravelClass;
  }

  public String getWayFinderAirportCode() {
    return mWayFinderAirportCode;
  }

  public String getWayFinderCtaDeepLink() {
    return mWayFinderCtaDeepLink;
  }

  /**
   * This can return null, so a caller that unboxes it to a boolean throws a NullPointerException
   * until a value is set.
   */
  public Boolean getWayFinderIsEnabled() {
    return mWayFinderIsEnabled;
  }

  public String getWayFinderTitle() {
    return mWayFinderTitle;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when root is null the view has
   * no parent layout parameters.
   */
  @NonNull
  public static BoardingPassPassengerErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which may be null when none
    // is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object, so any value passes the compiler and is handed straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static BoardingPassPassengerErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding object for it, cast to
    // this type.
    return ViewDataBinding.<BoardingPassPassengerErrorItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass_passenger_error, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the view is inflated with root null and attachToRoot false.
   */
  @NonNull
  public static BoardingPassPassengerErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassPassengerErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<BoardingPassPassengerErrorItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass_passenger_error, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_boarding_pass_passenger_error layout.
   */
  @NonNull
  public static BoardingPassPassengerErrorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassPassengerErrorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for this layout; the layout id is
    // fixed here.
    return (BoardingPassPassengerErrorItemBinding)bind(component, view, R.layout.item_boarding_pass_passenger_error);
  }
}
