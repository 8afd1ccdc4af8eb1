/*
 * Airline picker screen whose items and selection are plain Strings. It takes its title and search
 * hint from translation keys. It also defines how the chosen value travels in Intents: the manager
 * returned by prepareArgumentAndResultManager writes and reads both the initial selection and the
 * returned selection under the single EXTRA_SELECTED_ITEM key.
 */
package com.dalrobex.presentation.newPicker.airlinepicker

import android.content.Intent
import com.dalrobex.basepicker.ArgumentAndResultManager
import dagger.hilt.android.AndroidEntryPoint

private const val TRIDION_KEY_CHOOSE_FFP_TITLE = "choose_ffp_title"
private const val TRIDION_FFP_SEARCH_HINT = "myTrips.tripDetails.addFFP.search.text"
/**
 * Shared by argument and result, so a launch Intent and a result Intent carry the selection under
 * the same key.
 */
private const val EXTRA_SELECTED_ITEM = "EXTRA_SELECTED_ITEM"

@AndroidEntryPoint
class AirlinePickerActivity : Hilt_AirlinePickerActivity<String>() {

    override fun getTitleString(): String =
        translationProvider.getValueForTridionKey(TRIDION_KEY_CHOOSE_FFP_TITLE)

    override fun getQueryHint(): String =
        translationProvider.getValueForTridionKey(TRIDION_FFP_SEARCH_HINT)

    override fun prepareArgumentAndResultManager(): ArgumentAndResultManager<String> {
        return object : ArgumentAndResultManager<String> {
            override fun putArgument(intent: Intent, argument: String?) {
                // A null argument writes nothing, so getArgument on that Intent then yields null.
                argument?.let { intent.putExtra(EXTRA_SELECTED_ITEM, it) }
            }

            override fun getArgument(intent: Intent): String? {
                // The hasExtra check makes a missing key return null explicitly.
                return if (intent.hasExtra(EXTRA_SELECTED_ITEM)) intent.getStringExtra(EXTRA_SELECTED_ITEM) else null
            }

            override fun putResult(intent: Intent, result: String?) {
                result?.let { intent.putExtra(EXTRA_SELECTED_ITEM, it) }
            }

            override fun getResult(data: Intent): String? {
                return if (data.hasExtra(EXTRA_SELECTED_ITEM)) data.getStringExtra(EXTRA_SELECTED_ITEM) else null
            }
        }
    }
}
