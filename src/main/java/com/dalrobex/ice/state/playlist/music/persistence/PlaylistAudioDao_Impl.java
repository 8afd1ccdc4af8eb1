/*
 * Stores playlist tracks and albums in two SQLite tables through Room and turns them back into
 * objects. playlist_tracks holds uri and album_uri. playlist_albums holds a uri, fourteen
 * language-suffixed columns each for title, artist, description and genre, and two image columns.
 * Direct writes run through CoroutinesRoom.execute inside an explicit transaction, using an
 * insertion adapter, a reusable statement built in the constructor, or a statement compiled per
 * call when the placeholder count varies. Reads acquire a RoomSQLiteQuery, walk a Cursor and map
 * SQL NULL to Java null; the observe methods return Flows that re-query when their table changes.
 * All members share the one RoomDatabase given to the constructor.
 */
package com.dalrobex.ice.state.playlist.music.persistence;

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
 * Keeps only final references created in the constructor, so no call leaves state behind in
 * fields. Each public method either borrows one of the shared writers below or builds its own
 * query object for the length of that call or Flow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistAudioDao_Impl implements PlaylistAudioDao {
  // Every statement, cursor, transaction and Flow in this class targets this handle. Transactions
  // opened here through beginTransaction and endTransaction run on whatever connection Room hands
  // to the surrounding execute or withTransaction block.
  private final RoomDatabase __db;

  // Writes EntityTrack rows with two bound strings. Only insert(List) uses it, and that method
  // wraps every call in a transaction.
  private final EntityInsertionAdapter<EntityTrack> __insertionAdapterOfEntityTrack;

  // Writes EntityAlbum rows with 59 bound values. Only insert(EntityAlbum) uses it.
  private final EntityInsertionAdapter<EntityAlbum> __insertionAdapterOfEntityAlbum;

  // Reusable single-row delete keyed on the track uri. Callers borrow it with acquire and must
  // hand it back with release, as delete() does in its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement with no parameters, so it is acquired and released without any binding
  // step.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reusable statement with no parameters that removes albums no longer referenced by any track
  // row. It reads playlist_tracks, so running it after track deletions gives a different result
  // than running it before.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbumsWithoutAudio;

  // Reusable delete keyed on album_uri in playlist_tracks. It removes every track of one album in
  // a single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTracksByAlbumUri;

  // Reusable delete keyed on the album uri in playlist_albums. It leaves the album's tracks in
  // place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlbumByUri;

  // Only builds statement objects here; each createQuery string is read when the statement is
  // first acquired. The order of construction has no effect on behaviour, because no statement
  // depends on another.
  public PlaylistAudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind must agree on column order: position 1 is uri
    // and position 2 is album_uri.
    this.__insertionAdapterOfEntityTrack = new EntityInsertionAdapter<EntityTrack>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a uniqueness constraint of
        // playlist_tracks replaces it instead of raising an error. Re-inserting a track is
        // therefore not a failure.
        return "INSERT OR REPLACE INTO `playlist_tracks` (`uri`,`album_uri`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EntityTrack value) {
        // A null uri is bound as SQL NULL instead of throwing. Whether the table then accepts the
        // row depends on its schema, which is not checked here.
        if (value.getUri() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUri());
        }
        // album_uri follows the same null rule. A track stored with a NULL album_uri also affects
        // the NOT IN test used by deleteAlbumsWithoutAudio.
        if (value.getAlbumUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlbumUri());
        }
      }
    };
    // The album adapter flattens one EntityAlbum into a single flat row. The four
    // EntityLangContent objects and the EntityImages object become prefixed columns instead of
    // separate tables.
    this.__insertionAdapterOfEntityAlbum = new EntityInsertionAdapter<EntityAlbum>(__db) {
      @Override
      protected String createQuery() {
        // 59 placeholders, one uri plus 4 × 14 language columns plus 2 image columns, so 1 + 56 +
        // 2 = 59. This column order must match both the bind indices below and the argument order
        // getAllAlbums and observeAllAlbums pass to the constructors.
        return "INSERT OR REPLACE INTO `playlist_albums` (`uri`,`title_eng`,`title_ara`,`title_deu`,`title_ela`,`title_ita`,`title_jpn`,`title_kor`,`title_por`,`title_ptb`,`title_rus`,`title_zhk`,`title_zho`,`title_csp`,`title_fra`,`artist_eng`,`artist_ara`,`artist_deu`,`artist_ela`,`artist_ita`,`artist_jpn`,`artist_kor`,`artist_por`,`artist_ptb`,`artist_rus`,`artist_zhk`,`artist_zho`,`artist_csp`,`artist_fra`,`description_eng`,`description_ara`,`description_deu`,`description_ela`,`description_ita`,`description_jpn`,`description_kor`,`description_por`,`description_ptb`,`description_rus`,`description_zhk`,`description_zho`,`description_csp`,`description_fra`,`genre_eng`,`genre_ara`,`genre_deu`,`genre_ela`,`genre_ita`,`genre_jpn`,`genre_kor`,`genre_por`,`genre_ptb`,`genre_rus`,`genre_zhk`,`genre_zho`,`genre_csp`,`genre_fra`,`images_thumbnail`,`images_poster`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EntityAlbum value) {
        // Position 1 is the album key. The delete statements and the NOT IN subquery compare
        // against this value.
        if (value.getUri() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUri());
        }
        // getTitle() is dereferenced without a null check, so an EntityAlbum with a null title
        // makes bind throw NullPointerException. The same precondition holds for artist,
        // description, genre and images; only the leaf strings may be null.
        final EntityLangContent _tmpEntityLangContent = value.getTitle();
        // Title strings fill positions 2 to 15 in the order eng, ara, deu, ela, ita, jpn, kor,
        // por, ptb, rus, zhk, zho, csp, fra. A null language value is stored as NULL, and the
        // readers turn it back into null, so missing translations survive a round trip.
        if (_tmpEntityLangContent.getEng() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpEntityLangContent.getEng());
        }
        if (_tmpEntityLangContent.getAra() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpEntityLangContent.getAra());
        }
        if (_tmpEntityLangContent.getDeu() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpEntityLangContent.getDeu());
        }
        if (_tmpEntityLangContent.getEla() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpEntityLangContent.getEla());
        }
        if (_tmpEntityLangContent.getIta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpEntityLangContent.getIta());
        }
        if (_tmpEntityLangContent.getJpn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpEntityLangContent.getJpn());
        }
        if (_tmpEntityLangContent.getKor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpEntityLangContent.getKor());
        }
        if (_tmpEntityLangContent.getPor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpEntityLangContent.getPor());
        }
        if (_tmpEntityLangContent.getPtb() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpEntityLangContent.getPtb());
        }
        if (_tmpEntityLangContent.getRus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpEntityLangContent.getRus());
        }
        if (_tmpEntityLangContent.getZhk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpEntityLangContent.getZhk());
        }
        if (_tmpEntityLangContent.getZho() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpEntityLangContent.getZho());
        }
        if (_tmpEntityLangContent.getCsp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpEntityLangContent.getCsp());
        }
        if (_tmpEntityLangContent.getFra() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpEntityLangContent.getFra());
        }
        // Artist strings start at 16, which is 2 + 14, immediately after the last title slot at
        // 15. They keep the same language order, ending at fra in position 29.
        final EntityLangContent _tmpEntityLangContent_1 = value.getArtist();
        if (_tmpEntityLangContent_1.getEng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpEntityLangContent_1.getEng());
        }
        if (_tmpEntityLangContent_1.getAra() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpEntityLangContent_1.getAra());
        }
        if (_tmpEntityLangContent_1.getDeu() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpEntityLangContent_1.getDeu());
        }
        if (_tmpEntityLangContent_1.getEla() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpEntityLangContent_1.getEla());
        }
        if (_tmpEntityLangContent_1.getIta() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpEntityLangContent_1.getIta());
        }
        if (_tmpEntityLangContent_1.getJpn() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpEntityLangContent_1.getJpn());
        }
        if (_tmpEntityLangContent_1.getKor() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpEntityLangContent_1.getKor());
        }
        if (_tmpEntityLangContent_1.getPor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpEntityLangContent_1.getPor());
        }
        if (_tmpEntityLangContent_1.getPtb() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmpEntityLangContent_1.getPtb());
        }
        if (_tmpEntityLangContent_1.getRus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmpEntityLangContent_1.getRus());
        }
        if (_tmpEntityLangContent_1.getZhk() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpEntityLangContent_1.getZhk());
        }
        if (_tmpEntityLangContent_1.getZho() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmpEntityLangContent_1.getZho());
        }
        if (_tmpEntityLangContent_1.getCsp() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmpEntityLangContent_1.getCsp());
        }
        if (_tmpEntityLangContent_1.getFra() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmpEntityLangContent_1.getFra());
        }
        // Description strings occupy positions 30 to 43, which is 16 + 14 = 30 up to 30 + 13 = 43.
        // The language order is unchanged, so the eng value lands at 30.
        final EntityLangContent _tmpEntityLangContent_2 = value.getDescription();
        if (_tmpEntityLangContent_2.getEng() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmpEntityLangContent_2.getEng());
        }
        if (_tmpEntityLangContent_2.getAra() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmpEntityLangContent_2.getAra());
        }
        if (_tmpEntityLangContent_2.getDeu() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmpEntityLangContent_2.getDeu());
        }
        if (_tmpEntityLangContent_2.getEla() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmpEntityLangContent_2.getEla());
        }
        if (_tmpEntityLangContent_2.getIta() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmpEntityLangContent_2.getIta());
        }
        if (_tmpEntityLangContent_2.getJpn() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmpEntityLangContent_2.getJpn());
        }
        if (_tmpEntityLangContent_2.getKor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmpEntityLangContent_2.getKor());
        }
        if (_tmpEntityLangContent_2.getPor() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmpEntityLangContent_2.getPor());
        }
        if (_tmpEntityLangContent_2.getPtb() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmpEntityLangContent_2.getPtb());
        }
        if (_tmpEntityLangContent_2.getRus() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmpEntityLangContent_2.getRus());
        }
        if (_tmpEntityLangContent_2.getZhk() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmpEntityLangContent_2.getZhk());
        }
        if (_tmpEntityLangContent_2.getZho() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmpEntityLangContent_2.getZho());
        }
        if (_tmpEntityLangContent_2.getCsp() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmpEntityLangContent_2.getCsp());
        }
        if (_tmpEntityLangContent_2.getFra() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmpEntityLangContent_2.getFra());
        }
        // Genre strings occupy positions 44 to 57. This is the last of the four language groups,
        // and it is read back into the genre slot of EntityAlbum.
        final EntityLangContent _tmpEntityLangContent_3 = value.getGenre();
        if (_tmpEntityLangContent_3.getEng() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmpEntityLangContent_3.getEng());
        }
        if (_tmpEntityLangContent_3.getAra() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmpEntityLangContent_3.getAra());
        }
        if (_tmpEntityLangContent_3.getDeu() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmpEntityLangContent_3.getDeu());
        }
        if (_tmpEntityLangContent_3.getEla() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmpEntityLangContent_3.getEla());
        }
        if (_tmpEntityLangContent_3.getIta() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmpEntityLangContent_3.getIta());
        }
        if (_tmpEntityLangContent_3.getJpn() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmpEntityLangContent_3.getJpn());
        }
        if (_tmpEntityLangContent_3.getKor() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmpEntityLangContent_3.getKor());
        }
        if (_tmpEntityLangContent_3.getPor() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmpEntityLangContent_3.getPor());
        }
        if (_tmpEntityLangContent_3.getPtb() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmpEntityLangContent_3.getPtb());
        }
        if (_tmpEntityLangContent_3.getRus() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmpEntityLangContent_3.getRus());
        }
        if (_tmpEntityLangContent_3.getZhk() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmpEntityLangContent_3.getZhk());
        }
        if (_tmpEntityLangContent_3.getZho() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmpEntityLangContent_3.getZho());
        }
        if (_tmpEntityLangContent_3.getCsp() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmpEntityLangContent_3.getCsp());
        }
        if (_tmpEntityLangContent_3.getFra() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmpEntityLangContent_3.getFra());
        }
        // getImages() is dereferenced directly as well. Its thumbnail and poster go to the final
        // two placeholders, 58 and 59.
        final EntityImages _tmpEntityImages = value.getImages();
        if (_tmpEntityImages.getThumbnail() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, _tmpEntityImages.getThumbnail());
        }
        // Position 59 is the last placeholder. Adding a column to the INSERT without a matching
        // bind here would leave a parameter unbound, and SQLite treats an unbound parameter as
        // NULL.
        if (_tmpEntityImages.getPoster() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmpEntityImages.getPoster());
        }
      }
    };
    // Deletes a single track by uri. Binding a null uri produces "uri = NULL", which SQL never
    // evaluates as true, so a null argument deletes nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_tracks WHERE uri = ?";
        return _query;
      }
    };
    // Empties playlist_tracks only. Albums stay behind until deleteAlbumsWithoutAudio or
    // deleteAlbumByUri runs.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_tracks";
        return _query;
      }
    };
    // Example: tracks reference a1 and a1, and albums a1 and a2 exist, so only a2 is deleted.
    // Under SQL NOT IN rules, a single NULL album_uri in playlist_tracks makes the test unknown
    // for every album, so nothing is deleted. An album whose own uri is NULL is never matched
    // either.
    this.__preparedStmtOfDeleteAlbumsWithoutAudio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_albums WHERE uri NOT IN (SELECT album_uri FROM playlist_tracks)";
        return _query;
      }
    };
    // Removes every track of one album. A null albumUri matches no rows for the same reason as in
    // the single-track delete.
    this.__preparedStmtOfDeleteTracksByAlbumUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_tracks WHERE album_uri = ?";
        return _query;
      }
    };
    // Removes only the album row. Its tracks stay until deleteTracksByAlbumUri or remove deletes
    // them.
    this.__preparedStmtOfDeleteAlbumByUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_albums WHERE uri = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either all rows are written or, if any insert
  // throws, none are. An empty list writes nothing, but the transaction still commits. The
  // parameter named movie holds the tracks.
  @Override
  public Object insert(final List<EntityTrack> movie,
      final Continuation<? super Unit> $completion) {
    // The Object return type and the trailing Continuation are how this Kotlin suspend function
    // looks from Java. The true flag asks Room to run the Callable in its transaction context, off
    // the calling coroutine's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction must start before any row is written. Starting it later would let a
        // failure part-way through the list leave some of the rows committed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntityTrack.insert(movie);
          // If the adapter throws, this line is skipped. endTransaction in the finally block then
          // rolls back every row already inserted in this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes a single album through the 59-column adapter. An existing row that clashes with it is
  // replaced wholesale, so every language column takes the new value, nulls included.
  @Override
  public Object insert(final EntityAlbum movie, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any NullPointerException from a null nested object in bind is raised here. The
          // transaction then rolls back, and nothing is written.
          __insertionAdapterOfEntityAlbum.insert(movie);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default body for this method inside one Room transaction. Every DAO call
  // that body makes commits together or not at all.
  @Override
  public Object deleteUnavailableAlbumAndTracks(final String albumUri,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends until the block finishes. If the block throws, the exception
    // propagates to the caller and the transaction rolls back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // Passing this as the receiver means the default body's DAO calls come back to this
      // implementation. Their own CoroutinesRoom.execute transactions then join the one opened by
      // withTransaction.
      return PlaylistAudioDao.DefaultImpls.deleteUnavailableAlbumAndTracks(PlaylistAudioDao_Impl.this, albumUri, __cont);
    }, $completion);
  }

  // Single-track delete that runs as its own write transaction on the shared prepared statement.
  @Override
  public Object delete(final String uri, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement when it is free. When another call is
        // already holding it, Room compiles a fresh one, so concurrent deletes do not share
        // bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction because it only sets parameter values and does
        // not touch the database.
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uri);
        }
        try {
          __db.beginTransaction();
          try {
            // The number of affected rows is discarded, so deleting a uri that does not exist
            // completes normally with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally so the statement is returned even if the transaction
          // throws. Without it the cached copy would stay marked in use, and every later call
          // would compile a new statement.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the track table in one transaction. It reuses the parameterless shared statement, so
  // no binding happens between acquire and execute.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the try so that release is only attempted on a statement that was
        // actually obtained.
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

  // Sweeps albums that have no referencing track. Call it after track deletions to clean up the
  // albums they leave behind.
  @Override
  public Object deleteAlbumsWithoutAudio(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumsWithoutAudio.acquire();
        try {
          __db.beginTransaction();
          try {
            // One DELETE evaluates the subquery against the track rows visible at that moment.
            // Tracks inserted by another transaction after this one commits do not bring deleted
            // albums back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAlbumsWithoutAudio.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all tracks whose album_uri equals the argument. It does not touch playlist_albums, so
  // follow it with deleteAlbumByUri or deleteAlbumsWithoutAudio if the album should go too.
  @Override
  public Object deleteTracksByAlbumUri(final String albumUri,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTracksByAlbumUri.acquire();
        int _argIndex = 1;
        // Same binding rule as delete(): a null albumUri binds NULL and matches no rows.
        if (albumUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, albumUri);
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
          __preparedStmtOfDeleteTracksByAlbumUri.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one album row by uri. Tracks pointing at it keep their album_uri, so
  // getTracksByAlbumUri can still return them afterwards.
  @Override
  public Object deleteAlbumByUri(final String uri, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlbumByUri.acquire();
        int _argIndex = 1;
        // A null uri binds NULL and removes nothing, because "uri = NULL" is never true.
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
          __preparedStmtOfDeleteAlbumByUri.release(_stmt);
        }
      }
    }, $completion);
  }

  // One-shot read of every track row. It returns an empty list, never null, when the table is
  // empty.
  @Override
  public Object getAllTracks(final Continuation<? super List<EntityTrack>> $completion) {
    final String _sql = "SELECT * FROM playlist_tracks";
    // Borrows a pooled query object with zero arguments. It must be released exactly once, which
    // happens in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room cancels the running query through this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means a plain read with no transaction, so the query can run alongside other
    // reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityTrack>>() {
      @Override
      public List<EntityTrack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, outside the loop. SELECT * column order therefore
          // does not matter, and a renamed or missing column throws IllegalArgumentException
          // before any row is read.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfAlbumUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_uri");
          // Presizes the list to the row count, so adding rows never has to grow it.
          final List<EntityTrack> _result = new ArrayList<EntityTrack>(_cursor.getCount());
          // moveToNext starts before the first row and returns false at the end. A zero-row result
          // skips the loop and returns the empty list.
          while(_cursor.moveToNext()) {
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpAlbumUri;
            if (_cursor.isNull(_cursorIndexOfAlbumUri)) {
              _tmpAlbumUri = null;
            } else {
              _tmpAlbumUri = _cursor.getString(_cursorIndexOfAlbumUri);
            }
            // EntityTrack takes uri first and album uri second, matching the insert adapter's
            // positions 1 and 2.
            final EntityTrack _item = new EntityTrack(_tmpUri,_tmpAlbumUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor before releasing the statement, so the pooled query object is not
          // reused while a cursor built from it is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the full track list when collected and again each time Room marks
  // playlist_tracks as changed.
  @Override
  public Flow<List<EntityTrack>> observeAllTracks() {
    final String _sql = "SELECT * FROM playlist_tracks";
    // Acquired once for the life of the Flow, because the Callable below may run many times and
    // each run needs the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list decides which writes trigger a new emission. Only changes to playlist_tracks
    // cause the Callable to re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"playlist_tracks"}, new Callable<List<EntityTrack>>() {
      @Override
      public List<EntityTrack> call() throws Exception {
        // Each re-run opens a fresh cursor on the same shared statement. No transaction is used,
        // so each emission reflects the committed state at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfAlbumUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_uri");
          // Builds a new list on every run instead of changing an earlier emission, so collectors
          // can keep a list they already received.
          final List<EntityTrack> _result = new ArrayList<EntityTrack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpAlbumUri;
            if (_cursor.isNull(_cursorIndexOfAlbumUri)) {
              _tmpAlbumUri = null;
            } else {
              _tmpAlbumUri = _cursor.getString(_cursorIndexOfAlbumUri);
            }
            // Same mapping as getAllTracks. A change to EntityTrack's constructor has to be made
            // in both places.
            final EntityTrack _item = new EntityTrack(_tmpUri,_tmpAlbumUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays open so the next
          // invalidation can query again.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is garbage collected. No run of the Flow
      // can still need it by then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read that rebuilds every album from its 59 flat columns into nested EntityLangContent
  // and EntityImages objects.
  @Override
  public Object getAllAlbums(final Continuation<? super List<EntityAlbum>> $completion) {
    final String _sql = "SELECT * FROM playlist_albums";
    // A pooled query object with no arguments. It is released together with the cursor in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityAlbum>>() {
      @Override
      public List<EntityAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 59 column indexes are resolved before the loop, so each name is looked up once per
          // call instead of once per row. A schema missing any of these columns fails here with
          // IllegalArgumentException.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "title_eng");
          final int _cursorIndexOfTitleAra = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ara");
          final int _cursorIndexOfTitleDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deu");
          final int _cursorIndexOfTitleEla = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ela");
          final int _cursorIndexOfTitleIta = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ita");
          final int _cursorIndexOfTitleJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_jpn");
          final int _cursorIndexOfTitleKor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kor");
          final int _cursorIndexOfTitlePor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_por");
          final int _cursorIndexOfTitlePtb = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ptb");
          final int _cursorIndexOfTitleRus = CursorUtil.getColumnIndexOrThrow(_cursor, "title_rus");
          final int _cursorIndexOfTitleZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zhk");
          final int _cursorIndexOfTitleZho = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zho");
          final int _cursorIndexOfTitleCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "title_csp");
          final int _cursorIndexOfTitleFra = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fra");
          final int _cursorIndexOfArtistEng = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_eng");
          final int _cursorIndexOfArtistAra = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ara");
          final int _cursorIndexOfArtistDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_deu");
          final int _cursorIndexOfArtistEla = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ela");
          final int _cursorIndexOfArtistIta = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ita");
          final int _cursorIndexOfArtistJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_jpn");
          final int _cursorIndexOfArtistKor = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_kor");
          final int _cursorIndexOfArtistPor = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_por");
          final int _cursorIndexOfArtistPtb = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ptb");
          final int _cursorIndexOfArtistRus = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_rus");
          final int _cursorIndexOfArtistZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_zhk");
          final int _cursorIndexOfArtistZho = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_zho");
          final int _cursorIndexOfArtistCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_csp");
          final int _cursorIndexOfArtistFra = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_fra");
          final int _cursorIndexOfDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
          final int _cursorIndexOfDescriptionAra = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ara");
          final int _cursorIndexOfDescriptionDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deu");
          final int _cursorIndexOfDescriptionEla = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ela");
          final int _cursorIndexOfDescriptionIta = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ita");
          final int _cursorIndexOfDescriptionJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "description_jpn");
          final int _cursorIndexOfDescriptionKor = CursorUtil.getColumnIndexOrThrow(_cursor, "description_kor");
          final int _cursorIndexOfDescriptionPor = CursorUtil.getColumnIndexOrThrow(_cursor, "description_por");
          final int _cursorIndexOfDescriptionPtb = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ptb");
          final int _cursorIndexOfDescriptionRus = CursorUtil.getColumnIndexOrThrow(_cursor, "description_rus");
          final int _cursorIndexOfDescriptionZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zhk");
          final int _cursorIndexOfDescriptionZho = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zho");
          final int _cursorIndexOfDescriptionCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "description_csp");
          final int _cursorIndexOfDescriptionFra = CursorUtil.getColumnIndexOrThrow(_cursor, "description_fra");
          final int _cursorIndexOfGenreEng = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_eng");
          final int _cursorIndexOfGenreAra = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ara");
          final int _cursorIndexOfGenreDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_deu");
          final int _cursorIndexOfGenreEla = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ela");
          final int _cursorIndexOfGenreIta = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ita");
          final int _cursorIndexOfGenreJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_jpn");
          final int _cursorIndexOfGenreKor = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_kor");
          final int _cursorIndexOfGenrePor = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_por");
          final int _cursorIndexOfGenrePtb = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ptb");
          final int _cursorIndexOfGenreRus = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_rus");
          final int _cursorIndexOfGenreZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zhk");
          final int _cursorIndexOfGenreZho = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zho");
          final int _cursorIndexOfGenreCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_csp");
          final int _cursorIndexOfGenreFra = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_fra");
          final int _cursorIndexOfImagesThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnail");
          final int _cursorIndexOfImagesPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "images_poster");
          // Presized from the cursor count. An empty table yields an empty list.
          final List<EntityAlbum> _result = new ArrayList<EntityAlbum>(_cursor.getCount());
          // Each iteration builds one EntityAlbum from the current row. The cursor position is the
          // only per-row state.
          while(_cursor.moveToNext()) {
            final EntityAlbum _item;
            // A NULL uri comes back as a null key, the same way the adapter stored it.
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            // Title is rebuilt from 14 columns read in the same language order the adapter bound
            // them. Each is checked with isNull first, so an absent translation becomes null
            // instead of an empty string.
            final EntityLangContent _tmpTitle;
            final String _tmpEng;
            if (_cursor.isNull(_cursorIndexOfTitleEng)) {
              _tmpEng = null;
            } else {
              _tmpEng = _cursor.getString(_cursorIndexOfTitleEng);
            }
            final String _tmpAra;
            if (_cursor.isNull(_cursorIndexOfTitleAra)) {
              _tmpAra = null;
            } else {
              _tmpAra = _cursor.getString(_cursorIndexOfTitleAra);
            }
            final String _tmpDeu;
            if (_cursor.isNull(_cursorIndexOfTitleDeu)) {
              _tmpDeu = null;
            } else {
              _tmpDeu = _cursor.getString(_cursorIndexOfTitleDeu);
            }
            final String _tmpEla;
            if (_cursor.isNull(_cursorIndexOfTitleEla)) {
              _tmpEla = null;
            } else {
              _tmpEla = _cursor.getString(_cursorIndexOfTitleEla);
            }
            final String _tmpIta;
            if (_cursor.isNull(_cursorIndexOfTitleIta)) {
              _tmpIta = null;
            } else {
              _tmpIta = _cursor.getString(_cursorIndexOfTitleIta);
            }
            final String _tmpJpn;
            if (_cursor.isNull(_cursorIndexOfTitleJpn)) {
              _tmpJpn = null;
            } else {
              _tmpJpn = _cursor.getString(_cursorIndexOfTitleJpn);
            }
            final String _tmpKor;
            if (_cursor.isNull(_cursorIndexOfTitleKor)) {
              _tmpKor = null;
            } else {
              _tmpKor = _cursor.getString(_cursorIndexOfTitleKor);
            }
            final String _tmpPor;
            if (_cursor.isNull(_cursorIndexOfTitlePor)) {
              _tmpPor = null;
            } else {
              _tmpPor = _cursor.getString(_cursorIndexOfTitlePor);
            }
            final String _tmpPtb;
            if (_cursor.isNull(_cursorIndexOfTitlePtb)) {
              _tmpPtb = null;
            } else {
              _tmpPtb = _cursor.getString(_cursorIndexOfTitlePtb);
            }
            final String _tmpRus;
            if (_cursor.isNull(_cursorIndexOfTitleRus)) {
              _tmpRus = null;
            } else {
              _tmpRus = _cursor.getString(_cursorIndexOfTitleRus);
            }
            final String _tmpZhk;
            if (_cursor.isNull(_cursorIndexOfTitleZhk)) {
              _tmpZhk = null;
            } else {
              _tmpZhk = _cursor.getString(_cursorIndexOfTitleZhk);
            }
            final String _tmpZho;
            if (_cursor.isNull(_cursorIndexOfTitleZho)) {
              _tmpZho = null;
            } else {
              _tmpZho = _cursor.getString(_cursorIndexOfTitleZho);
            }
            final String _tmpCsp;
            if (_cursor.isNull(_cursorIndexOfTitleCsp)) {
              _tmpCsp = null;
            } else {
              _tmpCsp = _cursor.getString(_cursorIndexOfTitleCsp);
            }
            final String _tmpFra;
            if (_cursor.isNull(_cursorIndexOfTitleFra)) {
              _tmpFra = null;
            } else {
              _tmpFra = _cursor.getString(_cursorIndexOfTitleFra);
            }
            // Arguments are passed by position, eng through fra. Swapping any two here, or in the
            // adapter's bind, silently moves text between languages without an error.
            _tmpTitle = new EntityLangContent(_tmpEng,_tmpAra,_tmpDeu,_tmpEla,_tmpIta,_tmpJpn,_tmpKor,_tmpPor,_tmpPtb,_tmpRus,_tmpZhk,_tmpZho,_tmpCsp,_tmpFra);
            // The artist group repeats the title logic with the _1 suffix on its locals, reading
            // the artist_ columns.
            final EntityLangContent _tmpArtist;
            final String _tmpEng_1;
            if (_cursor.isNull(_cursorIndexOfArtistEng)) {
              _tmpEng_1 = null;
            } else {
              _tmpEng_1 = _cursor.getString(_cursorIndexOfArtistEng);
            }
            final String _tmpAra_1;
            if (_cursor.isNull(_cursorIndexOfArtistAra)) {
              _tmpAra_1 = null;
            } else {
              _tmpAra_1 = _cursor.getString(_cursorIndexOfArtistAra);
            }
            final String _tmpDeu_1;
            if (_cursor.isNull(_cursorIndexOfArtistDeu)) {
              _tmpDeu_1 = null;
            } else {
              _tmpDeu_1 = _cursor.getString(_cursorIndexOfArtistDeu);
            }
            final String _tmpEla_1;
            if (_cursor.isNull(_cursorIndexOfArtistEla)) {
              _tmpEla_1 = null;
            } else {
              _tmpEla_1 = _cursor.getString(_cursorIndexOfArtistEla);
            }
            final String _tmpIta_1;
            if (_cursor.isNull(_cursorIndexOfArtistIta)) {
              _tmpIta_1 = null;
            } else {
              _tmpIta_1 = _cursor.getString(_cursorIndexOfArtistIta);
            }
            final String _tmpJpn_1;
            if (_cursor.isNull(_cursorIndexOfArtistJpn)) {
              _tmpJpn_1 = null;
            } else {
              _tmpJpn_1 = _cursor.getString(_cursorIndexOfArtistJpn);
            }
            final String _tmpKor_1;
            if (_cursor.isNull(_cursorIndexOfArtistKor)) {
              _tmpKor_1 = null;
            } else {
              _tmpKor_1 = _cursor.getString(_cursorIndexOfArtistKor);
            }
            final String _tmpPor_1;
            if (_cursor.isNull(_cursorIndexOfArtistPor)) {
              _tmpPor_1 = null;
            } else {
              _tmpPor_1 = _cursor.getString(_cursorIndexOfArtistPor);
            }
            final String _tmpPtb_1;
            if (_cursor.isNull(_cursorIndexOfArtistPtb)) {
              _tmpPtb_1 = null;
            } else {
              _tmpPtb_1 = _cursor.getString(_cursorIndexOfArtistPtb);
            }
            final String _tmpRus_1;
            if (_cursor.isNull(_cursorIndexOfArtistRus)) {
              _tmpRus_1 = null;
            } else {
              _tmpRus_1 = _cursor.getString(_cursorIndexOfArtistRus);
            }
            final String _tmpZhk_1;
            if (_cursor.isNull(_cursorIndexOfArtistZhk)) {
              _tmpZhk_1 = null;
            } else {
              _tmpZhk_1 = _cursor.getString(_cursorIndexOfArtistZhk);
            }
            final String _tmpZho_1;
            if (_cursor.isNull(_cursorIndexOfArtistZho)) {
              _tmpZho_1 = null;
            } else {
              _tmpZho_1 = _cursor.getString(_cursorIndexOfArtistZho);
            }
            final String _tmpCsp_1;
            if (_cursor.isNull(_cursorIndexOfArtistCsp)) {
              _tmpCsp_1 = null;
            } else {
              _tmpCsp_1 = _cursor.getString(_cursorIndexOfArtistCsp);
            }
            final String _tmpFra_1;
            if (_cursor.isNull(_cursorIndexOfArtistFra)) {
              _tmpFra_1 = null;
            } else {
              _tmpFra_1 = _cursor.getString(_cursorIndexOfArtistFra);
            }
            // Built with the same positional order as the title, so artist_eng feeds the first
            // argument and artist_fra the last.
            _tmpArtist = new EntityLangContent(_tmpEng_1,_tmpAra_1,_tmpDeu_1,_tmpEla_1,_tmpIta_1,_tmpJpn_1,_tmpKor_1,_tmpPor_1,_tmpPtb_1,_tmpRus_1,_tmpZhk_1,_tmpZho_1,_tmpCsp_1,_tmpFra_1);
            // The description group uses the _2 suffix and reads the description_ columns that the
            // adapter bound at 30 to 43.
            final EntityLangContent _tmpDescription;
            final String _tmpEng_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionEng)) {
              _tmpEng_2 = null;
            } else {
              _tmpEng_2 = _cursor.getString(_cursorIndexOfDescriptionEng);
            }
            final String _tmpAra_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionAra)) {
              _tmpAra_2 = null;
            } else {
              _tmpAra_2 = _cursor.getString(_cursorIndexOfDescriptionAra);
            }
            final String _tmpDeu_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionDeu)) {
              _tmpDeu_2 = null;
            } else {
              _tmpDeu_2 = _cursor.getString(_cursorIndexOfDescriptionDeu);
            }
            final String _tmpEla_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionEla)) {
              _tmpEla_2 = null;
            } else {
              _tmpEla_2 = _cursor.getString(_cursorIndexOfDescriptionEla);
            }
            final String _tmpIta_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionIta)) {
              _tmpIta_2 = null;
            } else {
              _tmpIta_2 = _cursor.getString(_cursorIndexOfDescriptionIta);
            }
            final String _tmpJpn_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionJpn)) {
              _tmpJpn_2 = null;
            } else {
              _tmpJpn_2 = _cursor.getString(_cursorIndexOfDescriptionJpn);
            }
            final String _tmpKor_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionKor)) {
              _tmpKor_2 = null;
            } else {
              _tmpKor_2 = _cursor.getString(_cursorIndexOfDescriptionKor);
            }
            final String _tmpPor_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionPor)) {
              _tmpPor_2 = null;
            } else {
              _tmpPor_2 = _cursor.getString(_cursorIndexOfDescriptionPor);
            }
            final String _tmpPtb_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionPtb)) {
              _tmpPtb_2 = null;
            } else {
              _tmpPtb_2 = _cursor.getString(_cursorIndexOfDescriptionPtb);
            }
            final String _tmpRus_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionRus)) {
              _tmpRus_2 = null;
            } else {
              _tmpRus_2 = _cursor.getString(_cursorIndexOfDescriptionRus);
            }
            final String _tmpZhk_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionZhk)) {
              _tmpZhk_2 = null;
            } else {
              _tmpZhk_2 = _cursor.getString(_cursorIndexOfDescriptionZhk);
            }
            final String _tmpZho_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionZho)) {
              _tmpZho_2 = null;
            } else {
              _tmpZho_2 = _cursor.getString(_cursorIndexOfDescriptionZho);
            }
            final String _tmpCsp_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionCsp)) {
              _tmpCsp_2 = null;
            } else {
              _tmpCsp_2 = _cursor.getString(_cursorIndexOfDescriptionCsp);
            }
            final String _tmpFra_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionFra)) {
              _tmpFra_2 = null;
            } else {
              _tmpFra_2 = _cursor.getString(_cursorIndexOfDescriptionFra);
            }
            // Uses the same 14-argument order as the other language groups, so all four
            // EntityLangContent values line up language by language.
            _tmpDescription = new EntityLangContent(_tmpEng_2,_tmpAra_2,_tmpDeu_2,_tmpEla_2,_tmpIta_2,_tmpJpn_2,_tmpKor_2,_tmpPor_2,_tmpPtb_2,_tmpRus_2,_tmpZhk_2,_tmpZho_2,_tmpCsp_2,_tmpFra_2);
            // The genre group uses the _3 suffix and reads the genre_ columns. It is the last of
            // the four language groups in the row.
            final EntityLangContent _tmpGenre;
            final String _tmpEng_3;
            if (_cursor.isNull(_cursorIndexOfGenreEng)) {
              _tmpEng_3 = null;
            } else {
              _tmpEng_3 = _cursor.getString(_cursorIndexOfGenreEng);
            }
            final String _tmpAra_3;
            if (_cursor.isNull(_cursorIndexOfGenreAra)) {
              _tmpAra_3 = null;
            } else {
              _tmpAra_3 = _cursor.getString(_cursorIndexOfGenreAra);
            }
            final String _tmpDeu_3;
            if (_cursor.isNull(_cursorIndexOfGenreDeu)) {
              _tmpDeu_3 = null;
            } else {
              _tmpDeu_3 = _cursor.getString(_cursorIndexOfGenreDeu);
            }
            final String _tmpEla_3;
            if (_cursor.isNull(_cursorIndexOfGenreEla)) {
              _tmpEla_3 = null;
            } else {
              _tmpEla_3 = _cursor.getString(_cursorIndexOfGenreEla);
            }
            final String _tmpIta_3;
            if (_cursor.isNull(_cursorIndexOfGenreIta)) {
              _tmpIta_3 = null;
            } else {
              _tmpIta_3 = _cursor.getString(_cursorIndexOfGenreIta);
            }
            final String _tmpJpn_3;
            if (_cursor.isNull(_cursorIndexOfGenreJpn)) {
              _tmpJpn_3 = null;
            } else {
              _tmpJpn_3 = _cursor.getString(_cursorIndexOfGenreJpn);
            }
            final String _tmpKor_3;
            if (_cursor.isNull(_cursorIndexOfGenreKor)) {
              _tmpKor_3 = null;
            } else {
              _tmpKor_3 = _cursor.getString(_cursorIndexOfGenreKor);
            }
            final String _tmpPor_3;
            if (_cursor.isNull(_cursorIndexOfGenrePor)) {
              _tmpPor_3 = null;
            } else {
              _tmpPor_3 = _cursor.getString(_cursorIndexOfGenrePor);
            }
            final String _tmpPtb_3;
            if (_cursor.isNull(_cursorIndexOfGenrePtb)) {
              _tmpPtb_3 = null;
            } else {
              _tmpPtb_3 = _cursor.getString(_cursorIndexOfGenrePtb);
            }
            final String _tmpRus_3;
            if (_cursor.isNull(_cursorIndexOfGenreRus)) {
              _tmpRus_3 = null;
            } else {
              _tmpRus_3 = _cursor.getString(_cursorIndexOfGenreRus);
            }
            final String _tmpZhk_3;
            if (_cursor.isNull(_cursorIndexOfGenreZhk)) {
              _tmpZhk_3 = null;
            } else {
              _tmpZhk_3 = _cursor.getString(_cursorIndexOfGenreZhk);
            }
            final String _tmpZho_3;
            if (_cursor.isNull(_cursorIndexOfGenreZho)) {
              _tmpZho_3 = null;
            } else {
              _tmpZho_3 = _cursor.getString(_cursorIndexOfGenreZho);
            }
            final String _tmpCsp_3;
            if (_cursor.isNull(_cursorIndexOfGenreCsp)) {
              _tmpCsp_3 = null;
            } else {
              _tmpCsp_3 = _cursor.getString(_cursorIndexOfGenreCsp);
            }
            final String _tmpFra_3;
            if (_cursor.isNull(_cursorIndexOfGenreFra)) {
              _tmpFra_3 = null;
            } else {
              _tmpFra_3 = _cursor.getString(_cursorIndexOfGenreFra);
            }
            // The fourth EntityLangContent for this row is complete once this assignment runs.
            _tmpGenre = new EntityLangContent(_tmpEng_3,_tmpAra_3,_tmpDeu_3,_tmpEla_3,_tmpIta_3,_tmpJpn_3,_tmpKor_3,_tmpPor_3,_tmpPtb_3,_tmpRus_3,_tmpZhk_3,_tmpZho_3,_tmpCsp_3,_tmpFra_3);
            // Images are rebuilt from two columns, with thumbnail before poster, matching bind
            // positions 58 and 59.
            final EntityImages _tmpImages;
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfImagesThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfImagesThumbnail);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfImagesPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfImagesPoster);
            }
            _tmpImages = new EntityImages(_tmpThumbnail,_tmpPoster);
            // The EntityAlbum argument order is uri, title, artist, description, genre, images. It
            // mirrors the adapter's getters, so a stored album reads back with every field in its
            // original slot.
            _item = new EntityAlbum(_tmpUri,_tmpTitle,_tmpArtist,_tmpDescription,_tmpGenre,_tmpImages);
            _result.add(_item);
          }
          // Returned after the loop has consumed every row, so the caller gets a complete list
          // rather than a cursor-backed view.
          return _result;
        } finally {
          // Close the cursor first, then release the query, just as in getAllTracks.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow version of getAllAlbums that emits the rebuilt album list when collected and again after
  // each change to playlist_albums. Its mapping repeats the one above, so a column change has to
  // be made in both methods.
  @Override
  public Flow<List<EntityAlbum>> observeAllAlbums() {
    final String _sql = "SELECT * FROM playlist_albums";
    // Held for the whole life of the Flow and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only playlist_albums is watched. Inserting or deleting tracks, even ones that make an album
    // orphaned, triggers no emission until an album row itself changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"playlist_albums"}, new Callable<List<EntityAlbum>>() {
      @Override
      public List<EntityAlbum> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved again on every re-run, so a run after a schema change
          // fails fast instead of reading the wrong slot.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfTitleEng = CursorUtil.getColumnIndexOrThrow(_cursor, "title_eng");
          final int _cursorIndexOfTitleAra = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ara");
          final int _cursorIndexOfTitleDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_deu");
          final int _cursorIndexOfTitleEla = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ela");
          final int _cursorIndexOfTitleIta = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ita");
          final int _cursorIndexOfTitleJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_jpn");
          final int _cursorIndexOfTitleKor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_kor");
          final int _cursorIndexOfTitlePor = CursorUtil.getColumnIndexOrThrow(_cursor, "title_por");
          final int _cursorIndexOfTitlePtb = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ptb");
          final int _cursorIndexOfTitleRus = CursorUtil.getColumnIndexOrThrow(_cursor, "title_rus");
          final int _cursorIndexOfTitleZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zhk");
          final int _cursorIndexOfTitleZho = CursorUtil.getColumnIndexOrThrow(_cursor, "title_zho");
          final int _cursorIndexOfTitleCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "title_csp");
          final int _cursorIndexOfTitleFra = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fra");
          final int _cursorIndexOfArtistEng = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_eng");
          final int _cursorIndexOfArtistAra = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ara");
          final int _cursorIndexOfArtistDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_deu");
          final int _cursorIndexOfArtistEla = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ela");
          final int _cursorIndexOfArtistIta = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ita");
          final int _cursorIndexOfArtistJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_jpn");
          final int _cursorIndexOfArtistKor = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_kor");
          final int _cursorIndexOfArtistPor = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_por");
          final int _cursorIndexOfArtistPtb = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ptb");
          final int _cursorIndexOfArtistRus = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_rus");
          final int _cursorIndexOfArtistZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_zhk");
          final int _cursorIndexOfArtistZho = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_zho");
          final int _cursorIndexOfArtistCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_csp");
          final int _cursorIndexOfArtistFra = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_fra");
          final int _cursorIndexOfDescriptionEng = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
          final int _cursorIndexOfDescriptionAra = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ara");
          final int _cursorIndexOfDescriptionDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deu");
          final int _cursorIndexOfDescriptionEla = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ela");
          final int _cursorIndexOfDescriptionIta = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ita");
          final int _cursorIndexOfDescriptionJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "description_jpn");
          final int _cursorIndexOfDescriptionKor = CursorUtil.getColumnIndexOrThrow(_cursor, "description_kor");
          final int _cursorIndexOfDescriptionPor = CursorUtil.getColumnIndexOrThrow(_cursor, "description_por");
          final int _cursorIndexOfDescriptionPtb = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ptb");
          final int _cursorIndexOfDescriptionRus = CursorUtil.getColumnIndexOrThrow(_cursor, "description_rus");
          final int _cursorIndexOfDescriptionZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zhk");
          final int _cursorIndexOfDescriptionZho = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zho");
          final int _cursorIndexOfDescriptionCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "description_csp");
          final int _cursorIndexOfDescriptionFra = CursorUtil.getColumnIndexOrThrow(_cursor, "description_fra");
          final int _cursorIndexOfGenreEng = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_eng");
          final int _cursorIndexOfGenreAra = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ara");
          final int _cursorIndexOfGenreDeu = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_deu");
          final int _cursorIndexOfGenreEla = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ela");
          final int _cursorIndexOfGenreIta = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ita");
          final int _cursorIndexOfGenreJpn = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_jpn");
          final int _cursorIndexOfGenreKor = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_kor");
          final int _cursorIndexOfGenrePor = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_por");
          final int _cursorIndexOfGenrePtb = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ptb");
          final int _cursorIndexOfGenreRus = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_rus");
          final int _cursorIndexOfGenreZhk = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zhk");
          final int _cursorIndexOfGenreZho = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zho");
          final int _cursorIndexOfGenreCsp = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_csp");
          final int _cursorIndexOfGenreFra = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_fra");
          final int _cursorIndexOfImagesThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnail");
          final int _cursorIndexOfImagesPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "images_poster");
          // A new list is built on each emission, so earlier emissions are never changed.
          final List<EntityAlbum> _result = new ArrayList<EntityAlbum>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityAlbum _item;
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            // The language blocks follow the same pattern and order as in getAllAlbums: eng first
            // and fra last for each of title, artist, description and genre.
            final EntityLangContent _tmpTitle;
            final String _tmpEng;
            if (_cursor.isNull(_cursorIndexOfTitleEng)) {
              _tmpEng = null;
            } else {
              _tmpEng = _cursor.getString(_cursorIndexOfTitleEng);
            }
            final String _tmpAra;
            if (_cursor.isNull(_cursorIndexOfTitleAra)) {
              _tmpAra = null;
            } else {
              _tmpAra = _cursor.getString(_cursorIndexOfTitleAra);
            }
            final String _tmpDeu;
            if (_cursor.isNull(_cursorIndexOfTitleDeu)) {
              _tmpDeu = null;
            } else {
              _tmpDeu = _cursor.getString(_cursorIndexOfTitleDeu);
            }
            final String _tmpEla;
            if (_cursor.isNull(_cursorIndexOfTitleEla)) {
              _tmpEla = null;
            } else {
              _tmpEla = _cursor.getString(_cursorIndexOfTitleEla);
            }
            final String _tmpIta;
            if (_cursor.isNull(_cursorIndexOfTitleIta)) {
              _tmpIta = null;
            } else {
              _tmpIta = _cursor.getString(_cursorIndexOfTitleIta);
            }
            final String _tmpJpn;
            if (_cursor.isNull(_cursorIndexOfTitleJpn)) {
              _tmpJpn = null;
            } else {
              _tmpJpn = _cursor.getString(_cursorIndexOfTitleJpn);
            }
            final String _tmpKor;
            if (_cursor.isNull(_cursorIndexOfTitleKor)) {
              _tmpKor = null;
            } else {
              _tmpKor = _cursor.getString(_cursorIndexOfTitleKor);
            }
            final String _tmpPor;
            if (_cursor.isNull(_cursorIndexOfTitlePor)) {
              _tmpPor = null;
            } else {
              _tmpPor = _cursor.getString(_cursorIndexOfTitlePor);
            }
            final String _tmpPtb;
            if (_cursor.isNull(_cursorIndexOfTitlePtb)) {
              _tmpPtb = null;
            } else {
              _tmpPtb = _cursor.getString(_cursorIndexOfTitlePtb);
            }
            final String _tmpRus;
            if (_cursor.isNull(_cursorIndexOfTitleRus)) {
              _tmpRus = null;
            } else {
              _tmpRus = _cursor.getString(_cursorIndexOfTitleRus);
            }
            final String _tmpZhk;
            if (_cursor.isNull(_cursorIndexOfTitleZhk)) {
              _tmpZhk = null;
            } else {
              _tmpZhk = _cursor.getString(_cursorIndexOfTitleZhk);
            }
            final String _tmpZho;
            if (_cursor.isNull(_cursorIndexOfTitleZho)) {
              _tmpZho = null;
            } else {
              _tmpZho = _cursor.getString(_cursorIndexOfTitleZho);
            }
            final String _tmpCsp;
            if (_cursor.isNull(_cursorIndexOfTitleCsp)) {
              _tmpCsp = null;
            } else {
              _tmpCsp = _cursor.getString(_cursorIndexOfTitleCsp);
            }
            final String _tmpFra;
            if (_cursor.isNull(_cursorIndexOfTitleFra)) {
              _tmpFra = null;
            } else {
              _tmpFra = _cursor.getString(_cursorIndexOfTitleFra);
            }
            // Positional order here must stay identical to getAllAlbums and to the adapter's bind,
            // or observed albums would differ from ones fetched once.
            _tmpTitle = new EntityLangContent(_tmpEng,_tmpAra,_tmpDeu,_tmpEla,_tmpIta,_tmpJpn,_tmpKor,_tmpPor,_tmpPtb,_tmpRus,_tmpZhk,_tmpZho,_tmpCsp,_tmpFra);
            final EntityLangContent _tmpArtist;
            final String _tmpEng_1;
            if (_cursor.isNull(_cursorIndexOfArtistEng)) {
              _tmpEng_1 = null;
            } else {
              _tmpEng_1 = _cursor.getString(_cursorIndexOfArtistEng);
            }
            final String _tmpAra_1;
            if (_cursor.isNull(_cursorIndexOfArtistAra)) {
              _tmpAra_1 = null;
            } else {
              _tmpAra_1 = _cursor.getString(_cursorIndexOfArtistAra);
            }
            final String _tmpDeu_1;
            if (_cursor.isNull(_cursorIndexOfArtistDeu)) {
              _tmpDeu_1 = null;
            } else {
              _tmpDeu_1 = _cursor.getString(_cursorIndexOfArtistDeu);
            }
            final String _tmpEla_1;
            if (_cursor.isNull(_cursorIndexOfArtistEla)) {
              _tmpEla_1 = null;
            } else {
              _tmpEla_1 = _cursor.getString(_cursorIndexOfArtistEla);
            }
            final String _tmpIta_1;
            if (_cursor.isNull(_cursorIndexOfArtistIta)) {
              _tmpIta_1 = null;
            } else {
              _tmpIta_1 = _cursor.getString(_cursorIndexOfArtistIta);
            }
            final String _tmpJpn_1;
            if (_cursor.isNull(_cursorIndexOfArtistJpn)) {
              _tmpJpn_1 = null;
            } else {
              _tmpJpn_1 = _cursor.getString(_cursorIndexOfArtistJpn);
            }
            final String _tmpKor_1;
            if (_cursor.isNull(_cursorIndexOfArtistKor)) {
              _tmpKor_1 = null;
            } else {
              _tmpKor_1 = _cursor.getString(_cursorIndexOfArtistKor);
            }
            final String _tmpPor_1;
            if (_cursor.isNull(_cursorIndexOfArtistPor)) {
              _tmpPor_1 = null;
            } else {
              _tmpPor_1 = _cursor.getString(_cursorIndexOfArtistPor);
            }
            final String _tmpPtb_1;
            if (_cursor.isNull(_cursorIndexOfArtistPtb)) {
              _tmpPtb_1 = null;
            } else {
              _tmpPtb_1 = _cursor.getString(_cursorIndexOfArtistPtb);
            }
            final String _tmpRus_1;
            if (_cursor.isNull(_cursorIndexOfArtistRus)) {
              _tmpRus_1 = null;
            } else {
              _tmpRus_1 = _cursor.getString(_cursorIndexOfArtistRus);
            }
            final String _tmpZhk_1;
            if (_cursor.isNull(_cursorIndexOfArtistZhk)) {
              _tmpZhk_1 = null;
            } else {
              _tmpZhk_1 = _cursor.getString(_cursorIndexOfArtistZhk);
            }
            final String _tmpZho_1;
            if (_cursor.isNull(_cursorIndexOfArtistZho)) {
              _tmpZho_1 = null;
            } else {
              _tmpZho_1 = _cursor.getString(_cursorIndexOfArtistZho);
            }
            final String _tmpCsp_1;
            if (_cursor.isNull(_cursorIndexOfArtistCsp)) {
              _tmpCsp_1 = null;
            } else {
              _tmpCsp_1 = _cursor.getString(_cursorIndexOfArtistCsp);
            }
            final String _tmpFra_1;
            if (_cursor.isNull(_cursorIndexOfArtistFra)) {
              _tmpFra_1 = null;
            } else {
              _tmpFra_1 = _cursor.getString(_cursorIndexOfArtistFra);
            }
            _tmpArtist = new EntityLangContent(_tmpEng_1,_tmpAra_1,_tmpDeu_1,_tmpEla_1,_tmpIta_1,_tmpJpn_1,_tmpKor_1,_tmpPor_1,_tmpPtb_1,_tmpRus_1,_tmpZhk_1,_tmpZho_1,_tmpCsp_1,_tmpFra_1);
            final EntityLangContent _tmpDescription;
            final String _tmpEng_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionEng)) {
              _tmpEng_2 = null;
            } else {
              _tmpEng_2 = _cursor.getString(_cursorIndexOfDescriptionEng);
            }
            final String _tmpAra_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionAra)) {
              _tmpAra_2 = null;
            } else {
              _tmpAra_2 = _cursor.getString(_cursorIndexOfDescriptionAra);
            }
            final String _tmpDeu_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionDeu)) {
              _tmpDeu_2 = null;
            } else {
              _tmpDeu_2 = _cursor.getString(_cursorIndexOfDescriptionDeu);
            }
            final String _tmpEla_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionEla)) {
              _tmpEla_2 = null;
            } else {
              _tmpEla_2 = _cursor.getString(_cursorIndexOfDescriptionEla);
            }
            final String _tmpIta_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionIta)) {
              _tmpIta_2 = null;
            } else {
              _tmpIta_2 = _cursor.getString(_cursorIndexOfDescriptionIta);
            }
            final String _tmpJpn_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionJpn)) {
              _tmpJpn_2 = null;
            } else {
              _tmpJpn_2 = _cursor.getString(_cursorIndexOfDescriptionJpn);
            }
            final String _tmpKor_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionKor)) {
              _tmpKor_2 = null;
            } else {
              _tmpKor_2 = _cursor.getString(_cursorIndexOfDescriptionKor);
            }
            final String _tmpPor_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionPor)) {
              _tmpPor_2 = null;
            } else {
              _tmpPor_2 = _cursor.getString(_cursorIndexOfDescriptionPor);
            }
            final String _tmpPtb_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionPtb)) {
              _tmpPtb_2 = null;
            } else {
              _tmpPtb_2 = _cursor.getString(_cursorIndexOfDescriptionPtb);
            }
            final String _tmpRus_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionRus)) {
              _tmpRus_2 = null;
            } else {
              _tmpRus_2 = _cursor.getString(_cursorIndexOfDescriptionRus);
            }
            final String _tmpZhk_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionZhk)) {
              _tmpZhk_2 = null;
            } else {
              _tmpZhk_2 = _cursor.getString(_cursorIndexOfDescriptionZhk);
            }
            final String _tmpZho_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionZho)) {
              _tmpZho_2 = null;
            } else {
              _tmpZho_2 = _cursor.getString(_cursorIndexOfDescriptionZho);
            }
            final String _tmpCsp_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionCsp)) {
              _tmpCsp_2 = null;
            } else {
              _tmpCsp_2 = _cursor.getString(_cursorIndexOfDescriptionCsp);
            }
            final String _tmpFra_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionFra)) {
              _tmpFra_2 = null;
            } else {
              _tmpFra_2 = _cursor.getString(_cursorIndexOfDescriptionFra);
            }
            _tmpDescription = new EntityLangContent(_tmpEng_2,_tmpAra_2,_tmpDeu_2,_tmpEla_2,_tmpIta_2,_tmpJpn_2,_tmpKor_2,_tmpPor_2,_tmpPtb_2,_tmpRus_2,_tmpZhk_2,_tmpZho_2,_tmpCsp_2,_tmpFra_2);
            final EntityLangContent _tmpGenre;
            final String _tmpEng_3;
            if (_cursor.isNull(_cursorIndexOfGenreEng)) {
              _tmpEng_3 = null;
            } else {
              _tmpEng_3 = _cursor.getString(_cursorIndexOfGenreEng);
            }
            final String _tmpAra_3;
            if (_cursor.isNull(_cursorIndexOfGenreAra)) {
              _tmpAra_3 = null;
            } else {
              _tmpAra_3 = _cursor.getString(_cursorIndexOfGenreAra);
            }
            final String _tmpDeu_3;
            if (_cursor.isNull(_cursorIndexOfGenreDeu)) {
              _tmpDeu_3 = null;
            } else {
              _tmpDeu_3 = _cursor.getString(_cursorIndexOfGenreDeu);
            }
            final String _tmpEla_3;
            if (_cursor.isNull(_cursorIndexOfGenreEla)) {
              _tmpEla_3 = null;
            } else {
              _tmpEla_3 = _cursor.getString(_cursorIndexOfGenreEla);
            }
            final String _tmpIta_3;
            if (_cursor.isNull(_cursorIndexOfGenreIta)) {
              _tmpIta_3 = null;
            } else {
              _tmpIta_3 = _cursor.getString(_cursorIndexOfGenreIta);
            }
            final String _tmpJpn_3;
            if (_cursor.isNull(_cursorIndexOfGenreJpn)) {
              _tmpJpn_3 = null;
            } else {
              _tmpJpn_3 = _cursor.getString(_cursorIndexOfGenreJpn);
            }
            final String _tmpKor_3;
            if (_cursor.isNull(_cursorIndexOfGenreKor)) {
              _tmpKor_3 = null;
            } else {
              _tmpKor_3 = _cursor.getString(_cursorIndexOfGenreKor);
            }
            final String _tmpPor_3;
            if (_cursor.isNull(_cursorIndexOfGenrePor)) {
              _tmpPor_3 = null;
            } else {
              _tmpPor_3 = _cursor.getString(_cursorIndexOfGenrePor);
            }
            final String _tmpPtb_3;
            if (_cursor.isNull(_cursorIndexOfGenrePtb)) {
              _tmpPtb_3 = null;
            } else {
              _tmpPtb_3 = _cursor.getString(_cursorIndexOfGenrePtb);
            }
            final String _tmpRus_3;
            if (_cursor.isNull(_cursorIndexOfGenreRus)) {
              _tmpRus_3 = null;
            } else {
              _tmpRus_3 = _cursor.getString(_cursorIndexOfGenreRus);
            }
            final String _tmpZhk_3;
            if (_cursor.isNull(_cursorIndexOfGenreZhk)) {
              _tmpZhk_3 = null;
            } else {
              _tmpZhk_3 = _cursor.getString(_cursorIndexOfGenreZhk);
            }
            final String _tmpZho_3;
            if (_cursor.isNull(_cursorIndexOfGenreZho)) {
              _tmpZho_3 = null;
            } else {
              _tmpZho_3 = _cursor.getString(_cursorIndexOfGenreZho);
            }
            final String _tmpCsp_3;
            if (_cursor.isNull(_cursorIndexOfGenreCsp)) {
              _tmpCsp_3 = null;
            } else {
              _tmpCsp_3 = _cursor.getString(_cursorIndexOfGenreCsp);
            }
            final String _tmpFra_3;
            if (_cursor.isNull(_cursorIndexOfGenreFra)) {
              _tmpFra_3 = null;
            } else {
              _tmpFra_3 = _cursor.getString(_cursorIndexOfGenreFra);
            }
            _tmpGenre = new EntityLangContent(_tmpEng_3,_tmpAra_3,_tmpDeu_3,_tmpEla_3,_tmpIta_3,_tmpJpn_3,_tmpKor_3,_tmpPor_3,_tmpPtb_3,_tmpRus_3,_tmpZhk_3,_tmpZho_3,_tmpCsp_3,_tmpFra_3);
            final EntityImages _tmpImages;
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfImagesThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfImagesThumbnail);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfImagesPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfImagesPoster);
            }
            _tmpImages = new EntityImages(_tmpThumbnail,_tmpPoster);
            // Same constructor order as the one-shot read, so both paths produce equal objects for
            // the same row.
            _item = new EntityAlbum(_tmpUri,_tmpTitle,_tmpArtist,_tmpDescription,_tmpGenre,_tmpImages);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because later invalidations reuse the statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here instead of after each run keeps the query usable for every emission of
        // the Flow.
        _statement.release();
      }
    });
  }

  // Returns how many track rows have exactly this uri, as a boxed Integer.
  @Override
  public Object racksCount(final String uri, final Continuation<? super Integer> $completion) {
    // COUNT(*) always returns one row holding a non-null count. Example: two rows with uri "x"
    // give 2, and no match gives 0. A null uri binds NULL, which matches nothing, so it also gives
    // 0.
    final String _sql = "SELECT COUNT(*) FROM playlist_tracks WHERE uri = ?";
    // Acquired with room for one argument, matching the single placeholder, and bound before the
    // Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    // Lets cancellation of the calling coroutine stop the count query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst positions on the single aggregate row. For this query the branches that
          // yield null are not reached.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // The count is read from column 0, the only column the query returns.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the cursor closes, whether the read succeeds or
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists every track whose album_uri equals the argument. It returns an empty list when there is
  // no match or when albumUri is null.
  @Override
  public Object getTracksByAlbumUri(final String albumUri,
      final Continuation<? super List<EntityTrack>> $completion) {
    // Filters on album_uri, not on uri, so one call can return many rows for a single album.
    final String _sql = "SELECT * FROM playlist_tracks WHERE album_uri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (albumUri == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument is bound before the Callable runs, so the query is complete before Room
      // schedules it.
      _statement.bindString(_argIndex, albumUri);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityTrack>>() {
      @Override
      public List<EntityTrack> call() throws Exception {
        // The mapping below matches getAllTracks: names are resolved once, and NULL columns become
        // null fields.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfAlbumUri = CursorUtil.getColumnIndexOrThrow(_cursor, "album_uri");
          final List<EntityTrack> _result = new ArrayList<EntityTrack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpAlbumUri;
            if (_cursor.isNull(_cursorIndexOfAlbumUri)) {
              _tmpAlbumUri = null;
            } else {
              _tmpAlbumUri = _cursor.getString(_cursorIndexOfAlbumUri);
            }
            // Each EntityTrack carries the album_uri read from the row. For a non-null argument
            // that always equals albumUri, because of the WHERE clause.
            final EntityTrack _item = new EntityTrack(_tmpUri,_tmpAlbumUri);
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

  // Deletes every track whose uri is in the collection, in one statement and one transaction. Uris
  // that are not present are ignored.
  @Override
  public Object remove(final Collection<String> uris, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built inside the Callable, so it uses the collection's size at the moment the
        // write runs.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM playlist_tracks WHERE uri IN (");
        final int _inputSize = uris.size();
        // Appends one placeholder per element. Example: three uris give "DELETE FROM
        // playlist_tracks WHERE uri IN (?,?,?)". An empty collection gives "IN ()", which SQLite
        // accepts and which matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call, because the placeholder count changes with the input. A
        // collection larger than SQLite's host-parameter limit makes this compile fail before
        // anything is deleted.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Parameters are bound in iteration order from 1 upward. The collection must not change
        // between the size() call and this loop, or the count of bound values will not match the
        // placeholders.
        for (String _item : uris) {
          // A null element binds NULL. Inside IN, that element matches no row, while the non-null
          // uris still work.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction starts only after compiling and binding succeed, so a failure in either
        // step never opens a transaction.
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

  // Reports the type converters this DAO needs. The list is empty because every column is read and
  // written as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
