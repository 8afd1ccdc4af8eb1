/*
 * Turns boarding pass server responses into BoardingPassModel objects and attaches translated
 * error texts at response, flight and passenger level. execute and forcedExecute differ only in
 * the boolean they pass to the repository. Each emitted BoardingPass is mapped through
 * getBoardingPassModel, which builds flights with getBoardingPassFlight, and that builds
 * passengers with getBoardingPassPassengers. Error texts and boarding time offsets are looked up
 * through TranslationProvider keys. Once the model exists, BoardingPassHelper sets its print and
 * EBP flags, and MBP_DISABLED flights may then get a different description.
 */
package com.dalrobex.newmytrips.boardingpass.usecase

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.BoardingPass
import com.dalrobex.newmytrips.boardingpass.BoardingPassHelper
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassRepository
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.util.avatar.avatar.AvatarPlaceholderManager
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Keys looked up in TranslationProvider; the two minute keys supply offsets that calculateTime
 * hands to DateUtils, and the rest give error titles and subtitles.
 */
private const val TRIDION_BP_CHECK_TIME_MIN = "mytrips.tripdetails.olci.boarding_pass_check_in_time_minutes"
private const val TRIDION_SECURITY_CLEAR_TIME_MIN = "mytrips.tripdetails.olci.boarding_pass_security_clear_time_minutes"
private const val TRIDION_TIME_RESTRICTION_TITLE = "myTrips.OLCI.BoardingPass.ErrorTitle.TimeRestriction"
private const val TRIDION_VISIT_COUNTER_FOR_TIME_RESTRICTION_SUB_TITLE = "myTrips.OLCI.BoardingPass.ErrorSubTitle.TimeRestriction"
private const val TRIDION_NON_EK_TITLE = "myTrips.OLCI.BoardingPass.ErrorTitle.NonEK"
private const val TRIDION_VISIT_COUNTER_FOR_NON_EK_SUB_TITLE = "myTrips.OLCI.BoardingPass.ErrorSubTitle.NonEK"
private const val TRIDION_TRAIN_SECTOR_TITLE = "myTrips.OLCI.BoardingPass.ErrorTitle.TrainSector"
private const val TRIDION_VISIT_COUNTER_FOR_TRAIN_SECTOR_SUB_TITLE = "myTrips.OLCI.BoardingPass.ErrorSubTitle.TrainSector"
private const val TRIDION_BUS_SECTOR_TITLE = "myTrips.OLCI.BoardingPass.ErrorTitle.BusSector"
private const val TRIDION_VISIT_COUNTER_FOR_BUS_SECTOR_SUB_TITLE = "myTrips.OLCI.BoardingPass.ErrorSubTitle.BusSector"
private const val TRIDION_NOK_PASSENGER_TITLE = "myTrips.OLCI.BoardingPass.ErrorTitle.NOKPassenger"
private const val TRIDION_STANDBY_PASSENGER_TITLE = "myTrips.OLCI.BoardingPass.ErrorTitle.StandbyPassenger"
private const val TRIDION_MBP_DISABLE_TITLE = "myTrips.OLCI.BoardingPass.ErrorTitle.MBPDisable"
private const val TRIDION_VISIT_COUNTER_FOR_STANDBY_PASSENGER_SUB_TITLE = "myTrips.OLCI.BoardingPass.ErrorSubTitle.StandbyPassenger"
private const val TRIDION_VISIT_COUNTER_FOR_PRINT_SUB_TITLE = "myTrips.OLCI.BoardingPass.ErrorSubTitle.VisitCounterForPrintBP"
private const val TRIDION_PRINT_BOARDING_PASS_OPTION__SUB_TITLE = "myTrips.OLCI.BoardingPass.print.msg"
private const val TRIDION_FLIGHT_RETRIEVAL_FAILED_TITLE = "myTrips.OLCI.BoardingPass.ErrorTitle.FlightRetrievalFailed"

class RetrieveBoardingPassUseCase @Inject constructor(
	private val boardingPassRepository: BoardingPassRepository,
	private val translationProvider: TranslationProvider,
	private val avatarPlaceholderManager: AvatarPlaceholderManager
) {

	/**
	 * Mapping runs once per repository emission, so an exception thrown while building the model
	 * reaches subscribers as an error signal instead of a value.
	 */
	fun execute(pnr: String, lastName: String): Flowable<BoardingPassModel> =
		boardingPassRepository.retrieveBoardingPass(pnr, lastName, false).map { boardingPassResponse: BoardingPass ->
			getBoardingPassModel(boardingPassResponse = boardingPassResponse)
		}

	fun forcedExecute(pnr: String, lastName: String): Flowable<BoardingPassModel> =
		boardingPassRepository.retrieveBoardingPass(pnr, lastName, true).map { boardingPassResponse: BoardingPass ->
			getBoardingPassModel(boardingPassResponse = boardingPassResponse)
		}

	/**
	 * A null response or null flights list produces a model with an empty flights list, and the
	 * error pair then comes from a null code, giving (null, null).
	 */
	private fun getBoardingPassModel(boardingPassResponse: BoardingPass): BoardingPassModel {
		val flightList = ArrayList<BoardingPassModel.BoardingPassFlight>()
		boardingPassResponse.response?.run {
			this.flights?.forEach { flights ->
				flightList.add(getBoardingPassFlight(flights))
			}
		}
		val boardingPassError =
			getError(boardingPassResponse.response?.error?.code)

		// isSuccess compares status ignoring case, so "SUCCESS" counts as success, and a missing
		// status also yields true.
		val boardingPassModel = BoardingPassModel(
			flights = flightList,
			errorMessage = boardingPassError.first,
			errorDescription = boardingPassError.second,
			isSuccess = boardingPassResponse.status?.equals(STATUS_SUCCESS, true) ?: true
		)

		// This must run before the flight-level update below, because that update reads
		// shouldPrintBoardingPassOptionEnable, which is set here from the second value of the
		// helper's pair.
		BoardingPassHelper.shouldEnablePrintBoardingPassOption(boardingPassModel).run {
			boardingPassModel.isEBPEnabledInAllSectors = first
			boardingPassModel.shouldPrintBoardingPassOptionEnable = second
		}
		return updateFlightLevelErrorIfAllEBPEnabled(
			boardingPassModel.shouldPrintBoardingPassOptionEnable,
			boardingPassModel
		)
	}


	/**
	 * When the print option is enabled, flights with the MBP_DISABLED error code get the print message
	 * as their error description.
	 **/
	private fun updateFlightLevelErrorIfAllEBPEnabled(
		isEBPEnabledInAllFlights: Boolean,
		boardingPassModel: BoardingPassModel
	): BoardingPassModel {
		// Flights are changed in place, and the same model instance is returned.
		val flights = boardingPassModel.flights
		flights.forEach {
			// Only the description changes; the MBP_DISABLED title set by getFlightError stays,
			// and when the flag is false the earlier description is kept.
			if (isEBPEnabledInAllFlights && it.errorCode == "MBP_DISABLED") {
				it.errorDescription =
					translationProvider.getValueForTridionKey(TRIDION_PRINT_BOARDING_PASS_OPTION__SUB_TITLE)
			}
		}
		return boardingPassModel
	}

	private fun getBoardingPassFlight(flight: BoardingPass.Response.Flights): BoardingPassModel.BoardingPassFlight {
		// The error pair is title then description, filled from the flight's own error code;
		// tsaDeliveryTimeInMins is read only for BP_TIME_RESTRICTION.
		val boardingPassError =
			getFlightError(
				flight.errorCode,
				flight.tsaDeliveryTimeInMins,
				flight.ebpEnable
			)
		// The first value is the check-in time and the second is the security clear time, passed
		// on in that order after arrivalTime.
		val boardingTime = calculateTime(flight.departureTime)
		return BoardingPassModel.BoardingPassFlight(
			boardingPassError.first,
			boardingPassError.second,
			flight.errorCode,
			flight.ebpEnable,
			flight.airlineCode,
			flight.arrivalCity,
			flight.arrivalCode,
			flight.arrivalDate,
			flight.arrivalTime,
			boardingTime.first,
			boardingTime.second,
			flight.departureCity,
			flight.departureCode,
			flight.departureDate,
			flight.departureTime,
			flight.flightNumber,
			tsaDeliveryTime = flight.tsaDeliveryTimeInMins,
			boardingPassMapList = flight.airportMapsList,
			boardingPassPassengers = getBoardingPassPassengers(flight.passengers)
		)
	}

	private fun getBoardingPassPassengers(passengers: ArrayList<BoardingPass.Response.Flights.Passenger>?): ArrayList<BoardingPassModel.BoardingPassFlight.BoardingPassPassenger> {
		val passengersList =
			ArrayList<BoardingPassModel.BoardingPassFlight.BoardingPassPassenger>()
		// A null passenger list gives an empty result and leaves the avatar manager untouched.
		passengers?.let {
			// The manager is updated with the whole flight list before getImageResource is called
			// for any passenger of that flight.
			avatarPlaceholderManager.update(it)
			for (passenger in it) {
				passengersList.add(getBoardingPassPassenger(passenger))
			}
		}
		return passengersList
	}

	/**
	 * The !! on paxName and paxTitle throws if either is missing. Because this runs inside the
	 * Flowable map, the stream then fails.
	 */
	private fun getBoardingPassPassenger(passenger: BoardingPass.Response.Flights.Passenger): BoardingPassModel.BoardingPassFlight.BoardingPassPassenger {
		val boardingPassError =
			getPassengerError(passenger.errorCode)

		// loungeInfo swaps null parts for empty text, so with both parts null it is a single
		// space. paxName joins title and name, for example "Mr" and "SMITH" give "Mr SMITH".
		return BoardingPassModel.BoardingPassFlight.BoardingPassPassenger(
			boardingPassError.first,
			boardingPassError.second,
			errorCode = passenger.errorCode,
			boardingZone = passenger.boardingZone,
			departureGate = passenger.departureGate,
			fareBrand = passenger.fareBrand,
			fastTrackStation = passenger.fastTrackText,
			loungeInfo = "${passenger.loungeDetails ?: ""} ${passenger.loungeInfo ?: ""}",
			paxName = "${passenger.paxTitle} ${passenger.paxName}",
			seatNumber = passenger.seatNumber,
			statusCode = passenger.statusCode,
			tierType = passenger.tierType,
			travelClass = passenger.travelClass,
			travelClassCode = passenger.travelClassCode,
			boardingTime = passenger.boardingTime,
			barcode = passenger.barcode,
			nokDetails = passenger.nokDetails,
			boardingRef = passenger.boardingRef,
			passengerRef = passenger.passengerRef,
			isChild = passenger.isChild,
			isInfant = passenger.isInfant,
			tsaPreCheckEligibility = passenger.tsaPreCheckEligibility,
			paxReference = passenger.passengerRef.orEmpty(),
			paxAvatar = avatarPlaceholderManager.getImageResource(
				passenger.paxName!!,
				passenger.paxTitle!!
			),
			smartAccess = passenger.smartAccess?.let {
				// When smartAccess is null the passenger's smartAccess stays null.
				BoardingPassModel.BoardingPassFlight.BoardingPassPassenger.SmartAccess(
					title = it.title,
					subTitle = it.subTitle
				)
			}
		)
	}

	/**
	 * Both offsets are read from translations on every call, and each one is applied to the same
	 * departure time; the pair is (check-in time, security clear time).
	 */
	fun calculateTime(departureTime: String?): Pair<String, String> {
		val bpCheckInTimeMinutes =
			translationProvider.getValueForTridionKey(tridionKey = TRIDION_BP_CHECK_TIME_MIN)
		val bpSecurityClearTimeMinutes =
			translationProvider.getValueForTridionKey(tridionKey = TRIDION_SECURITY_CLEAR_TIME_MIN)
		val checkInTime =
			DateUtils.calculatedTimeForBoardingPass(departureTime, bpCheckInTimeMinutes)
		val securityClearTime =
			DateUtils.calculatedTimeForBoardingPass(departureTime, bpSecurityClearTimeMinutes)
		return checkInTime to securityClearTime
	}

	/**
	 * Any non-empty code, whatever its value, maps to the same generic failure title and subtitle;
	 * a null or empty code gives (null, null).
	 */
	private fun getError(errorCode: String?): Pair<String?, String?> {
		var errorTitle: String? = null
		var errorDescription: String? = null
		if (!errorCode.isNullOrEmpty()) {
			errorTitle =
				translationProvider.getValueForTridionKey("myTrips.OLCI.Boardingpass.Failed.Title")
			errorDescription =
				translationProvider.getValueForTridionKey("myTrips.OLCI.Boardingpass.Failed.SubTitle")
		}
		return errorTitle to errorDescription
	}

	/**
	 * Codes not listed here, and null, give (null, null). FLIGHT_RETRIVAL_FAILED and
	 * PAX_NOT_CHECKED_IN share the same title and description.
	 */
	private fun getFlightError(
		errorCode: String?,
		timeRestrictionInMinutes: String?,
		ebpEnable: Boolean
	): Pair<String?, String?> {
		var errorTitle: String? = null
		var errorDescription: String? = null
		when (errorCode) {
			"MBP_DISABLED" -> {
				errorTitle = translationProvider.getValueForTridionKey(TRIDION_MBP_DISABLE_TITLE)
				errorDescription = translationProvider.getValueForTridionKey(TRIDION_VISIT_COUNTER_FOR_PRINT_SUB_TITLE)
			}
			"TRAIN_SEGMENT" -> {
				errorTitle = translationProvider.getValueForTridionKey(tridionKey = TRIDION_TRAIN_SECTOR_TITLE)
				errorDescription = translationProvider.getValueForTridionKey(TRIDION_VISIT_COUNTER_FOR_TRAIN_SECTOR_SUB_TITLE)
			}
			"BP_TIME_RESTRICTION" -> {
				// timeRestrictionInMinutes must be a non-null whole number string; otherwise !! or
				// toLong throws and the stream fails.
				errorTitle =
					translationProvider.getValueForTridionKey(tridionKey = TRIDION_TIME_RESTRICTION_TITLE)
				errorDescription = formatTimeRestrictionMessage(
					timeInMinutes = timeRestrictionInMinutes!!.toLong(),
					tridionMessage = translationProvider.getValueForTridionKey(TRIDION_VISIT_COUNTER_FOR_TIME_RESTRICTION_SUB_TITLE),
				)
			}
			"NON_EK_FLIGHT" -> {
				errorTitle = translationProvider.getValueForTridionKey(tridionKey = TRIDION_NON_EK_TITLE)
				errorDescription = translationProvider.getValueForTridionKey(TRIDION_VISIT_COUNTER_FOR_NON_EK_SUB_TITLE)
			}
			"BUS_SEGMENT" -> {
				errorTitle = translationProvider.getValueForTridionKey(tridionKey = TRIDION_BUS_SECTOR_TITLE)
				errorDescription = translationProvider.getValueForTridionKey(TRIDION_VISIT_COUNTER_FOR_BUS_SECTOR_SUB_TITLE)
			}
			"FLIGHT_RETRIVAL_FAILED" -> {
				errorTitle = translationProvider.getValueForTridionKey(tridionKey = TRIDION_FLIGHT_RETRIEVAL_FAILED_TITLE)
				errorDescription = translationProvider.getValueForTridionKey(TRIDION_VISIT_COUNTER_FOR_PRINT_SUB_TITLE)
			}
			"PAX_NOT_CHECKED_IN" -> {
				errorTitle = translationProvider.getValueForTridionKey(tridionKey = TRIDION_FLIGHT_RETRIEVAL_FAILED_TITLE)
				errorDescription = translationProvider.getValueForTridionKey(TRIDION_VISIT_COUNTER_FOR_PRINT_SUB_TITLE)
			}
		}
		return errorTitle to errorDescription
	}

	/**
	 * Splits minutes into whole hours and the remainder, using singular labels for 1. For example,
	 * 125 gives hour 2 and minute 5, so "2 <hours> 5 <minutes>"; 60 gives "1 <hour>"; 45 gives "
	 * 45 <minutes>" with a leading space, since the hour part is empty; 0 gives empty text.
	 */
	private fun formatTimeRestrictionMessage(timeInMinutes: Long, tridionMessage: String): String {
		val hour = TimeUnit.MINUTES.toHours(timeInMinutes)
		val minute = timeInMinutes % 60
		val time: String = if (hour > 0) {
			if (hour > 1) {
				hour.toString() + " " + translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_hours")
			} else {
				hour.toString() + " " + translationProvider.getValueForTridionKey("mytrips.tripdetails.hour")
			}
		} else {
			""
		}

		val timeRemaining = if (minute > 0) {
			if (minute > 1) {
				"$time $minute ${translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_minutes")}"
			} else {
				"$time $minute ${translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_minute")}"
			}
		} else {
			time
		}
		// Replaces every "{time}" placeholder, matching case exactly; a message without the
		// placeholder is returned unchanged.
		return tridionMessage.replace("{time}", timeRemaining, false)
	}

	/**
	 * Only NOK and STANDBY produce texts; any other code, or null, gives (null, null).
	 */
	private fun getPassengerError(errorCode: String?): Pair<String?, String?> {
		var errorTitle: String? = null
		var errorDescription: String? = null
		when (errorCode) {
			"NOK" -> {
				errorTitle = translationProvider.getValueForTridionKey(tridionKey = TRIDION_NOK_PASSENGER_TITLE)
				errorDescription = translationProvider.getValueForTridionKey(tridionKey = TRIDION_VISIT_COUNTER_FOR_PRINT_SUB_TITLE)
			}
			"STANDBY" -> {
				errorTitle =
					translationProvider.getValueForTridionKey(tridionKey = TRIDION_STANDBY_PASSENGER_TITLE)
				errorDescription =
					translationProvider.getValueForTridionKey(TRIDION_VISIT_COUNTER_FOR_STANDBY_PASSENGER_SUB_TITLE)
			}
		}
		return errorTitle to errorDescription
	}
}

/**
 * Compared to the response status ignoring case in getBoardingPassModel.
 */
private const val STATUS_SUCCESS = "success"
