/*
 * Holds a meal category's code, display name, visibility flag and list of meal preferences, and
 * lets it travel in a Parcel. writeToParcel writes code, name, a visibility byte and the typed
 * preference list, and CREATOR reads them back in that same order, so both must change together.
 * The constructor that takes no visibility argument creates the category visible.
 */
package com.quamevik.emirates.presentation.mealselector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;

import java.util.ArrayList;

public class MealPreferenceCategory implements Parcelable {
    private static final int VISIBLE = 1;
    private static final int INVISIBLE = 0;
    /**
     * Rebuilds a category through the private no-arg constructor and the setters. Any nonzero byte
     * reads back as visible, and the list is filled using MealPreference.CREATOR.
     */
    public static Parcelable.Creator<MealPreferenceCategory> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            MealPreferenceCategory category = new MealPreferenceCategory();
            category.setCode(in.readString());
            category.setName(in.readString());
            category.setVisible(in.readByte() != 0);
            ArrayList<MealPreference> mealPreferences = new ArrayList<MealPreference>();
            in.readTypedList(mealPreferences, MealPreference.CREATOR);
            category.setPreferences(
                    mealPreferences
            );
            return category;
        }

        @Override
        public final Object[] newArray(int size) {
            return new MealPreferenceCategory[size];
        }
    };
    private String mCode;
    private String mName;
    private ArrayList<MealPreference> mMealPreferences;
    private boolean mVisible;

    /**
     * Used only by CREATOR, which sets every field right after construction.
     */
    private MealPreferenceCategory() {
    }

    public MealPreferenceCategory(String code, String name, ArrayList<MealPreference> preferences) {
        this(code, name, preferences, true);
    }

    public MealPreferenceCategory(String code, String name, ArrayList<MealPreference> preferences,
            boolean visible) {
        this.mCode = code;
        this.mName = name;
        // Keeps the given list reference itself, so getPreferences returns that same list and
        // changes made through either side are shared.
        this.mMealPreferences = preferences;
        this.mVisible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return this.mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public String getName() {
        return this.mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public ArrayList<MealPreference> getPreferences() {
        return this.mMealPreferences;
    }

    public void setPreferences(ArrayList<MealPreference> mealPreferences) {
        this.mMealPreferences = mealPreferences;
    }

    public boolean isVisible() {
        return this.mVisible;
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCode);
        dest.writeString(this.mName);
        // Visibility is stored as one byte, 1 for visible and 0 for hidden, matching the nonzero
        // test in CREATOR.
        dest.writeByte((byte) (this.mVisible ? VISIBLE : INVISIBLE));
        dest.writeTypedList(this.mMealPreferences);
    }
}
