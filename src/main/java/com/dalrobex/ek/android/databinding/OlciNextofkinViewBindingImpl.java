/*
 * Concrete binding for the next-of-kin layout: it maps fourteen view slots from the inflated tree
 * onto the base class fields and wires the included toolbar as a child binding. The layout binds
 * no expressions of its own, so its dirty flags only track invalidation and toolbar changes, and
 * each rebind just forwards to the toolbar. Invalidation, pending-binding checks and the lifecycle
 * owner are all passed down to the toolbar so parent and child stay in step.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.userinterface.databinding.OlciToolbarBinding;

public class OlciNextofkinViewBindingImpl extends OlciNextofkinViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final FrameLayout rootLayout;
  // state field
  private long mDirtyFlags = -1L;

  static {
    // The fourteen slots match the count given to mapBindings. The include sits inside the view at
    // index 1 (nextOfKinLayoutId), and its binding, built from the olci_toolbar layout, lands at
    // index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1
        , new String[]{"olci_toolbar"}
        , new int[]{3}
        , new int[]{com.dalrobex.userinterface.R.layout.olci_toolbar});
    // Views with no binding expression are found by their android:id, and each id maps to the slot
    // the constructor reads; for example, the save button goes to 13 and the progress view to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.progress, 2);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.olci_nextOfKin_toolbar_seperator, 4);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.olci_nextOfKin_info_text, 5);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.olci_nextOfKin_checkbox, 6);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.olci_nextOfKin_fields_root_view, 7);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.olci_nextOfKin_fullName_layout, 8);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.olci_nextOfKin_fullName_edit_text, 9);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.nextOfKinPhoneNumberLayout, 10);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.next_of_kin_relation_spinner, 11);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.continue_button_container, 12);
    sViewsWithIds.put(com.dalrobex.ek.android.R.id.olci_nextOfKin_save_button, 13);
  }


  /**
   * Resolves all fourteen slots before handing them to the private constructor.
   */
  public OlciNextofkinViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  /**
   * The local field count of 1 is the single listener slot used for the toolbar binding. The root
   * FrameLayout at index 0 and nextOfKinLayoutId at index 1 are not in the id table, and their
   * tags are cleared after lookup.
   */
  private OlciNextofkinViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (com.dalrobex.newmytrips.common.PhoneNumberView) bindings[10]
        , (com.dalrobex.newmytrips.common.TextInputLayoutSpinner) bindings[11]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.dalrobex.userinterface.common.ClearableEditText) bindings[9]
        , (com.dalrobex.userinterface.common.TextInputLayoutNoPadding) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[13]
        , (android.view.View) bindings[4]
        , (com.dalrobex.userinterface.databinding.OlciToolbarBinding) bindings[3]
        , (android.view.View) bindings[2]
    );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nextOfKinLayoutId.setTag(null);
    // Makes the toolbar a child of this binding so it is executed as part of this binding's
    // passes.
    setContainedBinding(this.olciToolbarId);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x2 marks a full invalidation, and the toolbar is invalidated too so both refresh on the
   * next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    olciToolbarId.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if either this binding or the toolbar still has unapplied changes.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Forwards the owner so the toolbar binding uses the same lifecycle as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    olciToolbarId.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Slot 0 is the toolbar binding; a change it reports with fieldId 0 sets bit 0x1 and returns
   * true so a rebind is scheduled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeOlciToolbarId((OlciToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOlciToolbarId(OlciToolbarBinding OlciToolbarId, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears the flags under the lock, then runs the toolbar's pending bindings. With no expressions
   * of its own, bits 0x1 and 0x2 only serve to bring about this call.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(olciToolbarId);
  }
}
