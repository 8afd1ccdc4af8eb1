/*
 * RecyclerView holder that uses an ItemLayout's rootView as its item view and keeps the layout in
 * keyModuleSource.
 */
package com.google.internal;

final class ItemLayoutHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   ItemLayout keyModuleSource;

   ItemLayoutHolder(ItemLayout layout) {
      super(layout.rootView);
      this.keyModuleSource = layout;
   }
}
