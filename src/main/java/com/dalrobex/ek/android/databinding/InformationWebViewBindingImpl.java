/*
 * Concrete binding for information_web_view, which has no variables of its own and only relays
 * work to the nested toolbar binding. The constructor maps the view tree into five slots,
 * registers the toolbar binding as a child and calls invalidateAll. Invalidation, pending-binding
 * checks, the lifecycle owner and execution are all forwarded to that child, and a change reported
 * by the child marks this binding dirty.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InformationWebViewBindingImpl extends InformationWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: 0 root, 1 container, 2 included toolbar, 3 separator and 4 web view
    // layout. The include is declared inside the view at slot 1, and its binding is stored at slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"olci_toolbar"},
            new int[] {2},
            new int[] {com.dalrobex.userinterface.R.layout.olci_toolbar});
    // These are views that have ids but no binding expressions, mapped from each id to its slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.separator, 3);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.webView_layout, 4);
  }

  public InformationWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InformationWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[1]
      , (com.dalrobex.userinterface.databinding.OlciToolbarBinding) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      , (android.view.View) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      );
    // This clears the tag the inflated layout used to locate this bound view, now that the view
    // has been mapped.
    this.informationLayoutContainer.setTag(null);
    // Registers the toolbar binding as a child of this binding, and it is observed as local field
    // 0.
    setContainedBinding(this.olciToolbarId);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 marks a full refresh, and the nested binding is invalidated too so that both
        // bind on the next pass.
        mDirtyFlags = 0x2L;
    }
    olciToolbarId.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (olciToolbarId.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    olciToolbarId.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeOlciToolbarId((com.dalrobex.userinterface.databinding.OlciToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOlciToolbarId(com.dalrobex.userinterface.databinding.OlciToolbarBinding OlciToolbarId, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
              // Bit 0x1 only records that the toolbar changed, since executeBindings clears every
              // bit and re-executes the toolbar regardless.
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions here, so the flags are simply reset before the child runs its
        // own pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(olciToolbarId);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): olciToolbarId
      flag 1 (0x2L): null
    flag mapping end*/
}
