/*
 * Groups two display-text holders: LocationDetails carries six strings plus an optional
 * LocationInfo, which may be null.
 */
package com.google.internal

interface LayerVisibility {
    data class LocationInfo(
        val pointText: String,
        val locationText: String,
        val changeText: String,
    )

    data class LocationDetails(
        val titleText: String,
        val subtitleText: String,
        val detailText: String,
        val location: LocationInfo?,
        val footerText: String,
        val labelText: String,
        val actionText: String,
    ) {
        /**
         * Prints the class as Aircraftserializer and each field under a label unrelated to its
         * property name, in constructor order; a null location prints as null.
         */
        override fun toString(): String =
            "Aircraftserializer(childSerializers=$titleText, Aircraft=$subtitleText, getDescriptor=$detailText, " +
                "deserialize=$location, Aircraftserializer=$footerText, AlignmentCenter=$labelText, " +
                "typeParametersSerializers=$actionText)"
    }
}
