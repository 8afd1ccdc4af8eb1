/*
 * Models the actions a web view can request as a sealed hierarchy encoded through
 * ActionsSerializer, tagging each known action with a companion constant as its serial name.
 */
package com.dalrobex.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(ActionsSerializer::class)
sealed class Actions {

    @Serializable
    @SerialName(REFRESH_PNR)
    data class RefreshPNR(val content: RefreshPNRContent? = null) : Actions()

    @Serializable
    @SerialName(REFRESH_PNR_AND_DISMISS)
    data class RefreshPNRAndDismiss(val content: RefreshPNRContent? = null) : Actions()

    @Serializable
    @SerialName(CLEAR_PROMOTIONAL_CODE)
    data object ClearPromotionalCode : Actions()

    /**
     * Has no companion tag, unlike the other actions.
     */
    @Serializable
    data object Unknown: Actions()

    /**
     * Both fields default to null, so content missing either key still decodes.
     */
    @Serializable
    data class RefreshPNRContent(
        val pnr: String? = null,
        val lastName: String? = null,
    )

    companion object {

        const val CLEAR_PROMOTIONAL_CODE = "ClearPromotionalCode"
        const val REFRESH_PNR = "RefreshPNR"
        const val REFRESH_PNR_AND_DISMISS = "RefreshPNRAndDismiss"
    }
}
