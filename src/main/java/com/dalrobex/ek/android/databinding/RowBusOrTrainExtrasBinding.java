/*
 * Base type for the bus or train extras row: it stores the leg shown by the row and creates
 * bindings for that row's layout by inflating it or by wrapping an existing view. It exposes no
 * view fields, so callers interact with it only through setLeg and getLeg, and how the leg reaches
 * the views is left to the subclass that implements setLeg.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.BusOrTrainLeg;

public abstract class RowBusOrTrainExtrasBinding
  extends ViewDataBinding
{
  /**
   * Last leg passed to setLeg, or null until one is set.
   */
  @Bindable
  protected BusOrTrainLeg mLeg;
  
  protected RowBusOrTrainExtrasBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
  
  /**
   * Uses the default component, then inflates the row layout and attaches it to root only when
   * attachToRoot is true.
   */
  public static RowBusOrTrainExtrasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowBusOrTrainExtrasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    return (RowBusOrTrainExtrasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_bus_or_train_extras, root, attachToRoot, component);
  }
  
  public static RowBusOrTrainExtrasBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowBusOrTrainExtrasBinding inflate(LayoutInflater inflater, Object component)
  {
    return (RowBusOrTrainExtrasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_bus_or_train_extras, null, false, component);
  }
  
  public static RowBusOrTrainExtrasBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowBusOrTrainExtrasBinding bind(View view, Object component)
  {
    return (RowBusOrTrainExtrasBinding)bind(component, view, R.layout.row_bus_or_train_extras);
  }
  
  public abstract void setLeg(BusOrTrainLeg leg);
  
  public BusOrTrainLeg getLeg()
  {
    return mLeg;
  }
}
