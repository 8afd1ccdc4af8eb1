/*
 * Binds the passenger layout by placing its views in five slots and handing them to the abstract
 * parent, with the included choose card held as a nested binding. Invalidation, lifecycle owner,
 * pending-binding checks and each rebind pass are forwarded to that card, and this binding
 * evaluates no expressions of its own. A change reported by the card sets a dirty bit that leads
 * to a rebind.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class ActivityBaggageTrackerPassengerBindingImpl extends ActivityBaggageTrackerPassengerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 is the root, 1 is the scroll view holding the include placed in slot 3, and 2 and 4
    // are the progress bar and toolbar; the scroll view has no id entry, so it is located by its
    // binding tag, which the constructor clears.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"baggage_tracker_choose_card"},
        new int[] {3},
        new int[] {com.dalrobex.ek.android.R.layout.baggage_tracker_choose_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.toolbar, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityBaggageTrackerPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 5 covers indexes 0 to 4 used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBaggageTrackerPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (com.dalrobex.ek.android.databinding.BaggageTrackerChooseCardBinding) bindings[3]
      , (android.view.View) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      );
    this.baggageTrackerPassengerScrollview.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the card as a child binding once the parent constructor has stored slot 3 in
    // passengerChooseCard.
    setContainedBinding(this.passengerChooseCard);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), replacing the all-ones start value; the card is invalidated too
        // so both rebind.
        mDirtyFlags = 0x2L;
    }
    passengerChooseCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (passengerChooseCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    passengerChooseCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePassengerChooseCard((com.dalrobex.ek.android.databinding.BaggageTrackerChooseCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePassengerChooseCard(com.dalrobex.ek.android.databinding.BaggageTrackerChooseCardBinding PassengerChooseCard, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // fieldId 0 is the only change acted on: it sets flag 0 and returns true so a rebind
            // follows, while other ids return false.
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
    // The flags are cleared before delegating, so a change the card reports during its pass sets a
    // fresh bit instead of being wiped.
    executeBindingsOn(passengerChooseCard);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): passengerChooseCard
      flag 1 (0x2L): null
    flag mapping end*/
}
