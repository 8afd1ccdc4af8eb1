/*
 * An injectable launcher that passes every argument unchanged to InformationActivity.start; the
 * screenEventId default of null comes from the interface.
 */
package com.dalrobex.base.additionalInfo

import android.app.Activity
import javax.inject.Inject

class InformationActivityLauncherImpl @Inject constructor() : InformationActivityLauncher {
    override fun start(activity: Activity, toolbarTitle: String, content: String, screenEventId: String?) {
        InformationActivity.start(activity, toolbarTitle, content, screenEventId)
    }
}
