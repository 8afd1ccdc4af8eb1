/*
 * Turns the repository's upcoming-trip response into Trip models. load reads cache-first and maps
 * each emission to a list; on any error the stream completes without emitting instead of failing.
 * For each booked trip the mapper works out the name, path, date range, image URL and
 * offline-adjusted check-in eligibility. It then picks a notification type from eligibility and
 * booking info, and from that type it sets the on-hold flag, banner text and expiry text.
 * User-facing strings come from the translation provider by key.
 */
package com.dalrobex.newmytrips.tripslist.usecase

import com.dalrobex.base.common.ITripPathFormatter
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository
import com.dalrobex.network.services.mytrips.servermodel.AirSegments
import com.dalrobex.network.services.mytrips.servermodel.BookedTrip
import com.dalrobex.network.services.mytrips.servermodel.BookingInfo
import com.dalrobex.network.services.mytrips.servermodel.TripListResponse
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import com.dalrobex.newmytrips.tripslist.model.Trip
import com.dalrobex.newmytrips.utils.DateUtils
import com.dalrobex.newmytrips.utils.UiUtils
import io.reactivex.Flowable
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import java.util.Date

internal class LoadTripListUseCaseImpl(
    private val skywardsServicesRepository: SkywardsServicesRepository,
    private val translationProvider: TranslationProvider,
    private val tripPathFormatter: ITripPathFormatter,
    private val connectivityUtil: ConnectivityUtil
) : LoadTripListUseCase {

    /**
     * These are indexes into the two-slot suffix array from getHoursAndMinuteSufixes: slot 0 holds
     * the hours suffix and slot 1 the minutes suffix.
     */
    private val HOURS = 0
    private val MINUTES = 1


    override fun load(eventStrategy: Int): Flowable<List<Trip>> {

        // Each emission is mapped on its own. onErrorResumeNext replaces any error, including one
        // thrown inside the mapper, with an empty stream, so subscribers see completion and no
        // list.
        return skywardsServicesRepository.loadUpcomingTripList(FlowableDataProviderRx.Strategy.CacheFirst)
            .map { this.mapToUpcomingTrip(it) }
            .onErrorResumeNext(Flowable.empty())
    }

    private fun mapToUpcomingTrip(tripListResponse: TripListResponse): List<Trip> {
        // A null trips list gives an empty list rather than an error.
        val trips = tripListResponse.response.skywardsDomainObject.tripListVO.trips ?: return emptyList()

        return trips.map { bookedTrip ->

            val tripName = UiUtils.adjustTripName(
                bookedTrip.tripDetail.tripName,
                bookedTrip.tripDetail.customTripName
            )
            val tripPath = tripPathFormatter.buildTripPath(bookedTrip.tripDetail.tripPath.orEmpty())
            val tripDate = getTripDate(bookedTrip)
            val tripImageUrl = getTripImageUrl(bookedTrip)
            // The value is false unless both ctaEligibility and its checkin are present. The
            // current time is passed as a GMT string so it can be compared with departures
            // converted to GMT.
            val isCheckInEligible: Boolean = bookedTrip.ctaEligibility != null && bookedTrip.ctaEligibility!!.checkin != null &&
                    isCheckInEligible(bookedTrip.ctaEligibility!!.checkin.eligible, bookedTrip.airSegments!!, DateUtils.getGMTDateTime(Date().time))

            val notificationType = getNotificationType(bookedTrip.bookingInfo, isCheckInEligible)
            // fare lock booking or hold booking
            val isOnHold = notificationType == 1
                    || notificationType == 2
            // Expiry text precedence: a non-empty holdBookingExpiryText gives the expiry label
            // plus that text. Otherwise a non-empty bookingExpiresOn gives the expires-in label
            // plus a countdown. Otherwise on-hold trips get the expired label and all other trips
            // an empty string.
            val bookingExpiryRemainingTime = if (bookedTrip.bookingInfo?.holdBookingExpiryText.isNullOrEmpty()) {
                if (bookedTrip.bookingInfo?.bookingExpiresOn.isNullOrEmpty()) {
                    if (isOnHold) {
                        translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_expired")
                    } else {
                        ""
                    }
                } else {
                    // If the countdown comes back empty, because getRemainingTime catches any
                    // failure, the result is the label followed by a single space.
                    translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_expiresin") + " " + bookingExpiryRemainingTime(bookedTrip)
                }
            } else {
                translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_expiry") + " " + bookedTrip.bookingInfo?.holdBookingExpiryText
            }

            val notificationText = getNotificationText(notificationType)
            val paxLastName = bookedTrip.pnrInfo.paxLastName
            val bookingReferenceNumber = getBookingReferenceNumber(bookedTrip)
            // The displayed reference is the translated label, a space and pnrInfo.pnr. The raw
            // pnrInfo.pnr is also kept as bookingReferenceNumber.
            val reference = getTripRefenceNumber(bookingReferenceNumber)
            // Trip's pnr comes from pnrInfo.data, a different field from the pnrInfo.pnr used for
            // the reference text.
            val pnr = bookedTrip.pnrInfo.data
            val hasMultipleSegments = bookedTrip.airSegments.size > 1

            Trip(
                tripName!!, tripPath, tripDate, reference, tripImageUrl!!,
                notificationType, notificationText, bookingExpiryRemainingTime,
                isOnHold, paxLastName, bookingReferenceNumber, hasMultipleSegments, isCheckInEligible, pnr
            )
        }
    }

    private fun getTripDate(bookedTrip: BookedTrip): String {
        // Both departure dates are converted between the space-separated and the 'T'-separated
        // patterns, then resolved into one date string using the translated month names.
        return DateUtils.resolveTripDateWithMonthList(
            DateUtils.formatTime(
                bookedTrip.tripDetail.tripFirstDepartureDate,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd\'T\'HH:mm:ss"
            ),
            DateUtils.formatTime(
                bookedTrip.tripDetail.tripLastDepartureDate,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd\'T\'HH:mm:ss"
            ),
            MyTripsTranslationProvider.getMonthTridionList()

        )
    }

    private fun getBookingReferenceNumber(bookedTrip: BookedTrip): String {
        return bookedTrip.pnrInfo.pnr
    }

    private fun getTripImageUrl(bookedTrip: BookedTrip): String? {
        return UiUtils.getImageUrl(bookedTrip.tripDetail.tripImage)
    }

    /**
     * The segment check runs only when the server marks the trip eligible and the network is
     * unavailable. Any segment whose departure is less than 5400 s after gmtTime makes the result
     * false, and that includes segments already departed, since their difference is negative.
     * Segments without an offset or departure time are skipped. Example: a departure 60 minutes
     * ahead gives 3600 and returns false, while 2 hours ahead gives 7200 and keeps true. Online,
     * the server flag is returned unchanged.
     */
    fun isCheckInEligible(eligible: Boolean, airSegments: List<AirSegments>, gmtTime: String): Boolean {
        if (eligible && !connectivityUtil.isNetworkAvailable()) {
            for (segement in airSegments) {
                if (null == segement.departureOffset || null == segement.departureDateTime) {
                    continue
                } else {
                    val difference = DateUtils.getTimeIntervalBetweenTwoDates(
                        gmtTime,
                        DateUtils.parseDateToGMTDate(segement.departureDateTime, "yyyy-MM-dd HH:mm:ss", segement.departureOffset, "yyyy-MM-dd\'T\'HH:mm:ss")
                    )
                    // less than 90 minutes before departure
                    if (difference < 5400L) {
                        return false
                    }
                }
            }
        }
        return eligible
    }


    // 0: check-in open, 1: fare lock booking, 2: hold booking, 3: no notification
    private fun getNotificationType(bookingInfo: BookingInfo?, isCheckInEligble: Boolean): Int {
        // Priority is check-in, then fare lock, then hold. A booking flagged as both fare lock and
        // hold gets type 1.
        if (isCheckInEligble) {
            return 0
        }
        if (bookingInfo != null) {
            if (bookingInfo.fareLockBooking) {
                return 1
            }
        }
        if (bookingInfo != null) {
            if (bookingInfo.holdBooking) {
                return 2
            }
        }
        return 3
    }

    private fun bookingExpiryRemainingTime(bookedTrip: BookedTrip): String {

        // A null bookingInfo or an empty bookingExpiresOn gives "".
        if (bookedTrip.bookingInfo != null && StringUtils.isNotEmpty(bookedTrip.bookingInfo.bookingExpiresOn)) {
            val bookingExpiry = DateUtils.parseServerDateToPSSDate(
                bookedTrip.bookingInfo.bookingExpiresOn,
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd\'T\'HH:mm:ss"
            )

            return getRemainingTime(translationProvider, bookingExpiry)
        }
        return ""
    }

    private fun getRemainingTime(translationProvider: TranslationProvider, holdBookingExpiryTime: String): String {
        var bookingExpiry = ""
        val suffixes: Array<String?>
        // Any exception from parsing or interval maths is logged and swallowed, and the method
        // returns "".
        try {
            if (StringUtils.isNotEmpty(holdBookingExpiryTime)) {
                val remainingTimeInMillis = DateUtils.getTimeIntervalFromGMT(holdBookingExpiryTime)

                val hoursLeft = DateUtils.getRemainingHoursInTimeInterval(remainingTimeInMillis)
                val minLeft = DateUtils.getRemainingMinutesInTimeInterval(remainingTimeInMillis)
                // The suffixes depend on the hours and minutes left. The formatter below receives
                // only the expiry string and these suffixes, not the computed interval.
                suffixes = getHoursAndMinuteSufixes(translationProvider, hoursLeft, minLeft)

                bookingExpiry = DateUtils.getTimeIntervalGMTInDaysHrsMins(holdBookingExpiryTime, suffixes[HOURS], suffixes[MINUTES])
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return bookingExpiry

    }

    private fun getHoursAndMinuteSufixes(translationProvider: TranslationProvider, hoursLeft: Int, minutesLeft: Int):
            Array<String?> {
        val suffixes = arrayOfNulls<String>(2)
        // Worked cases: 2 hours left gives the plural hours suffix and "" for minutes. 1 hour
        // gives the singular. 0 hours and 45 minutes gives "" for hours and the plural minutes
        // suffix, and 1 minute gives the singular. 0 minutes, or more than 60, leaves the minutes
        // slot null.
        if (hoursLeft > 0) {
            if (hoursLeft > 1) {
                suffixes[HOURS] = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_hours")
            } else {
                suffixes[HOURS] = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_hour")
            }
            suffixes[MINUTES] = ""
        } else {
            suffixes[HOURS] = ""
            if (minutesLeft in 1..60) {
                if (minutesLeft > 1) {
                    suffixes[MINUTES] = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_minutes")
                } else {
                    suffixes[MINUTES] = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_minute")
                }
            }
        }

        return suffixes
    }

    private fun getNotificationText(notificationType: Int): String {
        // Type 3 and any unexpected value give "", and the view holder hides the banner for type
        // 3.
        return when (notificationType) {
            0 -> translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_checkinisopen")
            1 -> translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_fareonhold")
            2 -> translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_triponhold")
            else -> ""
        }
    }

    private fun getTripRefenceNumber(tripReference: String): String {
        // The label and the reference are joined by one space.
        val reference = translationProvider
            .getValueForTridionKey("mytripsRewrite.triplist.mytripsReference_label") + " " + tripReference
        return reference
    }




}
