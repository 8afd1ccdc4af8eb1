/*
 * Hosts the last-mile delivery Compose flow inside the app theme. The root screen's back callback
 * closes the activity, and its error callback passes the message to showError, which shows a
 * one-button dialog.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LastMileDeliveryActivity : Hilt_LastMileDeliveryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EmiratesTheme {
                Surface {
                    LastMileDeliveryRootScreen(
                        onBack = { finish() },
                        onError = { message ->
                            showError(message)
                        },
                    )
                }
            }
        }
    }

    /**
     * Each call builds and shows a new dialog; its single button, labelled from the key passed to
     * tridionYes, only dismisses the dialog and leaves the activity open.
     */
    fun showError(message: String) {
        dialogMaker
            .prepare()
            .message(message)
            .tridionYes("Ok_Button")
            .yesCallback { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }
}
