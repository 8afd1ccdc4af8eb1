/*
 * Plain mutable holder of a category row whose only logic is the Parcel round trip: writeToParcel
 * writes the six fields and the Parcel constructor reads them back in the same sequence, while
 * CREATOR is how Android rebuilds instances from a Parcel.
 */
package com.dalrobex.internal.data.skywards.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One earn or spend category, stored in the category table keyed by id and type. Parcelable, as
 * the partner list and partner details screens take it in their arguments.
 */
public class CategoryDbModel implements Parcelable {

    private String id;
    private String value;
    private String type;
    private String analyticsKey;
    private long timestamp;
    private int order;

    /**
     * Empty constructor for code that fills the fields through the setters; until then every
     * string is null and timestamp and order are 0.
     */
    public CategoryDbModel() {
    }

    /**
     * Reads in the exact sequence writeToParcel writes, four strings, then the long, then the int;
     * reordering either side shifts every later value into the wrong field.
     */
    protected CategoryDbModel(Parcel in) {
        id = in.readString();
        value = in.readString();
        type = in.readString();
        analyticsKey = in.readString();
        timestamp = in.readLong();
        order = in.readInt();
    }

    /**
     * Must stay public, static and named CREATOR, as Android looks it up by that name to unparcel
     * the class and to size arrays of it.
     */
    public static final Creator<CategoryDbModel> CREATOR = new Creator<CategoryDbModel>() {
        @Override
        public CategoryDbModel createFromParcel(Parcel in) {
            return new CategoryDbModel(in);
        }

        @Override
        public CategoryDbModel[] newArray(int size) {
            return new CategoryDbModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(value);
        dest.writeString(type);
        dest.writeString(analyticsKey);
        dest.writeLong(timestamp);
        dest.writeInt(order);
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public void setAnalyticsKey(String analyticsKey) {
        this.analyticsKey = analyticsKey;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
