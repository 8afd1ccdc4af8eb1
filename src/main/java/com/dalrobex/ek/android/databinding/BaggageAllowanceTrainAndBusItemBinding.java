/*
 * Declares the binding for the train-and-bus baggage allowance row: the five text views of
 * item_baggage_allowance_train_and_bus plus one bindable BaggageAllowanceTrainAndBusItem. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which creates the
 * concrete binding and fills the view fields through this constructor. Callers then hand the model
 * to setBaggageAllowance, whose implementation stores it in mBaggageAllowance and schedules a
 * rebind that copies the model's strings into the views.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public abstract class BaggageAllowanceTrainAndBusItemBinding extends ViewDataBinding {

  /**
   * Each view is assigned once by the constructor from the views found in the inflated layout and
   * is never reassigned; every rebind writes one of the model's strings into it.
   */
  @NonNull
  public final TextView baggageComment;

  @NonNull
  public final TextView segmentType;

  @NonNull
  public final TextView tripItineraryDepartDate;

  @NonNull
  public final TextView tripItineraryFlightInfo;

  @NonNull
  public final TextView tripItineraryFromTo;

  /**
   * Last model passed to setBaggageAllowance, null until one is set; each rebind reads it, and
   * getBaggageAllowance returns it unchanged.
   */
  @Bindable
  protected com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceTrainAndBusItem mBaggageAllowance;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches, and the implementation passes 0.
   */
  protected BaggageAllowanceTrainAndBusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baggageComment, TextView segmentType, TextView tripItineraryDepartDate,
      TextView tripItineraryFlightInfo, TextView tripItineraryFromTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageComment = baggageComment;
    this.segmentType = segmentType;
    this.tripItineraryDepartDate = tripItineraryDepartDate;
    this.tripItineraryFlightInfo = tripItineraryFlightInfo;
    this.tripItineraryFromTo = tripItineraryFromTo;
  }

  /**
   * The implementation must store the model and mark the binding dirty so the views change on the
   * next rebind; null is accepted and every text view then receives null, which a TextView shows
   * as empty.
   */
  public abstract void setBaggageAllowance(@Nullable com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceTrainAndBusItem baggageAllowance);

  @Nullable
  public com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceTrainAndBusItem getBaggageAllowance() {
    return mBaggageAllowance;
  }

  @NonNull
  public static BaggageAllowanceTrainAndBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; with attachToRoot true the row
    // is added to root, otherwise root only supplies layout parameters for the row's root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaggageAllowanceTrainAndBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // creates, typed to this class.
    return ViewDataBinding.<BaggageAllowanceTrainAndBusItemBinding>inflateInternal(inflater, R.layout.item_baggage_allowance_train_and_bus, root, attachToRoot, component);
  }

  @NonNull
  public static BaggageAllowanceTrainAndBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the row's root element have nothing to
    // resolve against until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaggageAllowanceTrainAndBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaggageAllowanceTrainAndBusItemBinding>inflateInternal(inflater, R.layout.item_baggage_allowance_train_and_bus, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_baggage_allowance_train_and_bus layout.
   */
  public static BaggageAllowanceTrainAndBusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static BaggageAllowanceTrainAndBusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (BaggageAllowanceTrainAndBusItemBinding)bind(component, view, R.layout.item_baggage_allowance_train_and_bus);
  }
}
