/*
 * Stores a playlist in two SQLite tables through Room and maps their rows to and from entity
 * objects. Rows in playlist_episodes link an episode uri to a tv_show_uri, and each
 * playlist_tv_shows row flattens one show into 47 columns: a uri, a count, an age restriction,
 * three groups of fourteen language columns, and two image columns. Every write runs in a database
 * transaction and uses either an insertion adapter or a shared prepared statement, all built once
 * in the constructor and reused across calls. One-shot reads take a pooled RoomSQLiteQuery, map
 * each cursor row, and release the query when they finish. The observe methods return Flows that
 * re-run the same query whenever their table changes. The single RoomDatabase passed to the
 * constructor is the only state the methods share.
 */
package com.dalrobex.ice.state.playlist.episodes.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.ice.utils.persistence.EntityImages;
import com.dalrobex.ice.utils.persistence.EntityLangContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PlaylistEpisodesDao for one RoomDatabase. Suspending methods take a Continuation and
 * return Object, so Kotlin callers see them as suspend functions. Reads build their own pooled
 * queries on each call. Writes reuse the final adapter and statement fields, so an instance can
 * serve many calls over the lifetime of the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistEpisodesDao_Impl implements PlaylistEpisodesDao {
  // The database behind every method: it opens and closes transactions, compiles the statements,
  // and supplies the invalidation tracking that drives the two Flows.
  private final RoomDatabase __db;

  // Writes EntityEpisode rows into playlist_episodes with two placeholders, uri then tv_show_uri.
  private final EntityInsertionAdapter<EntityEpisode> __insertionAdapterOfEntityEpisode;

  // Writes EntityTvShow rows into playlist_tv_shows with 47 placeholders. The bind method must
  // fill them in the same order as the column list in its query.
  private final EntityInsertionAdapter<EntityTvShow> __insertionAdapterOfEntityTvShow;

  // Reusable statement that deletes one episode row by uri. It is acquired and released around
  // each call to delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties playlist_episodes. It takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reusable statement that removes shows no episode row points to. Used by
  // deleteTVShowsWithoutEpisodes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTVShowsWithoutEpisodes;

  // Reusable statement that removes every episode of one show. Used by deleteEpisodesByTvShowUri.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodesByTvShowUri;

  // Reusable statement that removes one show row by uri. It leaves that show's episode rows in
  // place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTvShowByUri;

  // Only creates the adapter and statement objects; no SQL is compiled here. Each one compiles the
  // text from its createQuery the first time it is acquired and reuses it on later calls.
  public PlaylistEpisodesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityEpisode = new EntityInsertionAdapter<EntityEpisode>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing key replaces it instead of
        // failing. If a list holds the same key twice, the later element is the one left in the
        // table.
        return "INSERT OR REPLACE INTO `playlist_episodes` (`uri`,`tv_show_uri`) VALUES (?,?)";
      }

      // Binds one episode to the two placeholders. A null field is bound as SQL NULL rather than
      // skipped, so each placeholder is set on every row.
      @Override
      protected void bind(SupportSQLiteStatement stmt, EntityEpisode value) {
        if (value.getUri() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUri());
        }
        if (value.getTvShowUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTvShowUri());
        }
      }
    };
    // Adapter for shows. Its bind method spreads the nested title, description, genre and images
    // objects across separate columns.
    this.__insertionAdapterOfEntityTvShow = new EntityInsertionAdapter<EntityTvShow>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder positions run as follows: 1 uri, 2 episode_count, 3 age_restriction, 4 to 17
        // title, 18 to 31 description, 32 to 45 genre, 46 thumbnail, 47 poster. Each language
        // group follows the same fourteen-name order, and that order must match both the bind
        // method and the readers.
        return "INSERT OR REPLACE INTO `playlist_tv_shows` (`uri`,`episode_count`,`age_restriction`,`title_eng`,`title_ara`,`title_deu`,`title_ela`,`title_ita`,`title_jpn`,`title_kor`,`title_por`,`title_ptb`,`title_rus`,`title_zhk`,`title_zho`,`title_csp`,`title_fra`,`description_eng`,`description_ara`,`description_deu`,`description_ela`,`description_ita`,`description_jpn`,`description_kor`,`description_por`,`description_ptb`,`description_rus`,`description_zhk`,`description_zho`,`description_csp`,`description_fra`,`genre_eng`,`genre_ara`,`genre_deu`,`genre_ela`,`genre_ita`,`genre_jpn`,`genre_kor`,`genre_por`,`genre_ptb`,`genre_rus`,`genre_zhk`,`genre_zho`,`genre_csp`,`genre_fra`,`images_thumbnail`,`images_poster`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EntityTvShow value) {
        // Same null-to-NULL rule as the episode adapter: a missing uri still occupies placeholder
        // 1.
        if (value.getUri() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUri());
        }
        // The episode count is bound as an integer with no null branch, so every stored show gets
        // a numeric count.
        stmt.bindLong(2, value.getEpisodeCount());
        if (value.getAgeRestriction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgeRestriction());
        }
        // The title object is read without a null check, so a show must carry a non-null title.
        // Any of its fourteen strings may still be null and is then bound as NULL.
        final EntityLangContent _tmpTitle = value.getTitle();
        if (_tmpTitle.getEng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpTitle.getEng());
        }
        if (_tmpTitle.getAra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpTitle.getAra());
        }
        if (_tmpTitle.getDeu() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpTitle.getDeu());
        }
        if (_tmpTitle.getEla() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpTitle.getEla());
        }
        if (_tmpTitle.getIta() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpTitle.getIta());
        }
        if (_tmpTitle.getJpn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpTitle.getJpn());
        }
        if (_tmpTitle.getKor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTitle.getKor());
        }
        if (_tmpTitle.getPor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpTitle.getPor());
        }
        if (_tmpTitle.getPtb() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpTitle.getPtb());
        }
        if (_tmpTitle.getRus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpTitle.getRus());
        }
        if (_tmpTitle.getZhk() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpTitle.getZhk());
        }
        if (_tmpTitle.getZho() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpTitle.getZho());
        }
        if (_tmpTitle.getCsp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpTitle.getCsp());
        }
        if (_tmpTitle.getFra() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpTitle.getFra());
        }
        // Unlike the title, the description object may be null. Its fourteen strings occupy
        // placeholders 18 through 31, one per language, in the shared order.
        final EntityLangContent _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getEng() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDescription.getEng());
          }
          if (_tmpDescription.getAra() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDescription.getAra());
          }
          if (_tmpDescription.getDeu() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDescription.getDeu());
          }
          if (_tmpDescription.getEla() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDescription.getEla());
          }
          if (_tmpDescription.getIta() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDescription.getIta());
          }
          if (_tmpDescription.getJpn() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDescription.getJpn());
          }
          if (_tmpDescription.getKor() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDescription.getKor());
          }
          if (_tmpDescription.getPor() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDescription.getPor());
          }
          if (_tmpDescription.getPtb() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDescription.getPtb());
          }
          if (_tmpDescription.getRus() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDescription.getRus());
          }
          if (_tmpDescription.getZhk() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDescription.getZhk());
          }
          if (_tmpDescription.getZho() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDescription.getZho());
          }
          if (_tmpDescription.getCsp() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDescription.getCsp());
          }
          if (_tmpDescription.getFra() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDescription.getFra());
          }
        } else {
          // A missing description becomes fourteen NULLs in the same slots. The readers rely on
          // this: when all fourteen are NULL they rebuild the description as null.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // Genre follows the description pattern and uses placeholders 32 through 45. A null genre
        // is stored as fourteen NULLs.
        final EntityLangContent _tmpGenre = value.getGenre();
        if (_tmpGenre != null) {
          if (_tmpGenre.getEng() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpGenre.getEng());
          }
          if (_tmpGenre.getAra() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpGenre.getAra());
          }
          if (_tmpGenre.getDeu() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpGenre.getDeu());
          }
          if (_tmpGenre.getEla() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpGenre.getEla());
          }
          if (_tmpGenre.getIta() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpGenre.getIta());
          }
          if (_tmpGenre.getJpn() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpGenre.getJpn());
          }
          if (_tmpGenre.getKor() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpGenre.getKor());
          }
          if (_tmpGenre.getPor() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpGenre.getPor());
          }
          if (_tmpGenre.getPtb() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpGenre.getPtb());
          }
          if (_tmpGenre.getRus() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpGenre.getRus());
          }
          if (_tmpGenre.getZhk() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpGenre.getZhk());
          }
          if (_tmpGenre.getZho() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpGenre.getZho());
          }
          if (_tmpGenre.getCsp() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpGenre.getCsp());
          }
          if (_tmpGenre.getFra() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpGenre.getFra());
          }
        } else {
          // Fourteen NULLs for a missing genre, matching the slots used when it is present, so
          // reading treats the show as having no genre.
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // The images object is dereferenced directly, so it must be non-null. Thumbnail goes to
        // placeholder 46 and poster to 47, each NULL when absent.
        final EntityImages _tmpImages = value.getImages();
        if (_tmpImages.getThumbnail() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmpImages.getThumbnail());
        }
        if (_tmpImages.getPoster() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmpImages.getPoster());
        }
      }
    };
    // A single bound argument selects the row. Binding NULL here matches nothing, because uri =
    // NULL is never true in SQL.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_episodes WHERE uri = ?";
        return _query;
      }
    };
    // Clears only the episode table. Show rows remain until deleteTVShowsWithoutEpisodes or
    // deleteTvShowByUri removes them.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_episodes";
        return _query;
      }
    };
    // Deletes each show whose uri appears in no episode row. For example, with episodes pointing
    // at shows A and B and show rows A, B and C, only C goes. If any episode row has a NULL
    // tv_show_uri, NOT IN yields NULL for every unmatched show, so none is deleted.
    this.__preparedStmtOfDeleteTVShowsWithoutEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_tv_shows WHERE uri NOT IN (SELECT tv_show_uri FROM playlist_episodes)";
        return _query;
      }
    };
    // Removes every episode whose tv_show_uri equals the bound value. The matching show row is
    // left in place.
    this.__preparedStmtOfDeleteEpisodesByTvShowUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_episodes WHERE tv_show_uri = ?";
        return _query;
      }
    };
    // Removes one show row by uri without touching its episodes. Those episodes then point at a
    // show no longer in the table.
    this.__preparedStmtOfDeleteTvShowByUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_tv_shows WHERE uri = ?";
        return _query;
      }
    };
  }

  // Saves the whole list in one transaction, so either every element is written or, if one fails,
  // none is. An empty list opens and commits a transaction that changes nothing. The adapter
  // reuses one compiled statement and rebinds it for each element.
  @Override
  public Object insert(final List<EntityEpisode> movie,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor. The caller's
    // coroutine suspends until the callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and the endTransaction in finally
        // rolls the transaction back, leaving the table as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntityEpisode.insert(movie);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces a single show row in its own transaction, with the same rollback on
  // failure as the list insert.
  @Override
  public Object insert(final EntityTvShow movie, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binding reads the title and images objects directly, so a show missing either fails
          // here, inside the transaction, and the transaction is rolled back.
          __insertionAdapterOfEntityTvShow.insert(movie);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The delegate receives this instance and a continuation inside withTransaction. Any DAO methods
  // it calls through that instance therefore join the same transaction, and a failure in any of
  // them rolls back all of its changes together.
  @Override
  public Object deleteUnavailableTvShowAndEpisodes(final String tvShowUri,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(__db,
        continuation -> PlaylistEpisodesDao.DefaultImpls.deleteUnavailableTvShowAndEpisodes(
            PlaylistEpisodesDao_Impl.this, tvShowUri, continuation), $completion);
  }

  // Removes at most the episode rows whose uri equals the argument. The call completes with Unit
  // whether or not a row matched.
  @Override
  public Object delete(final String uri, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire hands out the shared compiled statement, or a new one if another caller is using
        // it. That statement must go back through release, which the outer finally guarantees.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null uri is bound as NULL, and the comparison then matches no row, so the call changes
        // nothing.
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uri);
        }
        // Two nested finally blocks: the inner one ends the transaction (rolling back on error),
        // and the outer one returns the statement to the shared slot even if execution throws.
        try {
          __db.beginTransaction();
          try {
            // The affected-row count from executeUpdateDelete is discarded, so callers cannot tell
            // whether anything was deleted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties playlist_episodes in one transaction. Show rows are left as they were.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments are bound, so the acquired statement is run as is and then released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // The query checks the episode table as it stands when the call runs. Calling it after episode
  // deletions removes the shows those deletions left without episodes.
  @Override
  public Object deleteTVShowsWithoutEpisodes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, execute and release pattern as the other delete methods, with no bound
        // arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTVShowsWithoutEpisodes.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTVShowsWithoutEpisodes.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all episodes of one show in a single statement and transaction. With a null argument
  // nothing matches.
  @Override
  public Object deleteEpisodesByTvShowUri(final String tvShowUri,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single placeholder takes the show uri; a null value is bound as NULL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisodesByTvShowUri.acquire();
        int _argIndex = 1;
        if (tvShowUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tvShowUri);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteEpisodesByTvShowUri.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one show row. Episodes that still name this uri in tv_show_uri stay in the table.
  @Override
  public Object deleteTvShowByUri(final String uri, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the shared statement for show deletion; the argument is bound before the
        // transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTvShowByUri.acquire();
        int _argIndex = 1;
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uri);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTvShowByUri.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every episode row as a new list. The query has no ORDER BY, so the row order is
  // whatever SQLite returns.
  @Override
  public Object getAllEpisodes(final Continuation<? super List<EntityEpisode>> $completion) {
    final String _sql = "SELECT * FROM playlist_episodes";
    // Takes a query object from Room's pool with zero arguments; the finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means this read runs outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityEpisode>>() {
      @Override
      public List<EntityEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not once per row. The lookup throws if
          // the table lacks a named column.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfTvShowUri = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_show_uri");
          // The list is presized to the cursor's row count, so an empty table yields an empty
          // list, never null.
          final List<EntityEpisode> _result = new ArrayList<EntityEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityEpisode _item;
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpTvShowUri;
            if (_cursor.isNull(_cursorIndexOfTvShowUri)) {
              _tmpTvShowUri = null;
            } else {
              _tmpTvShowUri = _cursor.getString(_cursorIndexOfTvShowUri);
            }
            _item = new EntityEpisode(_tmpUri,_tmpTvShowUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, since a released query
          // object can be reused by another call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the full episode list when collected and again whenever Room's
  // invalidation tracker reports a change to playlist_episodes.
  @Override
  public Flow<List<EntityEpisode>> observeAllEpisodes() {
    final String _sql = "SELECT * FROM playlist_episodes";
    // The query is acquired once, outside the callable, because the Flow re-runs the same callable
    // for every emission. For that reason it is not released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only playlist_episodes is listed, so changes to playlist_tv_shows alone do not trigger a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"playlist_episodes"}, new Callable<List<EntityEpisode>>() {
      @Override
      public List<EntityEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfTvShowUri = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_show_uri");
          // Each emission builds a fresh list from a new cursor, so earlier emitted lists are not
          // changed later.
          final List<EntityEpisode> _result = new ArrayList<EntityEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityEpisode _item;
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpTvShowUri;
            if (_cursor.isNull(_cursorIndexOfTvShowUri)) {
              _tmpTvShowUri = null;
            } else {
              _tmpTvShowUri = _cursor.getString(_cursorIndexOfTvShowUri);
            }
            _item = new EntityEpisode(_tmpUri,_tmpTvShowUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query must stay usable for the next
          // emission.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable object is finalized, that is, once the Flow
      // and its callable are no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every show row and rebuilds the nested title, description, genre and images objects from
  // the flat columns.
  @Override
  public Object getAllTvShows(final Continuation<? super List<EntityTvShow>> $completion) {
    final String _sql = "SELECT * FROM playlist_tv_shows";
    // Zero-argument pooled query, released in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityTvShow>>() {
      @Override
      public List<EntityTvShow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions for all 47 columns are looked up once by name, so the result does not
          // depend on the physical column order of the table.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_count");
          final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
          // The suffixes on these index variables separate the three language groups: none for
          // title, _1 for description and _2 for genre.
          final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "title_eng");
          final int _cursorIndexOfAra = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ara");
          final int _cursorIndexOfDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deu");
          final int _cursorIndexOfEla = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ela");
          final int _cursorIndexOfIta = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ita");
          final int _cursorIndexOfJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_jpn");
          final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kor");
          final int _cursorIndexOfPor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_por");
          final int _cursorIndexOfPtb = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ptb");
          final int _cursorIndexOfRus = CursorUtil.getColumnIndexOrThrow(_cursor, "title_rus");
          final int _cursorIndexOfZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zhk");
          final int _cursorIndexOfZho = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zho");
          final int _cursorIndexOfCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "title_csp");
          final int _cursorIndexOfFra = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fra");
          final int _cursorIndexOfEng_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
          final int _cursorIndexOfAra_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ara");
          final int _cursorIndexOfDeu_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deu");
          final int _cursorIndexOfEla_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ela");
          final int _cursorIndexOfIta_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ita");
          final int _cursorIndexOfJpn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_jpn");
          final int _cursorIndexOfKor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_kor");
          final int _cursorIndexOfPor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_por");
          final int _cursorIndexOfPtb_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ptb");
          final int _cursorIndexOfRus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_rus");
          final int _cursorIndexOfZhk_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zhk");
          final int _cursorIndexOfZho_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zho");
          final int _cursorIndexOfCsp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_csp");
          final int _cursorIndexOfFra_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_fra");
          final int _cursorIndexOfEng_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_eng");
          final int _cursorIndexOfAra_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ara");
          final int _cursorIndexOfDeu_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_deu");
          final int _cursorIndexOfEla_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ela");
          final int _cursorIndexOfIta_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ita");
          final int _cursorIndexOfJpn_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_jpn");
          final int _cursorIndexOfKor_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_kor");
          final int _cursorIndexOfPor_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_por");
          final int _cursorIndexOfPtb_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ptb");
          final int _cursorIndexOfRus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_rus");
          final int _cursorIndexOfZhk_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zhk");
          final int _cursorIndexOfZho_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zho");
          final int _cursorIndexOfCsp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_csp");
          final int _cursorIndexOfFra_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_fra");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnail");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "images_poster");
          // One EntityTvShow per row, in cursor order; an empty table gives an empty list.
          final List<EntityTvShow> _result = new ArrayList<EntityTvShow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityTvShow _item;
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final int _tmpEpisodeCount;
            // The count is read with getInt and has no null branch, matching the integer binding
            // on insert.
            _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfEpisodeCount);
            final String _tmpAgeRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
              _tmpAgeRestriction = null;
            } else {
              _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
            }
            // The title is always built, even when all fourteen columns are NULL; in that case it
            // holds fourteen nulls rather than being null.
            final EntityLangContent _tmpTitle;
            final String _tmpEng;
            if (_cursor.isNull(_cursorIndexOfEng)) {
              _tmpEng = null;
            } else {
              _tmpEng = _cursor.getString(_cursorIndexOfEng);
            }
            final String _tmpAra;
            if (_cursor.isNull(_cursorIndexOfAra)) {
              _tmpAra = null;
            } else {
              _tmpAra = _cursor.getString(_cursorIndexOfAra);
            }
            final String _tmpDeu;
            if (_cursor.isNull(_cursorIndexOfDeu)) {
              _tmpDeu = null;
            } else {
              _tmpDeu = _cursor.getString(_cursorIndexOfDeu);
            }
            final String _tmpEla;
            if (_cursor.isNull(_cursorIndexOfEla)) {
              _tmpEla = null;
            } else {
              _tmpEla = _cursor.getString(_cursorIndexOfEla);
            }
            final String _tmpIta;
            if (_cursor.isNull(_cursorIndexOfIta)) {
              _tmpIta = null;
            } else {
              _tmpIta = _cursor.getString(_cursorIndexOfIta);
            }
            final String _tmpJpn;
            if (_cursor.isNull(_cursorIndexOfJpn)) {
              _tmpJpn = null;
            } else {
              _tmpJpn = _cursor.getString(_cursorIndexOfJpn);
            }
            final String _tmpKor;
            if (_cursor.isNull(_cursorIndexOfKor)) {
              _tmpKor = null;
            } else {
              _tmpKor = _cursor.getString(_cursorIndexOfKor);
            }
            final String _tmpPor;
            if (_cursor.isNull(_cursorIndexOfPor)) {
              _tmpPor = null;
            } else {
              _tmpPor = _cursor.getString(_cursorIndexOfPor);
            }
            final String _tmpPtb;
            if (_cursor.isNull(_cursorIndexOfPtb)) {
              _tmpPtb = null;
            } else {
              _tmpPtb = _cursor.getString(_cursorIndexOfPtb);
            }
            final String _tmpRus;
            if (_cursor.isNull(_cursorIndexOfRus)) {
              _tmpRus = null;
            } else {
              _tmpRus = _cursor.getString(_cursorIndexOfRus);
            }
            final String _tmpZhk;
            if (_cursor.isNull(_cursorIndexOfZhk)) {
              _tmpZhk = null;
            } else {
              _tmpZhk = _cursor.getString(_cursorIndexOfZhk);
            }
            final String _tmpZho;
            if (_cursor.isNull(_cursorIndexOfZho)) {
              _tmpZho = null;
            } else {
              _tmpZho = _cursor.getString(_cursorIndexOfZho);
            }
            final String _tmpCsp;
            if (_cursor.isNull(_cursorIndexOfCsp)) {
              _tmpCsp = null;
            } else {
              _tmpCsp = _cursor.getString(_cursorIndexOfCsp);
            }
            final String _tmpFra;
            if (_cursor.isNull(_cursorIndexOfFra)) {
              _tmpFra = null;
            } else {
              _tmpFra = _cursor.getString(_cursorIndexOfFra);
            }
            // Arguments follow the same fourteen-language order used by the bind method, so each
            // string returns to the field it came from.
            _tmpTitle = new EntityLangContent(_tmpEng,_tmpAra,_tmpDeu,_tmpEla,_tmpIta,_tmpJpn,_tmpKor,_tmpPor,_tmpPtb,_tmpRus,_tmpZhk,_tmpZho,_tmpCsp,_tmpFra);
            final EntityLangContent _tmpDescription;
            // The description is rebuilt as null only when all fourteen of its columns are NULL. A
            // stored description whose strings were all null therefore reads back as null, not as
            // an object of nulls. If only description_fra holds text, the object is built with
            // thirteen nulls and that one value.
            if (_cursor.isNull(_cursorIndexOfEng_1) && _cursor.isNull(_cursorIndexOfAra_1) && _cursor.isNull(_cursorIndexOfDeu_1) && _cursor.isNull(_cursorIndexOfEla_1) && _cursor.isNull(_cursorIndexOfIta_1) && _cursor.isNull(_cursorIndexOfJpn_1) && _cursor.isNull(_cursorIndexOfKor_1) && _cursor.isNull(_cursorIndexOfPor_1) && _cursor.isNull(_cursorIndexOfPtb_1) && _cursor.isNull(_cursorIndexOfRus_1) && _cursor.isNull(_cursorIndexOfZhk_1) && _cursor.isNull(_cursorIndexOfZho_1) && _cursor.isNull(_cursorIndexOfCsp_1) && _cursor.isNull(_cursorIndexOfFra_1)) {
              _tmpDescription = null;
            } else {
              final String _tmpEng_1;
              if (_cursor.isNull(_cursorIndexOfEng_1)) {
                _tmpEng_1 = null;
              } else {
                _tmpEng_1 = _cursor.getString(_cursorIndexOfEng_1);
              }
              final String _tmpAra_1;
              if (_cursor.isNull(_cursorIndexOfAra_1)) {
                _tmpAra_1 = null;
              } else {
                _tmpAra_1 = _cursor.getString(_cursorIndexOfAra_1);
              }
              final String _tmpDeu_1;
              if (_cursor.isNull(_cursorIndexOfDeu_1)) {
                _tmpDeu_1 = null;
              } else {
                _tmpDeu_1 = _cursor.getString(_cursorIndexOfDeu_1);
              }
              final String _tmpEla_1;
              if (_cursor.isNull(_cursorIndexOfEla_1)) {
                _tmpEla_1 = null;
              } else {
                _tmpEla_1 = _cursor.getString(_cursorIndexOfEla_1);
              }
              final String _tmpIta_1;
              if (_cursor.isNull(_cursorIndexOfIta_1)) {
                _tmpIta_1 = null;
              } else {
                _tmpIta_1 = _cursor.getString(_cursorIndexOfIta_1);
              }
              final String _tmpJpn_1;
              if (_cursor.isNull(_cursorIndexOfJpn_1)) {
                _tmpJpn_1 = null;
              } else {
                _tmpJpn_1 = _cursor.getString(_cursorIndexOfJpn_1);
              }
              final String _tmpKor_1;
              if (_cursor.isNull(_cursorIndexOfKor_1)) {
                _tmpKor_1 = null;
              } else {
                _tmpKor_1 = _cursor.getString(_cursorIndexOfKor_1);
              }
              final String _tmpPor_1;
              if (_cursor.isNull(_cursorIndexOfPor_1)) {
                _tmpPor_1 = null;
              } else {
                _tmpPor_1 = _cursor.getString(_cursorIndexOfPor_1);
              }
              final String _tmpPtb_1;
              if (_cursor.isNull(_cursorIndexOfPtb_1)) {
                _tmpPtb_1 = null;
              } else {
                _tmpPtb_1 = _cursor.getString(_cursorIndexOfPtb_1);
              }
              final String _tmpRus_1;
              if (_cursor.isNull(_cursorIndexOfRus_1)) {
                _tmpRus_1 = null;
              } else {
                _tmpRus_1 = _cursor.getString(_cursorIndexOfRus_1);
              }
              final String _tmpZhk_1;
              if (_cursor.isNull(_cursorIndexOfZhk_1)) {
                _tmpZhk_1 = null;
              } else {
                _tmpZhk_1 = _cursor.getString(_cursorIndexOfZhk_1);
              }
              final String _tmpZho_1;
              if (_cursor.isNull(_cursorIndexOfZho_1)) {
                _tmpZho_1 = null;
              } else {
                _tmpZho_1 = _cursor.getString(_cursorIndexOfZho_1);
              }
              final String _tmpCsp_1;
              if (_cursor.isNull(_cursorIndexOfCsp_1)) {
                _tmpCsp_1 = null;
              } else {
                _tmpCsp_1 = _cursor.getString(_cursorIndexOfCsp_1);
              }
              final String _tmpFra_1;
              if (_cursor.isNull(_cursorIndexOfFra_1)) {
                _tmpFra_1 = null;
              } else {
                _tmpFra_1 = _cursor.getString(_cursorIndexOfFra_1);
              }
              // Reached when at least one description column is non-null; the NULL columns still
              // become null fields.
              _tmpDescription = new EntityLangContent(_tmpEng_1,_tmpAra_1,_tmpDeu_1,_tmpEla_1,_tmpIta_1,_tmpJpn_1,_tmpKor_1,_tmpPor_1,_tmpPtb_1,_tmpRus_1,_tmpZhk_1,_tmpZho_1,_tmpCsp_1,_tmpFra_1);
            }
            final EntityLangContent _tmpGenre;
            // Genre uses the same all-NULL test on columns 32 to 45, so the write-then-read round
            // trip treats an all-null genre object as an absent genre.
            if (_cursor.isNull(_cursorIndexOfEng_2) && _cursor.isNull(_cursorIndexOfAra_2) && _cursor.isNull(_cursorIndexOfDeu_2) && _cursor.isNull(_cursorIndexOfEla_2) && _cursor.isNull(_cursorIndexOfIta_2) && _cursor.isNull(_cursorIndexOfJpn_2) && _cursor.isNull(_cursorIndexOfKor_2) && _cursor.isNull(_cursorIndexOfPor_2) && _cursor.isNull(_cursorIndexOfPtb_2) && _cursor.isNull(_cursorIndexOfRus_2) && _cursor.isNull(_cursorIndexOfZhk_2) && _cursor.isNull(_cursorIndexOfZho_2) && _cursor.isNull(_cursorIndexOfCsp_2) && _cursor.isNull(_cursorIndexOfFra_2)) {
              _tmpGenre = null;
            } else {
              final String _tmpEng_2;
              if (_cursor.isNull(_cursorIndexOfEng_2)) {
                _tmpEng_2 = null;
              } else {
                _tmpEng_2 = _cursor.getString(_cursorIndexOfEng_2);
              }
              final String _tmpAra_2;
              if (_cursor.isNull(_cursorIndexOfAra_2)) {
                _tmpAra_2 = null;
              } else {
                _tmpAra_2 = _cursor.getString(_cursorIndexOfAra_2);
              }
              final String _tmpDeu_2;
              if (_cursor.isNull(_cursorIndexOfDeu_2)) {
                _tmpDeu_2 = null;
              } else {
                _tmpDeu_2 = _cursor.getString(_cursorIndexOfDeu_2);
              }
              final String _tmpEla_2;
              if (_cursor.isNull(_cursorIndexOfEla_2)) {
                _tmpEla_2 = null;
              } else {
                _tmpEla_2 = _cursor.getString(_cursorIndexOfEla_2);
              }
              final String _tmpIta_2;
              if (_cursor.isNull(_cursorIndexOfIta_2)) {
                _tmpIta_2 = null;
              } else {
                _tmpIta_2 = _cursor.getString(_cursorIndexOfIta_2);
              }
              final String _tmpJpn_2;
              if (_cursor.isNull(_cursorIndexOfJpn_2)) {
                _tmpJpn_2 = null;
              } else {
                _tmpJpn_2 = _cursor.getString(_cursorIndexOfJpn_2);
              }
              final String _tmpKor_2;
              if (_cursor.isNull(_cursorIndexOfKor_2)) {
                _tmpKor_2 = null;
              } else {
                _tmpKor_2 = _cursor.getString(_cursorIndexOfKor_2);
              }
              final String _tmpPor_2;
              if (_cursor.isNull(_cursorIndexOfPor_2)) {
                _tmpPor_2 = null;
              } else {
                _tmpPor_2 = _cursor.getString(_cursorIndexOfPor_2);
              }
              final String _tmpPtb_2;
              if (_cursor.isNull(_cursorIndexOfPtb_2)) {
                _tmpPtb_2 = null;
              } else {
                _tmpPtb_2 = _cursor.getString(_cursorIndexOfPtb_2);
              }
              final String _tmpRus_2;
              if (_cursor.isNull(_cursorIndexOfRus_2)) {
                _tmpRus_2 = null;
              } else {
                _tmpRus_2 = _cursor.getString(_cursorIndexOfRus_2);
              }
              final String _tmpZhk_2;
              if (_cursor.isNull(_cursorIndexOfZhk_2)) {
                _tmpZhk_2 = null;
              } else {
                _tmpZhk_2 = _cursor.getString(_cursorIndexOfZhk_2);
              }
              final String _tmpZho_2;
              if (_cursor.isNull(_cursorIndexOfZho_2)) {
                _tmpZho_2 = null;
              } else {
                _tmpZho_2 = _cursor.getString(_cursorIndexOfZho_2);
              }
              final String _tmpCsp_2;
              if (_cursor.isNull(_cursorIndexOfCsp_2)) {
                _tmpCsp_2 = null;
              } else {
                _tmpCsp_2 = _cursor.getString(_cursorIndexOfCsp_2);
              }
              final String _tmpFra_2;
              if (_cursor.isNull(_cursorIndexOfFra_2)) {
                _tmpFra_2 = null;
              } else {
                _tmpFra_2 = _cursor.getString(_cursorIndexOfFra_2);
              }
              // Built only when some genre column holds text; the others stay null.
              _tmpGenre = new EntityLangContent(_tmpEng_2,_tmpAra_2,_tmpDeu_2,_tmpEla_2,_tmpIta_2,_tmpJpn_2,_tmpKor_2,_tmpPor_2,_tmpPtb_2,_tmpRus_2,_tmpZhk_2,_tmpZho_2,_tmpCsp_2,_tmpFra_2);
            }
            // Images are always built, even when both columns are NULL, which matches the non-null
            // images object that insert requires.
            final EntityImages _tmpImages;
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            _tmpImages = new EntityImages(_tmpThumbnail,_tmpPoster);
            // The constructor's argument order (uri, title, count, age restriction, description,
            // genre, images) differs from the column order, so a change to either must follow the
            // parameter list.
            _item = new EntityTvShow(_tmpUri,_tmpTitle,_tmpEpisodeCount,_tmpAgeRestriction,_tmpDescription,_tmpGenre,_tmpImages);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow version of getAllTvShows with identical row mapping. It re-emits only when
  // playlist_tv_shows is invalidated; episode changes alone do not.
  @Override
  public Flow<List<EntityTvShow>> observeAllTvShows() {
    final String _sql = "SELECT * FROM playlist_tv_shows";
    // Acquired once and kept for the life of the Flow, because every re-query reuses it. It is
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only playlist_tv_shows; the flag false means each re-query runs outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"playlist_tv_shows"}, new Callable<List<EntityTvShow>>() {
      @Override
      public List<EntityTvShow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_count");
          final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
          final int _cursorIndexOfEng = CursorUtil.getColumnIndexOrThrow(_cursor, "title_eng");
          final int _cursorIndexOfAra = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ara");
          final int _cursorIndexOfDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deu");
          final int _cursorIndexOfEla = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ela");
          final int _cursorIndexOfIta = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ita");
          final int _cursorIndexOfJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_jpn");
          final int _cursorIndexOfKor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kor");
          final int _cursorIndexOfPor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_por");
          final int _cursorIndexOfPtb = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ptb");
          final int _cursorIndexOfRus = CursorUtil.getColumnIndexOrThrow(_cursor, "title_rus");
          final int _cursorIndexOfZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zhk");
          final int _cursorIndexOfZho = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zho");
          final int _cursorIndexOfCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "title_csp");
          final int _cursorIndexOfFra = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fra");
          final int _cursorIndexOfEng_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
          final int _cursorIndexOfAra_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ara");
          final int _cursorIndexOfDeu_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deu");
          final int _cursorIndexOfEla_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ela");
          final int _cursorIndexOfIta_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ita");
          final int _cursorIndexOfJpn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_jpn");
          final int _cursorIndexOfKor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_kor");
          final int _cursorIndexOfPor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_por");
          final int _cursorIndexOfPtb_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ptb");
          final int _cursorIndexOfRus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_rus");
          final int _cursorIndexOfZhk_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zhk");
          final int _cursorIndexOfZho_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zho");
          final int _cursorIndexOfCsp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_csp");
          final int _cursorIndexOfFra_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_fra");
          final int _cursorIndexOfEng_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_eng");
          final int _cursorIndexOfAra_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ara");
          final int _cursorIndexOfDeu_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_deu");
          final int _cursorIndexOfEla_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ela");
          final int _cursorIndexOfIta_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ita");
          final int _cursorIndexOfJpn_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_jpn");
          final int _cursorIndexOfKor_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_kor");
          final int _cursorIndexOfPor_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_por");
          final int _cursorIndexOfPtb_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ptb");
          final int _cursorIndexOfRus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_rus");
          final int _cursorIndexOfZhk_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zhk");
          final int _cursorIndexOfZho_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zho");
          final int _cursorIndexOfCsp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_csp");
          final int _cursorIndexOfFra_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_fra");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnail");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "images_poster");
          // Each emission gets a new list from a fresh cursor.
          final List<EntityTvShow> _result = new ArrayList<EntityTvShow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityTvShow _item;
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final int _tmpEpisodeCount;
            _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfEpisodeCount);
            final String _tmpAgeRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
              _tmpAgeRestriction = null;
            } else {
              _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
            }
            final EntityLangContent _tmpTitle;
            final String _tmpEng;
            if (_cursor.isNull(_cursorIndexOfEng)) {
              _tmpEng = null;
            } else {
              _tmpEng = _cursor.getString(_cursorIndexOfEng);
            }
            final String _tmpAra;
            if (_cursor.isNull(_cursorIndexOfAra)) {
              _tmpAra = null;
            } else {
              _tmpAra = _cursor.getString(_cursorIndexOfAra);
            }
            final String _tmpDeu;
            if (_cursor.isNull(_cursorIndexOfDeu)) {
              _tmpDeu = null;
            } else {
              _tmpDeu = _cursor.getString(_cursorIndexOfDeu);
            }
            final String _tmpEla;
            if (_cursor.isNull(_cursorIndexOfEla)) {
              _tmpEla = null;
            } else {
              _tmpEla = _cursor.getString(_cursorIndexOfEla);
            }
            final String _tmpIta;
            if (_cursor.isNull(_cursorIndexOfIta)) {
              _tmpIta = null;
            } else {
              _tmpIta = _cursor.getString(_cursorIndexOfIta);
            }
            final String _tmpJpn;
            if (_cursor.isNull(_cursorIndexOfJpn)) {
              _tmpJpn = null;
            } else {
              _tmpJpn = _cursor.getString(_cursorIndexOfJpn);
            }
            final String _tmpKor;
            if (_cursor.isNull(_cursorIndexOfKor)) {
              _tmpKor = null;
            } else {
              _tmpKor = _cursor.getString(_cursorIndexOfKor);
            }
            final String _tmpPor;
            if (_cursor.isNull(_cursorIndexOfPor)) {
              _tmpPor = null;
            } else {
              _tmpPor = _cursor.getString(_cursorIndexOfPor);
            }
            final String _tmpPtb;
            if (_cursor.isNull(_cursorIndexOfPtb)) {
              _tmpPtb = null;
            } else {
              _tmpPtb = _cursor.getString(_cursorIndexOfPtb);
            }
            final String _tmpRus;
            if (_cursor.isNull(_cursorIndexOfRus)) {
              _tmpRus = null;
            } else {
              _tmpRus = _cursor.getString(_cursorIndexOfRus);
            }
            final String _tmpZhk;
            if (_cursor.isNull(_cursorIndexOfZhk)) {
              _tmpZhk = null;
            } else {
              _tmpZhk = _cursor.getString(_cursorIndexOfZhk);
            }
            final String _tmpZho;
            if (_cursor.isNull(_cursorIndexOfZho)) {
              _tmpZho = null;
            } else {
              _tmpZho = _cursor.getString(_cursorIndexOfZho);
            }
            final String _tmpCsp;
            if (_cursor.isNull(_cursorIndexOfCsp)) {
              _tmpCsp = null;
            } else {
              _tmpCsp = _cursor.getString(_cursorIndexOfCsp);
            }
            final String _tmpFra;
            if (_cursor.isNull(_cursorIndexOfFra)) {
              _tmpFra = null;
            } else {
              _tmpFra = _cursor.getString(_cursorIndexOfFra);
            }
            _tmpTitle = new EntityLangContent(_tmpEng,_tmpAra,_tmpDeu,_tmpEla,_tmpIta,_tmpJpn,_tmpKor,_tmpPor,_tmpPtb,_tmpRus,_tmpZhk,_tmpZho,_tmpCsp,_tmpFra);
            final EntityLangContent _tmpDescription;
            // Same all-NULL rule as getAllTvShows: no description text in any language gives a
            // null description.
            if (_cursor.isNull(_cursorIndexOfEng_1) && _cursor.isNull(_cursorIndexOfAra_1) && _cursor.isNull(_cursorIndexOfDeu_1) && _cursor.isNull(_cursorIndexOfEla_1) && _cursor.isNull(_cursorIndexOfIta_1) && _cursor.isNull(_cursorIndexOfJpn_1) && _cursor.isNull(_cursorIndexOfKor_1) && _cursor.isNull(_cursorIndexOfPor_1) && _cursor.isNull(_cursorIndexOfPtb_1) && _cursor.isNull(_cursorIndexOfRus_1) && _cursor.isNull(_cursorIndexOfZhk_1) && _cursor.isNull(_cursorIndexOfZho_1) && _cursor.isNull(_cursorIndexOfCsp_1) && _cursor.isNull(_cursorIndexOfFra_1)) {
              _tmpDescription = null;
            } else {
              final String _tmpEng_1;
              if (_cursor.isNull(_cursorIndexOfEng_1)) {
                _tmpEng_1 = null;
              } else {
                _tmpEng_1 = _cursor.getString(_cursorIndexOfEng_1);
              }
              final String _tmpAra_1;
              if (_cursor.isNull(_cursorIndexOfAra_1)) {
                _tmpAra_1 = null;
              } else {
                _tmpAra_1 = _cursor.getString(_cursorIndexOfAra_1);
              }
              final String _tmpDeu_1;
              if (_cursor.isNull(_cursorIndexOfDeu_1)) {
                _tmpDeu_1 = null;
              } else {
                _tmpDeu_1 = _cursor.getString(_cursorIndexOfDeu_1);
              }
              final String _tmpEla_1;
              if (_cursor.isNull(_cursorIndexOfEla_1)) {
                _tmpEla_1 = null;
              } else {
                _tmpEla_1 = _cursor.getString(_cursorIndexOfEla_1);
              }
              final String _tmpIta_1;
              if (_cursor.isNull(_cursorIndexOfIta_1)) {
                _tmpIta_1 = null;
              } else {
                _tmpIta_1 = _cursor.getString(_cursorIndexOfIta_1);
              }
              final String _tmpJpn_1;
              if (_cursor.isNull(_cursorIndexOfJpn_1)) {
                _tmpJpn_1 = null;
              } else {
                _tmpJpn_1 = _cursor.getString(_cursorIndexOfJpn_1);
              }
              final String _tmpKor_1;
              if (_cursor.isNull(_cursorIndexOfKor_1)) {
                _tmpKor_1 = null;
              } else {
                _tmpKor_1 = _cursor.getString(_cursorIndexOfKor_1);
              }
              final String _tmpPor_1;
              if (_cursor.isNull(_cursorIndexOfPor_1)) {
                _tmpPor_1 = null;
              } else {
                _tmpPor_1 = _cursor.getString(_cursorIndexOfPor_1);
              }
              final String _tmpPtb_1;
              if (_cursor.isNull(_cursorIndexOfPtb_1)) {
                _tmpPtb_1 = null;
              } else {
                _tmpPtb_1 = _cursor.getString(_cursorIndexOfPtb_1);
              }
              final String _tmpRus_1;
              if (_cursor.isNull(_cursorIndexOfRus_1)) {
                _tmpRus_1 = null;
              } else {
                _tmpRus_1 = _cursor.getString(_cursorIndexOfRus_1);
              }
              final String _tmpZhk_1;
              if (_cursor.isNull(_cursorIndexOfZhk_1)) {
                _tmpZhk_1 = null;
              } else {
                _tmpZhk_1 = _cursor.getString(_cursorIndexOfZhk_1);
              }
              final String _tmpZho_1;
              if (_cursor.isNull(_cursorIndexOfZho_1)) {
                _tmpZho_1 = null;
              } else {
                _tmpZho_1 = _cursor.getString(_cursorIndexOfZho_1);
              }
              final String _tmpCsp_1;
              if (_cursor.isNull(_cursorIndexOfCsp_1)) {
                _tmpCsp_1 = null;
              } else {
                _tmpCsp_1 = _cursor.getString(_cursorIndexOfCsp_1);
              }
              final String _tmpFra_1;
              if (_cursor.isNull(_cursorIndexOfFra_1)) {
                _tmpFra_1 = null;
              } else {
                _tmpFra_1 = _cursor.getString(_cursorIndexOfFra_1);
              }
              _tmpDescription = new EntityLangContent(_tmpEng_1,_tmpAra_1,_tmpDeu_1,_tmpEla_1,_tmpIta_1,_tmpJpn_1,_tmpKor_1,_tmpPor_1,_tmpPtb_1,_tmpRus_1,_tmpZhk_1,_tmpZho_1,_tmpCsp_1,_tmpFra_1);
            }
            final EntityLangContent _tmpGenre;
            // Same all-NULL rule for genre, over the genre columns only.
            if (_cursor.isNull(_cursorIndexOfEng_2) && _cursor.isNull(_cursorIndexOfAra_2) && _cursor.isNull(_cursorIndexOfDeu_2) && _cursor.isNull(_cursorIndexOfEla_2) && _cursor.isNull(_cursorIndexOfIta_2) && _cursor.isNull(_cursorIndexOfJpn_2) && _cursor.isNull(_cursorIndexOfKor_2) && _cursor.isNull(_cursorIndexOfPor_2) && _cursor.isNull(_cursorIndexOfPtb_2) && _cursor.isNull(_cursorIndexOfRus_2) && _cursor.isNull(_cursorIndexOfZhk_2) && _cursor.isNull(_cursorIndexOfZho_2) && _cursor.isNull(_cursorIndexOfCsp_2) && _cursor.isNull(_cursorIndexOfFra_2)) {
              _tmpGenre = null;
            } else {
              final String _tmpEng_2;
              if (_cursor.isNull(_cursorIndexOfEng_2)) {
                _tmpEng_2 = null;
              } else {
                _tmpEng_2 = _cursor.getString(_cursorIndexOfEng_2);
              }
              final String _tmpAra_2;
              if (_cursor.isNull(_cursorIndexOfAra_2)) {
                _tmpAra_2 = null;
              } else {
                _tmpAra_2 = _cursor.getString(_cursorIndexOfAra_2);
              }
              final String _tmpDeu_2;
              if (_cursor.isNull(_cursorIndexOfDeu_2)) {
                _tmpDeu_2 = null;
              } else {
                _tmpDeu_2 = _cursor.getString(_cursorIndexOfDeu_2);
              }
              final String _tmpEla_2;
              if (_cursor.isNull(_cursorIndexOfEla_2)) {
                _tmpEla_2 = null;
              } else {
                _tmpEla_2 = _cursor.getString(_cursorIndexOfEla_2);
              }
              final String _tmpIta_2;
              if (_cursor.isNull(_cursorIndexOfIta_2)) {
                _tmpIta_2 = null;
              } else {
                _tmpIta_2 = _cursor.getString(_cursorIndexOfIta_2);
              }
              final String _tmpJpn_2;
              if (_cursor.isNull(_cursorIndexOfJpn_2)) {
                _tmpJpn_2 = null;
              } else {
                _tmpJpn_2 = _cursor.getString(_cursorIndexOfJpn_2);
              }
              final String _tmpKor_2;
              if (_cursor.isNull(_cursorIndexOfKor_2)) {
                _tmpKor_2 = null;
              } else {
                _tmpKor_2 = _cursor.getString(_cursorIndexOfKor_2);
              }
              final String _tmpPor_2;
              if (_cursor.isNull(_cursorIndexOfPor_2)) {
                _tmpPor_2 = null;
              } else {
                _tmpPor_2 = _cursor.getString(_cursorIndexOfPor_2);
              }
              final String _tmpPtb_2;
              if (_cursor.isNull(_cursorIndexOfPtb_2)) {
                _tmpPtb_2 = null;
              } else {
                _tmpPtb_2 = _cursor.getString(_cursorIndexOfPtb_2);
              }
              final String _tmpRus_2;
              if (_cursor.isNull(_cursorIndexOfRus_2)) {
                _tmpRus_2 = null;
              } else {
                _tmpRus_2 = _cursor.getString(_cursorIndexOfRus_2);
              }
              final String _tmpZhk_2;
              if (_cursor.isNull(_cursorIndexOfZhk_2)) {
                _tmpZhk_2 = null;
              } else {
                _tmpZhk_2 = _cursor.getString(_cursorIndexOfZhk_2);
              }
              final String _tmpZho_2;
              if (_cursor.isNull(_cursorIndexOfZho_2)) {
                _tmpZho_2 = null;
              } else {
                _tmpZho_2 = _cursor.getString(_cursorIndexOfZho_2);
              }
              final String _tmpCsp_2;
              if (_cursor.isNull(_cursorIndexOfCsp_2)) {
                _tmpCsp_2 = null;
              } else {
                _tmpCsp_2 = _cursor.getString(_cursorIndexOfCsp_2);
              }
              final String _tmpFra_2;
              if (_cursor.isNull(_cursorIndexOfFra_2)) {
                _tmpFra_2 = null;
              } else {
                _tmpFra_2 = _cursor.getString(_cursorIndexOfFra_2);
              }
              _tmpGenre = new EntityLangContent(_tmpEng_2,_tmpAra_2,_tmpDeu_2,_tmpEla_2,_tmpIta_2,_tmpJpn_2,_tmpKor_2,_tmpPor_2,_tmpPtb_2,_tmpRus_2,_tmpZhk_2,_tmpZho_2,_tmpCsp_2,_tmpFra_2);
            }
            final EntityImages _tmpImages;
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            _tmpImages = new EntityImages(_tmpThumbnail,_tmpPoster);
            // Same argument order as in getAllTvShows, which keeps both readers producing equal
            // objects for the same row.
            _item = new EntityTvShow(_tmpUri,_tmpTitle,_tmpEpisodeCount,_tmpAgeRestriction,_tmpDescription,_tmpGenre,_tmpImages);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes here; the query outlives each run and is released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts episode rows whose uri matches, which callers can use as an existence check (0 or
  // more).
  @Override
  public Object count(final String uri, final Continuation<? super Integer> $completion) {
    // COUNT(*) without GROUP BY always yields exactly one row, so the result is the number of
    // matches: 0 when none, including when uri is null.
    final String _sql = "SELECT COUNT(*) FROM playlist_episodes WHERE uri = ?";
    // One argument slot is reserved in the pooled query, and the uri is bound to it before the
    // callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches keep the Integer result nullable; for a COUNT(*) row the value in
          // column 0 is an integer.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the episodes of one show as a new list. A null argument is bound as NULL, matches
  // nothing, and gives an empty list.
  @Override
  public Object getEpisodesByTvShowUri(final String tvShowUri,
      final Continuation<? super List<EntityEpisode>> $completion) {
    final String _sql = "SELECT * FROM playlist_episodes WHERE tv_show_uri = ?";
    // The bound argument stays on the pooled query until release in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tvShowUri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tvShowUri);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityEpisode>>() {
      @Override
      public List<EntityEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfTvShowUri = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_show_uri");
          // Mapping matches getAllEpisodes: one EntityEpisode per row, with NULL columns becoming
          // null fields.
          final List<EntityEpisode> _result = new ArrayList<EntityEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityEpisode _item;
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpTvShowUri;
            if (_cursor.isNull(_cursorIndexOfTvShowUri)) {
              _tmpTvShowUri = null;
            } else {
              _tmpTvShowUri = _cursor.getString(_cursorIndexOfTvShowUri);
            }
            _item = new EntityEpisode(_tmpUri,_tmpTvShowUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every episode whose uri is in the collection, with one statement in one transaction.
  // The SQL is built per call because the number of placeholders depends on the collection size.
  @Override
  public Object remove(final Collection<String> uris, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM playlist_episodes WHERE uri IN (");
        // The size taken here sets the placeholder count, so the collection must not change
        // between this call and the binding loop.
        final int _inputSize = uris.size();
        // For three uris the finished SQL is DELETE FROM playlist_episodes WHERE uri IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh rather than taken from a shared field, since its text
        // differs with each collection size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Arguments bind in iteration order starting at 1. A null element is bound as NULL and,
        // since uri = NULL never holds, it removes nothing.
        for (String _item : uris) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The transaction wraps only the execution. If it throws, the rollback leaves every listed
        // row in place.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list, meaning no type converters are needed: every column maps to a plain
  // text or integer field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
