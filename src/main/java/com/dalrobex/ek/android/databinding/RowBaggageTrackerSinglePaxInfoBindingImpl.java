/*
 * Writes a passenger's name and baggage text into the row's two text views, deferring the work
 * until a rebind runs. setPassenger and invalidateAll each mark bits in a shared dirty mask under
 * the object lock and request a rebind. executeBindings later takes and clears the mask in one
 * locked step and updates both views when either bit is set. A null passenger clears both texts
 * rather than leaving old values.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Passenger;

public class RowBaggageTrackerSinglePaxInfoBindingImpl
  extends RowBaggageTrackerSinglePaxInfoBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 1 marks a new passenger and bit 2 a full refresh; zero means nothing is pending, and the
   * mask is only touched under the object lock.
   */
  private long mDirtyFlags = -1L;
  
  public RowBaggageTrackerSinglePaxInfoBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private RowBaggageTrackerSinglePaxInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 0 is the root layout, 1 the name and 2 the baggage text, within the three slots
    // requested from mapBindings.
    super(bindingComponent, root, 0, (TextView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[1]);
    passengerBaggageInfo.setTag(null);
    passengerInfoLayout.setTag(null);
    passengerName.setTag(null);
    setRootTag(root);
    // Marks a full refresh so the first rebind fills the views even if no passenger is ever set.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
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
    // Accepts only the id that setPassenger also notifies; any other id returns false so the
    // caller can tell the variable does not belong to this layout.
    if (69 == variableId) {
      setPassenger((Passenger)variable);
    } else {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setPassenger(Passenger passenger)
  {
    mPassenger = passenger;
    synchronized (this)
    {
      // Or-ing keeps a pending full-refresh bit, so a refresh requested earlier is not lost.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(69);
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
      mDirtyFlags = 0L;
    }
    Passenger passenger = mPassenger;
    // Masking with 3 catches both a new passenger (1) and a full refresh (2); for example a mask
    // of 2 after invalidateAll still rewrites both texts.
    long passengerChanged = dirtyFlags & 3L;
    String baggageInfo = null;
    String name = null;
    if (passengerChanged != 0L && passenger != null)
    {
      baggageInfo = passenger.getBaggageInfo();
      name = passenger.getName();
    }
    if (passengerChanged != 0L)
    {
      TextViewBindingAdapter.setText(passengerBaggageInfo, baggageInfo);
      TextViewBindingAdapter.setText(passengerName, name);
    }
  }
}
