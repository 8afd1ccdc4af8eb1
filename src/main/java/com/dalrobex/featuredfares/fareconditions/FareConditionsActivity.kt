/*
 * Shows the fare conditions screen in an activity under EmiratesTheme, and the screen's close
 * action finishes the activity. Callers build the launch intent with createStartIntent.
 */
package com.dalrobex.featuredfares.fareconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FareConditionsActivity : Hilt_FareConditionsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EmiratesTheme {
                // Passing the finish reference means closing the screen ends this activity. The
                // model parameter keeps its hiltViewModel default.
                FareConditionsScreen(
                    onCloseClicked = ::finish
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun createStartIntent(context: Context): Intent =
            Intent(context, FareConditionsActivity::class.java)
    }
}
