/*
 * Stand-in for the indoor-map SDK's configuration and dependency holders (the SDK is served by no
 * registry): llConfig() reads the context and account id the app sets on LLConfiguration at start;
 * llPublicDI() holds the listeners the app registers (initialization progress, POI links and phone
 * numbers, position changes, map taps, the POI extra button); llPrivateDI() holds the SDK's
 * internal services. The SDK's asset and REST servers can't be had: no REST server is configured,
 * so the SDK's own dynamic POI download fails at once and reports it; no state validators are
 * installed.
 */
package com.dorvomex.sdk.llprivate

import android.content.Context
import com.dorvomex.sdk.llprivate.dynamicpois.DynamicPOIsDownloader
import com.dorvomex.sdk.llprivate.dynamicpois.DynamicPOIsDownloaderImpl
import com.dorvomex.sdk.llpublic.LLConfiguration
import com.dorvomex.sdk.llpublic.LLOnClickAtLatLngListener
import com.dorvomex.sdk.llpublic.LLOnPOIPhoneClickedListener
import com.dorvomex.sdk.llpublic.LLOnPOIURLClickedListener
import com.dorvomex.sdk.llpublic.LLOnPositionChangedListener
import com.dorvomex.sdk.llpublic.LLOnProgressListener
import com.dorvomex.sdk.llpublic.LLPOIExtraButtonHandler
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView

class LLConfig internal constructor() {
    var doLogMapbox = false
    var darkMode = false
    var preventInitialPanAndZoom = false
    var doShowAboutOnShake = false
    var doPreventDebouncingAnalyticsEvents = false
    var hideMapControls = false
    var maxSearchResults = 50
    var disableBookParkingPOIButtons = false
    var hideDirectionsSummaryControls = false
    var hideDirectionsSummaryAccessibilityControls = false
    /** The SDK's REST server; none can be had here. */
    var restAPIBaseURL: String? = null
    var cameraAnimationDurationMilliseconds = 300L
    var distanceFromCurrentLocationToNavPathRequiredToRecalculateRouteInMeters = 20.0

    fun requireApplicationContext(): Context =
        checkNotNull(LLConfiguration.getSingleton().applicationContext) { "LLConfiguration.applicationContext is not set" }

    fun requireAccountID(): String =
        checkNotNull(LLConfiguration.getSingleton().accountID) { "LLConfiguration.accountID is not set" }
}

class LLPublicDI internal constructor() {
    var onInitializationProgressListener: LLOnProgressListener? = null
        private set
    var onPOIURLClickedListener: LLOnPOIURLClickedListener? = null
    var onPOIPhoneClickedListener: LLOnPOIPhoneClickedListener? = null
    var onPositionChangedListener: LLOnPositionChangedListener? = null
    var onClickAtLatLngListener: LLOnClickAtLatLngListener? = null
    var poiExtraButtonHandler: LLPOIExtraButtonHandler? = null

    fun setOnInitializationProgressListener(listener: LLOnProgressListener?) {
        onInitializationProgressListener = listener
    }
}

interface LLStateValidator {
    fun validateLLState(llState: LLState): Boolean
}

interface MapboxStateValidator {
    fun validateMapboxState(mapboxMap: MapLibreMap, mapView: MapView?, llState: LLState, llViewModel: LLViewModel): Boolean
}

class LLPrivateDI internal constructor() {
    var isMapBasedConfig = false
        private set
    var llStateValidator: LLStateValidator? = null
    var mapboxStateValidator: MapboxStateValidator? = null
    var dynamicPOIsDownloader: DynamicPOIsDownloader = DynamicPOIsDownloaderImpl()

    fun setMapBasedConfig(isMapBased: Boolean) {
        isMapBasedConfig = isMapBased
    }
}

private val config = LLConfig()
private val publicDI = LLPublicDI()
private val privateDI = LLPrivateDI()

fun llConfig(): LLConfig = config

fun llPublicDI(): LLPublicDI = publicDI

fun llPrivateDI(): LLPrivateDI = privateDI
