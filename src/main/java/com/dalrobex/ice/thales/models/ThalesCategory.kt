/*
 * Decodes a category entry from JSON and converts it to a Category, preferring genre fields over
 * CMS fields.
 */
package com.dalrobex.ice.thales.models

import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.utils.data.langContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only posterLarge is required; the other four keys may be absent values sent as null.
 */
@Serializable
data class ThalesCategory(
    @SerialName("cms_id")
    val cmsId: String?,
    @SerialName("genre_id")
    val genreId: Int?,
    @SerialName("genre_name")
    val genreName: String?,
    val title: String?,
    @SerialName("poster_large")
    val posterLarge: String
)

/**
 * The id comes from genreId when it is present, so genreId 7 gives "7", and from cmsId otherwise.
 * The title likewise prefers genreName, and either one is passed through langContent.
 */
val ThalesCategory.category: Category
    get() = Category(
        id = genreId?.toString() ?: cmsId.toString(),
        uris = listOf(posterLarge),
        title = genreName?.langContent() ?: title.langContent()
    )
