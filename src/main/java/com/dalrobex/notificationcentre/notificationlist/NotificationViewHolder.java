/*
 * Binds one Notification and its click listener to a notification row through data binding.
 */
package com.dalrobex.notificationcentre.notificationlist;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.ItemNotificationBinding;
import com.dalrobex.notificationcentre.Notification;

class NotificationViewHolder extends RecyclerView.ViewHolder {

    private final ItemNotificationBinding itemBinding;

    NotificationViewHolder(ItemNotificationBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public void bind(Notification item, NotificationAdapter.NotificationListener clickListener) {
        itemBinding.setNotification(item);
        itemBinding.setListener(clickListener);
        // Forces the binding to run now instead of on the next frame, so a recycled row never
        // shows the previous item's values while being measured.
        itemBinding.executePendingBindings();
    }

}
