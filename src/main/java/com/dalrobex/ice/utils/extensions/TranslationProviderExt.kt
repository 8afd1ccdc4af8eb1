/*
 * Each access builds a new error state that wraps the translated connection-error message in an
 * IllegalStateException.
 */
package com.dalrobex.ice.utils.extensions

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.userinterface.state.State

val TranslationProvider.networkErrorState: State.Error
    get() = State.Error(IllegalStateException(getValueForTridionKey("errorMessages.connectionError")))
