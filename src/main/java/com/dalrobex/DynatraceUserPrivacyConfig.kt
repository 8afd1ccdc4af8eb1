/*
 * Applies a fixed Dynatrace privacy setting when called: user-behavior data collection, crash
 * reporting opted in, and screen recording opted out.
 */
package com.dalrobex

import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.UserPrivacyOptions

object DynatraceUserPrivacyConfig {

    fun applyUserPrivacyOptions() {
        Dynatrace.applyUserPrivacyOptions(
            UserPrivacyOptions.builder()
                .withDataCollectionLevel(DataCollectionLevel.USER_BEHAVIOR)
                .withCrashReportingOptedIn(true)
                .withScreenRecordOptedIn(false)
                .build()
        )
    }

}
