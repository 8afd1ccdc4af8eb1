/*
 * Carries boarding-pass data: a time-restriction flag, two int settings
 * (boardingPassEligibilityMinutes and restrictionTime), a boarding status, an array of Flight
 * entries, an optional BarcodeConfig and an error string. It is read from JSON, where
 * barcodeConfigs maps to the key barcode_configs, and passed between Android components as a
 * Parcelable. writeToParcel and the parcel constructor must handle the seven fields in the same
 * order. equals and hashCode cover all seven fields and compare flights element by element.
 */
package com.dalrobex.network.services.mytrips.servermodel.boardingpass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.gson.annotations.SerializedName;

public class BoardingPassWithBarcode implements Parcelable {
    public static final Parcelable.Creator<BoardingPassWithBarcode> CREATOR = new Parcelable.Creator<BoardingPassWithBarcode>() {
        @Override
        public final BoardingPassWithBarcode createFromParcel(Parcel parcel) {
            return new BoardingPassWithBarcode(parcel);
        }

        @Override
        public final BoardingPassWithBarcode[] newArray(int size) {
            return new BoardingPassWithBarcode[size];
        }
    };
    @SerializedName(value = "barcode_configs")
    private BarcodeConfig barcodeConfigs;
    private int boardingPassEligibilityMinutes;
    private boolean boardingStatus;
    private String error;
    private Flight[] flights;
    private boolean isTimeRestriction;
    private int restrictionTime;

    public BoardingPassWithBarcode(boolean isTimeRestriction, int boardingPassEligibilityMinutes, int restrictionTime, boolean boardingStatus, Flight[] flights, BarcodeConfig barcodeConfigs, String error) {
        this.isTimeRestriction = isTimeRestriction;
        this.boardingPassEligibilityMinutes = boardingPassEligibilityMinutes;
        this.restrictionTime = restrictionTime;
        this.boardingStatus = boardingStatus;
        this.flights = flights;
        this.barcodeConfigs = barcodeConfigs;
        this.error = error;
    }

    protected BoardingPassWithBarcode(Parcel parcel) {
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.isTimeRestriction = parcel.readByte() != 0;
        this.boardingPassEligibilityMinutes = parcel.readInt();
        this.restrictionTime = parcel.readInt();
        this.boardingStatus = parcel.readByte() != 0;
        // createTypedArray builds each element with Flight.CREATOR and pairs with writeTypedArray,
        // which marks a null array so that it comes back as null.
        this.flights = parcel.createTypedArray(Flight.CREATOR);
        // Uses BarcodeConfig's class loader to resolve the class name that writeParcelable stored.
        // A null barcodeConfigs reads back as null.
        this.barcodeConfigs = parcel.readParcelable(BarcodeConfig.class.getClassLoader());
        this.error = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        BoardingPassWithBarcode barcode = (BoardingPassWithBarcode) other;
        if (this.isTimeRestriction != barcode.isTimeRestriction) {
            return false;
        }
        if (this.boardingPassEligibilityMinutes != barcode.boardingPassEligibilityMinutes) {
            return false;
        }
        if (this.restrictionTime != barcode.restrictionTime) {
            return false;
        }
        if (this.boardingStatus != barcode.boardingStatus) {
            return false;
        }
        // Arrays.equals compares flights pairwise with Flight.equals and treats two null arrays as
        // equal.
        if (!Arrays.equals(this.flights, barcode.flights)) {
            return false;
        }
        // Null-aware comparison: two null configs match, but a null config never matches a
        // non-null one.
        if (this.barcodeConfigs != null ? !this.barcodeConfigs.equals(barcode.barcodeConfigs) : barcode.barcodeConfigs != null) {
            return false;
        }
        if (this.error != null) {
            return this.error.equals(barcode.error);
        }
        return barcode.error == null;
    }

    public BarcodeConfig getBarcodeConfigs() {
        return this.barcodeConfigs;
    }

    public int getBoardingPassEligibilityMinutes() {
        return this.boardingPassEligibilityMinutes;
    }

    public String getError() {
        return this.error;
    }

    public Flight[] getFlights() {
        return this.flights;
    }

    public int getRestrictionTime() {
        return this.restrictionTime;
    }

    @Override
    public int hashCode() {
        int errorHash = 0;
        // Folds the fields with multiplier 31 in the same order as equals, counting booleans as 1
        // or 0 and null references as 0, so objects that are equal get the same hash. Example:
        // with every field false, 0 or null, each term is 0 and the final hash is 0.
        int hash = (((((this.isTimeRestriction ? 1 : 0) * 31 + this.boardingPassEligibilityMinutes) * 31 + this.restrictionTime) * 31 + (this.boardingStatus ? 1 : 0)) * 31 + Arrays.hashCode(this.flights)) * 31 + (this.barcodeConfigs != null ? this.barcodeConfigs.hashCode() : 0);
        if (this.error != null) {
            errorHash = this.error.hashCode();
        }

        return hash * 31 + errorHash;
    }

    public boolean isBoardingStatus() {
        return this.boardingStatus;
    }

    public boolean isTimeRestriction() {
        return this.isTimeRestriction;
    }

    @Override
    public String toString() {
        return "BoardingPassWithBarcode{" + "isTimeRestriction=" + this.isTimeRestriction + ", boardingPassEligibilityMinutes=" + this.boardingPassEligibilityMinutes + ", restrictionTime=" + this.restrictionTime + ", boardingStatus=" + this.boardingStatus + ", flights=" + Arrays.toString(this.flights) + ", barcodeConfigs=" + this.barcodeConfigs + ", error=\'" + this.error + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is isTimeRestriction, eligibility minutes, restrictionTime, boardingStatus,
        // flights, barcodeConfigs, error. The parcel constructor reads fields back in exactly this
        // order, so adding a field means changing both methods.
        parcel.writeByte((byte) (this.isTimeRestriction ? 1 : 0));
        parcel.writeInt(this.boardingPassEligibilityMinutes);
        parcel.writeInt(this.restrictionTime);
        parcel.writeByte((byte) (this.boardingStatus ? 1 : 0));
        parcel.writeTypedArray(this.flights, flags);
        parcel.writeParcelable(this.barcodeConfigs, flags);
        parcel.writeString(this.error);
    }
}
