/*
 * Lets a caller launch ChooseFlightListActivity through the Activity Result API: createIntent
 * builds the start intent from the input's two fields, and parseResult returns the result code and
 * data intent as they came back.
 */
package com.dalrobex.newmytrips.boardingpass.ui.di

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity

class ChooseFlightActivityResultContract :
  ActivityResultContract<ChooseFlightActivityInput, ActivityResult>() {
  override fun createIntent(
    context: Context,
    input: ChooseFlightActivityInput
  ): Intent {
    return ChooseFlightListActivity.getStartIntent(
      context,
      tripReference = input.tripReference,
      lastName = input.lastName
    )
  }

  override fun parseResult(
    resultCode: Int,
    intent: Intent?
  ): ActivityResult {
    // No result code is interpreted here, and the intent may be null.
    return ActivityResult(resultCode, intent)
  }
}
