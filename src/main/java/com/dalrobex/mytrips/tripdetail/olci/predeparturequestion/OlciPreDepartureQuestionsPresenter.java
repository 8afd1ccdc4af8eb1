/*
 * Builds the ordered list of pre-departure security questions for online check-in, hands it to the
 * view, and on continue writes the answers into the shared OlciData before asking the listener to
 * navigate. getQuestionsData reads the selected passengers and the check-in response from
 * OlciData, picks single or multi-passenger wording, and adds questions depending on the itinerary
 * (UK departure, Haj/Umrah indicator, staff subload ticket). All question text comes from
 * TridionManager by key. The same questions list is later scanned for mandatory acceptance,
 * Haj/Umrah acceptance and staff answers, so answers are read from the items the view was given.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import static com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestion.TYPE_OF_QUESTION.HAJ;
import static com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestion.TYPE_OF_QUESTION.UMRAH;

import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.predeparturequestion.OLCIPreDepartureQuestion.TYPE_OF_QUESTION;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.util.ArrayList;
import java.util.List;

import o.ListUtils;
import o.Optional;
import o.StaffQuestionStatus;
import o.TridionManager;

public class OlciPreDepartureQuestionsPresenter {

    private IOlciPreDepartureQuestionsContract mView;

    /**
     * Null until setListener is called; postNavigateToApiScreen does nothing while it is null.
     */
    private PreDepartureControllerListener mListener;

    /**
     * Shared check-in state: read for passengers and the response, and written with the indicator
     * and the staff and Haj/Umrah answers.
     */
    private OlciData mOlciData;

    private TridionManager tridionManager;

    /**
     * Filled by getQuestionsData and passed to the view by reference; later scans read acceptance
     * from these same items.
     */
    private List<ListItemWithQuestionsAndSections> questions = new ArrayList<>();

    /**
     * The listener is not set here; setListener must be called before continuing can navigate.
     */
    OlciPreDepartureQuestionsPresenter(IOlciPreDepartureQuestionsContract mView, OlciData olciData, TridionManager tridionManager) {
        this.mView = mView;
        this.mOlciData = olciData;
        this.tridionManager = tridionManager;
    }

    /**
     * Wording depends on isMultiPax; it passes true as the last constructor argument, as the
     * dangerous goods, electronic item and UK questions do, while Haj/Umrah and staff subload
     * questions pass false.
     */
    OLCIPreDepartureQuestion getTravelDocumentQuestion(final boolean isMultiPax) {
        String question;
        if (isMultiPax) {
            question = tridionManager.getString("olciRewrite.pre_departure.travel_security_multi_pax_questions");
        } else {
            question = tridionManager.getString("olciRewrite.pre_departure.travel_security_single_pax_question");
        }
        OLCIPreDepartureQuestion preDepartureQuestion = new OLCIPreDepartureQuestion(question, OLCIPreDepartureQuestion.TYPE_OF_QUESTION.TRAVEL_DOCUMENTS, true);
        return preDepartureQuestion;
    }

    OLCIPreDepartureQuestion getElectronicItemQuestion(final boolean isMultiPax) {
        String question;
        if (isMultiPax) {
            question = tridionManager.getString("olciRewrite.pre_departure.batteryAndECigarette_multi_pax_security_question");
        } else {
            question = tridionManager.getString("olciRewrite.pre_departure.batteryAndECigarette_sinlge_pax_security_question");
        }
        OLCIPreDepartureQuestion preDepartureQuestion = new OLCIPreDepartureQuestion(question, OLCIPreDepartureQuestion.TYPE_OF_QUESTION.ELECTRONIC_ITEM, true);
        return preDepartureQuestion;
    }

    OLCIPreDepartureQuestion getDangerousGoodsQuestions(final boolean isMultiPax) {
        String question = "";
        if (isMultiPax) {
            question = tridionManager.getString("olciRewrite.pre_departure.dangeroudGoods_multi_pax_security_questions");
        } else {
            question = tridionManager.getString("olciRewrite.pre_departure.dangeroudGoods_sinlge_pax_security_question");
        }
        OLCIPreDepartureQuestion preDepartureQuestion = new OLCIPreDepartureQuestion(question, OLCIPreDepartureQuestion.TYPE_OF_QUESTION.DANGEROUS_GOODS, true);
        return preDepartureQuestion;
    }

    /**
     * Returns exactly two UK questions, both typed UK and in the same order for either wording.
     */
    List<OLCIPreDepartureQuestion> getUKDepartureQuestions(final boolean isMultiPax) {
        List<OLCIPreDepartureQuestion> preDepartureQuestionList = new ArrayList<>();
        if (isMultiPax) {
            preDepartureQuestionList.add(new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.pre_departure.uk_baggage_multi_pax_security_question1"), TYPE_OF_QUESTION.UK, true));
            preDepartureQuestionList.add(new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.pre_departure.uk_baggage_multi_pax_security_question2"), TYPE_OF_QUESTION.UK, true));
        } else {
            preDepartureQuestionList.add(new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.pre_departure.uk_baggage_single_pax_security_question1"), TYPE_OF_QUESTION.UK, true));
            preDepartureQuestionList.add(new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.pre_departure.uk_baggage_single_pax_security_question2"), TYPE_OF_QUESTION.UK, true));
        }
        return preDepartureQuestionList;
    }

    /**
     * Returns an empty list if the passenger list is null or empty or the first passenger has
     * already answered. Otherwise the downgrade question is added when any booked or outbound
     * flight has a class other than Y, and the split question when there is more than one
     * passenger. Example: three passengers, booked class J, unanswered: both questions, downgrade
     * first.
     */
    List<OLCIPreDepartureQuestion> getStaffSubloadQuestions(List<OlciTripPassenger> infantsAdultsChildrenList, RetrieveCheckInPaxInfoResponse model) {

        List<OLCIPreDepartureQuestion> staffSubloadQuestions = new ArrayList<>();
        if (!ListUtils.isNullOrEmpty(infantsAdultsChildrenList)) {
            // Only the first passenger's answered flag is read; the other passengers' flags are
            // not checked.
            OlciTripPassenger mainPaxDetails = infantsAdultsChildrenList.get(0);
            if (!mainPaxDetails.areSubloadQuestionsAnswered()) {
                if (isClassHigherThanEconomyOnAnyFlight(model)) {
                    staffSubloadQuestions.add(new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.pre_departure.travel_security_lower_class_question"), TYPE_OF_QUESTION.STAFF_SUBLOAD, false));
                }
                if (infantsAdultsChildrenList.size() > 1) {
                    staffSubloadQuestions.add(new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.pre_departure.travel_security_split_my_group_question"), TYPE_OF_QUESTION.STAFF_SUBLOAD, false));
                }
            }
        }
        return staffSubloadQuestions;
    }

    /**
     * 'H' gives a HAJ question and 'U' an UMRAH one, each in single or multi wording; any other
     * value, including '\0', returns null.
     */
    OLCIPreDepartureQuestion getHajOrUmrahQuestion(final boolean isMultiPax, final char UmrahIndicator) {
        OLCIPreDepartureQuestion question = null;
        switch (UmrahIndicator) {
            case 'H': {
                if (isMultiPax) {
                    question = new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.multi_passenger.hajj_security_question"), TYPE_OF_QUESTION.HAJ, false);
                } else {
                    question = new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.single_passenger.hajj_security_question"), TYPE_OF_QUESTION.HAJ, false);
                }
                break;
            }

            case 'U': {
                if (isMultiPax) {
                    question = new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.multi_passenger.umrah_security_question"), TYPE_OF_QUESTION.UMRAH, false);
                } else {
                    question = new OLCIPreDepartureQuestion(tridionManager.getString("olciRewrite.single_passenger.umrah_security_question"), TYPE_OF_QUESTION.UMRAH, false);
                }
                break;
            }
        }
        return question;
    }

    /**
     * Builds the list in display order: travel documents, dangerous goods, electronic items, the
     * two UK questions on a UK departure, the Haj/Umrah question, then the staff subload header
     * and questions. It appends to the questions field without clearing it, so each call adds a
     * full set before the view is notified.
     */
    void getQuestionsData() {
        final boolean isMultiPax = isMultiPax(mOlciData.getSelectedPassengers());
        RetrieveCheckInPaxInfoResponse model = mOlciData.getRetrieveCheckInPaxInfoResponse();
        questions.add(new ListItemWithQuestionsAndSections(getTravelDocumentQuestion(isMultiPax)));
        questions.add(new ListItemWithQuestionsAndSections(getDangerousGoodsQuestions(isMultiPax)));
        questions.add(new ListItemWithQuestionsAndSections(getElectronicItemQuestion(isMultiPax)));
        if (isUKDeparture(model)) {
            questions.addAll(ListItemWithQuestionsAndSections.wrapList(getUKDepartureQuestions(isMultiPax)));
        }
        // The indicator is stored in OlciData first, and the question is chosen from the stored
        // value.
        if (getUmrahHajjIndicator(model) != '\0') {
            mOlciData.setUmrahHajIndicator(getUmrahHajjIndicator(model));
            questions.add(new ListItemWithQuestionsAndSections(getHajOrUmrahQuestion(isMultiPax, mOlciData.getUmrahHajIndicator())));
        }

        // Passes the full list from getAllPassengerList, not only the selected passengers, so the
        // split question counts all of them.
        appendStaffSubloadQuestions(mOlciData.isStaffSubloadTicket(), mOlciData.getAllPassengerList(), model, questions);
        mView.onQuestionsPrepared(questions);
    }

    /**
     * True for two or more selected passengers, or for exactly one whose getInfantPax is not null;
     * an empty list gives false. Example: one adult with an infant returns true and selects the
     * multi-passenger wording.
     */
    boolean isMultiPax(List<OlciTripPassenger> selectedPassengerlist) {
        if (selectedPassengerlist.size() > 1) {
            return true;
        }
        if (selectedPassengerlist.size() == 1 && selectedPassengerlist.get(0).getInfantPax() != null) {
            return true;
        }
        return false;
    }

    void appendStaffSubloadQuestions(boolean isStaffSubloadTicket,
                                     List<OlciTripPassenger> selectedPassengerlist,
                                     RetrieveCheckInPaxInfoResponse model,
                                     List<ListItemWithQuestionsAndSections> finalDataset) {
        // Adds nothing unless the ticket is staff subload, the passenger list is non-empty and the
        // target list is not null.
        if (isStaffSubloadTicket && !ListUtils.isNullOrEmpty(selectedPassengerlist) && finalDataset != null) {
            List<OLCIPreDepartureQuestion> staffSubloadQuestions = getStaffSubloadQuestions(selectedPassengerlist, model);
            // The header goes in only when at least one staff question exists, so it never appears
            // alone, and it precedes the questions.
            if (staffSubloadQuestions.size() > 0) {
                ListItemWithQuestionsAndSections listItemQuestion = new ListItemWithQuestionsAndSections(tridionManager.getString("olciRewrite.pre_departure.travel_security_limited_availability_header_title"));
                finalDataset.add(listItemQuestion);
                finalDataset.addAll(ListItemWithQuestionsAndSections.wrapList(staffSubloadQuestions));
            }
        }
    }

    /**
     * True when any item holds an accepted question typed HAJ or UMRAH; items whose question is
     * absent are skipped, and an empty list gives false.
     */
    boolean isUmrahOrHajjSelected(List<ListItemWithQuestionsAndSections> listItemWithQuestionsAndSections) {
        for (ListItemWithQuestionsAndSections itemWithSections : listItemWithQuestionsAndSections) {
            if (itemWithSections.getQuestion().isPresent() && itemWithSections.getQuestion().get().isAccepted()) {
                OLCIPreDepartureQuestion displayedQuestion = itemWithSections.getQuestion().get();
                if (HAJ == displayedQuestion.getType() || UMRAH == displayedQuestion.getType()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * '\0' means no indicator. The booked flight is read first, then each outbound flight
     * overwrites it, so the last non-empty fli wins. For example, booked "H" and outbound ["U",
     * null] gives 'U'.
     */
    public char getUmrahHajjIndicator(RetrieveCheckInPaxInfoResponse model) {
        // Any null along the response chain leaves the result as '\0'; only the first character of
        // each fli value is used.
        char UmrahIndicator = '\0';
        if (model.getResponse() != null &&
                model.getResponse().getMyTripsDomainObject() != null &&
                model.getResponse().getMyTripsDomainObject().paxResponse != null &&
                model.getResponse().getMyTripsDomainObject().paxResponse.rec != null) {
            final PaxResponse.Rec rec = model.getResponse().getMyTripsDomainObject().paxResponse.rec;

            if (rec.flt != null && rec.flt.fli != null && !rec.flt.fli.isEmpty()) {
                UmrahIndicator = rec.flt.fli.charAt(0);
            }
            PaxResponse.Rec.Out out = model.getResponse().getMyTripsDomainObject().paxResponse.rec.out;
            if (out != null) {
                PaxResponse.Rec.Flt[] flights = out.flt;
                if (flights != null) {
                    for (PaxResponse.Rec.Flt flight : flights) {
                        if (flight.fli != null && !flight.fli.isEmpty()) {
                            UmrahIndicator = flight.fli.charAt(0);
                        }
                    }
                }
            }
        }
        return UmrahIndicator;
    }

    /**
     * Returns true at the first class code that is not Y, compared ignoring case, on the booked
     * flight or any outbound flight; null class codes are skipped and a missing response chain
     * gives false. Example: booked "y", outbound ["Y", "J"] returns true on reaching "J".
     */
    boolean isClassHigherThanEconomyOnAnyFlight(RetrieveCheckInPaxInfoResponse model) {
        if (model.getResponse() != null &&
                model.getResponse().getMyTripsDomainObject() != null &&
                model.getResponse().getMyTripsDomainObject().paxResponse != null &&
                model.getResponse().getMyTripsDomainObject().paxResponse.rec != null) {
            /*booked class*/
            PaxResponse.Rec rec = model.getResponse().getMyTripsDomainObject().paxResponse.rec;
            if (rec.flt != null && rec.flt.cls != null) {
                if (!rec.flt.cls.equalsIgnoreCase("Y")) {
                    return true;
                }
            }
            /*out flights*/
            PaxResponse.Rec.Out out = model.getResponse().getMyTripsDomainObject().paxResponse.rec.out;
            if (out != null) {
                PaxResponse.Rec.Flt[] flights = out.flt;
                if (flights != null) {
                    for (PaxResponse.Rec.Flt flight : flights) {
                        if (flight.cls != null) {
                            if (!flight.cls.equalsIgnoreCase("Y")) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Null-safe down the chain; true only when UKItineraryType equals "DEP" exactly, with case,
     * unlike the class checks that ignore case.
     */
    boolean isUKDeparture(RetrieveCheckInPaxInfoResponse model) {
        if (model != null) {
            if (model.getResponse() != null && model.getResponse().getMyTripsDomainObject() != null
                    && model.getResponse().getMyTripsDomainObject().paxResponse != null
                    && model.getResponse().getMyTripsDomainObject().paxResponse.status != null && model.getResponse().getMyTripsDomainObject().paxResponse.status.UKItineraryType != null) {
                String UKItineraryType = model.getResponse().getMyTripsDomainObject().paxResponse.status.UKItineraryType;
                return UKItineraryType.equals("DEP");
            }
        }
        return false;
    }

    /**
     * Does not call checkAllQuestionsAccepted itself.
     */
    void onContinueButtonClicked() {
        postNavigateToApiScreen();
    }

    public void setListener(PreDepartureControllerListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Post information for Api screen
     */
    private void postNavigateToApiScreen() {
        // Without a listener nothing is written to OlciData either.
        if (mListener != null) {
            StaffQuestionStatus<String, String> questionStatus = getStatusOfStaffQuestions(questions);
            // The answers are written to OlciData before navigateToApiScreen, so the object passed
            // along already carries them.
            mOlciData.setDowngradeAccepted(questionStatus.downgradeAccepted);
            mOlciData.setAgreedToSplit(questionStatus.agreedToSplit);
            mOlciData.setUmrahOrHaj(isUmrahOrHajjSelected(questions));
            mListener.navigateToApiScreen(mOlciData);
        }
    }

    /**
     * Staff questions are recognised by comparing their text with the same Tridion strings used to
     * build them, so these keys must match getStaffSubloadQuestions. Each result is "Y" for
     * accepted, "N" for declined, and "" when that question is absent. Example: split shown and
     * accepted, downgrade not shown gives downgrade "" and split "Y".
     */
    StaffQuestionStatus<String, String> getStatusOfStaffQuestions(List<ListItemWithQuestionsAndSections> questions) {
        String agreedToSplit = "";
        String downgradeAccepted = "";
        for (ListItemWithQuestionsAndSections itemWithSections : questions) {
            Optional<OLCIPreDepartureQuestion> optionalQuestion = itemWithSections.getQuestion();
            if (optionalQuestion.isPresent()) {
                if (TYPE_OF_QUESTION.STAFF_SUBLOAD == optionalQuestion.get().getType()) {
                    if (optionalQuestion.get().getQuestionText().equals(tridionManager.getString("olciRewrite.pre_departure.travel_security_split_my_group_question"))) {
                        agreedToSplit = optionalQuestion.get().isAccepted() ? "Y" : "N";
                    }
                    if (optionalQuestion.get().getQuestionText().equals(tridionManager.getString("olciRewrite.pre_departure.travel_security_lower_class_question"))) {
                        downgradeAccepted = optionalQuestion.get().isAccepted() ? "Y" : "N";
                    }
                }
            }
        }
        return new StaffQuestionStatus<>(downgradeAccepted, agreedToSplit);
    }

    /**
     * Returns false at the first present question that is mandatory and not accepted; items
     * without a question, optional questions and an empty list do not block, giving true.
     */
    boolean checkAllQuestionsAccepted() {
        for (ListItemWithQuestionsAndSections itemWithSections : questions) {
            if (itemWithSections.getQuestion().isPresent()) {
                if (itemWithSections.getQuestion().get().isMandatory()) {
                    if (!itemWithSections.getQuestion().get().isAccepted()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Receiver of the finished OlciData when continuing; registered through setListener.
     */
    public interface PreDepartureControllerListener {

        /**
         * Move to Api Screen fragment
         */
        void navigateToApiScreen(OlciData olciData);

    }

    /**
     * The list passed to onQuestionsPrepared is the presenter's own questions field, not a copy.
     */
    public interface IOlciPreDepartureQuestionsContract {

        void onQuestionsPrepared(List<ListItemWithQuestionsAndSections> dataSet);
    }

}
