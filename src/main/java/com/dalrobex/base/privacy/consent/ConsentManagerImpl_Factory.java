/*
 * Builds ConsentManagerImpl instances for Dagger dependency injection. The factory holds one
 * Provider per constructor argument. Each get() asks every provider for a value at call time and
 * passes the values, in constructor order, to newInstance, which calls the constructor. create()
 * is the static entry point used by the injection graph, and newInstance lets code build an
 * instance from plain values without providers.
 */
package com.dalrobex.base.privacy.consent;

import android.content.Context;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.publisher.UpdatePublisher;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentManagerImpl_Factory implements Factory<ConsentManagerImpl> {
  /**
   * Two providers share the type String, so only their position tells the CDN location apart from
   * the app id. The constructor, create() and newInstance must keep that order in step with
   * ConsentManagerImpl's constructor, or the two values are silently swapped.
   */
  private final Provider<String> oneTrustCdnLocationProvider;

  private final Provider<String> oneTrustAppIdProvider;

  private final Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public ConsentManagerImpl_Factory(Provider<String> oneTrustCdnLocationProvider,
      Provider<String> oneTrustAppIdProvider,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Context> contextProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.oneTrustCdnLocationProvider = oneTrustCdnLocationProvider;
    this.oneTrustAppIdProvider = oneTrustAppIdProvider;
    this.otPublishersHeadlessSDKProvider = otPublishersHeadlessSDKProvider;
    this.updatePublisherProvider = updatePublisherProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.contextProvider = contextProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public ConsentManagerImpl get() {
    // Each call builds a new ConsentManagerImpl; whether its arguments are fresh or shared depends
    // on how each provider is scoped.
    return newInstance(oneTrustCdnLocationProvider.get(), oneTrustAppIdProvider.get(), otPublishersHeadlessSDKProvider.get(), updatePublisherProvider.get(), firebaseAnalyticsProvider.get(), contextProvider.get(), connectivityUtilProvider.get());
  }

  /**
   * Only stores the providers; no provider is queried until get() runs.
   */
  public static ConsentManagerImpl_Factory create(Provider<String> oneTrustCdnLocationProvider,
      Provider<String> oneTrustAppIdProvider,
      Provider<OTPublishersHeadlessSDK> otPublishersHeadlessSDKProvider,
      Provider<UpdatePublisher> updatePublisherProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Context> contextProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new ConsentManagerImpl_Factory(oneTrustCdnLocationProvider, oneTrustAppIdProvider, otPublishersHeadlessSDKProvider, updatePublisherProvider, firebaseAnalyticsProvider, contextProvider, connectivityUtilProvider);
  }

  /**
   * No null checks are made; any null argument goes straight to the constructor.
   */
  public static ConsentManagerImpl newInstance(String oneTrustCdnLocation, String oneTrustAppId,
      OTPublishersHeadlessSDK otPublishersHeadlessSDK, UpdatePublisher updatePublisher,
      FirebaseAnalytics firebaseAnalytics, Context context, ConnectivityUtil connectivityUtil) {
    return new ConsentManagerImpl(oneTrustCdnLocation, oneTrustAppId, otPublishersHeadlessSDK, updatePublisher, firebaseAnalytics, context, connectivityUtil);
  }
}
