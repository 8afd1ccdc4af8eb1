/*
 * Holds one section header row and sets its title through the layout binding.
 */
package com.dalrobex.notificationcentre.notificationlist;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.ItemNotificationHeaderBinding;

class NotificationHeaderViewHolder extends RecyclerView.ViewHolder {

    private final ItemNotificationHeaderBinding itemNotificationHeaderBinding;

    NotificationHeaderViewHolder(ItemNotificationHeaderBinding itemNotificationHeaderBinding) {
        super(itemNotificationHeaderBinding.getRoot());
        this.itemNotificationHeaderBinding = itemNotificationHeaderBinding;
    }

    public void bind(String title) {
        itemNotificationHeaderBinding.setSectionTitle(title);
        // Applies the title immediately so a recycled row shows the new text in this bind pass
        // rather than a frame later.
        itemNotificationHeaderBinding.executePendingBindings();
    }
}
