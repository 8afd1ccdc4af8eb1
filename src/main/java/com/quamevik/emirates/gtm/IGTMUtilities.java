/*
 * Declares the event-reporting calls for screens, trips, check-in, payment, forms, errors and
 * account events. Every method except getClientId returns void, so callers get no result back.
 * initializeGTM is the only method given an Android Context. Several calls carry models such as
 * RetrievePnrResponse, ReviewItineraryDetails or OlciTripPassenger lists, while others take plain
 * labels or counts.
 */
package com.quamevik.emirates.gtm;

import android.content.Context;

import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;

public interface IGTMUtilities {

    void screenNameTag(String screenName);

    void onSignInForYourTripsCTA();

    void tagEventSeatOverviewButtonIteraction(String interactions);

    void onLogoutCTA();

    void onLogoutKPI();

    void tagTappedOnInflightEntertainmentMYB();

    void tagTappedOnUpgradeFlightMYB();

    void tagTappedOnUpgradeFlightMYB_Hybrid();

    void tagDataPushPNR(String flightID);

    /**
     * Takes the flights as a FlightDetail array, whereas the funnel and check-in success methods
     * below take an ArrayList of PaxResponse.Rec.Flt.
     */
    void tagCommonDataForOLCI(FlightDetail[] trip, String searchType);

    void tagCommonDataForOLCIStaffPassenger(FlightDetail[] trip, String searchType);

    void tagFunnelStepEventLandingpageOLCI(ArrayList<PaxResponse.Rec.Flt> flights, List<OlciTripPassenger> passengers);

    /**
     * The passenger count is passed separately from the passenger list, so nothing in the
     * signature ties it to the list's size.
     */
    void tagCheckinSuccessOLCI(ArrayList<PaxResponse.Rec.Flt> flights, List<OlciTripPassenger> passengers, int passengerCount);

    void tagDataForOLCICheckinConfirmationScreen(List<OlciTripPassenger> mOlciTripViewModel, String seat, String searchOnHome);

    void tagDataForOLCIStaffCheckinConfirmationScreen(List<OlciTripPassenger> mOLCITripPaxGroup, String pax, String os_name);

    void tagDataForPassengerInformationAtTimeOfCheckIn(boolean isTwoTypeOFPaxPresent);

    void tagTappedOnCheckinMYB();

    void tagTappedOnCarBookingMYB();

    void tagTappedOnHotelBookingMYB();

    void tagTappedOnSkywardMilesMYB();

    void tagLangaugeChangeEvent(String lang);

    void tagPayment(ReviewItineraryDetails mItemizeCheckoutEntity);

    void tagEventCardBaggageAllowanceClicked(String menuTitle);

    void tagBagggageSummaryBaggageAllowancePaxListPassengerClicked(String passengerName);

    void tagTappedOnChaufferMYB();

    void tagEventForLiveChatClicked();

    void tagEventCtaBookFlightClicked();

    void tagFlightRoute(String mbookingPNRModel);

    void tagFlightPnr(String pnr);

    void tagFlightSector(String sector);

    void tagTappedOnChooseSeatMYB();

    void tagTappedOnDiningMYB();

    void tagTappedOnWinesMYB();

    void tagDataPushStaffCheckInFlightSectorOLCI(ArrayList<TripItinerary> mTripPassengerList);

    /**
     * Receives only a size, not the reservation list itself, so the caller computes the total.
     */
    void tagDataPushStaffCheckinTotalPAXPNRCompletedStandbyCheckinOLCI(int reservationList_size);

    void tagEventButtonIteraction(String menuTitle);

    void tagStaffCheckinSuccessOLCI(List<OlciTripPassenger> mOLCITripPaxGroup);

    void tagEventStaffCheckinStatusOLCI();

    /**
     * Takes start and end dates as strings, as leadtimeOLCI in the trips interface does, but
     * returns nothing; neither signature fixes the date format.
     */
    void tagDataPushStaffCheckinLeadTimeOLCI(String startDate,
                                             String endDate);

    /**
     * Pairs a GTMOLCIUtility.OLCI_BOARDINGPASS_AVAILABILITY value with the total passenger count
     * in a single call.
     */
    void tagEventForOLCICheckinSuccessBoardingPassType(GTMOLCIUtility.OLCI_BOARDINGPASS_AVAILABILITY enumValue, int totalPassengers);

    void setSearchTypeFlightStatus(String menuLabel);

    void onSearchByRouteSuccessFlightStatus(String menuLabel);

    void tagMoreMenuEvents(String subMenu, String menuTitle);

    /**
     * This method and the next take the same RetrievePnrResponse, so a caller that needs both lead
     * time and route makes two calls.
     */
    void tagTripDetailsPNRAndLeadTime(RetrievePnrResponse PNRModel);

    void tagTripDetailsPNRAndFlightRoute(RetrievePnrResponse PNRModel);

    void setFlightTripType(String oneWay);

    void tagEventsForOLCIShareBoardingPass();

    void routeForChaufferDriveMYB(String startDate, String endDate, TripDetails data);

    /**
     * Overloaded: this form takes one value under a GTMCommonTags key, the next takes two, and
     * commonTagWithModule takes one under a separate method name.
     */
    void commonTag(GTMCommonTags tags, String values);

    void commonTag(GTMCommonTags tags, String values, String values2);

    void commonTagWithModule(GTMCommonTags tags, String values);

    void onFlightStatusAlertSelected( boolean isSwitchSelected, boolean isThresholdEvent );

    void onTrackFlightStatus();

    void onUnTrackFlightStatus();

    void tagBoardingpassdeliveryMethod( String label );

    void seatSelectedOLCI( String seatName );

    void seatMAPOLCIA380( String segment );

    void tagNotificationSettingsUpdate( String label );

    String getClientId();

    void onFormStart( String formControllerName );

    void onFormFailureEvent(String formControllerName, String errorMsg, String analytictracking);

    void onFormSuccessEvent(String formControllerName);

    void onFormErrorOccured(String formCont, String errorOccured);

    void onFormErrorOccuredClient(String formCont, String errorMsgOccured);

    /**
     * Takes the stack trace as a String, so callers must turn a Throwable into text before
     * calling.
     */
    void onFormSiteError(String formCont, String errorCode, String errorMsgOccured, String stackTrace);

    void onClientSiteError(String errorCode, String errorMsgOccured);

    void onServerSiteError(String errorCode, String errorMsgOccured);

    void onMilesRedeemedCategoryMyAccount(String category);

    void onMilesRedeemedMyAccount(String miles);

    void initializeGTM( Context context );

    void setBaseDataLayer_AuthenticateSuccess( AuthenticationEntity authenticationEntity );

    void setBaseDataLayer_RegisterSuccess( boolean isRegistered, String membershipNumber );

    /**
     * Takes a raw HashMap, as the seat-change methods in the trips interface do, so key and value
     * types are unchecked.
     */
    void setBaseDataLayer_SeatMapController( HashMap seatMap );

    void onSsoLoginSuccess();

	void onServicePaxCountMYB( int paxCount );

    void tagPaymentMethodSurchargeShown( String paymentMethod );

    void tagPaymentMethodSurchargeAvailable( String paymentMethod );

    void tagPaymentMethodSurchargeValueflightRoutePOO( String flightRoute );

    /**
     * The amount is a double, so it is subject to binary floating-point rounding, and the route
     * string is passed alongside it.
     */
    void tagPaymentMethodSurchargeValueflightRouteUSD( double usdAmount, String flightRoute );

    void onAcceptTermsandConditionsJoin( String option );

    void onFormSuccess( String formLabel );

    void onFormFailure( String formLabel );

    void onVersionUpdate( String version );

    void onPNRMYB( String visible );

    void pushNotifications( String status );

    void languageChange( String language );

    void tagEventBottomNavigationIconClicked( String menuText );

    /**
     * Shares its name and empty parameter list with a map builder in the login interface but
     * returns nothing here; the same holds for the next method.
     */
    void onSendForgottenPassword();

    void onSendForgottenSkywardsNumber();

    void onRegistrationAttemptedJoinSkywards(String value);

    void onStatusCompleteEvent();

    void tagPaymentConfirm( ReviewItineraryDetails checkOutReviewItineraryViewModel );

    void tagPaymentForMYB( ReviewItineraryDetails checkOutReviewItineraryViewModel );

    /**
     * Typed as Object, so any argument compiles and the implementation must check what it
     * receives.
     */
    void mealsSelectedMYB( Object passengerFormUtils );

    void onPaymentMethodType(ReviewItineraryDetails checkOutReviewItineraryViewModels);

    void tagAndroidPaySuccess();

    void tagAndroidPayStart();

    void onFormSubmitStatus(String status);

    void onFormIntiate(String moreInfo);

    /**
     * From here on, several void methods take the same argument lists as map builders in the trips
     * interface, for example onServiceNameMYB, onUpgradeCabinConfirmedMYB and
     * onUpgradedToFirstMYB.
     */
    void onBookaFlightMYB();

    void onServiceNameMYB(String url,int paxCount);

    void onUpgradeOptionsSelectedMYB(String url);

    void onUpgradeCabinConfirmedMYB(String clickedOption, String confirmedOption);

    void onUpgradeCabinCompletedMYB(String clickedOption, String confirmedOption);

    void onUpgradePaymentMYB(String paymentMethod);

    void onUpgradedRouteClassMYB(String Url);

    void onUpgradedToBusinessMYB(String params,int paxCount);

    void onUpgradedToFirstMYB(String params,int paxCount);

    void onSkywardsAccInteractionMYB(String params);

    void onTripListMenuMYB();

    void onFlightEntertainmentSelectedMYB(String text);

    void onTripDeletedMYB();

    void onContactDetailClickedMYB();

    void onTripRenamedMYB();

    void onETicketViewedMYB(String ticketId);

    void onCalculateMilesClickedMYB(String miles);

    void onRetrieveBookingSuccessMYB();

    void onTripListContextualMenuMYB();

    /**
     * Same parameter list as onServiceNameMYB above: a URL string and a passenger count.
     */
    void onNavigationLinkClicked(String url,int paxCount);

}
