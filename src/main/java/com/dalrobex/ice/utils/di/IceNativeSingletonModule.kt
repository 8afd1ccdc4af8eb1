/*
 * Supplies the app-wide Room database and the playlist DAOs drawn from it. The database is built
 * once per component with the schema migration from version 1 to 2 attached, and each DAO provider
 * asks that single database for its DAO. The migration widens the playlist_albums table with one
 * genre column per language code.
 */
package com.dalrobex.ice.utils.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalrobex.ice.state.playlist.episodes.persistence.PlaylistEpisodesDao
import com.dalrobex.ice.state.playlist.movies.presistence.PlaylistMovieDao
import com.dalrobex.ice.state.playlist.music.persistence.PlaylistAudioDao
import com.dalrobex.ice.utils.persistence.IceDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object IceNativeSingletonModule {
    @Provides
    @Singleton
    fun provideIceDatabase(@ApplicationContext context: Context): IceDatabase =
        Room.databaseBuilder(context, IceDatabase::class.java, "ice-database")
            .addMigrations(MIGRATION_1_2)
            .build()

    @Provides
    fun providePlaylistMovieDao(database: IceDatabase): PlaylistMovieDao = database.playlistMovieDao()

    @Provides
    fun provideEpisodesDao(database: IceDatabase): PlaylistEpisodesDao = database.playlistEpisodesDao()

    @Provides
    fun PlaylistAudionDao(database: IceDatabase): PlaylistAudioDao = database.playlistAudionDao()


    /**
     * Room runs this when it opens a database stored at schema version 1. Room then checks the
     * table against the entity definition, so each column's nullability and default here must
     * match the album entity.
     */
    val MIGRATION_1_2 = object :  Migration(1,2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Only the eng column is NOT NULL. SQLite allows adding a NOT NULL column only with a
            // non-null default, so existing rows get 'undefined'.
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_eng TEXT NOT NULL DEFAULT 'undefined'")
            // The remaining language columns are nullable, but existing rows still receive
            // 'undefined' rather than null.
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_ara TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_deu TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_ela TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_ita TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_jpn TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_kor TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_por TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_ptb TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_rus TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_zhk TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_zho TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_csp TEXT DEFAULT 'undefined'")
            db.execSQL("ALTER TABLE playlist_albums"
                    + " ADD COLUMN genre_fra TEXT DEFAULT 'undefined'")
        }

    }
}
