/*
 * Stand-in for the session-replay SDK (not served by any registry). No session is recorded or
 * sent: its network interceptor passes each request on unchanged, and as no session cookie is
 * ever made, the cookie listeners are kept but never called.
 */
package com.quantummetric.instrument;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;

public final class QuantumMetric {
    private static final List<SessionCookieOnChangeListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile boolean started;

    private QuantumMetric() {
    }

    public static Builder initialize(String subscriptionId, String uid, Application application) {
        return new Builder();
    }

    public static void addSessionCookieOnChangeListener(SessionCookieOnChangeListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeSessionCookieOnChangeListener(SessionCookieOnChangeListener listener) {
        LISTENERS.remove(listener);
    }

    public static Interceptor getOkHttp3Interceptor() {
        return chain -> chain.proceed(chain.request());
    }

    public static void stop() {
        started = false;
    }

    public static boolean isStarted() {
        return started;
    }

    public static final class Builder {
        public Builder enableEncryptionWithKey(String publicKey) {
            return this;
        }

        public Builder withBrowserName(String browserName) {
            return this;
        }

        public void start() {
            started = true;
        }
    }
}
