/*
 * Resumes a suspended category request with a failed Result wrapping any Throwable, so the caller
 * receives a value instead of an exception.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.categories.Category

import kotlin.Result
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class CategoryRequestFailureHandler(
    private val continuation: CancellableContinuation<Result<List<Category>>>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        continuation.resume(Result.failure(it))
    }
}
