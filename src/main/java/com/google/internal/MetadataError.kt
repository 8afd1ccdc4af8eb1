/*
 * Reads a set of Long values from MetadataOnCategoryListReceivedListener once, when the object is
 * first touched, and keeps them fixed after that. Sixteen values are public @JvmField properties
 * that Java reads as static fields. The other thirty-two are private, and callers reach each one
 * only through its own @JvmStatic function. Several properties take their value from the same
 * source method, and one public property copies another, so the declaration order matters. Apart
 * from that copy, each property calls its source method once, while the object is being
 * initialized.
 */
package com.google.internal

object MetadataError {

    /**
     * Initializers run top to bottom during the object's static initialization. If any source
     * method throws here, the whole object fails to initialize, and no member of it can be used
     * afterwards.
     */
    private val provideAvatarPlaceholderManager: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBase6()
    private val provideAnalyticsManager: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplApi216()
    private val provideAppVersionTextProvider: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplApi212()
    private val provideBaggageAllowanceUtility: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBase1()
    private val provideBaggageAllowanceTranslationProvider: Long = MetadataOnCategoryListReceivedListener.registerCallbackMessenger()
    /**
     * This value, provideAvatarPlaceholderManagerImpl and provideConnectivityUtil each call the
     * same source method separately. They hold equal numbers only if that method returns the same
     * value on every call.
     */
    private val provideBitmapConverter: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2()
    private val provideAvatarPlaceholderManagerImpl: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2()
    private val provideAvatarPlaceholderProvider: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplApi214()
    private val provideBoxeverUtils: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplApi23()
    @JvmField val provideCheckinRichNotification: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatSearchCallback()
    /**
     * provideEmiratesNetworkLayer further down calls the same source method, but that one is
     * public and this one is reached only through applicationStatePed.
     */
    private val provideBoxeverApi: Long = MetadataOnCategoryListReceivedListener.unregisterCallbackMessenger()
    @JvmField val provideBoxeverEventFactory: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatSearchResultReceiver()
    /**
     * provideFirebaseAnalyticsTracker calls the same source method later in the list. It is
     * private and reached through pedPairWifi.
     */
    @JvmField val provideBookFlightDeepLinkExtrasConsumable: Long = MetadataOnCategoryListReceivedListener.addSubscription()
    private val provideCityNameProvider: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatSubscriptionCallback()
    private val provideChuckerInterceptorProvider: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatSubscriptionCallbackSubscriptionCallbackApi26()
    @JvmField val provideConsentUseCase: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatSubscription()
    /**
     * provideGlobalAppConfig also calls onChildrenLoaded. That value is returned by videoBCPlayPed
     * rather than exposed as a field.
     */
    @JvmField val provideConfigurationApi: Long = MetadataOnCategoryListReceivedListener.onChildrenLoaded()
    private val provideConnectivityUtil: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2()
    private val provideDefaultDataProviderFactory: Long = MetadataOnCategoryListReceivedListener.newArray()
    private val provideDBHelper: Long = MetadataOnCategoryListReceivedListener.MediaDescriptionCompat1()
    private val provideDeepLinkErrorExtraConsumable: Long = MetadataOnCategoryListReceivedListener.setIconBitmap()
    @JvmField val provideCountryProvider: Long = MetadataOnCategoryListReceivedListener.MediaDescriptionCompat()
    @JvmField val provideEmiratesApi: Long = MetadataOnCategoryListReceivedListener.fromMediaDescription()
    private val provideErrorRepository: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaItem1()
    private val provideFirebaseAnalytics: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaItem()
    /**
     * Both this field and provideForceLogoutPublisher call removeSubscription.
     * provideModulesRepository copies this field's value directly, so it must stay declared above
     * that copy.
     */
    @JvmField val provideEncryptFieldTypeConverter: Long = MetadataOnCategoryListReceivedListener.removeSubscription()
    private val provideFirebaseAnalyticsTracker: Long = MetadataOnCategoryListReceivedListener.addSubscription()
    @JvmField val provideEmiratesNetworkLayer: Long = MetadataOnCategoryListReceivedListener.unregisterCallbackMessenger()
    @JvmField val provideForceLogoutPublisher: Long = MetadataOnCategoryListReceivedListener.removeSubscription()
    private val provideFlightStatusRichNotification: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplApi26()
    private val provideFirebaseRepository: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatSubscriptionCallbackSubscriptionCallbackApi21()
    private val provideGlobalAppConfig: Long = MetadataOnCategoryListReceivedListener.onChildrenLoaded()
    @JvmField val provideGoogleApiAvailability: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatSubscriptionCallbackSubscriptionCallbackApi26()
    @JvmField val provideIceNotificationInfoFactory: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatSubscriptionCallbackSubscriptionCallbackApi21()
    /**
     * provideAvatarPlaceholderManager, this field and provideLoyaltyApi all call
     * MediaBrowserCompatMediaBrowserImplBase6, each with its own call.
     */
    @JvmField val provideLastSuccessfulUpdateTimestampStore: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBase6()
    private val provideLogNotificationPayload: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBase4()
    private val provideIAuthenticationService: Long = MetadataOnCategoryListReceivedListener.getStateLabel()
    private val provideGoogleApiUtils: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBase3()
    private val provideModuleUpdateProvider: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBase2()
    private val provideNetworkStatusProvider: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplApi215()
    private val provideMediaMetadata: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBase5()
    private val provideLoyaltyApi: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaBrowserImplBase6()
    /**
     * Takes the number already stored in provideEncryptFieldTypeConverter instead of calling a
     * source method, so the two fields always hold the same value. This relies on that property
     * being initialized earlier in declaration order.
     */
    @JvmField val provideModulesRepository: Long = provideEncryptFieldTypeConverter
    private val provideNotificationRepository: Long = MetadataOnCategoryListReceivedListener.MediaBrowserCompatMediaItem()
    private val provideNotificationConfig: Long = MetadataOnCategoryListReceivedListener.setIconUri()
    /**
     * Shares its source method with the public provideEmiratesApi, but this value is visible only
     * through AsyncCacheOnGetCompleteCallback.
     */
    private val provideNewSkywardsApi: Long = MetadataOnCategoryListReceivedListener.fromMediaDescription()
    /**
     * provideDeepLinkErrorExtraConsumable reads setIconBitmap as well, and
     * provideNotificationBuilderProvider below shares setIconUri with provideNotificationConfig.
     */
    @JvmField val provideNewsUpdateApi: Long = MetadataOnCategoryListReceivedListener.setIconBitmap()
    @JvmField val provideNotificationBuilderProvider: Long = MetadataOnCategoryListReceivedListener.setIconUri()

    @JvmStatic fun AsyncCacheOnGetCompleteCallback(): Long = provideNewSkywardsApi
    @JvmStatic fun AsyncCache(): Long = provideNotificationConfig
    @JvmStatic fun AsyncCacheOnWriteCompleteCallback(): Long = provideNotificationRepository
    @JvmStatic fun videoODStopPed(): Long = provideLoyaltyApi
    @JvmStatic fun IPaxusLibDefault(): Long = provideMediaMetadata
    @JvmStatic fun IPaxusLibStubProxy(): Long = provideNetworkStatusProvider
    @JvmStatic fun videoODPlayPed(): Long = provideModuleUpdateProvider
    @JvmStatic fun videoBCEndPed(): Long = provideGoogleApiUtils
    @JvmStatic fun updatePlaylistPed(): Long = provideIAuthenticationService
    @JvmStatic fun videoBCStopPed(): Long = provideLogNotificationPayload
    /**
     * Returns the onChildrenLoaded result stored during initialization. It does not call that
     * source method again, so repeated calls always give the same number.
     */
    @JvmStatic fun videoBCPlayPed(): Long = provideGlobalAppConfig
    @JvmStatic fun setServiceDisplayName(): Long = provideFirebaseRepository
    @JvmStatic fun screenTransition(): Long = provideFlightStatusRichNotification
    @JvmStatic fun pedPairWifi(): Long = provideFirebaseAnalyticsTracker
    @JvmStatic fun updateFavoritesPed(): Long = provideFirebaseAnalytics
    @JvmStatic fun audioODEndPed(): Long = provideErrorRepository
    @JvmStatic fun audioBCStopPed(): Long = provideDeepLinkErrorExtraConsumable
    @JvmStatic fun createPlaylistPed(): Long = provideDBHelper
    @JvmStatic fun audioODPlayPed(): Long = provideDefaultDataProviderFactory
    /**
     * Returns one of the three values taken from
     * MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2. isSystemService and
     * onSystemServiceInfoError return the other two.
     */
    @JvmStatic fun SystemServiceV1ServiceStateChangedListener(): Long = provideConnectivityUtil
    @JvmStatic fun IPaxusLib(): Long = provideChuckerInterceptorProvider
    @JvmStatic fun SystemServiceV1ServiceState(): Long = provideCityNameProvider
    @JvmStatic fun applicationStatePed(): Long = provideBoxeverApi
    @JvmStatic fun audioBCEndPed(): Long = provideBoxeverUtils
    @JvmStatic fun onServiceStateChanged(): Long = provideAvatarPlaceholderProvider
    @JvmStatic fun onSystemServiceInfoError(): Long = provideAvatarPlaceholderManagerImpl
    @JvmStatic fun isSystemService(): Long = provideBitmapConverter
    @JvmStatic fun uncompress(): Long = provideBaggageAllowanceTranslationProvider
    @JvmStatic fun isSessionRequest(): Long = provideBaggageAllowanceUtility
    @JvmStatic fun isPayPerViewPostRequest(): Long = provideAppVersionTextProvider
    @JvmStatic fun SystemServiceV1AvailableServicesListReadyListener(): Long = provideAnalyticsManager
    /**
     * The last function returns the first private value declared, completing the one-to-one
     * pairing of the thirty-two private fields with these functions.
     */
    @JvmStatic fun onAvailableServicesListChanged(): Long = provideAvatarPlaceholderManager
}
