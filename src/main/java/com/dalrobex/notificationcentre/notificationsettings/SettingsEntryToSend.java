/*
 * Immutable pair of a request key and an enabled flag, returned through the SettingsKeyValue
 * interface.
 */
package com.dalrobex.notificationcentre.notificationsettings;

public class SettingsEntryToSend implements SettingsKeyValue {
    private final boolean isEnabled;
    private final String requestKey;

    SettingsEntryToSend(boolean isEnabled, String requestKey) {

        this.isEnabled = isEnabled;
        this.requestKey = requestKey;
    }

    @Override
    public String getRequestKey() {
        return requestKey;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }
}
