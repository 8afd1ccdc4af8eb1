/*
 * Stores the trip-specific part of a trip overview notification: an encrypted last name and pnr,
 * linked to their GeneralNotification by parentTrackId.
 * TripOverviewNotificationModel.getTripOverviewNotificationDbModel fills these fields and leaves
 * id unset.
 */
package com.dalrobex.internal.data.notificationdb.local;

import com.dalrobex.internal.data.notificationdb.EncryptedField;

public class TripOverviewNotification {
    /**
     * A boxed Long, so it stays null until setId is called. The model conversion never sets it.
     */
    private Long  id;
    /**
     * Holds the trackId of the owning general notification, copied from the inherited field in
     * TripOverviewNotificationModel.
     */
    private String parentTrackId;
    private EncryptedField lastName;
    private EncryptedField pnr;


    public Long getId() {
        return id;
    }

    public EncryptedField getLastName() {
        return lastName;
    }

    public String getParentTrackId() {
        return parentTrackId;
    }

    public EncryptedField getPnr() {
        return pnr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastName(EncryptedField lastName) {
        this.lastName = lastName;
    }

    public void setParentTrackId(String parentTrackId) {
        this.parentTrackId = parentTrackId;
    }

    public void setPnr(EncryptedField pnr) {
        this.pnr = pnr;
    }
}
