/*
 * Answers navigation questions by sending force-update checks to ModuleUpdateProvider and message
 * lookups to TranslationContentProvider. getForceUpdateNavigationIdentifier maps a module
 * identifier to a localisation key and returns the translated text. The default destination is
 * always Home, and the item identifiers list Home, BookFlight, MyTrips and Skywards in that order.
 */
package com.dalrobex.base.globalnavigation.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.forceupdate.module.ModuleUpdateProvider;

public class NavigationArgsRepositoryImpl implements NavigationArgsRepository {

    private final TranslationContentProvider translationContentProvider;

    private final ModuleUpdateProvider moduleUpdateProvider;

    public NavigationArgsRepositoryImpl(@NonNull ModuleUpdateProvider moduleUpdateProvider,
                                        @NonNull TranslationContentProvider translationContentProvider) {

        this.translationContentProvider = translationContentProvider;
        this.moduleUpdateProvider = moduleUpdateProvider;
    }

    @Override
    public boolean isNavigationForceUpdateRequired(String moduleIdentifier) {
        return moduleUpdateProvider.isUpdateRequired(moduleIdentifier);
    }

    @NonNull
    @Override
    public String getForceUpdateNavigationIdentifier(String moduleIdentifier) {
        // Translates the key chosen by moduleUpdateDialogTridionTitle, e.g. the BookFlight
        // identifier yields the translation of "fly.forcedUpgrade.message".
        return translationContentProvider.getString(moduleUpdateDialogTridionTitle(moduleIdentifier));
    }

    @Nullable
    @Override
    public NavigationArgs getDefaultNavigationArgs() {
        return NavigationArgs.Home.INSTANCE;
    }

    @Override
    public String[] getNavigationItemsIdentifiers() {
        return new String[]{NavigationArgs.Home.getIdentifier(), NavigationArgs.BookFlight.getIdentifier(), NavigationArgs.MyTrips.getIdentifier(), NavigationArgs.Skywards.getIdentifier()};
    }

    /**
     * Any identifier other than the three checked below, Home included, falls through to the empty
     * key.
     */
    private String moduleUpdateDialogTridionTitle(String moduleIdentifier) {
        // equals is called on the argument, so moduleIdentifier must not be null.
        if (moduleIdentifier.equals(NavigationArgs.BookFlight.getIdentifier()))
            return "fly.forcedUpgrade.message";
        if (moduleIdentifier.equals(NavigationArgs.MyTrips.getIdentifier()))
            return "trips.forcedUpgrade.message";
        if (moduleIdentifier.equals(NavigationArgs.Skywards.getIdentifier()))
            return "skywards.forcedUpgrade.message";
        return "";
    }
}
