/*
 * Stand-in for the app-monitoring agent's configuration (not served by any registry): a plain
 * holder of the values the app sets.
 */
package com.appdynamics.eumagent.runtime;

import android.content.Context;

public final class AgentConfiguration {
    public final Context context;
    public final String appKey;
    public final String collectorURL;
    public final int loggingLevel;
    public final boolean loggingEnabled;
    public final boolean screenshotsEnabled;

    private AgentConfiguration(Builder b) {
        context = b.context;
        appKey = b.appKey;
        collectorURL = b.collectorURL;
        loggingLevel = b.loggingLevel;
        loggingEnabled = b.loggingEnabled;
        screenshotsEnabled = b.screenshotsEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private String appKey;
        private String collectorURL;
        private int loggingLevel;
        private boolean loggingEnabled;
        private boolean screenshotsEnabled;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withCollectorURL(String collectorURL) {
            this.collectorURL = collectorURL;
            return this;
        }

        public Builder withLoggingLevel(int loggingLevel) {
            this.loggingLevel = loggingLevel;
            return this;
        }

        public Builder withLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public Builder withScreenshotsEnabled(boolean screenshotsEnabled) {
            this.screenshotsEnabled = screenshotsEnabled;
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration(this);
        }
    }
}
