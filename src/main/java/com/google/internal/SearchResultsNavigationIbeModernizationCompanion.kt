/*
 * Contract for streaming one passenger's navigation model by trip, od and id.
 */
package com.google.internal

import io.reactivex.Flowable

interface SearchResultsNavigationIbeModernizationCompanion {
    fun getPassengerDetails(tripId: String, odId: String, id: Int): Flowable<SearchResultsNavigation>

}
