/*
 * Injects dependencies into MealSelectorActivity: childSerializers writes the given
 * TranslationProvider straight into the activity's translationProvider field, replacing any
 * earlier value.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.presentation.mytrips.mealselector.MealSelectorActivity;

public final class EntityImages implements onUpgradeAvailablelambda0<MealSelectorActivity> {
    public static void childSerializers(MealSelectorActivity mealSelectorActivity, TranslationProvider translationProvider) {
        mealSelectorActivity.translationProvider = translationProvider;
    }
}
