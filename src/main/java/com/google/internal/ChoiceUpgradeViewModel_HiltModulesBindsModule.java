/*
 * Holds three mutable public strings, all set once by the package-private constructor.
 */
package com.google.internal;

final class ChoiceUpgradeViewModel_HiltModulesBindsModule {

    public String category;

    public String component86;

    public String userId;

    /**
     * The parameter order differs from the field order: userId, category, then component86.
     */
    ChoiceUpgradeViewModel_HiltModulesBindsModule(String userId, String category, String component86) {
        this.userId = userId;
        this.category = category;
        this.component86 = component86;
    }
}
