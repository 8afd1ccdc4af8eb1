/*
 * Stand-in for the fraud-profiling SDK's default connections (not served by any registry): keeps
 * the connect timeout it is given.
 */
package com.lexisnexisrisk.threatmetrix.tmxprofilingconnections;

import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;

import java.util.concurrent.TimeUnit;

public class TMXProfilingConnections implements TMXProfilingConnectionsInterface {
    private long connectionTimeoutMillis;

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        this.connectionTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public long getConnectionTimeoutMillis() {
        return connectionTimeoutMillis;
    }
}
