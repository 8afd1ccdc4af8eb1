/*
 * Concrete binding for activity_select_date that finds its views by tag and id, then pushes
 * translated strings into the proceed button and the date label. A two-bit dirty mask records what
 * changed: 0x1 for a new translation provider and 0x2 for a full invalidation. The setter and
 * invalidateAll set bits under the object lock and request a rebind. executeBindings later takes
 * and clears the mask, then refreshes only the views whose bits are set.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.BR;
import com.dalrobex.book.R;

public class ActivitySelectDateBindingImpl extends ActivitySelectDateBinding  {

  /**
   * Null here means this layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
      sIncludes = null;
      // Views that have an id but no binding tag are found through this table; each value is the
      // view's slot in the bindings array.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 3);
      sViewsWithIds.put(R.id.scrollCalendar, 4);
      sViewsWithIds.put(R.id.floating_button_container_shadow, 5);
      sViewsWithIds.put(R.id.flexibleLayout, 6);
      sViewsWithIds.put(R.id.flexibleLabel, 7);
      sViewsWithIds.put(R.id.flexibleDatesSwitch, 8);
      sViewsWithIds.put(R.id.button_container, 9);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor resets the
   * mask.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 to 2 come from binding tags on the root, the date label and the button, and 3
    // to 9 come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        , (com.dalrobex.book.widget.DateLabel) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[5]
        , (com.dalrobex.book.selectdates.CustomScrollCalendar) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.button.setTag(null);
    this.dateLabel.setTag(null);
    this.viewForSnackBar.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can return it.
    setRootTag(root);
    // Marks everything dirty so that the first pass sets both the button text and the date label
    // line.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the mask instead of OR-ing it. A pending 0x1 is still covered, because
        // executeBindings tests 0x3 for the label.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the translation provider id is handled; any other id returns false so callers can tell
    // that nothing was set.
    if (BR.translationProvider == variableId) {
      setTranslationProvider((com.dalrobex.base.translation.TranslationProvider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTranslationProvider(@Nullable com.dalrobex.base.translation.TranslationProvider TranslationProvider) {
    this.mTranslationProvider = TranslationProvider;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so a full refresh is not downgraded.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told about the new provider before the rebind is scheduled.
    notifyPropertyChanged(BR.translationProvider);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change made after this point sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrobex.base.translation.TranslationProvider translationProvider = mTranslationProvider;
    java.lang.String translationProviderGetValueForTridionKeyLabelBookaFlightSelctDatel = null;

    // Example: setting a provider right after construction leaves 0x2 | 0x1 = 0x3, so this block
    // and the button block both run. A later provider change leaves only 0x1; 0x1 & 0x3 is
    // non-zero, so only the label is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null provider the string stays null, and null is passed to the date label.
      if (translationProvider != null) {
        // read translationProvider.getValueForTridionKey("label.bookaFlight.selctDatelabl")
        translationProviderGetValueForTridionKeyLabelBookaFlightSelctDatel = translationProvider.getValueForTridionKey("label.bookaFlight.selctDatelabl");
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // This text depends on no variable, so it is applied only on a full invalidation.
      com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.button, "label.book.proceed");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.dateLabel.setLabelSecondLine(translationProviderGetValueForTridionKeyLabelBookaFlightSelctDatel);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding tracks no observable fields, so no field change ever triggers a rebind.
    return false;
  }
}
