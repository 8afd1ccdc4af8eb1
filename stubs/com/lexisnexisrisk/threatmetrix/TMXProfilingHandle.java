/*
 * Stand-in for the fraud-profiling SDK's handle on one profiling run (not served by any registry).
 */
package com.lexisnexisrisk.threatmetrix;

public interface TMXProfilingHandle {
    void cancel();

    String getSessionID();

    final class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
