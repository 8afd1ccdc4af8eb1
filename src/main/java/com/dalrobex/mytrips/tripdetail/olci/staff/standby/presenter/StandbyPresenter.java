/*
 * Drives the standby check-in screen. initialize stores the booking in the model, reports the
 * screen to analytics, updates the avatar manager and starts a passenger refresh. Refresh and
 * flight-load results arrive through reactive streams observed on the main thread, and each
 * subscription is handed to the disposable field, which onViewStopped acts on. When the refresh
 * reports true, or a flight-load result reports records, the presenter may first update OLCI data
 * through the provider and then opens the success screen with the model's accepted pax refs;
 * otherwise it hides progress and redraws the view.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.presenter;

import com.dalrobex.base.BasePresenter;
import com.dalrobex.mytrips.tripdetail.olci.IOlciDataProvider;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.analytics.StandbyAnalytics;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManager;
import com.dalrobex.network.mytrips.models.Passenger;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

import o.aPP;
import o.aQB;
import o.aQM;
import o.aQn;
import o.aQp;
import o.aRV;
import o.aRc;
import o.aRj;
import o.aSb;
import o.aWc;
import o.aWk;
import o.aXn;

public class StandbyPresenter extends BasePresenter<StandbyContract.View> implements StandbyContract.Presenter {
    private final StandbyContract.Model model;
    private final StandbyAnalytics analytics;
    private final AvatarPlaceholderManager genderInfoProvider;
    /**
     * mainThread is where results are observed so that view calls happen there. ioScheduler is
     * used only for the passenger refresh and the OLCI data update; flight-load results are not
     * moved onto it.
     */
    private final aQp mainThread;
    private final aQp ioScheduler;
    /**
     * May be null; in that case no OLCI data update or passenger status update is sent, and
     * navigation goes straight to the success screen.
     */
    private final IOlciDataProvider olciDataProvider;

    private final aQB disposable = new aQB();

    public StandbyPresenter(final StandbyContract.View view,
                            final StandbyContract.Model model,
                            final StandbyAnalytics analytics,
                            final AvatarPlaceholderManager genderInfoProvider,
                            final aQp mainThread,
                            final aQp ioScheduler,
                            final IOlciDataProvider olciDataProvider) {
        super(view);

        this.model = model;
        this.analytics = analytics;
        this.genderInfoProvider = genderInfoProvider;
        this.mainThread = mainThread;
        this.ioScheduler = ioScheduler;
        this.olciDataProvider = olciDataProvider;
    }

    /**
     * The model is filled first, so the getters used afterwards (pnr, last name, passengers,
     * special mode) read this booking. The final refreshPassengerInfo shows progress and starts
     * the first load.
     */
    @Override
    public void initialize(final String pnr,
                           final String lastName,
                           final StandbyPassenger[] passengers,
                           final Passenger[] details,
                           final boolean isSpecialMode,
                           final boolean areFlightLoadsValid) {
        model.setData(pnr, lastName, passengers, isSpecialMode, areFlightLoadsValid);
        analytics.notifyScreenLoaded();
        analytics.sendEventStaffCheckinStatusOLCI();
        genderInfoProvider.update(details);
        refreshPassengerInfo();
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {
        disposable.ˎ();
    }

    @Override
    public String getPnr() {
        return model.getPnr();
    }

    @Override
    public String getPnrLastName() {
        return model.getPnrLastName();
    }

    @Override
    public StandbyPassenger[] getPassengers() {
        return model.getPassengers();
    }

    @Override
    public boolean didSomethingChange() {
        return model.didSomethingChange();
    }

    /**
     * With a provider, progress stays visible while OLCI data updates before navigation. Without
     * one, the view opens the success screen at once and progress is not touched.
     */
    @Override
    public void onCheckedInPassengerClicked() {
        if (olciDataProvider != null) {
            getView().showProgress(true);
            initializeSuccessScreen();
        } else {
            getView().gotoSuccessScreen(model.getAcceptedPaxRefs());
        }
    }

    /**
     * The update is requested with the model's special-mode flag as its PNR refresh flag. Both the
     * success callback and the error callback lead to navigateToConfirmationScreen, so a failed
     * update still reaches the success screen.
     */
    private void initializeSuccessScreen() {
        if (olciDataProvider != null) {
            aPP updateOlciData = olciDataProvider.updateOlciData(getPnrLastName(), getPnr(), isPrnRefreshRequired());
            // subscribe on the io scheduler, passing through the assembly hook if one is set
            aRj.ॱ(ioScheduler, "scheduler is null");
            aSb subscribedOnIo = new aSb(updateOlciData, ioScheduler);
            aQM ioHook = aXn.ॱˊ;
            aPP onIo = ioHook != null ? (aPP) aXn.ˊ(ioHook, subscribedOnIo) : subscribedOnIo;
            // observe on the main thread, passing through the assembly hook if one is set
            aRj.ॱ(mainThread, "scheduler is null");
            aPP observedOnMain = new aRV(onIo, mainThread);
            aQM mainHook = aXn.ॱˊ;
            disposable.ˊ((mainHook != null ? (aPP) aXn.ˊ(mainHook, observedOnMain) : observedOnMain)
                    .ˊ(this::navigateToConfirmationScreen, throwable -> navigateToConfirmationScreen())
            );
        } else {
            navigateToConfirmationScreen();
        }
    }

    /**
     * Hides progress and, when a provider exists, gives it the current passengers before the
     * success screen opens with the accepted pax refs.
     */
    private void navigateToConfirmationScreen() {
        getView().showProgress(false);

        if(olciDataProvider != null) {
            olciDataProvider.onPassengerStatusUpdate(getPassengers());
        }

        getView().gotoSuccessScreen(model.getAcceptedPaxRefs());
    }

    @Override
    public void onViewFlightLoadButtonClicked() {
        getView().goToFlightLoadScreen(getPnr(), getPnrLastName(), isPrnRefreshRequired());
    }

    /**
     * The model turns the response into a Boolean that is only observed on the main thread here,
     * without the io step that refreshPassengerInfo uses. True shows progress and continues to the
     * success screen; false hides progress and redraws.
     */
    @Override
    public void onFlightLoadResult(final FlightLoadResponse response) {
        aQn<Boolean> flightLoadResult = model.onFlightLoadResult(response);
        // observe on the main thread, passing through the assembly hook if one is set
        aRj.ॱ(mainThread, "scheduler is null");
        aQn<Boolean> observedOnMain = new aWc<>(flightLoadResult, mainThread);
        aQM mainHook = aXn.ˊॱ;
        disposable.ˊ((mainHook != null ? (aQn<Boolean>) aXn.ˊ(mainHook, observedOnMain) : observedOnMain)
                .ॱ(wereThereRecords -> {
                    if (wereThereRecords) {
                        getView().showProgress(true);
                        initializeSuccessScreen();
                    }else{
                        refreshUI();
                    }
                }, aRc.ʼ));
    }

    /**
     * A PNR refresh is required exactly when the model is in OLCI special mode. The same flag
     * feeds both the OLCI data update and the flight-load screen.
     */
    @Override
    public boolean isPrnRefreshRequired() {
        return model.isOlciSpecialMode();
    }

    @Override
    public boolean isViewFlightLoadButtonVisible() {
        return model.areFlightLoadsValid();
    }

    /**
     * Returns at once while the model reports a refresh in progress, so repeated calls do not
     * start a second stream. Otherwise progress stays visible until the success or failure handler
     * hides it, directly or through the success-screen path.
     */
    @Override
    public void refreshPassengerInfo() {
        if(model.isRefreshing()) {
            // already refreshing
            return;
        }

        getView().showProgress(true);
        aQn<Boolean> refreshResult = model.refreshCheckedInPassengers();
        // subscribe on the io scheduler, passing through the assembly hook if one is set
        aRj.ॱ(ioScheduler, "scheduler is null");
        aQn<Boolean> subscribedOnIo = new aWk<>(refreshResult, ioScheduler);
        aQM ioHook = aXn.ˊॱ;
        aQn<Boolean> onIo = ioHook != null ? (aQn<Boolean>) aXn.ˊ(ioHook, subscribedOnIo) : subscribedOnIo;
        // observe on the main thread, passing through the assembly hook if one is set
        aRj.ॱ(mainThread, "scheduler is null");
        aQn<Boolean> observedOnMain = new aWc<>(onIo, mainThread);
        aQM mainHook = aXn.ˊॱ;
        disposable.ˊ((mainHook != null ? (aQn<Boolean>) aXn.ˊ(mainHook, observedOnMain) : observedOnMain)
                .ॱ(this::onPassengersRefreshSuccess, this::onPassengersRefreshFail));
    }

    // region Refresh Passengers

    private void onPassengersRefreshFail(Throwable throwable) {
        // The view is told that something changed even on failure, then shown the network error,
        // and only then is progress hidden.
        getView().onSomethingChanged();
        getView().displayForNetworkError(throwable);
        getView().showProgress(false);
    }

    /**
     * A true result continues to the success screen, whose path hides progress itself. A false
     * result hides progress and redraws while staying on this screen.
     */
    private void onPassengersRefreshSuccess(Boolean areAllPaxCheckedIn) {
        getView().onSomethingChanged();

        if(areAllPaxCheckedIn) {
            initializeSuccessScreen();
        } else {
            refreshUI();
        }
    }

    /**
     * Shared end step for every outcome that stays on this screen, used by both the passenger
     * refresh and the flight-load result.
     */
    private void refreshUI() {
        getView().showProgress(false);
        getView().refreshUI();
    }

    // endregion
}
