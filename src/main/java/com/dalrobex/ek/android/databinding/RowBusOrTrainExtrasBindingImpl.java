/*
 * Fills the bus or train row with departure, arrival and operator text plus three translated
 * captions, applying changes only when a rebind runs. setLeg and invalidateAll set bits in a
 * locked dirty mask and request a rebind. executeBindings snapshots and clears that mask, derives
 * the texts and a single visibility from the leg, then pushes them to the views. The captions are
 * written only on a full refresh, while leg values are written on either a refresh or a new leg.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.network.services.mytrips.servermodel.BusOrTrainLeg;

public class RowBusOrTrainExtrasBindingImpl
  extends RowBusOrTrainExtrasBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Views are held in slot order from mapBindings: 0 is the root, 1 to 4 the departs and arrives
   * caption and value pairs, 5 and 6 the views hidden together with the operator, 7 and 8 the
   * operator caption and value.
   */
  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final View mboundView5;
  private final LinearLayout mboundView6;
  private final TextView mboundView7;
  private final TextView mboundView8;
  /**
   * Bit 1 marks a new leg and bit 2 a full refresh; the mask is shared with the rebind and only
   * touched under the object lock.
   */
  private long mDirtyFlags = -1L;
  
  public RowBusOrTrainExtrasBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private RowBusOrTrainExtrasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0);
    mboundView0 = ((LinearLayout)bindings[0]);
    mboundView0.setTag(null);
    mboundView1 = ((TextView)bindings[1]);
    mboundView1.setTag(null);
    mboundView2 = ((TextView)bindings[2]);
    mboundView2.setTag(null);
    mboundView3 = ((TextView)bindings[3]);
    mboundView3.setTag(null);
    mboundView4 = ((TextView)bindings[4]);
    mboundView4.setTag(null);
    mboundView5 = ((View)bindings[5]);
    mboundView5.setTag(null);
    mboundView6 = ((LinearLayout)bindings[6]);
    mboundView6.setTag(null);
    mboundView7 = ((TextView)bindings[7]);
    mboundView7.setTag(null);
    mboundView8 = ((TextView)bindings[8]);
    mboundView8.setTag(null);
    setRootTag(root);
    // Requests the first full refresh so the captions are set even before any leg arrives.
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
    // Matches the same id that setLeg notifies; other ids are reported as not handled.
    if (55 == variableId) {
      setLeg((BusOrTrainLeg)variable);
    } else {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setLeg(BusOrTrainLeg leg)
  {
    mLeg = leg;
    synchronized (this)
    {
      // Or-ing keeps any full-refresh bit already pending.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(55);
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
      // Snapshot and clear happen in one locked step, so a setLeg that runs during the rebind sets
      // a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BusOrTrainLeg leg = mLeg;
    long legChanged = dirtyFlags & 3L;
    // Zero is View.VISIBLE, so the operator views show unless the check below hides them.
    int operatedByVisibility = 0;
    String departs = null;
    String arrives = null;
    String operatedBy = null;
    if (legChanged != 0L)
    {
      // With a null leg all three strings stay null, so the times are cleared and the operator
      // views are hidden.
      if (leg != null)
      {
        arrives = leg.getArrives();
        departs = leg.getDeparts();
        operatedBy = leg.getOperatedBy();
      }
      boolean operatedByMissing = operatedBy == null;
      dirtyFlags |= operatedByMissing ? 8L : 4L;
      // the "operated by" row is hidden when the leg has no operator
      if (operatedByMissing) {
        operatedByVisibility = View.GONE;
      }
    }
    // Only a full refresh writes the captions; a mask of 1 from setLeg alone skips this block,
    // since the translation keys never change.
    if ((2L & dirtyFlags) != 0L)
    {
      TranslationBindingAdapter.setTridionText(mboundView1, "mytripsRewrite.tripDetails.itinerary.departs");
      TranslationBindingAdapter.setTridionText(mboundView3, "mytripsRewrite.tripDetails.itinerary.arrives");
      TranslationBindingAdapter.setTridionText(mboundView7, "mytripsRewrite.tripDetails.itinerary.operated");
    }
    // Either bit rewrites the leg views; a leg with an operator gives visibility 0 and shows both
    // operator views, while a null operator gives GONE for both.
    if ((dirtyFlags & 3L) != 0L)
    {
      TextViewBindingAdapter.setText(mboundView2, departs);
      TextViewBindingAdapter.setText(mboundView4, arrives);
      mboundView5.setVisibility(operatedByVisibility);
      mboundView6.setVisibility(operatedByVisibility);
      TextViewBindingAdapter.setText(mboundView8, operatedBy);
    }
  }
}
