/*
 * Injects a FragmentTransactionManager by assigning it straight to the fragment's field; the field
 * is simply overwritten, and nothing is null-checked.
 */
package com.google.internal;

import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerFragment;

public final class FareConditionsViewModel_HiltModulesBindsModule implements onUpgradeAvailablelambda0<BoardingPassContainerFragment> {
    public static void injectFragmentTransactionManager(BoardingPassContainerFragment boardingPassContainerFragment, FragmentTransactionManager fragmentTransactionManager) {
        boardingPassContainerFragment.fragmentTransactionManager = fragmentTransactionManager;
    }
}
