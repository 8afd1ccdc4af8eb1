/*
 * Orders meal preferences alphabetically by name, ignoring case; as a raw Comparator it casts both
 * arguments, so any other type throws ClassCastException.
 */
package com.google.internal;

import com.dalrobex.presentation.mytrips.mealselector.model.MealPreference;

import java.util.Comparator;

public final class EntityLangContent implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        MealPreference ad1 = (MealPreference) o1;
        MealPreference ad2 = (MealPreference) o2;
        return ad1.getName().compareToIgnoreCase(ad2.getName());
    }

}
