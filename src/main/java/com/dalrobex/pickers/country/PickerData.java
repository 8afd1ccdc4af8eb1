/*
 * Parcelable value for one picker entry: a code, a display name and a flag drawable resource id.
 * writeToParcel and the Parcel constructor must keep the same field order (display name, code,
 * then flag id). If they differ, values are restored into the wrong fields.
 */
package com.dalrobex.pickers.country;

import android.os.Parcel;
import android.os.Parcelable;

public class PickerData implements Parcelable {

    public String code;
    public String displayName;
    public int flagResId;
    public static final Creator<PickerData> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new PickerData(parcel);
        }

        public final Object[] newArray(int size) {
            return new PickerData[size];
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(code);
        dest.writeInt(flagResId);
    }

    public PickerData() {
    }

    public PickerData(Parcel in) {
        this.displayName = in.readString();
        this.code = in.readString();
        this.flagResId = in.readInt();
    }

    public String toString() {
        // A null field prints as "null", for example display name "France" with code "FR" gives
        // "France-FR".
        return "" + displayName + "-" + code;
    }
}
