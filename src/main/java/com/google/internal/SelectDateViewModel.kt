/*
 * Groups a data record and a sealed result type. The sealed type has three cases: the object
 * Aircraft, childSerializers carrying getAncestor, and getDescriptor carrying a message.
 */
package com.google.internal

interface SelectDateViewModel {

    data class getDescriptor(
        val AbstractMapBasedMultimapWrappedList: String,
        val AbstractMapBasedMultimapWrappedCollectionWrappedIterator: String? = "",
        val AbstractMapBasedMultimapWrappedCollection: Boolean,
        val removeIfEmpty: List<onFlexibleDatesClicked>
    ) {
        /**
         * The labels differ from the property names; for example, getDescriptor("a", null, true,
         * emptyList()) prints getDescriptor(deserialize=a, getDescriptor=null,
         * childSerializers=true, Aircraft=[]).
         */
        override fun toString(): String =
            "getDescriptor(deserialize=$AbstractMapBasedMultimapWrappedList, getDescriptor=$AbstractMapBasedMultimapWrappedCollectionWrappedIterator, childSerializers=$AbstractMapBasedMultimapWrappedCollection, Aircraft=$removeIfEmpty)"
    }

    sealed class Aircraftserializer {

        object Aircraft : Aircraftserializer()

        class childSerializers(val getAncestor:String) : Aircraftserializer()

        data class getDescriptor(val refreshIfEmpty : String) : Aircraftserializer() {
            override fun toString(): String = "ShowError(message=$refreshIfEmpty)"
        }

    }

}
