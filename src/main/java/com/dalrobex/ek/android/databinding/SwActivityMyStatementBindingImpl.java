/*
 * Drives the my statement screen's single bindable flag and the three layouts it includes.
 * setIsFilterApplied records the value and sets bit 0x8. Change reports from the child bindings
 * set bits 0x1, 0x2 and 0x4 through onFieldChange. invalidateAll sets 0x10 and invalidates every
 * child. executeBindings forwards isFilterApplied into noTransactionsLayout when 0x8 or 0x10 is
 * set, then runs each child's pending bindings, so invalidation, lifecycle owner and pending
 * checks all fan out to the three children.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public class SwActivityMyStatementBindingImpl extends SwActivityMyStatementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 to 3 are the included toolbar, no-transactions and error
    // layouts (all directly under the root), and 4 to 6 are the views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"sw_toolbar", "sw_my_statement_no_transactions", "skywards_general_error_layout"}, new int[]{1, 2, 3}, new int[]{R.layout.sw_toolbar, R.layout.sw_my_statement_no_transactions, R.layout.skywards_general_error_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sw_divider_line, 4);
    sViewsWithIds.put(R.id.transaction_list, 5);
    sViewsWithIds.put(R.id.loader_partner_list, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public SwActivityMyStatementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SwActivityMyStatementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed local fields, one per included binding. Their local ids (0 no-transactions, 1
    // error, 2 toolbar) do not follow the slot order, and they must match the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (SkywardsGeneralErrorLayoutBinding) bindings[3]
        , (SwToolbarBinding) bindings[1]
        , (MaterialProgressBar) bindings[6]
        , (SwMyStatementNoTransactionsBinding) bindings[2]
        , (View) bindings[4]
        , (RecyclerView) bindings[5]
        );
    // Each contained child reports its changes to this binding through onFieldChange.
    setContainedBinding(this.generalErrorLayout);
    setContainedBinding(this.includedToolbar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.noTransactionsLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone is enough: it is in the only mask executeBindings tests, and executeBindingsOn
      // runs the children regardless.
      mDirtyFlags = 0x10L;
    }
    includedToolbar.invalidateAll();
    noTransactionsLayout.invalidateAll();
    generalErrorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    // Checked in turn; the first child with pending work makes the answer true.
    if (noTransactionsLayout.hasPendingBindings()) {
      return true;
    }
    if (generalErrorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (46 == variableId) {
      // Unboxing means a null variable throws NullPointerException, and a non-Boolean throws
      // ClassCastException.
      setIsFilterApplied((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFilterApplied(boolean IsFilterApplied) {
    // Stored even if unchanged; the dirty bit and rebind request happen on every call.
    this.mIsFilterApplied = IsFilterApplied;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
    noTransactionsLayout.setLifecycleOwner(lifecycleOwner);
    // All three children receive the owner, so their bindings share this screen's lifecycle.
    generalErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Keys are the local field ids assigned to the children, not their binding slots.
    switch (localFieldId) {
      case 0 :
        return onChangeNoTransactionsLayout((SwMyStatementNoTransactionsBinding) object, fieldId);
      case 1 :
        return onChangeGeneralErrorLayout((SkywardsGeneralErrorLayoutBinding) object, fieldId);
      case 2 :
        return onChangeIncludedToolbar((SwToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNoTransactionsLayout(SwMyStatementNoTransactionsBinding NoTransactionsLayout,
      int fieldId) {
    // Only field id 0 sets the child's bit; any other id reports no change.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeGeneralErrorLayout(SkywardsGeneralErrorLayoutBinding GeneralErrorLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludedToolbar(SwToolbarBinding IncludedToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isFilterApplied = mIsFilterApplied;
    // 0x18 is isFilterApplied (0x8) plus invalidate (0x10). For example, setIsFilterApplied(true)
    // leaves 0x8, and 0x8 & 0x18 is nonzero, so the value reaches the child here.
    if ((dirtyFlags & 0x18L) != 0) {
      this.noTransactionsLayout.setIsFilterApplied(isFilterApplied);
    }
    executeBindingsOn(includedToolbar);
    // Runs after the forward above, so the value just handed to noTransactionsLayout is bound
    // within this same pass.
    executeBindingsOn(noTransactionsLayout);
    executeBindingsOn(generalErrorLayout);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): noTransactionsLayout
      flag 1 (0x2L): generalErrorLayout
      flag 2 (0x4L): includedToolbar
      flag 3 (0x8L): isFilterApplied
      flag 4 (0x10L): null
  flag mapping end*/
}
