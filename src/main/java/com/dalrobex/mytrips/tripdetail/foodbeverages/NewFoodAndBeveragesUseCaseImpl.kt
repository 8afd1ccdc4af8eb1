/*
 * Converts the repository's food-and-beverage overview stream into the trip-detail model. Each
 * emitted FoodBeverageOverviewModel is mapped into a FlightFoodAndBeveragesInfo that holds one row
 * per passenger, the flight details, and the wine and dining flags. Errors from the repository
 * stream, or from a throw inside the mapping, reach subscribers as stream errors.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

import com.dalrobex.ek.android.R
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.network.services.mytrips.servermodel.FoodBeverageOverviewModel
import com.dalrobex.newmytrips.utils.Utility
import io.reactivex.Flowable
import javax.inject.Inject

class NewFoodAndBeveragesUseCaseImpl @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository
) :
    FoodAndBeveragesUseCase {

    override fun loadFoodAndBeveragesInfo(
        lastName: String,
        pnr: String,
        legId: Int
    ): Flowable<FlightFoodAndBeveragesInfo> {
        return newMyTripsRepository.retrieveFoodAndBeverageInfo(
            pnr,
            lastName,
            legId
        )
            .map { infoModel: FoodBeverageOverviewModel ->
                val passengers = mutableListOf<PassengerInfo>()
                // Passenger order is kept, and an empty server list yields an empty list. Each row
                // gets a null id and the gray chevron drawable as its icon. Utility picks the
                // avatar from the passenger type. The server's mealStatus fills mealType, and its
                // enabled flag fills isDietaryEnabled.
                infoModel.passengers.forEach { passenger ->
                    val avatar = Utility.getPassengerAvatar(passenger.passengerType)
                    passengers.add(
                        PassengerInfo(
                            null,
                            passenger.name,
                            passenger.mealStatus,
                            passenger.enabled,
                            R.drawable.icn_chevron_card_gray,
                            avatar,
                            passenger.uri
                        )
                    )
                }
                // Copies the seven server flight fields by position into FlightInfo.
                val flightInfo = FlightInfo(
                    infoModel.flight.originCode,
                    infoModel.flight.destinationCode,
                    infoModel.flight.flightNumber,
                    infoModel.flight.travelDate,
                    infoModel.flight.aircraftType,
                    infoModel.flight.cabinClass,
                    infoModel.flight.cta
                )
                // Arguments are positional, with the wine flag first and the dining flag third. If
                // the constructor's parameters are reordered and some share a type, values could
                // swap without a compile error.
                return@map FlightFoodAndBeveragesInfo(
                    infoModel.isWineEnabled,
                    passengers,
                    infoModel.isDiningEnabled,
                    flightInfo
                )
            }
    }
}
