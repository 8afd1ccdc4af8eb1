/*
 * Keeps the important information text and the included toolbar binding up to date. setContent
 * stores the string and sets bit 0x2. A change reported by the toolbar binding arrives through
 * onFieldChange and sets 0x1. invalidateAll sets 0x4 and also invalidates the toolbar.
 * executeBindings clears the bits, renders content as HTML text through TranslationBindingAdapter
 * when 0x2 or 0x4 is set, and then always runs the toolbar's own pending bindings.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.ek.android.R;

public class SwActivityImportantInformationBindingImpl extends SwActivityImportantInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the text view, 2 the included toolbar, and 3 and 4 the
    // id-mapped views. The include entry places sw_toolbar in slot 2 under the root at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"sw_toolbar"}, new int[]{2}, new int[]{R.layout.sw_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sw_divider_line, 3);
    sViewsWithIds.put(R.id.sw_progress_bar, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SwActivityImportantInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SwActivityImportantInformationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 1 covers the included toolbar binding, observed as local field 0.
    super(bindingComponent, root, 1
        , (SwToolbarBinding) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[1]
        , (ProgressBar) bindings[4]
        );
    // Registers the toolbar binding as a child, so its changes come back through onFieldChange
    // with local field id 0.
    setContainedBinding(this.includedToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swImportantInformation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The child keeps its own flags, so invalidating only this binding would not refresh the
    // toolbar.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts too, because executeBindings here is what runs it.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A non-String throws ClassCastException; any other id returns false.
    if (17 == variableId) {
      setContent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's bindings use the same lifecycle owner as this screen.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedToolbar((SwToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedToolbar(SwToolbarBinding IncludedToolbar, int fieldId) {
    // Only field id 0 marks the toolbar dirty; other ids report no change.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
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
    java.lang.String content = mContent;
    // 0x6 is content (0x2) plus invalidate (0x4). A toolbar change alone (0x1) skips this step and
    // only reaches executeBindingsOn below.
    if ((dirtyFlags & 0x6L) != 0) {
      com.dalrobex.base.translation.TranslationBindingAdapter.setTridionHtmlText(this.swImportantInformation, content);
    }
    // Runs the child's pending bindings after this binding's own, whether or not any bit here was
    // set.
    executeBindingsOn(includedToolbar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedToolbar
      flag 1 (0x2L): content
      flag 2 (0x4L): null
  flag mapping end*/
}
