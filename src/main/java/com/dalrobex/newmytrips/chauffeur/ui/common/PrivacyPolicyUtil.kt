/*
 * Turns a translated privacy notice into ordered (text, link) pieces for ClickableTextWithLink.
 * Text before the {POLICY} placeholder stays plain, a translated policy title padded with spaces
 * becomes the link, and any non-empty text after it follows as plain text.
 */
package com.dalrobex.newmytrips.chauffeur.ui.common

import android.net.Uri

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.UriBuilder

class PrivacyPolicyUtil {

    fun getDisclaimer(
        translationProvider: TranslationProvider,
        uriBuilder: UriBuilder,
        privacyPolicyURL: String
    ): List<Pair<String, Uri?>> {
        // The translated text holds a {POLICY} placeholder where the privacy policy link goes
        val disclaimerListString =
        translationProvider.getValueForTridionKey("myTrips.tripDetails.chauffeur.pickDrop.policy")
            .split("{POLICY}")

        val disclaimerList = arrayListOf<Pair<String, Uri?>>()
        // Empty text before the placeholder yields no pieces at all: "{POLICY} applies" splits to
        // ["", " applies"], so an empty list is returned.
        if (disclaimerListString.isNotEmpty() && disclaimerListString[0].isNotEmpty()) {
            disclaimerList.add(
                Pair(disclaimerListString[0], null)
            )

            val appLinkVC = translationProvider.getValueForTridionKey("myAccounts.AppSettingsVC.privacyPolicyLbl")
            val uri = uriBuilder.setUriString(privacyPolicyURL).appendParameterCarbonClassic()
                .build()
            // Encoding keeps any ?, & or = in the built address or the title from splitting the
            // outer query.
            val emiratesUrl = Uri.parse("emirates://more/legal/privacy?url=${Uri.encode(uri.toString())}&pageTitle=${Uri.encode(appLinkVC)}")
            val title = translationProvider.getValueForTridionKey("mytrips.tripMeal.gdpr.privacyPolicy.title")
            disclaimerList.add(
                Pair(" $title ", emiratesUrl)
            )

            if (disclaimerListString.size > 1 && disclaimerListString[1].isNotEmpty()) {
                disclaimerList.add(
                    Pair(disclaimerListString[1], null)
                )
            }
        }
        return disclaimerList
    }
}
