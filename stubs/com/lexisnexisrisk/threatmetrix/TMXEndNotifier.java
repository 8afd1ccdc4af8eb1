/*
 * Stand-in for the fraud-profiling SDK's completion callback (not served by any registry).
 */
package com.lexisnexisrisk.threatmetrix;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
