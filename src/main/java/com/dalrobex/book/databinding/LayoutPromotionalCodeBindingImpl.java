/*
 * Concrete binding for the promotional code layout. It maps thirteen views, seven found through
 * binding tags and six through the id table, passes twelve of them to the parent constructor and
 * keeps the root LinearLayout privately. The layout has no variables, so the only dirty bit is
 * 0x1, which invalidateAll sets. When that bit is set, executeBindings writes the texts of the
 * title, the three buttons and the why-join text view through TranslationBindingAdapter, using
 * fixed keys or string resources.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.book.R;
import com.dalrobex.userinterface.widget.InputTextWithError;

public class LayoutPromotionalCodeBindingImpl extends LayoutPromotionalCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Id table for slots 7 to 12; slots 0 to 6 are located by mapBindings through view tags
    // instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 7);
    sViewsWithIds.put(R.id.linearLayout, 8);
    sViewsWithIds.put(R.id.codeContainer, 9);
    sViewsWithIds.put(R.id.codeLayout, 10);
    sViewsWithIds.put(R.id.additionalFieldLinearLayout, 11);
    sViewsWithIds.put(R.id.snackbar_container, 12);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutPromotionalCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 sizes the array to hold every slot up to the highest, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutPromotionalCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast to each view's type in the parent constructor's parameter order, for example
    // slot 11 becomes additionalFieldLinearLayout and slot 1 becomes title.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (FrameLayout) bindings[2]
        , (ImageButton) bindings[7]
        , (Button) bindings[6]
        , (FrameLayout) bindings[9]
        , (InputTextWithError) bindings[10]
        , (LinearLayout) bindings[8]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (CoordinatorLayout) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    // Only the tag-located views have their tags cleared; the views found through the id table are
    // left untouched.
    this.additionalFieldProgress.setTag(null);
    this.button.setTag(null);
    this.login.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.register.setTag(null);
    this.title.setTag(null);
    this.tvWhyJoinSkywards.setTag(null);
    setRootTag(root);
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
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a call to invalidateAll that arrives
    // while texts are being set raises a fresh bit and schedules another pass rather than being
    // swallowed.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x1 exists, so the texts are written on the first pass after construction and after
    // each invalidateAll, and are skipped otherwise.
    if ((dirtyFlags & 0x1L) != 0) {
      TranslationBindingAdapter.setTridionText(this.button, "modalview.cugo.CTA");
      TranslationBindingAdapter.setTridionText(this.login, "validatecugo.login_cugo");
      // Unlike button, login and title, which pass a key literal, register and the why-join view
      // pass a string resolved from the userinterface module's resources.
      TranslationBindingAdapter.setTridionText(this.register, this.register.getResources().getString(com.dalrobex.userinterface.R.string.sw_join_skywards));
      TranslationBindingAdapter.setTridionText(this.title, "modalview.cugo.title");
      TranslationBindingAdapter.setTridionText(this.tvWhyJoinSkywards, this.tvWhyJoinSkywards.getResources().getString(com.dalrobex.userinterface.R.string.sw_why_join_skywards));
    }
  }
}
