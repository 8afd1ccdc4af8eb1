/*
 * One-shot actions that ConsentViewModel sends for its view to perform.
 */
package com.dalrobex.dialogs.bottomsheet.consent

sealed class Event {
    object DismissScreenEvent : Event()
    object ShowOfflineInfoPanelOrShakeEvent : Event()
    object OpenLinkEvent : Event()
    object OpenNotificationSettingEvent : Event()
}
