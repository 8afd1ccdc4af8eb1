/*
 * Concrete binding for activity_way_finder that writes a single value to the views: the toolbar
 * title, looked up from the translation provider by a fixed key. Setting the provider ORs 0x1 into
 * mDirtyFlags, while invalidateAll assigns 0x2, and both then request a rebind. executeBindings
 * later takes and clears the flags under the instance lock, then reapplies the title if either bit
 * was set. The constructor gathers the views into a four-slot array through mapBindings and
 * sViewsWithIds, then passes them to the superclass.
 */
package com.dalrobex.wayfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.wayfinder.BR;
import com.dalrobex.wayfinder.R;

public class ActivityWayFinderBindingImpl extends ActivityWayFinderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are filled by view id; the container and toolbar in slots 0 and 1 are not
    // listed here, and their tags are cleared in the constructor after mapping.
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.llLocusMapsFragment, 3);
  }

  public ActivityWayFinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the size of the bindings array, matching indices 0 to 3 cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityWayFinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (Toolbar) bindings[1]
      , (FragmentContainerView) bindings[3]
      , (View) bindings[2]
      );
    this.activityWayFinderContainer.setTag(null);
    this.activityWayFinderToolbarView.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding on the root can return
    // it.
    setRootTag(root);
    // Schedules the first pass even if no provider is ever set: flags 0x2 & 0x3 is nonzero, the
    // provider is null, so the title is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment rather than an OR, so a pending 0x1 is overwritten;
        // executeBindings tests both bits, so the outcome is the same.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or invalidateAll call until the next executeBindings resets
        // the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the state unchanged and returns false, telling the caller this layout
    // declares no such variable.
    if (BR.translationProvider == variableId) {
      setTranslationProvider((TranslationProvider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTranslationProvider(@Nullable TranslationProvider translationProvider) {
    this.mTranslationProvider = translationProvider;
    synchronized(this) {
      // The OR keeps any 0x2 already pending from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.translationProvider);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since this binding observes no fields (its local field count
    // is 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means a concurrent setter either lands in
      // this pass or leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TranslationProvider translationProvider = mTranslationProvider;
    String translationProviderGetValueForTridionKeyMoreLandingPageLinkAirportMaps = null;


    // Masks both flags: for example, 0x1 (provider set), 0x2 (invalidateAll) or 0x3 each give a
    // nonzero result and refresh the title.
    if ((dirtyFlags & 0x3L) != 0) {
      if (translationProvider != null) {
        // read translationProvider.getValueForTridionKey("more.landing_page.link.airport_maps")
        translationProviderGetValueForTridionKeyMoreLandingPageLinkAirportMaps = translationProvider.getValueForTridionKey("more.landing_page.link.airport_maps");
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When the provider is null, the string stays null and the toolbar title is cleared.
      this.activityWayFinderToolbarView.setTitle(translationProviderGetValueForTridionKeyMoreLandingPageLinkAirportMaps);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): translationProvider
      flag 1 (0x2L): null
    flag mapping end*/
}
