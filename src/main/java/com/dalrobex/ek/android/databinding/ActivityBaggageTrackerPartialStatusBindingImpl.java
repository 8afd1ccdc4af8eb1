/*
 * Binds the partial-status layout by mapping its views into fixed slots, handing them to the
 * abstract parent's fields and holding the included choose card as a nested binding. Invalidation,
 * lifecycle owner, pending checks and each rebind pass are forwarded to that card, and no
 * expressions of its own are evaluated. The constructor ends with invalidateAll, so a new binding
 * starts dirty and schedules its first pass.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class ActivityBaggageTrackerPartialStatusBindingImpl extends ActivityBaggageTrackerPartialStatusBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 is the LinearLayout that holds the include, 3 is the included
    // card, and 2, 4, 5 and 6 are the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"baggage_tracker_choose_card"},
        new int[] {3},
        new int[] {com.dalrobex.ek.android.R.layout.baggage_tracker_choose_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.baggage_tracker_partial_status_scrollview, 5);
    sViewsWithIds.put(R.id.info_card, 6);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.widget.LinearLayout mboundView1;

  public ActivityBaggageTrackerPartialStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a seven-element array from these tables, and
    // the private constructor casts each slot to its type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityBaggageTrackerPartialStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the included card, observed as localFieldId 0.
    super(bindingComponent, root, 1
      , (com.dalrobex.ek.android.databinding.BaggageTrackerChooseCardBinding) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (com.dalrobex.userinterface.widget.InformationCard) bindings[6]
      , (android.view.View) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      );
    this.setContainedBinding(this.baggageChooseCard);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that served only to locate these views during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the bit the mapping lists as null and the only place it is set, replacing
        // the all-ones start value; the card keeps its own flags, so it is invalidated separately.
        mDirtyFlags = 0x2L;
    }
    baggageChooseCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (baggageChooseCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    baggageChooseCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaggageChooseCard((com.dalrobex.ek.android.databinding.BaggageTrackerChooseCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaggageChooseCard(com.dalrobex.ek.android.databinding.BaggageTrackerChooseCardBinding BaggageChooseCard, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only fieldId 0 sets flag 0x1 and returns true to request a rebind; any other change
            // reported by the card is ignored.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(baggageChooseCard);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is reported as set and nothing is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): baggageChooseCard
      flag 1 (0x2L): null
    flag mapping end*/
}
