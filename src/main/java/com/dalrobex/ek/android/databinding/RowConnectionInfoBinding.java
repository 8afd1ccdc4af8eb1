/*
 * Base type for a connection row, exposing its five views and the connection it displays, and
 * creating bindings by inflating the connection row layout or wrapping an existing view of it.
 * Static factories either use the default component or take one explicitly, and all end in a call
 * keyed to the same layout id. The connection is set only through the abstract setConnection,
 * leaving the subclass to move its fields into the views, while getConnection returns the value
 * last stored.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.Connection;

public abstract class RowConnectionInfoBinding
  extends ViewDataBinding
{
  /**
   * Public view references, assigned once in the constructor; the implementing class fills only
   * the duration and name texts from the connection, and the others are left for callers to
   * update.
   */
  public final TextView connectionDuration;
  public final TextView connectionName;
  public final TextView rescheduleInformation;
  public final ImageView tripItineraryConnectionIcon;
  public final LinearLayout tripItineraryConnectionIconLayout;
  /**
   * Connection last passed to setConnection; null until then.
   */
  @Bindable
  protected Connection mConnection;
  
  protected RowConnectionInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView connectionDuration, TextView connectionName, TextView rescheduleInformation, ImageView tripItineraryConnectionIcon, LinearLayout tripItineraryConnectionIconLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.connectionDuration = connectionDuration;
    this.connectionName = connectionName;
    this.rescheduleInformation = rescheduleInformation;
    this.tripItineraryConnectionIcon = tripItineraryConnectionIcon;
    this.tripItineraryConnectionIconLayout = tripItineraryConnectionIconLayout;
  }
  
  /**
   * Attaches the inflated row to root only when attachToRoot is true, using the default component.
   */
  public static RowConnectionInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowConnectionInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    return (RowConnectionInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_connection_info, root, attachToRoot, component);
  }
  
  /**
   * No parent is given, so the row is returned unattached.
   */
  public static RowConnectionInfoBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowConnectionInfoBinding inflate(LayoutInflater inflater, Object component)
  {
    return (RowConnectionInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_connection_info, null, false, component);
  }
  
  /**
   * Binds a view that already holds the connection row layout rather than inflating a new one.
   */
  public static RowConnectionInfoBinding bind(View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RowConnectionInfoBinding bind(View view, Object component)
  {
    return (RowConnectionInfoBinding)bind(component, view, R.layout.row_connection_info);
  }
  
  public abstract void setConnection(Connection connection);
  
  public Connection getConnection()
  {
    return mConnection;
  }
}
