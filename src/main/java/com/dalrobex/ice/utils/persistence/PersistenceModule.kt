/*
 * Hands eleven persistence types to Dagger by returning Kotlin object declarations. Each injection
 * point therefore receives the same process-wide instance, and data persisted through one consumer
 * is visible to all others. Sharing works without any @Singleton scope because the value is
 * already a single object. State held in these objects outlives any Dagger component and is not
 * reset when a component is rebuilt.
 */
package com.dalrobex.ice.utils.persistence

import com.dalrobex.ice.state.audio.albums.AlbumPersistence
import com.dalrobex.ice.state.audio.albums.AlbumToTracksPersistence
import com.dalrobex.ice.state.audio.tracks.TrackPersistence
import com.dalrobex.ice.state.categories.CategoryPersistence
import com.dalrobex.ice.state.categories.RootCategoryPersistence
import com.dalrobex.ice.state.games.GamesPersistence
import com.dalrobex.ice.state.movies.MoviesPersistence
import com.dalrobex.ice.state.trailer.TrailerPersistence
import com.dalrobex.ice.state.tvshows.episode.EpisodePersistence
import com.dalrobex.ice.state.tvshows.tvshow.TvShowToEpisodePersistence
import com.dalrobex.ice.state.tvshows.tvshow.TvShowsPersistence

import dagger.Module
import dagger.Provides

/**
 * Provides the shared in-memory persistence singletons.
 */
@Module
class PersistenceModule {
    @Provides
    fun provideCategoriesPersistence(): CategoryPersistence {
        // Returns the object itself, so Dagger gets the identical instance each time it calls this
        // unscoped method.
        return CategoryPersistence
    }

    @Provides
    fun provideRootToCategoriesPersistence(): RootCategoryPersistence {
        return RootCategoryPersistence
    }

    @Provides
    fun provideGamesPersistence(): GamesPersistence {
        return GamesPersistence
    }

    @Provides
    fun provideMoviesPersistence(): MoviesPersistence {
        return MoviesPersistence
    }

    @Provides
    fun provideTvShowsPersistence(): TvShowsPersistence {
        return TvShowsPersistence
    }

    @Provides
    fun provideMusicAlbumsPersistence(): AlbumPersistence {
        return AlbumPersistence
    }

    @Provides
    fun provideMusicTracksPersistence(): TrackPersistence {
        return TrackPersistence
    }

    @Provides
    fun provideTrailerPersistence(): TrailerPersistence {
        return TrailerPersistence
    }

    @Provides
    fun provideEpisodePersistence(): EpisodePersistence {
        return EpisodePersistence
    }

    @Provides
    fun provideTvShowToEpisodePersistence(): TvShowToEpisodePersistence {
        return TvShowToEpisodePersistence
    }

    @Provides
    fun provideAlbumTrackPersistence(): AlbumToTracksPersistence {
        return AlbumToTracksPersistence
    }
}
