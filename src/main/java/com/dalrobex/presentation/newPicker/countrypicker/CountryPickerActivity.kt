/*
 * Country picker screen whose items and selection are PickerData objects, carried as Parcelable
 * Intent extras under EXTRA_PICKER_DATA. The title comes from the launching Intent's
 * EXTRA_PICKER_TITLE when present and otherwise from a translation key. The search hint always
 * comes from a translation key.
 */
package com.dalrobex.presentation.newPicker.countrypicker

import android.content.Intent
import com.dalrobex.basepicker.ArgumentAndResultManager
import com.dalrobex.userinterface.common.pickers.country.PickerData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Used for both argument and result, so the launch selection and the returned choice share one
 * key.
 */
private const val EXTRA_PICKER_DATA = "EXTRA_PICKER_DATA"

@AndroidEntryPoint
open class CountryPickerActivity : Hilt_CountryPickerActivity<PickerData>() {

    override fun prepareArgumentAndResultManager(): ArgumentAndResultManager<PickerData> {
        return object : ArgumentAndResultManager<PickerData> {
            override fun putArgument(intent: Intent, argument: PickerData?) {
                argument?.let { intent.putExtra(EXTRA_PICKER_DATA, it) }
            }

            override fun getArgument(intent: Intent): PickerData? {
                return if (intent.hasExtra(EXTRA_PICKER_DATA)) {
                    // Reading with getParcelableExtra works only because the value was stored with
                    // the same key by putArgument or putResult.
                    intent.getParcelableExtra(EXTRA_PICKER_DATA)
                } else null
            }

            override fun putResult(intent: Intent, result: PickerData?) {
                result?.let { intent.putExtra(EXTRA_PICKER_DATA, it) }
            }

            override fun getResult(data: Intent): PickerData? {
                return if (data.hasExtra(EXTRA_PICKER_DATA)) {
                    data.getParcelableExtra(EXTRA_PICKER_DATA)
                } else null
            }

        }
    }

    override fun getTitleString(): String =
            intent.getStringExtra("EXTRA_PICKER_TITLE")
                    ?: translationProvider.getValueForTridionKey("olciRewrite.common_choose_country_title")

    override fun getQueryHint(): String =
            translationProvider.getValueForTridionKey("olciRewrite.common_choose_country_search")
}
