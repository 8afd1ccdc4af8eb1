package com.dalrobex.observability.capability

/** Reports an [Exception] under an error [id]. */
interface ErrorReporter {

    /**
     * When called through the facade, a thrown exception is only logged.
     */
    fun reportError(id: String, exception: Exception)
}
