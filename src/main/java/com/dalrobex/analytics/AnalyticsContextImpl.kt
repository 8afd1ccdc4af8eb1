/*
 * Builds the global analytics properties from the device locale, the login state and app config,
 * and holds the previous screen name. The map is rebuilt on every read of globalProperties, so it
 * reflects the current login state and locale at that moment.
 */
package com.dalrobex.analytics

import com.dalrobex.base.repository.UserRepository
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.base.utils.TierType
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.SessionStorage
import java.util.Locale
import javax.inject.Inject

class AnalyticsContextImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val globalAppConfig: GlobalAppConfig,
    private val sessionStorage: SessionStorage,
) : AnalyticsContext {
    /**
     * Starts as "Entry" until a caller records a screen.
     */
    override var previousScreen: String = "Entry"

    override val globalProperties: Map<String, String>
        get() = mutableMapOf(
            "country_code" to LanguageUtil.getAnalyticsCountryCode(Locale.getDefault().country),
            "language_code" to LanguageUtil.LanguageCodeForAnalytics.getAnalyticsLanguageCode(Locale.getDefault().language),
            "platform_type" to "Android",
            "server_name" to "Native"
        ).also { map ->
            if (userRepository.isUserLoggedIn()) {
                // When logged in, both skywards_person_id and user_id carry the person id; the
                // tier key is added only if an account tier exists.
                map["login_state"] = "Logged In"
                map["skywards_person_id"] = userRepository.getLoggedInUser().personId.toString()
                map["user_id"] = userRepository.getLoggedInUser().personId.toString()
                userRepository.getAccountTier()?.let { tier ->
                    map["skywards_membership_tier"] = TierType.convertTier(tier).uppercase()
                }
            } else {
                // When logged out, the profile fields get "Without Profile" and user_id comes from
                // the session storage token.
                map["login_state"] = "Logged Out"
                map["skywards_person_id"] = "Without Profile"
                map["user_id"] = sessionStorage.getdTKN()
                map["skywards_membership_tier"] = "Without Profile"
            }
            // qm_session_id is present only when a session cookie exists.
            globalAppConfig.getQuantumMetricsSessionCookie()?.let { session ->
                map["qm_session_id"] = session
            }
        }.toMap()
}
