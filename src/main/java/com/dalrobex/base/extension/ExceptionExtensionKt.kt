package com.dalrobex.base.extension

import com.dalrobex.base.extension.BlockedPnrErrorCodes.DUPLICATE_PNR
import com.dalrobex.base.extension.BlockedPnrErrorCodes.PNR_BLOCKED_FOR_RETRIEVAL
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.ErrorResponseException

/**
 * Depending on the input exception type
 * Recovers an error message or
 * A default error message from the translation provider
 * */
fun Throwable.getErrorMessage(translationProvider: TranslationProvider): String? =
    (this as? ErrorResponseException)?.message ?: translationProvider.getValueForTridionKey("001.detail")

/**
 * Returns true when an exception's error code means the PNR is blocked from retrieval or a duplicate
 * */
fun Throwable.isPnrBlockedForRetrieval(): Boolean {
    // Any other throwable, or one without an error response, gives a null code and so returns
    // false.
    val errorCode = (this as? ErrorResponseException)?.errorResponse?.errorCode
    // A duplicate PNR is handled the same as a PNR blocked for retrieval.
    return errorCode == PNR_BLOCKED_FOR_RETRIEVAL || errorCode == DUPLICATE_PNR
}
