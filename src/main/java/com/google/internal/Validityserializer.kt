/*
 * Holds two strings and an integer fixed at construction, plus six nullable properties that start
 * as null and are assigned later.
 */
package com.google.internal

class Validityserializer(
    val subMap: String,
    val tailMap: String,
    val AbstractMapBasedMultimapNavigableKeySet: Int
) {

    var pollFirstEntry: List<out ValidityCompanion>? = null
    var higherEntry: Validationsserializer? = null
    var sortedMap: List<out ValidityCompanion>? = null
    var ceiling: Validity? = null
    var pollAsMapEntry: Validity? = null
    var pollLastEntry: Validationsserializer? = null

}
