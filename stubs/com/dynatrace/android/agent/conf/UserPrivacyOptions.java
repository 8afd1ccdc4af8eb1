/*
 * Stand-in for the monitoring agent's privacy options (not served by any registry): holds the
 * three choices the app makes.
 */
package com.dynatrace.android.agent.conf;

public final class UserPrivacyOptions {

    private final DataCollectionLevel dataCollectionLevel;
    private final boolean crashReportingOptedIn;
    private final boolean screenRecordOptedIn;

    private UserPrivacyOptions(Builder builder) {
        this.dataCollectionLevel = builder.dataCollectionLevel;
        this.crashReportingOptedIn = builder.crashReportingOptedIn;
        this.screenRecordOptedIn = builder.screenRecordOptedIn;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DataCollectionLevel getDataCollectionLevel() {
        return dataCollectionLevel;
    }

    public boolean isCrashReportingOptedIn() {
        return crashReportingOptedIn;
    }

    public boolean isScreenRecordOptedIn() {
        return screenRecordOptedIn;
    }

    public static final class Builder {
        private DataCollectionLevel dataCollectionLevel = DataCollectionLevel.OFF;
        private boolean crashReportingOptedIn;
        private boolean screenRecordOptedIn;

        public Builder withDataCollectionLevel(DataCollectionLevel level) {
            this.dataCollectionLevel = level;
            return this;
        }

        public Builder withCrashReportingOptedIn(boolean optedIn) {
            this.crashReportingOptedIn = optedIn;
            return this;
        }

        public Builder withScreenRecordOptedIn(boolean optedIn) {
            this.screenRecordOptedIn = optedIn;
            return this;
        }

        public UserPrivacyOptions build() {
            return new UserPrivacyOptions(this);
        }
    }
}
