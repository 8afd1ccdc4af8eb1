/*
 * Declares how to open the information screen with a title, content and an optional screen event
 * id.
 */
package com.dalrobex.base.additionalInfo

import android.app.Activity

interface InformationActivityLauncher {
    fun start(activity: Activity, toolbarTitle: String, content: String, screenEventId: String? = null)
}
