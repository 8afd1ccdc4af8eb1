/*
 * Collects shared values for the chauffeur screens in one object: dotted text keys, date and time
 * pattern strings, a numeric limit, a few plain string values and two small data classes.
 * ChauffeurDriveView renders the two data classes.
 */
package com.dalrobex.newmytrips.chauffeur.ui.common

object ChauffeurDrive {
    const val HEADING_LABEL_DROP_OFF_LOCATION_SECTION = "mytrips.tripDetails.chauffeur.dropoff_location"
    const val HEADING_LABEL_PICKUP_LOCATION_SECTION = "mytrips.tripDetails.chauffeur.time.pickup_location"
    const val KEY_ADDRESS_1 = "mytrips.tripDetails.chauffeur.address.address1"
    const val KEY_ADDRESS_2 = "mytrips.tripDetails.chauffeur.address.address2"
    const val KEY_ADDRESS_3 = "mytrips.tripDetails.chauffeur.address.address3"
    const val KEY_ADDRESS_4 = "mytrips.tripDetails.chauffeur.address.address4"
    const val KEY_AREA = "area_Code"
    const val KEY_HEADING_ARRIVAL_AIRPORT_LABEL = "mytrips.tripDetails.chauffeur.drive.arrival.airport"
    /**
     * Holds the same string as PICKUP_TIME_TITLE below, so the two names carry identical text, and
     * changing one does not change the other.
     */
    const val HEADING_LABEL_PICKUP_TIME_SECTION = "mytrips.tripDetails.chauffeur.time.pickup_time"
    const val KEY_HEADING_DEPARTURE_AIRPORT_LABEL = "mytrips.tripDetails.chauffeur.pickuptime.header"
    const val KEY_DROP_OFF_DETAILS = "mytrips.tripDetails.review.dropoff.details"
    const val KEY_GET_IN_TOUCH_TEXT = "mytrips.tripDetails.chauffeur.booking.get.in.touch"
    const val KEY_LOCAL_EMIRATES_OFFICE_TEXT = "myTrips.viewChauffeur.EmiratesLocalOffice"
    const val KEY_CHAUFFEUR_BOOKING_DISCLAIMER = "mytrips.tripDetails.chauffeur.booking.disclaimer"
    const val KEY_BUTTON_SAVE_AND_CONTINUE = "mytrips.tripDetails.chauffeur.address.save"
    const val KEY_CARS_BOOKED_SINGULAR = "myTrips.tripDetails.chauffeur.number.cars.booked.singular"
    const val KEY_CARS_BOOKED_PLURAL = "myTrips.tripDetails.chauffeur.number.cars.booked.plural"
    const val KEY_CARS_BOOKED_PLURAL_TWO = "myTrips.tripDetails.chauffeur.number.cars.booked.plural.two"
    const val KEY_CARS_ELIGIBLE_SINGULAR = "myTrips.tripDetails.chauffeur.number.eligible.car.singular"
    const val KEY_CARS_ELIGIBLE_PLURAL = "myTrips.tripDetails.chauffeur.number.eligible.car.plural"
    const val KEY_CARS_ELIGIBLE_TWO = "myTrips.tripDetails.chauffeur.number.eligible.car.plural.two"
    const val KEY_NUMBER_OF_CARS_TITLE = "mytrips.tripDetails.chauffeur.no.of.cars"
    const val KEY_PHONE_NUMBER_TITLE = "mytrips.tripDetails.chauffeur.pickup.phone.title"
    const val KEY_BEFORE_DEPARTURE_POSTFIX = "mytrips.tripDetails.chauffeur.time.dialog.option_postfix"
    /**
     * Pattern with a literal T between date and time and no zone or fraction, e.g.
     * 2023-04-17T09:30:00.
     */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * 24-hour clock with zero padding, e.g. 09:05 or 21:30.
     */
    const val TIME_FORMAT = "HH:mm"
    const val JUST_DELETED : String = "justDeleted"
    /**
     * Short day name, unpadded day, short month and two-digit year, e.g. Mon 17 Apr 23 in an
     * English locale, which is the shape the preview passes to FlightInfo.
     */
    const val DATE_WITH_DAY_FORMAT = "E d MMM yy"
    const val ADDRESS_LENGTH = 45
    const val KEY_MAP_UNAVAILABLE = "mytrips.tripDetails.chauffeur.map.unavailable"
    const val KEY_MAX_LENGTH_ERROR = "olciRewrite.apd_max_count_error"
    /**
     * Same string as HEADING_LABEL_PICKUP_TIME_SECTION above.
     */
    const val PICKUP_TIME_TITLE = "mytrips.tripDetails.chauffeur.time.pickup_time"
    const val TRIDION_ALPHA_NUMERIC_ERROR_KEY = "olciRewrite.validation.lettersAndDigits.Allowed"
    /**
     * ChauffeurDriveView.SectionInfo parses the description as HTML, so it may carry markup.
     */
    data class SectionInfo(val title: String, val description: String)
    /**
     * ChauffeurDriveView.FlightInfo shows these three strings as given, so the date must already
     * be formatted.
     */
    data class FlightInfo(val from: String, val to: String, val date: String)
    const val PICK_UP = "PICK-UP"
    const val DROP_OFF = "DROP-OFF"
}
