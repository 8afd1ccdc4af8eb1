/*
 * Holds the view references and the passenger value for one row of the baggage tracker layout, and
 * offers static factories that inflate that layout or attach to an existing view of it. Each
 * factory ends in inflateInternal or bind with the row layout id, and the overloads without a
 * component pass the data binding default component. The passenger is written only through the
 * abstract setPassenger, so a subclass decides how a new value reaches the two text views, while
 * getPassenger just returns the last value stored.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Passenger;

public abstract class RowBaggageTrackerSinglePaxInfoBinding
  extends ViewDataBinding
{
  public final TextView passengerBaggageInfo;
  public final ConstraintLayout passengerInfoLayout;
  public final TextView passengerName;
  /**
   * Last passenger handed to setPassenger; null until one is set, and read back by getPassenger
   * and by the subclass when it rebinds.
   */
  @Bindable
  protected Passenger mPassenger;
  
  protected RowBaggageTrackerSinglePaxInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView passengerBaggageInfo, ConstraintLayout passengerInfoLayout, TextView passengerName)
  {
    super(bindingComponent, root, localFieldCount);
    this.passengerBaggageInfo = passengerBaggageInfo;
    this.passengerInfoLayout = passengerInfoLayout;
    this.passengerName = passengerName;
  }
  
  /**
   * Attaches the inflated row to root only when attachToRoot is true; a non-null root can still
   * supply layout parameters when it is false.
   */
  public static RowBaggageTrackerSinglePaxInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowBaggageTrackerSinglePaxInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    return (RowBaggageTrackerSinglePaxInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_baggage_tracker_single_pax_info, root, attachToRoot, component);
  }
  
  /**
   * Inflates with no parent, so the row comes back unattached and gets no layout parameters from a
   * parent.
   */
  public static RowBaggageTrackerSinglePaxInfoBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowBaggageTrackerSinglePaxInfoBinding inflate(LayoutInflater inflater, Object component)
  {
    return (RowBaggageTrackerSinglePaxInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_baggage_tracker_single_pax_info, null, false, component);
  }
  
  /**
   * Wraps a view that already shows this row layout instead of inflating a new one.
   */
  public static RowBaggageTrackerSinglePaxInfoBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowBaggageTrackerSinglePaxInfoBinding bind(View view, Object component)
  {
    return (RowBaggageTrackerSinglePaxInfoBinding)bind(component, view, R.layout.row_baggage_tracker_single_pax_info);
  }
  
  public abstract void setPassenger(Passenger passenger);
  
  public Passenger getPassenger()
  {
    return mPassenger;
  }
}
