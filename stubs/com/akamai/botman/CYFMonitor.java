/*
 * Stand-in for the bot-manager SDK's sensor monitor (not served by any registry). No sensors are
 * read and nothing is sent: the sensor data is empty until initializeSDK is called, and then
 * carries only the base URL and the time it started.
 */
package com.akamai.botman;

import android.app.Application;

public final class CYFMonitor {
    private static volatile boolean background;
    private static volatile String baseUrl;
    private static volatile long startedAt;

    private CYFMonitor() {
    }

    public static void enableBackground() {
        background = true;
    }

    public static void initializeSDK(Application application, String url) {
        baseUrl = url;
        startedAt = System.currentTimeMillis();
    }

    public static String getSensorData() {
        if (baseUrl == null) {
            return "";
        }
        return "url=" + baseUrl + ";start=" + startedAt + ";background=" + background;
    }
}
