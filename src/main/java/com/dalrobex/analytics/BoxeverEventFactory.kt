/*
 * Builds a view event for a screen, reading language and currency from the given utilities on each
 * call.
 */
package com.dalrobex.analytics

import com.dalrobex.base.analytics.boxever.BoxeverBaseEvent
import com.dalrobex.base.analytics.boxever.BoxeverUtils

internal class BoxeverEventFactory(private val boxeverUtils: BoxeverUtils) {

    fun make(screenName: String): BoxeverBaseEvent =
        boxeverUtils.createViewEvent(
            boxeverUtils.language,
            boxeverUtils.currency,
            screenName
        )
}
