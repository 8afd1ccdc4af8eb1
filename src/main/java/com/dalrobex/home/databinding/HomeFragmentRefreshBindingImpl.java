/*
 * Locates the home layout's four views, wires the included news panel as a child binding, and
 * forwards lifecycle, invalidation and rebind calls to it. It has no variables of its own. Its
 * dirty flags only record a full invalidation or a change reported by the child. Executing
 * bindings clears them and runs the child's pending work.
 */
package com.dalrobex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrobex.home.BR;
import com.dalrobex.home.R;

public class HomeFragmentRefreshBindingImpl extends HomeFragmentRefreshBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Reserves four binding slots: 0 the root FrameLayout, 1 the included panel, 2 the ComposeView
    // and 3 the Toolbar. The include entry tells mapBindings that slot 1 sits inside slot 0 and
    // inflates news_update_panel_view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[]{"news_update_panel_view"},
        new int[]{1},
        new int[]{ R.layout.news_update_panel_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_compose_view, 2);
    sViewsWithIds.put(R.id.toolbar_home_refresh, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bit 0x1 marks a change reported by the included panel and 0x2 a full invalidation. Starting at
   * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public HomeFragmentRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HomeFragmentRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for observing the included binding, which is
    // the id onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (ComposeView) bindings[2]
        , (NewsUpdatePanelViewBinding) bindings[1]
        , (Toolbar) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the panel's container, so the panel's rebind requests are routed through
    // this binding.
    setContainedBinding(this.newsUpdatePanel);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so a full rebind also refreshes the panel even though this
    // binding sets nothing on it.
    newsUpdatePanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, so a caller checking this binding also
    // sees a news value the panel has not yet applied.
    if (newsUpdatePanel.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the panel the same lifecycle owner, so its bindings follow the same lifecycle as this
    // one.
    newsUpdatePanel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNewsUpdatePanel((NewsUpdatePanelViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewsUpdatePanel(NewsUpdatePanelViewBinding NewsUpdatePanel, int fieldId) {
    // Only a whole-binding change (BR._all) marks this binding dirty; any other field id is
    // ignored and reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass, after this binding's flags are cleared.
    executeBindingsOn(newsUpdatePanel);
  }
}
