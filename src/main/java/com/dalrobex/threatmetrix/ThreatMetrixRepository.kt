/*
 * Each subscription generates a random session id, stores it in the global app config and starts
 * profiling with it.
 */
package com.dalrobex.threatmetrix

import com.dalrobex.network.services.config.GlobalAppConfig
import io.reactivex.Completable
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ThreatMetrixRepository @Inject constructor(
    private val tmxProfiling: TMXProfilingWrapper,
    private val globalAppConfig: GlobalAppConfig
) {

    /**
     * The Completable completes only from the SDK end callback, after a package scan; if that
     * callback never fires, subscribers never see completion.
     */
    fun retrieveTmxSessionId() = Completable.create { emitter ->
        val sessionId = UUID.randomUUID().toString()
        globalAppConfig.tmxSessionId = sessionId
        tmxProfiling.profile(sessionId) {
            Timber.i("TMX Status${it.status} : ${it.status.desc}")
            tmxProfiling.scanPackages()
            emitter.onComplete()
        }
    }
}
