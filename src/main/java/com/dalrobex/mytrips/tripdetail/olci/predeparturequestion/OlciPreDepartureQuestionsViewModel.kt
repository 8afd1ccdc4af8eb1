/*
 * Builds and tracks the online check-in pre-departure questions and turns the answers into flags
 * on the check-in data. onViewCreated reads OlciData from the SavedStateHandle and fills the
 * shared questions list in a fixed order: the three document and goods questions, the two UK
 * questions, the Hajj or Umrah question, then the staff header and its questions. The getters
 * build each question from translated text. The list is published through state, and the same list
 * is read again by checkAllQuestionsAccepted and by the continue action. The continue action
 * writes the staff, split-group and pilgrimage answers onto OlciData before sending the navigation
 * event.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion

import androidx.core.util.Pair
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.collections4.CollectionUtils

/**
 * ViewModel for predeparture question screen
 */
class OlciPreDepartureQuestionsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val translationProvider: TranslationProvider,
    val globalAppConfig: GlobalAppConfig
) : ViewModel() {

    /**
     * Backing list shared by onViewCreated, checkAllQuestionsAccepted and the continue action;
     * answers are read from these same objects, so replacing it after the screen is built changes
     * what is checked and sent.
     */
    private var questions: MutableList<ListItemWithQuestionsAndSections> = mutableListOf()

    /**
     * Holds the list for the UI; onViewCreated is the only shown writer, and it passes the same
     * list instance that the view model keeps.
     */
    private val mutableState = MutableStateFlow(OlciPreDepartureQuestionsState())
    val state: StateFlow<OlciPreDepartureQuestionsState> = mutableState.asStateFlow()

    /**
     * Navigation is sent as a one-shot event rather than state, so it is not replayed to a new
     * collector the way the StateFlow value is.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()


    data class OlciPreDepartureQuestionsState(
        val listItems: List<ListItemWithQuestionsAndSections> = emptyList()
    )

    sealed class Events {
        data class NavigateToApiScreen(val olciData: OlciData) : Events()
    }

    /**
     * If a non-empty list is set before onViewCreated, that list is shown as is and none of the
     * questions are rebuilt.
     */
    fun setQuestions(questions: MutableList<ListItemWithQuestionsAndSections>) {
        this.questions = questions
    }


    /**
     * helper method to return a model class object for particular type of question.
     */

    fun getTravelDocumentQuestion(isMultiPax: Boolean): OLCIPreDepartureQuestion {
        // Picks the multi- or single-passenger wording; the URL argument comes from the same
        // formatted key and SSO public URL in every question built here.
        val questionStr: String = if (isMultiPax) translationProvider.getValueForTridionKey(
            "olciRewrite.pre_departure.travel_security_multi_pax_questions"
        ) else translationProvider.getValueForTridionKey(
            "olciRewrite.pre_departure.travel_security_single_pax_question"
        )
        return OLCIPreDepartureQuestion(
            questionStr,
            OLCIPreDepartureQuestion.TYPE_OF_QUESTION.TRAVEL_DOCUMENTS,
            true,
            translationProvider.getFormattedValueForTridionKey(
                "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO
            ))
    }

    fun getElectronicItemQuestion(isMultiPax: Boolean): OLCIPreDepartureQuestion {
        val questionStr: String = if (isMultiPax) translationProvider.getValueForTridionKey(
            "olciRewrite.pre_departure.batteryAndECigarette_multi_pax_security_question"
        ) else translationProvider.getValueForTridionKey(
            "olciRewrite.pre_departure.batteryAndECigarette_sinlge_pax_security_question"
        )

        return OLCIPreDepartureQuestion(
            questionStr,
            OLCIPreDepartureQuestion.TYPE_OF_QUESTION.ELECTRONIC_ITEM,
            true,
            translationProvider.getFormattedValueForTridionKey(
                "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO
            ))
    }

    fun getDangerousGoodsQuestions(isMultiPax: Boolean): OLCIPreDepartureQuestion {
        val questionStr: String = if (isMultiPax) translationProvider.getValueForTridionKey(
            "olciRewrite.pre_departure.dangeroudGoods_multi_pax_security_questions"
        ) else translationProvider.getValueForTridionKey(
            "olciRewrite.pre_departure.dangeroudGoods_sinlge_pax_security_question"
        )

        return OLCIPreDepartureQuestion(
            questionStr,
            OLCIPreDepartureQuestion.TYPE_OF_QUESTION.DANGEROUS_GOODS,
            true,
            translationProvider.getFormattedValueForTridionKey(
                "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO
            ))
    }

    /**
     * Always returns exactly two questions of type UK, using the multi-passenger or
     * single-passenger pair of keys.
     */
    fun getUKDepartureQuestions(isMultiPax: Boolean): List<OLCIPreDepartureQuestion> {
        val questions: MutableList<OLCIPreDepartureQuestion> = ArrayList()
        val type = OLCIPreDepartureQuestion.TYPE_OF_QUESTION.UK

        if (isMultiPax) {
            questions.add(
                OLCIPreDepartureQuestion(
                    translationProvider.getValueForTridionKey("olciRewrite.pre_departure.uk_baggage_multi_pax_security_question1"),
                    type, true,
                    translationProvider.getFormattedValueForTridionKey(
                        "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO
                    )
                )
            )
            questions.add(
                OLCIPreDepartureQuestion(
                    translationProvider.getValueForTridionKey("olciRewrite.pre_departure.uk_baggage_multi_pax_security_question2"),
                    type, true,
                    translationProvider.getFormattedValueForTridionKey(
                        "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO
                    )
                )
            )
        } else {
            questions.add(
                OLCIPreDepartureQuestion(
                    translationProvider.getValueForTridionKey("olciRewrite.pre_departure.uk_baggage_single_pax_security_question1"),
                    type,
                    true,
                    translationProvider.getFormattedValueForTridionKey(
                        "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO)
                )
            )
            questions.add(
                OLCIPreDepartureQuestion(
                    translationProvider.getValueForTridionKey("olciRewrite.pre_departure.uk_baggage_single_pax_security_question2"),
                    type,
                    true,
                    translationProvider.getFormattedValueForTridionKey(
                        "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO)
                )
            )
        }
        return questions
    }


    /**
     * Returns an empty list when passengerList is empty or the first passenger has already
     * answered; otherwise it holds up to two questions, in the order lower class then split group.
     */
    fun getStaffSubloadQuestions(passengerList: List<OlciTripPassenger>,
                                 retrieveCheckInPaxInfoResponse: RetrieveCheckInPaxInfoResponse): List<OLCIPreDepartureQuestion> {

        val olciPreDepartureQuestionList: MutableList<OLCIPreDepartureQuestion> = ArrayList()
        if (!CollectionUtils.isEmpty(passengerList)) {
            // only the first passenger is checked
            val passenger = passengerList[0]
            val departureType = OLCIPreDepartureQuestion.TYPE_OF_QUESTION.STAFF_SUBLOAD

            // first passenger answered or not.
            if (!passenger.areSubloadQuestionsAnswered()) {
                // adding lower class question
                if (isClassHigherThanEconomyOnAnyFlight(retrieveCheckInPaxInfoResponse)) {
                    // These staff questions pass false as the third constructor argument, where
                    // the document and goods questions pass true.
                    olciPreDepartureQuestionList.add(
                        OLCIPreDepartureQuestion(
                            translationProvider.getValueForTridionKey("olciRewrite.pre_departure.travel_security_lower_class_question"),
                            departureType,
                            false,
                            translationProvider.getFormattedValueForTridionKey(
                                "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO)
                        )
                    )
                }
                // The split-group question is only added for more than one passenger, for example
                // two passengers plus the lower-class case gives a list of two questions.
                if (passengerList.size > 1) {
                    // adding Split my group question
                    olciPreDepartureQuestionList.add(
                        OLCIPreDepartureQuestion(
                            translationProvider.getValueForTridionKey("olciRewrite.pre_departure.travel_security_split_my_group_question"),
                            departureType,
                            false,
                            translationProvider.getFormattedValueForTridionKey(
                                "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO)
                        )
                    )
                }
            }
        }
        return olciPreDepartureQuestionList
    }




    /**
     * Only 'U' and 'H' give a question, with the wording chosen by isMultiPax; any other character
     * returns null.
     */
    fun getHajOrUmrahQuestion(isMultiPax: Boolean,piligrimageType : Char): OLCIPreDepartureQuestion? {
        return if (piligrimageType == 'U') {
            if (isMultiPax) {
                OLCIPreDepartureQuestion(
                    translationProvider.getValueForTridionKey("olciRewrite.multi_passenger.umrah_security_question"),
                    OLCIPreDepartureQuestion.TYPE_OF_QUESTION.UMRAH,
                    false,
                    translationProvider.getFormattedValueForTridionKey(
                        "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO)
                )
            } else {
                OLCIPreDepartureQuestion(
                    translationProvider.getValueForTridionKey("olciRewrite.single_passenger.umrah_security_question"),
                    OLCIPreDepartureQuestion.TYPE_OF_QUESTION.UMRAH,
                    false,
                    translationProvider.getFormattedValueForTridionKey("olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO)
                )
            }
        } else if (piligrimageType == 'H') {
            if (isMultiPax) {
                OLCIPreDepartureQuestion(
                    translationProvider.getValueForTridionKey("olciRewrite.multi_passenger.hajj_security_question"),
                    OLCIPreDepartureQuestion.TYPE_OF_QUESTION.HAJ,
                    false, translationProvider.getFormattedValueForTridionKey(
                        "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO)
                )
            } else {
                OLCIPreDepartureQuestion(
                    translationProvider.getValueForTridionKey("olciRewrite.single_passenger.hajj_security_question"),
                    OLCIPreDepartureQuestion.TYPE_OF_QUESTION.HAJ,
                    false, translationProvider.getFormattedValueForTridionKey(
                        "olci.pre_departure.dangerousGoods_url",globalAppConfig.publicUrlForSSO)
                )
            }
        } else {
            null
        }
    }


    /**
     * method to be called to load questions and set in ui
     */
    fun onViewCreated() {
        // Throws if the handle has no "OlciData" entry, so the screen must be opened with it.
        val olciData = savedStateHandle.get<OlciData>("OlciData")!!
        val passengers = olciData.selectedPassengers
        val isMultiPax = isMultiPax(passengers)
        val retrieveCheckInPaxInfoResponse = olciData.retrieveCheckInPaxInfoResponse
        // Building only when the list is empty means a repeat call, for example after the view is
        // recreated, keeps the existing question objects and their answers.
        if (questions.isEmpty()) {

            questions.add(ListItemWithQuestionsAndSections(getTravelDocumentQuestion(isMultiPax)))
            questions.add(ListItemWithQuestionsAndSections(getDangerousGoodsQuestions(isMultiPax)))
            questions.add(ListItemWithQuestionsAndSections(getElectronicItemQuestion(isMultiPax)))
            if (isUKDeparture(retrieveCheckInPaxInfoResponse)) {
                questions.addAll(ListItemWithQuestionsAndSections.wrapList(getUKDepartureQuestions(isMultiPax)))
            }

            // Each link in the chain may be null; only a non-null code is stored on OlciData and
            // then read back as the indicator passed to getHajOrUmrahQuestion.
            val umrahtype = retrieveCheckInPaxInfoResponse.response?.myTripsDomainObject?.paxResponse?.status?.specialType?.code
            if (umrahtype != null) {
                olciData.setUmrahHajIndicator(umrahtype)
                // The wrapped value comes from getHajOrUmrahQuestion, which returns null for any
                // indicator other than 'U' or 'H'.
                questions.add(ListItemWithQuestionsAndSections((getHajOrUmrahQuestion(isMultiPax, olciData.getUmrahHajIndicator()))))
            }

            val isStaffSubloadTicket = olciData.isStaffSubloadTicket
            val allPassengerList = olciData.allPassengerList
            // Called last, so any header and staff questions end up after every other question in
            // the list.
            appendStaffSubloadQuestions(isStaffSubloadTicket, allPassengerList, retrieveCheckInPaxInfoResponse, questions)
        }

        mutableState.update {
            it.copy(listItems = questions)
        }

    }

    /**
     * returns true or false based on passenger size
     */
    fun isMultiPax(passengers: List<OlciTripPassenger>): Boolean {
        // One passenger with infantPax set counts as multi, an empty list counts as single, and
        // two or more passengers count as multi.
        return passengers.size > 1 || (passengers.size == 1 && passengers[0].infantPax != null)
    }

    /**
     * Appends to the list it is given, which onViewCreated passes as its shared list; it does
     * nothing when that list is null.
     */
    fun appendStaffSubloadQuestions(isStaffSubload: Boolean,
                                    passengers: List<OlciTripPassenger>,
                                    retrieveCheckInPaxInfoResponse: RetrieveCheckInPaxInfoResponse,
                                    questions: MutableList<ListItemWithQuestionsAndSections>?) {
        val olciData = savedStateHandle.get<OlciData>("OlciData")
        // Since && binds tighter than ||, this reads as (stored OlciData is on the staff wait
        // list, or isStaffSubload) and passengers non-empty and questions non-null.
        if ((olciData != null && olciData.isStaffWaitList || isStaffSubload)
            && !CollectionUtils.isEmpty(passengers)
            && questions != null
        ) {
            val staffSubloadQuestions = getStaffSubloadQuestions(passengers, retrieveCheckInPaxInfoResponse)
            // The limited-availability header is only added when at least one staff question
            // follows it, so no header is ever left on its own.
            if (staffSubloadQuestions.isNotEmpty()) {
                questions.add(
                    ListItemWithQuestionsAndSections(translationProvider.getValueForTridionKey(
                        "olciRewrite.pre_departure.travel_security_limited_availability_header_title")))
                questions.addAll(ListItemWithQuestionsAndSections.wrapList(staffSubloadQuestions))
            }
        }
    }
    /**
     * returns true or false if umrah or haj question selected.
     */
    fun isUmrahOrHajjSelected(questions: List<ListItemWithQuestionsAndSections>): Boolean {
        // Returns true as soon as any accepted question has type HAJ or UMRAH; entries without a
        // question are skipped, and an empty list gives false.
        questions.forEach { question ->
            if (question.question != null) {
                question.question?.let {
                    if (it.isAccepted) {
                        if (it.type == OLCIPreDepartureQuestion.TYPE_OF_QUESTION.HAJ ||
                            it.type == OLCIPreDepartureQuestion.TYPE_OF_QUESTION.UMRAH) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * returns true if the class is not economy ("Y") on flt or on any of the outbound flts
     */
    fun isClassHigherThanEconomyOnAnyFlight(retrieveCheckInPaxInfoResponse: RetrieveCheckInPaxInfoResponse): Boolean {
        // Reads the single flight and the outbound flight list from the same record; a null at any
        // level falls through to the outbound check or to false.
        val rec = retrieveCheckInPaxInfoResponse.response?.myTripsDomainObject?.paxResponse?.rec

        // in case of flt we don't need to check flts.
        // but if flt fails , check the flts
        return if (rec?.flt != null && !isEconomyClass(rec?.flt)) true
           else  rec?.out?.flt?.any { flight ->
            !isEconomyClass(flight)
        } ?: false
        // all class flt,flts return Y then don't show lower class
    }
    /**
     * Compares the class code to "Y" ignoring case; a null flight or null class gives false, so
     * such an entry in the outbound list counts as higher than economy.
     */
    private fun isEconomyClass(fltSquare: PaxResponse.Rec.Flt?) = fltSquare?.cls?.equals("Y", true) ?: false

    /**
     * returns true when the UK travel type is a departure
     */
    fun isUKDeparture(retrieveCheckInPaxInfoResponse: RetrieveCheckInPaxInfoResponse?): Boolean {
        // True only when the nested ukTravelType equals "DEP" exactly; any null along the chain
        // gives false.
        return retrieveCheckInPaxInfoResponse?.response?.myTripsDomainObject?.paxResponse?.status?.ukTravelType == "DEP"
    }

    fun onContinueButtonClicked() {
        postNavigateToApiScreen()
    }


    /**
     * navigates to API screen
     * Set downgrade ,split group agreement, umrahOrHaj in the base data for usage in other screens
     */
    private fun postNavigateToApiScreen() {
        // The answers are read from the shared list first, so they reflect what the user toggled
        // on the shown question objects.
        val statusOfStaffQuestions = getStatusOfStaffQuestions(questions)
        // The flags are set on the same OlciData object that the event then carries, so the next
        // screen receives them on it.
        val olciData = savedStateHandle.get<OlciData>("OlciData")!!
        olciData.setDowngradeAccepted(statusOfStaffQuestions.first)
        olciData.setAgreedToSplit(statusOfStaffQuestions.second)
        olciData.setUmrahOrHaj(isUmrahOrHajjSelected(questions))
        oneShotEvents.send(Events.NavigateToApiScreen(olciData))
    }


    /**
     * returns the answers to the downgrade and split group staff questions
     * @return pair of downgrade answer and split group answer
     */
    fun getStatusOfStaffQuestions(questions: List<ListItemWithQuestionsAndSections>): Pair<String, String> {
        // Empty strings remain when a staff question was never added, for example a downgrade
        // question with no split question gives ("Y", "").
        var downgrade = ""
        var splitGroup = ""
        signifyBlock@ for (questionWithHeader in questions) {
            val olciPreDepartureQuestion = questionWithHeader.question ?: continue@signifyBlock
            // Staff questions are matched by type and by comparing their text with the freshly
            // translated value, so the match depends on the translation returning the same text as
            // when the question was built. If several entries match, the last one wins.
            if (OLCIPreDepartureQuestion.TYPE_OF_QUESTION.STAFF_SUBLOAD == olciPreDepartureQuestion.type &&
                olciPreDepartureQuestion.questionText == translationProvider.getValueForTridionKey("olciRewrite.pre_departure.travel_security_split_my_group_question")
            ) {
                // split my group
                splitGroup = getAnswer(olciPreDepartureQuestion)

            } else if (OLCIPreDepartureQuestion.TYPE_OF_QUESTION.STAFF_SUBLOAD == olciPreDepartureQuestion
                    .type && olciPreDepartureQuestion.questionText ==
                translationProvider.getValueForTridionKey("olciRewrite.pre_departure.travel_security_lower_class_question")
            ) {
                // agree to downgrade
                downgrade = getAnswer(olciPreDepartureQuestion)
            }
        }
        return androidx.core.util.Pair(downgrade, splitGroup)
    }
    /**
     * Maps the accepted flag to "Y" or "N", the values stored through setDowngradeAccepted and
     * setAgreedToSplit.
     */
    private fun getAnswer(departureQuestion: OLCIPreDepartureQuestion): String {
        return if (departureQuestion.isAccepted) {
            "Y"
        } else "N"
    }

    /**
     * checks that every mandatory question is accepted
     * @return
     */
    fun checkAllQuestionsAccepted(): Boolean {
        // Header entries with no question are skipped. Only questions flagged mandatory can fail
        // the check, and the loop stops at the first mandatory one not accepted. An empty list
        // gives true.
        var allQuestionsAccepted = true
        signfyblock@ for (questionWithHeader in questions) {
            val olciPreDepartureQuestion = questionWithHeader.question ?: continue@signfyblock
            if (olciPreDepartureQuestion.isMandatory && !olciPreDepartureQuestion.isAccepted) {
                allQuestionsAccepted = false
                break
            }
        }
        return allQuestionsAccepted
    }



}
