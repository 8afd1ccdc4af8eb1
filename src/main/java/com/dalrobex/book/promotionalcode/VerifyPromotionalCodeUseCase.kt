/*
 * Validates a promotional code through the repository and turns a successful answer into a Result
 * for the booking screens. The public method builds a request from the code and any additional
 * fields, then maps the single response. Error or required-input lists become a
 * PromotionalCodeError, and an empty offer list becomes an IllegalStateException; because they are
 * thrown inside the RxJava map, they reach subscribers as Single errors. Otherwise
 * handleResponseSuccess turns each offer into a DiscountedOffer and collects booking flags,
 * exclusive offer content and prefill stations. One date formatter instance is shared by every
 * travel-date parse.
 */
package com.dalrobex.book.promotionalcode

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.toUiStation
import com.dalrobex.book.promotionalcode.model.AdditionalParameters
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.promotionalcode.model.BookingType
import com.dalrobex.book.promotionalcode.model.Cta
import com.dalrobex.book.promotionalcode.model.DiscountedOffer
import com.dalrobex.book.promotionalcode.model.ExclusiveOffer
import com.dalrobex.book.promotionalcode.model.InputType
import com.dalrobex.book.promotionalcode.model.Link
import com.dalrobex.book.promotionalcode.model.PassengerType
import com.dalrobex.book.promotionalcode.model.Promotion
import com.dalrobex.book.promotionalcode.model.PromotionalCode
import com.dalrobex.book.selectpassengers.CabinClass
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Stateless apart from the shared date formatter, so every call depends only on its arguments and
 * the repository response.
 */
class VerifyPromotionalCodeUseCase @Inject constructor(
    private val promotionalCodeRepository: PromotionalCodeRepository,
    private val translationProvider: TranslationProvider,
) {

    /**
     * The English locale keeps parsing of the numeric pattern independent of the device locale. A
     * string that does not match makes parse throw, which also ends the Single with an error.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    fun validatePromotionalCode(
        promoCode: String, offerId: String? = null, inputs: List<AdditionalField>? = null,
    ): Single<Result> {
        return promotionalCodeRepository.validatePromotionalCode(
            createPromotionalCodeRequestBody(promoCode, offerId, inputs)
        ).map {
            // Checked before offers, so a response that carries offers still fails when it lists
            // errors or asks for inputs. The response offerId goes into the error;
            // createPromotionalCodeRequestBody sends an offerId only alongside the listed input
            // types.
            if (!it.errors.isNullOrEmpty() || !it.inputsRequired.isNullOrEmpty()) {
                throw PromotionalCodeError(
                    it.errors,
                    it.inputsRequired,
                    it.offerId,
                )
            }

            if (it.offers.isNullOrEmpty()) {
                // The message text comes from the translation provider key, not from the response.
                throw IllegalStateException(translationProvider.getValueForTridionKey("001.detail"))
            } else {
                // The offerId passed on is the one from the response, not the one from the
                // request.
                return@map handleResponseSuccess(it, it.offerId, inputs)
            }
        }
    }

    private fun createPromotionalCodeRequestBody(
        promoCode: String,
        offerId: String?,
        inputs: List<AdditionalField>? = null
    ): PromotionalCode {
        // the offer id is only sent along when one of these inputs was entered
        val selectedOfferId =
            if (inputs?.any {
                    // For example, offerId "X" with one EMAIL input sends "X". With null inputs,
                    // an empty list or only inputs of unlisted types, it sends null.
                    it.inputType in setOf(
                        InputType.EMAIL,
                        InputType.DOMAIN,
                        InputType.PERISHABLE_CODE,
                        InputType.UNIQUE_ID,
                        InputType.LOGIN,
                        InputType.PASSWORD
                    )
                } == true) offerId else null
        // Each field takes the text of the first input of that type. Later duplicates are ignored,
        // and an absent type gives null.
        return PromotionalCode(
            promoCode = promoCode,
            perishableCode = inputs?.firstOrNull { it.inputType == InputType.PERISHABLE_CODE }?.inputText,
            emailAddress = inputs?.firstOrNull { it.inputType == InputType.EMAIL }?.inputText,
            login = inputs?.firstOrNull { it.inputType == InputType.LOGIN }?.inputText,
            password = inputs?.firstOrNull { it.inputType == InputType.PASSWORD }?.inputText,
            uniqueIdentifier = inputs?.firstOrNull { it.inputType == InputType.UNIQUE_ID }?.inputText,
            domain = inputs?.firstOrNull { it.inputType == InputType.DOMAIN }?.inputText,
            offerId = selectedOfferId
        )
    }

    private fun handleResponseSuccess(
        response: Promotion,
        offerId: String?,
        inputs: List<AdditionalField>?
    ): Result {
        // validatePromotionalCode calls this only after confirming that offers is non-empty.
        val offers = response.offers!!
        // A missing travel start or end leaves that bound null, and a missing weekday list becomes
        // empty. Cabin names J, W and F map to business, premium economy and first; any other name
        // becomes economy.
        val discountedOffers = offers.map { offer ->
            DiscountedOffer(
                depAirports = offer.airports?.departureStationCodes,
                arrAirports = offer.airports?.arrivalStationCodes,
                travelDateFrom = offer.validity?.travel?.start?.let { dateStr ->
                    // set the time as start of the day
                    Calendar.getInstance().apply {
                        time = dateFormat.parse(dateStr)
                        set(Calendar.HOUR, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                },
                travelDateTo = offer.validity?.travel?.end?.let { dateStr ->
                    // set the time as end of the day
                    Calendar.getInstance().apply {
                        time = dateFormat.parse(dateStr)
                        set(Calendar.HOUR, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                        set(Calendar.MILLISECOND, 999)
                    }
                },
                childAllowed = offer.passengers.types.contains(PassengerType.CHILD),
                infantAllowed = offer.passengers.types.contains(PassengerType.INFANT),
                daysOfWeekAllowed = offer.daysOfTheWeek ?: emptyList(),
                classAllowed = offer.cabinClasses.map { cabinClass ->
                    when (cabinClass.name) {
                        "J" -> CabinClass.BUSINESS
                        "W" -> CabinClass.PREMIUM_ECONOMY
                        "F" -> CabinClass.FIRST
                        else -> CabinClass.ECONOMY
                    }
                },
                maxAdultsAllowed = offer.passengers.maxAdultsAllowed,
                maxPersonsAllowed = offer.passengers.maxPersonsAllowed
            )
        }
        // The offer id appears both inside AppliedPromoCode, as offerId, and next to it in
        // Result.
        return Result(
            appliedPromoCode = AppliedPromoCode(
                discountedOffers = discountedOffers,
                cugoDescription = response.metadata?.description ?: "",
                oneWayEnabled = response.booking!!.allowed.contains(BookingType.ONE_WAY),
                returnEnabled = response.booking.allowed.contains(BookingType.RETURN),
                multiCityEnabled = response.booking.allowed.contains(BookingType.MULTI_CITY),
                promoCode = response.metadata?.code ?: "",
                redemptionAllowed = response.booking.redemptionAllowed,
                redeemMilesSelected = response.booking.redemptionAllowed,
                additionalParameters = createAdditionalParameters(inputs),
                flexEnabled = response.booking.flexEnabled,
                paxCountAllowed = "9",
                maxLegs = response.booking.maxLegs,
                exclusiveOffer = response.offerDetails?.let {
                    // Built only when offerDetails is present. The two CTAs come from the first
                    // and second link, in that order.
                    ExclusiveOffer(
                        it.title,
                        it.imageUri,
                        it.heading,
                        it.countDownText,
                        it.code,
                        it.body,
                        createCta(it.links[0]),
                        createCta(it.links[1])
                    )
                },
                prefillStations = offers.flatMap { offer ->
                    offer.airports?.let { airport ->
                        airport.departure?.stations?.map {
                            // Departure stations of each offer come before its arrival stations,
                            // and a missing airports, departure or arrival block contributes
                            // nothing. toSet then drops repeats by the station type's equality, so
                            // two offers sharing a departure station give one entry.
                            it.toUiStation()
                        }.orEmpty() + airport.arrival?.stations?.map {
                            it.toUiStation()
                        }.orEmpty()
                    }.orEmpty()
                }.toSet(),
                isLoginRequired = response.metadata?.isLoginRequired ?: false,
                promotionDetails = response.metadata?.promotionDetailsToken,
                offerId = offerId,
                inputType = inputs?.firstOrNull()?.inputType
            ),
            offerId
        )
    }

    /**
     * Null inputs give null parameters. An empty list gives parameters whose fields are all null.
     * UNIQUE_ID text is stored as customerId here, but as uniqueIdentifier in the request body.
     */
    private fun createAdditionalParameters(inputs: List<AdditionalField>?): AdditionalParameters? {
        return inputs?.let {
            AdditionalParameters(
                perishableCode = inputs.firstOrNull { it.inputType == InputType.PERISHABLE_CODE }?.inputText,
                email = inputs.firstOrNull { it.inputType == InputType.EMAIL }?.inputText,
                login = inputs.firstOrNull { it.inputType == InputType.LOGIN }?.inputText,
                password = inputs.firstOrNull { it.inputType == InputType.PASSWORD }?.inputText,
                customerId = inputs.firstOrNull { it.inputType == InputType.UNIQUE_ID }?.inputText,
                domain = inputs.firstOrNull { it.inputType == InputType.DOMAIN }?.inputText
            )
        }
    }

    /**
     * Copies the label, action and content of one link into a call-to-action model.
     */
    private fun createCta(link: Link) = Cta(
        label = link.label,
        action = link.action,
        content = link.content
    )

    /**
     * offerId defaults to null when callers construct a Result without one.
     */
    data class Result(val appliedPromoCode: AppliedPromoCode?, val offerId: String? = null)
}
