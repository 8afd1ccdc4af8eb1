/*
 * Stand-in for the monitoring agent's event payload (not served by any registry): collects the
 * event and session properties the app adds, keyed by name.
 */
package com.dynatrace.agent.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventData {

    private final Map<String, Object> eventProperties = new LinkedHashMap<>();
    private final Map<String, Object> sessionProperties = new LinkedHashMap<>();

    public EventData addEventProperty(String key, boolean value) {
        return putEvent(key, value);
    }

    public EventData addEventProperty(String key, String value) {
        return putEvent(key, value);
    }

    public EventData addEventProperty(String key, int value) {
        return putEvent(key, value);
    }

    public EventData addEventProperty(String key, long value) {
        return putEvent(key, value);
    }

    public EventData addEventProperty(String key, double value) {
        return putEvent(key, value);
    }

    public EventData addSessionProperty(String key, boolean value) {
        return putSession(key, value);
    }

    public EventData addSessionProperty(String key, String value) {
        return putSession(key, value);
    }

    public EventData addSessionProperty(String key, int value) {
        return putSession(key, value);
    }

    public EventData addSessionProperty(String key, long value) {
        return putSession(key, value);
    }

    public EventData addSessionProperty(String key, double value) {
        return putSession(key, value);
    }

    private EventData putEvent(String key, Object value) {
        eventProperties.put(key, value);
        return this;
    }

    private EventData putSession(String key, Object value) {
        sessionProperties.put(key, value);
        return this;
    }
}
