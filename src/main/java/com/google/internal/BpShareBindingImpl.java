/*
 * Data binding for the boarding-pass share screen. A static table maps three view ids to slots 3
 * to 5, and mapBindings fills slots 0 to 2 (root, container and continue button) as well. The
 * constructor passes the slots to the superclass, registers the binding on the root view and
 * requests a first rebind. On each rebind with bit 0 set, executeBindings sets the continue
 * button's text from a translation key.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class BpShareBindingImpl extends BpShareBinding {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIdsToIndex;
   // Bit 0 set means the bindings still have to be executed.
   private long dirtyFlags;
   private final FrameLayout container;
   private final LinearLayout rootLayout;

   static {
      viewIdsToIndex = new SparseIntArray();
      // Slots 0 to 2 are not keyed by id in this table.
      viewIdsToIndex.put(R.id.progressBar, 3);
      viewIdsToIndex.put(R.id.choose_flight_share_bp_toolbar, 4);
      viewIdsToIndex.put(R.id.bpShareRecyclerView, 5);
   }

   public BpShareBindingImpl(DataBindingComponent bindingComponent, View view) {
      // Six slots, indexes 0 through 5.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIdsToIndex));
   }

   private BpShareBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot 2 is the continue button. The superclass exposes it as continueButton, which the next
      // line and executeBindings use.
      super(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView)bindings[5], (androidx.appcompat.widget.Toolbar)bindings[4], (android.widget.Button)bindings[2], (View)bindings[3]);
      this.dirtyFlags = -1L;
      this.continueButton.setTag(null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.container = (FrameLayout)bindings[1];
      this.container.setTag(null);
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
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
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // The flags are copied and cleared under the lock. An invalidateAll after this point sets
         // bit 0 again and schedules another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Bit 0 is set by the constructor and by invalidateAll, so the text is translated again on
      // each of those rebinds.
      if ((flags & 1L) != 0L) {
         // Reads the static TranslationHolder.translationProvider, which must be set before
         // bindings execute.
         this.continueButton.setText(TranslationHolder.translationProvider.translate("olciRewrite.paxlist_continue.button"));
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
