/*
 * Passes each call straight through to the injected TMXProfiling object and returns its result
 * unchanged, so other classes depend on this wrapper rather than on the SDK type directly.
 */
package com.dalrobex.threatmetrix

import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.TMXEndNotifier
import com.lexisnexisrisk.threatmetrix.TMXProfiling
import com.lexisnexisrisk.threatmetrix.TMXProfilingHandle

class TMXProfilingWrapper constructor(
    private val tmxProfiling: TMXProfiling
) {

    fun init(tmxConfig: TMXConfig){
        tmxProfiling.init(tmxConfig)
    }

    fun scanPackages():Boolean {
        return tmxProfiling.scanPackages()
    }

    fun profile(sessionId: String, tmxEndNotifier: TMXEndNotifier): TMXProfilingHandle {
        return tmxProfiling.profile(sessionId,tmxEndNotifier)
    }
}
