/*
 * Builds the music root view model by handing the music specs of the injected RootCategory,
 * together with every other injected dependency, unchanged to CategoryRootViewModel. It adds no
 * members of its own, so everything it does comes from that parent class.
 */
package com.dalrobex.ice.ui.audio.root.music

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.ui.shared.CategoryRootViewModel
import com.dalrobex.ice.ui.shared.RootCategory

import javax.inject.Inject

class MusicRootViewModel @Inject constructor(
    categoryRepository: CategoryRepository,
    rootToCategoriesPersistence: RootCategoryPersistence,
    analyticsHelper: AnalyticsHelper,
    translationProvider: TranslationProvider,
    rootCategory: RootCategory
) : CategoryRootViewModel(
    specs = rootCategory.music,
    categoryRepository = categoryRepository,
    rootToCategoriesPersistence = rootToCategoriesPersistence,
    analyticsHelper = analyticsHelper,
    translationProvider = translationProvider
)
