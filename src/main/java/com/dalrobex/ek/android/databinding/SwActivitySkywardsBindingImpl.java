/*
 * Drives the Skywards summary views from a loading flag and a type string, and keeps the included
 * toolbar binding in step with this one. Setters set a bit in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock, updates the matching views and then runs the
 * toolbar's pending bindings. Invalidation, the pending check and the lifecycle owner are passed
 * through to the toolbar binding, which is also tracked as local field 0.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.ek.android.R;

public class SwActivitySkywardsBindingImpl extends SwActivitySkywardsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine binding slots. The layout container in slot 1 includes sw_toolbar, whose
    // binding lands in slot 4, and slots 5 to 8 are views found by id.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"sw_toolbar"},
            new int[] {4},
            new int[] {R.layout.sw_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sw_divider_line, 5);
    sViewsWithIds.put(R.id.sw_shadow_line, 6);
    sViewsWithIds.put(R.id.sw_skywards_summary_viewpager, 7);
    sViewsWithIds.put(R.id.error_layout, 8);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Bits are 0x1 for a toolbar change, 0x2 for type, 0x4 for isLoading and 0x8 for a full refresh.
   * The field starts with all bits set until invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public SwActivitySkywardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SwActivitySkywardsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count so the included toolbar can be tracked as field 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[8]
        , (com.dalrobex.ek.android.databinding.SwToolbarBinding) bindings[4]
        , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (com.dalrobex.skywards.ui.helpers.RtlViewPager) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.spinner.setTag(null);
    this.swSkywardsTabLayout.setTag(null);
    // Registers this binding as the container of the toolbar binding.
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Also marks the toolbar binding fully dirty so the next pass refreshes both.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when the toolbar binding has any, even if this binding's own flags are
    // clear.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 113 and 47 select type and isLoading; any other id returns false.
    if (113 == variableId) {
      setType((java.lang.String) variable);
    }
    else if (47 == variableId) {
      setIsLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setType(@Nullable String Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(@Nullable Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedToolbar((com.dalrobex.ek.android.databinding.SwToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedToolbar(SwToolbarBinding IncludedToolbar, int fieldId) {
    // Only field id 0 sets 0x1, and returning true tells the base class a rebind is needed. No
    // view mask here includes 0x1, so that pass only reaches executeBindingsOn for the toolbar.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String type = mType;
    java.lang.Boolean isLoading = mIsLoading;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading1 = false;

    // Mask 0xc means isLoading or a full refresh, and the second value is the negation of the
    // first. Example: isLoading true gives true for the spinner and false for the tab layout; null
    // gives false and true.
    if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isLoading))
                androidxDatabindingViewDataBindingSafeUnboxIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {
      // api target 4

      if (getBuildSdkInt() >= 4) {
        // Runs only when the type or full-refresh bit is set (mask 0xa) and the build SDK level is
        // at least 4; a null type is passed on unchanged.
        this.mboundView1.setContentDescription(type);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // api target 1

      com.dalrobex.base.utils.BindingUtilsKt.setVisibility(this.spinner, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
      com.dalrobex.base.utils.BindingUtilsKt.setVisibility(this.swSkywardsTabLayout, androidxDatabindingViewDataBindingSafeUnboxIsLoading1);
    }
    // Runs after this binding's own updates so the toolbar's pending bindings are applied in the
    // same pass.
    executeBindingsOn(includedToolbar);
  }

  /* flag mapping
      flag 0 (0x1L): includedToolbar
      flag 1 (0x2L): type
      flag 2 (0x4L): isLoading
      flag 3 (0x8L): null
    flag mapping end*/
}
