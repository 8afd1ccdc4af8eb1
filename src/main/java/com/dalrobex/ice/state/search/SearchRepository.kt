/*
 * Fronts MediaDataSource for search results and image models, adding only a guard for blank
 * queries.
 */
package com.dalrobex.ice.state.search

import com.dalrobex.ice.datasource.MediaDataSource
import javax.inject.Inject

class SearchRepository @Inject constructor(private val mediaDataSource: MediaDataSource) {

    /**
     * Blank or whitespace-only queries return a successful, empty SearchResults without calling
     * the data source.
     */
    suspend fun getSearchResults(query: String) =
        if (query.isBlank()) SearchResults(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()).let { Result.success(it) }
        else mediaDataSource.getSearchResults(query)

    fun getImageModel(imageUri: String?) = mediaDataSource.getImageModel(imageUri)
}
