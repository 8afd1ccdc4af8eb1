package com.quamevik.emirates.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;

import java.util.ArrayList;

/**
 * Domain object for meal preference option categories.
 */
public class MealPreferenceCategory implements Parcelable {

    private static final int INVISIBLE = 0;
    private static final int VISIBLE = 1;

    /**
     * Public no-argument constructor.
     */
    public MealPreferenceCategory() {
    }

    /**
     * Categories built without an explicit flag are visible.
     */
    public MealPreferenceCategory(String pCode, String pName,
                                  ArrayList<MealPreference> pPreferenceList) {
        this(pCode, pName, pPreferenceList, true);
    }

    public MealPreferenceCategory(String pCode, String pName,
                                  ArrayList<MealPreference> pPreferenceList, boolean pVisible) {
        this.mCode = pCode;
        this.mName = pName;
        this.mMealPreferences = pPreferenceList;
        this.mVisible = pVisible;
    }

    // category code
    private String mCode;
    // category description
    private String mName;
    // list of options
    private ArrayList<MealPreference> mMealPreferences;
    // flag indicating visibility
    private boolean mVisible;

    /**
     * Get the category code.
     *
     * @return category code
     */
    public String getCode() {
        return mCode;
    }

    /**
     * Set the category code.
     *
     * @param pCode category code
     */
    public void setCode(String pCode) {
        this.mCode = pCode;
    }

    /**
     * Get category name.
     *
     * @return category name
     */
    public String getName() {
        return mName;
    }

    /**
     * Set category name.
     *
     * @param pName category name
     */
    public void setName(String pName) {
        this.mName = pName;
    }

    /**
     * Get the list of options within the category.
     *
     * @return list of options within the category
     */
    public ArrayList<MealPreference> getPreferences() {
        // Returns the stored list itself, so caller changes show up in this category.
        return mMealPreferences;
    }

    /**
     * Set the list of options within the category.
     *
     * @param pPreferences list of options within the category
     */
    public void setPreferences(ArrayList<MealPreference> pPreferences) {
        this.mMealPreferences = pPreferences;
    }

    /**
     * Get visibility flag (true if visible, false if not)
     *
     * @return visibility flag
     */
    public boolean isVisible() {
        return mVisible;
    }

    /**
     * Set visibility flag
     *
     * @param pVisible flag indicating visibility
     */
    public void setVisible(boolean pVisible) {
        this.mVisible = pVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mCode);
        out.writeString(mName);
        // Order is code, name, visibility byte, then the list; CREATOR below reads in exactly this
        // order.
        out.writeByte((byte) (mVisible ? VISIBLE : INVISIBLE)); // 1 if visible, 0 if not
        out.writeTypedList(mMealPreferences);
    }

    public static Parcelable.Creator<MealPreferenceCategory> CREATOR = new Parcelable.Creator<MealPreferenceCategory>() {
        @Override
        public MealPreferenceCategory createFromParcel(Parcel in) {
            MealPreferenceCategory mealPreferenceCategory = new MealPreferenceCategory();
            mealPreferenceCategory.setCode(in.readString());
            mealPreferenceCategory.setName(in.readString());
            // Any non-zero byte reads as visible, so only 0 means hidden.
            mealPreferenceCategory.setVisible(in.readByte() != INVISIBLE);

            // The reader always installs a fresh non-null list on the recreated category.
            ArrayList<MealPreference> mealPreferences = new ArrayList<>();
            // Each element is rebuilt with MealPreference.CREATOR, so list items must be
            // MealPreference objects written by writeTypedList.
            in.readTypedList(mealPreferences, MealPreference.CREATOR);
            mealPreferenceCategory.setPreferences(mealPreferences);

            return mealPreferenceCategory;
        }

        @Override
        public MealPreferenceCategory[] newArray(int size) {
            return new MealPreferenceCategory[size];
        }
    };

}
