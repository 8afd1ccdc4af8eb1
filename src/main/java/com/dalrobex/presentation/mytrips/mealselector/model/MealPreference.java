/*
 * Holds one meal preference as three strings (code, name and info) and carries it across Android
 * Parcels. writeToParcel writes the fields in the order code, name, info. CREATOR reads them back
 * in that same order through the private constructor and the setters, because a Parcel returns
 * values by position, not by name.
 */
package com.dalrobex.presentation.mytrips.mealselector.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Meal preference model class
 */
public class MealPreference implements Parcelable {

    private String mCode;
    private String mName;
    private String mInfo;

    /**
     * Private no-argument constructor, so only CREATOR can make a blank instance, which it fills
     * field by field while reading a Parcel.
     */
    private MealPreference() { }

    public MealPreference(String code, String name, String info) {
        mInfo = info;
        mName = name;
        mCode = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel exactly; swapping two writes would silently put
        // names into codes when the object is read back.
        dest.writeString(mCode);
        dest.writeString(mName);
        dest.writeString(mInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MealPreference> CREATOR = new Creator<MealPreference>() {
        @Override
        public MealPreference createFromParcel(Parcel in) {
            MealPreference meal = new MealPreference();
            meal.setCode(in.readString());
            meal.setName(in.readString());
            meal.setInfo(in.readString());
            return meal;
        }

        @Override
        public MealPreference[] newArray(int size) {
            return new MealPreference[size];
        }
    };

    public String getCode() {
        return mCode;
    }

    public String getInfo() {
        return mInfo;
    }

    public String getName() {
        return mName;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setInfo(String info) {
        mInfo = info;
    }

    public void setName(String name) {
        mName = name;
    }
}
