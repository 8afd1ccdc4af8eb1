/*
 * Hosts a searchable picker of countries or states. It passes the picked item in and out of the
 * screen as one parcelable extra. The same extra key holds both the argument and the result. The
 * title and search hint come from translation keys, unless the caller passes a title.
 */
package com.dalrobex.newmytrips.common

import android.content.Intent
import com.dalrobex.basepicker.ArgumentAndResultManager
import com.dalrobex.userinterface.common.pickers.country.PickerData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickerActivity : Hilt_PickerActivity() {

  override fun prepareArgumentAndResultManager():
      ArgumentAndResultManager<PickerData> =
    object : ArgumentAndResultManager<PickerData> {
      // A null argument adds no extra, so getArgument on that intent later returns null.
      override fun putArgument(intent: Intent, argument: PickerData?) {
        argument?.let { intent.putExtra(EXTRA_PICKER_DATA, it) }
      }

      // The hasExtra check turns a missing extra into null before the parcelable is read.
      override fun getArgument(intent: Intent): PickerData? =
        if (intent.hasExtra(EXTRA_PICKER_DATA)) {
          intent.getParcelableExtra(EXTRA_PICKER_DATA)
        } else {
          null
        }

      // The result uses the same key as the argument.
      override fun putResult(intent: Intent, result: PickerData?) {
        result?.let { intent.putExtra(EXTRA_PICKER_DATA, it) }
      }

      override fun getResult(data: Intent): PickerData? =
        if (data.hasExtra(EXTRA_PICKER_DATA)) {
          data.getParcelableExtra(EXTRA_PICKER_DATA)
        } else {
          null
        }
    }

  /**
   * A title passed in the intent overrides the translated titles.
   */
  override fun getTitleString(): String {
    val title = intent.getStringExtra("EXTRA_PICKER_TITLE")
    if (title != null) {
      return title
    }

    // Picker type 2 lists states instead of countries
    return if (intent.getIntExtra(EXTRA_PICKER_TYPE, -1) == 2) {
      // The type extra defaults to -1 when it is missing, so only an explicit 2 reaches this
      // branch, and every other case falls to the country title.
      translationProvider.getValueForTridionKey("olciRewrite.ussector.state_list_title")
    } else {
      translationProvider.getValueForTridionKey("olciRewrite.common_choose_country_title")
    }
  }

  override fun getQueryHint(): String {
    return translationProvider.getValueForTridionKey("olciRewrite.common_choose_country_search")
  }
}

const val EXTRA_PICKER_CUSTOM_DATA = "EXTRA_PICKER_CUSTOM_DATA"
/**
 * The key is private, so other classes reach the extra only through the manager above.
 */
private const val EXTRA_PICKER_DATA = "EXTRA_PICKER_DATA"
const val EXTRA_PICKER_TYPE = "EXTRA_PICKER_TYPE"
