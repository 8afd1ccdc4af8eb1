/*
 * Data-binding class that writes a Connection's duration and description into two views of its
 * layout. Aircraft and invalidateAll set bits in mDirtyFlags under the object lock and schedule a
 * rebind. executeBindings then consumes those bits and pushes the strings through getContext.Lc_.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RecyclerView extends addAnimatingView {
   private static final SparseIntArray sViewsWithIds;
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   // Bit 1: connection changed, bit 2: full rebind requested.
   private long mDirtyFlags;
   private final LinearLayout mboundView0;

   public RecyclerView(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills six slots: slots 3 to 5 come from the id table in the static block, and
      // slot 0 is kept as the root LinearLayout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private RecyclerView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[5], (ImageView)bindings[4], (LinearLayout)bindings[3]);
      this.mDirtyFlags = -1L;
      CircleOptions.setTag(null);
      setZIndex.setTag(null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Replaces the -1 set above, so the first pass sees only the full-rebind bit.
         this.mDirtyFlags = 2L;
      }

      // With the flags at 2, the first pass writes the texts even when no connection has been set
      // yet, as null.
      requestRebind();
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   protected final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
      // No fields are observed, so changes inside a Connection never trigger a rebind; only
      // Aircraft or invalidateAll do.
      return false;
   }

   public final void Aircraft(com.dalrobex.network.services.mytrips.servermodel.Connection connection) {
      this.clickable = connection;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      notifyPropertyChanged(16);
      super.requestRebind();
   }

   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Reading and clearing happen under one lock, so a bit set by Aircraft during a pass is
         // kept for the next pass.
         this.mDirtyFlags = 0L;
      }

      com.dalrobex.network.services.mytrips.servermodel.Connection connection = this.clickable;
      String description = null;
      String duration = null;
      if ((dirtyFlags & 3L) != 0L && connection != null) {
         description = connection.getDescription();
         duration = connection.getDuration();
      }

      if ((dirtyFlags & 3L) != 0L) {
         // When the connection is null, Lc_ gets null for both views.
         getContext.Lc_(CircleOptions, duration);
         getContext.Lc_(setZIndex, description);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.trip_itinerary_connection_icon_layout, 3);
      sViewsWithIds.put(R.id.trip_itinerary_connection_icon, 4);
      sViewsWithIds.put(R.id.rescheduleInformation, 5);
   }
}
