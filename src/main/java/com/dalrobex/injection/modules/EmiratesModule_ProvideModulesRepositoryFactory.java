/*
 * Combines a ModuleUpdateProvider and a TranslationContentProvider into a
 * NavigationArgsRepository. The method and the module call are both named provideModulesRepository
 * even though the returned type is NavigationArgsRepository, so a rename must touch both.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.globalnavigation.module.NavigationArgsRepository;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.forceupdate.module.ModuleUpdateProvider;
import dagger.internal.Preconditions;

/**
 * Supplies NavigationArgsRepository through EmiratesModule.provideModulesRepository(); the component calls it directly.
 */
public final class EmiratesModule_ProvideModulesRepositoryFactory {
    public static NavigationArgsRepository provideModulesRepository(EmiratesModule instance, ModuleUpdateProvider moduleUpdateProvider, TranslationContentProvider translationContentProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideModulesRepository(moduleUpdateProvider, translationContentProvider));
    }
}
