/*
 * Stand-in for the app-monitoring agent (not served by any registry). Nothing is sent anywhere:
 * user data is kept in memory and reported errors are logged.
 */
package com.appdynamics.eumagent.runtime;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Instrumentation {
    private static final Map<String, Object> USER_DATA = new ConcurrentHashMap<>();
    private static volatile AgentConfiguration configuration;

    private Instrumentation() {
    }

    public static void start(AgentConfiguration agentConfiguration) {
        configuration = agentConfiguration;
    }

    public static void setUserData(String key, String value) {
        if (value == null) {
            USER_DATA.remove(key);
        } else {
            USER_DATA.put(key, value);
        }
    }

    public static void setUserDataBoolean(String key, boolean value) {
        USER_DATA.put(key, value);
    }

    public static void reportError(Throwable throwable, int severity) {
        if (configuration != null && configuration.loggingEnabled) {
            Log.w("Instrumentation", "error severity " + severity, throwable);
        }
    }
}
