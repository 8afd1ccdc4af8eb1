/*
 * Declares the views and the flightInfo variable for the share flow's choose-flight item layout.
 * Its static inflate and bind methods build an instance through ViewDataBinding for
 * R.layout.item_boarding_pass_share_choose_flight. The concrete subclass supplies setFlightInfo
 * and passes the views found in the layout into this constructor.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel;
import com.dalrobex.userinterface.common.CircularImageView;

public abstract class BoardingPassShareChooseFlightItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bpNotAvailableForFlight;

  @NonNull
  public final CardView chooseFlightCardView;

  @NonNull
  public final LinearLayout chooseFlightLayout;

  @NonNull
  public final CircularImageView chooseFlightView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flightInfoContainer;

  @NonNull
  public final RecyclerView paxRecyclerView;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final TextView tripDepartArrivalInfo;

  @NonNull
  public final TextView tripFlightNo;

  /**
   * Written by the subclass's setFlightInfo and read both by getFlightInfo and by the subclass
   * during binding.
   */
  @Bindable
  protected ChooseFlightListModel.FlightInfo mFlightInfo;

  /**
   * The views arrive already cast in a fixed order from the subclass, and _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected BoardingPassShareChooseFlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bpNotAvailableForFlight, CardView chooseFlightCardView,
      LinearLayout chooseFlightLayout, CircularImageView chooseFlightView, View divider,
      FrameLayout flightInfoContainer, RecyclerView paxRecyclerView, TextView tripDate,
      TextView tripDepartArrivalInfo, TextView tripFlightNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpNotAvailableForFlight = bpNotAvailableForFlight;
    this.chooseFlightCardView = chooseFlightCardView;
    this.chooseFlightLayout = chooseFlightLayout;
    this.chooseFlightView = chooseFlightView;
    this.divider = divider;
    this.flightInfoContainer = flightInfoContainer;
    this.paxRecyclerView = paxRecyclerView;
    this.tripDate = tripDate;
    this.tripDepartArrivalInfo = tripDepartArrivalInfo;
    this.tripFlightNo = tripFlightNo;
  }

  public abstract void setFlightInfo(@Nullable ChooseFlightListModel.FlightInfo flightInfo);

  @Nullable
  public ChooseFlightListModel.FlightInfo getFlightInfo() {
    return mFlightInfo;
  }

  @NonNull
  public static BoardingPassShareChooseFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassShareChooseFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and, when attachToRoot is true, adds it to
    // root.
    return ViewDataBinding.<BoardingPassShareChooseFlightItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass_share_choose_flight, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingPassShareChooseFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassShareChooseFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<BoardingPassShareChooseFlightItemBinding>inflateInternal(inflater, R.layout.item_boarding_pass_share_choose_flight, null, false, component);
  }

  public static BoardingPassShareChooseFlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardingPassShareChooseFlightItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the choose-flight item layout, since the result is
    // cast to this binding type.
    return (BoardingPassShareChooseFlightItemBinding)bind(component, view, R.layout.item_boarding_pass_share_choose_flight);
  }
}
