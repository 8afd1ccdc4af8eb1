/*
 * Turns the answers gathered in OlciData into a CheckInBody for one check-in request: one flight
 * plus a flat list of passengers, where each infant follows the passenger who carries it. Each
 * passenger is split into optional sections (personal details, passport, visa, next of kin, US or
 * Canada travel-sector data); a section comes back null when it has nothing to send. Values
 * starting with "*" are dropped or sent as an "on record" flag rather than resent. Two
 * ConfigurationsRepository flags decide where country of residence goes and which address fields a
 * US sector sends.
 */
package com.dalrobex.mytrips.usecasev2

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData
import com.dalrobex.newmytrips.checkin.CheckInBody
import com.dalrobex.newmytrips.checkin.CheckInResponse
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger
import com.dalrobex.newmytrips.viewmodel.OlciUSMetaData
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class CheckInBodyBuilder @Inject constructor(
    private val configurationsRepository: ConfigurationsRepository
) {

    /**
     * The flight comes from first() on eligibleCheckInFlights, so building from data with no
     * eligible flights throws NoSuchElementException instead of returning a body.
     */
    fun build(data: OlciData) = CheckInBody(
        flight = buildFlight(data),
        passengers = buildPassengers(data),
        staffSplitTravel = buildSplitTravel(data),
        staffDowngrade = buildDowngrade(data),
        umrahHajjType = buildUmrahOrHajjType(data)
    )

    /**
     * An empty answer becomes null so the field is left out of the body; any other value is passed
     * through unchanged.
     */
    private fun buildDowngrade(data: OlciData) = data.isStaffTravelClassDowngradeAccepted().takeUnless { it == "" }
    private fun buildSplitTravel(data: OlciData) = data.isStaffSplitTravelAccepted().takeUnless { it == "" }
    /**
     * The indicator is only sent when the trip is flagged as Umrah or Hajj, whatever
     * umrahHajIndicator holds.
     */
    private fun buildUmrahOrHajjType(data: OlciData) = if (data.isUmrahOrHaj) data.umrahHajIndicator else null

    private fun buildFlight(data: OlciData): CheckInBody.Flight {
        // Only the first eligible flight is checked in by this body.
        val flight = data.eligibleCheckInFlights.first()
        return CheckInBody.Flight(flight.fnr, flight.sdd, flight.brd, flight.dst)
    }

    private fun buildPassengers(data: OlciData): Collection<CheckInBody.Passenger> {
        // flatMap keeps selection order, so a list of adult A (with infant I) then adult B becomes
        // A, I, B.
        return data.selectedPassengers.flatMap(::flatMapPassenger)
    }

    /**
     * Recurses through infantPax: a null passenger yields an empty list, so an adult without an
     * infant gives one entry and an adult with one gives two.
     */
    private fun flatMapPassenger(passenger: OlciTripPassenger?): List<CheckInBody.Passenger> {
        if (passenger == null) return emptyList()

        return listOfNotNull(
            mapPassenger(passenger),
            *(flatMapPassenger(passenger.infantPax)).toTypedArray()
        )
    }

    /**
     * The visa is built first because a PRC visa decides whether travel-sector data is sent at
     * all.
     */
    fun mapPassenger(passenger: OlciTripPassenger?): CheckInBody.Passenger? {
        if (passenger == null) return null
        val visa = buildVisa(passenger)

        // A Prc visa suppresses the travel sector, so a passenger is never sent with both a PRC
        // visa and US or Canada sector details.
        return CheckInBody.Passenger(
            paxRef = buildPaxRef(passenger),
            personal = buildPersonalDetails(passenger),
            travelSector = if (visa is CheckInBody.Passenger.Visa.Prc) null else buildTravelSectorOrNull(passenger),
            visa = visa,
            nextOfKin = buildNextOfKin(passenger),
            passport = buildPassportDetails(passenger),
            infant = buildIsInfant(passenger)
        )
    }

    private fun buildIsInfant(passenger: OlciTripPassenger) = passenger.isInfant

    /**
     * Infants share the carrying passenger's check-in reference with a suffix, so a reference of
     * "12" becomes "12~INF".
     */
    private fun buildPaxRef(passenger: OlciTripPassenger) = passenger.checkinPaxRef + if (passenger.isInfant) "~INF" else ""

    /**
     * Two outcomes carry data: if the number is missing or masked but a passport type code exists,
     * only the type is sent; otherwise number, expiry and nationality must all be present,
     * unmasked and the expiry parseable. For example, number "*1234" with type code null falls
     * through and returns null at the masked-number check.
     */
    fun buildPassportDetails(passenger: OlciTripPassenger): CheckInBody.Passenger.Passport? {
        if ((passenger.passportNumber == null || passenger.passportNumber.isOnRecord()) && passenger.passportTypeCode != null) {
            return CheckInBody.Passenger.Passport(
                number = null,
                expiry = null,
                nationality = null,
                ukPassportType = passenger.passportTypeCode
            )
        }

        val expiryDate = passenger.passportExpiry ?: return null
        val passportNumber = passenger.passportNumber ?: return null

        if (passportNumber.isOnRecord() || expiryDate.isOnRecord() ||
            passenger.passportNationality == null || passenger.passportNationality.isOnRecord()
        ) return null

        // reformatDate yields null for a masked or unparseable expiry, which drops the whole
        // passport section.
        val reformattedExpiryDate = reformatDate(expiryDate) ?: return null

        return CheckInBody.Passenger.Passport(
            number = passportNumber,
            expiry = reformattedExpiryDate,
            nationality = passenger.passportNationality,
            ukPassportType = passenger.passportTypeCode
        )
    }

    private fun buildNextOfKin(passenger: OlciTripPassenger): CheckInBody.Passenger.NextOfKin? {
        // Opting out wins over any next-of-kin fields that were filled in.
        if (passenger.shouldIgnoreKinInformation()) return CheckInBody.Passenger.NextOfKin.OptOut

        // OptIn is sent when at least one of the four fields is non-null; the rest go out as null,
        // and masked values are not filtered here.
        val listOf = listOfNotNull(
            passenger.nextOfKinFullName,
            passenger.nextOfKinCountryCode,
            passenger.nextOfKinPhoneNumber,
            passenger.nextOfKinRelation
        )

        if (listOf.isEmpty())
            return null

        return CheckInBody.Passenger.NextOfKin.OptIn(
            fullName = passenger.nextOfKinFullName,
            countryCode = passenger.nextOfKinCountryCode,
            phoneNumber = passenger.nextOfKinPhoneNumber,
            contactRelation = passenger.nextOfKinRelation
        )
    }

    fun buildTravelSectorOrNull(passenger: OlciTripPassenger): CheckInBody.Passenger.TravelSectorDetails? {
        // Without US or Canada metadata there is no travel sector section.
        val usaOrCanada = passenger.usaMetadata ?: return null

        val redressNumber = usaOrCanada.redress.takeIf { !it.isNullOrBlank() && !it.isOnRecord() }
        val ktn = usaOrCanada.ktn.takeIf { !it.isNullOrBlank() && !it.isOnRecord() }
        val ctn = usaOrCanada.ctn.takeIf { !it.isNullOrBlank() && !it.isOnRecord() }
        // When the flag is on, country of residence goes here and buildAddress clears its own
        // copy; when off, it only goes inside the address, so it is never sent in both places.
        val countryOfResidence = usaOrCanada.usaCountryOfResidence.takeIf {
            configurationsRepository.isCountryOutsideAddressOLCIEnabled &&
                    !it.isNullOrBlank() &&
                    !it.isOnRecord()
        }
        // buildPermanentResidence returns a value for every US or Canada sector, so the emptiness
        // check below can only return null for other sectors.
        val permanentResident = buildPermanentResidence(
            usaOrCanada = usaOrCanada,
            passenger = passenger
        )

        val address = buildAddress(
            usaOrCanada = usaOrCanada,
            isUSSector = passenger.isUSSector
        )

        if (listOfNotNull(
                redressNumber,
                ktn,
                ctn,
                permanentResident,
                address,
                countryOfResidence
            ).isEmpty()
        )
            return null

        return CheckInBody.Passenger.TravelSectorDetails(
            redress = redressNumber,
            ktn = ktn,
            ctn = ctn,
            address = address,
            permanentResident = permanentResident,
            countryOfResidence = countryOfResidence
        )
    }

    /**
     * isUSSector defaults to true, so callers that omit it get the US compliance rules when that
     * flag is enabled.
     */
    fun buildAddress(usaOrCanada: OlciUSMetaData, isUSSector:Boolean = true): CheckInBody.Passenger.TravelSectorDetails.Address? {
        var countryOfResidence = usaOrCanada.usaCountryOfResidence.takeIf { !it.isNullOrBlank() && !it.isOnRecord() }
        if (configurationsRepository.isCountryOutsideAddressOLCIEnabled) {
            countryOfResidence = null
        }

        // A US national only ever gets an address holding a country code; with the
        // country-outside-address flag on, countryOfResidence is null here and the result is
        // always null.
        if (usaOrCanada.isUsNational) {
            return countryOfResidence?.let {
                CheckInBody.Passenger.TravelSectorDetails.Address(
                    city = null,
                    countryCode = it,
                    line1 = null,
                    line2 = null,
                    state = null,
                    zip = null,
                    destinationType = null
                )
            }
        }

        val city = usaOrCanada.city.takeIf { !it.isNullOrBlank() && !it.isOnRecord() }

        // In compliance mode the first line comes from addressDetails and a destination type may
        // be sent; otherwise mandatoryAddress is used and addressType is always dropped.
        val isComplianceOlci =
            isUSSector && configurationsRepository.isOlciUSAddressComplianceEnabled

        val address = if (isComplianceOlci) usaOrCanada.addressDetails.takeIf {
            !it.isNullOrBlank() && !it.isOnRecord()
        }
        else usaOrCanada.mandatoryAddress.takeIf {
            !it.isNullOrBlank() && !it.isOnRecord()
        }

        val addressType =
            usaOrCanada.addressType.takeIf { isComplianceOlci && !it.isNullOrBlank() && !it.isOnRecord() }

        // The second line is not part of the emptiness check, so a filled optional line alone does
        // not produce an address.
        val optionalAddress = usaOrCanada.optionalAddress.takeIf { !it.isNullOrBlank() && !it.isOnRecord() }
        val state = usaOrCanada.state.takeIf { !it.isNullOrBlank() && !it.isOnRecord() }
        val zip = usaOrCanada.zip.takeIf { !it.isNullOrBlank() && !it.isOnRecord() }

        if (listOfNotNull(
                city,
                countryOfResidence,
                address,
                state,
                zip,
                addressType
            ).isEmpty()
        )
            return null

        return CheckInBody.Passenger.TravelSectorDetails.Address(
            city = city,
            countryCode = countryOfResidence,
            line1 = address,
            line2 = optionalAddress,
            state = state,
            zip = zip,
            destinationType = addressType

        )
    }

    fun buildPermanentResidence(
        usaOrCanada: OlciUSMetaData,
        passenger: OlciTripPassenger
    ): CheckInBody.Passenger.TravelSectorDetails.PermanentResident? {
        // A masked PRC is reported only as on record, whatever the sector.
        if (usaOrCanada.prc.isOnRecord()) {
            return CheckInBody.Passenger.TravelSectorDetails.PermanentResident(
                isPrcOnRecord = true
            )
        }
        // US is checked before Canada; a US passenger who is not a permanent resident still gets a
        // PermanentResident entry with isPrcOnRecord false and no number.
        return if (passenger.isUSSector) {
            if (usaOrCanada.isUSPermanentResident) {
                CheckInBody.Passenger.TravelSectorDetails.PermanentResident(
                    number = usaOrCanada.prc,
                    isPrcOnRecord = false
                )
            } else CheckInBody.Passenger.TravelSectorDetails.PermanentResident(isPrcOnRecord = false)

        } else if (passenger.isCanadaSector) {
            // For Canada a masked issuance country also counts as on record; otherwise number and
            // issuance country are passed as they are.
            if (usaOrCanada.prcIssuanceCountry.isOnRecord()) {
                return CheckInBody.Passenger.TravelSectorDetails.PermanentResident(
                    isPrcOnRecord = true
                )
            }

            return CheckInBody.Passenger.TravelSectorDetails.PermanentResident(
                number = usaOrCanada.prc,
                issuanceCountry = usaOrCanada.prcIssuanceCountry,
                isPrcOnRecord = false
            )
        } else null
    }

    /**
     * A visaFormId of zero or less means no visa form, so nothing is sent; otherwise fromId maps
     * the id to the form status that selects which visa shape to build.
     */
    fun buildVisa(passenger: OlciTripPassenger): CheckInBody.Passenger.Visa? {
        if (!passenger.isVisaRequired) return null

        val visaForm = passenger.visaFormId
        return if (visaForm > 0) {
            when (val visaFormType = CheckInResponse.Status.fromId(visaForm)) {
                // Complete and StandBy need no visa data from the passenger.
                CheckInResponse.Status.Complete -> {
                    null
                }
                CheckInResponse.Status.StandBy -> {
                    null
                }
                CheckInResponse.Status.VisaType -> {
                    getVisaType(
                        passenger = passenger,
                        visaForm = visaFormType
                    )
                }
                // A non-empty PRC number takes precedence over visa number and country, and that
                // Prc result then removes the travel sector in mapPassenger.
                CheckInResponse.Status.VisaNumber -> {
                    getPrcVisa(
                        passenger = passenger,
                        visaForm = visaFormType
                    ) ?: getVisaNumberAndCountryOfIssuance(
                        passenger = passenger,
                        visaForm = visaFormType
                    )
                }

                CheckInResponse.Status.VisaNumberAndType -> {
                    getPrcVisa(
                        passenger = passenger,
                        visaForm = visaFormType
                    ) ?: getVisaNumberTypeAndCountryOfIssuance(
                        passenger = passenger,
                        visaForm = visaFormType
                    )
                }
            }
        } else null
    }

    fun getVisaType(
        passenger: OlciTripPassenger,
        visaForm: CheckInResponse.Status
    ): CheckInBody.Passenger.Visa.TypeOnly? {
        // Returns null when the visa type is null or empty.
        return passenger.visaType?.takeIf { it.isNotEmpty() }?.let {
            CheckInBody.Passenger.Visa.TypeOnly(
                status = visaForm,
                type = it
            )
        }
    }

    fun getVisaNumberAndCountryOfIssuance(
        passenger: OlciTripPassenger,
        visaForm: CheckInResponse.Status
    ): CheckInBody.Passenger.Visa.NumberAndCountry? {
        // Both number and country must be non-empty; if either is missing the visa is omitted.
        return passenger.visaNumber?.takeIf { it.isNotEmpty() }?.let { visaNumber ->
            passenger.visaCountry?.takeIf { it.isNotEmpty() }?.let { visaCountryOfIssuance ->
                CheckInBody.Passenger.Visa.NumberAndCountry(
                    status = visaForm,
                    number = visaNumber,
                    country = visaCountryOfIssuance
                )
            }
        }
    }

    fun getVisaNumberTypeAndCountryOfIssuance(
        passenger: OlciTripPassenger,
        visaForm: CheckInResponse.Status
    ): CheckInBody.Passenger.Visa.NumberTypeAndCountry? {
        // Only number and country are required; the type is passed through even when null or
        // empty.
        return passenger.visaNumber?.takeIf { it.isNotEmpty() }?.let { visaNumber ->
            passenger.visaCountry?.takeIf { it.isNotEmpty() }?.let { visaCountryOfIssuance ->
                CheckInBody.Passenger.Visa.NumberTypeAndCountry(
                    status = visaForm,
                    type = passenger.visaType,
                    number = visaNumber,
                    country = visaCountryOfIssuance
                )
            }
        }
    }

    /**
     * Returns null for a missing or empty PRC number, which lets callers fall back to the regular
     * visa builders with the elvis operator.
     */
    private fun getPrcVisa(
        passenger: OlciTripPassenger,
        visaForm: CheckInResponse.Status
    ) = passenger.prcNumber
        ?.takeIf<String> { it.isNotEmpty() }
        ?.let { prcNumber -> CheckInBody.Passenger.Visa.Prc(visaForm, prcNumber) }

    private fun buildPersonalDetails(passenger: OlciTripPassenger): CheckInBody.Passenger.PersonalDetails? {
        val gender = buildGender(passenger)
        // The date of birth is reformatted like passport expiry, so a masked or unparseable value
        // becomes null.
        val dob = reformatDate(passenger.apdDob)

        // Personal details are only omitted when both gender and date of birth are unavailable.
        if (gender == null && dob == null) return null
        return CheckInBody.Passenger.PersonalDetails(
            gender = gender,
            dateOfBirth = dob,
        )
    }

    fun buildGender(passenger: OlciTripPassenger): String? {
        // Blank and masked genders are not sent.
        return if (passenger.gender.isNullOrBlank() || passenger.gender.isOnRecord()) null else passenger.gender
    }
}

/**
 * Converts a day, English three-letter month and four-digit year (pattern ddMMMyyyy) into ISO
 * yyyy-MM-dd; any value that does not match returns null instead of throwing.
 */
fun reformatDate(input: String): String? {
    return kotlin.runCatching {
        // runCatching is inline, so this return leaves reformatDate directly with null for masked
        // input.
        if (input.isOnRecord()) return null
        val inputFormat = DateTimeFormatter.ofPattern("ddMMMyyyy", Locale.ENGLISH)
        val outputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)

        // A parse failure throws DateTimeParseException, which runCatching turns into a null
        // result.
        val outputDate = inputFormat.parse(input)
        outputFormat.format(outputDate)
    }.getOrNull()
}

// Values starting with "*" are masked values already held on record.
private fun String.isOnRecord(): Boolean {
    return startsWith("*")
}
