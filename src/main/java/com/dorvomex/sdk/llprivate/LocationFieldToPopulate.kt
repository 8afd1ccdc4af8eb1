/*
 * A closed set of two singleton cases naming a location field to populate.
 */
package com.dorvomex.sdk.llprivate

sealed class LocationFieldToPopulate {
    object Origin : LocationFieldToPopulate()
    object Destination : LocationFieldToPopulate()
}
