/*
 * Wraps the decoded category list; when the categories key is absent, it becomes an empty list.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class SWCategoriesResponse(
    var categories: List<SWCategoryModel> = emptyList()
)
