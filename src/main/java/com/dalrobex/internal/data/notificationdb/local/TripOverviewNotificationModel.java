/*
 * Extends GeneralNotificationModel with an encrypted last name and pnr, which Gson reads from
 * "lastName" and "pnr". One parsed instance yields two stored objects, joined by the track id:
 * getGeneralNotification from the parent class and getTripOverviewNotificationDbModel here.
 */
package com.dalrobex.internal.data.notificationdb.local;

import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.google.gson.annotations.SerializedName;

public class TripOverviewNotificationModel extends GeneralNotificationModel {

    @SerializedName("lastName")
    private EncryptedField lastName;
    @SerializedName("pnr")
    private EncryptedField pnr;


    /**
     * Both string getters call getDecryptedData directly, so they throw NullPointerException when
     * the field was absent from the JSON.
     */
    public String getLastNameString() {
        return lastName.getDecryptedData();
    }

    public String getPnrString() {
        return pnr.getDecryptedData();
    }

    public EncryptedField getLastName() {
        return lastName;
    }



    public EncryptedField getPnr() {
        return pnr;
    }

    /**
     * The result shares this model's EncryptedField instances. id is left null, and parentTrackId
     * comes from the inherited trackId: a model read with "trackID":"T1" yields parentTrackId
     * "T1".
     */
    public TripOverviewNotification getTripOverviewNotificationDbModel() {
        TripOverviewNotification dbModel = new TripOverviewNotification();

        dbModel.setLastName(lastName);
        dbModel.setPnr(pnr);
        dbModel.setParentTrackId(getTrackId());

        return dbModel;
    }

    public void setLastName(EncryptedField lastName) {
        this.lastName = lastName;
    }

    public void setPnr(EncryptedField pnr) {
        this.pnr = pnr;
    }
}
