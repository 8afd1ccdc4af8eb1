/*
 * Persists playlist tracks (a uri plus its album_uri) and playlist albums (a uri, four groups of
 * 14 per-language strings and two image strings) in the playlist_tracks and playlist_albums
 * tables. Writes go through two insertion adapters and five delete statements built once in the
 * constructor. Except for ButtonContentserializer, which delegates, each write runs inside its own
 * transaction, so a failing write leaves the tables unchanged. Reads build a fresh query statement
 * per call, copy every cursor row into track or album objects and close the cursor before
 * returning. Album rows are bound and read in one fixed column order, so bind indexes and
 * constructor arguments must stay aligned with the column lists.
 */
package com.google.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.dalrobex.ice.utils.persistence.EntityImages;
import com.dalrobex.ice.utils.persistence.EntityLangContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the playlist_tracks and playlist_albums tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewPagerSavedState implements setOffscreenPageLimit {
  // Database every adapter, prepared statement and query in this class runs against; it also
  // supplies the transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Insert adapter for track rows; its bind fills two parameters from a setPageMargin, so any
  // change to the track columns must update both createQuery and bind.
  private final fitSystemWindows<setPageMargin> __insertionAdapterOfPlaylistTrack;

  // Insert adapter for album rows; its bind fills 59 parameters from a setOnPageChangeListener and
  // its nested EntityLangContent and EntityImages objects.
  private final fitSystemWindows<setOnPageChangeListener> __insertionAdapterOfPlaylistAlbum;

  // Reusable statement that removes one track by uri; it is acquired and released around each use
  // rather than rebuilt.
  private final setDividerDrawable __preparedStmtOfDeleteTrack;

  // Reusable statement with no parameters that empties playlist_tracks entirely.
  private final setDividerDrawable __preparedStmtOfClearTracks;

  // Reusable statement that removes albums no longer referenced by any track;
  // ButtonTextComponentModelserializer runs it.
  private final setDividerDrawable __preparedStmtOfDeleteOrphanAlbums;

  // Reusable statement that removes every track of one album; ButtonComponentModelserializer binds
  // the album uri at parameter 1.
  private final setDividerDrawable __preparedStmtOfDeleteTracksByAlbum;

  // Reusable statement that removes one album row by uri; ButtonComponentContentCompanion binds
  // that uri at parameter 1.
  private final setDividerDrawable __preparedStmtOfDeleteAlbum;

  // Builds every adapter and prepared statement up front from the given database, so the write
  // methods only bind values and execute. No query runs here; each anonymous class only supplies
  // its SQL text and, for the adapters, its binding logic.
  public ViewPagerSavedState(RoomDatabase __db) {
    this.__db = __db;
    // Track adapter: INSERT OR REPLACE means that, under SQLite rules, a new row that conflicts
    // with an existing row on a unique or primary key replaces that row instead of failing.
    this.__insertionAdapterOfPlaylistTrack = new fitSystemWindows<setPageMargin>(__db) {
      @Override
      public String createQuery() {
        // Two placeholders, so bind below must fill exactly parameters 1 and 2, in the same order
        // as the column list.
        return "INSERT OR REPLACE INTO `playlist_tracks` (`uri`,`album_uri`) VALUES (?,?)";
      }

      @Override
      public void bind(getSuggestionCommitIconResId stmt, setPageMargin value) {
        // Parameter 1 is the uri column and parameter 2 the album_uri column; a null field goes
        // through onEventSourceStop and a non-null field through Behaviour, so nulls are stored as
        // SQL NULL.
        if (value.lambdacontrolHighlight150 == null) {
          stmt.onEventSourceStop(1);
        } else {
          stmt.Behaviour(1, value.lambdacontrolHighlight150);
        }
        if (value.lambdabackground10 == null) {
          stmt.onEventSourceStop(2);
        } else {
          stmt.Behaviour(2, value.lambdabackground10);
        }
      }
    };
    // Album adapter: the same INSERT OR REPLACE rule applies, so writing an album whose key
    // already exists overwrites all 59 columns of the stored row, including columns whose new
    // value is null.
    this.__insertionAdapterOfPlaylistAlbum = new fitSystemWindows<setOnPageChangeListener>(__db) {
      @Override
      public String createQuery() {
        // The column list holds 1 uri, then four groups of 14 language columns and 2 image
        // columns, which gives 1 + 4 × 14 + 2 = 59 placeholders; bind uses indexes 1 through 59 in
        // the same order.
        return "INSERT OR REPLACE INTO `playlist_albums` (`uri`,`title_eng`,`title_ara`,`title_deu`,`title_ela`,`title_ita`,`title_jpn`,`title_kor`,`title_por`,`title_ptb`,`title_rus`,`title_zhk`,`title_zho`,`title_csp`,`title_fra`,`artist_eng`,`artist_ara`,`artist_deu`,`artist_ela`,`artist_ita`,`artist_jpn`,`artist_kor`,`artist_por`,`artist_ptb`,`artist_rus`,`artist_zhk`,`artist_zho`,`artist_csp`,`artist_fra`,`description_eng`,`description_ara`,`description_deu`,`description_ela`,`description_ita`,`description_jpn`,`description_kor`,`description_por`,`description_ptb`,`description_rus`,`description_zhk`,`description_zho`,`description_csp`,`description_fra`,`genre_eng`,`genre_ara`,`genre_deu`,`genre_ela`,`genre_ita`,`genre_jpn`,`genre_kor`,`genre_por`,`genre_ptb`,`genre_rus`,`genre_zhk`,`genre_zho`,`genre_csp`,`genre_fra`,`images_thumbnail`,`images_poster`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(getSuggestionCommitIconResId stmt, setOnPageChangeListener value) {
        // Index 1 is the album uri; the language groups start at index 2.
        if (value.isFidelity == null) {
          stmt.onEventSourceStop(1);
        } else {
          stmt.Behaviour(1, value.isFidelity);
        }
        // Title strings fill indexes 2 to 15. The nested object is dereferenced without a null
        // check, so lambdabackground11 (and likewise the other three text groups and
        // lambdacontrolActivated145) must be non-null before an album is inserted.
        final EntityLangContent _tmpTitle = value.lambdabackground11;
        // Within each group the 14 fields are bound in a fixed order that matches the column
        // suffixes eng, ara, deu, ela, ita, jpn, kor, por, ptb, rus, zhk, zho, csp, fra. For
        // example applyToPath goes to title_eng at 2 and setStartY to title_fra at 15. Swapping
        // two lines here would store one language in another's column.
        if (_tmpTitle.applyToPath == null) {
          stmt.onEventSourceStop(2);
        } else {
          stmt.Behaviour(2, _tmpTitle.applyToPath);
        }
        if (_tmpTitle.setEndX == null) {
          stmt.onEventSourceStop(3);
        } else {
          stmt.Behaviour(3, _tmpTitle.setEndX);
        }
        if (_tmpTitle.setEndY == null) {
          stmt.onEventSourceStop(4);
        } else {
          stmt.Behaviour(4, _tmpTitle.setEndY);
        }
        if (_tmpTitle.createShadowCompatOperation == null) {
          stmt.onEventSourceStop(5);
        } else {
          stmt.Behaviour(5, _tmpTitle.createShadowCompatOperation);
        }
        if (_tmpTitle.addArc == null) {
          stmt.onEventSourceStop(6);
        } else {
          stmt.Behaviour(6, _tmpTitle.addArc);
        }
        if (_tmpTitle.cubicToPoint == null) {
          stmt.onEventSourceStop(7);
        } else {
          stmt.Behaviour(7, _tmpTitle.cubicToPoint);
        }
        if (_tmpTitle.getEndY == null) {
          stmt.onEventSourceStop(8);
        } else {
          stmt.Behaviour(8, _tmpTitle.getEndY);
        }
        if (_tmpTitle.getStartX == null) {
          stmt.onEventSourceStop(9);
        } else {
          stmt.Behaviour(9, _tmpTitle.getStartX);
        }
        if (_tmpTitle.getEndX == null) {
          stmt.onEventSourceStop(10);
        } else {
          stmt.Behaviour(10, _tmpTitle.getEndX);
        }
        if (_tmpTitle.getStartY == null) {
          stmt.onEventSourceStop(11);
        } else {
          stmt.Behaviour(11, _tmpTitle.getStartY);
        }
        if (_tmpTitle.lineTo == null) {
          stmt.onEventSourceStop(12);
        } else {
          stmt.Behaviour(12, _tmpTitle.lineTo);
        }
        if (_tmpTitle.ShapePath1 == null) {
          stmt.onEventSourceStop(13);
        } else {
          stmt.Behaviour(13, _tmpTitle.ShapePath1);
        }
        if (_tmpTitle.setEndShadowAngle == null) {
          stmt.onEventSourceStop(14);
        } else {
          stmt.Behaviour(14, _tmpTitle.setEndShadowAngle);
        }
        if (_tmpTitle.setStartY == null) {
          stmt.onEventSourceStop(15);
        } else {
          stmt.Behaviour(15, _tmpTitle.setStartY);
        }
        // Artist strings fill indexes 16 to 29, that is the title start of 2 plus one group width
        // of 14; the field-to-suffix order is the same as for the title.
        final EntityLangContent _tmpArtist = value.findDesiredChromaByTone;
        if (_tmpArtist.applyToPath == null) {
          stmt.onEventSourceStop(16);
        } else {
          stmt.Behaviour(16, _tmpArtist.applyToPath);
        }
        if (_tmpArtist.setEndX == null) {
          stmt.onEventSourceStop(17);
        } else {
          stmt.Behaviour(17, _tmpArtist.setEndX);
        }
        if (_tmpArtist.setEndY == null) {
          stmt.onEventSourceStop(18);
        } else {
          stmt.Behaviour(18, _tmpArtist.setEndY);
        }
        if (_tmpArtist.createShadowCompatOperation == null) {
          stmt.onEventSourceStop(19);
        } else {
          stmt.Behaviour(19, _tmpArtist.createShadowCompatOperation);
        }
        if (_tmpArtist.addArc == null) {
          stmt.onEventSourceStop(20);
        } else {
          stmt.Behaviour(20, _tmpArtist.addArc);
        }
        if (_tmpArtist.cubicToPoint == null) {
          stmt.onEventSourceStop(21);
        } else {
          stmt.Behaviour(21, _tmpArtist.cubicToPoint);
        }
        if (_tmpArtist.getEndY == null) {
          stmt.onEventSourceStop(22);
        } else {
          stmt.Behaviour(22, _tmpArtist.getEndY);
        }
        if (_tmpArtist.getStartX == null) {
          stmt.onEventSourceStop(23);
        } else {
          stmt.Behaviour(23, _tmpArtist.getStartX);
        }
        if (_tmpArtist.getEndX == null) {
          stmt.onEventSourceStop(24);
        } else {
          stmt.Behaviour(24, _tmpArtist.getEndX);
        }
        if (_tmpArtist.getStartY == null) {
          stmt.onEventSourceStop(25);
        } else {
          stmt.Behaviour(25, _tmpArtist.getStartY);
        }
        if (_tmpArtist.lineTo == null) {
          stmt.onEventSourceStop(26);
        } else {
          stmt.Behaviour(26, _tmpArtist.lineTo);
        }
        if (_tmpArtist.ShapePath1 == null) {
          stmt.onEventSourceStop(27);
        } else {
          stmt.Behaviour(27, _tmpArtist.ShapePath1);
        }
        if (_tmpArtist.setEndShadowAngle == null) {
          stmt.onEventSourceStop(28);
        } else {
          stmt.Behaviour(28, _tmpArtist.setEndShadowAngle);
        }
        if (_tmpArtist.setStartY == null) {
          stmt.onEventSourceStop(29);
        } else {
          stmt.Behaviour(29, _tmpArtist.setStartY);
        }
        // Description strings fill indexes 30 to 43, the third 14-wide block (2 + 2 × 14 = 30), in
        // the same field order as above.
        final EntityLangContent _tmpDescription = value.solveToCam;
        if (_tmpDescription.applyToPath == null) {
          stmt.onEventSourceStop(30);
        } else {
          stmt.Behaviour(30, _tmpDescription.applyToPath);
        }
        if (_tmpDescription.setEndX == null) {
          stmt.onEventSourceStop(31);
        } else {
          stmt.Behaviour(31, _tmpDescription.setEndX);
        }
        if (_tmpDescription.setEndY == null) {
          stmt.onEventSourceStop(32);
        } else {
          stmt.Behaviour(32, _tmpDescription.setEndY);
        }
        if (_tmpDescription.createShadowCompatOperation == null) {
          stmt.onEventSourceStop(33);
        } else {
          stmt.Behaviour(33, _tmpDescription.createShadowCompatOperation);
        }
        if (_tmpDescription.addArc == null) {
          stmt.onEventSourceStop(34);
        } else {
          stmt.Behaviour(34, _tmpDescription.addArc);
        }
        if (_tmpDescription.cubicToPoint == null) {
          stmt.onEventSourceStop(35);
        } else {
          stmt.Behaviour(35, _tmpDescription.cubicToPoint);
        }
        if (_tmpDescription.getEndY == null) {
          stmt.onEventSourceStop(36);
        } else {
          stmt.Behaviour(36, _tmpDescription.getEndY);
        }
        if (_tmpDescription.getStartX == null) {
          stmt.onEventSourceStop(37);
        } else {
          stmt.Behaviour(37, _tmpDescription.getStartX);
        }
        if (_tmpDescription.getEndX == null) {
          stmt.onEventSourceStop(38);
        } else {
          stmt.Behaviour(38, _tmpDescription.getEndX);
        }
        if (_tmpDescription.getStartY == null) {
          stmt.onEventSourceStop(39);
        } else {
          stmt.Behaviour(39, _tmpDescription.getStartY);
        }
        if (_tmpDescription.lineTo == null) {
          stmt.onEventSourceStop(40);
        } else {
          stmt.Behaviour(40, _tmpDescription.lineTo);
        }
        if (_tmpDescription.ShapePath1 == null) {
          stmt.onEventSourceStop(41);
        } else {
          stmt.Behaviour(41, _tmpDescription.ShapePath1);
        }
        if (_tmpDescription.setEndShadowAngle == null) {
          stmt.onEventSourceStop(42);
        } else {
          stmt.Behaviour(42, _tmpDescription.setEndShadowAngle);
        }
        if (_tmpDescription.setStartY == null) {
          stmt.onEventSourceStop(43);
        } else {
          stmt.Behaviour(43, _tmpDescription.setStartY);
        }
        // Genre strings fill indexes 44 to 57, the fourth block (2 + 3 × 14 = 44), in the same
        // field order.
        final EntityLangContent _tmpGenre = value.isMonochrome;
        if (_tmpGenre.applyToPath == null) {
          stmt.onEventSourceStop(44);
        } else {
          stmt.Behaviour(44, _tmpGenre.applyToPath);
        }
        if (_tmpGenre.setEndX == null) {
          stmt.onEventSourceStop(45);
        } else {
          stmt.Behaviour(45, _tmpGenre.setEndX);
        }
        if (_tmpGenre.setEndY == null) {
          stmt.onEventSourceStop(46);
        } else {
          stmt.Behaviour(46, _tmpGenre.setEndY);
        }
        if (_tmpGenre.createShadowCompatOperation == null) {
          stmt.onEventSourceStop(47);
        } else {
          stmt.Behaviour(47, _tmpGenre.createShadowCompatOperation);
        }
        if (_tmpGenre.addArc == null) {
          stmt.onEventSourceStop(48);
        } else {
          stmt.Behaviour(48, _tmpGenre.addArc);
        }
        if (_tmpGenre.cubicToPoint == null) {
          stmt.onEventSourceStop(49);
        } else {
          stmt.Behaviour(49, _tmpGenre.cubicToPoint);
        }
        if (_tmpGenre.getEndY == null) {
          stmt.onEventSourceStop(50);
        } else {
          stmt.Behaviour(50, _tmpGenre.getEndY);
        }
        if (_tmpGenre.getStartX == null) {
          stmt.onEventSourceStop(51);
        } else {
          stmt.Behaviour(51, _tmpGenre.getStartX);
        }
        if (_tmpGenre.getEndX == null) {
          stmt.onEventSourceStop(52);
        } else {
          stmt.Behaviour(52, _tmpGenre.getEndX);
        }
        if (_tmpGenre.getStartY == null) {
          stmt.onEventSourceStop(53);
        } else {
          stmt.Behaviour(53, _tmpGenre.getStartY);
        }
        if (_tmpGenre.lineTo == null) {
          stmt.onEventSourceStop(54);
        } else {
          stmt.Behaviour(54, _tmpGenre.lineTo);
        }
        if (_tmpGenre.ShapePath1 == null) {
          stmt.onEventSourceStop(55);
        } else {
          stmt.Behaviour(55, _tmpGenre.ShapePath1);
        }
        if (_tmpGenre.setEndShadowAngle == null) {
          stmt.onEventSourceStop(56);
        } else {
          stmt.Behaviour(56, _tmpGenre.setEndShadowAngle);
        }
        if (_tmpGenre.setStartY == null) {
          stmt.onEventSourceStop(57);
        } else {
          stmt.Behaviour(57, _tmpGenre.setStartY);
        }
        // The two image strings close the row at indexes 58 and 59: thumbnail goes to
        // images_thumbnail and getPrecondition to images_poster, matching the last two columns of
        // the query.
        final EntityImages _tmpImages = value.lambdacontrolActivated145;
        if (_tmpImages.thumbnail == null) {
          stmt.onEventSourceStop(58);
        } else {
          stmt.Behaviour(58, _tmpImages.thumbnail);
        }
        if (_tmpImages.getPrecondition == null) {
          stmt.onEventSourceStop(59);
        } else {
          stmt.Behaviour(59, _tmpImages.getPrecondition);
        }
      }
    };
    // Single-parameter delete; parameter 1 is the track uri.
    this.__preparedStmtOfDeleteTrack = new setDividerDrawable(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_tracks WHERE uri = ?";
        return _query;
      }
    };
    // No parameters, so every row of playlist_tracks is removed when it runs.
    this.__preparedStmtOfClearTracks = new setDividerDrawable(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_tracks";
        return _query;
      }
    };
    // Removes albums that no track points to; run it after track deletions to drop albums left
    // without tracks.
    this.__preparedStmtOfDeleteOrphanAlbums = new setDividerDrawable(__db) {
      @Override
      public String createQuery() {
        // Under SQL NOT IN rules, if any track row has a NULL album_uri the condition is NULL for
        // every album and nothing is deleted. An empty playlist_tracks makes the subquery empty,
        // so every album is deleted.
        final String _query = "DELETE FROM playlist_albums WHERE uri NOT IN (SELECT album_uri FROM playlist_tracks)";
        return _query;
      }
    };
    // Deletes every track whose album_uri equals the bound value; with a bound NULL the equality
    // is never true and no row matches.
    this.__preparedStmtOfDeleteTracksByAlbum = new setDividerDrawable(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_tracks WHERE album_uri = ?";
        return _query;
      }
    };
    // Deletes the album row whose uri equals the bound value; tracks pointing to it are left in
    // place by this statement.
    this.__preparedStmtOfDeleteAlbum = new setDividerDrawable(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_albums WHERE uri = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces a whole list of tracks in one transaction, so the list is stored
  // all-or-nothing. The Callable is handed to FitWindowsLinearLayout.Aircraftserializer together
  // with the continuation, which receives Unit on success.
  @Override
  public Object getDescriptor(final List<setPageMargin> tracks,
      Continuation<? super Unit> $completion) {
    return FitWindowsLinearLayout.Aircraftserializer(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin before the insert so that every row of the list shares one transaction.
        __db.beginTransaction();
        try {
          // The adapter inserts each element of the list with the INSERT OR REPLACE statement; a
          // duplicate uri within the list leaves the later element stored.
          __insertionAdapterOfPlaylistTrack.insert(tracks);
          // Only reached if every insert succeeded; if an insert throws, this line is skipped and
          // endTransaction below rolls back the rows already written.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, so the transaction is always closed; whether it
          // commits depends on whether setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces one album in its own transaction. The album's nested text groups and
  // images must be non-null, since bind reads their fields directly.
  @Override
  public Object deserialize(final setOnPageChangeListener album,
      Continuation<? super Unit> $completion) {
    return FitWindowsLinearLayout.Aircraftserializer(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single row with 59 bound values; an existing row with a conflicting key is replaced
          // as a whole.
          __insertionAdapterOfPlaylistAlbum.insert(album);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes data for one track uri by running the interface's default implementation, which
  // receives this DAO, the uri and the continuation passed to the lambda. Its steps are not
  // written out here, so any grouping of several DAO calls comes from
  // isMeasureWithLargestChildEnabled.deserialize and that default body.
  @Override
  public Object ButtonContentserializer(final String uri,
      Continuation<? super Unit> $completion) {
    // The lambda passes ViewPagerSavedState.this rather than this, so the default implementation
    // calls back into this DAO's own methods.
    return isMeasureWithLargestChildEnabled.deserialize(__db, (__cont) -> setOffscreenPageLimit.DefaultImpls.ButtonContentserializer(ViewPagerSavedState.this, uri, __cont), $completion);
  }

  // Deletes every album that no track references, in one transaction, using the pooled orphan
  // statement. The statement takes no parameters, so nothing is bound before it executes.
  @Override
  public Object ButtonTextComponentModelserializer(Continuation<? super Unit> $completion) {
    return FitWindowsLinearLayout.Aircraftserializer(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The acquired statement must be handed back on every path, which is why release sits in
        // the outer finally that wraps the transaction.
        final getSuggestionCommitIconResId _stmt = __preparedStmtOfDeleteOrphanAlbums.acquire();
        try {
          __db.beginTransaction();
          try {
            // Executes the delete; an exception skips setTransactionSuccessful, so the inner
            // finally rolls the delete back.
            _stmt.querydefault();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement for reuse even when the delete or the transaction failed.
          __preparedStmtOfDeleteOrphanAlbums.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all tracks of one album in a transaction; after it runs, the album itself stays in
  // playlist_albums until it is removed by uri or by the orphan cleanup.
  @Override
  public Object ButtonComponentModelserializer(final String albumUri,
      Continuation<? super Unit> $completion) {
    return FitWindowsLinearLayout.Aircraftserializer(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final getSuggestionCommitIconResId _stmt = __preparedStmtOfDeleteTracksByAlbum.acquire();
        // Bind positions are 1-based; this statement has one placeholder, so only index 1 is
        // filled.
        int _argIndex = 1;
        // A null album uri is bound through onEventSourceStop; because album_uri = NULL is never
        // true, that call deletes nothing.
        if (albumUri == null) {
          _stmt.onEventSourceStop(_argIndex);
        } else {
          _stmt.Behaviour(_argIndex, albumUri);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.querydefault();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the statement back after the transaction closes, whether the delete succeeded or
          // threw.
          __preparedStmtOfDeleteTracksByAlbum.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one album row by uri in a transaction, using the same acquire, bind, execute and
  // release sequence as the track-by-album delete.
  @Override
  public Object ButtonComponentContentCompanion(final String uri,
      Continuation<? super Unit> $completion) {
    return FitWindowsLinearLayout.Aircraftserializer(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the try, so the bind below happens before the
        // transaction begins.
        final getSuggestionCommitIconResId _stmt = __preparedStmtOfDeleteAlbum.acquire();
        int _argIndex = 1;
        if (uri == null) {
          _stmt.onEventSourceStop(_argIndex);
        } else {
          _stmt.Behaviour(_argIndex, uri);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.querydefault();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAlbum.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every track row as a list through the suspend path, with a CancellationSignal passed
  // alongside. The table is read in full; an empty table gives an empty list, not null.
  @Override
  public Object CaptionComponentModelserializer(Continuation<? super List<setPageMargin>> $completion) {
    final String _sql = "SELECT * FROM playlist_tracks";
    // The second argument is 0 because this SQL has no placeholders; the parameterised queries
    // below pass 1.
    final layoutVertical _statement = layoutVertical.Attributes(_sql, 0);
    // A fresh signal per call, handed to FitWindowsLinearLayout.PD_ together with the query
    // Callable.
    final CancellationSignal _cancellationSignal = setQuery.Aircraftserializer.PY_();
    return FitWindowsLinearLayout.PD_(__db, _cancellationSignal, new Callable<List<setPageMargin>>() {
      @Override
      public List<setPageMargin> call() throws Exception {
        // The cursor comes from setHorizontalGravity.PM_ with the prepared _statement; it is
        // closed in the finally below, even if mapping a row throws.
        final Cursor _cursor = setHorizontalGravity.PM_(__db, _statement, false);
        try {
          // Each column index is looked up once by name before the loop and reused for every row,
          // so the mapping does not depend on the column order SELECT * returns.
          final int _cursorIndexOfUri = setMeasureWithLargestChildEnabled.PL_(_cursor, "uri");
          final int _cursorIndexOfAlbumUri = setMeasureWithLargestChildEnabled.PL_(_cursor, "album_uri");
          // The list is presized to the cursor's row count; its order is the order the cursor
          // yields rows in, since the SQL has no ORDER BY.
          final List<setPageMargin> _result = new ArrayList<setPageMargin>(_cursor.getCount());
          // Each row is read as two nullable strings; a NULL column becomes a null field, not an
          // empty string.
          while (_cursor.moveToNext()) {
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
            // The constructor takes uri first and album_uri second, matching the order the insert
            // adapter binds them in.
            _result.add(new setPageMargin(_tmpUri,_tmpAlbumUri));
          }
          return _result;
        } finally {
          // The cursor is closed before the statement's onOpen runs; both happen after every row
          // has been copied into _result.
          _cursor.close();
          _statement.onOpen();
        }
      }
    }, $completion);
  }

  // Non-suspend variant of the all-tracks read: it returns a setActionCard built by
  // FitWindowsLinearLayout.getDescriptor instead of taking a continuation. The same Callable may
  // be run more than once, so it keeps the query statement between calls.
  @Override
  public setActionCard<List<setPageMargin>> promotionalCodeClicked() {
    final String _sql = "SELECT * FROM playlist_tracks";
    final layoutVertical _statement = layoutVertical.Attributes(_sql, 0);
    // The table name is passed together with the Callable, unlike the suspend reads, which pass a
    // CancellationSignal instead.
    return FitWindowsLinearLayout.getDescriptor(__db, new String[]{"playlist_tracks"}, new Callable<List<setPageMargin>>() {
      @Override
      public List<setPageMargin> call() throws Exception {
        final Cursor _cursor = setHorizontalGravity.PM_(__db, _statement, false);
        try {
          final int _cursorIndexOfUri = setMeasureWithLargestChildEnabled.PL_(_cursor, "uri");
          final int _cursorIndexOfAlbumUri = setMeasureWithLargestChildEnabled.PL_(_cursor, "album_uri");
          final List<setPageMargin> _result = new ArrayList<setPageMargin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            _result.add(new setPageMargin(_tmpUri,_tmpAlbumUri));
          }
          return _result;
        } finally {
          // Only the cursor is closed after each call; _statement stays in place, so a later call
          // of the same Callable can query with it again.
          _cursor.close();
        }
      }

      // The statement's onOpen runs here, once, when the Callable object is finalized, rather than
      // after each call as in the suspend reads.
      @Override
      protected void finalize() {
        _statement.onOpen();
      }
    });
  }

  // Returns every album row through the suspend path, rebuilding each album from its 59 columns.
  // An empty table gives an empty list.
  @Override
  public Object CaptionComponentContent(Continuation<? super List<setOnPageChangeListener>> $completion) {
    final String _sql = "SELECT * FROM playlist_albums";
    final layoutVertical _statement = layoutVertical.Attributes(_sql, 0);
    final CancellationSignal _cancellationSignal = setQuery.Aircraftserializer.PY_();
    return FitWindowsLinearLayout.PD_(__db, _cancellationSignal, new Callable<List<setOnPageChangeListener>>() {
      @Override
      public List<setOnPageChangeListener> call() throws Exception {
        final Cursor _cursor = setHorizontalGravity.PM_(__db, _statement, false);
        try {
          // All 59 column indexes are resolved by name once per call before any row is read; the
          // names mirror the insert adapter's column list exactly.
          final int _cursorIndexOfUri = setMeasureWithLargestChildEnabled.PL_(_cursor, "uri");
          final int _cursorIndexOfTitleEng = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_eng");
          final int _cursorIndexOfTitleAra = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_ara");
          final int _cursorIndexOfTitleDeu = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_deu");
          final int _cursorIndexOfTitleEla = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_ela");
          final int _cursorIndexOfTitleIta = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_ita");
          final int _cursorIndexOfTitleJpn = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_jpn");
          final int _cursorIndexOfTitleKor = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_kor");
          final int _cursorIndexOfTitlePor = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_por");
          final int _cursorIndexOfTitlePtb = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_ptb");
          final int _cursorIndexOfTitleRus = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_rus");
          final int _cursorIndexOfTitleZhk = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_zhk");
          final int _cursorIndexOfTitleZho = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_zho");
          final int _cursorIndexOfTitleCsp = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_csp");
          final int _cursorIndexOfTitleFra = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_fra");
          final int _cursorIndexOfArtistEng = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_eng");
          final int _cursorIndexOfArtistAra = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_ara");
          final int _cursorIndexOfArtistDeu = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_deu");
          final int _cursorIndexOfArtistEla = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_ela");
          final int _cursorIndexOfArtistIta = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_ita");
          final int _cursorIndexOfArtistJpn = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_jpn");
          final int _cursorIndexOfArtistKor = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_kor");
          final int _cursorIndexOfArtistPor = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_por");
          final int _cursorIndexOfArtistPtb = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_ptb");
          final int _cursorIndexOfArtistRus = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_rus");
          final int _cursorIndexOfArtistZhk = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_zhk");
          final int _cursorIndexOfArtistZho = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_zho");
          final int _cursorIndexOfArtistCsp = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_csp");
          final int _cursorIndexOfArtistFra = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_fra");
          final int _cursorIndexOfDescriptionEng = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_eng");
          final int _cursorIndexOfDescriptionAra = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_ara");
          final int _cursorIndexOfDescriptionDeu = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_deu");
          final int _cursorIndexOfDescriptionEla = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_ela");
          final int _cursorIndexOfDescriptionIta = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_ita");
          final int _cursorIndexOfDescriptionJpn = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_jpn");
          final int _cursorIndexOfDescriptionKor = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_kor");
          final int _cursorIndexOfDescriptionPor = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_por");
          final int _cursorIndexOfDescriptionPtb = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_ptb");
          final int _cursorIndexOfDescriptionRus = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_rus");
          final int _cursorIndexOfDescriptionZhk = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_zhk");
          final int _cursorIndexOfDescriptionZho = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_zho");
          final int _cursorIndexOfDescriptionCsp = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_csp");
          final int _cursorIndexOfDescriptionFra = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_fra");
          final int _cursorIndexOfGenreEng = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_eng");
          final int _cursorIndexOfGenreAra = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_ara");
          final int _cursorIndexOfGenreDeu = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_deu");
          final int _cursorIndexOfGenreEla = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_ela");
          final int _cursorIndexOfGenreIta = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_ita");
          final int _cursorIndexOfGenreJpn = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_jpn");
          final int _cursorIndexOfGenreKor = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_kor");
          final int _cursorIndexOfGenrePor = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_por");
          final int _cursorIndexOfGenrePtb = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_ptb");
          final int _cursorIndexOfGenreRus = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_rus");
          final int _cursorIndexOfGenreZhk = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_zhk");
          final int _cursorIndexOfGenreZho = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_zho");
          final int _cursorIndexOfGenreCsp = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_csp");
          final int _cursorIndexOfGenreFra = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_fra");
          final int _cursorIndexOfImagesThumbnail = setMeasureWithLargestChildEnabled.PL_(_cursor, "images_thumbnail");
          final int _cursorIndexOfImagesPoster = setMeasureWithLargestChildEnabled.PL_(_cursor, "images_poster");
          // Presized to the row count; row order is whatever the cursor yields, since there is no
          // ORDER BY.
          final List<setOnPageChangeListener> _result = new ArrayList<setOnPageChangeListener>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each column is read as a nullable string: a NULL column yields null, otherwise
            // getString. The same pattern repeats for every column below.
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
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
            // The 14 title strings go to the constructor in the same eng-to-fra order the adapter
            // binds them in. That symmetry is what makes an album read back equal to the one
            // written.
            final EntityLangContent _tmpTitle = new EntityLangContent(_tmpEng,_tmpAra,_tmpDeu,_tmpEla,_tmpIta,_tmpJpn,_tmpKor,_tmpPor,_tmpPtb,_tmpRus,_tmpZhk,_tmpZho,_tmpCsp,_tmpFra);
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
            // Artist group: the locals carry the _1 suffix only to keep them apart from the title
            // locals of the same row.
            final EntityLangContent _tmpArtist = new EntityLangContent(_tmpEng_1,_tmpAra_1,_tmpDeu_1,_tmpEla_1,_tmpIta_1,_tmpJpn_1,_tmpKor_1,_tmpPor_1,_tmpPtb_1,_tmpRus_1,_tmpZhk_1,_tmpZho_1,_tmpCsp_1,_tmpFra_1);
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
            // Description group, locals suffixed _2, passed in the same 14-language order.
            final EntityLangContent _tmpDescription = new EntityLangContent(_tmpEng_2,_tmpAra_2,_tmpDeu_2,_tmpEla_2,_tmpIta_2,_tmpJpn_2,_tmpKor_2,_tmpPor_2,_tmpPtb_2,_tmpRus_2,_tmpZhk_2,_tmpZho_2,_tmpCsp_2,_tmpFra_2);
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
            // Genre group, locals suffixed _3; after this line every one of the 56 text columns
            // has been read.
            final EntityLangContent _tmpGenre = new EntityLangContent(_tmpEng_3,_tmpAra_3,_tmpDeu_3,_tmpEla_3,_tmpIta_3,_tmpJpn_3,_tmpKor_3,_tmpPor_3,_tmpPtb_3,_tmpRus_3,_tmpZhk_3,_tmpZho_3,_tmpCsp_3,_tmpFra_3);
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
            // Thumbnail first and poster second, matching the two image columns written at indexes
            // 58 and 59.
            final EntityImages _tmpImages = new EntityImages(_tmpThumbnail,_tmpPoster);
            // The argument order is uri, title, artist, description, genre, images: the same
            // grouping the adapter reads through isFidelity, lambdabackground11,
            // findDesiredChromaByTone, solveToCam, isMonochrome and lambdacontrolActivated145.
            _result.add(new setOnPageChangeListener(_tmpUri,_tmpTitle,_tmpArtist,_tmpDescription,_tmpGenre,_tmpImages));
          }
          return _result;
        } finally {
          // The cursor is closed first and then the statement's onOpen runs, on success and on a
          // mapping failure alike.
          _cursor.close();
          _statement.onOpen();
        }
      }
    }, $completion);
  }

  // Non-suspend variant of the all-albums read, built with FitWindowsLinearLayout.getDescriptor.
  // As with the track variant, call only closes its cursor and the statement's onOpen runs from
  // finalize.
  @Override
  public setActionCard<List<setOnPageChangeListener>> onReedemMilesClicked() {
    final String _sql = "SELECT * FROM playlist_albums";
    final layoutVertical _statement = layoutVertical.Attributes(_sql, 0);
    // The table name playlist_albums is passed together with the Callable.
    return FitWindowsLinearLayout.getDescriptor(__db, new String[]{"playlist_albums"}, new Callable<List<setOnPageChangeListener>>() {
      @Override
      public List<setOnPageChangeListener> call() throws Exception {
        final Cursor _cursor = setHorizontalGravity.PM_(__db, _statement, false);
        try {
          // Same 59 name lookups as the suspend read, repeated on every call of this Callable.
          final int _cursorIndexOfUri = setMeasureWithLargestChildEnabled.PL_(_cursor, "uri");
          final int _cursorIndexOfTitleEng = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_eng");
          final int _cursorIndexOfTitleAra = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_ara");
          final int _cursorIndexOfTitleDeu = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_deu");
          final int _cursorIndexOfTitleEla = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_ela");
          final int _cursorIndexOfTitleIta = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_ita");
          final int _cursorIndexOfTitleJpn = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_jpn");
          final int _cursorIndexOfTitleKor = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_kor");
          final int _cursorIndexOfTitlePor = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_por");
          final int _cursorIndexOfTitlePtb = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_ptb");
          final int _cursorIndexOfTitleRus = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_rus");
          final int _cursorIndexOfTitleZhk = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_zhk");
          final int _cursorIndexOfTitleZho = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_zho");
          final int _cursorIndexOfTitleCsp = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_csp");
          final int _cursorIndexOfTitleFra = setMeasureWithLargestChildEnabled.PL_(_cursor, "title_fra");
          final int _cursorIndexOfArtistEng = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_eng");
          final int _cursorIndexOfArtistAra = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_ara");
          final int _cursorIndexOfArtistDeu = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_deu");
          final int _cursorIndexOfArtistEla = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_ela");
          final int _cursorIndexOfArtistIta = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_ita");
          final int _cursorIndexOfArtistJpn = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_jpn");
          final int _cursorIndexOfArtistKor = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_kor");
          final int _cursorIndexOfArtistPor = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_por");
          final int _cursorIndexOfArtistPtb = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_ptb");
          final int _cursorIndexOfArtistRus = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_rus");
          final int _cursorIndexOfArtistZhk = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_zhk");
          final int _cursorIndexOfArtistZho = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_zho");
          final int _cursorIndexOfArtistCsp = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_csp");
          final int _cursorIndexOfArtistFra = setMeasureWithLargestChildEnabled.PL_(_cursor, "artist_fra");
          final int _cursorIndexOfDescriptionEng = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_eng");
          final int _cursorIndexOfDescriptionAra = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_ara");
          final int _cursorIndexOfDescriptionDeu = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_deu");
          final int _cursorIndexOfDescriptionEla = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_ela");
          final int _cursorIndexOfDescriptionIta = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_ita");
          final int _cursorIndexOfDescriptionJpn = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_jpn");
          final int _cursorIndexOfDescriptionKor = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_kor");
          final int _cursorIndexOfDescriptionPor = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_por");
          final int _cursorIndexOfDescriptionPtb = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_ptb");
          final int _cursorIndexOfDescriptionRus = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_rus");
          final int _cursorIndexOfDescriptionZhk = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_zhk");
          final int _cursorIndexOfDescriptionZho = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_zho");
          final int _cursorIndexOfDescriptionCsp = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_csp");
          final int _cursorIndexOfDescriptionFra = setMeasureWithLargestChildEnabled.PL_(_cursor, "description_fra");
          final int _cursorIndexOfGenreEng = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_eng");
          final int _cursorIndexOfGenreAra = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_ara");
          final int _cursorIndexOfGenreDeu = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_deu");
          final int _cursorIndexOfGenreEla = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_ela");
          final int _cursorIndexOfGenreIta = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_ita");
          final int _cursorIndexOfGenreJpn = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_jpn");
          final int _cursorIndexOfGenreKor = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_kor");
          final int _cursorIndexOfGenrePor = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_por");
          final int _cursorIndexOfGenrePtb = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_ptb");
          final int _cursorIndexOfGenreRus = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_rus");
          final int _cursorIndexOfGenreZhk = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_zhk");
          final int _cursorIndexOfGenreZho = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_zho");
          final int _cursorIndexOfGenreCsp = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_csp");
          final int _cursorIndexOfGenreFra = setMeasureWithLargestChildEnabled.PL_(_cursor, "genre_fra");
          final int _cursorIndexOfImagesThumbnail = setMeasureWithLargestChildEnabled.PL_(_cursor, "images_thumbnail");
          final int _cursorIndexOfImagesPoster = setMeasureWithLargestChildEnabled.PL_(_cursor, "images_poster");
          final List<setOnPageChangeListener> _result = new ArrayList<setOnPageChangeListener>(_cursor.getCount());
          // Row mapping identical to the suspend album read; a change to the album columns has to
          // be made in both methods and in the insert adapter.
          while (_cursor.moveToNext()) {
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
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
            // The title strings, in the same 14-language order as the adapter binds them.
            final EntityLangContent _tmpTitle = new EntityLangContent(_tmpEng,_tmpAra,_tmpDeu,_tmpEla,_tmpIta,_tmpJpn,_tmpKor,_tmpPor,_tmpPtb,_tmpRus,_tmpZhk,_tmpZho,_tmpCsp,_tmpFra);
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
            final EntityLangContent _tmpArtist = new EntityLangContent(_tmpEng_1,_tmpAra_1,_tmpDeu_1,_tmpEla_1,_tmpIta_1,_tmpJpn_1,_tmpKor_1,_tmpPor_1,_tmpPtb_1,_tmpRus_1,_tmpZhk_1,_tmpZho_1,_tmpCsp_1,_tmpFra_1);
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
            final EntityLangContent _tmpDescription = new EntityLangContent(_tmpEng_2,_tmpAra_2,_tmpDeu_2,_tmpEla_2,_tmpIta_2,_tmpJpn_2,_tmpKor_2,_tmpPor_2,_tmpPtb_2,_tmpRus_2,_tmpZhk_2,_tmpZho_2,_tmpCsp_2,_tmpFra_2);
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
            final EntityLangContent _tmpGenre = new EntityLangContent(_tmpEng_3,_tmpAra_3,_tmpDeu_3,_tmpEla_3,_tmpIta_3,_tmpJpn_3,_tmpKor_3,_tmpPor_3,_tmpPtb_3,_tmpRus_3,_tmpZhk_3,_tmpZho_3,_tmpCsp_3,_tmpFra_3);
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
            final EntityImages _tmpImages = new EntityImages(_tmpThumbnail,_tmpPoster);
            // Same argument order as in the suspend read: uri, the four text groups, then images.
            _result.add(new setOnPageChangeListener(_tmpUri,_tmpTitle,_tmpArtist,_tmpDescription,_tmpGenre,_tmpImages));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs the statement's onOpen only when this Callable is finalized, since call may run
      // several times with the same statement.
      @Override
      protected void finalize() {
        _statement.onOpen();
      }
    });
  }

  // Counts the tracks with a given uri, typically to test whether a track is already in the
  // playlist. COUNT(*) always yields exactly one row, so an unmatched uri gives 0. The null
  // branches below are reached only if no row or a NULL value comes back.
  @Override
  public Object ButtonTextComponentContent(final String uri, Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM playlist_tracks WHERE uri = ?";
    // One placeholder, so the statement is created for one argument and filled at index 1 below.
    final layoutVertical _statement = layoutVertical.Attributes(_sql, 1);
    // Arguments are stored straight into the statement's arrays at 1-based positions, rather than
    // through a bind call.
    int _argIndex = 1;
    // A null uri writes only the marker value at index 1 and leaves usesPadding unset; a non-null
    // uri writes a different marker and stores the string itself.
    if (uri == null) {
      _statement.encodeBase64BitsAsByte[_argIndex] = 1;
    } else {
      Intrinsics.checkNotNullParameter(uri, "");
      _statement.encodeBase64BitsAsByte[_argIndex] = 4;
      _statement.usesPadding[_argIndex] = uri;
    }
    final CancellationSignal _cancellationSignal = setQuery.Aircraftserializer.PY_();
    return FitWindowsLinearLayout.PD_(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor is closed and the statement's onOpen runs in the finally, after the single
        // value is read.
        final Cursor _cursor = setHorizontalGravity.PM_(__db, _statement, false);
        try {
          final Integer _result;
          // Only the first row is read; for a count of, say, two matching tracks, column 0 holds 2
          // and the method returns 2.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.onOpen();
        }
      }
    }, $completion);
  }

  // Returns the tracks of one album through the suspend path. An album with no tracks gives an
  // empty list.
  @Override
  public Object ButtonContent(final String albumUri,
      Continuation<? super List<setPageMargin>> $completion) {
    final String _sql = "SELECT * FROM playlist_tracks WHERE album_uri = ?";
    // One placeholder, filled at index 1 with the album uri, or with the null marker when albumUri
    // is null.
    final layoutVertical _statement = layoutVertical.Attributes(_sql, 1);
    int _argIndex = 1;
    if (albumUri == null) {
      _statement.encodeBase64BitsAsByte[_argIndex] = 1;
    } else {
      Intrinsics.checkNotNullParameter(albumUri, "");
      _statement.encodeBase64BitsAsByte[_argIndex] = 4;
      _statement.usesPadding[_argIndex] = albumUri;
    }
    final CancellationSignal _cancellationSignal = setQuery.Aircraftserializer.PY_();
    // Same row mapping as the all-tracks read; only the WHERE clause and the bound argument
    // differ.
    return FitWindowsLinearLayout.PD_(__db, _cancellationSignal, new Callable<List<setPageMargin>>() {
      @Override
      public List<setPageMargin> call() throws Exception {
        final Cursor _cursor = setHorizontalGravity.PM_(__db, _statement, false);
        try {
          final int _cursorIndexOfUri = setMeasureWithLargestChildEnabled.PL_(_cursor, "uri");
          final int _cursorIndexOfAlbumUri = setMeasureWithLargestChildEnabled.PL_(_cursor, "album_uri");
          final List<setPageMargin> _result = new ArrayList<setPageMargin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            _result.add(new setPageMargin(_tmpUri,_tmpAlbumUri));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.onOpen();
        }
      }
    }, $completion);
  }

  // Deletes every track whose uri is in the collection, as one statement in one transaction. The
  // collection's elements are bound in its iteration order, one parameter each.
  @Override
  public Object serializer(final Collection<String> uris,
      Continuation<? super Unit> $completion) {
    return FitWindowsLinearLayout.Aircraftserializer(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is assembled per call because its length depends on how many uris are passed.
        final StringBuilder _stringBuilder = shouldDelayChildPressedState.FoldingFeatureObserverregisterLayoutStateChangeCallback1invokeSuspendinlinedmapNotNull121();
        _stringBuilder.append("DELETE FROM playlist_tracks WHERE uri IN (");
        // The size is read once and decides how many parameters the IN list gets; the loop below
        // binds exactly that many, so the collection must not change between the two steps.
        final int _inputSize = uris.size();
        shouldDelayChildPressedState.childSerializers(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly instead of being taken from a pooled statement, since the SQL text
        // differs with each collection size.
        final getSuggestionCommitIconResId _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Indexes run from 1 upward, one per element: a collection of 3 uris binds indexes 1, 2
        // and 3. A null element goes through onEventSourceStop and matches no row, because NULL
        // never compares equal inside IN.
        for (String _item : uris) {
          if (_item == null) {
            _stmt.onEventSourceStop(_argIndex);
          } else {
            _stmt.Behaviour(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction opens only after all binding is done; an exception from the delete skips
        // setTransactionSuccessful, so endTransaction rolls it back.
        __db.beginTransaction();
        try {
          _stmt.querydefault();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty because every value this class binds or reads is a plain String, so no type converter is
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
