/*
 * An Android activity marked as a Hilt entry point so its dependencies can be injected.
 */
package com.dalrobex.presentation.newPicker.schengencountrypicker

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SchengenCountryPickerActivity : Hilt_SchengenCountryPickerActivity()
