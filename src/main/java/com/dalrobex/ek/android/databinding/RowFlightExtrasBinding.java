/*
 * Base type for the flight extras row, holding the flight leg shown and providing factories that
 * inflate the flight extras layout or bind an existing view of it. Like the other row bases it
 * exposes no view fields, so the leg goes in only through the abstract setLeg and comes back out
 * through getLeg.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.FlightLeg;

public abstract class RowFlightExtrasBinding
  extends ViewDataBinding
{
  /**
   * Last leg passed to setLeg; stays null until the first call.
   */
  @Bindable
  protected FlightLeg mLeg;
  
  protected RowFlightExtrasBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
  
  /**
   * Inflates with the default component and attaches to root only when attachToRoot is true.
   */
  public static RowFlightExtrasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowFlightExtrasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    return (RowFlightExtrasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_flight_extras, root, attachToRoot, component);
  }
  
  /**
   * Inflates with no parent, so the returned row is not attached anywhere.
   */
  public static RowFlightExtrasBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowFlightExtrasBinding inflate(LayoutInflater inflater, Object component)
  {
    return (RowFlightExtrasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_flight_extras, null, false, component);
  }
  
  /**
   * Binds a view that already holds the flight extras layout instead of inflating one.
   */
  public static RowFlightExtrasBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowFlightExtrasBinding bind(View view, Object component)
  {
    return (RowFlightExtrasBinding)bind(component, view, R.layout.row_flight_extras);
  }
  
  public abstract void setLeg(FlightLeg leg);
  
  public FlightLeg getLeg()
  {
    return mLeg;
  }
}
