/*
 * Wires the views of the search-by-route layout into the abstract binding's fields. mapBindings
 * fills a nine-slot array: slot 0 holds the root NestedScrollView, slot 1 holds a FrameLayout kept
 * locally, and slots 2 to 8 hold the views listed in sViewsWithIds. The private constructor casts
 * each slot into the superclass's parameter order, which differs from slot order. The layout has
 * no variables or observed fields, so a rebind only clears the single dirty bit that invalidateAll
 * sets.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.common.ClearableEditText;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;

public class NewFragmentSearchByRouteBindingImpl extends NewFragmentSearchByRouteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the index the private constructor casts; slots 0 and 1 are
    // filled without an id entry.
    sViewsWithIds.put(R.id.progress_layout, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.departure_layout, 4);
    sViewsWithIds.put(R.id.departure_text_editor, 5);
    sViewsWithIds.put(R.id.arrival_layout, 6);
    sViewsWithIds.put(R.id.arrival_text_editor, 7);
    sViewsWithIds.put(R.id.search_by_route_button, 8);
  }
  // views
  @NonNull
  private final FrameLayout mboundView1;

  public NewFragmentSearchByRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 9 covers the root, the FrameLayout and the seven views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private NewFragmentSearchByRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order and not slot order: for example,
    // arrivalLayout comes from slot 6 and searchByRoute from slot 0, the root.
    super(bindingComponent, root, 0
        , (TextInputLayoutNoPadding) bindings[6]
        , (ClearableEditText) bindings[7]
        , (LinearLayout) bindings[3]
        , (TextInputLayoutNoPadding) bindings[4]
        , (ClearableEditText) bindings[5]
        , (View) bindings[2]
        , (NestedScrollView) bindings[0]
        , (Button) bindings[8]
        );
    this.mboundView1 = (FrameLayout) bindings[1];
    // Clears the tags on the two views that were mapped without an id entry, the FrameLayout and
    // the root scroll view.
    this.mboundView1.setTag(null);
    this.searchByRoute.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit; hasPendingBindings reports true while it is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a binding pass only resets the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
