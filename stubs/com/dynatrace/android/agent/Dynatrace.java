/*
 * Stand-in for the monitoring agent's public API (not served by any registry). Nothing is sent
 * anywhere: events and user tags are dropped, web views are left as they are.
 */
package com.dynatrace.android.agent;

import android.webkit.WebView;

import com.dynatrace.agent.api.EventData;
import com.dynatrace.agent.api.SessionPropertyEventData;
import com.dynatrace.android.agent.conf.UserPrivacyOptions;

public final class Dynatrace {

    private Dynatrace() {
    }

    public static void instrumentWebView(WebView webView) {
    }

    public static void restoreCookies() {
    }

    public static void identifyUser(String userId) {
    }

    public static void endVisit() {
    }

    public static void sendEvent(EventData data) {
    }

    public static void sendSessionPropertyEvent(SessionPropertyEventData data) {
    }

    public static void applyUserPrivacyOptions(UserPrivacyOptions options) {
    }
}
