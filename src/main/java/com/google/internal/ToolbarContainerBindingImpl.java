/*
 * Concrete binding for the toolbar container layout. It has no variables, so each binding pass
 * only clears the dirty flags. The constructor has mapBindings fill a three-slot array, passes the
 * root, frame and toolbar to the base class, tags the root view with this binding and schedules a
 * first rebind.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarContainerBindingImpl extends ToolbarContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Pending rebind flags; -1 until the first binding pass.
  private long mDirtyFlags = -1L;

  static {
    // The toolbar and fragment container are mapped by id to slots 1 and 2; the constructor reads
    // slot 0 as the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fragmentContainer, 2);
  }

  public ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 is the array length: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarContainerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 (the frame) comes before slot 1 (the toolbar) to match the base constructor's
    // parameter order.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (FrameLayout) bindings[2],
        (Toolbar) bindings[1]);
    this.rootLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets data binding find it again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // A nonzero value makes hasPendingBindings report true until executeBindings runs.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return true;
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
      // Only zero means nothing is pending; the initial -1 also counts as pending.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There are no variables to write to the views, so the pass only resets the flags.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
