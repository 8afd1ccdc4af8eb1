/*
 * Abstract binding for one passenger row of the item_boarding_pass_share_choose_flight_passenger
 * layout. It holds a checkbox, a circular avatar and two text views, plus the bindable
 * PassengerInfo variable. Subclasses implement setPassengerInfo to store the value and schedule a
 * rebind, and getPassengerInfo returns the stored field. The short inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the
 * layout id to ViewDataBinding.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel;
import com.dalrobex.userinterface.common.CircularImageView;

public abstract class ItemBoardingPassShareChooseFlightPassengerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBpShareSelect;

  @NonNull
  public final CircularImageView ivBpPaxAvatar;

  @NonNull
  public final TextView tvBpPaxName;

  @NonNull
  public final TextView tvBpStatus;

  /**
   * Written only through setPassengerInfo; null is allowed and leaves the row showing default
   * values.
   */
  @Bindable
  protected ChooseFlightListModel.FlightInfo.PassengerInfo mPassengerInfo;

  /**
   * The four view arguments arrive already cast from the array that mapBindings fills, and are
   * kept as public final fields for direct access.
   */
  protected ItemBoardingPassShareChooseFlightPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbBpShareSelect, CircularImageView ivBpPaxAvatar,
      TextView tvBpPaxName, TextView tvBpStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBpShareSelect = cbBpShareSelect;
    this.ivBpPaxAvatar = ivBpPaxAvatar;
    this.tvBpPaxName = tvBpPaxName;
    this.tvBpStatus = tvBpStatus;
  }

  /**
   * Implementations must both store the value in mPassengerInfo and mark the binding dirty;
   * otherwise the views keep showing the previous passenger.
   */
  public abstract void setPassengerInfo(@Nullable ChooseFlightListModel.FlightInfo.PassengerInfo passengerInfo);

  @Nullable
  public ChooseFlightListModel.FlightInfo.PassengerInfo getPassengerInfo() {
    return mPassengerInfo;
  }

  @NonNull
  public static ItemBoardingPassShareChooseFlightPassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardingPassShareChooseFlightPassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, and root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_boarding_pass_share_choose_flight_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardingPassShareChooseFlightPassengerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardingPassShareChooseFlightPassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_boarding_pass_share_choose_flight_passenger, null, false, component);
  }

  @NonNull
  public static ItemBoardingPassShareChooseFlightPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardingPassShareChooseFlightPassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBoardingPassShareChooseFlightPassengerBinding)bind(component, view, R.layout.item_boarding_pass_share_choose_flight_passenger);
  }
}
