/*
 * Receives each emitted value, casts it to ChauffeurReviewViewModel.childSerializers (any other
 * type throws ClassCastException), and hands its next field plus a builder callback applying
 * BaseEncodingBase16Encoding to withSeparator.childSerializers.
 */
package com.google.internal

import com.dalrobex.newmytrips.chauffeur.ui.review.ChauffeurReviewViewModel

internal class ChauffeurReviewEventCollector<T>(
    private val withSeparator: setSupportButtonTintMode
) : FlightDetailStopOverDetails<T> {

    override suspend fun emit(value: T) {
        val event = value as ChauffeurReviewViewModel.childSerializers
        withSeparator.childSerializers(
            event.next
        ) { builder ->
            getSupportCheckMarkTintList.Aircraftserializer(builder, event.BaseEncodingBase16Encoding)
            Unit
        }
    }
}
