/*
 * Binds a 12-slot view layout to a superclass (RetainInstanceUsageViolation) that receives the
 * found views, and binds no data variables of its own. The public constructor collects views with
 * mapBindings, and the private constructor casts each slot to its view type and passes it upward.
 * A single dirty flag ties invalidateAll, hasPendingBindings and executeBindings together:
 * invalidation sets it, a rebind is requested, and executeBindings only clears it.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class GetTargetFragmentRequestCodeUsageViolation extends RetainInstanceUsageViolation {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;

  // Maps view ids to their index in the bindings array.
  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.nameWithTitle, 4);
    sViewsWithIds.put(R.id.warningCardView, 5);
    sViewsWithIds.put(R.id.warning, 6);
    sViewsWithIds.put(R.id.gender_layout, 7);
    sViewsWithIds.put(R.id.dateOfBirthLayout, 8);
    sViewsWithIds.put(R.id.dateOfBirth, 9);
    sViewsWithIds.put(R.id.continueButtonLayout, 10);
    sViewsWithIds.put(R.id.continueButton, 11);
  }

  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags;

  public GetTargetFragmentRequestCodeUsageViolation(final DataBindingComponent bindingComponent,
                           final View root) {
    // mapBindings fills an array of 12 entries: index 0 holds the root and indexes 1 to 11 come
    // from sViewsWithIds, so the count must stay one above the highest index in that map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private GetTargetFragmentRequestCodeUsageViolation(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Each cast must match the view type declared at that id in the layout, or construction fails
    // with a ClassCastException. Indexes 3, 11, 10, 9 and so on follow the superclass parameter
    // order, not the index order.
    super(bindingComponent, root, (ScrollView) bindings[3], (android.widget.Button) bindings[11],
        (FrameLayout) bindings[10], (EditText) bindings[9], (TextInputLayout) bindings[8],
        (TextInputLayoutSpinner) bindings[7], (TextView) bindings[4], (View) bindings[1],
        (androidx.appcompat.widget.Toolbar) bindings[2], (TextView) bindings[6], (androidx.cardview.widget.CardView) bindings[5]);
    // Starts as all bits set so that hasPendingBindings reports true until invalidateAll and then
    // executeBindings have run.
    this.mDirtyFlags = -1L;
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Tagging the root with this binding lets the data binding library find the existing binding
    // for this view instead of creating a new one.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag used. Setting it marks the whole layout for rebinding.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
    // so a concurrent invalidation is not missed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      // With no variables or expressions to apply, a rebind consists only of clearing the flag,
      // after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean getDescriptor(final int localFieldId, final Object object, final int fieldId) {
    // Always returns false, so a change in an observed field never triggers a rebind from here.
    return false;
  }
}
