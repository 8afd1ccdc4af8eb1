/*
 * Exposes a fixed list of three cards as read-only observable state. The state is built once when
 * the ViewModel is created, and nothing in this class replaces it, so every collector sees the
 * same model. Each card's title, description and tracking key are dotted key strings taken from
 * the companion constants rather than literal display text.
 */
package com.dalrobex.skywards.ui.aboutskywards

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AboutSkywardsViewModel : ViewModel() {

    /**
     * List order is card order, so index 0 is card 1. Adding a card needs three new constants and
     * one more entry here.
     */
    private val _state = MutableStateFlow(
        AboutSkywardsModel(
            listOf(
                AboutSkywardsCardItem(
                    TEXT_HEADER_1,
                    TEXT_BODY_1,
                    GA_TRACKING_KEY_1
                ),
                AboutSkywardsCardItem(
                    TEXT_HEADER_2,
                    TEXT_BODY_2,
                    GA_TRACKING_KEY_2
                ),
                AboutSkywardsCardItem(
                    TEXT_HEADER_3,
                    TEXT_BODY_3,
                    GA_TRACKING_KEY_3
                )
            )
        )
    )
    /**
     * Observers cannot set the value through this read-only view, and a new collector gets the
     * current model at once.
     */
    val state: StateFlow<AboutSkywardsModel> = _state.asStateFlow()

    companion object {
        // The numeric suffix pairs each tracking key with the header and body of the same card.
        private const val GA_TRACKING_KEY_1: String = "WhyJoinSkywardsCarousel.Card1.TrackingKey"
        private const val GA_TRACKING_KEY_2: String = "WhyJoinSkywardsCarousel.Card2.TrackingKey"
        private const val GA_TRACKING_KEY_3: String = "WhyJoinSkywardsCarousel.Card3.TrackingKey"
        private const val TEXT_BODY_1: String = "WhyJoinSkywardsCarousel.BodyCopy1"
        private const val TEXT_BODY_2: String = "WhyJoinSkywardsCarousel.BodyCopy2"
        private const val TEXT_BODY_3: String = "WhyJoinSkywardsCarousel.BodyCopy3"
        private const val TEXT_HEADER_1: String = "WhyJoinSkywardsCarousel.HeaderCopy1"
        private const val TEXT_HEADER_2: String = "WhyJoinSkywardsCarousel.HeaderCopy2"
        private const val TEXT_HEADER_3: String = "WhyJoinSkywardsCarousel.HeaderCopy3"
    }

}
