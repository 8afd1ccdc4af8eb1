/*
 * Extends onSystemServiceInfoError with one extra method taking no arguments and returning
 * nothing.
 */
package com.google.internal

interface SystemServiceV1AvailableServicesListChangedListener : onSystemServiceInfoError {
    fun Nexus4AndroidLTargetAspectRatioQuirk()
}
