/*
 * Handles a category list response: every mapped category is cached, then the coroutine resumes
 * with the category whose id was requested, or else with a 404 failure.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.categories.Category
import com.dalrobex.ice.utils.IFEError
import com.dalrobex.ice.utils.extensions.mapNonNull
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONArray
import kotlin.coroutines.resume

internal class CategoryResponseHandler(
    private val continuation: CancellableContinuation<Result<Category>>,
    private val source: PanasonicMediaDataSource,
    private val categoryId: String
) : (JSONArray?) -> Unit {

    override fun invoke(json: JSONArray?) {
        (json?.mapNonNull(CategoryFromJson) ?: listOf()).also {
            for (category in it) {
                source.categoryPersistence.persist(category.id, category)
            }
            // Only the first category whose id matches is returned, but all of them were cached
            // above. With ids a and b and categoryId b, the result is b. With categoryId c, the
            // result is the 404 failure.
            val result = it.firstOrNull { category -> category.id == categoryId }
            if (result != null) continuation.resume(Result.success(result))
            else continuation.resume(Result.failure(IFEError("404", "category does not exist with id=$categoryId")))
        }
    }

}
