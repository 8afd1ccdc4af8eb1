/*
 * Serves categories from the in-memory stores when available, otherwise from the media data
 * source, and writes nothing back itself. Root lookups use the spec's type as the key, or its
 * category when type is null, then resolve the stored ids through CategoryPersistence.
 */
package com.dalrobex.ice.state.categories

import com.dalrobex.ice.datasource.MediaDataSource
import com.dalrobex.ice.ui.shared.RootCategorySpecs

import javax.inject.Inject

import kotlin.Result

class CategoryRepository @Inject constructor(
    private val mediaDataSource: MediaDataSource,
    private val categoryPersistence: CategoryPersistence,
    private val rootToCategoriesPersistence: RootCategoryPersistence
) {

    suspend fun getRootCategories(specs: RootCategorySpecs): Result<List<Category>> {
        // All-or-nothing: if the key lists ids a and b but only a is stored, the whole request
        // goes to the data source.
        if (rootToCategoriesPersistence.contains(specs.type ?: specs.category) && categoryPersistence.containsAll(
                rootToCategoriesPersistence.retrieve(specs.type ?: specs.category)
            )
        ) {
            return Result.success(
                categoryPersistence.getAll(
                    rootToCategoriesPersistence.retrieve(
                        specs.type ?: specs.category
                    )
                )
            )
        }

        return mediaDataSource.getRootCategories(specs.category, specs.type)

    }

    suspend fun getCategory(categoryId: String): Result<Category> {
        if (categoryPersistence.contains(categoryId)) {
            return Result.success(categoryPersistence.retrieve(categoryId))
        }

        return mediaDataSource.getCategory(categoryId)
    }
}
