package com.dalrobex.network.services.mytrips.servermodel

import androidx.databinding.ObservableField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * <pre>
 *Model class for Getting Flight Load data from the server
 * @see Serializable
 * </pre>
 */
@Serializable
data class FlightLoadResponse(@JvmField var response: Response? = null) : java.io.Serializable {

    /**
     * Checking if the response is valid
     * @return true if the response is valid. Else false
     */
    fun isResponseValid(): Boolean {
        // True only when every level down to staffPax is present. A non-null staffPax may still
        // have null or empty passengers, and flights may be empty.
        return response != null && response?.myTripsDomainObject != null &&
                response?.myTripsDomainObject?.staffInfoResponse != null
                && response?.myTripsDomainObject?.staffInfoResponse?.staffPax != null
    }

    /**
     * <pre>
     *Response class to handle the staff information data.
     * </pre>
     */
    @Serializable
    data class Response(@JvmField var myTripsDomainObject: MyTripsDomainObject? = null) : java.io.Serializable {

        /**
         * <pre>
         *MyTripsDomainObject class to handle the staff information data.
         * </pre>
         */
        @Serializable
        data class MyTripsDomainObject(@JvmField var staffInfoResponse: StaffInfoResponse? = null) : java.io.Serializable {

            /**
             * <pre>
             *StaffInfoResponse class to handle the staffPax.
             * </pre>
             */
            @Serializable
            data class StaffInfoResponse(@SerialName("staffSubLoadTableAvl")
                                         @JvmField var isStaffSubLoadTableAvl: Boolean = false,
                                         @JvmField var staffPax: StaffPax?,
                                         @JvmField var flights: ArrayList<Flight> = arrayListOf()) : java.io.Serializable {

                /**
                 * <pre>
         *Domain class to hold passenger wise data
         *</pre>
                 */
                @Serializable
                data class StaffPax(@JvmField var passengers: ArrayList<Passenger>?,
                                    @JvmField var allCheckedIn: Boolean) : java.io.Serializable {

                    /**
                     * <pre>
             *Domain class to hold passenger wise data
             *</pre>
                     */
                    @Serializable
                    data class Passenger(@JvmField var paxRef: String?,
                                         @JvmField var firstName: String?,
                                         @JvmField var lastName: String?,
                                         @JvmField var title: String?,
                                         @JvmField var checkedInStatus: String?,
                                         @JvmField var infant: Infant? = null,
                                         @SerialName("ranks") @JvmField var flightStatus: ArrayList<FlightStatus>?) : java.io.Serializable {

                        /**
                         * <pre>
                         *FlightStatus model class to handle flight data.
                         * </pre>
                         */
                        @Serializable
                        data class FlightStatus(@JvmField var flightNumber: String?,
                                                @JvmField var origin: String?,
                                                @JvmField var destination: String?,
                                                var departureDate: String?,
                                                @JvmField var status: String?,
                                                @SerialName("currentRank")
                                                @JvmField var currentPriority: String?,
                                                @SerialName("totalStaff")
                                                @JvmField var totalPriority: String?) : java.io.Serializable

                        /**
                         * Infant defaults to null when the key is absent. Both names may also be
                         * null, so callers check each one before display.
                         */
                        @Serializable
                        data class Infant(@JvmField var firstName: String?, @JvmField var lastName: String?) : java.io.Serializable
                    }
                }

                /**
                 * Domain object to handle flight information.
                 * @param flightNumber of the Flight.
                 * @param origin of the flight.
                 * @param destination of the flight.
                 * @param departureDate of the flight.
                 * @param isPremiumEconomyAvailable if true Premium economy cabin status available in flight else false.
                 * @param flightLoad Flight load status of flight.
                 */
                @Serializable
                data class Flight(var flightNumber: String,
                                  var origin: String,
                                  var destination: String,
                                  var departureDate: String,
                                  @JvmField var isPremiumEconomyAvailable: Boolean = false,
                                  @JvmField var flightLoad: ArrayList<FlightLoadRow> = arrayListOf())
                    : java.io.Serializable {

                    /**
                     * The JSON keys type, F, J, Y and W fill category and the first, business,
                     * economy and premium economy counts. None of these has a default, so decoding
                     * fails if any key is missing or is not an integer.
                     */
                    @Serializable
                    data class FlightLoadRow(@SerialName("type")
                                             var category: String,
                                             @SerialName("F")
                                             var firstClass: Int,
                                             @SerialName("J")
                                             var businessClass: Int,
                                             @SerialName("Y")
                                             var economyClass: Int,
                                             @SerialName("W")
                                             var premiumEconomyClass: Int)
                        : java.io.Serializable {
                        /**
                         * A blank row with empty category and zero counts. initObservables on it
                         * shows "0" for every cabin.
                         */
                        constructor() : this("", 0, 0, 0, 0)

                        /**
                         * Excluded from JSON. After decoding, this holds an empty field whose
                         * value is null until initObservables runs.
                         */
                        @Transient
                        var cabinClassFirstValue: ObservableField<String> = ObservableField()
                        /**
                         * Excluded from JSON, like the first-class field. It is set only by
                         * initObservables.
                         */
                        @Transient
                        var cabinClassBusinessValue: ObservableField<String> = ObservableField()
                        /**
                         * Excluded from JSON. It stays empty until initObservables copies
                         * economyClass into it.
                         */
                        @Transient
                        var cabinClassEconomyValue: ObservableField<String> = ObservableField()
                        /**
                         * Excluded from JSON. It is set even when isPremiumEconomyAvailable on the
                         * flight is false, so hiding this value is left to the caller.
                         */
                        @Transient
                        var cabinClassPremiumEconomyValue: ObservableField<String> = ObservableField()

                        /**
                         * Initialising the respective observables
                         */
                        fun initObservables() {
                            // This copies the current counts as text. Changing a count later does
                            // not update the bound field until this is called again. For example,
                            // firstClass 12 becomes "12".
                            cabinClassFirstValue.set(firstClass.toString())
                            cabinClassBusinessValue.set(businessClass.toString())
                            cabinClassEconomyValue.set(economyClass.toString())
                            cabinClassPremiumEconomyValue.set(premiumEconomyClass.toString())
                        }

                    }
                }
            }
        }
    }
}
