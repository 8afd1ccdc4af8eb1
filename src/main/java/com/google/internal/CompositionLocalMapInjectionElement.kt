/*
 * Injected holder keeping its repository argument, a mutable flag that starts false, and one
 * getAggregateChildKindSetui_release instance also exposed as parseSegmentBase.
 */
package com.google.internal

import javax.inject.Inject

class CompositionLocalMapInjectionElement @Inject constructor(
  regionalSettingsRepository: getFrom
) {
  var parseRoleFlagsFromAccessibilityDescriptors: Boolean = false
  val parseRoleFlagsFromProperties: getFrom = regionalSettingsRepository
  val parseRepresentation = getAggregateChildKindSetui_release<getInnerui_release>()
  val parseSegmentBase: getCoroutineScope<getInnerui_release> = parseRepresentation
}
