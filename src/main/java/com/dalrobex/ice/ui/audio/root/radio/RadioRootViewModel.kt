/*
 * Gives the shared category root view model the radio and podcasts root, so all of its category
 * behaviour comes from CategoryRootViewModel.
 */
package com.dalrobex.ice.ui.audio.root.radio

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.ui.shared.CategoryRootViewModel
import com.dalrobex.ice.ui.shared.RootCategory
import javax.inject.Inject

/**
 * Only the root category is chosen here; the other injected dependencies are passed through
 * unchanged, in the order the base constructor takes them.
 */
class RadioRootViewModel @Inject constructor(
    categoryRepository: CategoryRepository,
    rootToCategoriesPersistence: RootCategoryPersistence,
    analyticsHelper: AnalyticsHelper,
    translationProvider: TranslationProvider,
    rootCategory: RootCategory,
) : CategoryRootViewModel(
    rootCategory.radioAndPodcasts,
    categoryRepository,
    rootToCategoriesPersistence,
    analyticsHelper,
    translationProvider,
)
