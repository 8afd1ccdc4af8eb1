/*
 * Registers every object EmiratesModule can supply with a Dagger 1 object graph under string keys,
 * and lists the classes the graph may inject. The graph builds this adapter, calls getBindings
 * once with a module instance, then links each binding. During linking, attach asks the Linker for
 * the bindings of the keys a binding needs, and getDependencies reports those edges for
 * validation. On demand, get calls the matching module method with each dependency's current
 * value. Bindings know each other only by key string, so a request for IFlyService pulls in
 * IOpenServices, then IWebServicesConfiguration, then ISessionHandler, and finally ICacheDAO.
 */
package com.quamevik.emirates;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.domain.helper.MyAccountTravelmatesRequestHelper;
import com.quamevik.emirates.domain.helper.MyTripsTravelmatesRequestHelper;
import com.quamevik.emirates.domain.service.DeviceTokenService;
import com.quamevik.emirates.domain.service.IActivateSkywardsAccountService;
import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.domain.service.IEncryptionService;
import com.quamevik.emirates.domain.service.IFlyService;
import com.quamevik.emirates.domain.service.IGCMService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.IRegistrationService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.domain.service.ITridionService;
import com.quamevik.emirates.gtm.IGTMFly;
import com.quamevik.emirates.gtm.IGTMLoginRegister;
import com.quamevik.emirates.gtm.IGTMMyAccounts;
import com.quamevik.emirates.gtm.IGTMMyTrips;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.LogDumperUtils;
import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.gcm.IGCMUtilities;
import com.quamevik.emirates.presentation.location.ILocationService;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldHashMap;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.tridion.ITridionUtilities;
import com.quamevik.emirates.webservices.IApplicationProfileServices;
import com.quamevik.emirates.webservices.IDeviceServices;
import com.quamevik.emirates.webservices.IFlyRequestBuildService;
import com.quamevik.emirates.webservices.IMyTripServices;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.ISkywardsServices;
import com.quamevik.emirates.webservices.IWebServicesConfiguration;
import com.quamevik.emirates.webservices.OpenServices;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for EmiratesModule.
 */
public final class EmiratesModule$$ModuleAdapter extends ModuleAdapter<EmiratesModule> {
  /**
   * Entry points of the graph, one per class whose injected members the graph may fill. The
   * "members/" prefix marks a members-injection key rather than a provided-type key, so inject()
   * on an instance of a listed class is accepted and the class is walked when the graph is
   * validated. A class that gains injected fields but is left out of this array is not known to
   * the graph as an entry point. Several names appear more than once; the array is passed through
   * as it stands, so the repeats change no binding in this adapter.
   */
  private static final String[] INJECTS = {
      "members/com.quamevik.emirates.presentation.tridion.TridionBackgroundService",
      "members/com.quamevik.emirates.presentation.login.LoginFragment",
      "members/com.quamevik.emirates.presentation.login.LoginController",
      "members/com.quamevik.emirates.configuration.WebServicesConfiguration",
      "members/com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity",
      "members/com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationController",
      "members/com.quamevik.emirates.presentation.myaccount.MyAccountFragment",
      "members/com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyFragment",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultView",
      "members/com.quamevik.emirates.presentation.custom.module.TripOverviewPanel",
      "members/com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertFragment",
      "members/com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchFragment",
      "members/com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchController",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsController",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsView",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaEmailView",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSView",
      "members/com.quamevik.emirates.presentation.mytrips.hotel.HotelFragment",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeController",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeFragment",
      "members/com.quamevik.emirates.presentation.mytrips.ffp.MyTripsFrequentFlyerProgrammeFragment",
      "members/com.quamevik.emirates.presentation.mytrips.ffp.FrequentFlyerProgrammeActivity",
      "members/com.quamevik.emirates.presentation.mytrips.ffp.FrequentFlyerProgrammeController",
      "members/com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsController",
      "members/com.quamevik.emirates.presentation.myaccount.contactsettings.MyAccountContactSettingsController",
      "members/com.quamevik.emirates.presentation.myaccount.personalskywardsmiles.MyAccountPersonalSkywardsMilesFragment",
      "members/com.quamevik.emirates.presentation.mytrips.TripsOverviewController",
      "members/com.quamevik.emirates.presentation.mytrips.TripsOverviewView",
      "members/com.quamevik.emirates.presentation.mytrips.api.ApiController",
      "members/com.quamevik.emirates.presentation.mytrips.api.ApiFragment",
      "members/com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsFragment",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation.CheckInConfirmationFragment",
      "members/com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsController",
      "members/com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsController",
      "members/com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsView",
      "members/com.quamevik.emirates.presentation.mytrips.mealselector.MealSelectorController",
      "members/com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsController",
      "members/com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetails",
      "members/com.quamevik.emirates.presentation.poc.TestWebservicesActivity",
      "members/com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyActivity",
      "members/com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyFragment",
      "members/com.quamevik.emirates.presentation.registerskywards.RegisterSkywardsController",
      "members/com.quamevik.emirates.presentation.registerskywards.RegisterSkywardsFragment",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrieveSkywardsNumberController",
      "members/com.quamevik.emirates.presentation.whyjoinemirates.RegisterEnrolmentController",
      "members/com.quamevik.emirates.presentation.whyjoinemirates.RegisterEnrolmentFragment",
      "members/com.quamevik.emirates.presentation.myaccount.contactsettings.MyAccountContactSettingsFragment",
      "members/com.quamevik.emirates.presentation.mytrips.TripsOverviewFragment",
      "members/com.quamevik.emirates.presentation.mytrips.TripObject",
      "members/com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
      "members/com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsView",
      "members/com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsController",
      "members/com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationFragment",
      "members/com.quamevik.emirates.presentation.myaccount.MyAccountView",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsFragment",
      "members/com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsFragment",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferenceController",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferencesFragment",
      "members/com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesFragment",
      "members/com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateFragment",
      "members/com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateController",
      "members/com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel",
      "members/com.quamevik.emirates.EmiratesApplication",
      "members/com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsView",
      "members/com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyController",
      "members/com.quamevik.emirates.presentation.custom.module.PassengerPanel",
      "members/com.quamevik.emirates.presentation.myaccount.guestmore.MyAccountGuestMoreFragment",
      "members/com.quamevik.emirates.presentation.myaccount.tiermiles.MyAccountTierMilesFragment",
      "members/com.quamevik.emirates.presentation.termsconditions.TermsConditionsFragment",
      "members/com.quamevik.emirates.presentation.airportselector.AirportSelectorFragment",
      "members/com.quamevik.emirates.presentation.myaccount.statement.MyStatementView",
      "members/com.quamevik.emirates.presentation.myaccount.statement.MyStatementController",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferenceView",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperLanguageSelectorFragment",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeFragment",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeActivity",
      "members/com.quamevik.emirates.presentation.mytrips.ffp.FrequentFlyerProgrammeActivity",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeFragment",
      "members/com.quamevik.emirates.presentation.mytrips.ffp.FrequentFlyerProgrammeController",
      "members/com.quamevik.emirates.presentation.custom.module.TierStatusViewPanel",
      "members/com.quamevik.emirates.presentation.tierstatus.TierStatusOverviewController",
      "members/com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsView",
      "members/com.quamevik.emirates.presentation.myaccount.statement.MyStatementPanel",
      "members/com.quamevik.emirates.presentation.airportselector.AirportSelectorListAdapter",
      "members/com.quamevik.emirates.presentation.tridion.TridionTestActivity",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentNewCreditCardFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewFragment",
      "members/com.quamevik.emirates.presentation.custom.EkSearchView",
      "members/com.quamevik.emirates.presentation.bookflight.search.SearchFlightController",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultController",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultExpandableListAdapter",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleController",
      "members/com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerOverviewView",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.SinglePassengerPanel",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.MultiPassengerPanel",
      "members/com.quamevik.emirates.presentation.UIUtil.ServicesHolder",
      "members/com.quamevik.emirates.presentation.gcm.GCMUtilities",
      "members/com.quamevik.emirates.domain.service.GCMService",
      "members/com.quamevik.emirates.presentation.gcm.GCMTestActivity",
      "members/com.quamevik.emirates.presentation.MainActivity",
      "members/com.quamevik.emirates.presentation.tridion.TridionTestActivity",
      "members/com.quamevik.emirates.presentation.mytrips.api.PassengerInfoView",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.UsaSectorFlightInfoView",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiField",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerDatePicker",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerCountryPicker",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerGenderPicker",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldEditText",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldNextOfKin",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.NextOfKinView",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldUsaSectorInfo",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldUsaSectorMybInfo",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.UsaSectorFlightInforMybView",
      "members/com.quamevik.emirates.presentation.mytrips.winelist.WinesController",
      "members/com.quamevik.emirates.presentation.mytrips.winelist.WineListAdapter",
      "members/com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsActivity",
      "members/com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsFragment",
      "members/com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsOverview",
      "members/com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsController",
      "members/com.quamevik.emirates.presentation.cache.CacheTestActivity",
      "members/com.quamevik.emirates.presentation.custom.module.TripOverviewPanelMultiCity",
      "members/com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewController",
      "members/com.quamevik.emirates.presentation.mytrips.hotel.HotelController",
      "members/com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketController",
      "members/com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewController",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassOverview",
      "members/com.quamevik.emirates.gtm.GTMUtilities",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperNewspaperSelectorFragment",
      "members/com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsController",
      "members/com.quamevik.emirates.presentation.UIUtil.ChauffeurRules",
      "members/com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookOverview",
      "members/com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookController",
      "members/com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookFragment",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeFragment",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeActivity",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeController",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperNewspaperSelectorFragment",
      "members/com.quamevik.emirates.presentation.mytrips.flightDetails.AirportLocationMapFragment",
      "members/com.quamevik.emirates.presentation.tierflightdetails.TierFlightDetailsController",
      "members/com.quamevik.emirates.presentation.custom.module.MonthlyFlightInfoPanel",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassController",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperNewspaperSelectorFragment",
      "members/com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector",
      "members/com.quamevik.emirates.presentation.picker.PickerListAdapter",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperNewspaperSelectorFragment",
      "members/com.quamevik.emirates.presentation.mytrips.ice.IceGuideController",
      "members/com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceController",
      "members/com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesActivity",
      "members/com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesFragment",
      "members/com.quamevik.emirates.presentation.myaccount.feedback.FeedBackActivity",
      "members/com.quamevik.emirates.presentation.myaccount.feedback.FeedBackFragment",
      "members/com.quamevik.emirates.presentation.myaccount.offices.LocalEmiratesOfficeActivity",
      "members/com.quamevik.emirates.presentation.myaccount.offices.LocalEmiratesOfficeFragment",
      "members/com.quamevik.emirates.presentation.gcm.NotificationHandlerActivity",
      "members/com.quamevik.emirates.presentation.gcm.GCMIntentService",
      "members/com.quamevik.emirates.gtm.GTMUtilities",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaEmailController",
      "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.XSeatMapView",
      "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapFragment",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSController",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrievePasswordController",
      "members/com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector",
      "members/com.quamevik.emirates.presentation.picker.PickerListAdapter",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperLanguageSelectorController",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperNewspaperSelectorController",
      "members/com.quamevik.emirates.presentation.airportselector.AirportSelectorController",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingController",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingActivity",
      "members/com.quamevik.emirates.presentation.UIUtil.TripUtils",
      "members/com.quamevik.emirates.presentation.welcome.WelcomePageFragment",
      "members/com.quamevik.emirates.presentation.generic.CuConnectionUpdateStatusFragment",
      "members/com.quamevik.emirates.presentation.generic.GSRUpdateFragment",
      "members/com.quamevik.emirates.presentation.common.BaseActivity",
      "members/com.quamevik.emirates.presentation.mealselector.MealSelectorFragment",
      "members/com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewView",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsController",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsActivity",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsFragment",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsOverview",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrievePasswordController",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation.CheckInConfirmationController",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation.CheckInConfirmationOverview",
      "members/com.quamevik.emirates.presentation.mealselector.MealSelectorFragment",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrievePasswordController",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrievePasswordFragment",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrieveSkywardsNumberFragment",
      "members/com.quamevik.emirates.presentation.welcome.WelcomePageFragment",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrieveDetailsFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryFragment",
      "members/com.quamevik.emirates.presentation.mytrips.mealselector.MyTripsMealSelectorFragment",
      "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.OLCISeatMapEntityBuilder",
      "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapController",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSFragment",
      "members/com.quamevik.emirates.presentation.pdf.PdfDownloadReceiver",
      "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.OLCISeatMapEntityBuilder",
      "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapController",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSFragment",
      "members/com.quamevik.emirates.presentation.mytrips.RetrieveBookingPanel",
      "members/com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsFragment",
      "members/com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationFragment",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultActivity",
      "members/com.quamevik.emirates.presentation.bookflight.search.gps.GPSService",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentNewCreditCardController",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentStoredCardsView",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerController",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance.BaggageAllowanceFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.fareconditions.FareConditionsFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerBookingContactView",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsController",
      "members/com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsFragment",
      "members/com.quamevik.emirates.presentation.bookflight.search.SearchFlightFragment",
      "members/com.quamevik.emirates.presentation.bookflight.search.pastsearch.PastSearchFragment",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsFragment",
      "members/com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsView",
      "members/com.quamevik.emirates.presentation.airportselector.AirportSelectorView",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrieveDetailsActivity",
      "members/com.quamevik.emirates.presentation.registerskywards.RegistrationActivity",
      "members/com.quamevik.emirates.presentation.airportselector.AirportSelectorActivity",
      "members/com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertActivity",
      "members/com.quamevik.emirates.presentation.itemsselector.ItemSelectorActivity",
      "members/com.quamevik.emirates.presentation.mealselector.MealSelectorActivity",
      "members/com.quamevik.emirates.presentation.myaccount.guestmore.MyAccountGuestMoreActivity",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperSelectorActivity",
      "members/com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateActivity",
      "members/com.quamevik.emirates.presentation.mytrips.api.ApiActivity",
      "members/com.quamevik.emirates.presentation.mytrips.carhire.CarHireActivity",
      "members/com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookActivity",
      "members/com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsActivity",
      "members/com.quamevik.emirates.presentation.mytrips.flightDetails.AirportLocationMapActivity",
      "members/com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsActivity",
      "members/com.quamevik.emirates.presentation.mytrips.hotel.HotelActivity",
      "members/com.quamevik.emirates.presentation.mytrips.ice.moviedetails.MovieDetailActivity",
      "members/com.quamevik.emirates.presentation.mytrips.ice.moviedetails.MovieDetailFragment",
      "members/com.quamevik.emirates.presentation.mytrips.ice.IceGuideActivity",
      "members/com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceActivity",
      "members/com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsActivity",
      "members/com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewActivity",
      "members/com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakdownActivity",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.FacebookActivity",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.LinkedInActivity",
      "members/com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance.BaggageAllowanceFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerController",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectFragment",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultView",
      "members/com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsView",
      "members/com.quamevik.emirates.presentation.airportselector.AirportSelectorView",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultActivity",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterActivity",
      "members/com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketActivity",
      "members/com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsActivity",
      "members/com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightActivity",
      "members/com.quamevik.emirates.presentation.mytrips.winelist.WinesActivity",
      "members/com.quamevik.emirates.presentation.picker.GenericPickerActivity",
      "members/com.quamevik.emirates.presentation.termsconditions.TermsConditionsActivity",
      "members/com.quamevik.emirates.presentation.tierflightdetails.TierFlightDetailsActivity",
      "members/com.quamevik.emirates.presentation.tierstatus.TierStatusOverviewActivity",
      "members/com.quamevik.emirates.presentation.registerskywards.RegisterSkywardsView",
      "members/com.quamevik.emirates.presentation.myaccount.MyAccountController",
      "members/com.quamevik.emirates.presentation.myaccount.personalskywardsmiles.MyAccountPersonalSkywardsMilesController",
      "members/com.quamevik.emirates.presentation.myaccount.tiermiles.MyAccountTierMilesController",
      "members/com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesController",
      "members/com.quamevik.emirates.presentation.termsconditions.TermsConditionsController",
      "members/com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsFragment",
      "members/com.quamevik.emirates.presentation.picker.PickerFragment",
      "members/com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewFragment",
      "members/com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsFragment",
      "members/com.quamevik.emirates.presentation.mytrips.mealselector.MyTripsMealSelectorFragment",
      "members/com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceFragment",
      "members/com.quamevik.emirates.presentation.mytrips.winelist.WinesFragment",
      "members/com.quamevik.emirates.presentation.mytrips.ice.IceGuideFragment",
      "members/com.quamevik.emirates.presentation.mytrips.ice.video.MovieTrailerActivity",
      "members/com.quamevik.emirates.presentation.mytrips.ice.video.MovieTrailerFragment",
      "members/com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakDownFragment",
      "members/com.quamevik.emirates.presentation.mytrips.ice.LatestMoviePanelFragment",
      "members/com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketFragment",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingFragment",
      "members/com.quamevik.emirates.presentation.myaccount.statement.MyStatementFragment",
      "members/com.quamevik.emirates.presentation.itemsselector.ItemSelectorFragment",
      "members/com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultFragment",
      "members/com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertController",
      "members/com.quamevik.emirates.presentation.flightstatus.searchresult.FlightStatusSearchResultsActivity",
      "members/com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultExpandableListAdapter",
      "members/com.quamevik.emirates.presentation.bookflight.farefamiliesmodal.FareFamiliesModalFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentStoredCardsFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupFragment",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.baggage.BaggageDetailsInfoFragment",
      "members/com.quamevik.emirates.presentation.tierstatus.TierStatusOverviewFragment",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleFragment",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultFragment",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile.InsufficientMileFragment",
      "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaEmailFragment",
      "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.seatinfo.SeatInfoFragment",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.LinkedInAuthWebViewFragment",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterAuthWebViewFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryController",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges.SummaryOfChargesFragment",
      "members/com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel",
      "members/com.quamevik.emirates.presentation.custom.module.FlightDetailsConnectionPanel",
      "members/com.quamevik.emirates.presentation.custom.module.ChauffeurDetailsPanel",
      "members/com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsFragment",
      "members/com.quamevik.emirates.presentation.mytrips.api.ApiViewNew",
      "members/com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsView",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassFragment",
      "members/com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsView",
      "members/com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsInfoFragment",
      "members/com.quamevik.emirates.presentation.mytrips.hotel.HotelView",
      "members/com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsAdapter",
      "members/com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceView",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterActivity",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterAuthWebViewFragment",
      "members/com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceView",
      "members/com.quamevik.emirates.presentation.mytrips.api.apifield.NextOfKinView",
      "members/com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakDownView",
      "members/com.quamevik.emirates.presentation.mytrips.winelist.WinesView",
      "members/com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewActivity",
      "members/com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakDownView",
      "members/com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingView",
      "members/com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketView",
      "members/com.quamevik.emirates.presentation.tierflightdetails.TierFlightDetailsFragment",
      "members/com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationController",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectController",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewController",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleActivity",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerOverviewController",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile.InsufficientMileController",
      "members/com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchView",
      "members/com.quamevik.emirates.presentation.UIUtil.LogDumperUtils",
      "members/com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultController",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerMembershipSelectActivity",
      "members/com.quamevik.emirates.presentation.startup.StartupActivity",
      "members/com.quamevik.emirates.presentation.pdf.PdfDownloadReceiver",
      "members/com.quamevik.emirates.presentation.startup.StartupTask",
      "members/com.quamevik.emirates.presentation.picker.PickerController",
      "members/com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertView",
      "members/com.quamevik.emirates.presentation.mytrips.apimyb.ApiMybController",
      "members/com.quamevik.emirates.presentation.mytrips.apimyb.ApiMybFragment",
      "members/com.quamevik.emirates.presentation.mytrips.apimyb.ApiMybView",
      "members/com.quamevik.emirates.presentation.UIUtil.DateUtility",
      "members/com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceController",
      "members/com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceActivity",
      "members/com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceView",
      "members/com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentStoredCardsController",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.baggage.BaggageDetailsInfoView",
      "members/com.quamevik.emirates.presentation.flightstatus.searchresult.SetStatusAlertViewPanel",
      "members/com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultExpandableListAdapter",
      "members/com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationView",
      "members/com.quamevik.emirates.presentation.logdumper.LogDumperService",
      "members/com.quamevik.emirates.presentation.custom.module.RouteSelectionPanel",
      "members/com.quamevik.emirates.presentation.bookflight.search.RoutePanelSelection",
      "members/com.quamevik.emirates.presentation.custom.component.CalendarView",
      "members/com.quamevik.emirates.presentation.custom.module.MultiplePassengerPanel",
      "members/com.quamevik.emirates.presentation.custom.module.PassengerPersonPanel",
      "members/com.quamevik.emirates.presentation.logdumper.LogDumperService",
      "members/com.dalrobex.presentation.custom.component.GSRNotification",
      "members/com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationView",
      "members/com.quamevik.emirates.presentation.mealselector.MealSelectorView",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentMethodView",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabActivity",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabPanel",
      "members/com.quamevik.emirates.presentation.mytrips.ice.IceGuideView",
      "members/com.quamevik.emirates.presentation.mytrips.ice.moviedetails.MovieDetailView",
      "members/com.quamevik.emirates.presentation.mytrips.ice.MovieOverViewPanel",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges.SummaryOfChargesController",
      "members/com.quamevik.emirates.presentation.benefitsmodal.BenefitsModalFragment",
      "members/com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeMilesPaymentInfoView",
      "members/com.quamevik.emirates.presentation.mytrips.farecondition.TermsAndConditionsFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewRIFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewRIView",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewPAFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewPAView",
      "members/com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightFragment",
      "members/com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightView",
      "members/com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightController",
      "members/com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeMilesPaymentInfoView",
      "members/com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationFragment",
      "members/com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationController",
      "members/com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationView",
      "members/com.quamevik.emirates.presentation.mytrips.farecondition.TermsAndConditionsController",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentController",
      "members/com.quamevik.emirates.presentation.login.LoginActivity",
      "members/com.quamevik.emirates.presentation.whyjoinemirates.WhyEmiratesActivity",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentController",
      "members/com.quamevik.emirates.presentation.languageselector.LanguageFragment",
      "members/com.quamevik.emirates.datapipeline.parse.RetrieveAllContentDataParser",
      "members/com.quamevik.emirates.presentation.bookflight.farelockmodal.FareLockModalFragment",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassMainController",
      "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassMainFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges.FareLockSummaryFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryActivity",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrieveSkywardsNumberView",
      "members/com.quamevik.emirates.presentation.retrievedetails.RetrievePasswordView",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperLanguageSelectorView",
      "members/com.quamevik.emirates.presentation.customcomponent.CustomSwitch",
      "members/com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapActivity",
      "members/com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperNewspaperSelectorView",
      "members/com.quamevik.emirates.presentation.custom.module.PassengerFlightPanel",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsView",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportController",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportView",
      "members/com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportFragment",
      "members/com.quamevik.emirates.presentation.custom.component.PassportPanel",
      "members/com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportsView",
      "members/com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportsController",
      "members/com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportListAdapter",
      "members/com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportsFragment",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentNewCreditCardView",
      "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentPayPalFragment", };

  /**
   * Empty, so no class has static fields filled by this module; all injection goes through
   * instance members or provided values.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * No other modules are included, so each key requested in an attach method below is resolved
   * either from the bindings contributed in getBindings or by the linker from outside this module.
   * MyAccountTravelmatesRequestHelper, MyTripsTravelmatesRequestHelper and the concrete
   * OpenServices key are requested below but are not contributed here.
   */
  private static final Class<?>[] INCLUDES = {

  };

  /**
   * Hands the module's metadata to the ModuleAdapter base. Passing false for overrides means these
   * bindings may not replace a binding another module already registered under the same key.
   * Passing true for complete declares that the module's own dependencies can be met without
   * further modules. Passing true for library means bindings that nothing consumes are not
   * reported as unused.
   */
  public EmiratesModule$$ModuleAdapter() {
    super(EmiratesModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  /**
   * Called by the graph with the shared module instance; contributes 41 bindings, one per key. The
   * same module object is handed to every binding, so each provider method runs on that single
   * instance. Registration order does not matter, because a binding does not look up its
   * dependencies here; it does so later in attach, by key. Each key string must match the key used
   * in requestBinding exactly, including package and case, or the lookup finds a different entry
   * or none.
   */
  @Override
  public void getBindings(BindingsGroup map, EmiratesModule module) {
    // SharedPreferences and AccountManager come first. RememberMeServiceBinding requests both
    // keys, and MyTripsServiceBinding requests the SharedPreferences key as well.
    map.contributeProvidesBinding("android.content.SharedPreferences", new SharedPreferencesBinding(module));
    map.contributeProvidesBinding("android.accounts.AccountManager", new AccountManagerBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.application.service.IRememberMeService", new RememberMeServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.tridion.ITridionManager", new TridionManagerBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.ITridionService", new TridionServiceBinding(module));
    // Registered under the interface key IOpenServices. TridionServiceBinding,
    // RegistrationServiceBinding and ActivateSkywardsAccountServiceBinding request the concrete
    // OpenServices key instead. Because that is a different string, those three do not receive the
    // instance this binding builds.
    map.contributeProvidesBinding("com.quamevik.emirates.webservices.IOpenServices", new OpenServicesBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.webservices.IFlyRequestBuildService", new FlyRequestBuildServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.IFlyService", new FlyServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.webservices.IWebServicesConfiguration", new WebServicesConfigurationBinding(module));
    // ISessionHandler sits in the middle of many chains. WebServicesConfiguration depends on it,
    // and the web-service bindings depend on WebServicesConfiguration, so one session handler
    // instance is shared across most network-facing services.
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.ISessionHandler", new SessionHandlerBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.IAuthenticationService", new AuthenticationServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.webservices.IApplicationProfileServices", new ApplicationProfileServicesBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.IEncryptionService", new EncryptionServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", new SkywardsMemberServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.webservices.ISkywardsServices", new SkywardsServicesBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", new TridionTripsUtilsBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.presentation.UIUtil.LogDumperUtils", new LogDumperUtilsBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.presentation.UIUtil.TripUtils", new TripUtilsBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.webservices.IMyTripServices", new MyTripServicesBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.IMyAccountService", new MyAccountServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.webservices.IDeviceServices", new DeviceServicesBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.IMyTripsService", new MyTripsServiceBinding(module));
    // Keyed by the concrete class DeviceTokenService rather than an interface.
    // AuthenticationServiceBinding and MyTripsServiceBinding request exactly this key.
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.DeviceTokenService", new DeviceTokenServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.presentation.networkconnection.INetworkConnection", new NetworkConnectionBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.IApisFullService", new ApisFullServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.IRegistrationService", new RegistrationServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.IActivateSkywardsAccountService", new ActivateSkywardsAccountServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.tridion.ITridionUtilities", new TridionUtilitiesBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.gtm.IGTMFly", new GtmFlyBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.gtm.IGTMLoginRegister", new GtmLoginRegisterBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.gtm.IGTMMyAccounts", new GtmMyAccountsBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.gtm.IGTMMyTrips", new GtmMyTripsBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldHashMap", new ApiFieldHashMapBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.domain.service.IGCMService", new GcmServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.presentation.gcm.IGCMUtilities", new GcmUtilitiesBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.gtm.IGTMUtilities", new GtmUtilitiesBinding(module));
    // The two cache DAOs have no dependencies of their own, so they are the leaves of the chains
    // that end in storage. ICacheDAO feeds SessionHandler, FlyService, AuthenticationService and
    // more; ITridionCacheDAO feeds TridionManager and TridionService.
    map.contributeProvidesBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", new CacheDaoBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.database.sql.dao.ITridionCacheDAO", new TridionCacheDaoBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.presentation.location.ILocationService", new LocationServiceBinding(module));
    map.contributeProvidesBinding("com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils", new MyTripsViewUtilsBinding(module));
    // Key for a qualified binding. The @Named annotation with value applicationContext is written
    // before the slash and the type after it. A request for a plain android.content.Context key
    // does not match it; a consumer must ask for the qualified form to receive this Context.
    map.contributeProvidesBinding("@javax.inject.Named(value=applicationContext)/android.content.Context", new ApplicationContextBinding(module));
  }

  /**
   * Leaf binding with no dependencies, so it keeps the base class's empty attach and
   * getDependencies and only overrides get.
   */
  public static final class SharedPreferencesBinding extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    /**
     * Module instance handed in by getBindings; get calls the provider method on it.
     */
    private final EmiratesModule module;

    public SharedPreferencesBinding(EmiratesModule module) {
      // Arguments are the key, the singleton flag, the module class name and the provider method
      // name. The method name is used to identify the binding in messages, not to call the method;
      // get calls the method directly. The true flag marks the binding as singleton, so the graph
      // keeps the first SharedPreferences it builds and returns it to every later consumer.
      super("android.content.SharedPreferences", true, "com.quamevik.emirates.EmiratesModule", "providesSharedPreferences");
      this.module = module;
      // Marks this binding as library, so graph validation does not report it if no entry point
      // consumes it.
      setLibrary(true);
    }

    @Override
    public SharedPreferences get() {
      // Runs the module method each time the graph asks this binding for a value; caching of the
      // result is left to the singleton handling set up in the constructor.
      return module.providesSharedPreferences();
    }
  }

  /**
   * Leaf binding for AccountManager; it mirrors SharedPreferencesBinding, with no attach or
   * getDependencies of its own.
   */
  public static final class AccountManagerBinding extends ProvidesBinding<AccountManager> implements Provider<AccountManager> {
    private final EmiratesModule module;

    public AccountManagerBinding(EmiratesModule module) {
      super("android.accounts.AccountManager", true, "com.quamevik.emirates.EmiratesModule", "providesAccountManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AccountManager get() {
      // The returned AccountManager is one of the two arguments RememberMeServiceBinding passes on
      // to providesRememberMeService.
      return module.providesAccountManager();
    }
  }

  /**
   * Builds IRememberMeService from two other bindings of this module. The order is attach first,
   * then getDependencies during validation, then get on demand. Calling get before attach has run
   * would dereference null fields.
   */
  public static final class RememberMeServiceBinding extends ProvidesBinding<IRememberMeService> implements Provider<IRememberMeService> {
    /**
     * Filled by attach; null until the linker has attached this binding.
     */
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<AccountManager> accountManager;
    private final EmiratesModule module;

    public RememberMeServiceBinding(EmiratesModule module) {
      // Singleton and library like the leaf bindings, so the remember-me service is built once,
      // and only after both of its dependencies can be resolved.
      super("com.quamevik.emirates.application.service.IRememberMeService", true, "com.quamevik.emirates.EmiratesModule", "providesRememberMeService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // requestBinding looks the key up and returns its binding, possibly not yet linked; the
      // linker finishes linking it before the graph serves values. EmiratesModule.class is passed
      // as the class that requires the key, so a failed lookup names this module. The class loader
      // is the one used if the linker has to load a class for the key. The cast is unchecked
      // because the linker returns Binding<?>.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", EmiratesModule.class, getClass().getClassLoader());
      accountManager = (Binding<AccountManager>) linker.requestBinding("android.accounts.AccountManager", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both dependencies go into getBindings, not injectMembersBindings, because they are passed
      // to the provider method as arguments rather than injected into fields. Reporting them lets
      // validation check that each key resolves and walk the edges for cycles.
      getBindings.add(sharedPreferences);
      getBindings.add(accountManager);
    }

    @Override
    public IRememberMeService get() {
      // Arguments must follow the parameter order of providesRememberMeService. Each get() call
      // goes through the dependency's binding, so with singleton bindings both values are the
      // graph-wide shared instances.
      return module.providesRememberMeService(sharedPreferences.get(), accountManager.get());
    }
  }

  /**
   * Builds ITridionManager from the Tridion cache DAO alone. MyTripsViewUtilsBinding requests this
   * key, so the manager is also built whenever MyTripsViewUtils is first needed.
   */
  public static final class TridionManagerBinding extends ProvidesBinding<ITridionManager> implements Provider<ITridionManager> {
    private Binding<ITridionCacheDAO> tridionCacheDAO;
    private final EmiratesModule module;

    public TridionManagerBinding(EmiratesModule module) {
      super("com.quamevik.emirates.tridion.ITridionManager", true, "com.quamevik.emirates.EmiratesModule", "providesTridionManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      tridionCacheDAO = (Binding<ITridionCacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ITridionCacheDAO", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tridionCacheDAO);
    }

    @Override
    public ITridionManager get() {
      // If the DAO cannot be provided, resolution fails during linking or validation rather than
      // here; once linked, this line only calls the two get methods in turn.
      return module.providesTridionManager(tridionCacheDAO.get());
    }
  }

  /**
   * Builds ITridionService from three dependencies, one of which is requested by concrete class
   * rather than by interface.
   */
  public static final class TridionServiceBinding extends ProvidesBinding<ITridionService> implements Provider<ITridionService> {
    /**
     * Typed as the concrete OpenServices class, which matches the key used in attach and the type
     * providesTridionService receives.
     */
    private Binding<OpenServices> openServices;
    private Binding<ITridionUtilities> tridionUtilities;
    private Binding<ITridionCacheDAO> tridionCacheDAO;
    private final EmiratesModule module;

    public TridionServiceBinding(EmiratesModule module) {
      // The provider method is named provideTridionService, without the trailing s that many other
      // provider methods here use. The string must name the real method for messages to point at
      // it.
      super("com.quamevik.emirates.domain.service.ITridionService", true, "com.quamevik.emirates.EmiratesModule", "provideTridionService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key is the concrete com.quamevik.emirates.webservices.OpenServices, not IOpenServices.
      // This adapter contributes only the interface key, so this dependency is resolved separately
      // from OpenServicesBinding.
      openServices = (Binding<OpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.OpenServices", EmiratesModule.class, getClass().getClassLoader());
      // ITridionUtilities is a leaf binding, so resolving it adds no further edges.
      tridionUtilities = (Binding<ITridionUtilities>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionUtilities", EmiratesModule.class, getClass().getClassLoader());
      tridionCacheDAO = (Binding<ITridionCacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ITridionCacheDAO", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(openServices);
      getBindings.add(tridionUtilities);
      getBindings.add(tridionCacheDAO);
    }

    @Override
    public ITridionService get() {
      // Argument order matches the field order: open services, utilities, then the cache DAO.
      return module.provideTridionService(openServices.get(), tridionUtilities.get(), tridionCacheDAO.get());
    }
  }

  /**
   * Builds the IOpenServices implementation from the web-services configuration. FlyService,
   * AuthenticationService, ApplicationProfileServices, MyAccountService and MyTripsService all
   * request this key.
   */
  public static final class OpenServicesBinding extends ProvidesBinding<IOpenServices> implements Provider<IOpenServices> {
    private Binding<IWebServicesConfiguration> webServicesConfiguration;
    private final EmiratesModule module;

    public OpenServicesBinding(EmiratesModule module) {
      super("com.quamevik.emirates.webservices.IOpenServices", true, "com.quamevik.emirates.EmiratesModule", "provideOpenServices");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requesting IWebServicesConfiguration makes this binding depend on ISessionHandler and
      // ICacheDAO in turn, so building open services first builds those two if they do not exist
      // yet.
      webServicesConfiguration = (Binding<IWebServicesConfiguration>) linker.requestBinding("com.quamevik.emirates.webservices.IWebServicesConfiguration", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(webServicesConfiguration);
    }

    @Override
    public IOpenServices get() {
      // Because both this binding and the configuration are singletons, every IOpenServices
      // consumer shares one instance that wraps one configuration.
      return module.provideOpenServices(webServicesConfiguration.get());
    }
  }

  /**
   * Builds IFlyRequestBuildService, which FlyServiceBinding consumes. Its only input is the shared
   * web-services configuration.
   */
  public static final class FlyRequestBuildServiceBinding extends ProvidesBinding<IFlyRequestBuildService> implements Provider<IFlyRequestBuildService> {
    private Binding<IWebServicesConfiguration> webServicesConfiguration;
    private final EmiratesModule module;

    public FlyRequestBuildServiceBinding(EmiratesModule module) {
      // The provider method name repeats Service, as provideFlyRequestBuildServiceService. The
      // string and the call in get both use that exact name.
      super("com.quamevik.emirates.webservices.IFlyRequestBuildService", true, "com.quamevik.emirates.EmiratesModule", "provideFlyRequestBuildServiceService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      webServicesConfiguration = (Binding<IWebServicesConfiguration>) linker.requestBinding("com.quamevik.emirates.webservices.IWebServicesConfiguration", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(webServicesConfiguration);
    }

    @Override
    public IFlyRequestBuildService get() {
      // Uses the same configuration instance as OpenServicesBinding, since both request the
      // identical key.
      return module.provideFlyRequestBuildServiceService(webServicesConfiguration.get());
    }
  }

  /**
   * Builds IFlyService from six dependencies. First use triggers the longest chain in the module:
   * IOpenServices needs IWebServicesConfiguration, which needs ISessionHandler, which needs
   * ICacheDAO. ICacheDAO is also a direct dependency here, and the singleton flag keeps a single
   * instance across both paths.
   */
  public static final class FlyServiceBinding extends ProvidesBinding<IFlyService> implements Provider<IFlyService> {
    private Binding<IOpenServices> openServices;
    private Binding<IFlyRequestBuildService> flyRequestBuildService;
    private Binding<ISessionHandler> sessionHandler;
    private Binding<IEncryptionService> encryptionService;
    private Binding<IDeviceServices> deviceServices;
    private Binding<ICacheDAO> cacheDAO;
    private final EmiratesModule module;

    public FlyServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.IFlyService", true, "com.quamevik.emirates.EmiratesModule", "provideFlyService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Six requests, one per field. All six keys are contributed in getBindings, so each resolves
      // within this module.
      openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices", EmiratesModule.class, getClass().getClassLoader());
      flyRequestBuildService = (Binding<IFlyRequestBuildService>) linker.requestBinding("com.quamevik.emirates.webservices.IFlyRequestBuildService", EmiratesModule.class, getClass().getClassLoader());
      sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", EmiratesModule.class, getClass().getClassLoader());
      encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
      deviceServices = (Binding<IDeviceServices>) linker.requestBinding("com.quamevik.emirates.webservices.IDeviceServices", EmiratesModule.class, getClass().getClassLoader());
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Every dependency must be reported here as well as requested in attach. One left out would
      // still be used by get but would not be checked or walked by validation.
      getBindings.add(openServices);
      getBindings.add(flyRequestBuildService);
      getBindings.add(sessionHandler);
      getBindings.add(encryptionService);
      getBindings.add(deviceServices);
      getBindings.add(cacheDAO);
    }

    @Override
    public IFlyService get() {
      // Parameter order is open services, request builder, session handler, encryption, device
      // services, cache DAO. Reordering fields is harmless, but reordering these arguments must
      // follow the signature of provideFlyService.
      return module.provideFlyService(openServices.get(), flyRequestBuildService.get(), sessionHandler.get(), encryptionService.get(), deviceServices.get(), cacheDAO.get());
    }
  }

  /**
   * Builds IWebServicesConfiguration. It is the shared root of every web-service binding here:
   * OpenServices, FlyRequestBuildService, SkywardsServices, MyTripServices and DeviceServices.
   */
  public static final class WebServicesConfigurationBinding extends ProvidesBinding<IWebServicesConfiguration> implements Provider<IWebServicesConfiguration> {
    private Binding<ISessionHandler> sessionHandler;
    private final EmiratesModule module;

    public WebServicesConfigurationBinding(EmiratesModule module) {
      super("com.quamevik.emirates.webservices.IWebServicesConfiguration", true, "com.quamevik.emirates.EmiratesModule", "providesWebServicesConfiguration");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The configuration depends on the session handler. ISessionHandler in turn depends only on
      // ICacheDAO, so no path here leads back to the configuration and no cycle forms.
      sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sessionHandler);
    }

    @Override
    public IWebServicesConfiguration get() {
      // The configuration receives the same session handler instance that FlyService,
      // AuthenticationService and the other session-aware services receive directly.
      return module.providesWebServicesConfiguration(sessionHandler.get());
    }
  }

  /**
   * Builds ISessionHandler from the general cache DAO. It has one edge, to the ICacheDAO leaf.
   */
  public static final class SessionHandlerBinding extends ProvidesBinding<ISessionHandler> implements Provider<ISessionHandler> {
    private Binding<ICacheDAO> cacheDAO;
    private final EmiratesModule module;

    public SessionHandlerBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.ISessionHandler", true, "com.quamevik.emirates.EmiratesModule", "providesSessionHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // If ICacheDAO were ever changed to depend on ISessionHandler, the pair would form a cycle,
      // which validation reports through the edges given in getDependencies.
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cacheDAO);
    }

    @Override
    public ISessionHandler get() {
      // Built once per graph because of the singleton flag, so all consumers see the same session
      // state held by this handler.
      return module.providesSessionHandler(cacheDAO.get());
    }
  }

  /**
   * Builds IAuthenticationService from seven dependencies. They mix web-service clients, domain
   * services, the device token service and the cache DAO.
   */
  public static final class AuthenticationServiceBinding extends ProvidesBinding<IAuthenticationService> implements Provider<IAuthenticationService> {
    private Binding<IOpenServices> openServices;
    private Binding<IEncryptionService> encryptionService;
    private Binding<ISessionHandler> sessionHandler;
    /**
     * ISkywardsMemberService depends on ICacheDAO and ISessionHandler, which this binding also
     * requests directly; both paths yield the same singleton instances.
     */
    private Binding<ISkywardsMemberService> skywardsMemberService;
    private Binding<ISkywardsServices> skywardsServices;
    private Binding<DeviceTokenService> deviceTokenService;
    private Binding<ICacheDAO> cacheDAO;
    private final EmiratesModule module;

    public AuthenticationServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.IAuthenticationService", true, "com.quamevik.emirates.EmiratesModule", "providesAuthenticationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Seven requests; the order here has no effect on behaviour, since each field is set from
      // its own key.
      openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices", EmiratesModule.class, getClass().getClassLoader());
      encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
      sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", EmiratesModule.class, getClass().getClassLoader());
      skywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", EmiratesModule.class, getClass().getClassLoader());
      skywardsServices = (Binding<ISkywardsServices>) linker.requestBinding("com.quamevik.emirates.webservices.ISkywardsServices", EmiratesModule.class, getClass().getClassLoader());
      deviceTokenService = (Binding<DeviceTokenService>) linker.requestBinding("com.quamevik.emirates.domain.service.DeviceTokenService", EmiratesModule.class, getClass().getClassLoader());
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(openServices);
      getBindings.add(encryptionService);
      getBindings.add(sessionHandler);
      getBindings.add(skywardsMemberService);
      getBindings.add(skywardsServices);
      getBindings.add(deviceTokenService);
      getBindings.add(cacheDAO);
    }

    @Override
    public IAuthenticationService get() {
      // Arguments follow the parameter order of providesAuthenticationService, which differs from
      // the field order of some other bindings. For example, encryption comes second here but
      // fourth in FlyService.
      return module.providesAuthenticationService(openServices.get(), encryptionService.get(), sessionHandler.get(), skywardsMemberService.get(), skywardsServices.get(), deviceTokenService.get(), cacheDAO.get());
    }
  }

  /**
   * Builds IApplicationProfileServices from open services and the cache DAO.
   */
  public static final class ApplicationProfileServicesBinding extends ProvidesBinding<IApplicationProfileServices> implements Provider<IApplicationProfileServices> {
    private Binding<IOpenServices> openServices;
    private Binding<ICacheDAO> cacheDAO;
    private final EmiratesModule module;

    public ApplicationProfileServicesBinding(EmiratesModule module) {
      super("com.quamevik.emirates.webservices.IApplicationProfileServices", true, "com.quamevik.emirates.EmiratesModule", "providesApplicationProfileServices");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolving IOpenServices pulls in the configuration, session handler and cache DAO. The
      // cache DAO therefore reaches this binding by two routes, but it is a single instance.
      openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices", EmiratesModule.class, getClass().getClassLoader());
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(openServices);
      getBindings.add(cacheDAO);
    }

    @Override
    public IApplicationProfileServices get() {
      return module.providesApplicationProfileServices(openServices.get(), cacheDAO.get());
    }
  }

  /**
   * Leaf binding for IEncryptionService. The graph builds one instance, which every service here
   * that requests the key shares: FlyService, AuthenticationService, SkywardsServices,
   * MyTripServices, MyAccountService, MyTripsService, RegistrationService and
   * ActivateSkywardsAccountService.
   */
  public static final class EncryptionServiceBinding extends ProvidesBinding<IEncryptionService> implements Provider<IEncryptionService> {
    private final EmiratesModule module;

    public EncryptionServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.IEncryptionService", true, "com.quamevik.emirates.EmiratesModule", "providesEncryptionService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IEncryptionService get() {
      // The module method takes no arguments, so the encryption service has no dependency inside
      // this graph.
      return module.providesEncryptionService();
    }
  }

  /**
   * Builds ISkywardsMemberService from the cache DAO and the session handler.
   * AuthenticationService, RegistrationService and ActivateSkywardsAccountService consume it.
   */
  public static final class SkywardsMemberServiceBinding extends ProvidesBinding<ISkywardsMemberService> implements Provider<ISkywardsMemberService> {
    private Binding<ICacheDAO> cacheDAO;
    private Binding<ISessionHandler> sessionHandler;
    private final EmiratesModule module;

    public SkywardsMemberServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.ISkywardsMemberService", true, "com.quamevik.emirates.EmiratesModule", "providesSkywardsMemberService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
      sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cacheDAO);
      getBindings.add(sessionHandler);
    }

    @Override
    public ISkywardsMemberService get() {
      // Argument order is cache DAO first, then session handler; that is the reverse of how
      // SessionHandlerBinding and others list them, so follow providesSkywardsMemberService
      // exactly.
      return module.providesSkywardsMemberService(cacheDAO.get(), sessionHandler.get());
    }
  }

  /**
   * Builds ISkywardsServices, a web-service client, from the shared configuration and the
   * encryption service.
   */
  public static final class SkywardsServicesBinding extends ProvidesBinding<ISkywardsServices> implements Provider<ISkywardsServices> {
    private Binding<IWebServicesConfiguration> webServicesConfiguration;
    private Binding<IEncryptionService> encryptionService;
    private final EmiratesModule module;

    public SkywardsServicesBinding(EmiratesModule module) {
      // Provider method is provideSkywardsServices, singular provide, matching the call in get.
      super("com.quamevik.emirates.webservices.ISkywardsServices", true, "com.quamevik.emirates.EmiratesModule", "provideSkywardsServices");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      webServicesConfiguration = (Binding<IWebServicesConfiguration>) linker.requestBinding("com.quamevik.emirates.webservices.IWebServicesConfiguration", EmiratesModule.class, getClass().getClassLoader());
      encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(webServicesConfiguration);
      getBindings.add(encryptionService);
    }

    @Override
    public ISkywardsServices get() {
      // AuthenticationService, MyAccountService and MyTripsService all request this key and share
      // the single instance returned here.
      return module.provideSkywardsServices(webServicesConfiguration.get(), encryptionService.get());
    }
  }

  /**
   * Leaf binding for TridionTripsUtils, a concrete class. MyTripsViewUtilsBinding requests the
   * same key, so the instance built here is the one passed into MyTripsViewUtils.
   */
  public static final class TridionTripsUtilsBinding extends ProvidesBinding<TridionTripsUtils> implements Provider<TridionTripsUtils> {
    private final EmiratesModule module;

    public TridionTripsUtilsBinding(EmiratesModule module) {
      super("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", true, "com.quamevik.emirates.EmiratesModule", "providesTridionTripsUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TridionTripsUtils get() {
      // No dependencies, so the first request builds it immediately.
      return module.providesTridionTripsUtils();
    }
  }

  /**
   * Leaf binding for LogDumperUtils; like the other leaves it relies on the singleton flag for
   * reuse.
   */
  public static final class LogDumperUtilsBinding extends ProvidesBinding<LogDumperUtils> implements Provider<LogDumperUtils> {
    private final EmiratesModule module;

    public LogDumperUtilsBinding(EmiratesModule module) {
      super("com.quamevik.emirates.presentation.UIUtil.LogDumperUtils", true, "com.quamevik.emirates.EmiratesModule", "providesLogDumperUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public LogDumperUtils get() {
      return module.providesLogDumperUtils();
    }
  }

  /**
   * Leaf binding for TripUtils, provided by a no-argument module method.
   */
  public static final class TripUtilsBinding extends ProvidesBinding<TripUtils> implements Provider<TripUtils> {
    private final EmiratesModule module;

    public TripUtilsBinding(EmiratesModule module) {
      super("com.quamevik.emirates.presentation.UIUtil.TripUtils", true, "com.quamevik.emirates.EmiratesModule", "providesTripUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TripUtils get() {
      return module.providesTripUtils();
    }
  }

  /**
   * Builds IMyTripServices from the configuration and encryption service. Its key uses MyTrip,
   * while the provider method is providesMyTripsServices with MyTrips; both strings are used as
   * written.
   */
  public static final class MyTripServicesBinding extends ProvidesBinding<IMyTripServices> implements Provider<IMyTripServices> {
    private Binding<IWebServicesConfiguration> webServicesConfiguration;
    private Binding<IEncryptionService> encryptionService;
    private final EmiratesModule module;

    public MyTripServicesBinding(EmiratesModule module) {
      super("com.quamevik.emirates.webservices.IMyTripServices", true, "com.quamevik.emirates.EmiratesModule", "providesMyTripsServices");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same configuration and encryption keys as SkywardsServicesBinding, so both clients share
      // those two instances.
      webServicesConfiguration = (Binding<IWebServicesConfiguration>) linker.requestBinding("com.quamevik.emirates.webservices.IWebServicesConfiguration", EmiratesModule.class, getClass().getClassLoader());
      encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(webServicesConfiguration);
      getBindings.add(encryptionService);
    }

    @Override
    public IMyTripServices get() {
      // MyTripsServiceBinding and ApisFullServiceBinding both request IMyTripServices and receive
      // this one instance.
      return module.providesMyTripsServices(webServicesConfiguration.get(), encryptionService.get());
    }
  }

  /**
   * Builds IMyAccountService from seven dependencies, including a travelmates request helper. That
   * helper has no binding contributed in this adapter.
   */
  public static final class MyAccountServiceBinding extends ProvidesBinding<IMyAccountService> implements Provider<IMyAccountService> {
    private Binding<IOpenServices> openServices;
    private Binding<IEncryptionService> encryptionService;
    private Binding<ISessionHandler> sessionHandler;
    private Binding<ISkywardsServices> skywardsServices;
    private Binding<IDeviceServices> deviceServices;
    private Binding<MyAccountTravelmatesRequestHelper> myAccountTravelmatesRequestHelper;
    private Binding<ICacheDAO> cacheDAO;
    private final EmiratesModule module;

    public MyAccountServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.IMyAccountService", true, "com.quamevik.emirates.EmiratesModule", "providesMyAccountService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices", EmiratesModule.class, getClass().getClassLoader());
      encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
      sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", EmiratesModule.class, getClass().getClassLoader());
      skywardsServices = (Binding<ISkywardsServices>) linker.requestBinding("com.quamevik.emirates.webservices.ISkywardsServices", EmiratesModule.class, getClass().getClassLoader());
      deviceServices = (Binding<IDeviceServices>) linker.requestBinding("com.quamevik.emirates.webservices.IDeviceServices", EmiratesModule.class, getClass().getClassLoader());
      // The helper is requested by its concrete class key. None of the 41 keys registered in
      // getBindings matches it, so it is resolved outside this adapter's bindings.
      myAccountTravelmatesRequestHelper = (Binding<MyAccountTravelmatesRequestHelper>) linker.requestBinding("com.quamevik.emirates.domain.helper.MyAccountTravelmatesRequestHelper", EmiratesModule.class, getClass().getClassLoader());
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(openServices);
      getBindings.add(encryptionService);
      getBindings.add(sessionHandler);
      getBindings.add(skywardsServices);
      getBindings.add(deviceServices);
      getBindings.add(myAccountTravelmatesRequestHelper);
      getBindings.add(cacheDAO);
    }

    @Override
    public IMyAccountService get() {
      // Parameter order is open services, encryption, session handler, Skywards services, device
      // services, helper, cache DAO, matching providesMyAccountService.
      return module.providesMyAccountService(openServices.get(), encryptionService.get(), sessionHandler.get(), skywardsServices.get(), deviceServices.get(), myAccountTravelmatesRequestHelper.get(), cacheDAO.get());
    }
  }

  /**
   * Builds IDeviceServices from the shared configuration. FlyServiceBinding,
   * MyAccountServiceBinding and GcmServiceBinding consume it.
   */
  public static final class DeviceServicesBinding extends ProvidesBinding<IDeviceServices> implements Provider<IDeviceServices> {
    private Binding<IWebServicesConfiguration> webServicesConfiguration;
    private final EmiratesModule module;

    public DeviceServicesBinding(EmiratesModule module) {
      super("com.quamevik.emirates.webservices.IDeviceServices", true, "com.quamevik.emirates.EmiratesModule", "providesDeviceServices");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      webServicesConfiguration = (Binding<IWebServicesConfiguration>) linker.requestBinding("com.quamevik.emirates.webservices.IWebServicesConfiguration", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(webServicesConfiguration);
    }

    @Override
    public IDeviceServices get() {
      // Named providesDeviceServices with one argument; DeviceTokenServiceBinding calls a
      // no-argument module method with the same name, and Java tells the two apart by their
      // parameters.
      return module.providesDeviceServices(webServicesConfiguration.get());
    }
  }

  /**
   * Builds IMyTripsService, the widest binding here, with nine dependencies spanning web clients,
   * session, encryption, cache, device token, a travelmates helper and SharedPreferences.
   */
  public static final class MyTripsServiceBinding extends ProvidesBinding<IMyTripsService> implements Provider<IMyTripsService> {
    private Binding<IMyTripServices> myTripServices;
    private Binding<ISessionHandler> sessionHandler;
    private Binding<ISkywardsServices> skywardsServices;
    private Binding<IOpenServices> openServices;
    private Binding<IEncryptionService> encryptionService;
    private Binding<ICacheDAO> cacheDAO;
    private Binding<DeviceTokenService> deviceTokenService;
    /**
     * Like the helper in MyAccountServiceBinding, this key is not contributed in getBindings and
     * is resolved outside this adapter's bindings.
     */
    private Binding<MyTripsTravelmatesRequestHelper> myTripsTravelmatesRequestHelper;
    /**
     * The same SharedPreferences key RememberMeServiceBinding uses, so both services read and
     * write one preferences instance.
     */
    private Binding<SharedPreferences> sharedPreferences;
    private final EmiratesModule module;

    public MyTripsServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.IMyTripsService", true, "com.quamevik.emirates.EmiratesModule", "providesMyTripsService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Nine requests, each a distinct key. The shared leaves ICacheDAO and IEncryptionService
      // also arrive indirectly through other dependencies, but as the same singletons.
      myTripServices = (Binding<IMyTripServices>) linker.requestBinding("com.quamevik.emirates.webservices.IMyTripServices", EmiratesModule.class, getClass().getClassLoader());
      sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", EmiratesModule.class, getClass().getClassLoader());
      skywardsServices = (Binding<ISkywardsServices>) linker.requestBinding("com.quamevik.emirates.webservices.ISkywardsServices", EmiratesModule.class, getClass().getClassLoader());
      openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices", EmiratesModule.class, getClass().getClassLoader());
      encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
      deviceTokenService = (Binding<DeviceTokenService>) linker.requestBinding("com.quamevik.emirates.domain.service.DeviceTokenService", EmiratesModule.class, getClass().getClassLoader());
      myTripsTravelmatesRequestHelper = (Binding<MyTripsTravelmatesRequestHelper>) linker.requestBinding("com.quamevik.emirates.domain.helper.MyTripsTravelmatesRequestHelper", EmiratesModule.class, getClass().getClassLoader());
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All nine edges are reported so validation can confirm each key resolves before the first
      // IMyTripsService is built.
      getBindings.add(myTripServices);
      getBindings.add(sessionHandler);
      getBindings.add(skywardsServices);
      getBindings.add(openServices);
      getBindings.add(encryptionService);
      getBindings.add(cacheDAO);
      getBindings.add(deviceTokenService);
      getBindings.add(myTripsTravelmatesRequestHelper);
      getBindings.add(sharedPreferences);
    }

    @Override
    public IMyTripsService get() {
      // Nine arguments in the parameter order of providesMyTripsService; adding a parameter there
      // needs a new field, a request in attach, an entry here and an argument in this call.
      return module.providesMyTripsService(myTripServices.get(), sessionHandler.get(), skywardsServices.get(), openServices.get(), encryptionService.get(), cacheDAO.get(), deviceTokenService.get(), myTripsTravelmatesRequestHelper.get(), sharedPreferences.get());
    }
  }

  /**
   * Leaf binding for the concrete DeviceTokenService class, consumed by
   * AuthenticationServiceBinding and MyTripsServiceBinding.
   */
  public static final class DeviceTokenServiceBinding extends ProvidesBinding<DeviceTokenService> implements Provider<DeviceTokenService> {
    private final EmiratesModule module;

    public DeviceTokenServiceBinding(EmiratesModule module) {
      // The method name string is providesDeviceServices, the same name DeviceServicesBinding
      // reports. Messages naming this method therefore look alike for both bindings; the key
      // strings tell them apart.
      super("com.quamevik.emirates.domain.service.DeviceTokenService", true, "com.quamevik.emirates.EmiratesModule", "providesDeviceServices");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DeviceTokenService get() {
      // Calls the no-argument overload, so this binding has no dependencies.
      return module.providesDeviceServices();
    }
  }

  /**
   * Leaf binding for INetworkConnection; nothing else in this adapter requests it, so only
   * injection sites outside these bindings consume it.
   */
  public static final class NetworkConnectionBinding extends ProvidesBinding<INetworkConnection> implements Provider<INetworkConnection> {
    private final EmiratesModule module;

    public NetworkConnectionBinding(EmiratesModule module) {
      super("com.quamevik.emirates.presentation.networkconnection.INetworkConnection", true, "com.quamevik.emirates.EmiratesModule", "providesNetworkConnection");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public INetworkConnection get() {
      return module.providesNetworkConnection();
    }
  }

  /**
   * Builds IApisFullService from the session handler, the My Trips web client and the cache DAO.
   * The provider method is named providesApisService.
   */
  public static final class ApisFullServiceBinding extends ProvidesBinding<IApisFullService> implements Provider<IApisFullService> {
    private Binding<ISessionHandler> sessionHandler;
    private Binding<IMyTripServices> myTripServices;
    private Binding<ICacheDAO> cacheDAO;
    private final EmiratesModule module;

    public ApisFullServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.IApisFullService", true, "com.quamevik.emirates.EmiratesModule", "providesApisService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requesting IMyTripServices brings in configuration and encryption, so building this
      // service can trigger construction of those as well.
      sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", EmiratesModule.class, getClass().getClassLoader());
      myTripServices = (Binding<IMyTripServices>) linker.requestBinding("com.quamevik.emirates.webservices.IMyTripServices", EmiratesModule.class, getClass().getClassLoader());
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sessionHandler);
      getBindings.add(myTripServices);
      getBindings.add(cacheDAO);
    }

    @Override
    public IApisFullService get() {
      // Argument order is session handler, My Trips client, cache DAO.
      return module.providesApisService(sessionHandler.get(), myTripServices.get(), cacheDAO.get());
    }
  }

  /**
   * Builds IRegistrationService from six dependencies. Two of the fields request the same
   * IEncryptionService key.
   */
  public static final class RegistrationServiceBinding extends ProvidesBinding<IRegistrationService> implements Provider<IRegistrationService> {
    private Binding<OpenServices> openServices;
    private Binding<ISkywardsMemberService> skywardsMemberService;
    private Binding<IEncryptionService> encryptionService;
    /**
     * Holds a second binding for IEncryptionService. Both requests use the identical key, so this
     * field and encryptionService resolve to the same binding and, being singleton, to the same
     * instance.
     */
    private Binding<IEncryptionService> otherEncryptionService;
    private Binding<ICacheDAO> cacheDAO;
    private Binding<ISessionHandler> sessionHandler;
    private final EmiratesModule module;

    public RegistrationServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.IRegistrationService", true, "com.quamevik.emirates.EmiratesModule", "providesRegistrationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      openServices = (Binding<OpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.OpenServices", EmiratesModule.class, getClass().getClassLoader());
      skywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", EmiratesModule.class, getClass().getClassLoader());
      encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
      otherEncryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
      sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(openServices);
      getBindings.add(skywardsMemberService);
      getBindings.add(encryptionService);
      // Both encryption fields are reported, which adds the same edge twice; the Set keeps one
      // entry per binding.
      getBindings.add(otherEncryptionService);
      getBindings.add(cacheDAO);
      getBindings.add(sessionHandler);
    }

    @Override
    public IRegistrationService get() {
      // providesRegistrationService takes two IEncryptionService parameters, third and fourth, and
      // this call fills both from the same key.
      return module.providesRegistrationService(openServices.get(), skywardsMemberService.get(), encryptionService.get(), otherEncryptionService.get(), cacheDAO.get(), sessionHandler.get());
    }
  }

  /**
   * Same dependency shape as RegistrationServiceBinding: concrete OpenServices, Skywards member
   * service, IEncryptionService requested twice, cache DAO and session handler.
   */
  public static final class ActivateSkywardsAccountServiceBinding extends ProvidesBinding<IActivateSkywardsAccountService> implements Provider<IActivateSkywardsAccountService> {
    private Binding<OpenServices> openServices;
    private Binding<ISkywardsMemberService> skywardsMemberService;
    private Binding<IEncryptionService> encryptionService;
    private Binding<IEncryptionService> otherEncryptionService;
    private Binding<ICacheDAO> cacheDAO;
    private Binding<ISessionHandler> sessionHandler;
    private final EmiratesModule module;

    public ActivateSkywardsAccountServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.IActivateSkywardsAccountService", true, "com.quamevik.emirates.EmiratesModule", "providesActivateSkywardsAccountService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      openServices = (Binding<OpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.OpenServices", EmiratesModule.class, getClass().getClassLoader());
      skywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", EmiratesModule.class, getClass().getClassLoader());
      encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
      // Second request for the same IEncryptionService key, so both encryption arguments below
      // receive one shared instance.
      otherEncryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EmiratesModule.class, getClass().getClassLoader());
      cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", EmiratesModule.class, getClass().getClassLoader());
      sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(openServices);
      getBindings.add(skywardsMemberService);
      getBindings.add(encryptionService);
      getBindings.add(otherEncryptionService);
      getBindings.add(cacheDAO);
      getBindings.add(sessionHandler);
    }

    @Override
    public IActivateSkywardsAccountService get() {
      // Argument order matches providesActivateSkywardsAccountService and mirrors the registration
      // binding.
      return module.providesActivateSkywardsAccountService(openServices.get(), skywardsMemberService.get(), encryptionService.get(), otherEncryptionService.get(), cacheDAO.get(), sessionHandler.get());
    }
  }

  /**
   * Leaf binding for ITridionUtilities. TridionServiceBinding requests this key, so the instance
   * built here is the one the Tridion service receives.
   */
  public static final class TridionUtilitiesBinding extends ProvidesBinding<ITridionUtilities> implements Provider<ITridionUtilities> {
    private final EmiratesModule module;

    public TridionUtilitiesBinding(EmiratesModule module) {
      super("com.quamevik.emirates.tridion.ITridionUtilities", true, "com.quamevik.emirates.EmiratesModule", "providesTridionUtilities");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ITridionUtilities get() {
      return module.providesTridionUtilities();
    }
  }

  /**
   * Leaf binding for IGTMFly, provided by providesFly. The four GTM bindings that follow share
   * this pattern: no dependencies, one instance each.
   */
  public static final class GtmFlyBinding extends ProvidesBinding<IGTMFly> implements Provider<IGTMFly> {
    private final EmiratesModule module;

    public GtmFlyBinding(EmiratesModule module) {
      super("com.quamevik.emirates.gtm.IGTMFly", true, "com.quamevik.emirates.EmiratesModule", "providesFly");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IGTMFly get() {
      return module.providesFly();
    }
  }

  /**
   * Leaf binding for IGTMLoginRegister, provided by providesLoginRegister.
   */
  public static final class GtmLoginRegisterBinding extends ProvidesBinding<IGTMLoginRegister> implements Provider<IGTMLoginRegister> {
    private final EmiratesModule module;

    public GtmLoginRegisterBinding(EmiratesModule module) {
      super("com.quamevik.emirates.gtm.IGTMLoginRegister", true, "com.quamevik.emirates.EmiratesModule", "providesLoginRegister");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IGTMLoginRegister get() {
      return module.providesLoginRegister();
    }
  }

  /**
   * Leaf binding for IGTMMyAccounts, provided by providesMyAccounts.
   */
  public static final class GtmMyAccountsBinding extends ProvidesBinding<IGTMMyAccounts> implements Provider<IGTMMyAccounts> {
    private final EmiratesModule module;

    public GtmMyAccountsBinding(EmiratesModule module) {
      super("com.quamevik.emirates.gtm.IGTMMyAccounts", true, "com.quamevik.emirates.EmiratesModule", "providesMyAccounts");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IGTMMyAccounts get() {
      return module.providesMyAccounts();
    }
  }

  /**
   * Leaf binding for IGTMMyTrips, provided by providesMyTrips.
   */
  public static final class GtmMyTripsBinding extends ProvidesBinding<IGTMMyTrips> implements Provider<IGTMMyTrips> {
    private final EmiratesModule module;

    public GtmMyTripsBinding(EmiratesModule module) {
      super("com.quamevik.emirates.gtm.IGTMMyTrips", true, "com.quamevik.emirates.EmiratesModule", "providesMyTrips");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IGTMMyTrips get() {
      return module.providesMyTrips();
    }
  }

  /**
   * Leaf binding for ApiFieldHashMap. With the singleton flag, every consumer shares the same map
   * instance, so entries one consumer puts in are visible to the others.
   */
  public static final class ApiFieldHashMapBinding extends ProvidesBinding<ApiFieldHashMap> implements Provider<ApiFieldHashMap> {
    private final EmiratesModule module;

    public ApiFieldHashMapBinding(EmiratesModule module) {
      super("com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldHashMap", true, "com.quamevik.emirates.EmiratesModule", "providesApiFieldHashMap");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ApiFieldHashMap get() {
      return module.providesApiFieldHashMap();
    }
  }

  /**
   * Builds IGCMService from the device web-service client, which in turn needs the configuration,
   * session handler and cache DAO.
   */
  public static final class GcmServiceBinding extends ProvidesBinding<IGCMService> implements Provider<IGCMService> {
    private Binding<IDeviceServices> deviceServices;
    private final EmiratesModule module;

    public GcmServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.domain.service.IGCMService", true, "com.quamevik.emirates.EmiratesModule", "providesGCMService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      deviceServices = (Binding<IDeviceServices>) linker.requestBinding("com.quamevik.emirates.webservices.IDeviceServices", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deviceServices);
    }

    @Override
    public IGCMService get() {
      // The device services passed here are the same instance FlyService and MyAccountService
      // receive.
      return module.providesGCMService(deviceServices.get());
    }
  }

  /**
   * Leaf binding for IGCMUtilities, provided by providesGCMUtilities.
   */
  public static final class GcmUtilitiesBinding extends ProvidesBinding<IGCMUtilities> implements Provider<IGCMUtilities> {
    private final EmiratesModule module;

    public GcmUtilitiesBinding(EmiratesModule module) {
      super("com.quamevik.emirates.presentation.gcm.IGCMUtilities", true, "com.quamevik.emirates.EmiratesModule", "providesGCMUtilities");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IGCMUtilities get() {
      return module.providesGCMUtilities();
    }
  }

  /**
   * Leaf binding for IGTMUtilities, provided by providesGTMUtilities.
   */
  public static final class GtmUtilitiesBinding extends ProvidesBinding<IGTMUtilities> implements Provider<IGTMUtilities> {
    private final EmiratesModule module;

    public GtmUtilitiesBinding(EmiratesModule module) {
      super("com.quamevik.emirates.gtm.IGTMUtilities", true, "com.quamevik.emirates.EmiratesModule", "providesGTMUtilities");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IGTMUtilities get() {
      return module.providesGTMUtilities();
    }
  }

  /**
   * Leaf binding for ICacheDAO, the most requested key here. SessionHandler, FlyService,
   * AuthenticationService, ApplicationProfileServices, SkywardsMemberService, MyAccountService,
   * MyTripsService, ApisFullService, RegistrationService and ActivateSkywardsAccountService all
   * request it.
   */
  public static final class CacheDaoBinding extends ProvidesBinding<ICacheDAO> implements Provider<ICacheDAO> {
    private final EmiratesModule module;

    public CacheDaoBinding(EmiratesModule module) {
      super("com.quamevik.emirates.database.sql.dao.ICacheDAO", true, "com.quamevik.emirates.EmiratesModule", "providesCacheDAO");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ICacheDAO get() {
      // Built on first request and then reused through the singleton flag, so every DAO consumer
      // works against one instance.
      return module.providesCacheDAO();
    }
  }

  /**
   * Leaf binding for ITridionCacheDAO, requested by TridionManagerBinding and
   * TridionServiceBinding.
   */
  public static final class TridionCacheDaoBinding extends ProvidesBinding<ITridionCacheDAO> implements Provider<ITridionCacheDAO> {
    private final EmiratesModule module;

    public TridionCacheDaoBinding(EmiratesModule module) {
      super("com.quamevik.emirates.database.sql.dao.ITridionCacheDAO", true, "com.quamevik.emirates.EmiratesModule", "providesTridionCacheDAO");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ITridionCacheDAO get() {
      return module.providesTridionCacheDAO();
    }
  }

  /**
   * Leaf binding for ILocationService; nothing in this adapter requests it, so its consumers are
   * injection sites outside these bindings.
   */
  public static final class LocationServiceBinding extends ProvidesBinding<ILocationService> implements Provider<ILocationService> {
    private final EmiratesModule module;

    public LocationServiceBinding(EmiratesModule module) {
      super("com.quamevik.emirates.presentation.location.ILocationService", true, "com.quamevik.emirates.EmiratesModule", "providesLocationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ILocationService get() {
      return module.providesLocationService();
    }
  }

  /**
   * Builds MyTripsViewUtils from the Tridion manager and TridionTripsUtils. First use therefore
   * also builds ITridionCacheDAO, through the manager.
   */
  public static final class MyTripsViewUtilsBinding extends ProvidesBinding<MyTripsViewUtils> implements Provider<MyTripsViewUtils> {
    private Binding<ITridionManager> tridionManager;
    private Binding<TridionTripsUtils> tridionTripsUtils;
    private final EmiratesModule module;

    public MyTripsViewUtilsBinding(EmiratesModule module) {
      super("com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils", true, "com.quamevik.emirates.EmiratesModule", "providesMyTripsViewUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      tridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", EmiratesModule.class, getClass().getClassLoader());
      tridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", EmiratesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tridionManager);
      getBindings.add(tridionTripsUtils);
    }

    @Override
    public MyTripsViewUtils get() {
      // Argument order is manager first, then trips utils, as providesMyTripsViewUtils declares.
      return module.providesMyTripsViewUtils(tridionManager.get(), tridionTripsUtils.get());
    }
  }

  /**
   * Provides the application Context under the Named qualifier applicationContext. The key
   * includes the qualifier, so only requests for that exact qualified key reach this binding.
   */
  public static final class ApplicationContextBinding extends ProvidesBinding<Context> implements Provider<Context> {
    private final EmiratesModule module;

    public ApplicationContextBinding(EmiratesModule module) {
      // The key string carries the annotation in front of the type. Dropping or changing the
      // qualifier text would make this binding unreachable from consumers asking for the named
      // Context.
      super("@javax.inject.Named(value=applicationContext)/android.content.Context", true, "com.quamevik.emirates.EmiratesModule", "providesAppContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      // Calls providesAppContext with no arguments, so the Context comes from the module instance
      // itself rather than from another binding.
      return module.providesAppContext();
    }
  }
}
