/*
 * Data binding for a layout with a TwoFieldTabLayout and a NonSwipableViewPager, neither of which
 * has a binding expression. It maps the inflated views into three slots, passes the tab layout and
 * pager to its superclass and tracks only a single full-rebind flag. executeBindings just clears
 * that flag, because no view values are bound.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dalrobex.flightstatus.TwoFieldTabLayout;

public final class TabContainerBinding extends TabPagerBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sliding_tab, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }
  private final LinearLayout mboundView0;

  public TabContainerBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root LinearLayout is at 0, and the tab layout at 1 and the pager at 2 are
    // found by the ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TabContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TwoFieldTabLayout) bindings[1]
        , (com.dalrobex.common.NonSwipableViewPager) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 is the only flag. The constructor and invalidateAll set it, and hasPendingBindings
        // reports true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is written to any view; a pass only resets the flags under the lock.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set until the constructor replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
