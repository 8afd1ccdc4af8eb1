/*
 * Concrete binding for activity_flight_search whose only work is setting the text of the three
 * search buttons from one translation key. The constructor maps nine slots: the root LinearLayout
 * in slot 0, the buttons in slots 1 to 3 and five id-bearing views in slots 4 to 8. It then
 * invalidates so the text is applied on the next rebind.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrobex.base.translation.TranslationBindingAdapter;
import com.dalrobex.book.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityFlightSearchBindingImpl extends ActivityFlightSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only five views are listed here. The three buttons in slots 1 to 3 have no entry, and their
    // tags are cleared after mapping along with the root's.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.flightSearchTabs, 5);
    sViewsWithIds.put(R.id.flightSearchViewPager, 6);
    sViewsWithIds.put(R.id.seeResultsContainer, 7);
    sViewsWithIds.put(R.id.progress_layout, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityFlightSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityFlightSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TabLayout) bindings[5]
      , (ViewPager2) bindings[6]
      , (FrameLayout) bindings[8]
      , (Button) bindings[3]
      , (Button) bindings[2]
      , (Button) bindings[1]
      , (CardView) bindings[7]
      , (Toolbar) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchButtonMultiCity.setTag(null);
    this.searchButtonOneWay.setTag(null);
    this.searchButtonReturn.setTag(null);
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
    // Copies and clears the flags under the lock, then applies the bindings outside it, so an
    // invalidate that arrives in the meantime sets the flag again and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set by invalidateAll. After construction mDirtyFlags is 1, so the first run sets
    // all three texts; a later run without another invalidateAll sees 0 and skips them.
    if ((dirtyFlags & 0x1L) != 0) {
        TranslationBindingAdapter.setTridionText(this.searchButtonMultiCity, "booking.search.search");
        TranslationBindingAdapter.setTridionText(this.searchButtonOneWay, "booking.search.search");
        TranslationBindingAdapter.setTridionText(this.searchButtonReturn, "booking.search.search");
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
