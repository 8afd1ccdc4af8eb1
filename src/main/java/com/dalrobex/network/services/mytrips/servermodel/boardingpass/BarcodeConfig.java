/*
 * Holds the height and width of a barcode image, read from the JSON keys image_height and
 * image_width and passed between Android components as a Parcelable. The parcel constructor reads
 * the two ints in the same order writeToParcel writes them. equals, hashCode and toString all use
 * both fields.
 */
package com.dalrobex.network.services.mytrips.servermodel.boardingpass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BarcodeConfig implements Parcelable {
    /**
     * Android calls this creator to rebuild instances from a Parcel. It is the only code shown
     * that reaches the private parcel constructor.
     */
    public static final Parcelable.Creator<BarcodeConfig> CREATOR = new Parcelable.Creator<BarcodeConfig>() {
        @Override
        public final BarcodeConfig createFromParcel(Parcel parcel) {
            return new BarcodeConfig(parcel);
        }

        @Override
        public final BarcodeConfig[] newArray(int size) {
            return new BarcodeConfig[size];
        }
    };
    @SerializedName(value = "image_height")
    private int imageHeight;
    @SerializedName(value = "image_width")
    private int imageWidth;

    /**
     * Reads height and then width. Swapping this order relative to writeToParcel would silently
     * swap the two dimensions.
     */
    private BarcodeConfig(Parcel parcel) {
        this.imageHeight = parcel.readInt();
        this.imageWidth = parcel.readInt();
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
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a plain BarcodeConfig.
        if (other != null && this.getClass() == other.getClass()) {
            BarcodeConfig config = (BarcodeConfig) other;
            return this.imageHeight == config.imageHeight && this.imageWidth == config.imageWidth;
        }
        return false;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same two fields as equals, so equal configs always hash equally.
        return Objects.hash(this.imageHeight, this.imageWidth);
    }

    @Override
    public String toString() {
        return "BarcodeConfig{imageHeight=" + this.imageHeight + ", imageWidth=" + this.imageWidth + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.imageHeight);
        parcel.writeInt(this.imageWidth);
    }
}
