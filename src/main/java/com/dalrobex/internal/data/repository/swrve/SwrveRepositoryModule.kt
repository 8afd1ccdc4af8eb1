package com.dalrobex.internal.data.repository.swrve

import android.app.Application
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module class SwrveRepositoryModule {

    /**
     * A single instance holds the events loaded at startup, so all trackers share them.
     */
    @Singleton
    @Provides
    @JvmName("provideSwrveRepository\$datalayer_productionRelease")
    internal fun provideSwrveRepository(application: Application, gson: Gson): SwrveEventsRepository =
        SwrveEventsRepository(application.assets, gson)
}
