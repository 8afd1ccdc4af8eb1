/*
 * Binds the boarding pass container layout's title and message texts to error keys taken from the
 * view model, translating each key before display. setViewModel and setVariable store the model,
 * set dirty bit 1 and request a rebind, while invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock, then rewrites both texts if either bit was set. The constructor
 * has mapBindings fill a six-slot array, passes five views to the base class and keeps the
 * FrameLayout in slot 3.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentBoardingPassContainerBindingImpl extends FragmentBoardingPassContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 1: viewModel changed; bit 2: full rebind requested.
  private long mDirtyFlags = -1L;

  private final FrameLayout mboundView3;

  static {
    // The progress and error views are mapped by id to slots 4 and 5 of the bindings array.
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.error_layout, 5);
  }

  public FragmentBoardingPassContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the array length, slots 0 to 5, as read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentBoardingPassContainerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[1]
        , (View) bindings[4]
        );
    this.rootLayout.setTag(null);
    this.messageText.setTag(null);
    this.titleText.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Storing the binding under R.id.dataBinding lets data binding find it again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 2 is the full-rebind bit, so the first pass writes both texts even if no view model is
      // set yet, using null keys.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void setViewModel(BoardingPassContainerViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // OR keeps a full-rebind bit that is already pending instead of overwriting it.
      mDirtyFlags |= 1L;
    }
    // Notifies listeners registered on this binding that the viewModel variable changed.
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the same lock the setters use, so a change made during this
      // pass sets fresh bits and gets its own later pass.
      mDirtyFlags = 0L;
    }
    BoardingPassContainerViewModel viewModel = this.viewModel;
    // Masking with 3 catches both bits: flags 1 (new model) and flags 2 (invalidateAll) each give
    // a nonzero result, and the texts are rewritten.
    long changed = dirtyFlags & 3L;
    String messageKey;
    String titleKey;
    // With a null view model the texts are still rewritten, and null keys go to the translator.
    if (changed != 0L && viewModel != null) {
      messageKey = viewModel.errorMessageKey;
      titleKey = viewModel.errorTitleKey;
    } else {
      messageKey = null;
      titleKey = null;
    }
    if (changed != 0L) {
      // The displayed text is whatever Localization.translationProvider returns for the key.
      this.messageText.setText(Localization.translationProvider.translate(messageKey));
      this.titleText.setText(Localization.translationProvider.translate(titleKey));
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (BindingVariableIds.viewModel == variableId) {
      // The cast throws ClassCastException for a value of another type; a null value is stored as
      // a null view model.
      setViewModel((BoardingPassContainerViewModel) variable);
      return true;
    }
    // false tells the caller that this binding has no variable with that id.
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
