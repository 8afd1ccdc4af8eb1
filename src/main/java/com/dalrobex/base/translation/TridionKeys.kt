/*
 * Gathers fixed key strings into nested objects, one object per screen or feature. The outer
 * interface and Legal hold no members of their own and serve only as namespaces. Because every
 * value is a const val, it is inlined wherever it is used, so a change takes effect only in
 * recompiled callers. Several objects hold the same string under different names, and each copy
 * must be edited on its own.
 */
package com.dalrobex.base.translation

/**
 * Interface that includes all the tridionKeys
 */
interface TridionKeys {

    /**
     * Keys for the biometrics entry point and its overview card, including a key named as an image
     * rather than text.
     */
    object Biometric {
        const val HOME_ENTRY_CARD_TITLE = "biometrics.home.entrypoint"

        // biometrics OVERVIEW
        const val CARD_OVERVIEW_TITLE = "biometrics.overview.card.title"
        const val CARD_OVERVIEW_SUBTITLE = "biometrics.overview.card.subtitle"
        const val CARD_OVERVIEW_IMAGE = "biometrics.overview.card.image"
    }

    /**
     * Generic dialog button keys. They mix underscore, capitalised and dotted styles, so new keys
     * should be copied exactly as they are written.
     */
    object DialogUtil {
        const val TRIDION_COMMON_OK_KEY = "Ok_Button"
        const val TRIDION_COMMON_CANCEL_KEY = "Cancel_Button"
        const val TRIDION_KEY_SET_BUTTON_TEXT = "MyTrips.Chauffeurpickup.Dialog_setBtnText"
        const val TRIDION_KEY_TRY_AGAIN = "mytrips.tripsoverview.tryagain"
    }

    /**
     * Text keys for the message shown when a web view setting is disabled, and for its link.
     */
    object WebViewSettingDisabled {
        const val WEB_VIEW_DISABLED_MESSAGE = "web_view_setting_disabled.message"
        const val WEB_VIEW_DISABLED_LINK_TEXT = "web_view_setting_disabled.link.text"
    }

    /**
     * Keys for the language landing page, covering its title, save button and the download message
     * with its cancel button.
     */
    object Language {
        const val TITLE = "language.landing_page.title"
        const val SAVE_BUTTON = "language.landing_page.save_button.text"
        const val DOWNLOAD_CANCEL = "language.landing_page.download_message.cancel_button.text"
        const val DOWNLOAD_MESSAGE = "language.landing_page.download_message.text"
    }

    /**
     * Title, message and yes/no answer keys for a confirmation dialog.
     */
    object AreYouSureDialog {
        const val TITLE = "dialog.are_you_sure.title"
        const val MESSAGE = "dialog.are_you_sure.message"
        const val YES = "dialog.are_you_sure.yes"
        const val NO = "dialog.are_you_sure.no"
    }

    /**
     * Keys for the country and language entries on the settings landing page.
     */
    object Settings {
        const val COUNTRY = "settings.landing_page.link.country_main_text"
        const val LANGUAGE = "settings.landing_page.link.language_main_text"
    }

    /**
     * Keys for the fair trade disclaimer; the message sits under a home prefix while the title and
     * description do not.
     */
    object FairTradeDisclaimer {
        const val FAIR_TRADE_MESSAGE = "home.disclaimer.nzfairtrade"
        const val FAIR_TRADE_TITLE = "nzfairtrade.title"
        const val FAIR_TRADE_SHORT_DESCRIPTION = "nzfairtrade.shortdescription"
    }

    /**
     * Nested objects pair a TITLE key with the key of the URL it opens.
     */
    object About {
        const val APP_VERSION = "app_version.text"
        const val ABOUT_EMIRATES_URL = "ek.com.about.url"

        /**
         * CONFIG_KEY_URL here is an upper-case constant name, unlike the dotted keys used for
         * titles.
         */
        object SendFeedback {
            const val TITLE = "hamburger.menu.send_feedback"
            const val CONFIG_KEY_URL = "VOICE_OF_CUSTOMER_URL"
        }

        /**
         * Unlike its siblings, this CONFIG_KEY_URL is a dotted key in the same style as its title.
         */
        object Chat {
            const val TITLE = "landingscreen.Tiertab.LiveChatlabel"
            const val CONFIG_KEY_URL = "landingscreen.Tiertab.LiveChatURL"
        }

        object BaggageTracking {
            const val TITLE = "myaccount.contexualMenu.BaggageTracker"
            const val CONFIG_KEY_URL = "BAGGAGE_TRACER_URL"
        }
    }

    /**
     * TITLE holds the same string as MenuLabel.CONTACT_US_LABEL.
     */
    object ContactUs {
        const val TITLE = "more.landing_page.link.contactUs"

        const val URL = "hamburger.menu.contactus.url"
    }

    /**
     * TITLE holds the same string as MenuLabel.FAQ_LABEL.
     */
    object Faq {
        const val TITLE = "more.landing_page.link.faq"
        const val URL = "common.faq.url"
    }

    /**
     * An interface used only to group the legal objects below; it declares no members of its own.
     */
    interface Legal {

        /**
         * SKYWARD_RULES and PRIVACY_POLICY repeat SkywardsRules.TITLE and PrivacyPolicy.TITLE, so
         * renaming one leaves the other unchanged.
         */
        object Item {
            const val TERMS_CONDITIONS = "about.landing_page.link.terms_conditions"
            const val SKYWARD_RULES = "about.landing_page.link.skywards_rules"
            const val PRIVACY_POLICY = "myAccounts.AppSettingsVC.privacyPolicyLbl"
        }

        object SkywardsRules {
            const val TITLE = "about.landing_page.link.skywards_rules"
            const val URL = "ek.com.skywardsProgRules.url"
        }

        object PrivacyPolicy {
            const val TITLE = "myAccounts.AppSettingsVC.privacyPolicyLbl"
            const val URL = "ek.com.privacyPolicy.url"
        }

        /**
         * Holds only a URL key, since the terms title lives in Item.TERMS_CONDITIONS.
         */
        object TermsConditions {
            const val URL = "more.terms_conditions.url"
        }
    }

    /**
     * Labels for navigation and menu entries. Several values duplicate TITLE keys in other
     * objects, such as TRAVEL_ADVICE_LABEL and TravelAdvice.TITLE.
     */
    object MenuLabel {

        // Gets the about label
        const val ABOUT_LABEL = "more.landing_page.link.about"

        // Gets the manage trips label
        const val MANAGE_TRIPS_LABEL = "bottom.navigation.menu.manage.title"

        // Gets the home label
        const val HOME_LABEL = "bottom.navigation.menu.home.title"

        // Gets the Flight booking label
        const val FLIGHT_BOOKING_LABEL = "bottom.navigation.menu.book.title"

        // Gets the Flight status label
        const val FLIGHT_STATUS_LABEL = "global_nav_panel2d_title"

        // Gets the FAQ label
        const val FAQ_LABEL = "more.landing_page.link.faq"

        // Gets the contact us label label
        const val CONTACT_US_LABEL = "more.landing_page.link.contactUs"

        // Gets the way finder label
        const val WAY_FINDER_LABEL = "more.landing_page.link.airport_maps"

        // Gets the legal label
        const val LEGAL_LABEL = "more.landing_page.link.legal"

        // Gets the travel advice label
        const val TRAVEL_ADVICE_LABEL = "more.landing_page.link.travel_advice"

        // Gets the baggage tracker label
        const val BAGGAGE_TRACKER_LABEL = "more.landing_page.link.baggage_tracker"

        // Gets the send Feedback label
        const val SEND_FEEDBACK_LABEL = "more.landing_page.link.send_feedback"

        // Gets the Skywards label
        const val SKYWARDS_LABEL = "Hamburgermenu.skywardslabel"

        // Gets the Logout COnstant
        const val LOGOUT = "cm_myskyward_logout"

        // Gets the country And language
        const val COUNTRY_AND_LANGUAGE = "countrylanguage.moremenu"

        // Gets Rules and notices label
        const val RULES_AND_NOTICES_LABEL = "more.rulesandnotices.title"
    }

    /**
     * Title and URL keys for the travel advice page; TITLE matches MenuLabel.TRAVEL_ADVICE_LABEL.
     */
    object TravelAdvice {
        // gets the travel advice title
        const val TITLE = "more.landing_page.link.travel_advice"

        // gets the travel advice URL
        const val URL = "more.travel_advice.url"
    }

    /**
     * Title and URL keys for the rules and notices page; TITLE matches
     * MenuLabel.RULES_AND_NOTICES_LABEL.
     */
    object RulesAndNotices {
        // Get rules notices titlr
        const val TITLE = "more.rulesandnotices.title"

        // Get rules and notices URL
        const val URL = "more.rulesandnotices.url"
    }
}
