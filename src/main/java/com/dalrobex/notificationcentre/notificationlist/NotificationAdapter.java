/*
 * Turns a list of notifications into a flat RecyclerView list of three row kinds: notification
 * rows, section header rows and one optional alert row asking the user to turn notifications on.
 * setNotifications rebuilds the private item list, inserting "new" and "earlier" headers around
 * the unseen/seen boundary, then updateNotificationAlert adds or removes the single shared alert
 * item at the top. getItemViewType picks the row kind from each item's class, and
 * onCreateViewHolder and onBindViewHolder switch on that kind to inflate and fill the matching
 * holder. Header rows take the titles that setLabels stored before setNotifications built them.
 */
package com.dalrobex.notificationcentre.notificationlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.ItemNotificationAlertBinding;
import com.dalrobex.ek.android.databinding.ItemNotificationBinding;
import com.dalrobex.ek.android.databinding.ItemNotificationHeaderBinding;
import com.dalrobex.notificationcentre.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kind codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder handle
     * these three values and throw on any other.
     */
    private static final int TYPE_NOTIFICATION = 0;
    private static final int TYPE_NOTIFICATION_ALERT = 1;
    private static final int TYPE_NOTIFICATION_HEADER = 2;

    /**
     * One instance serves as the alert row: updateNotificationAlert finds and removes it by
     * identity, and setLabels changes its text in place, so it is never re-created.
     */
    private final NotificationAlertItem notificationTurnOnAlertItem = new NotificationAlertItem();
    /**
     * Backing list in display order, mixing notification, header and alert items; an index here is
     * the adapter position.
     */
    private List<AdapterItem> notifications = new ArrayList<>();
    private final NotificationListener notificationClickListener;
    /**
     * Read only when setNotifications builds header items; header items already in the list keep
     * the title they were given.
     */
    private String sectionHeaderNew;
    private String sectionHeaderEarlier;
    private final NotificationAlertItemInteractionListener notificationAlertInteractionListener;


    /**
     * Marker type for every row kept in the backing list.
     */
    interface AdapterItem {
    }

    NotificationAdapter(NotificationListener listener, NotificationAlertItemInteractionListener notificationAlertInteractionListener) {
        this.notificationClickListener = listener;
        this.notificationAlertInteractionListener = notificationAlertInteractionListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NOTIFICATION:
                return new NotificationViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_NOTIFICATION_ALERT:
                ItemNotificationAlertBinding binding = ItemNotificationAlertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The alert listener is attached once, when the holder is created, not on each
                // bind.
                binding.setListener(notificationAlertInteractionListener);
                return new NotificationAlertViewHolder(binding);
            case TYPE_NOTIFICATION_HEADER:
                return new NotificationHeaderViewHolder(ItemNotificationHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                throw new IllegalStateException("Unknown Notification ViewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on getItemViewType returning the same code that onCreateViewHolder
        // used to build this holder.
        final int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_NOTIFICATION:
                bindNotification((NotificationViewHolder) holder, position);
                break;
            case TYPE_NOTIFICATION_ALERT:
                bindNotificationAlert((NotificationAlertViewHolder) holder);
                break;
            case TYPE_NOTIFICATION_HEADER:
                bindSectionHeader((NotificationHeaderViewHolder) holder, position);
                break;
            default:
                throw new IllegalStateException("Unknown Notification ViewType");
        }
    }

    private void bindSectionHeader(NotificationHeaderViewHolder holder, int position) {
        holder.bind(((NotificationHeaderItem) notifications.get(position)).title);
    }

    private void bindNotification(NotificationViewHolder holder, int position) {
        holder.bind(((NotificationItem) notifications.get(position)).notification, notificationClickListener);
    }

    private void bindNotificationAlert(NotificationAlertViewHolder holder) {
        // Position is not needed because the list holds at most one alert item.
        holder.bind(notificationTurnOnAlertItem);
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is neither a notification nor a header is treated as the alert row.
        if (notifications.get(position) instanceof NotificationItem) {
            return TYPE_NOTIFICATION;
        }
        else if (notifications.get(position) instanceof NotificationHeaderItem) {
            return TYPE_NOTIFICATION_HEADER;
        }
        else {
            return TYPE_NOTIFICATION_ALERT;
        }
    }

    @Override
    public int getItemCount() {
        return getNotificationsCount();
    }

    private int getNotificationsCount() {
        return notifications == null ? 0 : notifications.size();
    }


    /**
     * Rebuilds the whole list. Example with unseen, unseen, seen: the first seen index is 2, so
     * the earlier header goes in at 2 and the new header at 0, giving new, N0, N1, earlier, N2;
     * the alert item, if shown, then goes above them all.
     */
    void setNotifications(List<Notification> newNotificationsList, boolean shouldShowNotificationsOffAlert) {
        notifications.clear();
        for (Notification notification : newNotificationsList) {
            notifications.add(new NotificationItem(notification));
        }
        // Section headers split unseen ("new") notifications from seen ("earlier") ones
        int position = sectionEarlierHeaderPosition(newNotificationsList);
        // A result of 0 covers both "no seen items" and "first item seen"; in the first case a new
        // header is added only for a non-empty list, and in the second no header is added at all.
        if (position != 0) {
            // The earlier header is inserted first while indexes still match the notification
            // list; adding the new header at 0 first would shift that index by one.
            notifications.add(position, new NotificationHeaderItem(sectionHeaderEarlier));
            notifications.add(0, new NotificationHeaderItem(sectionHeaderNew));
        } else {
            if(!newNotificationsList.isEmpty() && !newNotificationsList.get(0).getSeenStatus()) {
                notifications.add(0, new NotificationHeaderItem(sectionHeaderNew));
            }
        }
        // Runs after the headers are placed, so a shown alert sits above the new header.
        updateNotificationAlert(shouldShowNotificationsOffAlert);
        notifyDataSetChanged();
    }

    /**
     * The contains check stops a second copy being added on repeated calls; removing when no copy
     * is present leaves the list unchanged.
     */
    public void updateNotificationAlert(boolean shouldShowNotificationsOffAlert) {
        if (shouldShowNotificationsOffAlert) {
            if (!notifications.contains(notificationTurnOnAlertItem)) {
                notifications.add(0, notificationTurnOnAlertItem);
            }
        } else {
            notifications.remove(notificationTurnOnAlertItem);
        }
        notifyDataSetChanged();
    }

    /**
     * Updates the alert text in place and stores header titles for the next setNotifications; the
     * redraw lets the alert row show the new text at once.
     */
    void setLabels(String title, String message, String turnOnPushNotification, String sectionHeaderNew, String sectionHeaderEarlier){
        notificationTurnOnAlertItem.setLabels(title, message, turnOnPushNotification);
        this.sectionHeaderNew=sectionHeaderNew;
        this.sectionHeaderEarlier=sectionHeaderEarlier;
        notifyDataSetChanged();
    }

    // Index of the first seen notification, or 0 when there is none
    private int sectionEarlierHeaderPosition(List<Notification> notifications) {
        int position = 0;
        for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).getSeenStatus()) {
                return i;
            }
        }
        return position;
    }

    /**
     * Its getters feed the alert row layout, which receives the whole item through
     * NotificationAlertViewHolder.
     */
    public class NotificationAlertItem implements AdapterItem {

        private String title;

        private String message;

        private String turnOnPushNotification;

        public String getMessage() {
            return this.message;
        }

        public String getTitle() {
            return this.title;
        }

        public String getTurnOnPushNotification() {
            return this.turnOnPushNotification;
        }

        void setLabels(String title, String message, String turnOnPushNotification) {
            this.title = title;
            this.message = message;
            this.turnOnPushNotification = turnOnPushNotification;
        }
    }

    private class NotificationItem implements AdapterItem {
        protected Notification notification;

        NotificationItem(Notification notification) {
            this.notification = notification;
        }
    }

    private class NotificationHeaderItem implements AdapterItem {
        protected String title = "";

        NotificationHeaderItem(String title) {
            this.title = title;
        }
    }

    public interface NotificationListener {
        void onNotificationClick(Notification notification);
    }
}
