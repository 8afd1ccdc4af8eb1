/*
 * Holds constant lookup keys, not display text, for the chauffeur welcome headline, content and
 * button, grouped in a nested object.
 */
package com.dalrobex.newmytrips.chauffeur.ui

object ChauffeurDriveTranslationProvider {


    object Onboarding {
        const val headline = "myTrips.tripDetails.chauffeur.welcome.headline"
        const val content = "myTrips.tripDetails.chauffeur.welcome.content"
        const val button = "myTrips.tripDetails.chauffeur.welcome.button"
    }
}
