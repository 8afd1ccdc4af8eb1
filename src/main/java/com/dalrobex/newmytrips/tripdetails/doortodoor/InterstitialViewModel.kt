/*
 * Builds the fixed text for an interstitial screen by reading a "type" and an optional "location"
 * from the saved state handle and resolving translation keys through the translation provider. The
 * type picks the origin or the destination wording. Whether a location is present then picks
 * between a layout that shows the known location and a layout that prompts for one. The result
 * becomes the initial value of a state flow, and nothing in the class changes it afterwards, so
 * the state is fixed once construction ends.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.translation.TranslationProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InterstitialViewModel @Inject constructor(
    translationProvider: TranslationProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Private mutable holder for the screen state; it has no initializer because init assigns it
     * once, after all the text has been resolved.
     */
    private val mutableStateFlow: MutableStateFlow<InterstitialContract.State>
    /**
     * Read-only view handed to observers; it must be assigned after mutableStateFlow in init,
     * because it is derived from that flow.
     */
    val state: StateFlow<InterstitialContract.State>

    companion object {
        // Translation keys passed to getValueForTridionKey; TRIDION_KEY_CONFIRM sits in a
        // different key group from the others.
        private const val TRIDION_KEY_GETTING_TO_AIRPORT = "doortodoor.interstitial.getting_to_airport"
        private const val TRIDION_KEY_STARTING_FROM = "doortodoor.interstitial.starting_from"
        private const val TRIDION_KEY_CHANGE = "doortodoor.interstitial.change"
        private const val TRIDION_KEY_CONTINUE_TO_FINAL_DESTINATION = "doortodoor.interstitial.continue_to_final_destination"
        private const val TRIDION_KEY_SKIP_DO_THIS_LATER = "doortodoor.interstitial.skip_do_this_later"
        private const val TRIDION_KEY_CONFIRM = "globalMessages.confirm"
        private const val TRIDION_KEY_SKIP_TO_FINAL_DESTINATION = "doortodoor.interstitial.skip_to_final_destination"
        private const val TRIDION_KEY_WANT_TO_KNOW_INFO = "doortodoor.interstitial.want_to_know_info"
        private const val TRIDION_KEY_TO_YOUR_FINAL_DESTINATION = "doortodoor.interstitial.to_your_final_destination"
        private const val TRIDION_KEY_GOOD_TO_GO_INFO = "doortodoor.interstitial.good_to_go_info"
        private const val TRIDION_KEY_SEE_MY_JOURNEY = "doortodoor.interstitial.see_my_journey"
        private const val TRIDION_KEY_FINAL_DESTINATION = "doortodoor.interstitial.final_destination"
        private const val TRIDION_KEY_SAVE_YOURSELF_INFO = "doortodoor.interstitial.save_yourself_info"
        private const val TRIDION_KEY_SET_FINAL_DESTINATION = "doortodoor.interstitial.set_final_destination"
        // Expected values of the "type" saved-state entry; any other value, including null,
        // matches neither branch below and leaves every text empty.
        private const val ORIGIN = "origin"
        private const val DESTINATION = "destination"

    }

    init {
        // Either entry may be absent; a null location selects the prompt layout within whichever
        // type branch applies.
        val type: String? = savedStateHandle.get("type")
        val location: String? = savedStateHandle.get("location")

        // These empty defaults are what the state keeps for any text a branch does not set.
        var title = ""
        var description = ""
        var locationInfo: InterstitialContract.LocationInfo? = null
        var secondaryButtonText = ""

        var primaryButtonText = ""

        if (type == ORIGIN) {

            title = translationProvider.getValueForTridionKey(TRIDION_KEY_GETTING_TO_AIRPORT)

            // With a known start, the card combines the passed location string with translated
            // point and change labels.
            if (location != null) {
                locationInfo = InterstitialContract.LocationInfo(
                    pointText = translationProvider.getValueForTridionKey(TRIDION_KEY_STARTING_FROM),
                    locationText = location,
                    changeText = translationProvider.getValueForTridionKey(TRIDION_KEY_CHANGE),
                )

                // The origin description uses the same key with or without a location; only the
                // two button texts differ between the sub-branches.
                description = translationProvider.getValueForTridionKey(TRIDION_KEY_WANT_TO_KNOW_INFO)

                primaryButtonText = translationProvider.getValueForTridionKey(TRIDION_KEY_CONTINUE_TO_FINAL_DESTINATION);
                secondaryButtonText = translationProvider.getValueForTridionKey(TRIDION_KEY_SKIP_DO_THIS_LATER)
            } else {
                description = translationProvider.getValueForTridionKey(TRIDION_KEY_WANT_TO_KNOW_INFO)

                primaryButtonText = translationProvider.getValueForTridionKey(TRIDION_KEY_CONFIRM);
                secondaryButtonText = translationProvider.getValueForTridionKey(TRIDION_KEY_SKIP_TO_FINAL_DESTINATION)
            }
        } else if (type == DESTINATION) {

            title = translationProvider.getValueForTridionKey(TRIDION_KEY_TO_YOUR_FINAL_DESTINATION)

            // With a known destination only the primary button text is set, so secondaryButtonText
            // keeps its empty default.
            if (location != null) {
                locationInfo = InterstitialContract.LocationInfo(
                    pointText = translationProvider.getValueForTridionKey(TRIDION_KEY_FINAL_DESTINATION),
                    locationText = location,
                    changeText = translationProvider.getValueForTridionKey(TRIDION_KEY_CHANGE),
                )

                description = translationProvider.getValueForTridionKey(TRIDION_KEY_GOOD_TO_GO_INFO)

                primaryButtonText = translationProvider.getValueForTridionKey(TRIDION_KEY_SEE_MY_JOURNEY)
            } else {
                // Without a destination, both the description key and the button pair differ from
                // the branch above.
                description = translationProvider.getValueForTridionKey(TRIDION_KEY_SAVE_YOURSELF_INFO)

                primaryButtonText = translationProvider.getValueForTridionKey(TRIDION_KEY_SET_FINAL_DESTINATION)
                secondaryButtonText = translationProvider.getValueForTridionKey(TRIDION_KEY_SKIP_DO_THIS_LATER)
            }
        }

        // Both image URLs are always empty strings; every other field comes from the branch chosen
        // above. Example: type "destination" with location "X" gives a LocationInfo holding "X", a
        // message from GOOD_TO_GO_INFO and an empty secondaryCtaText.
        mutableStateFlow =
            MutableStateFlow(
                InterstitialContract.State(
                    mapImageUrl = "",
                    cardImageUrl = "",
                    title = title,
                    locationInfo = locationInfo,
                    message = description,
                    mainCtaText = primaryButtonText,
                    secondaryCtaText = secondaryButtonText,
                )
            )
        // Read-only exposure means only this class can replace the value held by mutableStateFlow.
        state = mutableStateFlow.asStateFlow()
    }
}
