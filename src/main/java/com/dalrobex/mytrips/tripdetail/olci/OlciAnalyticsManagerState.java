/*
 * Holds four flags that record which once-only analytics tags have already been sent. It
 * implements Parcelable so the flags can be written to a Parcel and rebuilt, for example through a
 * saved Bundle. writeToParcel and the Parcel constructor must keep the same order (passenger
 * information, choose seat, MBP, EBP), one byte each; if the two orders differ, the flags are
 * swapped on restore.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.os.Parcel;
import android.os.Parcelable;

public class OlciAnalyticsManagerState implements Parcelable {
    /**
     * All four flags default to false, meaning nothing has been sent yet.
     */
    private boolean isTagForPassengerInformationFired;
    private boolean isTagForChooseSeatFired;
    private boolean isTagForMBPFired;
    private boolean isTagForEBPFired;

    public OlciAnalyticsManagerState() {
    }

    /**
     * Any non-zero byte reads as true; the order must match writeToParcel.
     */
    protected OlciAnalyticsManagerState(Parcel in) {
        isTagForPassengerInformationFired = in.readByte() != 0;
        isTagForChooseSeatFired = in.readByte() != 0;
        isTagForMBPFired = in.readByte() != 0;
        isTagForEBPFired = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, since Parcel has no single-boolean write in this
        // form.
        dest.writeByte((byte) (isTagForPassengerInformationFired ? 1 : 0));
        dest.writeByte((byte) (isTagForChooseSeatFired ? 1 : 0));
        dest.writeByte((byte) (isTagForMBPFired ? 1 : 0));
        dest.writeByte((byte) (isTagForEBPFired ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<OlciAnalyticsManagerState> CREATOR = new Creator<OlciAnalyticsManagerState>() {
        @Override
        public OlciAnalyticsManagerState createFromParcel(Parcel in) {
            return new OlciAnalyticsManagerState(in);
        }

        @Override
        public OlciAnalyticsManagerState[] newArray(int size) {
            return new OlciAnalyticsManagerState[size];
        }
    };

    public boolean isTagForEBPFired() {
        return isTagForEBPFired;
    }

    public void setTagForEBPFired(boolean tagForEBPFired) {
        isTagForEBPFired = tagForEBPFired;
    }

    public boolean isTagForPassengerInformationFired() {
        return isTagForPassengerInformationFired;
    }

    public void setTagForPassengerInformationFired(boolean tagForPassengerInformationFired) {
        isTagForPassengerInformationFired = tagForPassengerInformationFired;
    }

    public boolean isTagForChooseSeatFired() {
        return isTagForChooseSeatFired;
    }

    public void setTagForChooseSeatFired(boolean tagForChooseSeatFired) {
        isTagForChooseSeatFired = tagForChooseSeatFired;
    }

    public boolean isTagForMBPFired() {
        return isTagForMBPFired;
    }

    public void setTagForMBPFired(boolean tagForMBPFired) {
        isTagForMBPFired = tagForMBPFired;
    }
}
