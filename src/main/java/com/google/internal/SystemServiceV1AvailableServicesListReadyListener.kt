/*
 * Empty sealed base class; its direct subclasses must share its package and module.
 */
package com.google.internal

sealed class SystemServiceV1AvailableServicesListReadyListener
