/*
 * Stateless singleton forming one case of the sealed
 * SystemServiceV1AvailableServicesListReadyListener hierarchy.
 */
package com.google.internal

object SystemServiceV1ServiceState : SystemServiceV1AvailableServicesListReadyListener()
