/*
 * Holds one inflated alert row and hands the adapter's shared alert item to its layout binding,
 * which reads the title, message and button text from it.
 */
package com.dalrobex.notificationcentre.notificationlist;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.ItemNotificationAlertBinding;

class NotificationAlertViewHolder extends RecyclerView.ViewHolder {

    private ItemNotificationAlertBinding binding;

    NotificationAlertViewHolder(ItemNotificationAlertBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(NotificationAdapter.NotificationAlertItem notificationTurnOnAlertItem) {
        binding.setNotificationAlert(notificationTurnOnAlertItem);
    }
}
