/*
 * Carries a notification as Gson reads it from JSON and converts it into the stored
 * GeneralNotification form. Its fields mirror GeneralNotification one to one.
 * getGeneralNotification creates a new target and passes each field through that field's setter,
 * so a field added here is not carried over unless a matching setter call is added too.
 * TripOverviewNotificationModel extends this class and inherits the track id that links a trip
 * record to its parent.
 */
package com.dalrobex.internal.data.notificationdb.local;

import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class GeneralNotificationModel {

    /**
     * Read from the JSON key "trackID". GeneralNotification has no annotation on this field, so
     * Gson would write it back as "trackId".
     */
    @SerializedName("trackID")
    private String trackId;
    @SerializedName("message")
    private String message;
    @SerializedName("notificationType")
    private String notificationType;
    @SerializedName("skywardsId")
    private EncryptedField skywardId;
    @SerializedName("uniqueReferenceNumber")
    private String uniqueReferenceNumber;
    @SerializedName("expiryDate")
    private DateTime expiryDate;
    @SerializedName("deepLink")
    private String deepLink;
    private boolean isDisplayed;
    private boolean isInteracted;
    /**
     * Starts as the construction time, so a model converted without an explicit receivedTime is
     * stamped with the time this object was created.
     */
    private DateTime receivedTime = new DateTime();

    /**
     * Copies references, not values: the returned object holds the same EncryptedField and
     * DateTime instances as this model. The order of the setter calls does not matter, because
     * each one writes a separate field.
     */
    public GeneralNotification getGeneralNotification() {
        GeneralNotification dbModel = new GeneralNotification();

        dbModel.setMessage(message);
        dbModel.setDisplayed(isDisplayed);
        dbModel.setInteracted(isInteracted);
        dbModel.setReceivedTime(receivedTime);
        dbModel.setNotificationType(notificationType);
        dbModel.setSkywardId(skywardId);
        dbModel.setTrackId(trackId);
        dbModel.setUniqueReferenceNumber(uniqueReferenceNumber);
        dbModel.setExpiryDate(expiryDate);
        dbModel.setDeepLink(deepLink);

        return dbModel;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public DateTime getExpiryDate() {
        return expiryDate;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public DateTime getReceivedTime() {
        return receivedTime;
    }

    public EncryptedField getSkywardId() {
        return skywardId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getUniqueReferenceNumber() {
        return uniqueReferenceNumber;
    }

    public boolean isDisplayed() {
        return isDisplayed;
    }

    public boolean isInteracted() {
        return isInteracted;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDisplayed(boolean displayed) {
        isDisplayed = displayed;
    }

    public void setExpiryDate(DateTime expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setInteracted(boolean interacted) {
        isInteracted = interacted;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setReceivedTime(DateTime receivedTime) {
        this.receivedTime = receivedTime;
    }

    public void setSkywardId(EncryptedField skywardId) {
        this.skywardId = skywardId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setUniqueReferenceNumber(String uniqueReferenceNumber) {
        this.uniqueReferenceNumber = uniqueReferenceNumber;
    }
}
