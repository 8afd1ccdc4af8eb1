/*
 * Fills the injectable fields of an existing FlightSearchFragment from nine Dagger providers,
 * which are held for the injector's lifetime. Dagger calls injectMembers, which asks each provider
 * for a value and passes it to a static setter. One field is instead filled by the injector of
 * GlobalNavigationFragment. The static setters write the fragment's fields directly and can also
 * be called on their own to set a single field.
 */
package com.dalrobex.book;

import android.app.Application;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.navigation.Navigation;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.GlobalNavigationFragment_MembersInjector;
import com.dalrobex.base.webview.WebViewOptionsFactory;
import com.dalrobex.book.navigation.NavigationFromBooking;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Provider;

public final class FlightSearchFragment_MembersInjector implements MembersInjector<FlightSearchFragment> {
  /**
   * Supplies the Application that goes into the field set through
   * GlobalNavigationFragment_MembersInjector rather than through a setter in this class.
   */
  private final Provider<Application> dummyInjectableFieldProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Must yield the Scheduler bound under the name mainThreadScheduler; the qualifier sits on the
   * matching setter parameter, and a Scheduler from any other binding would type-check just the
   * same.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<NavigationFromBooking> navigationFromBookingProvider;

  /**
   * Stores the providers as given, without calling them or checking them for null, so a bad
   * provider only fails later, when injectMembers runs.
   */
  public FlightSearchFragment_MembersInjector(
      Provider<Application> dummyInjectableFieldProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<Navigation> navigationProvider,
      Provider<NavigationFromBooking> navigationFromBookingProvider) {
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.translationProvider = translationProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
    this.navigationProvider = navigationProvider;
    this.navigationFromBookingProvider = navigationFromBookingProvider;
  }

  /**
   * Static entry point that wraps the nine providers in a new injector; each of the nine provider
   * types is distinct, so an argument in the wrong position fails to compile.
   */
  public static MembersInjector<FlightSearchFragment> create(
      Provider<Application> dummyInjectableFieldProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<Navigation> navigationProvider,
      Provider<NavigationFromBooking> navigationFromBookingProvider) {
    return new FlightSearchFragment_MembersInjector(dummyInjectableFieldProvider, translationProvider, 
        mainThreadSchedulerProvider, analyticFacadeProvider, analyticsHelperProvider, updatePublisherProvider, webViewOptionsFactoryProvider, navigationProvider, navigationFromBookingProvider);
  }

  /**
   * Calls get on every provider once per injection, in the order shown, so whether two fragments
   * share an object depends on how each binding is scoped; if a provider throws, the fields set
   * before it stay set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(FlightSearchFragment instance) {
    // The Application field is filled by another injector's static setter, which receives this
    // fragment as its target.
    GlobalNavigationFragment_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectMainThreadScheduler(instance, mainThreadSchedulerProvider.get());
    injectAnalyticFacade(instance, analyticFacadeProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectUpdatePublisher(instance, updatePublisherProvider.get());
    injectWebViewOptionsFactory(instance, webViewOptionsFactoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectNavigationFromBooking(instance, navigationFromBookingProvider.get());
  }

  /**
   * Each setter assigns one field with no check, so passing null clears that field; the fragment's
   * fields must be reachable from this package for these direct assignments to compile.
   */
  public static void injectTranslationProvider(FlightSearchFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectMainThreadScheduler(FlightSearchFragment instance,
      @Named("mainThreadScheduler") Scheduler mainThreadScheduler) {
    instance.mainThreadScheduler = mainThreadScheduler;
  }

  public static void injectAnalyticFacade(FlightSearchFragment instance,
      AnalyticFacade analyticFacade) {
    instance.analyticFacade = analyticFacade;
  }

  public static void injectAnalyticsHelper(FlightSearchFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectUpdatePublisher(FlightSearchFragment instance,
      UpdatePublisher updatePublisher) {
    instance.updatePublisher = updatePublisher;
  }

  public static void injectWebViewOptionsFactory(FlightSearchFragment instance,
      WebViewOptionsFactory webViewOptionsFactory) {
    instance.webViewOptionsFactory = webViewOptionsFactory;
  }

  public static void injectNavigation(FlightSearchFragment instance, Navigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectNavigationFromBooking(FlightSearchFragment instance,
      NavigationFromBooking navigationFromBooking) {
    instance.navigationFromBooking = navigationFromBooking;
  }
}
