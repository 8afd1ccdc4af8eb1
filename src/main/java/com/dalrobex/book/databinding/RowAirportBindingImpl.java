/*
 * Concrete binding for an airport row. It maps ten views, keeps the root ConstraintLayout and one
 * TextView privately, and binds that TextView to a translated string fetched from the
 * TranslationProvider variable. Two dirty bits are used: 0x1 is set when the provider changes and
 * 0x2 by invalidateAll. executeBindings rewrites the text whenever either bit is set. Setting the
 * provider, directly or through setVariable with BR.translationProvider, marks the bit, notifies
 * listeners of that property and requests a rebind.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.BR;
import com.dalrobex.book.R;

public class RowAirportBindingImpl extends RowAirportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Id table for slots 2 to 9; slots 0 and 1, the root and the translated text view, are located
    // through tags.
    sViewsWithIds.put(R.id.nearestBadge, 2);
    sViewsWithIds.put(R.id.cityAndCountry, 3);
    sViewsWithIds.put(R.id.airport, 4);
    sViewsWithIds.put(R.id.special, 5);
    sViewsWithIds.put(R.id.icon, 6);
    sViewsWithIds.put(R.id.code, 7);
    sViewsWithIds.put(R.id.prefix_icon, 8);
    sViewsWithIds.put(R.id.bottomSeparator, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  /**
   * Bit 0x1 tracks the translation provider and bit 0x2 a full invalidation; -1 sets every bit
   * until the first rebind clears them.
   */
  private long mDirtyFlags = -1L;

  public RowAirportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 sizes the array for slots 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RowAirportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (View) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[8]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set, not 0x1, yet the text is still refreshed because executeBindings tests
        // the combined mask 0x3.
        mDirtyFlags = 0x2L;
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
    // Any other id leaves the binding unchanged and returns false, which tells the caller the
    // variable is not part of this layout.
    if (BR.translationProvider == variableId) {
      setTranslationProvider((TranslationProvider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTranslationProvider(@Nullable TranslationProvider TranslationProvider) {
    // The field is written before the bit is set, so the executeBindings pass that the bit
    // triggers reads the new provider.
    this.mTranslationProvider = TranslationProvider;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The text is not updated here; it changes only when the requested rebind runs
    // executeBindings.
    notifyPropertyChanged(BR.translationProvider);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read into a local after the flags are taken, so a single pass works with a
    // single provider even if it is replaced meanwhile.
    TranslationProvider translationProvider = mTranslationProvider;
    java.lang.String stringValueOfNearest = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxTranslationProviderAirportSearchNearest = null;

    // Mask 0x3 covers both bits; after invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and
    // the text is recomputed, while a null provider leaves it null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (translationProvider != null) {
            androidxDatabindingViewDataBindingSafeUnboxTranslationProviderAirportSearchNearest = translationProvider.getValueForTridionKey("booking.search.nearest");
        }
        stringValueOfNearest = (androidxDatabindingViewDataBindingSafeUnboxTranslationProviderAirportSearchNearest);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText compares against the view's current text and skips the
        // update when nothing changed.
        TextViewBindingAdapter.setText(this.mboundView1, stringValueOfNearest);
    }
  }
}
