/*
 * Declares what the trip overview screen and its view model exchange. State is Loading, Success
 * with a card list, or Error with a message. Events are one-shot requests to open a deep link,
 * secure or plain, or to show the consent dialog. The listener interfaces are how card views
 * report CTA clicks, trackable card clicks and image cards becoming visible.
 */
package com.dalrobex.newmytrips.tripdetails.overview

import com.dalrobex.base.model.Cta
import com.dalrobex.newmytrips.tripdetails.model.BaseListItem
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.ImageCardUiModel
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.TrackableCard

interface TripOverviewContract {

    sealed class Event {

        data class OpenSecureDeepLink(
            val deepLink: String
        ) : Event()

        data class OpenDeepLink(
            val deepLink: String
        ) : Event()

        object DisplayConsentDialog : Event()
    }

    data class Model(
        val cards : List<BaseListItem>
    )


    interface OnCardClickListener {
        fun onClicked(cta: Cta)
    }

    interface ImageCardHandler {
        fun onImageCardVisible(model: ImageCardUiModel)
    }

    interface CardEventHandler {
        fun onCardClicked(card: TrackableCard)
    }

    sealed class State {
        object Loading : State()
        data class Success(
            val model: Model
        ) : State()
        data class Error(
            val error: String
        ) : State()
    }

}
