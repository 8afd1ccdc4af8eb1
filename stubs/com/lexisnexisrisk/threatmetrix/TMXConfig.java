/*
 * Stand-in for the fraud-profiling SDK's configuration (not served by any registry). It only
 * holds the values the app sets, for the stand-in TMXProfiling to read.
 */
package com.lexisnexisrisk.threatmetrix;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * disableOption ORs each option into one mask, so calls add up (1 then 4 gives 5) and none clears
 * an option. The profile timeout is held in milliseconds.
 */
public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    long profileTimeoutMillis;
    TMXProfilingConnectionsInterface profilingConnections;
    boolean registerForLocationServices;
    boolean disableLocSerOnBatteryLow;
    long disabledOptions;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfileTimeout(long timeout, TimeUnit unit) {
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnectionsInterface connections) {
        this.profilingConnections = connections;
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean register) {
        this.registerForLocationServices = register;
        return this;
    }

    public TMXConfig setDisableLocSerOnBatteryLow(boolean disable) {
        this.disableLocSerOnBatteryLow = disable;
        return this;
    }

    public TMXConfig disableOption(long option) {
        this.disabledOptions |= option;
        return this;
    }
}
