/*
 * Declares how an activity opens an information screen with an optional body.
 */
package com.google.internal

import android.app.Activity

interface InformationLauncher {
    fun launchInformation(activity: Activity, title: String, subtitle: String, body: String?)
}
