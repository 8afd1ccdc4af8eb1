/*
 * Binds the search-result layout, which holds the empty-tracked-list layout as an included
 * binding, and sets the error text through a translation adapter. sIncludes tells mapBindings to
 * map the include into slot 2 under the root in slot 0. The error TextView goes to slot 1 and the
 * recycler view to slot 3, giving four slots. The included emptyView is watched as local field 0,
 * and its invalidation, pending state and lifecycle owner pass through this binding. Bit 0x2
 * drives the error text and bit 0x1 marks a change in emptyView.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.ek.android.R;

public class NewTrackedFlightFragmentSearchResultBindingImpl extends NewTrackedFlightFragmentSearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 4 is the total slot count; setIncludes attaches the include to the view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"flight_status_empty_tracked_list_view"},
            new int[] {2},
            new int[] {R.layout.flight_status_empty_tracked_list_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_results_view, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public NewTrackedFlightFragmentSearchResultBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NewTrackedFlightFragmentSearchResultBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0 for emptyView.
    super(bindingComponent, root, 1
        , (FlightStatusEmptyTrackedListViewBinding) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.errorView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers emptyView as a child of this binding.
    setContainedBinding(this.emptyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2, the error-text flag, is set here; emptyView is invalidated separately on
        // the next line.
        mDirtyFlags = 0x2L;
    }
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, even when this binding's own flags are
    // clear.
    if (emptyView.hasPendingBindings()) {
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
    // Passes the same lifecycle owner to the included binding.
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is emptyView, registered in the constructor.
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyView((FlightStatusEmptyTrackedListViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(FlightStatusEmptyTrackedListViewBinding EmptyView, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets the emptyView bit; any other id returns false and leaves the flags
      // unchanged.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // Example: after only an emptyView change, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the text
    // is skipped; after invalidateAll, 0x2 is set, so the text is applied.
    if ((dirtyFlags & 0x2L) != 0) {
            TranslationBindingAdapter.setTridionText(this.errorView, "flightstatusRewrite.search.error.NoFlightOnTheDay");
    }
        // emptyView is rebound on every pass, whatever the flags hold.
        executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyView
      flag 1 (0x2L): null
    flag mapping end*/
}
