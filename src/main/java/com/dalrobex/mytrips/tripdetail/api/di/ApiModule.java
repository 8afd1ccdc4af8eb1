/*
 * Dagger module that provides the presenters for the passenger-information screens, each bound to
 * a view held by this module. Each constructor stores exactly one view, so the other four fields
 * stay null. Only the presenter matching that view gets a real view; the others can still be
 * requested and would receive null. TripRepository, TridionManager, sessions, profile images and
 * tracking utilities come from the enclosing graph. The two schedulers are told apart only by
 * their @Named qualifiers.
 */
package com.dalrobex.mytrips.tripdetail.api.di;

import com.dalrobex.mytrips.tripdetail.olci.passengerInfo.OlciPassengerInformationAdapter;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import dagger.Provides;

import javax.inject.Named;

import o.ConnectivityUtil;
import o.TripRepository;
import o.TridionManager;
import o.Scheduler;
import o.SessionRepository;
import o.ProfileImageRepository;
import o.TripsMetaDataHelper;
import o.AdvancePaxInfoContract;
import o.AdvancePaxInfoPresenter;
import o.PassengerInfoContract;
import o.PassengerInfoPresenter;
import o.PersonalDetailsContract;
import o.PersonalDetailsPresenter;
import o.PassportInfoContract;
import o.PassportInfoPresenter;
import o.NextOfKinContract;
import o.NextOfKinPresenter;

@dagger.Module
public class ApiModule {

    /**
     * Only one of these five fields is set per instance, by whichever constructor was used.
     */
    private PassengerInfoContract.View passengerInfoView;
    private PersonalDetailsContract.View personalDetailsView;
    private PassportInfoContract.View passportInfoView;
    private NextOfKinContract.View nextOfKinView;
    private AdvancePaxInfoContract.View advancePaxInfoView;

    /**
     * The constructors differ only by parameter type, so the argument's static type picks the
     * stored view; an argument implementing two of these View interfaces makes the call ambiguous
     * at compile time.
     */
    public ApiModule(PassengerInfoContract.View passengerInfoView) {
        this.passengerInfoView = passengerInfoView;
    }

    public ApiModule(PersonalDetailsContract.View personalDetailsView) {
        this.personalDetailsView = personalDetailsView;
    }

    public ApiModule(PassportInfoContract.View passportInfoView) {
        this.passportInfoView = passportInfoView;
    }

    public ApiModule(NextOfKinContract.View nextOfKinView) {
        this.nextOfKinView = nextOfKinView;
    }

    public ApiModule(AdvancePaxInfoContract.View advancePaxInfoView) {
        this.advancePaxInfoView = advancePaxInfoView;
    }

    /**
     * Schedulers come before the session and profile image repositories here, while the
     * passenger-info provider below takes them last, so arguments must follow each constructor's
     * own order.
     */
    @Provides
    public AdvancePaxInfoContract.Presenter provideAdvancePaxInfoPaxListPresenter(TridionManager tridionManager,
                                                                                  TripRepository tripRepository,
                                                                                  @Named("ioScheduler") Scheduler ioScheduler,
                                                                                  @Named("mainThreadScheduler") Scheduler mainScheduler,
                                                                                  SessionRepository sessionRepository, ProfileImageRepository profileImageRepository) {
        return new AdvancePaxInfoPresenter(advancePaxInfoView, tridionManager, tripRepository, ioScheduler, mainScheduler,
                sessionRepository, profileImageRepository);
    }

    @Provides
    public PassengerInfoContract.Presenter provideAPIPassengerInfoPresenter(TridionManager tridionManager,
                                                                            TripRepository tripRepository,
                                                                            SessionRepository sessionRepository,
                                                                            ProfileImageRepository profileImageRepository,
                                                                            @Named("ioScheduler") Scheduler ioScheduler,
                                                                            @Named("mainThreadScheduler") Scheduler mainScheduler) {
        // Uses passengerInfoView, which only the PassengerInfoContract.View constructor sets.
        return new PassengerInfoPresenter(passengerInfoView, tridionManager, tripRepository,
                sessionRepository, profileImageRepository, ioScheduler, mainScheduler);
    }

    @Provides
    public PersonalDetailsContract.Presenter provideApiPersonalDetailsPresenter(TripsMetaDataHelper helper,
                                                                                TripRepository tripRepository,
                                                                                TridionManager tridionManager,
                                                                                @Named("ioScheduler") Scheduler ioScheduler,
                                                                                @Named("mainThreadScheduler") Scheduler mainScheduler,
                                                                                IGTMUtilities igtmUtilities) {
        // The only presenter here given TripsMetaDataHelper, placed before TridionManager, unlike
        // the other providers.
        return new PersonalDetailsPresenter(personalDetailsView, helper, tridionManager, tripRepository, ioScheduler, mainScheduler, igtmUtilities);
    }

    /**
     * Needs no view, so it works whichever constructor was used; unscoped, so each injection gets
     * a new adapter.
     */
    @Provides
    public OlciPassengerInformationAdapter providePassengerInfoAdapter() {
        return new OlciPassengerInformationAdapter();
    }

    @Provides
    public PassportInfoContract.Presenter provideApiPassportInfoPresenter(TridionManager tridionManager,
                                                                          TripRepository tripRepository,
                                                                          TridionTripsUtils tridionTripsUtils,
                                                                          @Named("ioScheduler") Scheduler ioScheduler,
                                                                          @Named("mainThreadScheduler") Scheduler mainScheduler,
                                                                          IGTMUtilities igtmUtilities) {
        // Also receives TridionTripsUtils, placed between the repository and the schedulers.
        return new PassportInfoPresenter(passportInfoView, tridionManager, tripRepository,
                tridionTripsUtils, ioScheduler, mainScheduler, igtmUtilities);
    }

    @Provides
    public NextOfKinContract.Presenter provideNextOfKinPresenter(TridionManager tridionManager,
                                                                 TripRepository tripRepository,
                                                                 @Named("ioScheduler") Scheduler ioScheduler,
                                                                 @Named("mainThreadScheduler") Scheduler mainScheduler,
                                                                 ConnectivityUtil connectivityUtil,
                                                                 IGTMUtilities igtmUtilities) {
        // Only this presenter receives ConnectivityUtil, passed between the main scheduler and the
        // tracking utilities.
        return new NextOfKinPresenter(nextOfKinView, tridionManager, tripRepository, ioScheduler,
                mainScheduler, connectivityUtil, igtmUtilities);
    }

}
