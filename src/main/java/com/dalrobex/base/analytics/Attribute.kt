/*
 * Typed wrappers for event attribute values: string, int, double, or a list of Android Bundles.
 * They compare by value as data classes.
 */
package com.dalrobex.base.analytics

import android.os.Bundle

interface Attribute {

    data class StringAttribute(val value: String) : Attribute

    data class IntAttribute(val value: Int) : Attribute

    data class DoubleAttribute(val value: Double) : Attribute

    data class BundleArrayAttribute(val value: List<Bundle>) : Attribute

}
