/*
 * Dagger module providing a Boolean qualified as "remote", read from the activity's launch intent
 * data URI.
 */
package com.dalrobex.ice.ui.remote

import android.app.Activity
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class IceNativeRemoteModule {

    companion object {
        private const val PATH_REMOTE = "remote"
    }

    @Provides
    @Named("remote")
    fun provideIsLaunchedViaNotification(
        activity: Activity,
    ): Boolean {
        // True only when some path segment equals "remote" exactly; no data URI gives false.
        return activity.intent.data?.pathSegments?.contains(PATH_REMOTE) == true
    }

}
