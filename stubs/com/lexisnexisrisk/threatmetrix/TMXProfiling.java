/*
 * Stand-in for the fraud-profiling SDK (not served by any registry). There is no profiling server
 * here, so a run collects nothing: it ends at once on a background thread with TMX_NotYet when
 * init() was never called, else TMX_ConnectionError, and the app's flow goes on.
 */
package com.lexisnexisrisk.threatmetrix;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private volatile TMXConfig config;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    /** No package scan is possible without the SDK; reports that nothing was scanned. */
    public boolean scanPackages() {
        return false;
    }

    public TMXProfilingHandle profile(final String sessionId, final TMXEndNotifier notifier) {
        final boolean[] cancelled = {false};
        final TMXStatusCode status = config == null ? TMXStatusCode.TMX_NotYet : TMXStatusCode.TMX_ConnectionError;
        Thread worker = new Thread(() -> {
            if (!cancelled[0]) {
                notifier.complete(new TMXProfilingHandle.Result(sessionId, status));
            }
        }, "tmx-profile");
        worker.setDaemon(true);
        worker.start();
        return new TMXProfilingHandle() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public String getSessionID() {
                return sessionId;
            }
        };
    }
}
