/*
 * Stand-in for the indoor-map SDK's public listeners (the SDK is served by no registry): the
 * app registers them through llPublicDI() and the map fragment calls them.
 */
package com.dorvomex.sdk.llpublic

/** Initialization progress; 1.0 once the map is rendered and the public calls may be made. */
interface LLOnProgressListener {
    fun onProgressUpdate(fractionComplete: Double, progressDescription: String)
}

interface LLOnPOIURLClickedListener {
    fun onPOIURLClicked(url: String)
}

interface LLOnPOIPhoneClickedListener {
    fun onPOIPhoneClicked(phoneNumber: String)
}

interface LLOnPositionChangedListener {
    fun onPositionChanged(latLng: LLLatLng?, level: LLLevel?)
}

interface LLOnClickAtLatLngListener {
    fun onClickAtLatLng(latLng: LLLatLng)
}

interface LLPOIExtraButtonHandler {
    fun onExtraButtonClickedListener(venue: LLVenue, poi: LLPOI)
}
