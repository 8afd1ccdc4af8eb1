/*
 * Declares one callback method that takes the meal selector activity as its argument.
 */
package com.google.internal;

import com.dalrobex.presentation.mytrips.mealselector.MealSelectorActivity;

public interface EntityImagesserializer {

    void deserialize(MealSelectorActivity callback);

}
