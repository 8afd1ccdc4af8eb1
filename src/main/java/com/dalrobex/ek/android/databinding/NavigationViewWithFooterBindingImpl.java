/*
 * Connects the views of the navigation_view_with_footer layout to the abstract binding's public
 * fields and runs its rebinding. The public constructor has mapBindings fill a three-slot array:
 * the root at 0, the navigation view at 1 and the footer stub at 2. The private constructor passes
 * these slots up and ends with invalidateAll, which sets the single dirty bit and requests a
 * rebind. The layout has no variables or observed fields, so executeBindings only clears the flag
 * and runs the footer's own binding once the stub exists.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalrobex.ek.android.R;
import com.google.android.material.navigation.NavigationView;

public class NavigationViewWithFooterBindingImpl extends NavigationViewWithFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to the array slots that mapBindings fills; slot 0 is kept for the root, so
    // the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_view, 1);
    sViewsWithIds.put(R.id.footer, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NavigationViewWithFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 3 covers the root plus the two views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NavigationViewWithFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched; the footer stub is wrapped
    // in a ViewStubProxy so its binding can be reached after inflation.
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[2])
        , (NavigationView) bindings[1]
        );
    // Registers this binding as the stub's container, so the footer's binding is tied to this one
    // when the stub is inflated.
    this.footer.setContainingBinding(this);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit, and any nonzero value makes hasPendingBindings return true.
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
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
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
        // The flag is cleared under the same lock that invalidateAll uses, so an invalidation
        // after this point sets the bit again for another pass.
        mDirtyFlags = 0;
    }
    // the footer stub only has a binding once it has been inflated
    if (footer.getBinding() != null) {
        executeBindingsOn(footer.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
