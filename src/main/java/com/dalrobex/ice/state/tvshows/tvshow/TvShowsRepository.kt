/*
 * Serves TV shows from the in-memory TvShowsPersistence when it has them, and falls back to
 * MediaDataSource otherwise. This class does not write fetched results back into the store.
 */
package com.dalrobex.ice.state.tvshows.tvshow

import com.dalrobex.ice.datasource.MediaDataSource
import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.state.categories.CategoryRepository
import com.dalrobex.ice.ui.shared.RootCategory
import javax.inject.Inject

class TvShowsRepository @Inject constructor(
    private val tvShowsPersistence: TvShowsPersistence,
    private val mediaDataSource: MediaDataSource,
    private val categoryRepository: CategoryRepository,
    private val rootCategory: RootCategory,
) {

    suspend fun getCategories() = categoryRepository.getRootCategories(rootCategory.tvShows)
    suspend fun getTvShow(uri: String): Result<TvShow> {
        // A cache hit is wrapped in a success Result. A miss returns the data source's Result
        // unchanged.
        return if (tvShowsPersistence.contains(uri)) {
            Result.success(tvShowsPersistence.retrieve(uri))
        } else {
            mediaDataSource.getTvShow(uri)
        }
    }

    suspend fun getTvShows(category: Category, limit: String = "-1"): Result<List<TvShow>> {
        val categoryUris = category.uris

        // The cache is used only when every uri in the category is stored. One missing uri sends
        // the whole request to the data source with the given limit.
        return if (tvShowsPersistence.containsAll(categoryUris)) {
            val data = tvShowsPersistence.getAll(categoryUris)
            Result.success(data)
        } else {
            mediaDataSource.getTvShows(category, limit)
        }
    }

    fun getImageModel(imageUri: String?) = mediaDataSource.getImageModel(imageUri)
}
