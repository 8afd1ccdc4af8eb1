/*
 * Defines the Room database object for the playlist store. It has five tables for movies, TV
 * shows, episodes, albums and tracks, plus a master table that holds a schema identity string.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create, drop, check and open
 * the schema; on each open the delegate compares every table's live layout with the layout spelled
 * out here and refuses any mismatch. createInvalidationTracker names the same five tables so
 * observers hear about writes, and clearAllTables empties them inside one transaction. The three
 * DAO getters each lazily build one implementation bound to this database object, using
 * double-checked locking. Table names, column lists and nullability must stay identical across
 * createAllTables, onValidateSchema, dropAllTables, clearAllTables and the tracker list.
 */
package com.dalrobex.ice.utils.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalrobex.ice.state.playlist.episodes.persistence.PlaylistEpisodesDao;
import com.dalrobex.ice.state.playlist.episodes.persistence.PlaylistEpisodesDao_Impl;
import com.dalrobex.ice.state.playlist.movies.presistence.PlaylistMovieDao;
import com.dalrobex.ice.state.playlist.movies.presistence.PlaylistMovieDao_Impl;
import com.dalrobex.ice.state.playlist.music.persistence.PlaylistAudioDao;
import com.dalrobex.ice.state.playlist.music.persistence.PlaylistAudioDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. It holds every schema statement, schema check and DAO instance for the
 * playlist store, and overrides the DAO getters declared in its superclass chain.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IceDatabase_Impl extends IceDatabase {
  // Cached movie DAO, null until playlistMovieDao first runs. It is volatile so the unlocked null
  // check in that getter sees a fully built object published by another thread.
  private volatile PlaylistMovieDao _playlistMovieDao;

  // Cached episodes DAO, filled lazily by playlistEpisodesDao under the same volatile and
  // double-checked rule.
  private volatile PlaylistEpisodesDao _playlistEpisodesDao;

  // Cached audio DAO, filled lazily by playlistAudionDao under the same volatile and
  // double-checked rule.
  private volatile PlaylistAudioDao _playlistAudioDao;

  // Returns the helper through which every connection to the file is opened. The schema callbacks
  // defined in this method run whenever that helper creates, upgrades or opens the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2, which RoomOpenHelper compares with the file's stored
    // version to choose between create, migrate and plain open. The two strings passed after the
    // delegate are the identity values RoomOpenHelper checks against the row in room_master_table.
    // The first of them is also the literal that createAllTables writes into that table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on a new, empty file and when the schema is rebuilt after dropAllTables. IF NOT
      // EXISTS turns each statement into a no-op when the table is already present, so a second
      // run leaves existing rows intact.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Movies table with 93 columns: seven scalar ones, fourteen suffixed variants each of
        // title, cast, description, director, genre and year, and two image columns. uri is the
        // sole primary key, so a second row with the same uri conflicts. uri, subtitles,
        // soundtracks, duration, title_eng, director_eng, genre_eng and year_eng are NOT NULL;
        // every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_movies` (`uri` TEXT NOT NULL, `global_uri` TEXT, `media_id` TEXT, `subtitles` TEXT NOT NULL, `soundtracks` TEXT NOT NULL, `duration` INTEGER NOT NULL, `rating` TEXT, `title_eng` TEXT NOT NULL, `title_ara` TEXT, `title_deu` TEXT, `title_ela` TEXT, `title_ita` TEXT, `title_jpn` TEXT, `title_kor` TEXT, `title_por` TEXT, `title_ptb` TEXT, `title_rus` TEXT, `title_zhk` TEXT, `title_zho` TEXT, `title_csp` TEXT, `title_fra` TEXT, `cast_eng` TEXT, `cast_ara` TEXT, `cast_deu` TEXT, `cast_ela` TEXT, `cast_ita` TEXT, `cast_jpn` TEXT, `cast_kor` TEXT, `cast_por` TEXT, `cast_ptb` TEXT, `cast_rus` TEXT, `cast_zhk` TEXT, `cast_zho` TEXT, `cast_csp` TEXT, `cast_fra` TEXT, `description_eng` TEXT, `description_ara` TEXT, `description_deu` TEXT, `description_ela` TEXT, `description_ita` TEXT, `description_jpn` TEXT, `description_kor` TEXT, `description_por` TEXT, `description_ptb` TEXT, `description_rus` TEXT, `description_zhk` TEXT, `description_zho` TEXT, `description_csp` TEXT, `description_fra` TEXT, `director_eng` TEXT NOT NULL, `director_ara` TEXT, `director_deu` TEXT, `director_ela` TEXT, `director_ita` TEXT, `director_jpn` TEXT, `director_kor` TEXT, `director_por` TEXT, `director_ptb` TEXT, `director_rus` TEXT, `director_zhk` TEXT, `director_zho` TEXT, `director_csp` TEXT, `director_fra` TEXT, `genre_eng` TEXT NOT NULL, `genre_ara` TEXT, `genre_deu` TEXT, `genre_ela` TEXT, `genre_ita` TEXT, `genre_jpn` TEXT, `genre_kor` TEXT, `genre_por` TEXT, `genre_ptb` TEXT, `genre_rus` TEXT, `genre_zhk` TEXT, `genre_zho` TEXT, `genre_csp` TEXT, `genre_fra` TEXT, `images_thumbnail` TEXT, `images_poster` TEXT, `year_eng` TEXT NOT NULL, `year_ara` TEXT, `year_deu` TEXT, `year_ela` TEXT, `year_ita` TEXT, `year_jpn` TEXT, `year_kor` TEXT, `year_por` TEXT, `year_ptb` TEXT, `year_rus` TEXT, `year_zhk` TEXT, `year_zho` TEXT, `year_csp` TEXT, `year_fra` TEXT, PRIMARY KEY(`uri`))");
        // TV shows table with 47 columns: uri, episode_count and age_restriction, fourteen
        // variants each of title, description and genre, and two image columns. Only uri,
        // episode_count, age_restriction and title_eng are NOT NULL, so genre_eng may be null
        // here, unlike in the movie and album tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_tv_shows` (`uri` TEXT NOT NULL, `episode_count` INTEGER NOT NULL, `age_restriction` TEXT NOT NULL, `title_eng` TEXT NOT NULL, `title_ara` TEXT, `title_deu` TEXT, `title_ela` TEXT, `title_ita` TEXT, `title_jpn` TEXT, `title_kor` TEXT, `title_por` TEXT, `title_ptb` TEXT, `title_rus` TEXT, `title_zhk` TEXT, `title_zho` TEXT, `title_csp` TEXT, `title_fra` TEXT, `description_eng` TEXT, `description_ara` TEXT, `description_deu` TEXT, `description_ela` TEXT, `description_ita` TEXT, `description_jpn` TEXT, `description_kor` TEXT, `description_por` TEXT, `description_ptb` TEXT, `description_rus` TEXT, `description_zhk` TEXT, `description_zho` TEXT, `description_csp` TEXT, `description_fra` TEXT, `genre_eng` TEXT, `genre_ara` TEXT, `genre_deu` TEXT, `genre_ela` TEXT, `genre_ita` TEXT, `genre_jpn` TEXT, `genre_kor` TEXT, `genre_por` TEXT, `genre_ptb` TEXT, `genre_rus` TEXT, `genre_zhk` TEXT, `genre_zho` TEXT, `genre_csp` TEXT, `genre_fra` TEXT, `images_thumbnail` TEXT, `images_poster` TEXT, PRIMARY KEY(`uri`))");
        // Episodes hold only their own uri and their show's uri. The link is an ordinary column
        // with no foreign key, so the database neither checks that the show exists nor removes
        // episodes when a show row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_episodes` (`uri` TEXT NOT NULL, `tv_show_uri` TEXT NOT NULL, PRIMARY KEY(`uri`))");
        // Albums table with 59 columns: uri, fourteen variants each of title, artist, description
        // and genre, and two image columns. uri, title_eng, artist_eng, description_eng and
        // genre_eng are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_albums` (`uri` TEXT NOT NULL, `title_eng` TEXT NOT NULL, `title_ara` TEXT, `title_deu` TEXT, `title_ela` TEXT, `title_ita` TEXT, `title_jpn` TEXT, `title_kor` TEXT, `title_por` TEXT, `title_ptb` TEXT, `title_rus` TEXT, `title_zhk` TEXT, `title_zho` TEXT, `title_csp` TEXT, `title_fra` TEXT, `artist_eng` TEXT NOT NULL, `artist_ara` TEXT, `artist_deu` TEXT, `artist_ela` TEXT, `artist_ita` TEXT, `artist_jpn` TEXT, `artist_kor` TEXT, `artist_por` TEXT, `artist_ptb` TEXT, `artist_rus` TEXT, `artist_zhk` TEXT, `artist_zho` TEXT, `artist_csp` TEXT, `artist_fra` TEXT, `description_eng` TEXT NOT NULL, `description_ara` TEXT, `description_deu` TEXT, `description_ela` TEXT, `description_ita` TEXT, `description_jpn` TEXT, `description_kor` TEXT, `description_por` TEXT, `description_ptb` TEXT, `description_rus` TEXT, `description_zhk` TEXT, `description_zho` TEXT, `description_csp` TEXT, `description_fra` TEXT, `genre_eng` TEXT NOT NULL, `genre_ara` TEXT, `genre_deu` TEXT, `genre_ela` TEXT, `genre_ita` TEXT, `genre_jpn` TEXT, `genre_kor` TEXT, `genre_por` TEXT, `genre_ptb` TEXT, `genre_rus` TEXT, `genre_zhk` TEXT, `genre_zho` TEXT, `genre_csp` TEXT, `genre_fra` TEXT, `images_thumbnail` TEXT, `images_poster` TEXT, PRIMARY KEY(`uri`))");
        // Tracks mirror episodes: their own uri plus album_uri. album_uri is again a plain column
        // without a foreign key, so orphaned tracks are allowed by the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_tracks` (`uri` TEXT NOT NULL, `album_uri` TEXT NOT NULL, PRIMARY KEY(`uri`))");
        // Bookkeeping table that RoomOpenHelper reads on open to compare the stored identity
        // string with the one this class was built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running creation overwrites
        // the stored string instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d4addf59c273f191d5115822e6307fb')");
      }

      // Used when a version change is handled destructively. It removes the five playlist tables,
      // and RoomOpenHelper then recreates them through createAllTables, so all playlist rows are
      // lost. room_master_table is not dropped here; its single row is replaced during recreation.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The order of the drops does not matter because no table declares a foreign key. IF
        // EXISTS lets the call succeed on a file that is only partly built.
        _db.execSQL("DROP TABLE IF EXISTS `playlist_movies`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist_tv_shows`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist_episodes`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist_albums`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist_tracks`");
        // mCallbacks comes from the RoomDatabase base class and is null when no callback was
        // registered, hence the guard. Callbacks hear about the destructive step only after every
        // table is gone.
        if (mCallbacks != null) {
          // The loop reads the size once, so a callback added to the list during this pass is not
          // called until the next event.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has finished on a brand-new file, so registered callbacks see a
      // complete schema when they seed or inspect data.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any create or migration step and after
      // RoomOpenHelper's identity check has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class keeps this open connection as mDatabase. It is stored before the tracker
        // setup and callbacks below, so the base class already holds the live database while they
        // run.
        mDatabase = _db;
        // Prepares change tracking on this connection, so writes to the tables named in
        // createInvalidationTracker reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. DBUtil.dropFtsSyncTriggers removes any FTS content-sync
      // triggers present in the file before migration SQL executes.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's live layout with the layout this class expects and returns at the
      // first table that differs. The failed result's message shows both layouts, and
      // RoomOpenHelper turns a failed result into an exception, so the database does not open.
      // Tables are checked in creation order: movies, TV shows, episodes, albums, then tracks.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the movie column count put below: 7 scalar + 6 × 14 suffixed
        // variants + 2 image columns = 93.
        final HashMap<String, TableInfo.Column> _columnsPlaylistMovies = new HashMap<String, TableInfo.Column>(93);
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin. Position 1 marks uri as the first and only primary-key column; 0 on
        // every other column keeps it out of the key.
        _columnsPlaylistMovies.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable column: notNull false matches the absence of NOT NULL in the CREATE statement.
        // Changing only one side makes the check fail on the next open.
        _columnsPlaylistMovies.put("global_uri", new TableInfo.Column("global_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("media_id", new TableInfo.Column("media_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("subtitles", new TableInfo.Column("subtitles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("soundtracks", new TableInfo.Column("soundtracks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER must match the type declared in createAllTables; a type changed in only one of
        // the two places fails validation.
        _columnsPlaylistMovies.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // title_eng is one of the movie columns flagged NOT NULL; the other thirteen title
        // variants below are nullable.
        _columnsPlaylistMovies.put("title_eng", new TableInfo.Column("title_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_ara", new TableInfo.Column("title_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_deu", new TableInfo.Column("title_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_ela", new TableInfo.Column("title_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_ita", new TableInfo.Column("title_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_jpn", new TableInfo.Column("title_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_kor", new TableInfo.Column("title_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_por", new TableInfo.Column("title_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_ptb", new TableInfo.Column("title_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_rus", new TableInfo.Column("title_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_zhk", new TableInfo.Column("title_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_zho", new TableInfo.Column("title_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_csp", new TableInfo.Column("title_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("title_fra", new TableInfo.Column("title_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cast_eng is nullable, unlike director_eng, genre_eng and year_eng further down, so no
        // cast variant is required.
        _columnsPlaylistMovies.put("cast_eng", new TableInfo.Column("cast_eng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_ara", new TableInfo.Column("cast_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_deu", new TableInfo.Column("cast_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_ela", new TableInfo.Column("cast_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_ita", new TableInfo.Column("cast_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_jpn", new TableInfo.Column("cast_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_kor", new TableInfo.Column("cast_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_por", new TableInfo.Column("cast_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_ptb", new TableInfo.Column("cast_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_rus", new TableInfo.Column("cast_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_zhk", new TableInfo.Column("cast_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_zho", new TableInfo.Column("cast_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_csp", new TableInfo.Column("cast_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("cast_fra", new TableInfo.Column("cast_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // description_eng is nullable in movies, whereas the album table marks its description_eng
        // NOT NULL.
        _columnsPlaylistMovies.put("description_eng", new TableInfo.Column("description_eng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_ara", new TableInfo.Column("description_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_deu", new TableInfo.Column("description_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_ela", new TableInfo.Column("description_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_ita", new TableInfo.Column("description_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_jpn", new TableInfo.Column("description_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_kor", new TableInfo.Column("description_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_por", new TableInfo.Column("description_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_ptb", new TableInfo.Column("description_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_rus", new TableInfo.Column("description_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_zhk", new TableInfo.Column("description_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_zho", new TableInfo.Column("description_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_csp", new TableInfo.Column("description_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("description_fra", new TableInfo.Column("description_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // director_eng is required; its thirteen remaining variants are nullable, following the
        // same pattern as the title columns.
        _columnsPlaylistMovies.put("director_eng", new TableInfo.Column("director_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_ara", new TableInfo.Column("director_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_deu", new TableInfo.Column("director_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_ela", new TableInfo.Column("director_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_ita", new TableInfo.Column("director_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_jpn", new TableInfo.Column("director_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_kor", new TableInfo.Column("director_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_por", new TableInfo.Column("director_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_ptb", new TableInfo.Column("director_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_rus", new TableInfo.Column("director_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_zhk", new TableInfo.Column("director_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_zho", new TableInfo.Column("director_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_csp", new TableInfo.Column("director_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("director_fra", new TableInfo.Column("director_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // genre_eng is NOT NULL in movies; the TV show table leaves its genre_eng nullable.
        _columnsPlaylistMovies.put("genre_eng", new TableInfo.Column("genre_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_ara", new TableInfo.Column("genre_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_deu", new TableInfo.Column("genre_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_ela", new TableInfo.Column("genre_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_ita", new TableInfo.Column("genre_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_jpn", new TableInfo.Column("genre_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_kor", new TableInfo.Column("genre_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_por", new TableInfo.Column("genre_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_ptb", new TableInfo.Column("genre_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_rus", new TableInfo.Column("genre_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_zhk", new TableInfo.Column("genre_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_zho", new TableInfo.Column("genre_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_csp", new TableInfo.Column("genre_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("genre_fra", new TableInfo.Column("genre_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two image columns have no suffixed variants and both accept null.
        _columnsPlaylistMovies.put("images_thumbnail", new TableInfo.Column("images_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("images_poster", new TableInfo.Column("images_poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // year_eng is declared TEXT and NOT NULL; all year variants are stored as text rather than
        // INTEGER.
        _columnsPlaylistMovies.put("year_eng", new TableInfo.Column("year_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_ara", new TableInfo.Column("year_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_deu", new TableInfo.Column("year_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_ela", new TableInfo.Column("year_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_ita", new TableInfo.Column("year_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_jpn", new TableInfo.Column("year_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_kor", new TableInfo.Column("year_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_por", new TableInfo.Column("year_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_ptb", new TableInfo.Column("year_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_rus", new TableInfo.Column("year_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_zhk", new TableInfo.Column("year_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_zho", new TableInfo.Column("year_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_csp", new TableInfo.Column("year_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistMovies.put("year_fra", new TableInfo.Column("year_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected layout has no foreign keys or indices. A file that gains
        // one, such as an index added by hand, no longer equals the expected TableInfo and is
        // rejected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistMovies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistMovies = new HashSet<TableInfo.Index>(0);
        // Expected layout assembled from the map and sets above; its equality with the live layout
        // alone decides whether this table passes.
        final TableInfo _infoPlaylistMovies = new TableInfo("playlist_movies", _columnsPlaylistMovies, _foreignKeysPlaylistMovies, _indicesPlaylistMovies);
        // Reads the actual columns, foreign keys and indices of playlist_movies from the open
        // file.
        final TableInfo _existingPlaylistMovies = TableInfo.read(_db, "playlist_movies");
        // A column that is missing, extra, or differs in type, nullability or primary-key position
        // counts as a mismatch, as does any difference in foreign keys or indices. Column order in
        // the file does not matter, because columns are held in a map keyed by name.
        if (!_infoPlaylistMovies.equals(_existingPlaylistMovies)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts, so the differing column can be spotted in the exception text.
          return new RoomOpenHelper.ValidationResult(false, "playlist_movies(com.dalrobex.ice.state.playlist.movies.presistence.EntityMovie).\n"
                  + " Expected:\n" + _infoPlaylistMovies + "\n"
                  + " Found:\n" + _existingPlaylistMovies);
        }
        // The initial capacity equals the TV show column count: 3 scalar + 3 × 14 suffixed
        // variants + 2 image columns = 47.
        final HashMap<String, TableInfo.Column> _columnsPlaylistTvShows = new HashMap<String, TableInfo.Column>(47);
        // Same primary-key rule as movies: uri at position 1 and every other column at 0.
        _columnsPlaylistTvShows.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // episode_count is the only INTEGER column in this table and, like age_restriction, is
        // required.
        _columnsPlaylistTvShows.put("episode_count", new TableInfo.Column("episode_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("age_restriction", new TableInfo.Column("age_restriction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_eng", new TableInfo.Column("title_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_ara", new TableInfo.Column("title_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_deu", new TableInfo.Column("title_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_ela", new TableInfo.Column("title_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_ita", new TableInfo.Column("title_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_jpn", new TableInfo.Column("title_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_kor", new TableInfo.Column("title_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_por", new TableInfo.Column("title_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_ptb", new TableInfo.Column("title_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_rus", new TableInfo.Column("title_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_zhk", new TableInfo.Column("title_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_zho", new TableInfo.Column("title_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_csp", new TableInfo.Column("title_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("title_fra", new TableInfo.Column("title_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // description_eng is nullable here, as in movies, so a show may be stored with no
        // description in any variant.
        _columnsPlaylistTvShows.put("description_eng", new TableInfo.Column("description_eng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_ara", new TableInfo.Column("description_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_deu", new TableInfo.Column("description_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_ela", new TableInfo.Column("description_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_ita", new TableInfo.Column("description_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_jpn", new TableInfo.Column("description_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_kor", new TableInfo.Column("description_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_por", new TableInfo.Column("description_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_ptb", new TableInfo.Column("description_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_rus", new TableInfo.Column("description_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_zhk", new TableInfo.Column("description_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_zho", new TableInfo.Column("description_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_csp", new TableInfo.Column("description_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("description_fra", new TableInfo.Column("description_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // genre_eng is nullable here, matching the CREATE statement for playlist_tv_shows; the
        // movie and album tables require theirs.
        _columnsPlaylistTvShows.put("genre_eng", new TableInfo.Column("genre_eng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_ara", new TableInfo.Column("genre_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_deu", new TableInfo.Column("genre_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_ela", new TableInfo.Column("genre_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_ita", new TableInfo.Column("genre_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_jpn", new TableInfo.Column("genre_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_kor", new TableInfo.Column("genre_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_por", new TableInfo.Column("genre_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_ptb", new TableInfo.Column("genre_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_rus", new TableInfo.Column("genre_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_zhk", new TableInfo.Column("genre_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_zho", new TableInfo.Column("genre_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_csp", new TableInfo.Column("genre_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("genre_fra", new TableInfo.Column("genre_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("images_thumbnail", new TableInfo.Column("images_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTvShows.put("images_poster", new TableInfo.Column("images_poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, the same as for the other four tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistTvShows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistTvShows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistTvShows = new TableInfo("playlist_tv_shows", _columnsPlaylistTvShows, _foreignKeysPlaylistTvShows, _indicesPlaylistTvShows);
        // Reads the live layout of playlist_tv_shows the same way as for movies.
        final TableInfo _existingPlaylistTvShows = TableInfo.read(_db, "playlist_tv_shows");
        if (!_infoPlaylistTvShows.equals(_existingPlaylistTvShows)) {
          // The message names EntityTvShow from the episodes persistence package; the episodes
          // table is checked next under EntityEpisode.
          return new RoomOpenHelper.ValidationResult(false, "playlist_tv_shows(com.dalrobex.ice.state.playlist.episodes.persistence.EntityTvShow).\n"
                  + " Expected:\n" + _infoPlaylistTvShows + "\n"
                  + " Found:\n" + _existingPlaylistTvShows);
        }
        // Two columns are expected. tv_show_uri is required but carries neither a key position nor
        // a foreign key.
        final HashMap<String, TableInfo.Column> _columnsPlaylistEpisodes = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaylistEpisodes.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistEpisodes.put("tv_show_uri", new TableInfo.Column("tv_show_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistEpisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistEpisodes = new TableInfo("playlist_episodes", _columnsPlaylistEpisodes, _foreignKeysPlaylistEpisodes, _indicesPlaylistEpisodes);
        final TableInfo _existingPlaylistEpisodes = TableInfo.read(_db, "playlist_episodes");
        // A mismatch here stops the check before albums and tracks are examined.
        if (!_infoPlaylistEpisodes.equals(_existingPlaylistEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_episodes(com.dalrobex.ice.state.playlist.episodes.persistence.EntityEpisode).\n"
                  + " Expected:\n" + _infoPlaylistEpisodes + "\n"
                  + " Found:\n" + _existingPlaylistEpisodes);
        }
        // The initial capacity equals the album column count: 1 uri + 4 × 14 suffixed variants of
        // title, artist, description and genre + 2 image columns = 59.
        final HashMap<String, TableInfo.Column> _columnsPlaylistAlbums = new HashMap<String, TableInfo.Column>(59);
        _columnsPlaylistAlbums.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Album rows require title_eng, artist_eng, description_eng and genre_eng; all other
        // suffixed variants are nullable.
        _columnsPlaylistAlbums.put("title_eng", new TableInfo.Column("title_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_ara", new TableInfo.Column("title_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_deu", new TableInfo.Column("title_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_ela", new TableInfo.Column("title_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_ita", new TableInfo.Column("title_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_jpn", new TableInfo.Column("title_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_kor", new TableInfo.Column("title_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_por", new TableInfo.Column("title_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_ptb", new TableInfo.Column("title_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_rus", new TableInfo.Column("title_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_zhk", new TableInfo.Column("title_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_zho", new TableInfo.Column("title_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_csp", new TableInfo.Column("title_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("title_fra", new TableInfo.Column("title_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Artist columns appear only in the album table among the five.
        _columnsPlaylistAlbums.put("artist_eng", new TableInfo.Column("artist_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_ara", new TableInfo.Column("artist_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_deu", new TableInfo.Column("artist_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_ela", new TableInfo.Column("artist_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_ita", new TableInfo.Column("artist_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_jpn", new TableInfo.Column("artist_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_kor", new TableInfo.Column("artist_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_por", new TableInfo.Column("artist_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_ptb", new TableInfo.Column("artist_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_rus", new TableInfo.Column("artist_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_zhk", new TableInfo.Column("artist_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_zho", new TableInfo.Column("artist_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_csp", new TableInfo.Column("artist_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("artist_fra", new TableInfo.Column("artist_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // description_eng is NOT NULL here; this is the only one of the five tables where it is
        // required.
        _columnsPlaylistAlbums.put("description_eng", new TableInfo.Column("description_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_ara", new TableInfo.Column("description_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_deu", new TableInfo.Column("description_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_ela", new TableInfo.Column("description_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_ita", new TableInfo.Column("description_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_jpn", new TableInfo.Column("description_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_kor", new TableInfo.Column("description_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_por", new TableInfo.Column("description_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_ptb", new TableInfo.Column("description_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_rus", new TableInfo.Column("description_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_zhk", new TableInfo.Column("description_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_zho", new TableInfo.Column("description_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_csp", new TableInfo.Column("description_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("description_fra", new TableInfo.Column("description_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // genre_eng is required here, as in movies.
        _columnsPlaylistAlbums.put("genre_eng", new TableInfo.Column("genre_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_ara", new TableInfo.Column("genre_ara", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_deu", new TableInfo.Column("genre_deu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_ela", new TableInfo.Column("genre_ela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_ita", new TableInfo.Column("genre_ita", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_jpn", new TableInfo.Column("genre_jpn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_kor", new TableInfo.Column("genre_kor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_por", new TableInfo.Column("genre_por", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_ptb", new TableInfo.Column("genre_ptb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_rus", new TableInfo.Column("genre_rus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_zhk", new TableInfo.Column("genre_zhk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_zho", new TableInfo.Column("genre_zho", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_csp", new TableInfo.Column("genre_csp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("genre_fra", new TableInfo.Column("genre_fra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("images_thumbnail", new TableInfo.Column("images_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistAlbums.put("images_poster", new TableInfo.Column("images_poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistAlbums = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistAlbums = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistAlbums = new TableInfo("playlist_albums", _columnsPlaylistAlbums, _foreignKeysPlaylistAlbums, _indicesPlaylistAlbums);
        final TableInfo _existingPlaylistAlbums = TableInfo.read(_db, "playlist_albums");
        if (!_infoPlaylistAlbums.equals(_existingPlaylistAlbums)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_albums(com.dalrobex.ice.state.playlist.music.persistence.EntityAlbum).\n"
                  + " Expected:\n" + _infoPlaylistAlbums + "\n"
                  + " Found:\n" + _existingPlaylistAlbums);
        }
        // Tracks have two required text columns: uri as the primary key and album_uri as a plain
        // column.
        final HashMap<String, TableInfo.Column> _columnsPlaylistTracks = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaylistTracks.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistTracks.put("album_uri", new TableInfo.Column("album_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistTracks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistTracks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistTracks = new TableInfo("playlist_tracks", _columnsPlaylistTracks, _foreignKeysPlaylistTracks, _indicesPlaylistTracks);
        final TableInfo _existingPlaylistTracks = TableInfo.read(_db, "playlist_tracks");
        // Last check: a mismatch here still fails the whole open, even though the four tables
        // before it matched.
        if (!_infoPlaylistTracks.equals(_existingPlaylistTracks)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_tracks(com.dalrobex.ice.state.playlist.music.persistence.EntityTrack).\n"
                  + " Expected:\n" + _infoPlaylistTracks + "\n"
                  + " Found:\n" + _existingPlaylistTracks);
        }
        // Reached only when all five tables equal their expected layouts; a valid result needs no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4d4addf59c273f191d5115822e6307fb", "0feeca23e4c3db2bd5941ad76a2030c4");
    // Builds the open-helper configuration from the caller's context and database name and
    // attaches the RoomOpenHelper as its callback, which is how the create, upgrade and open hooks
    // above get invoked. A null name gives an in-memory database under the SupportSQLiteOpenHelper
    // contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so whoever built the database chooses the
    // concrete SQLite helper; this method only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are tracked for observers. The names must match the created
  // tables exactly, because changes to an unlisted table are not reported.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "playlist_movies","playlist_tv_shows","playlist_episodes","playlist_albums","playlist_tracks");
  }

  // Deletes every row from the five playlist tables but keeps the tables themselves and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // Gets the writable connection before the transaction starts. The same handle is needed
    // afterwards for the checkpoint and VACUUM, which run outside the transaction.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction around the five deletes makes the clear all-or-nothing. If any DELETE
      // throws, setTransactionSuccessful is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      // Delete order does not matter because no table declares a foreign key.
      _db.execSQL("DELETE FROM `playlist_movies`");
      _db.execSQL("DELETE FROM `playlist_tv_shows`");
      _db.execSQL("DELETE FROM `playlist_episodes`");
      _db.execSQL("DELETE FROM `playlist_albums`");
      _db.execSQL("DELETE FROM `playlist_tracks`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back. An exception from a failed
      // delete still propagates after the cleanup steps below.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies logged changes into the main file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection, for example when clearAllTables was called from inside
      // another transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file, releasing the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports as required.
  // RoomDatabase uses this map to check that those converters were supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaylistMovieDao.class, PlaylistMovieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistEpisodesDao.class, PlaylistEpisodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistAudioDao.class, PlaylistAudioDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared; each call returns a new empty set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so the returned list is empty whatever specs are passed in.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Creates the movie DAO on first request and returns that same instance on every later call.
  @Override
  public PlaylistMovieDao playlistMovieDao() {
    // Fast path with no locking once the volatile field is set.
    if (_playlistMovieDao != null) {
      return _playlistMovieDao;
    } else {
      // Locks on the database instance. The second null check inside the lock stops two threads
      // that both saw null from each building a DAO.
      synchronized(this) {
        if(_playlistMovieDao == null) {
          // The DAO is given this database object; at most one is constructed per database
          // instance.
          _playlistMovieDao = new PlaylistMovieDao_Impl(this);
        }
        return _playlistMovieDao;
      }
    }
  }

  // Same double-checked pattern as playlistMovieDao, for the episodes DAO. All three getters lock
  // on this, so they exclude each other only while a first instance is being created.
  @Override
  public PlaylistEpisodesDao playlistEpisodesDao() {
    if (_playlistEpisodesDao != null) {
      return _playlistEpisodesDao;
    } else {
      synchronized(this) {
        if(_playlistEpisodesDao == null) {
          _playlistEpisodesDao = new PlaylistEpisodesDao_Impl(this);
        }
        return _playlistEpisodesDao;
      }
    }
  }

  // Same lazy, double-checked pattern for the audio DAO, under the method name playlistAudionDao
  // declared in the superclass chain.
  @Override
  public PlaylistAudioDao playlistAudionDao() {
    if (_playlistAudioDao != null) {
      return _playlistAudioDao;
    } else {
      synchronized(this) {
        if(_playlistAudioDao == null) {
          _playlistAudioDao = new PlaylistAudioDao_Impl(this);
        }
        return _playlistAudioDao;
      }
    }
  }
}
