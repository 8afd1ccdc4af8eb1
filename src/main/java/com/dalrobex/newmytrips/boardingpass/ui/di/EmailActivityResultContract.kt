/*
 * Lets a caller launch EmailBoardingPassActivity through the Activity Result API, passing the four
 * input fields to its start intent and returning the result code and data intent as they came
 * back.
 */
package com.dalrobex.newmytrips.boardingpass.ui.di

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import com.dalrobex.newmytrips.boardingpass.share.EmailBoardingPassActivity

class EmailActivityResultContract : ActivityResultContract<EmailActivityInput, ActivityResult>() {
  override fun createIntent(
    context: Context,
    input: EmailActivityInput
  ): Intent {
    // These arguments are positional, so they must stay in getStartIntent's parameter order,
    // because swapping two of the strings would still compile.
    return EmailBoardingPassActivity.getStartIntent(
      context,
      input.pnr,
      input.lastName,
      input.flightNo,
      input.isNavigationFromEbpIntermediateScreen
    )
  }

  override fun parseResult(
    resultCode: Int,
    intent: Intent?
  ): ActivityResult {
    return ActivityResult(resultCode, intent)
  }
}
