/*
 * Shows a connection's description and duration in the row's name and duration text views,
 * updating them on the next rebind after a change. setConnection and invalidateAll each set a bit
 * in a dirty mask guarded by the object lock and request a rebind. executeBindings takes and
 * clears the mask, reads both fields, and writes them when either bit is set. The icon, its layout
 * and the reschedule text are located by id and handed to the base class but never written here.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.mytrips.servermodel.Connection;

public class RowConnectionInfoBindingImpl
  extends RowConnectionInfoBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;
  
  static
  {
    // Maps these view ids to binding slots 3 to 5 so mapBindings can find them by id; slots 0 to 2
    // need no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trip_itinerary_connection_icon_layout, 3);
    sViewsWithIds.put(R.id.trip_itinerary_connection_icon, 4);
    sViewsWithIds.put(R.id.rescheduleInformation, 5);
  }
  
  public RowConnectionInfoBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Six slots cover the root, the two bound texts and the three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private RowConnectionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Base class argument order differs from slot order: duration is slot 2, name slot 1,
    // reschedule 5, icon 4 and icon layout 3.
    super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[5], (ImageView)bindings[4], (LinearLayout)bindings[3]);
    connectionDuration.setTag(null);
    connectionName.setTag(null);
    mboundView0 = ((LinearLayout)bindings[0]);
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only the full-refresh bit, replacing any pending new-connection bit, since a full
      // refresh rewrites both views anyway.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = true;
    // Accepts only the id that setConnection notifies; any other id returns false.
    if (16 == variableId) {
      setConnection((Connection)variable);
    } else {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setConnection(Connection connection)
  {
    mConnection = connection;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear in one locked step, so a change made during the rebind leaves a new bit
      // for the next pass.
      mDirtyFlags = 0L;
    }
    Connection connection = mConnection;
    // Mask 3 covers a new connection (1) and a full refresh (2).
    long connectionChanged = dirtyFlags & 3L;
    String description = null;
    String duration = null;
    // A null connection leaves both strings null, so the views are cleared rather than keeping
    // earlier text.
    if (connectionChanged != 0L && connection != null)
    {
      description = connection.getDescription();
      duration = connection.getDuration();
    }
    if (connectionChanged != 0L)
    {
      TextViewBindingAdapter.setText(connectionDuration, duration);
      TextViewBindingAdapter.setText(connectionName, description);
    }
  }
}
