/*
 * Presenter for the trip list: it starts loading trips when the view starts and drops the load
 * when the view stops. onViewStarted clears any earlier subscription, runs the use case on the IO
 * scheduler and handles the result on the main-thread scheduler. The resulting disposable is kept
 * in a shared CompositeDisposable, and onViewStopped clears that container so a late result is not
 * handled after a stop. Failures are reported to analytics as a server-site error carrying the
 * error's message.
 */
package com.dalrobex.mytrips.newtriplist;

import com.dalrobex.base.BasePresenter;

import o.AnalyticsWrapper;
import o.CompositeDisposable;
import o.Disposable;
import o.LoadTripListUseCase;
import o.Scheduler;
import o.SessionHandler;
import o.TripListContract;

public final class NewTripListPresenter extends BasePresenter<TripListContract.TripListView> implements
        TripListContract.TripListPresenter {

    private final LoadTripListUseCase tripListUseCase;
    private final SessionHandler sessionHandler;
    /**
     * Holds the in-flight load; the same final instance is cleared on every start and stop and
     * reused, so the presenter can be started again.
     */
    private final CompositeDisposable subscriptions;
    private final Scheduler ioScheduler;
    private final Scheduler mainThreadScheduler;

    public NewTripListPresenter(TripListContract.TripListView view, LoadTripListUseCase loadTripListUseCase,
                                SessionHandler sessionHandler,
                                Scheduler ioScheduler, Scheduler mainThreadScheduler) {
        super(view);
        this.tripListUseCase = loadTripListUseCase;
        this.sessionHandler = sessionHandler;
        this.ioScheduler = ioScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        subscriptions = new CompositeDisposable();
    }

    @Override
    public void onViewStarted() {
        // Clearing first means a second start without a stop cancels the earlier load instead of
        // running two at once.
        subscriptions.clear();
        getView();
        Disposable disposableUpcomingTrips =
                tripListUseCase.execute()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(upcomingTrips -> {
                                    getView();
                                    if (upcomingTrips.isEmpty()) {
                                        getView();
                                    } else {
                                        getView();
                                    }
                                },
                                error -> {
                                    getView();
                                    getView();
                                    error.getMessage();
                                    // The error goes to the analytics tag utilities under a fixed
                                    // screen label, together with the throwable's message.
                                    AnalyticsWrapper.getInstance().getGtmUtilities()
                                            .onServerSiteError("MYB / My Trips", error.getMessage());
                                });
        subscriptions.add(disposableUpcomingTrips);

        // Both session checks run synchronously right after the load is subscribed, so they do not
        // wait for the trips to arrive.
        if (sessionHandler.isUserLoggedIn()) {
            getView();
        }

        if (sessionHandler.isSessionExpired()) {
            getView();
        }
    }

    @Override
    public void onViewStopped() {
        subscriptions.clear();
    }

}
