/*
 * Concrete binding for activity_select_dates that locates its fifteen views and fills in
 * translated texts: the proceed button, the trip-duration label and the second line of both date
 * labels. A two-bit dirty mask drives the updates, with 0x1 for a new translation provider and 0x2
 * for a full invalidation. Setters and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings then takes and clears the mask and updates only the affected views.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.BR;
import com.dalrobex.book.R;

public class ActivitySelectDatesBindingImpl extends ActivitySelectDatesBinding  {

  /**
   * Null means no other binding layouts are included in this one.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
      sIncludes = null;
      // Maps ids of views without binding tags to their slots in the bindings array.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 5);
      sViewsWithIds.put(R.id.scrollCalendar, 6);
      sViewsWithIds.put(R.id.floating_button_container_shadow, 7);
      sViewsWithIds.put(R.id.daysSelectedLayout, 8);
      sViewsWithIds.put(R.id.daysSelectedValue, 9);
      sViewsWithIds.put(R.id.daysSelectedLabel2, 10);
      sViewsWithIds.put(R.id.flexibleLayout, 11);
      sViewsWithIds.put(R.id.flexibleLabel, 12);
      sViewsWithIds.put(R.id.flexibleDatesSwitch, 13);
      sViewsWithIds.put(R.id.button_container, 14);
  }

  /**
   * All bits set at first, so the binding reports pending work until the constructor resets the
   * mask.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: 0 to 4 are tagged views (the root, the outbound label, the inbound label, the
    // day-count label and the button), and 5 to 14 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivitySelectDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.FrameLayout) bindings[14]
        , (com.dalrobex.book.widget.DateLabel) bindings[2]
        , (com.dalrobex.book.widget.DateLabel) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (android.view.View) bindings[7]
        , (com.dalrobex.book.selectdates.CustomScrollCalendar) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Removes the binding tags that mapBindings relied on to find the tagged views.
    this.button.setTag(null);
    this.dateLabelInbound.setTag(null);
    this.dateLabelOutbound.setTag(null);
    this.daysSelectedLabel.setTag(null);
    this.viewForSnackbar.setTag(null);
    // Links this binding to the root view so a later bind on that view finds it.
    setRootTag(root);
    // Forces the first pass to set every static text and both date-label lines.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending 0x1 without losing it, since the label step checks
        // 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means some change has not yet been applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the translation provider id is recognised; any other id yields false and changes
    // nothing.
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
      // OR preserves a pending 0x2, so a full refresh already queued still runs.
      mDirtyFlags |= 0x1L;
    }
    // Observers learn of the new provider before the rebind is scheduled.
    notifyPropertyChanged(BR.translationProvider);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the mask to zero under the lock ensures that a later setter call sets new bits
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrobex.base.translation.TranslationProvider translationProvider = mTranslationProvider;
    java.lang.String translationProviderGetValueForTridionKeyLabelBookaFlightSelctDatel = null;

    // Example: after construction and one setTranslationProvider call the mask is 0x3, so every
    // block runs. A second provider change sets only 0x1, so the button and trip-duration texts
    // are skipped while both date labels are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



      // With no provider the shared string stays null, and both labels receive null.
      if (translationProvider != null) {
        // read translationProvider.getValueForTridionKey("label.bookaFlight.selctDatelabl")
        translationProviderGetValueForTridionKeyLabelBookaFlightSelctDatel = translationProvider.getValueForTridionKey("label.bookaFlight.selctDatelabl");
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Both texts here depend on no variable, so they are only set when the whole binding is
      // invalidated.
      com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.button, "label.book.proceed");
      com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.daysSelectedLabel, "label.bookaFlight.trpDurtnlabl");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The inbound and outbound labels get the same string from a single provider lookup.
      this.dateLabelInbound.setLabelSecondLine(translationProviderGetValueForTridionKeyLabelBookaFlightSelctDatel);
      this.dateLabelOutbound.setLabelSecondLine(translationProviderGetValueForTridionKeyLabelBookaFlightSelctDatel);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }
}
