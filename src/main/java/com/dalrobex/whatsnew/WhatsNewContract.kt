package com.dalrobex.whatsnew

import com.dalrobex.internal.data.repository.whatsnew.WhatsNewItem

/**
 * Defines the state the screen renders and its single navigation event.
 */
interface WhatsNewContract {

    data class State(
        val whatsNewItemsList: List<WhatsNewItem>
    )
    sealed class Event{
        object StartGlobalNavigationActivity: Event()
    }
}
