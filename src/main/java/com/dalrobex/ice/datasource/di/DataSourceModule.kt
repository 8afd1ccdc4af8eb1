/*
 * Dagger module that tells the dependency graph which concrete class answers each data-source
 * interface the app asks for, plus one shared coroutine scope. Each binding method returns its
 * injected argument upcast to the requested interface, so the graph builds the concrete object and
 * consumers see only the interface. Swapping an implementation happens here, without touching the
 * repositories that depend on these interfaces.
 */
package com.dalrobex.ice.datasource.di

import com.dalrobex.ice.datasource.AnnouncementDataSource
import com.dalrobex.ice.datasource.MediaDataSource
import com.dalrobex.ice.datasource.PanasonicMediaDataSource
import com.dalrobex.ice.datasource.PanasonicSeatPairDataSource
import com.dalrobex.ice.datasource.ReachabilityDataSource
import com.dalrobex.ice.datasource.RemoteDataSource
import com.dalrobex.ice.datasource.SeatPairDataSource
import com.dalrobex.ice.state.remote.RemotePlayer
import com.dalrobex.ice.ui.shared.PanasonicRootCategory
import com.dalrobex.ice.ui.shared.RootCategory
import com.dalrobex.panasonicwrapper.services.IceRemoteService
import com.dalrobex.panasonicwrapper.services.IceSystemService
import com.dalrobex.panasonicwrapper.services.ReachabilityService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
object DataSourceModule {

    /**
     * Marked singleton so every injection site shares one scope on the IO dispatcher;
     * CoroutineScope adds a Job when the context has none, so cancelling this scope cancels every
     * coroutine launched in it.
     */
    @Singleton
    @Provides
    fun provideCoroutineScope(@Named("ioDispatcher") ioDispatcher: CoroutineDispatcher): CoroutineScope {
        return CoroutineScope(ioDispatcher)
    }

    @Provides
    fun provideSeatPairDataSource(panasonicSeatPairDataSource: PanasonicSeatPairDataSource): SeatPairDataSource {
        return panasonicSeatPairDataSource
    }

    @Provides
    fun provideMediaDataSource(panasonicMediaDataSource: PanasonicMediaDataSource): MediaDataSource {
        return panasonicMediaDataSource
    }

    /**
     * These bindings compile only because each argument type implements the interface being
     * returned; no adapter sits in between.
     */
    @Provides
    fun provideReachabilityDataSource(panasonicReachabilityDataSource: ReachabilityService): ReachabilityDataSource {
        return panasonicReachabilityDataSource
    }

    @Provides
    fun provideRemoteDataSource(panasonicRemoteDataSource: IceRemoteService): RemoteDataSource {
        return panasonicRemoteDataSource
    }

    /**
     * IceRemoteService is handed out again as RemotePlayer, so playback commands and
     * RemoteDataSource requests reach the same service type; whether that is one instance depends
     * on its own scoping.
     */
    @Provides
    fun provideRemotePlayer(panasonicRemoteDataSource: IceRemoteService): RemotePlayer {
        return panasonicRemoteDataSource
    }

    @Provides
    fun provideAnnouncementDataSource(panasonicAnnouncementDataSource: IceSystemService): AnnouncementDataSource {
        return panasonicAnnouncementDataSource
    }

    @Provides
    fun provideRootCategory(panasonicRootCategory: PanasonicRootCategory): RootCategory {
        return panasonicRootCategory
    }
}
