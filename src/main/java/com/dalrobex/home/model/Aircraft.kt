/*
 * Plain holder pairing a title with CabinClass entries keyed by string; unlike its siblings it is
 * not @Serializable.
 */
package com.dalrobex.home.model

data class Aircraft(
    val title: String,
    val cabinClassesMap: Map<String, CabinClass>
)
