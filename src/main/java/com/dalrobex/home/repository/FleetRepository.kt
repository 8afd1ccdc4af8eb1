/*
 * Assembles one Fleet section on the device, without a network call, from translated titles, asset
 * image paths and seat-map links for an A380 with six cabin cards and a B777 with three.
 * fetchFleet defers buildJson, which fills each aircraft's option map keyed by cabin code and
 * sends every link through createMetaInfo for browser-id tagging. Seat-map links come from
 * per-aircraft getters. These read SharedPreferences overrides, written by the two update methods,
 * only when isSeatMapUrlsOverridden is true, and otherwise append the cabin code to a fixed base
 * URL. getSeatMapUrlList reuses those getters.
 */
package com.dalrobex.home.repository

import android.content.SharedPreferences
import android.net.Uri
import com.dalrobex.base.analytics.GAUrlBuilder
import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.model.CallToAction
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.home.model.Fleet
import com.dalrobex.home.model.FleetItem
import com.dalrobex.home.model.FleetOption
import com.dalrobex.home.model.MetaInfo
import com.dalrobex.home.utils.ResourceProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * sharedPreferences is public and is the one store both read and written here, holding per-cabin
 * seat-map override URLs under the PREF_SEAT_MAP_* keys.
 */
class FleetRepository @Inject constructor(
    private val translationProvider:TranslationProvider,
    private val resourceProvider: ResourceProvider,
    private val boxeverHelper:IBoxeverHelper,
    private val gaUrlBuilder:GAUrlBuilder,
    private val devFeatureToggleManager: DevFeatureToggleManager,
    val sharedPreferences: SharedPreferences,
) {

    /**
     * Single.defer postpones buildJson until subscription, so the translation lookups and the
     * blocking browser-id calls in createMetaInfo run on the subscribing scheduler rather than at
     * call time, and each subscription builds a fresh list.
     */
    fun fetchFleet(): Single<List<Fleet>> {
        return Single.defer { Single.just(buildJson()) }
    }

    /**
     * Returns a one-element list: one Fleet whose data map has the keys FLEET_A380 and FLEET_B777.
     * The six cabin titles are looked up once and reused for both aircraft, so a B777 business
     * card shows the same text as the A380 one.
     */
    private fun buildJson(): List<Fleet> {
        val options = mutableMapOf<String, FleetItem>()
        val economyTitle = translationProvider.getValueForTridionKey(TRIDION_ECONOMY_CLASS)
        val premiumEconomyTitle = translationProvider.getValueForTridionKey(TRIDION_PREMIUM_ECONOMY_CLASS)
        val businessTitle = translationProvider.getValueForTridionKey(TRIDION_BUSINESS_CLASS)
        val firstTitle = translationProvider.getValueForTridionKey(TRIDION_FIRST_CLASS)
        val loungeTitle = translationProvider.getValueForTridionKey(TRIDION_ON_BOARD_LOUNGE_TITLE)
        val spaTitle = translationProvider.getValueForTridionKey(TRIDION_SHOWER_SPA)

        // A380
        val eksFleetOptionsA380 = mutableMapOf<String, FleetOption>()
        // The aircraft-level entry gets an empty URL and empty action type, so createMetaInfo
        // leaves its actionURI empty and skips the browser-id lookup; only the cabin entries below
        // carry links.
        val A380Option = FleetItem(
            title = translationProvider.getValueForTridionKey(TRIDION_EMIRATES_A380),
            options = eksFleetOptionsA380, metaInfo = createMetaInfo(
                url = "", isFullScreen = false,
                actionType = ""
            )
        )

        // Options are keyed by cabinName, so the A380 map gets the keys y, W, j, loungev2, f and
        // spa in this insertion order; with overrides off, economy's link is FLEET_OPTION_A380_URL
        // plus &stype=y.
        eksFleetOptionsA380[CABINCLASS.ECONOMY.cabinName] = FleetOption(
            title = economyTitle,
            image = resourceProvider.getAssetImagesResourceAbsolutePath(IMAGE_A380_ECONOMY),
            metaInfo = createMetaInfo(
                url = getSeatMapUrlA380(CABINCLASS.ECONOMY.cabinName), isFullScreen = true,
                actionType = "link"
            )
        )
        eksFleetOptionsA380[CABINCLASS.PREMIUM_ECONOMY.cabinName] = FleetOption(
            title = premiumEconomyTitle,
            image = resourceProvider.getAssetImagesResourceAbsolutePath(IMAGE_A380_PREMIUM_ECONOMY),
            metaInfo = createMetaInfo(
                url = getSeatMapUrlA380(CABINCLASS.PREMIUM_ECONOMY.cabinName),
                isFullScreen = true, actionType = "link"
            )
        )
        eksFleetOptionsA380[CABINCLASS.BUSINESS.cabinName] = FleetOption(
            title = businessTitle,
            image = resourceProvider.getAssetImagesResourceAbsolutePath(IMAGE_A380_BUSINESS),
            metaInfo = createMetaInfo(
                url = getSeatMapUrlA380(CABINCLASS.BUSINESS.cabinName), isFullScreen = true,
                actionType = "link"
            )
        )
        eksFleetOptionsA380[CABINCLASS.LOUNGE.cabinName] = FleetOption(
            title = loungeTitle,
            image = resourceProvider.getAssetImagesResourceAbsolutePath(IMAGE_A380_LOUNGE),
            metaInfo = createMetaInfo(
                url = getSeatMapUrlA380(CABINCLASS.LOUNGE.cabinName), isFullScreen = true,
                actionType = "link"
            )
        )
        eksFleetOptionsA380[CABINCLASS.FIRST.cabinName] = FleetOption(
            title = firstTitle,
            image = resourceProvider.getAssetImagesResourceAbsolutePath(IMAGE_A380_FIRST),
            metaInfo = createMetaInfo(
                url = getSeatMapUrlA380(CABINCLASS.FIRST.cabinName), isFullScreen = true,
                actionType = "link"
            )
        )
        eksFleetOptionsA380[CABINCLASS.SPA.cabinName] = FleetOption(
            title = spaTitle,
            image = resourceProvider.getAssetImagesResourceAbsolutePath(IMAGE_A380_SPA),
            metaInfo = createMetaInfo(
                url = getSeatMapUrlA380(CABINCLASS.SPA.cabinName), isFullScreen = true,
                actionType = "link"
            )
        )

        // Stored under the lowercase key a380, unlike the AIRCRAFT enum name A380 that
        // getSeatMapUrlList expects.
        options[FLEET_A380] = A380Option

        // B777
        val eksFleetOptionsB777 = mutableMapOf<String, FleetOption>()
        val B777Option = FleetItem(
            title = translationProvider.getValueForTridionKey(TRIDION_EMIRATES_B777),
            options = eksFleetOptionsB777, metaInfo = createMetaInfo(
                url = "", isFullScreen = false,
                actionType = ""
            )
        )

        // The B777 gets only economy, first and business entries, so it has no premium economy,
        // lounge or spa card.
        eksFleetOptionsB777[CABINCLASS.ECONOMY.cabinName] = FleetOption(
            title = economyTitle,
            image = resourceProvider.getAssetImagesResourceAbsolutePath(IMAGE_B777_ECONOMY),
            metaInfo = createMetaInfo(
                url = getSeatMapUrlB777(CABINCLASS.ECONOMY.cabinName), isFullScreen = true,
                actionType = "link"
            )
        )
        eksFleetOptionsB777[CABINCLASS.FIRST.cabinName] = FleetOption(
            title = firstTitle,
            image = resourceProvider.getAssetImagesResourceAbsolutePath(IMAGE_B777_FIRST),
            metaInfo = createMetaInfo(
                url = getSeatMapUrlB777(CABINCLASS.FIRST.cabinName), isFullScreen = true,
                actionType = "link"
            )
        )
        eksFleetOptionsB777[CABINCLASS.BUSINESS.cabinName] = FleetOption(
            title = businessTitle,
            image = resourceProvider.getAssetImagesResourceAbsolutePath(IMAGE_B777_BUSINESS),
            metaInfo = createMetaInfo(
                url = getSeatMapUrlB777(CABINCLASS.BUSINESS.cabinName), isFullScreen = true,
                actionType = "link"
            )
        )

        options[FLEET_B777] = B777Option

        val fleetList = mutableListOf<Fleet>()
        val fleet =
            Fleet(
                title = translationProvider.getValueForTridionKey(TRIDION_FLEET_SECTION_TITLE),subtitle = translationProvider.getValueForTridionKey(
                    TRIDION_FLEET_SECTION_SUBTITLE),data = options)
        fleetList.add(fleet)

        return fleetList
    }

    /**
     * gaUrlBuilder rewrites non-blank URLs with the browser id, and blank ones pass through
     * unchanged. Only full-screen entries get a viewMode; the others get null.
     */
    private fun createMetaInfo(url: String, isFullScreen: Boolean, actionType: String): MetaInfo {

        // Each non-blank URL costs one blockingGet on the browser id, which holds the current
        // thread until it arrives; buildJson makes up to nine such calls, one per cabin option. An
        // error from that Single is thrown out of buildJson and reaches the fetchFleet subscriber
        // as an error.
        return MetaInfo(
            CallToAction(
                action = actionType,
                actionURI = if (!url.isBlank()) {
                    // Uri.parse keeps the whole query, so the stype parameter added by the
                    // seat-map getters reaches gaUrlBuilder together with the ftype and webview
                    // parameters of the base URL.
                    gaUrlBuilder.build(
                        Uri.parse(url),
                        boxeverHelper.callGetBrowserId().blockingGet()).toString()
                } else {
                    url
                }
            ),
            viewMode = if (isFullScreen) "fullScreen" else null,
        )
    }

  /**
   * Resolves an A380 cabin link. With overrides on, each of the six known cabin codes reads its
   * own preference, which defaults to an empty string when nothing was saved, and createMetaInfo
   * then leaves that link blank. An unknown code, and every code when overrides are off, yields
   * the base URL plus &stype= and the code; for example "W" gives FLEET_OPTION_A380_URL followed
   * by &stype=W.
   */
  private fun getSeatMapUrlA380(cabinClass: String): String {
      return if(isSeatMapUrlsOverridden()) {
          if (cabinClass == CABINCLASS.ECONOMY.cabinName) {
              sharedPreferences.getString(PREF_SEAT_MAP_A380_ECONOMY, "")!!
          } else if (cabinClass == CABINCLASS.PREMIUM_ECONOMY.cabinName) {
              sharedPreferences.getString(PREF_SEAT_MAP_A380_PREMIUM_ECONOMY, "")!!
          } else if (cabinClass == CABINCLASS.BUSINESS.cabinName) {
              sharedPreferences.getString(PREF_SEAT_MAP_A380_BUSINESS, "")!!
          } else if (cabinClass == CABINCLASS.FIRST.cabinName) {
              sharedPreferences.getString(PREF_SEAT_MAP_A380_FIRST, "")!!
          } else if (cabinClass == CABINCLASS.LOUNGE.cabinName) {
              sharedPreferences.getString(PREF_SEAT_MAP_A380_LOUNGE, "")!!
          } else if (cabinClass == CABINCLASS.SPA.cabinName) {
              sharedPreferences.getString(PREF_SEAT_MAP_A380_SPA, "")!!
          } else {
              // Reached with overrides on only for a string outside the six codes, such as "x" or
              // a wrongly cased "w".
              FLEET_OPTION_A380_URL + "&stype=$cabinClass"
          }
      }
      else{
          FLEET_OPTION_A380_URL + "&stype=$cabinClass"
      }
    }

    /**
     * Same resolution as the A380 getter, but with only three stored cabins. W, spa and loungev2
     * always fall through to the base URL, so getSeatMapUrlList("B777") maps SPA to
     * FLEET_OPTION_B777_URL plus &stype=spa even though the fleet has no spa card.
     */
    private fun getSeatMapUrlB777(cabinClass: String): String {
        return if(isSeatMapUrlsOverridden()){
            if (cabinClass == CABINCLASS.ECONOMY.cabinName) {
                sharedPreferences.getString(PREF_SEAT_MAP_B777_ECONOMY, "")!!
            } else if (cabinClass == CABINCLASS.BUSINESS.cabinName) {
                sharedPreferences.getString(PREF_SEAT_MAP_B777_BUSINESS, "")!!
            } else if (cabinClass == CABINCLASS.FIRST.cabinName) {
                sharedPreferences.getString(PREF_SEAT_MAP_B777_FIRST, "")!!
            } else {
                FLEET_OPTION_B777_URL + "&stype=$cabinClass"
            }
        }
        else{
            FLEET_OPTION_B777_URL + "&stype=$cabinClass"
        }
    }



    /**
     * Writes one override for the cabin whose cabinName equals cabinClass exactly, case included;
     * an unmatched code stores nothing but still applies an empty edit. apply() saves
     * asynchronously, and the getters read the value only when isSeatMapUrlsOverridden is true, on
     * the next fetchFleet subscription or getSeatMapUrlList call.
     */
    fun updateSeatMapUrlA380(cabinClass : String, url : String){
        sharedPreferences.edit().apply {
            if (cabinClass == CABINCLASS.ECONOMY.cabinName) {
                putString(PREF_SEAT_MAP_A380_ECONOMY, url)
            } else if (cabinClass == CABINCLASS.PREMIUM_ECONOMY.cabinName) {
                putString(PREF_SEAT_MAP_A380_PREMIUM_ECONOMY, url)
            } else if (cabinClass == CABINCLASS.BUSINESS.cabinName) {
                putString(PREF_SEAT_MAP_A380_BUSINESS, url)
            } else if (cabinClass == CABINCLASS.FIRST.cabinName) {
                putString(PREF_SEAT_MAP_A380_FIRST, url)
            } else if (cabinClass == CABINCLASS.LOUNGE.cabinName) {
                putString(PREF_SEAT_MAP_A380_LOUNGE, url)
            } else if (cabinClass == CABINCLASS.SPA.cabinName) {
                putString(PREF_SEAT_MAP_A380_SPA, url)
            }
        }.apply()
    }

    /**
     * Accepts only the y, j and f codes; W, spa and loungev2 are ignored here, just as the B777
     * getter never reads them.
     */
    fun updateSeatMapUrlB777(cabinClass : String, url : String){
        sharedPreferences.edit().apply {
            if (cabinClass == CABINCLASS.ECONOMY.cabinName) {
                putString(PREF_SEAT_MAP_B777_ECONOMY, url)
            } else if (cabinClass == CABINCLASS.BUSINESS.cabinName) {
                putString(PREF_SEAT_MAP_B777_BUSINESS, url)
            } else if (cabinClass == CABINCLASS.FIRST.cabinName) {
                putString(PREF_SEAT_MAP_B777_FIRST, url)
            }
        }.apply()
    }

    /**
     * Because && short-circuits, devFeatureToggleManager is consulted only when the build-type
     * comparison matches.
     */
    private fun isSeatMapUrlsOverridden(): Boolean {
        // build type of this build, checked against "production"
        return "staging".equals("production",ignoreCase = true)
                && devFeatureToggleManager.isSeatMapUrlOverriden()
    }

    /**
     * Matches aircraft against the enum names "A380" and "B777" exactly, so the lowercase fleet
     * keys a380 and b777, or any other string, return an empty map. On a match the map holds all
     * six CABINCLASS values, keyed by the enum rather than cabinName. Each URL is resolved the
     * same way as for the fleet cards but without createMetaInfo's browser-id tagging.
     */
    fun getSeatMapUrlList(aircraft : String) : HashMap<CABINCLASS,String>{
        val aircraftMap = HashMap<CABINCLASS, String>()

        if(aircraft == AIRCRAFT.A380.name){
            for(cabin in CABINCLASS.values()){
                aircraftMap[cabin] = getSeatMapUrlA380(cabin.cabinName)
            }
        }

        else if(aircraft == AIRCRAFT.B777.name){
            for(cabin in CABINCLASS.values()){
                aircraftMap[cabin] = getSeatMapUrlB777(cabin.cabinName)
            }
        }
        return aircraftMap
    }


    companion object {
        /**
         * Both base links already carry a query string, which is why the getters append the cabin
         * with & rather than ?.
         */
        const val FLEET_OPTION_A380_URL = "https://www.airline.example/english/experience/seating/3d-seatmap/?ftype=a380&webview=true"
        const val FLEET_OPTION_B777_URL = "https://www.airline.example/english/experience/seating/3d-seatmap/?ftype=b777&webview=true"
        const val FLEET_A380 = "a380"
        const val FLEET_B777 = "b777"
        /**
         * Asset file names that resourceProvider turns into absolute paths when buildJson builds
         * each card.
         */
        private const val IMAGE_A380_ECONOMY = "fleet_information_a380_economy.webp"
        private const val IMAGE_A380_BUSINESS = "fleet_information_a380_business.webp"
        private const val IMAGE_A380_FIRST = "fleet_information_a380_first.webp"
        private const val IMAGE_A380_PREMIUM_ECONOMY =
            "fleet_information_a380_premium_economy.webp"
        private const val IMAGE_A380_LOUNGE = "fleet_information_a380_lounge.webp"
        private const val IMAGE_A380_SPA = "fleet_information_a380_spa.webp"
        private const val IMAGE_B777_ECONOMY = "fleet_information_boeing777_economy.webp"
        private const val IMAGE_B777_BUSINESS = "fleet_information_boeing777_business.webp"
        private const val IMAGE_B777_FIRST = "fleet_information_boeing777_first.webp"
        /**
         * Translation keys passed to getValueForTridionKey; the class-title and section-title keys
         * are public, while the aircraft, subtitle, lounge and spa keys stay private.
         */
        const val TRIDION_FLEET_SECTION_TITLE = "home.fleet.heading"
        private const val TRIDION_FLEET_SECTION_SUBTITLE = "home.section.fleet.options.subtitle"
        const val TRIDION_PREMIUM_ECONOMY_CLASS = "home.section.fleet.card.premiumEconomy.title"

        private const val TRIDION_EMIRATES_A380 = "home.section.fleet.aircraft.a380"
        const val TRIDION_ECONOMY_CLASS = "FL_Class.Economy"
        const val TRIDION_BUSINESS_CLASS = "FL_Class.Business"
        private const val TRIDION_ON_BOARD_LOUNGE_TITLE = "home.section.fleet.card.onboardLounge.title"
        private const val TRIDION_SHOWER_SPA = "home.section.fleet.card.showerSpa.title"
        private const val TRIDION_EMIRATES_B777 = "home.section.fleet.aircraft.boeing777"
        const val TRIDION_FIRST_CLASS = "FL_Class.First"

        /**
         * Each key here is read by a getter and written by an update method, so the A380 has six
         * override slots and the B777 three.
         */
        const val PREF_SEAT_MAP_A380_ECONOMY = "SEATMAP_A380_ECONOMY"
        const val PREF_SEAT_MAP_A380_PREMIUM_ECONOMY = "SEATMAP_A380_PREMIUM_ECONOMY"
        const val PREF_SEAT_MAP_A380_BUSINESS = "SEATMAP_A380_BUSINESS"
        const val PREF_SEAT_MAP_A380_FIRST = "SEATMAP_A380_FIRST"
        const val PREF_SEAT_MAP_A380_LOUNGE = "SEATMAP_A380_LOUNGE"
        const val PREF_SEAT_MAP_A380_SPA = "SEATMAP_A380_SPA"

        const val PREF_SEAT_MAP_B777_ECONOMY = "SEATMAP_B777_ECONOMY"
        const val PREF_SEAT_MAP_B777_BUSINESS = "SEATMAP_B777_BUSINESS"
        const val PREF_SEAT_MAP_B777_FIRST = "SEATMAP_B777_FIRST"

        /**
         * cabinName is both the stype value and the key in options. Callers of
         * updateSeatMapUrlA380 and updateSeatMapUrlB777 must pass these exact strings, case
         * included, for example "W" and not "w".
         */
        enum class CABINCLASS(val cabinName: String) {
            ECONOMY("y"),
            PREMIUM_ECONOMY("W"),
            BUSINESS("j"),
            FIRST("f"),
            SPA("spa"),
            LOUNGE("loungev2")
        }

        /**
         * Only the constant names are used, compared as plain strings against the aircraft
         * argument of getSeatMapUrlList.
         */
        enum class AIRCRAFT {
            A380,
            B777
        }
    }
}
