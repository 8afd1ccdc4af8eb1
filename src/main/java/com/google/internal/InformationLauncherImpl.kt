/*
 * Implements InformationLauncher by forwarding every call unchanged to InformationActivity's
 * static launcher.
 */
package com.google.internal

import android.app.Activity

import com.dalrobex.base.additionalInfo.InformationActivity

import javax.inject.Inject

class InformationLauncherImpl @Inject constructor() : InformationLauncher {

    override fun launchInformation(activity: Activity, title: String, subtitle: String, body: String?) {
        InformationActivity.launchInformation(activity, title, subtitle, body)
    }
}
