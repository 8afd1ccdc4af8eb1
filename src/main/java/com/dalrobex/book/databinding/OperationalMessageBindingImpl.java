/*
 * Concrete binding for the operational message layout, which has no variables or bound
 * expressions. The constructor maps two views, the root through its tag and the message text
 * through the id table. It then calls invalidateAll, which sets the single dirty bit and requests
 * a rebind. executeBindings only clears that bit, so hasPendingBindings returns false after the
 * first pass.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

public class OperationalMessageBindingImpl extends OperationalMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the message TextView; slot 0, the root, is located through its tag.
    sViewsWithIds.put(R.id.generic_message, 1);
  }

  /**
   * Starts with every bit set, so bindings read as pending from construction until the first
   * executeBindings zeroes them.
   */
  private long mDirtyFlags = -1L;

  public OperationalMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 sizes the array for slots 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private OperationalMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (FrameLayout) bindings[0]
        );
    // Only the root carried a binding tag; the id-located text view is left alone.
    this.genericMessageLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // The layout declares no variables, so every id is reported as accepted and nothing is
      // stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
