/*
 * Exposes a fixed map state holding two mock deliveries built from translation keys. Nothing here
 * updates it, but state is a public MutableStateFlow, so any holder can set it.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.map

import androidx.lifecycle.ViewModel
import com.dalrobex.base.translation.TranslationProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class LastMileDeliveryMapViewModel
@Inject
internal constructor(translationProvider: TranslationProvider) : ViewModel() {
    val state = MutableStateFlow(
        LastMileDeliveryState(
            listOf(
                translationProvider.mockDelivery1(),
                translationProvider.mockDelivery2()
            )
        )
    )
}
