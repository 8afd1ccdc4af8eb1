/*
 * A Dagger factory that obtains a LanguageDownloadSnackbar from
 * NewLanguageSelectionModule.providesLanguageDownloadSnackBar, either through get() on the stored
 * module or through the static deserialize with a module passed in. Both paths reject a null
 * result with a NullPointerException whose message states that the provider is not nullable.
 */
package com.google.internal;

import dagger.internal.Factory;
import com.dalrobex.more.language.di.NewLanguageSelectionModule;

public final class FlightSearchViewModel_HiltModulesKeyModule implements Factory {
    private NewLanguageSelectionModule module;

    public FlightSearchViewModel_HiltModulesKeyModule(NewLanguageSelectionModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        NewLanguageSelectionModule newLanguageSelectionModule = this.module;
        com.dalrobex.more.language.LanguageDownloadSnackbar providesLanguageDownloadSnackBar = newLanguageSelectionModule.providesLanguageDownloadSnackBar();
        if (providesLanguageDownloadSnackBar != null) {
            return (com.dalrobex.more.language.LanguageDownloadSnackbar) providesLanguageDownloadSnackBar;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static com.dalrobex.more.language.LanguageDownloadSnackbar deserialize(NewLanguageSelectionModule newLanguageSelectionModule) {
        com.dalrobex.more.language.LanguageDownloadSnackbar providesLanguageDownloadSnackBar = newLanguageSelectionModule.providesLanguageDownloadSnackBar();
        if (providesLanguageDownloadSnackBar != null) {
            return (com.dalrobex.more.language.LanguageDownloadSnackbar) providesLanguageDownloadSnackBar;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
