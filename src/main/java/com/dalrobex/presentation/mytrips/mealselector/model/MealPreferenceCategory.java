/*
 * Groups a list of MealPreference items under a category code and name, and carries the whole
 * group across Android Parcels. writeToParcel writes code, name, then the list as a typed list.
 * CREATOR reads them back in the same order, rebuilding each item through MealPreference.CREATOR.
 * The constructor and setPreferences store the given list reference, and getPreferences hands back
 * that same list.
 */
package com.dalrobex.presentation.mytrips.mealselector.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import javax.annotation.Nonnull;

/**
 * Holding meal preference categories
 */

public class MealPreferenceCategory implements Parcelable {

    private String mCode ;
    private String mName ;
    private ArrayList<MealPreference> mMealPreferences ;


    private MealPreferenceCategory(){}

    public MealPreferenceCategory(@Nonnull String code, @Nonnull String name, @Nonnull ArrayList<MealPreference> mealPreferences){
        mCode = code ;
        mName = name ;
        mMealPreferences = mealPreferences ;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCode);
        dest.writeString(mName);
        // writeTypedList calls each MealPreference's own writeToParcel, so the item layout is set
        // by that class; it pairs with readTypedList in CREATOR.
        dest.writeTypedList(mMealPreferences);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MealPreferenceCategory> CREATOR = new Creator<MealPreferenceCategory>() {
        @Override
        public MealPreferenceCategory createFromParcel(Parcel in) {
            MealPreferenceCategory mealPreferenceCategory = new MealPreferenceCategory() ;
            mealPreferenceCategory.setCode(in.readString());
            mealPreferenceCategory.setName(in.readString());
            // readTypedList fills an existing list rather than returning one, so an empty list is
            // made first; a category written with zero preferences comes back with an empty list,
            // not null.
            ArrayList<MealPreference> mealPreferences = new ArrayList<>() ;
            in.readTypedList(mealPreferences, MealPreference.CREATOR);
            mealPreferenceCategory.setPreferences(mealPreferences);
            return mealPreferenceCategory ;
        }

        @Override
        public MealPreferenceCategory[] newArray(int size) {
            return new MealPreferenceCategory[size];
        }
    };

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this category
     * and what a later writeToParcel writes.
     */
    public ArrayList<MealPreference> getPreferences() {
        return mMealPreferences;
    }

    public void setCode(@Nonnull String code) {
        mCode = code;
    }

    public void setName(@Nonnull String name) {
        mName = name;
    }

    public void setPreferences(ArrayList<MealPreference> mealPreferences) {
        mMealPreferences = mealPreferences;
    }
}
