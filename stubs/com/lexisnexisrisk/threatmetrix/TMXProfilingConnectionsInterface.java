/*
 * Stand-in for the fraud-profiling SDK's network connection type (not served by any registry).
 */
package com.lexisnexisrisk.threatmetrix;

public interface TMXProfilingConnectionsInterface {
}
