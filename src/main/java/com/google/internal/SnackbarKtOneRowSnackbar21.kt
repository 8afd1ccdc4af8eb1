/*
 * Assembles analytics parameters that describe locale, platform, login status and session. It also
 * keeps a mutable page-state string, which TableHeadersComponentModel sets and
 * startAutoLoginlambda14 reads back.
 */
package com.google.internal

import com.dalrobex.base.utils.LanguageUtil
import java.util.Locale
import javax.inject.Inject

class SnackbarKtOneRowSnackbar21 @Inject constructor(
    private val userRepository: DragAndDropNodeKtfirstDescendantOrNull1,
    private val globalAppConfig: callGetBrowserId,
) : SwipeableKtswipeablepPrIpRYinlineddebugInspectorInfo1 {
    /**
     * Lives only in this instance and stays Entry until it is set.
     */
    private var state = "Entry"

    override fun startAutoLoginlambda15(): Map<String, String> {
        val countryCode = Pair("country_code", LanguageUtil.cpuABI(Locale.getDefault().country))
        val languageCode = Pair(
            "language_code",
            LanguageUtil.LanguageCodeForAnalytics.getAnalyticsLanguageCode(Locale.getDefault().language),
        )
        val platformType = Pair("platform_type", "Android")
        val serverName = Pair("server_name", "Native")
        // Starts from four fixed pairs and then adds the login keys. When the user is logged in
        // but onTakeSelfieFailuredefault returns null, skywards_membership_tier is left out
        // entirely.
        return mutableMapOf(countryCode, languageCode, platformType, serverName).apply {
            if (!userRepository.isUserLoggedIn()) {
                this["login_state"] = "Logged Out"
                this["skywards_person_id"] = "Without Profile"
                this["skywards_membership_tier"] = "Without Profile"
            } else {
                this["login_state"] = "Logged In"
                // Through this template, a null person id would appear as the text null.
                this["skywards_person_id"] = "${userRepository.onDocumentReadFailure().getPersonId()}"
                userRepository.onTakeSelfieFailuredefault()?.let { language ->
                    this["skywards_membership_tier"] = getRenderEffect.Aircraft
                        .getServerSignals(language).uppercase()
                }
            }
            // The session id is added in both login states, but only when one is present.
            globalAppConfig.handleAdditionalFieldSuccessResponse()?.let { sessionId ->
                this["qm_session_id"] = sessionId
            }
        }.toMap()
    }

    override fun TableHeadersComponentModel(value: String) {
        state = value
    }

    override fun startAutoLoginlambda14(): String = state
}
