/*
 * Concrete binding for activity_airport_picker with no bound variables or expressions. The
 * constructor locates the ten id-bearing views into an eleven-slot array, with slot 0 holding the
 * root FrameLayout. It hands them to the superclass and then invalidates, so a rebind is
 * scheduled. Because nothing is bound, executeBindings only clears the dirty flag.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.book.R;
import com.dalrobex.userinterface.widget.AlertCard;

public class ActivityAirportPickerBindingImpl extends ActivityAirportPickerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. The slot numbers must match the indexes
   * read in the private constructor; for example, R.id.toolbar goes to slot 1 and is cast to
   * Toolbar.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.input, 2);
    sViewsWithIds.put(R.id.dataContainer, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.noResultsFound, 5);
    sViewsWithIds.put(R.id.noResultsFoundTitle, 6);
    sViewsWithIds.put(R.id.noResultsFoundText, 7);
    sViewsWithIds.put(R.id.errorCardContainer, 8);
    sViewsWithIds.put(R.id.errorCard, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityAirportPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the slot count: the root in slot 0 plus the ten ids mapped to slots 1 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAirportPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[3]
      , (AlertCard) bindings[9]
      , (FrameLayout) bindings[8]
      , (EditText) bindings[2]
      , (LinearLayout) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (ProgressBar) bindings[10]
      , (RecyclerView) bindings[4]
      , (Toolbar) bindings[1]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so that the first pending rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x1, and
   * executeBindings resets it to 0, after which hasPendingBindings reports false.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
