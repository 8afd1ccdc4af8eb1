/*
 * Holds one int view id for a meal entry, with a getter and setter.
 */
package com.quamevik.emirates.presentation.mytrips.flightDetails;

public class DynamicMealSeatInfo {

    private int mealViewId;

    public int getMealViewId() {
        return mealViewId;
    }

    public void setMealViewId(int mealViewId) {
        this.mealViewId = mealViewId;
    }
}
