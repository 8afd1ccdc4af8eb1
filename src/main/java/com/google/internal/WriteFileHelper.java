/*
 * Holds a single mutable static reference that any class can read or replace.
 */
package com.google.internal;

public final class WriteFileHelper {
 public static SystemServicesRequestBase searchFlightByRoutelambda14lambda11;
}
