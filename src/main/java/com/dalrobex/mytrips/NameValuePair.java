/*
 * Holds a name/value pair of strings that can travel through an Android Parcel. Pairs compare by
 * content, so two pairs with equal name and value are equal and hash alike.
 */
package com.dalrobex.mytrips;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class NameValuePair implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild a pair from a Parcel, and newArray to get a typed
     * array of the requested size.
     */
    public static final Creator<NameValuePair> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new NameValuePair(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new NameValuePair[size];
        }
    };
    private String mName;
        private String mValue;

            public NameValuePair(String name, String value) {
        mName = name;
        mValue = value;
    }

    /**
     * Reads name then value, the same order writeToParcel writes them; swapping either side would
     * swap the two fields.
     */
    private NameValuePair(Parcel in) {
        mName = in.readString();
        mValue = in.readString();
    }

    public String getValue() {
        return mValue;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "name=" + mName + ", value=" + mValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mValue);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NameValuePair that = (NameValuePair) o;
        // Objects.equals treats two null names or two null values as equal, so pairs built from
        // nulls can still be equal.
        if (!Objects.equals(mName, that.mName)) return false;
        return Objects.equals(mValue, that.mValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mName, mValue);
    }
}
