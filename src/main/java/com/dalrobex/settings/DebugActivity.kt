/*
 * Declares a Hilt-injected activity whose companion builds an explicit intent that launches it
 * from any context.
 */
package com.dalrobex.settings

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {

    companion object {
        @JvmStatic
        fun createStartIntent(context: Context): Intent {
            return Intent(context, DebugActivity::class.java)
        }
    }

}
