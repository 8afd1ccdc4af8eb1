/*
 * Writes each injected dependency of OlciEBoardingPassFragment through one static setter per
 * field, assigning the value straight into the fragment's package-private fields. No setter checks
 * its argument, so whatever value is passed, null included, is stored as it is and overwrites any
 * earlier value. The fragment reads these fields right after its own inject call in onViewCreated,
 * where they go into the button text, the toolbar and the presenter.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;

import common.GetSkywardMemberUseCase;
import common.GetTravelMateListUseCase;
import common.OnlineCheckInWithApdUseCase;
import common.RetrieveResourceUseCase;
import common.SessionHandler;
import common.TridionManager;
import common.TripOverviewService;
import common.UmrahFlightCheckInUseCase;
import common.VisaMandatoryUseCase;
import o.aNL;
import o.aQp;

public final class OlciEBoardingPassFragment_MembersInjector implements aNL<OlciEBoardingPassFragment> {

    public static void injectTridionManager(OlciEBoardingPassFragment instance, TridionManager tridionManager) {
        instance.tridionManager = tridionManager;
    }

    public static void injectTripOverviewService(OlciEBoardingPassFragment instance, TripOverviewService tripOverviewService) {
        instance.tripOverviewService = tripOverviewService;
    }

    public static void injectGetSkywardMemberUseCase(OlciEBoardingPassFragment instance, GetSkywardMemberUseCase getSkywardMemberUseCase) {
        instance.getSkywardMemberUseCase = getSkywardMemberUseCase;
    }

    public static void injectUmrahFlightCheckInUseCase(OlciEBoardingPassFragment instance, UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
        instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
    }

    public static void injectRetrieveResourceUseCase(OlciEBoardingPassFragment instance, RetrieveResourceUseCase retrieveResourceUseCase) {
        instance.retrieveResourceUseCase = retrieveResourceUseCase;
    }

    public static void injectMSessionHandle(OlciEBoardingPassFragment instance, SessionHandler mSessionHandle) {
        instance.mSessionHandle = mSessionHandle;
    }

    public static void injectMyTripsRepository(OlciEBoardingPassFragment instance, MyTripsRepository myTripsRepository) {
        instance.myTripsRepository = myTripsRepository;
    }

    public static void injectOnlineCheckInWithApdUseCase(OlciEBoardingPassFragment instance, OnlineCheckInWithApdUseCase onlineCheckInWithApdUseCase) {
        instance.onlineCheckInWithApdUseCase = onlineCheckInWithApdUseCase;
    }

    public static void injectVisaMandatoryUseCase(OlciEBoardingPassFragment instance, VisaMandatoryUseCase visaMandatoryUseCase) {
        instance.visaMandatoryUseCase = visaMandatoryUseCase;
    }

    public static void injectGetTravelMateListUseCase(OlciEBoardingPassFragment instance, GetTravelMateListUseCase getTravelMateListUseCase) {
        instance.getTravelMateListUseCase = getTravelMateListUseCase;
    }

    public static void injectIoScheduler(OlciEBoardingPassFragment instance, aQp ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectMainThread(OlciEBoardingPassFragment instance, aQp mainThread) {
        instance.mainThread = mainThread;
    }
}
