/*
 * Wires the app's services together for Dagger 1. One module instance per process is built from a
 * weakly held EmiratesApplication context, and it creates an ObjectGraph over its own provider
 * methods. Screens, views and helpers listed in the module annotation call inject on that instance
 * to have their fields filled. Every provider is singleton-scoped, so each binding is built once,
 * on the first request that needs it, and then shared. Requests flow from the context into the
 * cache DAOs, then the session handler, then the web-services configuration, then the web clients,
 * and finally the domain services. createInstance must run before getInstance or inject are used.
 */
package com.quamevik.emirates;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.application.service.RememberMeService;
import com.quamevik.emirates.configuration.WebServicesConfiguration;
import com.quamevik.emirates.database.sql.dao.CacheDAO;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;
import com.quamevik.emirates.database.sql.dao.TridionCacheDAO;
import com.quamevik.emirates.datapipeline.parse.ContentParser2;
import com.quamevik.emirates.domain.helper.MyAccountTravelmatesRequestHelper;
import com.quamevik.emirates.domain.helper.MyTripsTravelmatesRequestHelper;
import com.quamevik.emirates.domain.service.ActivateSkywardsAccountService;
import com.quamevik.emirates.domain.service.ApisFullService;
import com.quamevik.emirates.domain.service.ApplicationProfileServices;
import com.quamevik.emirates.domain.service.AuthenticationService;
import com.quamevik.emirates.domain.service.DeviceTokenService;
import com.quamevik.emirates.domain.service.EncryptionService;
import com.quamevik.emirates.domain.service.FlyService;
import com.quamevik.emirates.domain.service.GCMService;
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
import com.quamevik.emirates.domain.service.MyAccountService;
import com.quamevik.emirates.domain.service.MyTripsService;
import com.quamevik.emirates.domain.service.SessionHandler;
import com.quamevik.emirates.domain.service.SkywardsMemberService;
import com.quamevik.emirates.domain.service.SkywardsRegistrationService;
import com.quamevik.emirates.domain.service.TridionService;
import com.quamevik.emirates.gtm.GTMFly;
import com.quamevik.emirates.gtm.GTMLoginRegister;
import com.quamevik.emirates.gtm.GTMMyAccounts;
import com.quamevik.emirates.gtm.GTMMyTrips;
import com.quamevik.emirates.gtm.GTMUtilities;
import com.quamevik.emirates.gtm.IGTMFly;
import com.quamevik.emirates.gtm.IGTMLoginRegister;
import com.quamevik.emirates.gtm.IGTMMyAccounts;
import com.quamevik.emirates.gtm.IGTMMyTrips;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.MainActivity;
import com.quamevik.emirates.presentation.UIUtil.ChauffeurRules;
import com.quamevik.emirates.presentation.UIUtil.DateUtility;
import com.quamevik.emirates.presentation.UIUtil.LogDumperUtils;
import com.quamevik.emirates.presentation.UIUtil.MyTripsViewUtils;
import com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.airportselector.AirportSelectorActivity;
import com.quamevik.emirates.presentation.airportselector.AirportSelectorController;
import com.quamevik.emirates.presentation.airportselector.AirportSelectorFragment;
import com.quamevik.emirates.presentation.airportselector.AirportSelectorListAdapter;
import com.quamevik.emirates.presentation.airportselector.AirportSelectorView;
import com.quamevik.emirates.presentation.benefitsmodal.BenefitsModalFragment;
import com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationController;
import com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationFragment;
import com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationView;
import com.quamevik.emirates.presentation.bookflight.farefamiliesmodal.FareFamiliesModalFragment;
import com.quamevik.emirates.presentation.bookflight.farelockmodal.FareLockModalFragment;
import com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceActivity;
import com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceController;
import com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceFragment;
import com.quamevik.emirates.presentation.bookflight.ontimeperformance.OnTimePerformanceView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryController;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance.BaggageAllowanceFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.fareconditions.FareConditionsFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerController;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger.NewPassengerMembershipSelectActivity;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.MultiPassengerPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerBookingContactView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerOverviewController;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerOverviewView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.SinglePassengerPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectController;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect.PassengerSelectFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentController;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentMethodView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentNewCreditCardController;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentNewCreditCardFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentNewCreditCardView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentPayPalFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentStoredCardsController;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentStoredCardsFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentStoredCardsView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges.FareLockSummaryFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges.SummaryOfChargesController;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges.SummaryOfChargesFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewController;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewPAFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewPAView;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewRIFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.tripoverview.TripOverviewRIView;
import com.quamevik.emirates.presentation.bookflight.search.gps.GPSService;
import com.quamevik.emirates.presentation.bookflight.search.RoutePanelSelection;
import com.quamevik.emirates.presentation.bookflight.search.SearchFlightController;
import com.quamevik.emirates.presentation.bookflight.search.SearchFlightFragment;
import com.quamevik.emirates.presentation.bookflight.search.pastsearch.PastSearchFragment;
import com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultController;
import com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultFragment;
import com.quamevik.emirates.presentation.bookflight.searchresult.BookFlightSearchResultView;
import com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultActivity;
import com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultExpandableListAdapter;
import com.quamevik.emirates.presentation.bookflight.searchresult.baggage.BaggageDetailsInfoFragment;
import com.quamevik.emirates.presentation.bookflight.searchresult.baggage.BaggageDetailsInfoView;
import com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleActivity;
import com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleController;
import com.quamevik.emirates.presentation.bookflight.searchresult.flexible.SearchResultFlexibleFragment;
import com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile.InsufficientMileController;
import com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile.InsufficientMileFragment;
import com.quamevik.emirates.presentation.cache.CacheTestActivity;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.EkSearchView;
import com.quamevik.emirates.presentation.custom.component.CalendarView;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.component.PassportPanel;
import com.quamevik.emirates.presentation.custom.module.ChauffeurDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsConnectionPanel;
import com.quamevik.emirates.presentation.custom.module.FlightDetailsPanel;
import com.quamevik.emirates.presentation.custom.module.MonthlyFlightInfoPanel;
import com.quamevik.emirates.presentation.custom.module.MultiplePassengerPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerFlightPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;
import com.quamevik.emirates.presentation.custom.module.PassengerPersonPanel;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.presentation.custom.module.RouteSelectionPanel;
import com.quamevik.emirates.presentation.custom.module.TierStatusViewPanel;
import com.quamevik.emirates.presentation.custom.module.TripOverviewPanel;
import com.quamevik.emirates.presentation.custom.module.TripOverviewPanelMultiCity;
import com.quamevik.emirates.presentation.customcomponent.CustomSwitch;
import com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertActivity;
import com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertController;
import com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertFragment;
import com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertView;
import com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchController;
import com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchFragment;
import com.quamevik.emirates.presentation.flightstatus.search.FlightStatusSearchView;
import com.quamevik.emirates.presentation.flightstatus.searchresult.FlightStatusSearchResultsActivity;
import com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultController;
import com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultFragment;
import com.quamevik.emirates.presentation.flightstatus.searchresult.SetStatusAlertViewPanel;
import com.quamevik.emirates.presentation.gcm.GCMIntentService;
import com.quamevik.emirates.presentation.gcm.GCMTestActivity;
import com.quamevik.emirates.presentation.gcm.GCMUtilities;
import com.quamevik.emirates.presentation.gcm.IGCMUtilities;
import com.quamevik.emirates.presentation.gcm.NotificationHandlerActivity;
import com.quamevik.emirates.presentation.generic.CuConnectionUpdateStatusFragment;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationActivity;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationController;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationFragment;
import com.quamevik.emirates.presentation.globalnavigation.GlobalNavigationView;
import com.quamevik.emirates.presentation.itemsselector.ItemSelectorActivity;
import com.quamevik.emirates.presentation.itemsselector.ItemSelectorFragment;
import com.quamevik.emirates.presentation.languageselector.LanguageFragment;
import com.quamevik.emirates.presentation.location.ILocationService;
import com.quamevik.emirates.presentation.location.LocationServiceHelper;
import com.quamevik.emirates.presentation.logdumper.LogDumperService;
import com.quamevik.emirates.presentation.login.LoginActivity;
import com.quamevik.emirates.presentation.login.LoginController;
import com.quamevik.emirates.presentation.login.LoginFragment;
import com.quamevik.emirates.presentation.mealselector.MealSelectorActivity;
import com.quamevik.emirates.presentation.mealselector.MealSelectorFragment;
import com.quamevik.emirates.presentation.mealselector.MealSelectorView;
import com.quamevik.emirates.presentation.myaccount.MyAccountController;
import com.quamevik.emirates.presentation.myaccount.MyAccountFragment;
import com.quamevik.emirates.presentation.myaccount.MyAccountView;
import com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsController;
import com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsFragment;
import com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsView;
import com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeController;
import com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeFragment;
import com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportController;
import com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportFragment;
import com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportView;
import com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsController;
import com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsFragment;
import com.quamevik.emirates.presentation.myaccount.contactdetails.MyAccountPersonalContactDetailsView;
import com.quamevik.emirates.presentation.myaccount.contactsettings.MyAccountContactSettingsController;
import com.quamevik.emirates.presentation.myaccount.contactsettings.MyAccountContactSettingsFragment;
import com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesActivity;
import com.quamevik.emirates.presentation.myaccount.contactus.ContactEmiratesFragment;
import com.quamevik.emirates.presentation.myaccount.feedback.FeedBackActivity;
import com.quamevik.emirates.presentation.myaccount.feedback.FeedBackFragment;
import com.quamevik.emirates.presentation.myaccount.guestmore.MyAccountGuestMoreActivity;
import com.quamevik.emirates.presentation.myaccount.guestmore.MyAccountGuestMoreFragment;
import com.quamevik.emirates.presentation.myaccount.offices.LocalEmiratesOfficeActivity;
import com.quamevik.emirates.presentation.myaccount.offices.LocalEmiratesOfficeFragment;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferenceController;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferenceView;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.MyAccountPersonalPreferencesFragment;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperLanguageSelectorController;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperLanguageSelectorFragment;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperLanguageSelectorView;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperNewspaperSelectorController;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperNewspaperSelectorFragment;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperNewspaperSelectorView;
import com.quamevik.emirates.presentation.myaccount.personalpreferences.newspaperselector.MyAccountNewspaperSelectorActivity;
import com.quamevik.emirates.presentation.myaccount.personalskywardsmiles.MyAccountPersonalSkywardsMilesController;
import com.quamevik.emirates.presentation.myaccount.personalskywardsmiles.MyAccountPersonalSkywardsMilesFragment;
import com.quamevik.emirates.presentation.myaccount.statement.MyStatementController;
import com.quamevik.emirates.presentation.myaccount.statement.MyStatementFragment;
import com.quamevik.emirates.presentation.myaccount.statement.MyStatementPanel;
import com.quamevik.emirates.presentation.myaccount.statement.MyStatementView;
import com.quamevik.emirates.presentation.myaccount.tiermiles.MyAccountTierMilesController;
import com.quamevik.emirates.presentation.myaccount.tiermiles.MyAccountTierMilesFragment;
import com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateActivity;
import com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateController;
import com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountNewTravelmateFragment;
import com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesController;
import com.quamevik.emirates.presentation.myaccount.travelmates.MyAccountTravelmatesFragment;
import com.quamevik.emirates.presentation.mytrips.RetrieveBookingPanel;
import com.quamevik.emirates.presentation.mytrips.TripObject;
import com.quamevik.emirates.presentation.mytrips.TripsOverviewController;
import com.quamevik.emirates.presentation.mytrips.TripsOverviewFragment;
import com.quamevik.emirates.presentation.mytrips.TripsOverviewView;
import com.quamevik.emirates.presentation.mytrips.api.ApiActivity;
import com.quamevik.emirates.presentation.mytrips.api.ApiController;
import com.quamevik.emirates.presentation.mytrips.api.ApiFragment;
import com.quamevik.emirates.presentation.mytrips.api.ApiViewNew;
import com.quamevik.emirates.presentation.mytrips.api.PassengerInfoView;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiField;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldEditText;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldHashMap;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldNextOfKin;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerCountryPicker;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerDatePicker;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldSpinnerGenderPicker;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldUsaSectorInfo;
import com.quamevik.emirates.presentation.mytrips.api.apifield.ApiFieldUsaSectorMybInfo;
import com.quamevik.emirates.presentation.mytrips.api.apifield.NextOfKinView;
import com.quamevik.emirates.presentation.mytrips.api.apifield.UsaSectorFlightInfoView;
import com.quamevik.emirates.presentation.mytrips.api.apifield.UsaSectorFlightInforMybView;
import com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportListAdapter;
import com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportsController;
import com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportsFragment;
import com.quamevik.emirates.presentation.mytrips.api.mypassports.MyPassportsView;
import com.quamevik.emirates.presentation.mytrips.apimyb.ApiMybController;
import com.quamevik.emirates.presentation.mytrips.apimyb.ApiMybFragment;
import com.quamevik.emirates.presentation.mytrips.apimyb.ApiMybView;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassController;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassFragment;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassMainController;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassMainFragment;
import com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassOverview;
import com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation.CheckInConfirmationController;
import com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation.CheckInConfirmationFragment;
import com.quamevik.emirates.presentation.mytrips.boardingpassCheckinConfirmation.CheckInConfirmationOverview;
import com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsActivity;
import com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsController;
import com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsFragment;
import com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsOverview;
import com.quamevik.emirates.presentation.mytrips.carhire.CarHireActivity;
import com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookActivity;
import com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookController;
import com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookFragment;
import com.quamevik.emirates.presentation.mytrips.chauffeurbook.ChauffeurBookOverview;
import com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsController;
import com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsFragment;
import com.quamevik.emirates.presentation.mytrips.chauffeurdetails.ChauffeurDetailsOverview;
import com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsController;
import com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsFragment;
import com.quamevik.emirates.presentation.mytrips.contactdetails.ContactDetailsView;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsController;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsFragment;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsView;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaEmailController;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaEmailFragment;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaEmailView;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSController;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSFragment;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.SendViaSMSView;
import com.quamevik.emirates.presentation.mytrips.farecondition.TermsAndConditionsController;
import com.quamevik.emirates.presentation.mytrips.farecondition.TermsAndConditionsFragment;
import com.quamevik.emirates.presentation.mytrips.ffp.FrequentFlyerProgrammeActivity;
import com.quamevik.emirates.presentation.mytrips.ffp.MyTripsFrequentFlyerProgrammeFragment;
import com.quamevik.emirates.presentation.mytrips.flightDetails.AirportLocationMapActivity;
import com.quamevik.emirates.presentation.mytrips.flightDetails.AirportLocationMapFragment;
import com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsController;
import com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsFragment;
import com.quamevik.emirates.presentation.mytrips.flightDetails.FlightDetailsView;
import com.quamevik.emirates.presentation.mytrips.hotel.HotelActivity;
import com.quamevik.emirates.presentation.mytrips.hotel.HotelController;
import com.quamevik.emirates.presentation.mytrips.hotel.HotelFragment;
import com.quamevik.emirates.presentation.mytrips.hotel.HotelView;
import com.quamevik.emirates.presentation.mytrips.ice.IceGuideActivity;
import com.quamevik.emirates.presentation.mytrips.ice.IceGuideController;
import com.quamevik.emirates.presentation.mytrips.ice.IceGuideFragment;
import com.quamevik.emirates.presentation.mytrips.ice.IceGuideView;
import com.quamevik.emirates.presentation.mytrips.ice.LatestMoviePanelFragment;
import com.quamevik.emirates.presentation.mytrips.ice.MovieOverViewPanel;
import com.quamevik.emirates.presentation.mytrips.ice.moviedetails.MovieDetailActivity;
import com.quamevik.emirates.presentation.mytrips.ice.moviedetails.MovieDetailFragment;
import com.quamevik.emirates.presentation.mytrips.ice.moviedetails.MovieDetailView;
import com.quamevik.emirates.presentation.mytrips.ice.video.MovieTrailerActivity;
import com.quamevik.emirates.presentation.mytrips.ice.video.MovieTrailerFragment;
import com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceActivity;
import com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceController;
import com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceFragment;
import com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceView;
import com.quamevik.emirates.presentation.mytrips.mealselector.MealSelectorController;
import com.quamevik.emirates.presentation.mytrips.mealselector.MyTripsMealSelectorFragment;
import com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsController;
import com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsFragment;
import com.quamevik.emirates.presentation.mytrips.passengerdetails.PassengerDetailsView;
import com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewActivity;
import com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewController;
import com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewFragment;
import com.quamevik.emirates.presentation.mytrips.passengersOverview.PassengersOverviewView;
import com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsAdapter;
import com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsController;
import com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsFragment;
import com.quamevik.emirates.presentation.mytrips.predeparturequestions.PreDepartureQuestionsInfoFragment;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.OLCISeatMapEntityBuilder;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapActivity;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapController;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.SeatMapFragment;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.XSeatMapView;
import com.quamevik.emirates.presentation.mytrips.seatmappoc.seatinfo.SeatInfoFragment;
import com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakDownFragment;
import com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakDownView;
import com.quamevik.emirates.presentation.mytrips.skywardmiles.TripMilesBreakdownActivity;
import com.quamevik.emirates.presentation.mytrips.socialsharing.FacebookActivity;
import com.quamevik.emirates.presentation.mytrips.socialsharing.LinkedInActivity;
import com.quamevik.emirates.presentation.mytrips.socialsharing.LinkedInAuthWebViewFragment;
import com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingActivity;
import com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingController;
import com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingFragment;
import com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingView;
import com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterActivity;
import com.quamevik.emirates.presentation.mytrips.socialsharing.TwitterAuthWebViewFragment;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetails;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsActivity;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsController;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsFragment;
import com.quamevik.emirates.presentation.mytrips.tripdetails.TripDetailsView;
import com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketActivity;
import com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketController;
import com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketFragment;
import com.quamevik.emirates.presentation.mytrips.tripdetails.etickets.ETicketView;
import com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationController;
import com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationFragment;
import com.quamevik.emirates.presentation.mytrips.upgradeconfirmation.UpgradeConfirmationView;
import com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightActivity;
import com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightController;
import com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightFragment;
import com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightView;
import com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeMilesPaymentInfoView;
import com.quamevik.emirates.presentation.mytrips.winelist.WineListAdapter;
import com.quamevik.emirates.presentation.mytrips.winelist.WinesActivity;
import com.quamevik.emirates.presentation.mytrips.winelist.WinesController;
import com.quamevik.emirates.presentation.mytrips.winelist.WinesFragment;
import com.quamevik.emirates.presentation.mytrips.winelist.WinesView;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;
import com.quamevik.emirates.presentation.pdf.PdfDownloadReceiver;
import com.quamevik.emirates.presentation.picker.GenericPickerActivity;
import com.quamevik.emirates.presentation.picker.PickerController;
import com.quamevik.emirates.presentation.picker.PickerFragment;
import com.quamevik.emirates.presentation.picker.PickerListAdapter;
import com.quamevik.emirates.presentation.poc.TestWebservicesActivity;
import com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyActivity;
import com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyController;
import com.quamevik.emirates.presentation.privacypolicy.PrivacyPolicyFragment;
import com.quamevik.emirates.presentation.registerskywards.RegisterSkywardsController;
import com.quamevik.emirates.presentation.registerskywards.RegisterSkywardsFragment;
import com.quamevik.emirates.presentation.registerskywards.RegisterSkywardsView;
import com.quamevik.emirates.presentation.registerskywards.RegistrationActivity;
import com.quamevik.emirates.presentation.retrievedetails.RetrieveDetailsActivity;
import com.quamevik.emirates.presentation.retrievedetails.RetrieveDetailsFragment;
import com.quamevik.emirates.presentation.retrievedetails.RetrievePasswordController;
import com.quamevik.emirates.presentation.retrievedetails.RetrievePasswordFragment;
import com.quamevik.emirates.presentation.retrievedetails.RetrievePasswordView;
import com.quamevik.emirates.presentation.retrievedetails.RetrieveSkywardsNumberController;
import com.quamevik.emirates.presentation.retrievedetails.RetrieveSkywardsNumberFragment;
import com.quamevik.emirates.presentation.retrievedetails.RetrieveSkywardsNumberView;
import com.quamevik.emirates.presentation.startup.StartupActivity;
import com.quamevik.emirates.presentation.startup.StartupTask;
import com.quamevik.emirates.presentation.termsconditions.TermsConditionsActivity;
import com.quamevik.emirates.presentation.termsconditions.TermsConditionsController;
import com.quamevik.emirates.presentation.termsconditions.TermsConditionsFragment;
import com.quamevik.emirates.presentation.tierflightdetails.TierFlightDetailsActivity;
import com.quamevik.emirates.presentation.tierflightdetails.TierFlightDetailsController;
import com.quamevik.emirates.presentation.tierflightdetails.TierFlightDetailsFragment;
import com.quamevik.emirates.presentation.tierstatus.TierStatusOverviewActivity;
import com.quamevik.emirates.presentation.tierstatus.TierStatusOverviewController;
import com.quamevik.emirates.presentation.tierstatus.TierStatusOverviewFragment;
import com.quamevik.emirates.presentation.tridion.TridionBackgroundService;
import com.quamevik.emirates.presentation.tridion.TridionTestActivity;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.presentation.welcome.WelcomePageFragment;
import com.quamevik.emirates.presentation.whyjoinemirates.RegisterEnrolmentController;
import com.quamevik.emirates.presentation.whyjoinemirates.RegisterEnrolmentFragment;
import com.quamevik.emirates.presentation.whyjoinemirates.WhyEmiratesActivity;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.tridion.ITridionUtilities;
import com.quamevik.emirates.tridion.TridionManager;
import com.quamevik.emirates.tridion.TridionUtilities;
import com.quamevik.emirates.webservices.DeviceServices;
import com.quamevik.emirates.webservices.FlyRequestBuildService;
import com.quamevik.emirates.webservices.IApplicationProfileServices;
import com.quamevik.emirates.webservices.IDeviceServices;
import com.quamevik.emirates.webservices.IFlyRequestBuildService;
import com.quamevik.emirates.webservices.IMyTripServices;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.ISkywardsServices;
import com.quamevik.emirates.webservices.IWebServicesConfiguration;
import com.quamevik.emirates.webservices.MyTripServices;
import com.quamevik.emirates.webservices.OpenServices;
import com.quamevik.emirates.webservices.SkywardsServices;

import dagger.ObjectGraph;
import dagger.Provides;

import java.lang.ref.WeakReference;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module(injects = {TridionBackgroundService.class,

		LoginFragment.class,
		LoginController.class,
		WebServicesConfiguration.class,
		GlobalNavigationActivity.class,
		GlobalNavigationController.class,
		MyAccountFragment.class,
		PrivacyPolicyFragment.class,
		BookFlightSearchResultView.class,
		TripOverviewPanel.class,
		FlightStatusAlertFragment.class,
		FlightStatusSearchFragment.class,
		FlightStatusSearchController.class ,
		MyAccountBasicsController.class,
		DeliveryOptionsView.class,
		SendViaEmailView.class,
		SendViaSMSView.class,
		HotelFragment.class,
		FrequentFlyerProgrammeController.class,
		FrequentFlyerProgrammeFragment.class,

		MyTripsFrequentFlyerProgrammeFragment.class,
		FrequentFlyerProgrammeActivity.class,
		com.quamevik.emirates.presentation.mytrips.ffp.FrequentFlyerProgrammeController.class,
		MyAccountPersonalContactDetailsController.class,
		MyAccountContactSettingsController.class,
		MyAccountPersonalSkywardsMilesFragment.class,
		TripsOverviewController.class,
		TripsOverviewView.class, ApiController.class, ApiFragment.class,
		ContactDetailsFragment.class,
		CheckInConfirmationFragment.class,
		ContactDetailsController.class,
		FlightDetailsController.class,
		FlightDetailsView.class,
		MealSelectorController.class,
		PassengerDetailsController.class,
		TripDetails.class,
		TestWebservicesActivity.class,
		PrivacyPolicyActivity.class,
		PrivacyPolicyFragment.class,
		RegisterSkywardsController.class,
		RegisterSkywardsFragment.class,
		RetrieveSkywardsNumberController.class,
		RegisterEnrolmentController.class,
		RegisterEnrolmentFragment.class,
		MyAccountContactSettingsFragment.class,
		TripsOverviewFragment.class,
		TripObject.class,
		TridionTripsUtils.class,
		TripDetailsView.class,
		TripDetailsController.class,
		GlobalNavigationFragment.class,
		MyAccountView.class,
		MyAccountBasicsFragment.class,
		MyAccountPersonalContactDetailsFragment.class,
		MyAccountPersonalPreferenceController.class,
		MyAccountPersonalPreferencesFragment.class,
		MyAccountTravelmatesFragment.class,
		MyAccountNewTravelmateFragment.class,
		MyAccountNewTravelmateController.class,
		PhoneNumberPanel.class,
		EmiratesApplication.class,
		MyAccountPersonalContactDetailsView.class,
		PrivacyPolicyController.class,
		PassengerPanel.class,
		MyAccountGuestMoreFragment.class,
		MyAccountTierMilesFragment.class,
		TermsConditionsFragment.class,
		AirportSelectorFragment.class,
		MyStatementView.class,
		MyStatementController.class,
		MyAccountPersonalPreferenceView.class,
		MyAccountNewspaperLanguageSelectorFragment.class,
		FrequentFlyerProgrammeFragment.class,
		com.quamevik.emirates.presentation.myaccount.accountbasics.ffp
				.FrequentFlyerProgrammeActivity.class,
		FrequentFlyerProgrammeActivity.class,
		FrequentFlyerProgrammeFragment.class,
		com.quamevik.emirates.presentation.mytrips.ffp
				.FrequentFlyerProgrammeController.class,
		TierStatusViewPanel.class,
		TierStatusOverviewController.class,
		PassengerDetailsView.class,
		MyStatementPanel.class,
		AirportSelectorListAdapter.class,
		TridionTestActivity.class,
		PaymentNewCreditCardFragment.class,
		TripOverviewFragment.class,
		EkSearchView.class,

		SearchFlightController.class,
		BookFlightSearchResultController.class,

		SearchResultExpandableListAdapter.class,

		SearchResultFlexibleController.class,
		TridionManagerHolder.class,
		PassengerOverviewView.class,
		SinglePassengerPanel.class,
		MultiPassengerPanel.class,
		ServicesHolder.class,
		GCMUtilities.class,
		GCMService.class,
		GCMTestActivity.class,
		MainActivity.class,
		TridionTestActivity.class,
		PassengerInfoView.class,
		UsaSectorFlightInfoView.class,
		ApiField.class, ApiFieldSpinnerDatePicker.class,
		ApiFieldSpinnerCountryPicker.class,
		ApiFieldSpinnerGenderPicker.class,
		ApiFieldEditText.class,
		ApiFieldNextOfKin.class,
		NextOfKinView.class,
		ApiFieldUsaSectorInfo.class,
		ApiFieldUsaSectorMybInfo.class,
		UsaSectorFlightInforMybView.class,

		WinesController.class,
		WineListAdapter.class,
		ChauffeurDetailsActivity.class,
		ChauffeurDetailsFragment.class,
		ChauffeurDetailsOverview.class,
		ChauffeurDetailsController.class,
		CacheTestActivity.class,
		TripOverviewPanelMultiCity.class,
		PassengersOverviewController.class,
		HotelController.class,
		ETicketController.class,
		PassengersOverviewController.class,
		BoardingPassOverview.class,
		GTMUtilities.class,
		MyAccountNewspaperNewspaperSelectorFragment.class,
		PreDepartureQuestionsController.class,
		ChauffeurRules.class,
		ChauffeurBookOverview.class,
		ChauffeurBookController.class,
		ChauffeurBookFragment.class,
		FrequentFlyerProgrammeFragment.class,
		com.quamevik.emirates.presentation.myaccount.accountbasics.ffp.FrequentFlyerProgrammeActivity.class,
		FrequentFlyerProgrammeController.class,
		MyAccountNewspaperNewspaperSelectorFragment.class,
		AirportLocationMapFragment.class,
		TierFlightDetailsController.class,
		MonthlyFlightInfoPanel.class,
		BoardingPassController.class,
		MyAccountNewspaperNewspaperSelectorFragment.class,
		PrefixPhoneNumberSelector.class,
		PickerListAdapter.class,
		MyAccountNewspaperNewspaperSelectorFragment.class,
		IceGuideController.class,
		InFlightServiceController.class,
		ContactEmiratesActivity.class,
		ContactEmiratesFragment.class,
		FeedBackActivity.class,
		FeedBackFragment.class,
		LocalEmiratesOfficeActivity.class,
		LocalEmiratesOfficeFragment.class,
		NotificationHandlerActivity.class,
		GCMIntentService.class,
		GTMUtilities.class,
		SendViaEmailController.class,
		XSeatMapView.class,
		SeatMapFragment.class,
		SendViaSMSController.class,
		RetrievePasswordController.class,
		PrefixPhoneNumberSelector.class,
		PickerListAdapter.class,
		MyAccountNewspaperLanguageSelectorController.class,
		MyAccountNewspaperNewspaperSelectorController.class,
		AirportSelectorController.class,
		SocialSharingController.class,
		SocialSharingActivity.class,
		TripUtils.class,
		WelcomePageFragment.class,
		CuConnectionUpdateStatusFragment.class,
		GSRUpdateFragment.class,
		BaseActivity.class,
		MealSelectorFragment.class,
		PassengersOverviewView.class,
		BPDeliveryOptionsController.class,
		BPDeliveryOptionsActivity.class,
		BPDeliveryOptionsFragment.class,
		BPDeliveryOptionsOverview.class,
		RetrievePasswordController.class,
		CheckInConfirmationController.class,
		CheckInConfirmationOverview.class,
		MealSelectorFragment.class,
		RetrievePasswordController.class,
		RetrievePasswordFragment.class,
		RetrieveSkywardsNumberFragment.class,
		WelcomePageFragment.class,
		RetrieveDetailsFragment.class,
		ReviewItineraryFragment.class,
		MyTripsMealSelectorFragment.class,
		OLCISeatMapEntityBuilder.class,
		SeatMapController.class,
		SendViaSMSFragment.class,
		PdfDownloadReceiver.class,
		OLCISeatMapEntityBuilder.class,
		SeatMapController.class,
		SendViaSMSFragment.class,
		RetrieveBookingPanel.class,
		FlightDetailsFragment.class,
		BookingConfirmationFragment.class,
		SearchResultActivity.class,
		GPSService.class,
		PaymentNewCreditCardController.class,
		PaymentStoredCardsView.class,
		PassengerSelectFragment.class,
		NewPassengerController.class,
		NewPassengerFragment.class,
		BaggageAllowanceFragment.class,
		FareConditionsFragment.class,
		PassengerBookingContactView.class,
		DeliveryOptionsController.class,
		PassengerDetailsFragment.class,
		SearchFlightFragment.class,
		PastSearchFragment.class,
		DeliveryOptionsFragment.class,
		ContactDetailsView.class,
		AirportSelectorView.class,
		RetrieveDetailsActivity.class,
		RegistrationActivity.class,
		AirportSelectorActivity.class,
		FlightStatusAlertActivity.class,
		ItemSelectorActivity.class,
		MealSelectorActivity.class,
		MyAccountGuestMoreActivity.class,
		MyAccountNewspaperSelectorActivity.class,
		MyAccountNewTravelmateActivity.class,
		ApiActivity.class,
		CarHireActivity.class,
		ChauffeurBookActivity.class,
		ContactDetailsActivity.class,
		AirportLocationMapActivity.class,
		FlightDetailsActivity.class,
		HotelActivity.class,
		MovieDetailActivity.class,
		MovieDetailFragment.class,
		IceGuideActivity.class,
		InFlightServiceActivity.class,
		PassengerDetailsActivity.class,
		PassengersOverviewActivity.class,
		TripMilesBreakdownActivity.class,
		FacebookActivity.class,
		LinkedInActivity.class,
		BookingConfirmationFragment.class,
		ReviewItineraryFragment.class,
		BaggageAllowanceFragment.class,
		NewPassengerFragment.class,
		NewPassengerController.class,
		PassengerSelectFragment.class,
		BookFlightSearchResultView.class,
		ContactDetailsView.class,
		AirportSelectorView.class,
		SearchResultActivity.class,
		TwitterActivity.class, ETicketActivity.class,
		TripDetailsActivity.class,
		UpgradeFlightActivity.class,
		WinesActivity.class,
		GenericPickerActivity.class,
		TermsConditionsActivity.class,
		TierFlightDetailsActivity.class,
		TierStatusOverviewActivity.class,
		
		RegisterSkywardsView.class,
		MyAccountController.class,
		MyAccountPersonalSkywardsMilesController.class,
		MyAccountTierMilesController.class,
		MyAccountTravelmatesController.class,
		TermsConditionsController.class,
		TripDetailsFragment.class,
		PickerFragment.class,
		PassengersOverviewFragment.class,
		PreDepartureQuestionsFragment.class,
		MyTripsMealSelectorFragment.class,
		InFlightServiceFragment.class,
		WinesFragment.class,
		IceGuideFragment.class,
		MovieTrailerActivity.class,
		MovieTrailerFragment.class,
		TripMilesBreakDownFragment.class,
		LatestMoviePanelFragment.class,
		ETicketFragment.class,
		SocialSharingFragment.class,
		MyStatementFragment.class,
		ItemSelectorFragment.class,
		SearchResultFragment.class,
		FlightStatusAlertController.class,
		FlightStatusSearchResultsActivity.class,
		com.quamevik.emirates.presentation.flightstatus.searchresult.SearchResultExpandableListAdapter.class,
		FareFamiliesModalFragment.class,
		PaymentStoredCardsFragment.class,
		ReviewItineraryPopupFragment.class,
		BaggageDetailsInfoFragment.class,
		TierStatusOverviewFragment.class,
		SearchResultFlexibleFragment.class,
		BookFlightSearchResultFragment.class,
		InsufficientMileFragment.class,
		SendViaEmailFragment.class,
		SeatInfoFragment.class,
		LinkedInAuthWebViewFragment.class,
		TwitterAuthWebViewFragment.class,
		ReviewItineraryController.class,
		SummaryOfChargesFragment.class,
		FlightDetailsPanel.class,
		FlightDetailsConnectionPanel.class,
		ChauffeurDetailsPanel.class,
		ChauffeurDetailsFragment.class,
		ApiViewNew.class,
		MyAccountPersonalContactDetailsView.class,
		BoardingPassFragment.class,
		MyAccountPersonalContactDetailsView.class,
		PreDepartureQuestionsInfoFragment.class,
		HotelView.class,
		PreDepartureQuestionsAdapter.class,
		InFlightServiceView.class,
		TwitterActivity.class,
		TwitterAuthWebViewFragment.class,
		InFlightServiceView.class,
		NextOfKinView.class,
		TripMilesBreakDownView.class,
		WinesView.class,
		PassengersOverviewActivity.class,

		TripMilesBreakDownView.class,
		SocialSharingView.class,
		ETicketView.class,
		TierFlightDetailsFragment.class,
		BookingConfirmationController.class,
		PassengerSelectController.class,
		TripOverviewController.class,
		SearchResultFlexibleActivity.class,
		PassengerOverviewController.class,
		InsufficientMileController.class,
		FlightStatusSearchView.class,
		LogDumperUtils.class,
		SearchResultController.class,
		NewPassengerMembershipSelectActivity.class,
		StartupActivity.class,
		PdfDownloadReceiver.class,
		StartupTask.class,
		PickerController.class,
		FlightStatusAlertView.class,
		ApiMybController.class,
		ApiMybFragment.class,
		ApiMybView.class,
		DateUtility.class,
		OnTimePerformanceController.class,
		OnTimePerformanceActivity.class,
		OnTimePerformanceView.class,
		OnTimePerformanceFragment.class,
		PaymentStoredCardsController.class,
		BaggageDetailsInfoView.class,
		SetStatusAlertViewPanel.class,
		SearchResultExpandableListAdapter.class,
		GlobalNavigationView.class,
		LogDumperService.class,
		RouteSelectionPanel.class,
		RoutePanelSelection.class,
		CalendarView.class,
		MultiplePassengerPanel.class,
		PassengerPersonPanel.class,
		LogDumperService.class,
		GSRNotification.class,
		BookingConfirmationView.class,
		MealSelectorView.class,
		PaymentMethodView.class,
		ReviewItineraryTabActivity.class,
		ReviewItineraryTabFragment.class,
		ReviewItineraryTabPanel.class,
		IceGuideView.class,
		MovieDetailView.class,
		MovieOverViewPanel.class,
		SummaryOfChargesController.class,
		BenefitsModalFragment.class,
		UpgradeMilesPaymentInfoView.class,
		TermsAndConditionsFragment.class,
		TripOverviewRIFragment.class,
		TripOverviewRIView.class,
		TripOverviewPAFragment.class,
		TripOverviewPAView.class,
		UpgradeFlightFragment.class,
		UpgradeFlightView.class,
		UpgradeFlightController.class,
		UpgradeMilesPaymentInfoView.class,
		UpgradeConfirmationFragment.class,
		UpgradeConfirmationController.class,
		UpgradeConfirmationView.class,
		TermsAndConditionsController.class,
		PaymentController.class,
		LoginActivity.class,
		WhyEmiratesActivity.class,
		PaymentController.class,
		LanguageFragment.class,
		ContentParser2.class,
		FareLockModalFragment.class,
		BoardingPassMainController.class,
		BoardingPassMainFragment.class,
		FareLockSummaryFragment.class,
		ReviewItineraryActivity.class,
		RetrieveSkywardsNumberView.class,
		RetrievePasswordView.class,
		MyAccountNewspaperLanguageSelectorView.class,
		CustomSwitch.class,
		SeatMapActivity.class,
		MyAccountNewspaperNewspaperSelectorView.class,
		PassengerFlightPanel.class,
		MyAccountBasicsView.class,
		NewPassportController.class,
		NewPassportView.class,
		NewPassportFragment.class,
		PassportPanel.class,
		MyPassportsView.class,
		MyPassportsController.class,
		MyPassportListAdapter.class,
		MyPassportsFragment.class,
		PaymentNewCreditCardView.class,
		PaymentPayPalFragment.class},


		library = true)
public class EmiratesModule {

	// Holds the one module for the process once createInstance has run, and is null before that;
	// getInstance returns whatever is here. Being static, it outlives every activity. The
	// constructor's cast means the context behind it is the application object, not a screen.
	private static EmiratesModule mEmiratesModule;

	/**
	 * Creates the single module instance if it does not exist yet.
	 * 
	 * @param context The Context for this module.
	 */
	public static void createInstance(WeakReference<Context> context) {
		// Only the first call builds the module, and later calls are ignored even if they pass a
		// different context. Example: createInstance(a) followed by createInstance(b) leaves the
		// module bound to a. The graph and every singleton already cached in it stay exactly as
		// they were.
		if(mEmiratesModule == null) {
			// Building the module also builds its ObjectGraph. From this point on,
			// getInstance().inject(...) can fill fields.
			mEmiratesModule = new EmiratesModule(context);
		}
	}
	
	/**
	 * Returns the single module instance, or null if it was not created yet.
	 */
	public static EmiratesModule getInstance() {
		// Returns null until createInstance has run, so a caller that chains inject onto this
		// result before startup has completed would dereference null.
		return mEmiratesModule;
	}

	/**
	 * The Dependency Injection Object Graph
	 */
	private final ObjectGraph injectedObjectGraph;

	/**
	 * The Context for Application
	 */
	private final WeakReference<Context> mContext;
	
	/**
	 * A Reference to Emirates Application
	 */
	private final EmiratesApplication emiratesApplication;
	/**
	 * Singleton Constructor
	 * 
	 * @param context The Context for this module.
	 */
	private EmiratesModule(WeakReference<Context> context) {
		// The cast requires the weakly held context to be the EmiratesApplication object. Any
		// other Context type throws ClassCastException here, while a cleared reference yields null
		// without throwing. This strong field is where providesTridionManager reads and stores the
		// shared Tridion manager.
		emiratesApplication = (EmiratesApplication) context.get();
		// The context stays behind a weak reference. Each provider that needs a Context calls
		// get() when that provider first runs. Because every provider is a singleton, the value
		// read at that moment is the one the built object keeps for the graph's life.
		mContext = context;
		// The graph is created last because it holds this module, and the module's provider
		// methods read mContext and emiratesApplication when called. Both fields are already set
		// at this point. No provider runs during creation; Dagger 1 builds a binding only when an
		// inject first needs it.
		injectedObjectGraph = ObjectGraph.create(this);
	}

	/**
	 * Dependency Injection Point.
	 * 
	 * @param dependentObject
	 *            The Object to inject dependencies into
	 */
	public void inject(final Object dependentObject) {
		// Fills the @Inject fields of the given object from the graph. Any binding not yet built
		// is created on first use, and the cached instance is handed out afterwards. The object's
		// runtime class must be one of the classes listed in injects; Dagger 1 throws
		// IllegalArgumentException otherwise. Example: two different fragments that each declare
		// an injected IAuthenticationService field both receive the same AuthenticationService
		// object.
		injectedObjectGraph.inject(dependentObject);
	}

	/**
	 * Provides Locater for Shared Preferences
	 * 
	 * @return SharedPreferences
	 */
	@Provides
	@Singleton
	SharedPreferences providesSharedPreferences() {
		// Returns the default SharedPreferences for the context held by the weak reference, read
		// on the first request. Being a singleton, this one object is passed to both
		// RememberMeService and MyTripsService. Anything one of them writes through it is visible
		// to the other.
		return PreferenceManager.getDefaultSharedPreferences(mContext.get());
	}

	/**
	 * Provides Locater for Account Manager service
	 * 
	 * @return AccountManager
	 */
	@Provides
	@Singleton
	AccountManager providesAccountManager() {
		// Goes through getApplicationContext() and casts that to EmiratesApplication, so the
		// application context must be of that class. It then asks for the account system service
		// and casts the result to AccountManager. The AccountManager is built once and handed to
		// the remember-me service.
		return (AccountManager) ((EmiratesApplication) mContext.get()
				.getApplicationContext())
				.getSystemService(Context.ACCOUNT_SERVICE);
	}

	/**
	 * Provides Locater for Remember Me related functionality
	 * 
	 * @return RememberMeService
	 */
	@Provides
	@Singleton
	IRememberMeService providesRememberMeService(
			final SharedPreferences aSharedPreferences,
			final AccountManager aAccountManager) {
		// Both arguments come from the singleton providers above. The remember-me service
		// therefore works on the same preferences object the trips service receives and on the
		// single AccountManager of the graph.
		return new RememberMeService(aSharedPreferences, aAccountManager);
	}

	/**
	 * Provides Locater for Tridion functionality, reusing the manager held by the application
	 * 
	 * @param tridionCacheDAO  
	 * @return TridionManager
	 */
	@Provides
	@Singleton
	ITridionManager providesTridionManager(ITridionCacheDAO tridionCacheDAO) {
		// The manager is kept on the application object as well as in the graph. Code that reads
		// it from EmiratesApplication and code that injects ITridionManager end up with the same
		// instance.
		TridionManager tridionManager = emiratesApplication.getTridionManager();
		// A new manager is built only when the application holds none. Example: on a fresh start
		// the getter returns null, so a TridionManager is built on the graph's TridionCacheDAO and
		// stored. If a manager had already been stored, that one is returned and the DAO argument
		// goes unused.
		if(tridionManager == null) {
			// The DAO passed in is the singleton from providesTridionCacheDAO. A manager built
			// here therefore shares one Tridion cache DAO with the Tridion service.
			tridionManager = new TridionManager(tridionCacheDAO);
			// Storing the manager back makes a later getTridionManager call on the application
			// return this object instead of null.
			emiratesApplication.setTridionManager(tridionManager);
		}
		// The graph caches whichever manager is returned here for its whole life. Replacing the
		// application's manager afterwards does not change what injected classes, or
		// MyTripsViewUtils, receive.
		return tridionManager;
	}

	/**
	 * Provides Service for Tridion content.
	 * 
	 * @param tridionUtilities 
	 * @param openServices 
	 * 
	 * @return Tridion Service
	 */	
	@Provides
	@Singleton
	ITridionService provideTridionService(OpenServices openServices, ITridionUtilities tridionUtilities, ITridionCacheDAO tridionCacheDAO) {
		// The context is read from the weak reference on the first request and passed into the
		// service constructor. The utilities and cache DAO come from the graph's singleton
		// bindings, so the DAO is the same object a manager built in providesTridionManager was
		// given.
		return new TridionService(openServices, mContext.get(), tridionUtilities, tridionCacheDAO);
	}

	/**
	 * Provides Locater for Open Web Services
	 * 
	 * @return OpenServices
	 */
	@Provides
	@Singleton
	IOpenServices provideOpenServices(IWebServicesConfiguration webServicesConfiguration) {
		// The open web-services client is built on the single configuration object, and building
		// that configuration in turn requires the session handler and, below it, the cache DAO.
		// Example: the first inject that needs IOpenServices makes Dagger build CacheDAO, then
		// SessionHandler, then WebServicesConfiguration, and only then OpenServices. Later
		// requests reuse all four objects.
		return new OpenServices(webServicesConfiguration);
	}

	/**
	 * Provides Locater for Fly Request Build Service
	 * 
	 * @return FlyRequestBuildService
	 */
	@Provides
	@Singleton
	IFlyRequestBuildService provideFlyRequestBuildServiceService(IWebServicesConfiguration webServicesConfiguration) {
		// Receives the same configuration object as the open, Skywards, trips and device clients.
		// All the request builders and web clients of the graph are therefore created from one
		// configuration instance.
		return new FlyRequestBuildService(webServicesConfiguration);
	}

		/**
	 * Provides locator for Fly Service
	 *
	  	 * @param iOpenServices
	 * @param iFlyRequestBuildService
	  * @param iSessionHandler
	 * @param iEncryptionService
	 * @param iDeviceServices
	 * @param iCacheDAO
	 * @return {@link IFlyService}
	 */
	@Provides
	@Singleton
	IFlyService provideFlyService(IOpenServices iOpenServices, IFlyRequestBuildService iFlyRequestBuildService, ISessionHandler iSessionHandler, IEncryptionService iEncryptionService, IDeviceServices iDeviceServices, ICacheDAO iCacheDAO){ return new FlyService(iOpenServices , iFlyRequestBuildService, iSessionHandler, iEncryptionService, iDeviceServices, iCacheDAO);  }

	/**
	 * Provides Locater for Web Services Configuration
	 *
	 * @param aSessionHandler
	 * @return WebServicesConfiguration
	 */
	@Provides
	@Singleton
	IWebServicesConfiguration providesWebServicesConfiguration(ISessionHandler aSessionHandler) {
		// The configuration is handed the same SessionHandler that the domain services receive
		// directly. The web layer and the domain layer thus hold one session handler object, not
		// two copies.
		return new WebServicesConfiguration(aSessionHandler);
	}

	/**
	 * Provides Locater for Session Based Business Logic
	 * 
	 * @param aCacheDAO
	 * @return a instance of {@link ISessionHandler}
	 */
	@Provides
	@Singleton
	ISessionHandler providesSessionHandler(ICacheDAO aCacheDAO) {
		// Sits at the bottom of the session chain. The handler is built on the singleton cache
		// DAO, which is also passed directly to the authentication, profile, member, account,
		// trips, APIS and registration services.
		return new SessionHandler(aCacheDAO);
	}

	/**
	 * Provides Locater for Authentication Service
	 * 
	 * @param openServices
	 * @param encryptionService
	 * @param sessionHandler
	 * @param skywardsMemberService
	 * @param skywardsServices
	 * @param deviceTokenService
	 * @param cacheDAO  @return a instance of {@link IAuthenticationService}
	 */
	@Provides
	@Singleton
	IAuthenticationService providesAuthenticationService(final IOpenServices openServices,
														 final IEncryptionService encryptionService,
														 final ISessionHandler sessionHandler,
														 final  ISkywardsMemberService skywardsMemberService,
														 final  ISkywardsServices skywardsServices,
														 final DeviceTokenService deviceTokenService, ICacheDAO cacheDAO) {
		// Building authentication pulls in the open client, the encryption service, the session
		// handler, the member service and the Skywards client, each built once and reused. The
		// device token service is requested as its concrete class. It therefore resolves to the
		// no-argument providesDeviceServices, the same instance the trips service receives. The
		// arguments are passed to the constructor in the same order as the parameter list.
		return new AuthenticationService(openServices, encryptionService, sessionHandler, skywardsMemberService, skywardsServices, deviceTokenService,cacheDAO);
	}

	/**
	 * Provides Locater for Application Profile Service
	 * 
	 * @param aCacheDAO
	 * @param iOpenServices
	 * @return a instance of {@link ApplicationProfileServices}
	 */
	@Provides
	@Singleton
	IApplicationProfileServices providesApplicationProfileServices(
			final IOpenServices iOpenServices,
			final ICacheDAO aCacheDAO) {
		// The profile service gets the open client and the cache DAO. If an earlier inject already
		// built them, the cached ones are reused; otherwise Dagger builds them now, in dependency
		// order, before this constructor runs.
		return new ApplicationProfileServices(iOpenServices, aCacheDAO);
	}

	/**
	 * Provides Locater for Encryption Service
	 * 
	 * @return a instance of {@link EncryptionService}
	 */
	@Provides
	@Singleton
	IEncryptionService providesEncryptionService() {
		// Takes no inputs, so the first class that needs encryption triggers its construction.
		// Every IEncryptionService parameter in the module then receives this one object, whether
		// it feeds a web client, the authentication service, the account service or the trips
		// service.
		return new EncryptionService();
	}

	/**
	 * Provides Locater for Skywards Member Service
	 * 
	 * @param aCacheDAO 
	 * @param sessionHandler 
	 * @return a instance of {@link ISkywardsMemberService}
	 */
	@Provides
	@Singleton
	ISkywardsMemberService providesSkywardsMemberService(ICacheDAO aCacheDAO, ISessionHandler sessionHandler) {
		// The member service gets the cache DAO and the session handler. These are the same two
		// objects the authentication service receives, both directly and through this member
		// service.
		return new SkywardsMemberService(aCacheDAO, sessionHandler);
	}

	/**
	 * Provides Locater for Skywards Member Web Services
	 * 
	 * @param iWebServicesConfiguration 
	 * @param iEncryptionService 
	 * @return a instance of {@link SkywardsServices}
	 */
	@Provides
	@Singleton
	ISkywardsServices provideSkywardsServices(final IWebServicesConfiguration iWebServicesConfiguration,
			final IEncryptionService iEncryptionService) {
		// The Skywards web client is built from the shared configuration and the single encryption
		// service. The authentication and account services both receive this one client.
		return new SkywardsServices(iWebServicesConfiguration, iEncryptionService);
	}

	/**
	 * Provides Locater for Tridion Trip Utilities
	 * 
	 * @return a instance of {@link TridionTripsUtils}
	 */
	@Provides
	@Singleton
	TridionTripsUtils providesTridionTripsUtils() {
		// Needs no constructor inputs. The one TridionTripsUtils object is shared by every class
		// that injects it and by the MyTripsViewUtils built further down.
		return new TridionTripsUtils();
	}

	/**
	 * Provides Locater for Log Dumper Utilities
	 * 
	 * @return a instance of {@link LogDumperUtils}
	 */
	@Provides
	@Singleton
	LogDumperUtils providesLogDumperUtils() {
		// Reads the context through the weak reference when the log utilities are first requested.
		// That context is kept for the graph's life, because the result is cached as a singleton.
		return new LogDumperUtils(mContext.get());
	}

	// Provides one TripUtils for the graph's life. It takes no inputs, so every class that injects
	// TripUtils gets this shared object.
	@Provides
	@Singleton
	TripUtils providesTripUtils() {
		// Objects built with new inside a provider are returned as they are; the graph does not
		// fill their own injected fields. Since TripUtils is also listed in injects, its injected
		// fields are filled only when an instance is passed to inject.
		return new TripUtils();
	}

	/**
	 * Provides Locater for My Trips Web Services
	 * 
	 * @param iWebServicesConfiguration 
	 * @param iEncryptionService 
	 * @return a instance of {@link MyTripServices}
	 */
	@Provides
	@Singleton
	IMyTripServices providesMyTripsServices(final IWebServicesConfiguration iWebServicesConfiguration,
			final IEncryptionService iEncryptionService) {
		// The trips web client is built from the same configuration and encryption service as the
		// Skywards client. Only the trips service and the APIS service take this client as an
		// argument.
		return new MyTripServices(iWebServicesConfiguration, iEncryptionService);
	}

	/**
	 * Provides Locater for My Account functionality
	 * 
	 * @param iOpenServices 
	 * @param iEncryptionService 
	 * @param iSessionHandler 
	 * @param iSkywardsServices 
	 * @param iDeviceServices 
	 * @param iMyAccountTravelmatesRequestHelper 
	 * @param iCacheDAO  @return a instance of {@link MyAccountService}
	 */
	@Provides
	@Singleton
	IMyAccountService providesMyAccountService(final IOpenServices iOpenServices,
			final IEncryptionService iEncryptionService,
			final ISessionHandler iSessionHandler,
			final ISkywardsServices iSkywardsServices,
			final IDeviceServices iDeviceServices,
			final MyAccountTravelmatesRequestHelper iMyAccountTravelmatesRequestHelper, ICacheDAO iCacheDAO) {
		// The account service combines the open, Skywards and device web clients with session,
		// encryption and cache state. All of these are the graph's singletons. The travelmates
		// helper is requested as a concrete class and is passed through unchanged as the sixth
		// constructor argument.
		return new MyAccountService(iOpenServices, iEncryptionService, iSessionHandler, iSkywardsServices, iDeviceServices, iMyAccountTravelmatesRequestHelper,iCacheDAO);
	}
	/**
	 * Provides Locater for Device Web Services
	 * 
	 * @param iWebServicesConfiguration 
	 * @return a instance of {@link DeviceServices}
	 */
	@Provides
	@Singleton
	IDeviceServices providesDeviceServices(final IWebServicesConfiguration iWebServicesConfiguration) {
		// The device web client is built on the shared configuration. The account service and the
		// GCM service receive this same object, so both reach the device endpoints through one
		// client.
		return new DeviceServices(iWebServicesConfiguration);
	}

	/**
	 * Provides Locater for My Trips functionality
	 * 
	 * @param iMyTripServices 
	 * @param iSessionHandler 
	 * @param iSkywardsServices 
	 * @param iOpenServices 
	 * @param iEncryptionService 
	 * @param iCacheDAO 
	 * @param iDeviceTokenService 
	 * @param iMyTripsTravelmatesRequestHelper 
	 * @param iSharedPreferences  @return a instance of {@link MyTripsService}
	 */
	@Provides
	@Singleton
	IMyTripsService providesMyTripsService(final IMyTripServices iMyTripServices,
			final ISessionHandler iSessionHandler,
			final ISkywardsServices iSkywardsServices,
			final IOpenServices iOpenServices,
			final IEncryptionService iEncryptionService,
			final ICacheDAO iCacheDAO,
			final DeviceTokenService iDeviceTokenService,
			final MyTripsTravelmatesRequestHelper iMyTripsTravelmatesRequestHelper,
			final SharedPreferences iSharedPreferences) {
		// Takes the trips and open web clients plus session, Skywards, encryption, cache, device
		// token, travelmates helper and preferences. All are cached singletons, so this service
		// shares its SharedPreferences with the remember-me service and its DeviceTokenService
		// with authentication. The constructor arguments follow the parameter order exactly.
		return new MyTripsService(iMyTripServices, iSessionHandler, iSkywardsServices, iOpenServices,
				iEncryptionService, iCacheDAO, iDeviceTokenService,
				iMyTripsTravelmatesRequestHelper, iSharedPreferences);
	}

	/**
	 * Provides Locater for Device Token functionality
	 * @return a instance of {@link DeviceTokenService}
	 */
	@Provides
	@Singleton
	DeviceTokenService providesDeviceServices() {
		// Shares its name with the IDeviceServices provider but has no parameters, so Java treats
		// the two methods as overloads. Dagger binds each one by its return type, which is
		// DeviceTokenService here. The context is read once, on the first request.
		return new DeviceTokenService(mContext.get());
	}

	/**
	 * Provides Locater for Network Connection functionality
	 * @return a instance of {@link NetworkConnectionHelper}
	 */
	@Provides
	@Singleton
	INetworkConnection providesNetworkConnection() {
		// Built without a context or any other input. Every class that injects INetworkConnection
		// shares this one helper object.
		return new NetworkConnectionHelper();
	}

	/**
	 * Provides an instance of APIs full web service for the application
	 * 
	 * @param iSessionHandler The session Handler to get authentication details.
	 * @param iMyTripServices 
	 * @param iCacheDAO  @return An APIs Full service.
	 */
	@Provides
	@Singleton
	IApisFullService providesApisService(ISessionHandler iSessionHandler, IMyTripServices iMyTripServices, ICacheDAO iCacheDAO) {
		// The APIS service gets the session handler, the trips web client and the cache DAO. These
		// are the same three objects the trips service receives, so both services work with shared
		// state.
		return new ApisFullService(iSessionHandler, iMyTripServices, iCacheDAO);
	}

	// Builds the Skywards registration service from the open client, the member service, the cache
	// DAO and the session handler. The two encryption parameters carry no qualifier, so both
	// resolve to the singleton IEncryptionService binding. The primary and secondary encryption
	// arguments are therefore the same object.
	@Provides
	@Singleton
	IRegistrationService providesRegistrationService(final OpenServices iOpenServices,
			final ISkywardsMemberService iSkywardsMemberService,
			final IEncryptionService iEncryptionService,
			final IEncryptionService iSecondaryEncryptionService,
			final ICacheDAO iCacheDAO, ISessionHandler sessionHandler) {
		// Passes the arguments through in declared order, with the second encryption argument in
		// the secondary slot. The session handler goes last, after the cache DAO.
		return new SkywardsRegistrationService(iOpenServices, iSkywardsMemberService, iEncryptionService,
											   iSecondaryEncryptionService, iCacheDAO,sessionHandler);
	}


	// Uses the same parameter list and the same resolution as the registration provider above.
	// Because every input is a graph singleton, the activation service shares all its
	// collaborators with the registration service, and it too gets one encryption object in both
	// encryption slots.
	@Provides
	@Singleton
	IActivateSkywardsAccountService providesActivateSkywardsAccountService
			(final OpenServices iOpenServices,
			 final ISkywardsMemberService iSkywardsMemberService,
			 final IEncryptionService iEncryptionService,
			 final IEncryptionService iSecondaryEncryptionService,
			 final ICacheDAO iCacheDAO, ISessionHandler sessionHandler) {
		// Mirrors the registration constructor call argument for argument. A change in the order
		// of either constructor has to be matched in its own call here.
		return new ActivateSkywardsAccountService(iOpenServices, iSkywardsMemberService, iEncryptionService,
												  iSecondaryEncryptionService, iCacheDAO,sessionHandler);
	}


	/**
	 * Provides Locator to the Tridion Utilities.
	 *
	 * @return {@link TridionUtilities}
	 */
	@Provides
	@Singleton
	ITridionUtilities providesTridionUtilities() {
		// The Tridion utilities take no inputs and are built once. The Tridion service receives
		// this object as its third constructor argument.
		return new TridionUtilities();
	}

	/**
	 * Provides a GTM Flights Class to accomodate GTM event
	 * @return {@link GTMFly}
	 */
	@Provides
	@Singleton
	IGTMFly providesFly() {
		// The flights analytics helper takes no inputs. Injection points must ask for the IGTMFly
		// interface to get this cached object, because the binding is keyed by the interface type,
		// not by the class.
		return new GTMFly();
	}

	/**
	 * Provides a GTM Login Register Class to accomodate GTM event
	 * @return {@link GTMLoginRegister}
	 */
	@Provides
	@Singleton
	IGTMLoginRegister providesLoginRegister() {
		// Login and registration analytics are bound to IGTMLoginRegister. The first class that
		// injects that interface triggers construction, and later classes reuse the same object.
		return new GTMLoginRegister();
	}


	/**
	 * Provides a GTM MyAccount Class to accomodate GTM event
	 * @return {@link GTMMyAccounts}
	 */
	@Provides
	@Singleton
	IGTMMyAccounts providesMyAccounts() {
		// Account analytics are bound to IGTMMyAccounts. Built on first request with no
		// constructor inputs, then shared for the graph's life.
		return new GTMMyAccounts();
	}

	/**
	 * Provides a GTM MyTrips Class to accomodate GTM event
	 * @return {@link GTMMyTrips}
	 */
	@Provides
	@Singleton
	IGTMMyTrips providesMyTrips() {
		// Trips analytics are bound to IGTMMyTrips. Like the other analytics providers, it needs
		// no context here and is built once per graph.
		return new GTMMyTrips();
	}

	/**
	 * Provides a Singleton Instance of the ApiFieldHashMap
	 *
	 * @return ApiFieldHashMap
	 */
	@Provides
	@Singleton
	ApiFieldHashMap  providesApiFieldHashMap() {
		// Every injection point that asks for ApiFieldHashMap receives the same map object for the
		// graph's life. Entries one injected class puts in it are therefore visible to every other
		// class that injects the map.
		return new ApiFieldHashMap();
	}
	/**
	 * Provides Locator to the GCM Services.
	 *
	 * @return {@link GCMService}
	 */
	@Provides
	@Singleton
	IGCMService providesGCMService(IDeviceServices iDeviceServices) {
		// The GCM service is built on the shared device web client, the same one the account
		// service receives.
		return new GCMService(iDeviceServices);
	}

	
	/**
	 * Provides Locator to the GCMUtilities.
	 */
	@Provides
	@Singleton
	IGCMUtilities providesGCMUtilities() {
		// Reads the context when the GCM utilities are first requested and keeps it as a
		// singleton. Classes that inject IGCMUtilities all share this object.
		return new GCMUtilities(mContext.get());
	}

	/**
	 * Provides Locator to the GTMUtilities.
	 */
	@Provides
	@Singleton
	IGTMUtilities providesGTMUtilities() {
		// Built with the context read at first request and bound to IGTMUtilities. GTMUtilities is
		// also listed in injects, but this provider does not run inject on the object it creates.
		return new GTMUtilities(mContext.get());
	}

	/**
	 * Provides a Singleton Instance of the DAO
	 *
	 * @return Cache DAO
	 */
	@Provides
	@Singleton
	ICacheDAO providesCacheDAO() {
		// The general cache DAO is built from the weakly held context and sits at the root of most
		// dependency chains. The session handler and the authentication, profile, member, account,
		// trips, APIS and registration services all receive this one instance.
		return new CacheDAO(mContext.get());
	}

	/**
	 * Provides a Singleton Instance of the Tridion DAO
	 *
	 * @return Tridion Cache DAO
	 */
	@Provides
	@Singleton
	ITridionCacheDAO providesTridionCacheDAO() {
		// The Tridion cache DAO is a separate binding from the general cache DAO, although both
		// take the same context. The Tridion manager and the Tridion service share this one
		// instance.
		return new TridionCacheDAO(mContext.get());
	}

	/**
	 * Provides a Locator for the Location Service
	 *
	 * @return Location Service
	 */
	@Provides
	@Singleton
	ILocationService providesLocationService() {
		// The location helper is built with the context read on first request. It is then cached,
		// so every class that injects ILocationService uses one helper.
		return new LocationServiceHelper(mContext.get());
	}


	/**
	 * Provides a Locator for the MyTripsViewUtils
	 *
	 * @return MyTripsViewUtils
	 */
	@Provides
	@Singleton
	MyTripsViewUtils providesMyTripsViewUtils(ITridionManager iTridionManager, TridionTripsUtils iTridionTripsUtils) {
		// Receives the ITridionManager binding, which is the manager stored on the application by
		// providesTridionManager. It also receives the single TridionTripsUtils, so these view
		// helpers work with the same Tridion objects as the rest of the app.
		return new MyTripsViewUtils(mContext.get(), iTridionManager, iTridionTripsUtils);
	}

	/**
	 * Provides a Locator for the Application Context
	 *
	 * @return Application Context
	 */
	@Provides
	@Named("applicationContext")
	@Singleton
	Context providesAppContext() {
		// Only injection points marked @Named("applicationContext") receive this binding; an
		// unqualified Context is a different key. The value comes from the weak reference on the
		// first request. As a singleton, that first result, whether the application object or
		// null, is what every later injection gets.
		return mContext.get();
	}

	/**
	 * place holder for EmiratesModule
	 */
	protected void configure() {
	}

}
