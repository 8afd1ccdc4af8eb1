package com.dalrobex;

import com.dalrobex.mytrips.tripdetail.us.OlciUSInfoMapActivity;
import com.dalrobex.mytrips.tripdetail.webbooking.BookingWebViewActivity;
import com.dalrobex.mytrips.tripdetail.webview.FullScreenWebViewActivity;
import com.dalrobex.mytrips.tripdetail.webview.WebViewActivity;
import com.dalrobex.newmytrips.addtrip.AddTripActivity;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;
import com.dalrobex.newmytrips.boardingpass.share.EmailBoardingPassActivity;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity;
import com.dalrobex.newmytrips.chauffeur.ui.ChauffeurDriveActivity;
import com.dalrobex.newmytrips.common.PickerActivity;
import com.dalrobex.newmytrips.contactdetails.ContactDetailsActivity;
import com.dalrobex.newmytrips.lastmiledelivery.ui.LastMileDeliveryActivity;
import com.dalrobex.newmytrips.rename.RenameTripActivity;
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPartialStatusActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerPassengerActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerStatusActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.DelayedBaggageTrackerActivity;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialActivity;
import com.dalrobex.newmytrips.tripdetails.doortodoor.StartJourneyActivity;
import com.dalrobex.newmytrips.tripdetails.eticket.ViewEticketActivity;
import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewActivity;
import com.dalrobex.notificationcentre.notificationlist.NotificationListActivity;
import com.dalrobex.notificationcentre.notificationsettings.NotificationSettingsActivity;
import com.dalrobex.picker.city.CityPickerActivity;
import com.dalrobex.picker.country.CountryPickerActivityNew;
import com.dalrobex.picker.hotel.HotelPickerActivity;
import com.dalrobex.presentation.login.LoginActivity;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowActivity;
import com.dalrobex.presentation.mytrips.mealselector.MealSelectorActivity;
import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakdownActivity;
import com.dalrobex.presentation.mytrips.winelist.WinesActivity;
import com.dalrobex.presentation.newPicker.airlinepicker.AirlinePickerActivity;
import com.dalrobex.presentation.newPicker.countrypicker.CountryPickerActivity;
import com.dalrobex.presentation.newPicker.schengencountrypicker.SchengenCountryPickerActivity;
import com.dalrobex.presentation.picker.GenericPickerActivity;
import com.dalrobex.presentation.registerskywards.view.JoinSkywardsActivity;
import com.dalrobex.presentation.termsconditions.TermsConditionsActivity;
import com.dalrobex.service.driven.views.ServiceDrivenActivity;
import com.dalrobex.skywards.ui.aboutskywards.AboutSkywardsActivity;
import com.dalrobex.skywards.ui.currenttierbenefits.CurrentTierBenefitsActivity;
import com.dalrobex.skywards.ui.earnspend.EarnSpendActivity;
import com.dalrobex.skywards.ui.enhancedplatinum.EnhancedPlatinumActivity;
import com.dalrobex.skywards.ui.enhancedplatinum.details.v2.EnhancedPlatinumDetailsActivityNew;
import com.dalrobex.skywards.ui.enhancedplatinum.info.WhatIsEnhancedPlatinumActivity;
import com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsActivity;
import com.dalrobex.skywards.ui.partnerdetails.MoreInfoActivity;
import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;
import com.dalrobex.skywards.ui.partnerdetails.tableview.TableActivity;
import com.dalrobex.skywards.ui.partnerdetails.voucher.VoucherActivity;
import com.dalrobex.skywards.ui.partnerdetails.voucherpurchase.VoucherPurchaseConfirmationActivity;
import com.dalrobex.skywards.ui.profile.EditProfileActivity;
import com.dalrobex.skywards.ui.profile.deleteaccount.DeleteAccountActivity;
import com.dalrobex.skywards.ui.statements.StatementsActivity;
import com.dalrobex.skywards.ui.statementsfilter.StatementsFilterActivity;
import com.dalrobex.skywards.ui.tierbenefitsdetails.TierBenefitsDetailsSwipingActivity;
import com.dalrobex.skywards.ui.web.SkywardsWebViewActivity;
import com.dalrobex.startup.StartupActivity;
import com.dalrobex.translation.LanguagesUpdateActivity;
import com.dalrobex.wayfinder.views.WayFinderActivity;
import com.dalrobex.webview.NewWebViewActivity;
import com.dalrobex.whatsnew.WhatsNewActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Holds the application-wide graph. The nested component classes are static, so they never capture
 * an outer instance and must be handed their parents explicitly through fields.
 */
public final class DaggerEmiratesApplication_HiltComponents_SingletonC {
  // Activity component: forwards each activity injection to its matching helper.
  private static final class ActivityCImpl extends EmiratesApplication_HiltComponents.ActivityC {
    /**
     * Parent component for application-wide bindings. It is set once and shared by every activity
     * component, so anything reached through it outlives this activity.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Every override below has the same shape. The public name and signature are fixed by
     * ActivityC, and the body hands off to a private method with a "2" suffix. Java needs the
     * suffix: a second method with the same name and parameter type in this class would be a
     * duplicate declaration, not an overload.
     */
    @Override
    public void injectOlciUSInfoMapActivity(OlciUSInfoMapActivity olciUSInfoMapActivity) {
      injectOlciUSInfoMapActivity2(olciUSInfoMapActivity);
    }

    @Override
    public void injectBookingWebViewActivity(BookingWebViewActivity bookingWebViewActivity) {
      injectBookingWebViewActivity2(bookingWebViewActivity);
    }

    @Override
    public void injectFullScreenWebViewActivity(FullScreenWebViewActivity fullScreenWebViewActivity) {
      injectFullScreenWebViewActivity2(fullScreenWebViewActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    /**
     * Method names follow the activity's simple class name. Adding an activity means adding both
     * the ActivityC method and its override here, or the class no longer compiles as a subclass.
     */
    @Override
    public void injectAddTripActivity(AddTripActivity addTripActivity) {
      injectAddTripActivity2(addTripActivity);
    }

    @Override
    public void injectChooseFlightListActivity(ChooseFlightListActivity chooseFlightListActivity) {
      injectChooseFlightListActivity2(chooseFlightListActivity);
    }

    @Override
    public void injectEmailBoardingPassActivity(EmailBoardingPassActivity emailBoardingPassActivity) {
      injectEmailBoardingPassActivity2(emailBoardingPassActivity);
    }

    @Override
    public void injectBoardingPassActivity(BoardingPassActivity boardingPassActivity) {
      injectBoardingPassActivity2(boardingPassActivity);
    }

    @Override
    public void injectChauffeurDriveActivity(ChauffeurDriveActivity chauffeurDriveActivity) {
      injectChauffeurDriveActivity2(chauffeurDriveActivity);
    }

    /**
     * PickerActivity, GenericPickerActivity and the other pickers are separate types with separate
     * entries. Injection is dispatched by method name, not by a shared supertype, so one entry
     * never covers another class.
     */
    @Override
    public void injectPickerActivity(PickerActivity pickerActivity) {
      injectPickerActivity2(pickerActivity);
    }

    @Override
    public void injectContactDetailsActivity(ContactDetailsActivity contactDetailsActivity) {
      injectContactDetailsActivity2(contactDetailsActivity);
    }

    @Override
    public void injectLastMileDeliveryActivity(LastMileDeliveryActivity lastMileDeliveryActivity) {
      injectLastMileDeliveryActivity2(lastMileDeliveryActivity);
    }

    @Override
    public void injectRenameTripActivity(RenameTripActivity renameTripActivity) {
      injectRenameTripActivity2(renameTripActivity);
    }

    @Override
    public void injectTripDetailsActivity(TripDetailsActivity tripDetailsActivity) {
      injectTripDetailsActivity2(tripDetailsActivity);
    }

    @Override
    public void injectBaggageTrackerFlightActivity(BaggageTrackerFlightActivity baggageTrackerFlightActivity) {
      injectBaggageTrackerFlightActivity2(baggageTrackerFlightActivity);
    }

    @Override
    public void injectBaggageTrackerPartialStatusActivity(BaggageTrackerPartialStatusActivity baggageTrackerPartialStatusActivity) {
      injectBaggageTrackerPartialStatusActivity2(baggageTrackerPartialStatusActivity);
    }

    @Override
    public void injectBaggageTrackerPassengerActivity(BaggageTrackerPassengerActivity baggageTrackerPassengerActivity) {
      injectBaggageTrackerPassengerActivity2(baggageTrackerPassengerActivity);
    }

    @Override
    public void injectBaggageTrackerStatusActivity(BaggageTrackerStatusActivity baggageTrackerStatusActivity) {
      injectBaggageTrackerStatusActivity2(baggageTrackerStatusActivity);
    }

    @Override
    public void injectDelayedBaggageTrackerActivity(DelayedBaggageTrackerActivity delayedBaggageTrackerActivity) {
      injectDelayedBaggageTrackerActivity2(delayedBaggageTrackerActivity);
    }

    @Override
    public void injectInterstitialActivity(InterstitialActivity interstitialActivity) {
      injectInterstitialActivity2(interstitialActivity);
    }

    @Override
    public void injectStartJourneyActivity(StartJourneyActivity startJourneyActivity) {
      injectStartJourneyActivity2(startJourneyActivity);
    }

    @Override
    public void injectViewEticketActivity(ViewEticketActivity viewEticketActivity) {
      injectViewEticketActivity2(viewEticketActivity);
    }

    @Override
    public void injectNewItineraryChangeReviewActivity(
        NewItineraryChangeReviewActivity newItineraryChangeReviewActivity) {
      injectNewItineraryChangeReviewActivity2(newItineraryChangeReviewActivity);
    }

    @Override
    public void injectNotificationListActivity(NotificationListActivity notificationListActivity) {
      injectNotificationListActivity2(notificationListActivity);
    }

    @Override
    public void injectNotificationSettingsActivity(
        NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity2(notificationSettingsActivity);
    }

    @Override
    public void injectCityPickerActivity(CityPickerActivity cityPickerActivity) {
      injectCityPickerActivity2(cityPickerActivity);
    }

    @Override
    public void injectCountryPickerActivityNew(CountryPickerActivityNew countryPickerActivityNew) {
      injectCountryPickerActivityNew2(countryPickerActivityNew);
    }

    @Override
    public void injectHotelPickerActivity(HotelPickerActivity hotelPickerActivity) {
      injectHotelPickerActivity2(hotelPickerActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectHybridFlowActivity(HybridFlowActivity hybridFlowActivity) {
      injectHybridFlowActivity2(hybridFlowActivity);
    }

    @Override
    public void injectMealSelectorActivity(MealSelectorActivity mealSelectorActivity) {
      injectMealSelectorActivity2(mealSelectorActivity);
    }

    @Override
    public void injectTripMilesBreakdownActivity(
        TripMilesBreakdownActivity tripMilesBreakdownActivity) {
      injectTripMilesBreakdownActivity2(tripMilesBreakdownActivity);
    }

    @Override
    public void injectWinesActivity(WinesActivity winesActivity) {
      injectWinesActivity2(winesActivity);
    }

    @Override
    public void injectAirlinePickerActivity(AirlinePickerActivity airlinePickerActivity) {
      injectAirlinePickerActivity2(airlinePickerActivity);
    }

    @Override
    public void injectCountryPickerActivity(CountryPickerActivity countryPickerActivity) {
      injectCountryPickerActivity2(countryPickerActivity);
    }

    @Override
    public void injectSchengenCountryPickerActivity(
        SchengenCountryPickerActivity schengenCountryPickerActivity) {
      injectSchengenCountryPickerActivity2(schengenCountryPickerActivity);
    }

    @Override
    public void injectGenericPickerActivity(GenericPickerActivity genericPickerActivity) {
      injectGenericPickerActivity2(genericPickerActivity);
    }

    @Override
    public void injectJoinSkywardsActivity(JoinSkywardsActivity joinSkywardsActivity) {
      injectJoinSkywardsActivity2(joinSkywardsActivity);
    }

    @Override
    public void injectTermsConditionsActivity(TermsConditionsActivity termsConditionsActivity) {
      injectTermsConditionsActivity2(termsConditionsActivity);
    }

    @Override
    public void injectServiceDrivenActivity(ServiceDrivenActivity serviceDrivenActivity) {
      injectServiceDrivenActivity2(serviceDrivenActivity);
    }

    @Override
    public void injectAboutSkywardsActivity(AboutSkywardsActivity aboutSkywardsActivity) {
      injectAboutSkywardsActivity2(aboutSkywardsActivity);
    }

    @Override
    public void injectCurrentTierBenefitsActivity(
        CurrentTierBenefitsActivity currentTierBenefitsActivity) {
      injectCurrentTierBenefitsActivity2(currentTierBenefitsActivity);
    }

    @Override
    public void injectEarnSpendActivity(EarnSpendActivity earnSpendActivity) {
      injectEarnSpendActivity2(earnSpendActivity);
    }

    @Override
    public void injectEnhancedPlatinumActivity(EnhancedPlatinumActivity enhancedPlatinumActivity) {
      injectEnhancedPlatinumActivity2(enhancedPlatinumActivity);
    }

    @Override
    public void injectEnhancedPlatinumDetailsActivityNew(
        EnhancedPlatinumDetailsActivityNew enhancedPlatinumDetailsActivityNew) {
      injectEnhancedPlatinumDetailsActivityNew2(enhancedPlatinumDetailsActivityNew);
    }

    @Override
    public void injectWhatIsEnhancedPlatinumActivity(
        WhatIsEnhancedPlatinumActivity whatIsEnhancedPlatinumActivity) {
      injectWhatIsEnhancedPlatinumActivity2(whatIsEnhancedPlatinumActivity);
    }

    @Override
    public void injectNextTierBenefitsActivity(NextTierBenefitsActivity nextTierBenefitsActivity) {
      injectNextTierBenefitsActivity2(nextTierBenefitsActivity);
    }

    @Override
    public void injectMoreInfoActivity(MoreInfoActivity moreInfoActivity) {
      injectMoreInfoActivity2(moreInfoActivity);
    }

    @Override
    public void injectPartnerDetailsActivity(PartnerDetailsActivity partnerDetailsActivity) {
      injectPartnerDetailsActivity2(partnerDetailsActivity);
    }

    @Override
    public void injectTableActivity(TableActivity tableActivity) {
      injectTableActivity2(tableActivity);
    }

    @Override
    public void injectVoucherActivity(VoucherActivity voucherActivity) {
      injectVoucherActivity2(voucherActivity);
    }

    @Override
    public void injectVoucherPurchaseConfirmationActivity(
        VoucherPurchaseConfirmationActivity voucherPurchaseConfirmationActivity) {
      injectVoucherPurchaseConfirmationActivity2(voucherPurchaseConfirmationActivity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity2(editProfileActivity);
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
      injectDeleteAccountActivity2(deleteAccountActivity);
    }

    @Override
    public void injectStatementsActivity(StatementsActivity statementsActivity) {
      injectStatementsActivity2(statementsActivity);
    }

    @Override
    public void injectStatementsFilterActivity(StatementsFilterActivity statementsFilterActivity) {
      injectStatementsFilterActivity2(statementsFilterActivity);
    }

    @Override
    public void injectTierBenefitsDetailsSwipingActivity(
        TierBenefitsDetailsSwipingActivity tierBenefitsDetailsSwipingActivity) {
      injectTierBenefitsDetailsSwipingActivity2(tierBenefitsDetailsSwipingActivity);
    }

    @Override
    public void injectSkywardsWebViewActivity(SkywardsWebViewActivity skywardsWebViewActivity) {
      injectSkywardsWebViewActivity2(skywardsWebViewActivity);
    }

    @Override
    public void injectStartupActivity(StartupActivity startupActivity) {
      injectStartupActivity2(startupActivity);
    }

    @Override
    public void injectLanguagesUpdateActivity(LanguagesUpdateActivity languagesUpdateActivity) {
      injectLanguagesUpdateActivity2(languagesUpdateActivity);
    }

    @Override
    public void injectWayFinderActivity(WayFinderActivity wayFinderActivity) {
      injectWayFinderActivity2(wayFinderActivity);
    }

    /**
     * NewWebViewActivity, WebViewActivity, FullScreenWebViewActivity, BookingWebViewActivity and
     * SkywardsWebViewActivity each have their own entry. Removing one removes injection for that
     * class alone.
     */
    @Override
    public void injectNewWebViewActivity(NewWebViewActivity newWebViewActivity) {
      injectNewWebViewActivity2(newWebViewActivity);
    }

    @Override
    public void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity) {
      injectWhatsNewActivity2(whatsNewActivity);
    }

    /**
     * Hilt's DefaultViewModelFactories asks the activity's component for this when it builds the
     * activity's default ViewModelProvider.Factory. The result then decides which view models come
     * from the Hilt graph.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is created on every call; nothing is cached. It gets only the
      // singleton and activity-retained parents, so the view model component sits under the
      // retained scope, not the activity scope. Changing the second argument to anything tied to
      // the activity's own lifetime would let view models keep a destroyed activity alive.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

  }
}
