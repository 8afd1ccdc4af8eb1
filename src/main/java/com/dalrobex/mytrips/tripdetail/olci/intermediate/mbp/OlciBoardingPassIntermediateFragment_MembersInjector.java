/*
 * Assigns each @Inject field of the boarding pass fragment through one static setter per field.
 * The setters write the fragment's package-private fields directly, which is why this class sits
 * in the same package and those fields carry no private modifier. Each setter only assigns its
 * value, with no checks and no ordering between them. The fragment reads the fields after inject
 * runs in onViewCreated, so all must be assigned by then.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.mbp;

import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;

import o.GetSkywardMemberUseCase;
import o.GetTravelMateListUseCase;
import o.MembersInjector;
import o.OnlineCheckInWithApdUseCase;
import o.RetrieveResourceUseCase;
import o.Scheduler;
import o.SessionHandler;
import o.TridionManager;
import o.TripOverviewService;
import o.UmrahFlightCheckInUseCase;
import o.VisaMandatoryUseCase;

public final class OlciBoardingPassIntermediateFragment_MembersInjector implements MembersInjector<OlciBoardingPassIntermediateFragment> {
  /**
   * No null check is made; a null binding simply leaves the field null until the fragment passes
   * it to the presenter.
   */
  public static void injectTridionManager(OlciBoardingPassIntermediateFragment instance,
      TridionManager tridionManager) {
    instance.tridionManager = tridionManager;
  }

  public static void injectTripOverviewService(OlciBoardingPassIntermediateFragment instance,
      TripOverviewService tripOverviewService) {
    instance.tripOverviewService = tripOverviewService;
  }

  public static void injectGetSkywardMemberUseCase(OlciBoardingPassIntermediateFragment instance,
      GetSkywardMemberUseCase getSkywardMemberUseCase) {
    instance.getSkywardMemberUseCase = getSkywardMemberUseCase;
  }

  public static void injectMSessionHandler(OlciBoardingPassIntermediateFragment instance,
      SessionHandler mSessionHandler) {
    instance.mSessionHandler = mSessionHandler;
  }

  public static void injectMyTripsRepository(OlciBoardingPassIntermediateFragment instance,
      MyTripsRepository myTripsRepository) {
    instance.myTripsRepository = myTripsRepository;
  }

  public static void injectOnlineCheckInWithApdUseCase(
      OlciBoardingPassIntermediateFragment instance,
      OnlineCheckInWithApdUseCase onlineCheckInWithApdUseCase) {
    instance.onlineCheckInWithApdUseCase = onlineCheckInWithApdUseCase;
  }

  public static void injectVisaMandatoryUseCase(OlciBoardingPassIntermediateFragment instance,
      VisaMandatoryUseCase visaMandatoryUseCase) {
    instance.visaMandatoryUseCase = visaMandatoryUseCase;
  }

  public static void injectGetTravelMateListUseCase(OlciBoardingPassIntermediateFragment instance,
      GetTravelMateListUseCase getTravelMateListUseCase) {
    instance.getTravelMateListUseCase = getTravelMateListUseCase;
  }

  public static void injectUmrahFlightCheckInUseCase(OlciBoardingPassIntermediateFragment instance,
      UmrahFlightCheckInUseCase umrahFlightCheckInUseCase) {
    instance.umrahFlightCheckInUseCase = umrahFlightCheckInUseCase;
  }

  public static void injectRetrieveResourceUseCase(OlciBoardingPassIntermediateFragment instance,
      RetrieveResourceUseCase retrieveResourceUseCase) {
    instance.retrieveResourceUseCase = retrieveResourceUseCase;
  }

  public static void injectIoScheduler(OlciBoardingPassIntermediateFragment instance,
      Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectMainThread(OlciBoardingPassIntermediateFragment instance,
      Scheduler mainThread) {
    instance.mainThread = mainThread;
  }
}
