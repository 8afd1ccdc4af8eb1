/*
 * Singleton hub that turns calls into one-shot UI events for seat pairing, remote notifications
 * and announcements. sendSeatPaired emits SeatConnected.
 */
package com.dalrobex.ice.ui.shared

import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventPublisher @Inject constructor() {
    sealed interface Event {
        data object SeatConnected : Event
        data object ShowRemoteNotification : Event

        data class Announcement(val ongoing: Boolean) : Event
    }

    private val _event = OneShotEvents<Event>()
    /**
     * Exposed as receive-only, so outside code can observe but not send.
     */
    val event: OneShotEventsReceive<Event> = _event.receiveOnly()

    fun sendSeatPaired() {
        _event.send(Event.SeatConnected)
    }

    fun sendShowRemoteNotification() {
        _event.send(Event.ShowRemoteNotification)
    }

    fun sendAnnouncements(ongoing: Boolean) {
        _event.send(Event.Announcement(ongoing))
    }
}
