/*
 * Binds the shared category-root view model to the games branch by choosing rootCategory.games as
 * its root. The repository, persistence, analytics and translation dependencies pass straight
 * through to CategoryRootViewModel, which holds all of the behaviour.
 */
package com.dalrobex.ice.ui.games.root

import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.ui.shared.CategoryRootViewModel
import com.dalrobex.ice.ui.shared.RootCategory
import javax.inject.Inject

class GamesRootViewModel @Inject constructor(
  categoryRepository: CategoryRepository,
  rootToCategoriesPersistence: RootCategoryPersistence,
  analyticsHelper: AnalyticsHelper,
  translationProvider: TranslationProvider,
  rootCategory: RootCategory,
) : CategoryRootViewModel(
  rootCategory.games,
  categoryRepository,
  rootToCategoriesPersistence,
  analyticsHelper,
  translationProvider
)
