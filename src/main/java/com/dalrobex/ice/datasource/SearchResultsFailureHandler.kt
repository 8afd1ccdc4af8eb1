/*
 * Resumes a suspended search with a failed Result holding the IFEError, letting the caller treat
 * the error as a value.
 */
package com.dalrobex.ice.datasource

import com.dalrobex.ice.state.search.SearchResults
import com.dalrobex.ice.utils.IFEError

import kotlin.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SearchResultsFailureHandler(
    private val continuation: Continuation<Result<SearchResults>>
) : (IFEError) -> Unit {

    override fun invoke(it: IFEError) {
        continuation.resume(Result.failure(it))
    }
}
