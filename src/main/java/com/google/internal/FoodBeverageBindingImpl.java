/*
 * Concrete data binding for a layout with a constraint root, a progress view, a toolbar and a
 * recycler view. It declares no bound variables, so its binding pass only clears the dirty flags.
 * The constructor has mapBindings fill a four-slot view array and passes slots 1 to 3 to the base
 * class. It then registers itself on the root view and schedules a first rebind.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FoodBeverageBindingImpl extends FoodBeverageBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of the progress, toolbar and recycler views to slots 1, 2 and 3 of the bindings
   * array; the constructor reads slot 0 as the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Pending rebind flags; -1 until the first binding pass.
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.food_beverage_toolbar, 2);
    sViewsWithIds.put(R.id.food_beverages_recycler_view, 3);
  }

  public FoodBeverageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the array length: the root in slot 0 plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FoodBeverageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[2]
        , (RecyclerView) bindings[3]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding under R.id.dataBinding lets data binding look it up again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // A nonzero value makes hasPendingBindings report true until executeBindings runs.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Only zero means nothing is pending; any other value, including the initial -1, counts as
      // pending.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With no variables there is nothing to write to the views, so the pass only resets the
      // flags.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
