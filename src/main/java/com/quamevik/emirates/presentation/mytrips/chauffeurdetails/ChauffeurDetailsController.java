/*
 * Shows one chauffeur booking of a trip and handles cancelling it. The constructor injects the
 * services, registers itself as the overview's listener and starts a local database load of the
 * trip keyed by PNR and surname. When that load returns, the chauffeur whose address-and-contact
 * text matches the requested one is picked, its flight is found by number, and both are pushed to
 * the overview. Cancelling sends a delete request through the trips service and reports progress,
 * success or failure to the controller listener as notifications, while booking and closing go
 * straight to that listener.
 */
package com.quamevik.emirates.presentation.mytrips.chauffeurdetails;

import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.widget.LinearLayout;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.IMyTripsService.Callback;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * Chauffeur details controller. This class present information related to selected Chauffeur. This class also
 * interact with {@link ChauffeurDetailsOverview} for performing any operation related to Chauffeur.
 * 
 */
public class ChauffeurDetailsController implements ChauffeurDetailsOverview.Listener {

    /** Controller listener */
    private final Listener mControllerListener;

    /** Chauffeur details overview instance */
    private ChauffeurDetailsOverview mChauffeurDetailsOverview;

    /**
     * These injected fields are filled by the EmiratesModule call in the constructor and are null
     * before it.
     */
    @Inject
    protected ISessionHandler mSessionHandler;

    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    protected IMyTripsService myTripsService;

    /**
     * Compared case-insensitively with each chauffeur's addressAndContactInfo to choose which
     * chauffeur to show.
     */
    private final String mAddressAndContactInfo;

    /**
     * Holds the same object as mChauffeurDetailsOverview, typed as a LinearLayout so its Context
     * is available for formatting the pickup or drop-off time.
     */
    private final LinearLayout mView;

    private final String mPnr;

    private final String mTicketBuyerSurname;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    /**
     * The content-manager keys are resolved through mTridionManager into display text, and the
     * no-net key is also sent to GTM as the error label.
     */
    private static final String MYTRIPS_CHAUFFEUR_CANCEL_UPDATE_SUCCESS = "mytrips.tripChauffeurCancel.updatesuccess";

    private static final String TRIDION_CHAUFFEUR_BOOK_CANCEL_ERROR = "ERR_MYTRIPS_ADD_CHAUFFER";

    private static final String MYTRIPS_TRIPDETAILS_CHAUFFEUR_DETAILS_NO_NET_HEADING
            = "mytrips.tripdetails.chauffeurDetails.no_net_heading";

    private static final String NOTIFICATION_PLEASE_WAIT_TEXT = "notification.PleaseWait.text";

    /**
     * These are fixed request values passed to bookChauffeur on cancel, and the pickup or drop-off
     * type code is chosen from the chauffeur's isPickUp flag.
     */
    private static String LIMOS = "1";

    private static String LIMOTYPE_DROPPOFF = "CDD";

    private static String LIMOTYPE_PICKUP = "CDA";

    private static final String ACTION_DELETE = "delete";

    private static final String N = "N";

    private static final String EMPTY_STRING = "";

    /**
     * ZERO and the two indexes drive isFlightNoEquals, where each padding step inserts ZERO right
     * after the first two characters.
     */
    private static String ZERO = "0";

    private static int INDEX_ZERO = 0;

    private static int INDEX_TWO = 2;

    /**
     * Public constructor for initializing a {@link ChauffeurDetailsController}.
     * 
     * @param chauffeurDetailsOverview {@link ChauffeurDetailsOverview}.
     * @param controllerListener {@link Listener}.
     * @param pnr
     *            Pnr of the reservation
     * @param ticketBuyerSurname
     *            Surname of the ticket buyer
     * @param addressAndContactInfo
     *            Address and contact info used for identifying chauffeur
     * 
     * @throws NullPointerException if {@link ChauffeurDetailsOverview} or {@link Listener} is null.
     */
    public ChauffeurDetailsController(final ChauffeurDetailsOverview chauffeurDetailsOverview,
            final Listener controllerListener,
            final String pnr, final String ticketBuyerSurname, final String addressAndContactInfo) {
        // mView and mChauffeurDetailsOverview take the same argument, so a null overview fails
        // here with the view message.
        this.mView = Preconditions.checkNotNull(chauffeurDetailsOverview, "Chauffeur details view cannot be null");
        // Injection must come before the trips service call below, because myTripsService is null
        // until then.
        EmiratesModule.getInstance().inject(this);
        this.mControllerListener = Preconditions.checkNotNull(controllerListener, "Controller listener cannot be null");
        this.mPnr = Preconditions.checkNotNull(pnr);
        this.mTicketBuyerSurname = Preconditions.checkNotNull(ticketBuyerSurname);
        this.mAddressAndContactInfo = Preconditions.checkNotNull(addressAndContactInfo);

        this.mChauffeurDetailsOverview = Preconditions.checkNotNull(chauffeurDetailsOverview);

        // The listener is registered before the database load starts, so the overview's close,
        // cancel and book events reach this controller.
        mChauffeurDetailsOverview.setViewListener(this);

        /** Load the trip from the local database to show the chauffeur details */
        myTripsService.getTibcoTripFromDB(mPnr, mTicketBuyerSurname, new GetGetTripCallbackHandler());

    }

    /**
     * It sets the chauffeur data to overview
     * 
     * @param trip
     *            trip entity
     */
    private void populateChauffeurDetails(final TripDetailsEntity trip) {
        // The trip's nested response holds both the chauffeur list and the flight list searched
        // below.
        final TripDetails tripDetails = trip.trips.response.myTripsDomainObject.tripDetails;
        String arrivalTerminal = "";
        String departureTerminal = "";
        Chauffer chauffer = null;
        if (trip != null) {
            // The first chauffeur whose address-and-contact text equals the requested one,
            // ignoring case, is chosen, and any later duplicates are skipped.
            for (final Chauffer chaff : tripDetails.chauffers) {
                if (chaff.addressAndContactInfo.equalsIgnoreCase(mAddressAndContactInfo)) {
                    chauffer = chaff;
                    break;
                }
            }
            if (chauffer != null) {
                // TripUtils joins the chauffeur's host and flight number, and the result is
                // matched against each trip flight with zero padding so that differently padded
                // numbers still match.
                final String flightNo = TripUtils.getFlightNoWithHost(chauffer.flightHost, chauffer.flightNo);
                for (int i = 0; i < tripDetails.tripsFlightDetails.length; i++) {
                    final FlightDetails flightDetails = tripDetails.tripsFlightDetails[i];
                    // Only the first matching flight sets the terminals and the overview's flight
                    // details; if no flight matches, both terminals stay empty strings.
                    if (isFlightNoEquals(flightDetails.flightNo, flightNo)) {
                        arrivalTerminal = tripDetails.tripsFlightDetails[i].arrTerminal;
                        departureTerminal = tripDetails.tripsFlightDetails[i].depTerminal;

                        // set Flight details
                        mChauffeurDetailsOverview.setFlightDetails(tripDetails.tripsFlightDetails[i]);
                        break;
                    }
                }

            }
        }
        // When no chauffeur matches, the overview is left unchanged.
        if (chauffer == null) {
            return;
        }
        // The pickup or drop-off time text is built from the whole flight list, the chosen
        // chauffeur and its isPickUp flag.
        final SpannableStringBuilder pickOrDropOffTimeText = TripUtils.getFormatedPickOrDropOffTime(mView.getContext(),
                tripDetails.tripsFlightDetails, chauffer, chauffer.isPickUp);
        // set Chauffeur details
        mChauffeurDetailsOverview.setChauffeurData(tripDetails, chauffer, mPnr, pickOrDropOffTimeText,
                arrivalTerminal, departureTerminal);
        // Runs after setChauffeurData so the add-car control reflects the chauffeur just shown.
        mChauffeurDetailsOverview.updateAddCarVisibility();
    }

    /**
     * Compares two flight numbers after padding the first one with zeros after the two-character host code
     * until it is as long as the second one.
     */
    private boolean isFlightNoEquals(final String format1, final String format2) {
        // For example, format1 "AB7" against format2 "AB0007" loops for i = 3, 4 and 5, inserting
        // three zeros after "AB" to give "AB0007", which then matches ignoring case. If format1 is
        // already as long as format2 or longer, no padding happens and the strings are compared as
        // they are.
        String format2s = format1;
        for (int i = format1.length(); i < format2.length(); i++) {
            format2s = format2s.substring(INDEX_ZERO, INDEX_TWO) + ZERO + format2s.substring(INDEX_TWO, format2s.length());
        }
        if (format2s.equalsIgnoreCase(format2)) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onCloseButtonTouched() {
        mControllerListener.onCloseButtonClicked();

    }

    @Override
    public void cancelChauffeur(final TripDetails tripDetails, final Chauffer chauffer) {

        // A short please-wait notification is shown first, because the result only arrives later
        // through the callback.
        mControllerListener.showGSR(GSR_TYPE.GSR_INFO_SHORT,
                mTridionManager.getValueForTridionKey(NOTIFICATION_PLEASE_WAIT_TEXT), null);

        // The flight linked to the chauffeur supplies the leg id, and the first passenger supplies
        // the cabin code, so tripDetails.passengers must hold at least one entry.
        final FlightDetails flightForChauffeur = TripUtils.getFlightForChauffeur(tripDetails.tripsFlightDetails,
                chauffer);
        final Passenger passenger = tripDetails.passengers[0];

        // The cancel goes through the booking call with ACTION_DELETE, the chauffeur's own fields
        // and fixed values. The airport value fills three consecutive arguments, and the remaining
        // optional fields are sent empty.
        myTripsService.bookChauffeur(tripDetails.orc, tripDetails.isRcv, tripDetails.rlc, chauffer.acc,
                chauffer.destination,
                chauffer.chaufferScheduledPickupDate,
                chauffer.airport, chauffer.airport,
                chauffer.airport, chauffer.flightNo,
                TripUtils.getCabinCode(passenger, flightForChauffeur.legId), LIMOS, EMPTY_STRING,
                chauffer.isPickUp ? LIMOTYPE_PICKUP : LIMOTYPE_DROPPOFF,
                chauffer.text, N, ACTION_DELETE, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING,
                EMPTY_STRING, EMPTY_STRING, new Callback<Void>() {

                    @Override
                    public void onSuccess(final Void result) {
                        // The please-wait notice is hidden before the success notice is shown.
                        mControllerListener.hideGSR();
                        mControllerListener.showGSR(GSR_TYPE.GSR_SUCCESS, mTridionManager
                                .getValueForTridionKey(MYTRIPS_CHAUFFEUR_CANCEL_UPDATE_SUCCESS), null);
                        // The close callback waits 800 ms so the success notification stays
                        // visible briefly before the listener reacts.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mControllerListener.onChauffeurSuccessfullyClosed();
                            }
                        }, 800);

                    }

                    @Override
                    public void onFailure(final Exception e) {
                        mView.getContext();
                        // A server failure shows the booking or cancel error text with an empty
                        // secondary line and then logs a My Trips server error to GTM.
                        mControllerListener
                                .showGSR(GSR_TYPE.GSR_FAIL,
                                        mTridionManager
                                                .getValueForTridionKey(TRIDION_CHAUFFEUR_BOOK_CANCEL_ERROR),
                                        "");
                        mGTMUtilities.onServerSiteError("My Trips",
                                MYTRIPS_TRIPDETAILS_CHAUFFEUR_DETAILS_NO_NET_HEADING);
                    }

                    // A database fetch result has no meaning for a cancel request, so nothing is
                    // done.
                    @Override
                    public void onSuccessDBFetch(Void result) {
                    }

                    @Override
                    public void onNetworkFailure() {
                        mView.getContext();
                        // A network failure shows the no-net heading text instead and logs the
                        // same GTM error.
                        mControllerListener
                                .showGSR(GSR_TYPE.GSR_FAIL,
                                        mTridionManager
                                                .getValueForTridionKey(MYTRIPS_TRIPDETAILS_CHAUFFEUR_DETAILS_NO_NET_HEADING),
                                        "");
                        mGTMUtilities.onServerSiteError("My Trips",
                                MYTRIPS_TRIPDETAILS_CHAUFFEUR_DETAILS_NO_NET_HEADING);

                    }
                });

    }

    @Override
    public void bookChauffeur(final String anc, final boolean isPickUp) {
        // Booking is handed to the listener together with this trip's PNR and surname, and the
        // controller makes no service call itself.
        mControllerListener.bookChauffeurDropOffOrPickUpDrive(mPnr, mTicketBuyerSurname, anc, isPickUp);
    }

    public void sendRequestForUpdatedChauffeurs() {
        // Asks the overview to refresh its booked chauffeur count without reloading the trip.
        mChauffeurDetailsOverview.updateBookedChauffeurCount();
    }

    /**
     * Receives the result of the database trip load started in the constructor, and only
     * onSuccessDBFetch changes the screen.
     */
    private class GetGetTripCallbackHandler implements IMyTripsService.TripsDetailsCallback {

        /**
         * A network success result is ignored, because the screen is filled only from the database
         * fetch.
         */
        @Override
        public void onSuccess(final TripDetailsEntity trip) {
        }

        @Override
        public void onFailure(final Exception e) {
            // A load failure is only logged to GTM, and no notification is shown to the user.
            mGTMUtilities.onServerSiteError("My Trips", e.getMessage());
        }

        @Override
        public void onNetworkFailure() {
            mGTMUtilities.onServerSiteError("My Trips", "001.detail");
        }

        @Override
        public void onSuccessDBFetch(final TripDetailsEntity trip) {
            // Any pending notification is hidden first, and a null trip leaves the screen
            // unfilled.
            mControllerListener.hideGSR();
            if (trip != null) {
                populateChauffeurDetails(trip);
            }
        }
    }

    /**
     * Component view listener interface.
     * 
     */
    interface Listener {
        /**
         * The host implements these callbacks to show or hide notifications, start a new chauffeur
         * booking, and close the screen either on request or after a successful cancel.
         */
        void showGSR(GSRNotification.GSR_TYPE gsrType, final String text, final String secondaryText);

        void bookChauffeurDropOffOrPickUpDrive(String pnr, String ticketBuyerSurname, String anc, boolean isPickUp);

        void onCloseButtonClicked();

        void onChauffeurSuccessfullyClosed();

        void hideGSR();

    }

}
