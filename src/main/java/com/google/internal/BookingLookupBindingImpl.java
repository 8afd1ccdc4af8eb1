/*
 * Data binding for the booking lookup screen, which has no binding expressions. A static table
 * maps view ids to slots in a bindings array, and mapBindings fills those slots from the inflated
 * view. The constructor hands the slots to the superclass, registers this binding on the root
 * view, marks it dirty and requests a rebind. executeBindings only clears the dirty flag, so a
 * rebind sets no view properties.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class BookingLookupBindingImpl extends BookingLookupBinding {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps a view id to its slot in the bindings array. Slot 0 is the root layout, which is not
    * keyed by id here.
    */
   private static final SparseIntArray viewIdsToIndex;
   // Bit 0 set means the bindings still have to be executed.
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      viewIdsToIndex = new SparseIntArray();
      viewIdsToIndex.put(R.id.progress, 1);
      viewIdsToIndex.put(R.id.toolbar, 2);
      viewIdsToIndex.put(R.id.content, 3);
      viewIdsToIndex.put(R.id.lastNameLayout, 4);
      viewIdsToIndex.put(R.id.lastName, 5);
      viewIdsToIndex.put(R.id.pnrLayout, 6);
      viewIdsToIndex.put(R.id.pnr, 7);
      viewIdsToIndex.put(R.id.continueButtonLayout, 8);
      viewIdsToIndex.put(R.id.continueButton, 9);
   }

   public BookingLookupBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Ten slots: the root at 0 plus the nine ids mapped to 1 through 9.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewIdsToIndex));
   }

   private BookingLookupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Each slot is cast to the type the superclass constructor expects at that position, so the
      // table above and this argument order must agree.
      super(bindingComponent, view, (ScrollView)bindings[3], (android.widget.Button)bindings[9], (FrameLayout)bindings[8], (EditText)bindings[5], (TextInputLayout)bindings[4], (EditText)bindings[7], (TextInputLayout)bindings[6], (View)bindings[1], (androidx.appcompat.widget.Toolbar)bindings[2]);
      // All bits are set for the moment; the value is reset to 1 below under the lock.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Stores this binding on the root view under R.id.dataBinding, so a lookup by view finds
      // this instance.
      view.setTag(R.id.dataBinding, this);
      // dirtyFlags is read and written only under this object's lock, here and in the methods
      // below.
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // Schedules executeBindings to run later.
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Zero means no bindings are pending.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With no expressions to evaluate, clearing the flag is all execution does, so
         // hasPendingBindings then returns false.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }
}
