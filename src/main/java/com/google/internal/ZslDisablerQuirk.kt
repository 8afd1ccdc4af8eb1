/*
 * Returns the current process name via Application.getProcessName, which needs API 28 (Pie) or
 * newer.
 */
package com.google.internal

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
internal object ZslDisablerQuirk {
    fun getProcessName(): String {
        return Application.getProcessName()
    }
}
