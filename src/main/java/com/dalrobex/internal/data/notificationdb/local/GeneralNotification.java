/*
 * Holds one received notification: content fields that Gson maps from JSON, two local flags for
 * whether it was shown and acted on, and its arrival time.
 * GeneralNotificationModel.getGeneralNotification fills an instance through these setters one
 * field at a time, so both classes must keep the same set of fields. Only getSkywardIdString does
 * more than read or write a field: it unwraps the encrypted identifier into plain text.
 */
package com.dalrobex.internal.data.notificationdb.local;

import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class GeneralNotification {

    private String trackId;
    @SerializedName("message")
    private String message;
    @SerializedName("notificationType")
    private String notificationType;
    /**
     * The JSON key is "skywardsId" with an s, but the Java field and its accessors drop it.
     */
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
     * It defaults to the moment the object is constructed. setReceivedTime replaces it, as the
     * model copy does.
     */
    private DateTime receivedTime = new DateTime();

    /**
     * Delegates to EncryptedField.getDecryptedData, so it throws NullPointerException if
     * setSkywardId was never called or was given null.
     */
    public String getSkywardIdString() {
        return skywardId.getDecryptedData();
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
