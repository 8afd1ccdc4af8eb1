/*
 * Sealed event set: one object and three data classes, each holding one string. Their toString
 * labels differ from the class names, such as LoadMoreItems for Aircraftserializer.
 */
package com.google.internal

sealed class ConsentStatus {
    object Aircraft : ConsentStatus()

    data class Aircraftserializer(val drawShadow: String): ConsentStatus() {
        override fun toString(): String = "LoadMoreItems(categoryId=$drawShadow)"
    }

    data class deserialize(val setAddPaddingForCorners: String): ConsentStatus() {
        override fun toString(): String = "OnTvShowClicked(showUri=$setAddPaddingForCorners)"
    }

    data class childSerializers(val toEven: String): ConsentStatus() {
        override fun toString(): String = "OnCategoryClicked(categoryId=$toEven)"
    }
}
