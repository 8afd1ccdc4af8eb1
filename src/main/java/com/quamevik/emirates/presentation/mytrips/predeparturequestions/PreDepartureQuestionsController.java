/*
 * Runs the pre-departure security questions screen. On construction it shows a wait notice, hides
 * confirm and asks the APIS service for the passenger's check-in details by PNR and last name. A
 * good reply becomes a list of header and question rows: travel document and dangerous goods
 * always, baggage rows when a boarding point is a UK sector, and a Hajj or Umrah row when a flight
 * carries that indicator. Each answer change re-checks all rows to enable confirm. Submit passes
 * the trip identifiers, the flight numbers rebuilt from the reply and the last Hajj/Umrah answer
 * to the fragment.
 */
package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as listener for both the adapter (answer changes, info taps) and the fragment (submit,
 * close); all screen work goes through mView.
 */
public class PreDepartureQuestionsController
        implements PreDepartureQuestionsAdapter.Listener, PreDepartureQuestionsFragment.Listener {

    /**
     * Keys looked up through getValueForTridionKey; the *_INFO keys are instead stored unresolved
     * as a row's additional info.
     */
    public static final String KEY_TRAVEL_DOCUMENT =
            "myTrips.OLCI.travelDocument";

    public static final String KEY_TRAVEL_SECURITY_QUESTION =
            "mytrips.tripdetails.passengers_overview.travel_security_questions";

    public static final String KEY_TRAVEL_SECURITY_QUESTION_INFO =
            "myTrips.OLCI.travelDocumentMoreInfoBodyURL";

    public static final String KEY_DANGEROUS_GOOD =
            "myTrips.tripDetails.dangerous_goods_question_title";

    public static final String KEY_DANGEROUS_GOOD_SECURITY_QUESTION =
            "mytrips.tripdetails.passengers_overview.dangeroudGoods_security_questions";

    public static final String KEY_DANGEROUS_GOOD_SECURITY_QUESTION_INFO =
            "myTrips.OLCI.dangerousGoodsDocumentMoreInfoBodyURL";

    public static final String KEY_BAGGAGE =
            "Baggage Questions";

    public static final String KEY_BAGGAGE1_SECURITY_QUESTION =
            "mytrips.tripdetails.passengers_overview.baggage1_security_questions";

    public static final String KEY_BAGGAGE2_SECURITY_QUESTION =
            "mytrips.tripdetails.passengers_overview.baggage2_security_questions";

    public static final String KEY_HAJJ_SECURITY_QUESTION =
            "mytrips.tripdetails.passengers_overview.hajj_security_questions";

    public static final String KEY_UNRAH_SECURITY_QUESTION =
            "mytrips.tripdetails.passengers_overview.umrah_security_questions";

    public static final String TRIDION_KEY_MYTRIPS_NO_NETWORK =
            "pullToRefresh_noConnection_Extended";

    private static final String TRIDION_KEY_MYTRIPS_ERR = "ERR_MYTRIPS_OLCI_CHECKIN";

    /**
     * Compared case-insensitively against a flight's fli indicator.
     */
    public static final String HAJJ_FLIGHT = "H";

    public static final String UMRAH_FLIGHT = "U";

    /**
     * Answer of the Hajj/Umrah row, copied in setOnSpinnerItemSelected and forwarded on submit;
     * false until such a row is answered.
     */
    private boolean mUmrahHajStatus;

    private PreDepartureQuestionsFragment mView;

    /**
     * Null until the first error-free reply, so answer checks only make sense once the adapter
     * built from it exists.
     */
    private List<PreDepartureQuestion> mQuestions;

    private String mLastName;

    private String mPnr;

    private String[] mETickets;

    /**
     * Starts as the caller's array and is replaced from the reply by
     * initCheckInFlightNumbersArray.
     */
    private String[] mFlightNos;

    /**
     * Passenger record of the last reply; set to null when the reply carries an error.
     */
    private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec mCheckInPaxInfoDTO;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected TridionTripsUtils mTridionTripsUtils;

    @Inject
    IApisFullService mApisFullService;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    public PreDepartureQuestionsController(PreDepartureQuestionsFragment fragment,
                                           String lastName, String pnr, String[] eTickets, String[] flightNos) {
        // Injection must come first because the next lines already use the Tridion manager and
        // APIS service.
        EmiratesModule.getInstance().inject(this);
        mView = fragment;
        mLastName = lastName;
        mPnr = pnr;
        mETickets = eTickets;
        mFlightNos = flightNos;
        mView.showGsrNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
        mView.hideConfirmButton();
        // The callback field is initialised before this constructor body runs, so it is non-null
        // here.
        mApisFullService.fetchApiDetails(mPnr, mLastName, mFetchApiDetailsCallback);
    }

    @Override
    public void onBtnSubmitClicked() {
        mView.goToApi(mLastName, mPnr, mETickets, mFlightNos, mUmrahHajStatus);
    }

    @Override
    public void onCloseButtonTouched() {
        mView.goBack();
    }

    @Override
    public void setOnSpinnerItemSelected() {
        // Confirm is enabled only when every question is answered and each answer matches the accepted one
        boolean valid = false;

        // Starting from false means an empty or header-only list keeps confirm disabled. Example:
        // travel document yes (accepted yes) gives true, dangerous goods no (accepted no) stays
        // true, Hajj yes (no accepted value) stays true, so confirm is enabled.
        for (int index = 0; index < mQuestions.size(); index++) {
            PreDepartureQuestion question = mQuestions.get(index);
            if (question.isIsHeader())
                continue;

            // One unanswered row disables confirm and ends the scan.
            if (!question.isAnswerSelectedByUser()) {
                valid = false;
                break;
            } else if (question.isUmrahOrhHajAvailable()) {
                // Only rows reached before the scan stops update this; with both Hajj and Umrah
                // rows, the Umrah row comes later and its answer wins.
                mUmrahHajStatus = question.isAnswer();
            }

            // A null accepted answer means any answer passes, as for the Hajj and Umrah rows;
            // otherwise a mismatch disables confirm at once.
            if (null == question.isAcceptAnswer()) {
                valid = true;
            } else if (question.isAnswer() != question.isAcceptAnswer()) {
                valid = false;
                break;
            } else {
                valid = true;
            }
        }
        mView.setBtnConfirmEnable(valid);
    }

    @Override
    public void onInfoTapped(String moreinformation, String moreinfoUrl) {
        mView.goToAdditionalInfo(moreinformation, moreinfoUrl);
    }

    /**
     * Builds rows in a fixed order: two header/question pairs, then optional baggage, Hajj and
     * Umrah rows appended in that order.
     */
    private void getQuestions(RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec response) {

        mQuestions = new ArrayList<PreDepartureQuestion>();
        PreDepartureQuestion question = new PreDepartureQuestion();
        question.setIsHeader(true);
        question
                .setQuestion(mTridionManager.getValueForTridionKey(KEY_TRAVEL_DOCUMENT));
        mQuestions.add(question);

        question = new PreDepartureQuestion();
        question.setIsHeader(false);
        question.setQuestion(mTridionManager.getValueForTridionKey(KEY_TRAVEL_SECURITY_QUESTION));
        question.setHeader(mTridionManager.getValueForTridionKey(KEY_TRAVEL_DOCUMENT));
        // The key itself is kept, not its resolved text; onInfoTapped later receives it from the
        // adapter.
        question.setAdditionalInfo(KEY_TRAVEL_SECURITY_QUESTION_INFO);
        // Travel document must be answered yes, while dangerous goods (below) must be answered no.
        question.setAcceptAnswer(true);
        mQuestions.add(question);

        question = new PreDepartureQuestion();
        question.setIsHeader(true);
        question.setQuestion(mTridionManager.getValueForTridionKey(KEY_DANGEROUS_GOOD));
        mQuestions.add(question);

        question = new PreDepartureQuestion();
        question.setIsHeader(false);
        question.setQuestion(
                mTridionManager.getValueForTridionKey(KEY_DANGEROUS_GOOD_SECURITY_QUESTION));
        question.setHeader(mTridionManager.getValueForTridionKey(KEY_DANGEROUS_GOOD));
        question.setAdditionalInfo(KEY_DANGEROUS_GOOD_SECURITY_QUESTION_INFO);
        question.setAcceptAnswer(false);
        mQuestions.add(question);

        boolean ukSectorAvailable = false;
        boolean isHajj = false;
        boolean isUmrah = false;

        // response.flt is the primary flight; its boarding point's country code decides the UK
        // check.
        ukSectorAvailable = TripUtils
                .isUkSector(mTridionTripsUtils.getCountryCode(response.flt.brd));

        // A single flight can mark only one of the two, with H checked before U.
        if (null != response.flt.fli) {
            if (response.flt.fli.equalsIgnoreCase(HAJJ_FLIGHT))
                isHajj = true;
            else if (response.flt.fli.equalsIgnoreCase(UMRAH_FLIGHT))
                isUmrah = true;
        }

        if (null != response.out) {
            final RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Out out = response.out;
            if (null != out.flt) {
                final RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt[] flights = out.flt;
                for (RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt flt : flights) {
                    // Once any flight is a UK sector, further country lookups are skipped.
                    if (!ukSectorAvailable) {
                        ukSectorAvailable = TripUtils
                                .isUkSector(mTridionTripsUtils.getCountryCode(flt.brd));
                    }
                    if (null != flt.fli) {
                        // Across several flights both flags can become true, which adds both the
                        // Hajj and the Umrah row.
                        if (!isHajj && flt.fli.equalsIgnoreCase(HAJJ_FLIGHT)) {
                            isHajj = true;
                        } else if (!isUmrah && flt.fli.equalsIgnoreCase(UMRAH_FLIGHT)) {
                            isUmrah = true;
                        }

                    }
                }
            }
        }

        if (ukSectorAvailable)
            addUkSectorRelatedQuestions();

        if (isHajj)
            addHazzflightsQuestions();

        if (isUmrah)
            addUmrahFlightRealtedQuestions();

        // The adapter gets this same list, so answers it records are what setOnSpinnerItemSelected
        // reads.
        PreDepartureQuestionsAdapter adapter = new PreDepartureQuestionsAdapter(
                mView.getActivity(), mQuestions);
        adapter.setListener(this);
        mView.setLvQuestionsAdapter(adapter);

    }

    private void addUkSectorRelatedQuestions() {

        PreDepartureQuestion question = new PreDepartureQuestion();
        question.setIsHeader(true);
        question.setQuestion(mTridionManager.getValueForTridionKey(KEY_BAGGAGE));
        mQuestions.add(question);

        question = new PreDepartureQuestion();
        question.setIsHeader(false);
        question.setQuestion(mTridionManager.getValueForTridionKey(KEY_BAGGAGE1_SECURITY_QUESTION));
        // Baggage rows get no header text and both must be answered no.
        question.setAcceptAnswer(false);
        mQuestions.add(question);

        question = new PreDepartureQuestion();
        question.setIsHeader(false);
        question.setQuestion(
                mTridionManager.getValueForTridionKey(KEY_BAGGAGE2_SECURITY_QUESTION));
        question.setAcceptAnswer(false);
        mQuestions.add(question);
    }

    private void addHazzflightsQuestions() {

        PreDepartureQuestion question = new PreDepartureQuestion();
        question.setIsHeader(false);
        question.setQuestion(mTridionManager.getValueForTridionKey(KEY_HAJJ_SECURITY_QUESTION));
        // Null accepted answer lets either reply pass validation.
        question.setAcceptAnswer(null);
        // Marks the row whose answer is copied into mUmrahHajStatus.
        question.setUmrahOrHajAvailableStatus(true);
        mQuestions.add(question);
    }

    private void addUmrahFlightRealtedQuestions() {

        PreDepartureQuestion question = new PreDepartureQuestion();
        question.setIsHeader(false);
        question.setQuestion(mTridionManager.getValueForTridionKey(KEY_UNRAH_SECURITY_QUESTION));
        question.setAcceptAnswer(null);
        question.setUmrahOrHajAvailableStatus(true);
        mQuestions.add(question);

    }

    /**
     * Routes the fetch result: only onSuccess without an error builds the list and shows confirm;
     * every other path shows a failure notice and reports to GTM under "My Trips".
     */
    private IApisFullService.FetchApiDetailsCallback mFetchApiDetailsCallback = new IApisFullService.FetchApiDetailsCallback() {
        @Override
        public void onSuccess(RetrieveCheckInPaxInfoDTO response) {
            if (null == response.error) {
                // Stored before building rows so initCheckInFlightNumbersArray below can read it.
                mCheckInPaxInfoDTO = response.response.myTripsDomainObject.paxResponse.rec;
                getQuestions(response.response.myTripsDomainObject.paxResponse.rec);
                mView.hideGsrNotification();
                mView.showConfirmButton();
            } else {
                mView.showGsrNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager
                        .getValueForTridionKey(response.error.errorCode), "");
                mGTMUtilities
                        .onServerSiteError("My Trips",
                                response.error.errorCode);
                // Clearing the record makes the flight-number rebuild return early, keeping the
                // caller's array.
                mCheckInPaxInfoDTO = null;
            }

            // Runs after both branches; it returns early when the record was cleared.
            initCheckInFlightNumbersArray();
        }

        // On this and the two failure paths below, mQuestions stays null and confirm stays hidden.
        @Override
        public void onConnectionIssue() {
            mView.showGsrNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_NO_NETWORK), "");
            mGTMUtilities
                    .onServerSiteError("My Trips",
                            TRIDION_KEY_MYTRIPS_NO_NETWORK);
        }

        @Override
        public void onBusinessError(String errorMessage) {
            mView.showGsrNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(errorMessage), "");
            mGTMUtilities
                    .onServerSiteError("My Trips", errorMessage);
        }

        @Override
        public void onFailure() {
            mView.showGsrNotification(GSRNotification.GSR_TYPE.GSR_FAIL,
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_ERR), "");
            mGTMUtilities
                    .onServerSiteError("My Trips",
                            TRIDION_KEY_MYTRIPS_ERR);
        }
    };

    /**
     * Puts the primary flight's number first, then each onward flight's number in order. Example:
     * primary "X" with out.flt holding "Y" and "Z" gives a length-3 array [X, Y, Z].
     */
    private void initCheckInFlightNumbersArray() {
        if (mCheckInPaxInfoDTO == null) {
            return;
        }

        if (mCheckInPaxInfoDTO.out == null || mCheckInPaxInfoDTO.out.flt == null) {
            // Without onward flights the array holds only the primary flight number.
            mFlightNos = new String[1];
            mFlightNos[0] = mCheckInPaxInfoDTO.flt.fnr;
        } else {
            mFlightNos = new String[mCheckInPaxInfoDTO.out.flt.length + 1];
            mFlightNos[0] = mCheckInPaxInfoDTO.flt.fnr;
            for (int i = 0; i < mCheckInPaxInfoDTO.out.flt.length; i++) {
                mFlightNos[i + 1] = mCheckInPaxInfoDTO.out.flt[i].fnr;
            }

        }
    }
}
