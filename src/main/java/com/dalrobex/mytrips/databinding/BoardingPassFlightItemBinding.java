/*
 * Typed handle for the compact boarding-pass flight card. It keeps final references to the card,
 * its icon and its three text views, plus the single bindable flight that a subclass turns into
 * view content. Instances come from inflate or bind. setFlight is abstract so the implementation
 * can mark the flight stale and request a rebind, while getFlight only returns the last stored
 * value.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel;

public abstract class BoardingPassFlightItemBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and never changes.
   */
  @NonNull
  public final CardView bpFlightCardView;

  @NonNull
  public final TextView bpFlightDate;

  @NonNull
  public final TextView bpFlightFlightNo;

  @NonNull
  public final TextView bpFlightFromTo;

  @NonNull
  public final ImageView bpFlightIcon;

  /**
   * Null until setFlight runs.
   */
  @Bindable
  protected BoardingPassModel.BoardingPassFlight mFlight;

  /**
   * Parameters must arrive in this order; three are TextViews, so a swap would compile but bind
   * the wrong views.
   */
  protected BoardingPassFlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bpFlightCardView, TextView bpFlightDate,
      TextView bpFlightFlightNo, TextView bpFlightFromTo, ImageView bpFlightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpFlightCardView = bpFlightCardView;
    this.bpFlightDate = bpFlightDate;
    this.bpFlightFlightNo = bpFlightFlightNo;
    this.bpFlightFromTo = bpFlightFromTo;
    this.bpFlightIcon = bpFlightIcon;
  }

  public abstract void setFlight(BoardingPassModel.BoardingPassFlight flight);

  public BoardingPassModel.BoardingPassFlight getFlight() {
    return mFlight;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BoardingPassFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component; the three-argument inflate
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static BoardingPassFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoardingPassFlightItemBinding>inflateInternal(inflater, R.layout.boarding_pass_flight_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static BoardingPassFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoardingPassFlightItemBinding>inflateInternal(inflater, R.layout.boarding_pass_flight_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static BoardingPassFlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime returning a binding for this layout's resource id.
   */
  @Deprecated
  public static BoardingPassFlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoardingPassFlightItemBinding)bind(component, view, R.layout.boarding_pass_flight_item);
  }
}
