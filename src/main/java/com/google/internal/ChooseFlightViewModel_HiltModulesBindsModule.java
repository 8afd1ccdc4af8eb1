/*
 * Assigns dependencies to fields of a LoginFragment, with one static setter per field: a dialog
 * maker, a configurations repository, a connectivity helper and an analytics helper. Each method
 * only stores its argument, so the fields hold these values only after the matching setter has
 * run.
 */
package com.google.internal;

import com.dalrobex.skywards.ui.skywardslogin.LoginFragment;

public final class ChooseFlightViewModel_HiltModulesBindsModule implements onUpgradeAvailablelambda0<LoginFragment> {
    public static void Aircraftserializer(LoginFragment loginFragment, getTranslationY dialogMaker) {
        loginFragment.dialogMaker = dialogMaker;
    }

    /**
     * This overload shares its name with the one above; the static type of the second argument
     * decides which field is set.
     */
    public static void Aircraftserializer(LoginFragment loginFragment, move configurationsRepository) {
        loginFragment.configurationsRepository = configurationsRepository;
    }

    public static void deserialize(LoginFragment loginFragment, floatValue connectivityUtil) {
        loginFragment.connectivityUtil = connectivityUtil;
    }

    public static void getDescriptor(LoginFragment loginFragment, SwipeToDismissBoxValue analyticsHelper) {
        loginFragment.analyticsHelper = analyticsHelper;
    }
}
