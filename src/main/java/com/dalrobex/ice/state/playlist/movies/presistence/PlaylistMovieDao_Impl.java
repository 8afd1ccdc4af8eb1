/*
 * Stores EntityMovie objects in the SQLite table playlist_movies through the Room library and
 * rebuilds them from its rows. Writing flattens one movie into 93 columns: seven plain columns
 * (uri, global_uri, media_id, subtitles, soundtracks, duration, rating), six groups of fourteen
 * per-language columns for title, cast, description, director, genre and year, and two image
 * columns. Reading walks the same columns by name and reassembles the nested EntityLangContent and
 * EntityImages objects before calling the EntityMovie constructor. The writes insert, delete,
 * clear and remove each wrap their statement in a begin, mark-successful, end transaction on
 * Room's coroutine executor. getAll and count run one-shot reads, while observeAll returns a Flow
 * that re-runs its query whenever the table changes. The database handle, the insertion adapter,
 * the two shared delete statements and one IceConverters instance are built once in the
 * constructor and shared by every call.
 */
package com.dalrobex.ice.state.playlist.movies.presistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.ice.utils.persistence.EntityLanguage;
import com.dalrobex.ice.utils.persistence.IceConverters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PlaylistMovieDao over a RoomDatabase; each method that takes a Continuation is a
 * Kotlin suspend function seen from Java, and observeAll instead returns a Flow. The positional
 * order fixed in the insert query is the contract that bind must follow slot by slot. The two
 * readers look columns up by name instead, so they do not depend on that order, but they do depend
 * on the same column names existing. Any change to the table's columns has to be made in the
 * insert SQL, in bind, and in both readers together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistMovieDao_Impl implements PlaylistMovieDao {
  // Database that every statement, transaction and query here runs against; CoroutinesRoom also
  // takes it to pick the executor a call runs on.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the bind logic for one EntityMovie; insert hands it
  // a movie and it compiles, binds and executes the statement.
  private final EntityInsertionAdapter<EntityMovie> __insertionAdapterOfEntityMovie;

  // Shared single-row delete keyed on uri; delete acquires it and must release it afterwards so
  // the one cached statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement that empties the whole table; it has no parameters, so clear acquires,
  // executes and releases it without binding anything.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Converts the subtitle and soundtrack language lists to and from one text column each; the same
  // instance is used by bind on the way in and by both readers on the way out, so both directions
  // share one encoding.
  private final IceConverters __iceConverters = new IceConverters();

  // Only wires up the statement holders and keeps the database; no SQL runs here, because each
  // createQuery below is called when its statement is first needed.
  public PlaylistMovieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityMovie = new EntityInsertionAdapter<EntityMovie>(__db) {
      @Override
      protected String createQuery() {
        // Ninety-three columns and ninety-three placeholders, in the exact order bind fills them:
        // the seven plain columns at 1 to 7, title 8 to 21, cast 22 to 35, description 36 to 49,
        // director 50 to 63, genre 64 to 77, images 78 and 79, year 80 to 93. Under OR REPLACE, a
        // new row that clashes with an existing row on a unique or primary key column makes SQLite
        // delete the old row and write this one, so inserting the same movie again updates it
        // rather than failing.
        return "INSERT OR REPLACE INTO `playlist_movies` (`uri`,`global_uri`,`media_id`,`subtitles`,`soundtracks`,`duration`,`rating`,`title_eng`,`title_ara`,`title_deu`,`title_ela`,`title_ita`,`title_jpn`,`title_kor`,`title_por`,`title_ptb`,`title_rus`,`title_zhk`,`title_zho`,`title_csp`,`title_fra`,`cast_eng`,`cast_ara`,`cast_deu`,`cast_ela`,`cast_ita`,`cast_jpn`,`cast_kor`,`cast_por`,`cast_ptb`,`cast_rus`,`cast_zhk`,`cast_zho`,`cast_csp`,`cast_fra`,`description_eng`,`description_ara`,`description_deu`,`description_ela`,`description_ita`,`description_jpn`,`description_kor`,`description_por`,`description_ptb`,`description_rus`,`description_zhk`,`description_zho`,`description_csp`,`description_fra`,`director_eng`,`director_ara`,`director_deu`,`director_ela`,`director_ita`,`director_jpn`,`director_kor`,`director_por`,`director_ptb`,`director_rus`,`director_zhk`,`director_zho`,`director_csp`,`director_fra`,`genre_eng`,`genre_ara`,`genre_deu`,`genre_ela`,`genre_ita`,`genre_jpn`,`genre_kor`,`genre_por`,`genre_ptb`,`genre_rus`,`genre_zhk`,`genre_zho`,`genre_csp`,`genre_fra`,`images_thumbnail`,`images_poster`,`year_eng`,`year_ara`,`year_deu`,`year_ela`,`year_ita`,`year_jpn`,`year_kor`,`year_por`,`year_ptb`,`year_rus`,`year_zhk`,`year_zho`,`year_csp`,`year_fra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EntityMovie value) {
        // uri takes slot 1; delete, count and remove all match rows on this same column, so the
        // value written here is the key those methods must be given.
        if (value.getUri() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUri());
        }
        // global_uri and media_id follow in slots 2 and 3 with the same null-to-NULL rule as uri.
        if (value.getGlobalUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGlobalUri());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
        final String _tmp;
        // The subtitle list is turned into a single string by the converter; slot 4 gets NULL
        // whenever the converter returns null, and toLanguageList reverses the encoding on read.
        _tmp = __iceConverters.fromLanguageList(value.getSubtitles());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // Soundtracks go through the same converter as subtitles into slot 5, so both columns
        // share one text format and are decoded the same way when rows are read.
        _tmp_1 = __iceConverters.fromLanguageList(value.getSoundtracks());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // duration is a primitive long, so it has no null branch and always binds a number into
        // slot 6; rating then takes slot 7 as a nullable string.
        stmt.bindLong(6, value.getDuration());
        if (value.getRating() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRating());
        }
        // title is read with no null test, unlike cast and description, so a movie passed to
        // insert has to carry a non-null title object. Its fourteen fields go in the fixed suffix
        // order eng, ara, deu, ela, ita, jpn, kor, por, ptb, rus, zhk, zho, csp, fra into slots 8
        // through 21.
        final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpTitle = value.getTitle();
        if (_tmpTitle.getEng() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpTitle.getEng());
        }
        if (_tmpTitle.getAra() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpTitle.getAra());
        }
        if (_tmpTitle.getDeu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTitle.getDeu());
        }
        if (_tmpTitle.getEla() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpTitle.getEla());
        }
        if (_tmpTitle.getIta() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpTitle.getIta());
        }
        if (_tmpTitle.getJpn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpTitle.getJpn());
        }
        if (_tmpTitle.getKor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpTitle.getKor());
        }
        if (_tmpTitle.getPor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpTitle.getPor());
        }
        if (_tmpTitle.getPtb() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpTitle.getPtb());
        }
        if (_tmpTitle.getRus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpTitle.getRus());
        }
        if (_tmpTitle.getZhk() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpTitle.getZhk());
        }
        if (_tmpTitle.getZho() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpTitle.getZho());
        }
        if (_tmpTitle.getCsp() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpTitle.getCsp());
        }
        // fra is the fourteenth suffix in every language group, so each group's fra slot lies
        // thirteen past its eng slot: title 8 + 13 = 21, and the next group, cast, starts at 22.
        if (_tmpTitle.getFra() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpTitle.getFra());
        }
        // cast is the first group allowed to be null; the null test chooses between binding its
        // fourteen fields and filling its whole block with NULL.
        final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpCast_1 = value.getCast();
        if (_tmpCast_1 != null) {
          // With a cast object present, each field binds on its own, so a cast that only has
          // cast_eng set stores one string and thirteen NULLs in slots 22 to 35.
          if (_tmpCast_1.getEng() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpCast_1.getEng());
          }
          if (_tmpCast_1.getAra() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCast_1.getAra());
          }
          if (_tmpCast_1.getDeu() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCast_1.getDeu());
          }
          if (_tmpCast_1.getEla() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCast_1.getEla());
          }
          if (_tmpCast_1.getIta() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCast_1.getIta());
          }
          if (_tmpCast_1.getJpn() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCast_1.getJpn());
          }
          if (_tmpCast_1.getKor() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCast_1.getKor());
          }
          if (_tmpCast_1.getPor() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCast_1.getPor());
          }
          if (_tmpCast_1.getPtb() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCast_1.getPtb());
          }
          if (_tmpCast_1.getRus() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCast_1.getRus());
          }
          if (_tmpCast_1.getZhk() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCast_1.getZhk());
          }
          if (_tmpCast_1.getZho() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCast_1.getZho());
          }
          if (_tmpCast_1.getCsp() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCast_1.getCsp());
          }
          if (_tmpCast_1.getFra() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCast_1.getFra());
          }
        } else {
          // A null cast writes NULL into all fourteen slots 22 to 35. The readers treat a row
          // whose fourteen cast columns are all NULL as having no cast, which is how the null
          // comes back on read.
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
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // description follows the same nullable pattern as cast, over slots 36 to 49.
        final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          // Each description field binds independently; a description with only the eng text
          // stores it in slot 36 and NULL in 37 to 49.
          if (_tmpDescription.getEng() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpDescription.getEng());
          }
          if (_tmpDescription.getAra() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpDescription.getAra());
          }
          if (_tmpDescription.getDeu() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpDescription.getDeu());
          }
          if (_tmpDescription.getEla() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpDescription.getEla());
          }
          if (_tmpDescription.getIta() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpDescription.getIta());
          }
          if (_tmpDescription.getJpn() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpDescription.getJpn());
          }
          if (_tmpDescription.getKor() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpDescription.getKor());
          }
          if (_tmpDescription.getPor() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpDescription.getPor());
          }
          if (_tmpDescription.getPtb() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpDescription.getPtb());
          }
          if (_tmpDescription.getRus() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpDescription.getRus());
          }
          if (_tmpDescription.getZhk() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpDescription.getZhk());
          }
          if (_tmpDescription.getZho() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpDescription.getZho());
          }
          if (_tmpDescription.getCsp() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpDescription.getCsp());
          }
          if (_tmpDescription.getFra() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpDescription.getFra());
          }
        } else {
          // Worked case: a description object whose fourteen fields are all null binds the same
          // fourteen NULLs as a null description, so after a round trip through the table it is
          // read back as null, not as an object of nulls.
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
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // director, like title, is dereferenced with no null test, so it has to be present; its
        // fields fill slots 50 to 63 in the usual suffix order.
        final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpDirector = value.getDirector();
        if (_tmpDirector.getEng() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmpDirector.getEng());
        }
        if (_tmpDirector.getAra() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmpDirector.getAra());
        }
        if (_tmpDirector.getDeu() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, _tmpDirector.getDeu());
        }
        if (_tmpDirector.getEla() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, _tmpDirector.getEla());
        }
        if (_tmpDirector.getIta() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, _tmpDirector.getIta());
        }
        if (_tmpDirector.getJpn() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmpDirector.getJpn());
        }
        if (_tmpDirector.getKor() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmpDirector.getKor());
        }
        if (_tmpDirector.getPor() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, _tmpDirector.getPor());
        }
        if (_tmpDirector.getPtb() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, _tmpDirector.getPtb());
        }
        if (_tmpDirector.getRus() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmpDirector.getRus());
        }
        if (_tmpDirector.getZhk() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, _tmpDirector.getZhk());
        }
        if (_tmpDirector.getZho() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, _tmpDirector.getZho());
        }
        if (_tmpDirector.getCsp() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, _tmpDirector.getCsp());
        }
        // director fra lands in 50 + 13 = 63, the last slot before genre.
        if (_tmpDirector.getFra() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, _tmpDirector.getFra());
        }
        // genre is also dereferenced directly and fills slots 64 to 77; a genre object is
        // required, while any of its fourteen strings may be null.
        final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpGenre_1 = value.getGenre();
        if (_tmpGenre_1.getEng() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, _tmpGenre_1.getEng());
        }
        if (_tmpGenre_1.getAra() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, _tmpGenre_1.getAra());
        }
        if (_tmpGenre_1.getDeu() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, _tmpGenre_1.getDeu());
        }
        if (_tmpGenre_1.getEla() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, _tmpGenre_1.getEla());
        }
        if (_tmpGenre_1.getIta() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, _tmpGenre_1.getIta());
        }
        if (_tmpGenre_1.getJpn() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, _tmpGenre_1.getJpn());
        }
        if (_tmpGenre_1.getKor() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, _tmpGenre_1.getKor());
        }
        if (_tmpGenre_1.getPor() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, _tmpGenre_1.getPor());
        }
        if (_tmpGenre_1.getPtb() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, _tmpGenre_1.getPtb());
        }
        if (_tmpGenre_1.getRus() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, _tmpGenre_1.getRus());
        }
        if (_tmpGenre_1.getZhk() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, _tmpGenre_1.getZhk());
        }
        if (_tmpGenre_1.getZho() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, _tmpGenre_1.getZho());
        }
        if (_tmpGenre_1.getCsp() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, _tmpGenre_1.getCsp());
        }
        if (_tmpGenre_1.getFra() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, _tmpGenre_1.getFra());
        }
        // images holds just two strings, thumbnail in slot 78 and poster in slot 79; the object
        // itself is read without a null test, so it must be present.
        final com.dalrobex.ice.utils.persistence.EntityImages _tmpImages_1 = value.getImages();
        if (_tmpImages_1.getThumbnail() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, _tmpImages_1.getThumbnail());
        }
        if (_tmpImages_1.getPoster() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, _tmpImages_1.getPoster());
        }
        // year is stored as one string per language suffix rather than as a number, in slots 80 to
        // 93; its fra value is the 93rd and final placeholder of the insert query.
        final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpYear_1 = value.getYear();
        if (_tmpYear_1.getEng() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, _tmpYear_1.getEng());
        }
        if (_tmpYear_1.getAra() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, _tmpYear_1.getAra());
        }
        if (_tmpYear_1.getDeu() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, _tmpYear_1.getDeu());
        }
        if (_tmpYear_1.getEla() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, _tmpYear_1.getEla());
        }
        if (_tmpYear_1.getIta() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, _tmpYear_1.getIta());
        }
        if (_tmpYear_1.getJpn() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, _tmpYear_1.getJpn());
        }
        if (_tmpYear_1.getKor() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, _tmpYear_1.getKor());
        }
        if (_tmpYear_1.getPor() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, _tmpYear_1.getPor());
        }
        if (_tmpYear_1.getPtb() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, _tmpYear_1.getPtb());
        }
        if (_tmpYear_1.getRus() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, _tmpYear_1.getRus());
        }
        if (_tmpYear_1.getZhk() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, _tmpYear_1.getZhk());
        }
        if (_tmpYear_1.getZho() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, _tmpYear_1.getZho());
        }
        if (_tmpYear_1.getCsp() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, _tmpYear_1.getCsp());
        }
        if (_tmpYear_1.getFra() == null) {
          // Slot 93 closes the binding; a column added to the insert query means extending this
          // numbering and the name lookups in both readers together.
          stmt.bindNull(93);
        } else {
          stmt.bindString(93, _tmpYear_1.getFra());
        }
      }
    };
    // Single-row delete; its one parameter is the uri, which delete binds on each call before
    // executing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL uri binds NULL here, and uri = NULL is never true in SQL, so such a call removes
        // no row.
        final String _query = "DELETE FROM playlist_movies WHERE uri = ?";
        return _query;
      }
    };
    // Whole-table delete with no parameters, used by clear.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes; an observeAll Flow over this table is told of the
        // change and emits an empty list on its next run.
        final String _query = "DELETE FROM playlist_movies";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EntityMovie movie, final Continuation<? super Unit> $completion) {
    // true marks the call as a transaction, so CoroutinesRoom runs the callable on the database's
    // transaction executor rather than the plain query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally rolls the write back, so a failed insert leaves the table as it was.
        __db.beginTransaction();
        try {
          // The adapter compiles its statement if needed, runs bind for this movie, then executes
          // the insert.
          __insertionAdapterOfEntityMovie.insert(movie);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String uri, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared statement, which is why release sits in the outer finally:
        // the statement must go back even when the delete itself throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The single parameter is bound before the transaction starts; only the execution runs
        // inside it.
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uri);
        }
        try {
          // The nested try blocks order the cleanup: the transaction ends in the inner finally
          // first, then the statement is released in the outer one.
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports the number of rows removed, and this method discards
            // that count, returning only once the delete is done.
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

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement has no parameters, so it goes straight from acquire to execution, and the
        // outer finally still returns it on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs DELETE FROM playlist_movies inside the transaction opened just above; a throw
            // here skips the success mark and rolls back.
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

  @Override
  public Object getAll(final Continuation<? super List<EntityMovie>> $completion) {
    final String _sql = "SELECT * FROM playlist_movies";
    // Taken from Room's pooled query objects with zero bind arguments; it must go back through
    // release, which the finally at the end of the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is handed to CoroutinesRoom so that cancelling the calling coroutine
    // can also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read: the callable runs on the query executor without an outer
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityMovie>>() {
      @Override
      public List<EntityMovie> call() throws Exception {
        // The cursor is taken as returned by the database, and it is closed in the finally
        // together with the pooled statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop, so the loop does
          // only index reads. A missing or renamed column makes getColumnIndexOrThrow throw here,
          // before any row is built.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfGlobalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "global_uri");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitles");
          final int _cursorIndexOfSoundtracks = CursorUtil.getColumnIndexOrThrow(_cursor, "soundtracks");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          // The un-numbered index names belong to title; the numbered copies _1 to _5 belong, in
          // order, to cast, description, director, genre and year, matching their column prefixes.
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
          // Cast indexes get the _1 suffix; the null test in the row loop checks exactly these
          // fourteen.
          final int _cursorIndexOfEng_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_eng");
          final int _cursorIndexOfAra_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_ara");
          final int _cursorIndexOfDeu_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_deu");
          final int _cursorIndexOfEla_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_ela");
          final int _cursorIndexOfIta_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_ita");
          final int _cursorIndexOfJpn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_jpn");
          final int _cursorIndexOfKor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_kor");
          final int _cursorIndexOfPor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_por");
          final int _cursorIndexOfPtb_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_ptb");
          final int _cursorIndexOfRus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_rus");
          final int _cursorIndexOfZhk_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_zhk");
          final int _cursorIndexOfZho_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_zho");
          final int _cursorIndexOfCsp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_csp");
          final int _cursorIndexOfFra_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_fra");
          final int _cursorIndexOfEng_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
          final int _cursorIndexOfAra_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ara");
          final int _cursorIndexOfDeu_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deu");
          final int _cursorIndexOfEla_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ela");
          final int _cursorIndexOfIta_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ita");
          final int _cursorIndexOfJpn_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_jpn");
          final int _cursorIndexOfKor_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_kor");
          final int _cursorIndexOfPor_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_por");
          final int _cursorIndexOfPtb_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ptb");
          final int _cursorIndexOfRus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_rus");
          final int _cursorIndexOfZhk_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zhk");
          final int _cursorIndexOfZho_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zho");
          final int _cursorIndexOfCsp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_csp");
          final int _cursorIndexOfFra_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_fra");
          final int _cursorIndexOfEng_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_eng");
          final int _cursorIndexOfAra_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_ara");
          final int _cursorIndexOfDeu_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_deu");
          final int _cursorIndexOfEla_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_ela");
          final int _cursorIndexOfIta_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_ita");
          final int _cursorIndexOfJpn_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_jpn");
          final int _cursorIndexOfKor_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_kor");
          final int _cursorIndexOfPor_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_por");
          final int _cursorIndexOfPtb_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_ptb");
          final int _cursorIndexOfRus_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_rus");
          final int _cursorIndexOfZhk_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_zhk");
          final int _cursorIndexOfZho_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_zho");
          final int _cursorIndexOfCsp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_csp");
          final int _cursorIndexOfFra_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_fra");
          final int _cursorIndexOfEng_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_eng");
          final int _cursorIndexOfAra_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ara");
          final int _cursorIndexOfDeu_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_deu");
          final int _cursorIndexOfEla_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ela");
          final int _cursorIndexOfIta_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ita");
          final int _cursorIndexOfJpn_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_jpn");
          final int _cursorIndexOfKor_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_kor");
          final int _cursorIndexOfPor_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_por");
          final int _cursorIndexOfPtb_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ptb");
          final int _cursorIndexOfRus_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_rus");
          final int _cursorIndexOfZhk_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zhk");
          final int _cursorIndexOfZho_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zho");
          final int _cursorIndexOfCsp_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_csp");
          final int _cursorIndexOfFra_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_fra");
          // The two image columns keep their own names, so they need no numbering.
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnail");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "images_poster");
          final int _cursorIndexOfEng_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_eng");
          final int _cursorIndexOfAra_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_ara");
          final int _cursorIndexOfDeu_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_deu");
          final int _cursorIndexOfEla_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_ela");
          final int _cursorIndexOfIta_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_ita");
          final int _cursorIndexOfJpn_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_jpn");
          final int _cursorIndexOfKor_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_kor");
          final int _cursorIndexOfPor_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_por");
          final int _cursorIndexOfPtb_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_ptb");
          final int _cursorIndexOfRus_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_rus");
          final int _cursorIndexOfZhk_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_zhk");
          final int _cursorIndexOfZho_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_zho");
          final int _cursorIndexOfCsp_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_csp");
          final int _cursorIndexOfFra_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_fra");
          // Sized to the row count, so adding one movie per row never grows the backing array.
          final List<EntityMovie> _result = new ArrayList<EntityMovie>(_cursor.getCount());
          // moveToNext on a fresh cursor steps onto the first row, and on an empty table it
          // returns false at once, giving an empty list.
          while(_cursor.moveToNext()) {
            final EntityMovie _item;
            final String _tmpUri;
            // Each string column is tested with isNull first, so a NULL cell becomes a Java null
            // by an explicit check rather than by whatever getString yields for it.
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpGlobalUri;
            if (_cursor.isNull(_cursorIndexOfGlobalUri)) {
              _tmpGlobalUri = null;
            } else {
              _tmpGlobalUri = _cursor.getString(_cursorIndexOfGlobalUri);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final List<EntityLanguage> _tmpSubtitles;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubtitles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubtitles);
            }
            // The raw text, or null when the column is NULL, goes through toLanguageList; whatever
            // that converter returns for null decides whether the movie gets a null or an empty
            // subtitle list.
            _tmpSubtitles = __iceConverters.toLanguageList(_tmp);
            final List<EntityLanguage> _tmpSoundtracks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSoundtracks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSoundtracks);
            }
            // Soundtracks are decoded by the same converter as subtitles, mirroring the encoding
            // bind used for slot 5.
            _tmpSoundtracks = __iceConverters.toLanguageList(_tmp_1);
            final long _tmpDuration;
            // Read with no NULL test into a primitive long, matching bind, which always writes a
            // number into slot 6.
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            // title is built unconditionally: even a row with all fourteen title columns NULL
            // yields an EntityLangContent of nulls, never a null title.
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpTitle_1;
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
            // Arguments are passed in suffix order eng to fra, which has to match the parameter
            // order of the EntityLangContent constructor.
            _tmpTitle_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng,_tmpAra,_tmpDeu,_tmpEla,_tmpIta,_tmpJpn,_tmpKor,_tmpPor,_tmpPtb,_tmpRus,_tmpZhk,_tmpZho,_tmpCsp,_tmpFra);
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpCast;
            // All fourteen cast columns NULL means no cast, which mirrors bind writing fourteen
            // NULLs for a null cast. Any single non-NULL column, for example only cast_deu set, is
            // enough to build an object holding that one value and thirteen nulls.
            if (_cursor.isNull(_cursorIndexOfEng_1) && _cursor.isNull(_cursorIndexOfAra_1) && _cursor.isNull(_cursorIndexOfDeu_1) && _cursor.isNull(_cursorIndexOfEla_1) && _cursor.isNull(_cursorIndexOfIta_1) && _cursor.isNull(_cursorIndexOfJpn_1) && _cursor.isNull(_cursorIndexOfKor_1) && _cursor.isNull(_cursorIndexOfPor_1) && _cursor.isNull(_cursorIndexOfPtb_1) && _cursor.isNull(_cursorIndexOfRus_1) && _cursor.isNull(_cursorIndexOfZhk_1) && _cursor.isNull(_cursorIndexOfZho_1) && _cursor.isNull(_cursorIndexOfCsp_1) && _cursor.isNull(_cursorIndexOfFra_1)) {
              _tmpCast = null;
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
              // Reached only when at least one cast column held a value, so a cast built here
              // always has at least one non-null field.
              _tmpCast = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_1,_tmpAra_1,_tmpDeu_1,_tmpEla_1,_tmpIta_1,_tmpJpn_1,_tmpKor_1,_tmpPor_1,_tmpPtb_1,_tmpRus_1,_tmpZhk_1,_tmpZho_1,_tmpCsp_1,_tmpFra_1);
            }
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpDescription_1;
            // description uses the same all-NULL test as cast over its fourteen _2 columns; a row
            // with only description_fra set still produces a description object.
            if (_cursor.isNull(_cursorIndexOfEng_2) && _cursor.isNull(_cursorIndexOfAra_2) && _cursor.isNull(_cursorIndexOfDeu_2) && _cursor.isNull(_cursorIndexOfEla_2) && _cursor.isNull(_cursorIndexOfIta_2) && _cursor.isNull(_cursorIndexOfJpn_2) && _cursor.isNull(_cursorIndexOfKor_2) && _cursor.isNull(_cursorIndexOfPor_2) && _cursor.isNull(_cursorIndexOfPtb_2) && _cursor.isNull(_cursorIndexOfRus_2) && _cursor.isNull(_cursorIndexOfZhk_2) && _cursor.isNull(_cursorIndexOfZho_2) && _cursor.isNull(_cursorIndexOfCsp_2) && _cursor.isNull(_cursorIndexOfFra_2)) {
              _tmpDescription_1 = null;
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
              // Built only when at least one description column had a value; otherwise
              // _tmpDescription_1 stays null and the movie gets no description.
              _tmpDescription_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_2,_tmpAra_2,_tmpDeu_2,_tmpEla_2,_tmpIta_2,_tmpJpn_2,_tmpKor_2,_tmpPor_2,_tmpPtb_2,_tmpRus_2,_tmpZhk_2,_tmpZho_2,_tmpCsp_2,_tmpFra_2);
            }
            // director has no all-NULL test, so it is always built, matching bind, which never
            // writes it as absent.
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpDirector_1;
            final String _tmpEng_3;
            if (_cursor.isNull(_cursorIndexOfEng_3)) {
              _tmpEng_3 = null;
            } else {
              _tmpEng_3 = _cursor.getString(_cursorIndexOfEng_3);
            }
            final String _tmpAra_3;
            if (_cursor.isNull(_cursorIndexOfAra_3)) {
              _tmpAra_3 = null;
            } else {
              _tmpAra_3 = _cursor.getString(_cursorIndexOfAra_3);
            }
            final String _tmpDeu_3;
            if (_cursor.isNull(_cursorIndexOfDeu_3)) {
              _tmpDeu_3 = null;
            } else {
              _tmpDeu_3 = _cursor.getString(_cursorIndexOfDeu_3);
            }
            final String _tmpEla_3;
            if (_cursor.isNull(_cursorIndexOfEla_3)) {
              _tmpEla_3 = null;
            } else {
              _tmpEla_3 = _cursor.getString(_cursorIndexOfEla_3);
            }
            final String _tmpIta_3;
            if (_cursor.isNull(_cursorIndexOfIta_3)) {
              _tmpIta_3 = null;
            } else {
              _tmpIta_3 = _cursor.getString(_cursorIndexOfIta_3);
            }
            final String _tmpJpn_3;
            if (_cursor.isNull(_cursorIndexOfJpn_3)) {
              _tmpJpn_3 = null;
            } else {
              _tmpJpn_3 = _cursor.getString(_cursorIndexOfJpn_3);
            }
            final String _tmpKor_3;
            if (_cursor.isNull(_cursorIndexOfKor_3)) {
              _tmpKor_3 = null;
            } else {
              _tmpKor_3 = _cursor.getString(_cursorIndexOfKor_3);
            }
            final String _tmpPor_3;
            if (_cursor.isNull(_cursorIndexOfPor_3)) {
              _tmpPor_3 = null;
            } else {
              _tmpPor_3 = _cursor.getString(_cursorIndexOfPor_3);
            }
            final String _tmpPtb_3;
            if (_cursor.isNull(_cursorIndexOfPtb_3)) {
              _tmpPtb_3 = null;
            } else {
              _tmpPtb_3 = _cursor.getString(_cursorIndexOfPtb_3);
            }
            final String _tmpRus_3;
            if (_cursor.isNull(_cursorIndexOfRus_3)) {
              _tmpRus_3 = null;
            } else {
              _tmpRus_3 = _cursor.getString(_cursorIndexOfRus_3);
            }
            final String _tmpZhk_3;
            if (_cursor.isNull(_cursorIndexOfZhk_3)) {
              _tmpZhk_3 = null;
            } else {
              _tmpZhk_3 = _cursor.getString(_cursorIndexOfZhk_3);
            }
            final String _tmpZho_3;
            if (_cursor.isNull(_cursorIndexOfZho_3)) {
              _tmpZho_3 = null;
            } else {
              _tmpZho_3 = _cursor.getString(_cursorIndexOfZho_3);
            }
            final String _tmpCsp_3;
            if (_cursor.isNull(_cursorIndexOfCsp_3)) {
              _tmpCsp_3 = null;
            } else {
              _tmpCsp_3 = _cursor.getString(_cursorIndexOfCsp_3);
            }
            final String _tmpFra_3;
            if (_cursor.isNull(_cursorIndexOfFra_3)) {
              _tmpFra_3 = null;
            } else {
              _tmpFra_3 = _cursor.getString(_cursorIndexOfFra_3);
            }
            // A row whose director columns are all NULL still yields an object whose fourteen
            // fields are null.
            _tmpDirector_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_3,_tmpAra_3,_tmpDeu_3,_tmpEla_3,_tmpIta_3,_tmpJpn_3,_tmpKor_3,_tmpPor_3,_tmpPtb_3,_tmpRus_3,_tmpZhk_3,_tmpZho_3,_tmpCsp_3,_tmpFra_3);
            // genre, like director and title, is always built from its fourteen _4 columns.
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpGenre_1;
            final String _tmpEng_4;
            if (_cursor.isNull(_cursorIndexOfEng_4)) {
              _tmpEng_4 = null;
            } else {
              _tmpEng_4 = _cursor.getString(_cursorIndexOfEng_4);
            }
            final String _tmpAra_4;
            if (_cursor.isNull(_cursorIndexOfAra_4)) {
              _tmpAra_4 = null;
            } else {
              _tmpAra_4 = _cursor.getString(_cursorIndexOfAra_4);
            }
            final String _tmpDeu_4;
            if (_cursor.isNull(_cursorIndexOfDeu_4)) {
              _tmpDeu_4 = null;
            } else {
              _tmpDeu_4 = _cursor.getString(_cursorIndexOfDeu_4);
            }
            final String _tmpEla_4;
            if (_cursor.isNull(_cursorIndexOfEla_4)) {
              _tmpEla_4 = null;
            } else {
              _tmpEla_4 = _cursor.getString(_cursorIndexOfEla_4);
            }
            final String _tmpIta_4;
            if (_cursor.isNull(_cursorIndexOfIta_4)) {
              _tmpIta_4 = null;
            } else {
              _tmpIta_4 = _cursor.getString(_cursorIndexOfIta_4);
            }
            final String _tmpJpn_4;
            if (_cursor.isNull(_cursorIndexOfJpn_4)) {
              _tmpJpn_4 = null;
            } else {
              _tmpJpn_4 = _cursor.getString(_cursorIndexOfJpn_4);
            }
            final String _tmpKor_4;
            if (_cursor.isNull(_cursorIndexOfKor_4)) {
              _tmpKor_4 = null;
            } else {
              _tmpKor_4 = _cursor.getString(_cursorIndexOfKor_4);
            }
            final String _tmpPor_4;
            if (_cursor.isNull(_cursorIndexOfPor_4)) {
              _tmpPor_4 = null;
            } else {
              _tmpPor_4 = _cursor.getString(_cursorIndexOfPor_4);
            }
            final String _tmpPtb_4;
            if (_cursor.isNull(_cursorIndexOfPtb_4)) {
              _tmpPtb_4 = null;
            } else {
              _tmpPtb_4 = _cursor.getString(_cursorIndexOfPtb_4);
            }
            final String _tmpRus_4;
            if (_cursor.isNull(_cursorIndexOfRus_4)) {
              _tmpRus_4 = null;
            } else {
              _tmpRus_4 = _cursor.getString(_cursorIndexOfRus_4);
            }
            final String _tmpZhk_4;
            if (_cursor.isNull(_cursorIndexOfZhk_4)) {
              _tmpZhk_4 = null;
            } else {
              _tmpZhk_4 = _cursor.getString(_cursorIndexOfZhk_4);
            }
            final String _tmpZho_4;
            if (_cursor.isNull(_cursorIndexOfZho_4)) {
              _tmpZho_4 = null;
            } else {
              _tmpZho_4 = _cursor.getString(_cursorIndexOfZho_4);
            }
            final String _tmpCsp_4;
            if (_cursor.isNull(_cursorIndexOfCsp_4)) {
              _tmpCsp_4 = null;
            } else {
              _tmpCsp_4 = _cursor.getString(_cursorIndexOfCsp_4);
            }
            final String _tmpFra_4;
            if (_cursor.isNull(_cursorIndexOfFra_4)) {
              _tmpFra_4 = null;
            } else {
              _tmpFra_4 = _cursor.getString(_cursorIndexOfFra_4);
            }
            _tmpGenre_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_4,_tmpAra_4,_tmpDeu_4,_tmpEla_4,_tmpIta_4,_tmpJpn_4,_tmpKor_4,_tmpPor_4,_tmpPtb_4,_tmpRus_4,_tmpZhk_4,_tmpZho_4,_tmpCsp_4,_tmpFra_4);
            final com.dalrobex.ice.utils.persistence.EntityImages _tmpImages_1;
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
            // images is always built from its two columns, so a movie read back never has null
            // images even when both columns are NULL.
            _tmpImages_1 = new com.dalrobex.ice.utils.persistence.EntityImages(_tmpThumbnail,_tmpPoster);
            // year is read as strings per suffix, like the other language groups, and always
            // built.
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpYear_1;
            final String _tmpEng_5;
            if (_cursor.isNull(_cursorIndexOfEng_5)) {
              _tmpEng_5 = null;
            } else {
              _tmpEng_5 = _cursor.getString(_cursorIndexOfEng_5);
            }
            final String _tmpAra_5;
            if (_cursor.isNull(_cursorIndexOfAra_5)) {
              _tmpAra_5 = null;
            } else {
              _tmpAra_5 = _cursor.getString(_cursorIndexOfAra_5);
            }
            final String _tmpDeu_5;
            if (_cursor.isNull(_cursorIndexOfDeu_5)) {
              _tmpDeu_5 = null;
            } else {
              _tmpDeu_5 = _cursor.getString(_cursorIndexOfDeu_5);
            }
            final String _tmpEla_5;
            if (_cursor.isNull(_cursorIndexOfEla_5)) {
              _tmpEla_5 = null;
            } else {
              _tmpEla_5 = _cursor.getString(_cursorIndexOfEla_5);
            }
            final String _tmpIta_5;
            if (_cursor.isNull(_cursorIndexOfIta_5)) {
              _tmpIta_5 = null;
            } else {
              _tmpIta_5 = _cursor.getString(_cursorIndexOfIta_5);
            }
            final String _tmpJpn_5;
            if (_cursor.isNull(_cursorIndexOfJpn_5)) {
              _tmpJpn_5 = null;
            } else {
              _tmpJpn_5 = _cursor.getString(_cursorIndexOfJpn_5);
            }
            final String _tmpKor_5;
            if (_cursor.isNull(_cursorIndexOfKor_5)) {
              _tmpKor_5 = null;
            } else {
              _tmpKor_5 = _cursor.getString(_cursorIndexOfKor_5);
            }
            final String _tmpPor_5;
            if (_cursor.isNull(_cursorIndexOfPor_5)) {
              _tmpPor_5 = null;
            } else {
              _tmpPor_5 = _cursor.getString(_cursorIndexOfPor_5);
            }
            final String _tmpPtb_5;
            if (_cursor.isNull(_cursorIndexOfPtb_5)) {
              _tmpPtb_5 = null;
            } else {
              _tmpPtb_5 = _cursor.getString(_cursorIndexOfPtb_5);
            }
            final String _tmpRus_5;
            if (_cursor.isNull(_cursorIndexOfRus_5)) {
              _tmpRus_5 = null;
            } else {
              _tmpRus_5 = _cursor.getString(_cursorIndexOfRus_5);
            }
            final String _tmpZhk_5;
            if (_cursor.isNull(_cursorIndexOfZhk_5)) {
              _tmpZhk_5 = null;
            } else {
              _tmpZhk_5 = _cursor.getString(_cursorIndexOfZhk_5);
            }
            final String _tmpZho_5;
            if (_cursor.isNull(_cursorIndexOfZho_5)) {
              _tmpZho_5 = null;
            } else {
              _tmpZho_5 = _cursor.getString(_cursorIndexOfZho_5);
            }
            final String _tmpCsp_5;
            if (_cursor.isNull(_cursorIndexOfCsp_5)) {
              _tmpCsp_5 = null;
            } else {
              _tmpCsp_5 = _cursor.getString(_cursorIndexOfCsp_5);
            }
            final String _tmpFra_5;
            if (_cursor.isNull(_cursorIndexOfFra_5)) {
              _tmpFra_5 = null;
            } else {
              _tmpFra_5 = _cursor.getString(_cursorIndexOfFra_5);
            }
            _tmpYear_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_5,_tmpAra_5,_tmpDeu_5,_tmpEla_5,_tmpIta_5,_tmpJpn_5,_tmpKor_5,_tmpPor_5,_tmpPtb_5,_tmpRus_5,_tmpZhk_5,_tmpZho_5,_tmpCsp_5,_tmpFra_5);
            // The constructor order differs from the column order: title through genre come before
            // subtitles, soundtracks and images, and duration, rating and year come last.
            // Arguments are matched by position, so they must stay aligned with the EntityMovie
            // constructor.
            _item = new EntityMovie(_tmpUri,_tmpGlobalUri,_tmpMediaId,_tmpTitle_1,_tmpCast,_tmpDescription_1,_tmpDirector_1,_tmpGenre_1,_tmpSubtitles,_tmpSoundtracks,_tmpImages_1,_tmpDuration,_tmpRating,_tmpYear_1);
            _result.add(_item);
          }
          // Returns the filled list; the finally still runs, closing the cursor and releasing the
          // pooled statement before the list reaches the caller.
          return _result;
        } finally {
          // Closing the cursor here covers every exit, including a throw from a column lookup, so
          // a failed read does not leave a cursor open.
          _cursor.close();
          // Releasing returns the statement to Room's pool; it is used once per getAll call,
          // unlike the long-lived statement in observeAll.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<EntityMovie>> observeAll() {
    final String _sql = "SELECT * FROM playlist_movies";
    // Unlike in getAll, this statement is acquired once for the whole life of the Flow and reused
    // by every re-run, so it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room's invalidation tracker which table to watch; any write to
    // playlist_movies, such as insert, delete, clear or remove, triggers the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"playlist_movies"}, new Callable<List<EntityMovie>>() {
      @Override
      public List<EntityMovie> call() throws Exception {
        // Each run opens a fresh cursor on the shared statement, which is why indexes are looked
        // up anew inside the callable rather than cached across emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name lookups as getAll; a missing column throws on this run, and the error
          // reaches the Flow's collector.
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfGlobalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "global_uri");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitles");
          final int _cursorIndexOfSoundtracks = CursorUtil.getColumnIndexOrThrow(_cursor, "soundtracks");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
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
          final int _cursorIndexOfEng_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_eng");
          final int _cursorIndexOfAra_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_ara");
          final int _cursorIndexOfDeu_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_deu");
          final int _cursorIndexOfEla_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_ela");
          final int _cursorIndexOfIta_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_ita");
          final int _cursorIndexOfJpn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_jpn");
          final int _cursorIndexOfKor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_kor");
          final int _cursorIndexOfPor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_por");
          final int _cursorIndexOfPtb_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_ptb");
          final int _cursorIndexOfRus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_rus");
          final int _cursorIndexOfZhk_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_zhk");
          final int _cursorIndexOfZho_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_zho");
          final int _cursorIndexOfCsp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_csp");
          final int _cursorIndexOfFra_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_fra");
          final int _cursorIndexOfEng_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_eng");
          final int _cursorIndexOfAra_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ara");
          final int _cursorIndexOfDeu_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_deu");
          final int _cursorIndexOfEla_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ela");
          final int _cursorIndexOfIta_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ita");
          final int _cursorIndexOfJpn_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_jpn");
          final int _cursorIndexOfKor_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_kor");
          final int _cursorIndexOfPor_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_por");
          final int _cursorIndexOfPtb_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_ptb");
          final int _cursorIndexOfRus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_rus");
          final int _cursorIndexOfZhk_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zhk");
          final int _cursorIndexOfZho_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_zho");
          final int _cursorIndexOfCsp_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_csp");
          final int _cursorIndexOfFra_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description_fra");
          final int _cursorIndexOfEng_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_eng");
          final int _cursorIndexOfAra_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_ara");
          final int _cursorIndexOfDeu_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_deu");
          final int _cursorIndexOfEla_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_ela");
          final int _cursorIndexOfIta_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_ita");
          final int _cursorIndexOfJpn_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_jpn");
          final int _cursorIndexOfKor_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_kor");
          final int _cursorIndexOfPor_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_por");
          final int _cursorIndexOfPtb_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_ptb");
          final int _cursorIndexOfRus_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_rus");
          final int _cursorIndexOfZhk_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_zhk");
          final int _cursorIndexOfZho_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_zho");
          final int _cursorIndexOfCsp_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_csp");
          final int _cursorIndexOfFra_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "director_fra");
          final int _cursorIndexOfEng_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_eng");
          final int _cursorIndexOfAra_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ara");
          final int _cursorIndexOfDeu_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_deu");
          final int _cursorIndexOfEla_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ela");
          final int _cursorIndexOfIta_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ita");
          final int _cursorIndexOfJpn_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_jpn");
          final int _cursorIndexOfKor_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_kor");
          final int _cursorIndexOfPor_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_por");
          final int _cursorIndexOfPtb_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_ptb");
          final int _cursorIndexOfRus_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_rus");
          final int _cursorIndexOfZhk_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zhk");
          final int _cursorIndexOfZho_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_zho");
          final int _cursorIndexOfCsp_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_csp");
          final int _cursorIndexOfFra_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_fra");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnail");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "images_poster");
          final int _cursorIndexOfEng_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_eng");
          final int _cursorIndexOfAra_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_ara");
          final int _cursorIndexOfDeu_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_deu");
          final int _cursorIndexOfEla_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_ela");
          final int _cursorIndexOfIta_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_ita");
          final int _cursorIndexOfJpn_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_jpn");
          final int _cursorIndexOfKor_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_kor");
          final int _cursorIndexOfPor_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_por");
          final int _cursorIndexOfPtb_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_ptb");
          final int _cursorIndexOfRus_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_rus");
          final int _cursorIndexOfZhk_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_zhk");
          final int _cursorIndexOfZho_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_zho");
          final int _cursorIndexOfCsp_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_csp");
          final int _cursorIndexOfFra_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_fra");
          // A new list per emission, so a collector holding an earlier list never sees it change
          // under it when the table is written again.
          final List<EntityMovie> _result = new ArrayList<EntityMovie>(_cursor.getCount());
          // An emptied table, for example after clear, ends this loop at once and emits an empty
          // list.
          while(_cursor.moveToNext()) {
            final EntityMovie _item;
            final String _tmpUri;
            // uri comes back as written in slot 1; a NULL cell yields a null uri on the rebuilt
            // movie.
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpGlobalUri;
            if (_cursor.isNull(_cursorIndexOfGlobalUri)) {
              _tmpGlobalUri = null;
            } else {
              _tmpGlobalUri = _cursor.getString(_cursorIndexOfGlobalUri);
            }
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            final List<EntityLanguage> _tmpSubtitles;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubtitles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubtitles);
            }
            // Subtitles are decoded per run from the stored string, so each emission carries
            // freshly built lists rather than ones shared with earlier emissions.
            _tmpSubtitles = __iceConverters.toLanguageList(_tmp);
            final List<EntityLanguage> _tmpSoundtracks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSoundtracks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSoundtracks);
            }
            _tmpSoundtracks = __iceConverters.toLanguageList(_tmp_1);
            final long _tmpDuration;
            // No NULL test, as in getAll, because the field is a primitive long.
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpTitle_1;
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
            // title is built for every row, whatever its cells hold.
            _tmpTitle_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng,_tmpAra,_tmpDeu,_tmpEla,_tmpIta,_tmpJpn,_tmpKor,_tmpPor,_tmpPtb,_tmpRus,_tmpZhk,_tmpZho,_tmpCsp,_tmpFra);
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpCast;
            // The same all-NULL test as in getAll decides whether this emission's movie has a cast
            // at all.
            if (_cursor.isNull(_cursorIndexOfEng_1) && _cursor.isNull(_cursorIndexOfAra_1) && _cursor.isNull(_cursorIndexOfDeu_1) && _cursor.isNull(_cursorIndexOfEla_1) && _cursor.isNull(_cursorIndexOfIta_1) && _cursor.isNull(_cursorIndexOfJpn_1) && _cursor.isNull(_cursorIndexOfKor_1) && _cursor.isNull(_cursorIndexOfPor_1) && _cursor.isNull(_cursorIndexOfPtb_1) && _cursor.isNull(_cursorIndexOfRus_1) && _cursor.isNull(_cursorIndexOfZhk_1) && _cursor.isNull(_cursorIndexOfZho_1) && _cursor.isNull(_cursorIndexOfCsp_1) && _cursor.isNull(_cursorIndexOfFra_1)) {
              _tmpCast = null;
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
              // Built only when at least one cast column had a value.
              _tmpCast = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_1,_tmpAra_1,_tmpDeu_1,_tmpEla_1,_tmpIta_1,_tmpJpn_1,_tmpKor_1,_tmpPor_1,_tmpPtb_1,_tmpRus_1,_tmpZhk_1,_tmpZho_1,_tmpCsp_1,_tmpFra_1);
            }
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpDescription_1;
            // description is null on a row whose fourteen description columns are all NULL, and an
            // object otherwise.
            if (_cursor.isNull(_cursorIndexOfEng_2) && _cursor.isNull(_cursorIndexOfAra_2) && _cursor.isNull(_cursorIndexOfDeu_2) && _cursor.isNull(_cursorIndexOfEla_2) && _cursor.isNull(_cursorIndexOfIta_2) && _cursor.isNull(_cursorIndexOfJpn_2) && _cursor.isNull(_cursorIndexOfKor_2) && _cursor.isNull(_cursorIndexOfPor_2) && _cursor.isNull(_cursorIndexOfPtb_2) && _cursor.isNull(_cursorIndexOfRus_2) && _cursor.isNull(_cursorIndexOfZhk_2) && _cursor.isNull(_cursorIndexOfZho_2) && _cursor.isNull(_cursorIndexOfCsp_2) && _cursor.isNull(_cursorIndexOfFra_2)) {
              _tmpDescription_1 = null;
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
              _tmpDescription_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_2,_tmpAra_2,_tmpDeu_2,_tmpEla_2,_tmpIta_2,_tmpJpn_2,_tmpKor_2,_tmpPor_2,_tmpPtb_2,_tmpRus_2,_tmpZhk_2,_tmpZho_2,_tmpCsp_2,_tmpFra_2);
            }
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpDirector_1;
            final String _tmpEng_3;
            if (_cursor.isNull(_cursorIndexOfEng_3)) {
              _tmpEng_3 = null;
            } else {
              _tmpEng_3 = _cursor.getString(_cursorIndexOfEng_3);
            }
            final String _tmpAra_3;
            if (_cursor.isNull(_cursorIndexOfAra_3)) {
              _tmpAra_3 = null;
            } else {
              _tmpAra_3 = _cursor.getString(_cursorIndexOfAra_3);
            }
            final String _tmpDeu_3;
            if (_cursor.isNull(_cursorIndexOfDeu_3)) {
              _tmpDeu_3 = null;
            } else {
              _tmpDeu_3 = _cursor.getString(_cursorIndexOfDeu_3);
            }
            final String _tmpEla_3;
            if (_cursor.isNull(_cursorIndexOfEla_3)) {
              _tmpEla_3 = null;
            } else {
              _tmpEla_3 = _cursor.getString(_cursorIndexOfEla_3);
            }
            final String _tmpIta_3;
            if (_cursor.isNull(_cursorIndexOfIta_3)) {
              _tmpIta_3 = null;
            } else {
              _tmpIta_3 = _cursor.getString(_cursorIndexOfIta_3);
            }
            final String _tmpJpn_3;
            if (_cursor.isNull(_cursorIndexOfJpn_3)) {
              _tmpJpn_3 = null;
            } else {
              _tmpJpn_3 = _cursor.getString(_cursorIndexOfJpn_3);
            }
            final String _tmpKor_3;
            if (_cursor.isNull(_cursorIndexOfKor_3)) {
              _tmpKor_3 = null;
            } else {
              _tmpKor_3 = _cursor.getString(_cursorIndexOfKor_3);
            }
            final String _tmpPor_3;
            if (_cursor.isNull(_cursorIndexOfPor_3)) {
              _tmpPor_3 = null;
            } else {
              _tmpPor_3 = _cursor.getString(_cursorIndexOfPor_3);
            }
            final String _tmpPtb_3;
            if (_cursor.isNull(_cursorIndexOfPtb_3)) {
              _tmpPtb_3 = null;
            } else {
              _tmpPtb_3 = _cursor.getString(_cursorIndexOfPtb_3);
            }
            final String _tmpRus_3;
            if (_cursor.isNull(_cursorIndexOfRus_3)) {
              _tmpRus_3 = null;
            } else {
              _tmpRus_3 = _cursor.getString(_cursorIndexOfRus_3);
            }
            final String _tmpZhk_3;
            if (_cursor.isNull(_cursorIndexOfZhk_3)) {
              _tmpZhk_3 = null;
            } else {
              _tmpZhk_3 = _cursor.getString(_cursorIndexOfZhk_3);
            }
            final String _tmpZho_3;
            if (_cursor.isNull(_cursorIndexOfZho_3)) {
              _tmpZho_3 = null;
            } else {
              _tmpZho_3 = _cursor.getString(_cursorIndexOfZho_3);
            }
            final String _tmpCsp_3;
            if (_cursor.isNull(_cursorIndexOfCsp_3)) {
              _tmpCsp_3 = null;
            } else {
              _tmpCsp_3 = _cursor.getString(_cursorIndexOfCsp_3);
            }
            final String _tmpFra_3;
            if (_cursor.isNull(_cursorIndexOfFra_3)) {
              _tmpFra_3 = null;
            } else {
              _tmpFra_3 = _cursor.getString(_cursorIndexOfFra_3);
            }
            // director is always built, as in getAll.
            _tmpDirector_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_3,_tmpAra_3,_tmpDeu_3,_tmpEla_3,_tmpIta_3,_tmpJpn_3,_tmpKor_3,_tmpPor_3,_tmpPtb_3,_tmpRus_3,_tmpZhk_3,_tmpZho_3,_tmpCsp_3,_tmpFra_3);
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpGenre_1;
            final String _tmpEng_4;
            if (_cursor.isNull(_cursorIndexOfEng_4)) {
              _tmpEng_4 = null;
            } else {
              _tmpEng_4 = _cursor.getString(_cursorIndexOfEng_4);
            }
            final String _tmpAra_4;
            if (_cursor.isNull(_cursorIndexOfAra_4)) {
              _tmpAra_4 = null;
            } else {
              _tmpAra_4 = _cursor.getString(_cursorIndexOfAra_4);
            }
            final String _tmpDeu_4;
            if (_cursor.isNull(_cursorIndexOfDeu_4)) {
              _tmpDeu_4 = null;
            } else {
              _tmpDeu_4 = _cursor.getString(_cursorIndexOfDeu_4);
            }
            final String _tmpEla_4;
            if (_cursor.isNull(_cursorIndexOfEla_4)) {
              _tmpEla_4 = null;
            } else {
              _tmpEla_4 = _cursor.getString(_cursorIndexOfEla_4);
            }
            final String _tmpIta_4;
            if (_cursor.isNull(_cursorIndexOfIta_4)) {
              _tmpIta_4 = null;
            } else {
              _tmpIta_4 = _cursor.getString(_cursorIndexOfIta_4);
            }
            final String _tmpJpn_4;
            if (_cursor.isNull(_cursorIndexOfJpn_4)) {
              _tmpJpn_4 = null;
            } else {
              _tmpJpn_4 = _cursor.getString(_cursorIndexOfJpn_4);
            }
            final String _tmpKor_4;
            if (_cursor.isNull(_cursorIndexOfKor_4)) {
              _tmpKor_4 = null;
            } else {
              _tmpKor_4 = _cursor.getString(_cursorIndexOfKor_4);
            }
            final String _tmpPor_4;
            if (_cursor.isNull(_cursorIndexOfPor_4)) {
              _tmpPor_4 = null;
            } else {
              _tmpPor_4 = _cursor.getString(_cursorIndexOfPor_4);
            }
            final String _tmpPtb_4;
            if (_cursor.isNull(_cursorIndexOfPtb_4)) {
              _tmpPtb_4 = null;
            } else {
              _tmpPtb_4 = _cursor.getString(_cursorIndexOfPtb_4);
            }
            final String _tmpRus_4;
            if (_cursor.isNull(_cursorIndexOfRus_4)) {
              _tmpRus_4 = null;
            } else {
              _tmpRus_4 = _cursor.getString(_cursorIndexOfRus_4);
            }
            final String _tmpZhk_4;
            if (_cursor.isNull(_cursorIndexOfZhk_4)) {
              _tmpZhk_4 = null;
            } else {
              _tmpZhk_4 = _cursor.getString(_cursorIndexOfZhk_4);
            }
            final String _tmpZho_4;
            if (_cursor.isNull(_cursorIndexOfZho_4)) {
              _tmpZho_4 = null;
            } else {
              _tmpZho_4 = _cursor.getString(_cursorIndexOfZho_4);
            }
            final String _tmpCsp_4;
            if (_cursor.isNull(_cursorIndexOfCsp_4)) {
              _tmpCsp_4 = null;
            } else {
              _tmpCsp_4 = _cursor.getString(_cursorIndexOfCsp_4);
            }
            final String _tmpFra_4;
            if (_cursor.isNull(_cursorIndexOfFra_4)) {
              _tmpFra_4 = null;
            } else {
              _tmpFra_4 = _cursor.getString(_cursorIndexOfFra_4);
            }
            // genre is always built from its fourteen _4 columns.
            _tmpGenre_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_4,_tmpAra_4,_tmpDeu_4,_tmpEla_4,_tmpIta_4,_tmpJpn_4,_tmpKor_4,_tmpPor_4,_tmpPtb_4,_tmpRus_4,_tmpZhk_4,_tmpZho_4,_tmpCsp_4,_tmpFra_4);
            final com.dalrobex.ice.utils.persistence.EntityImages _tmpImages_1;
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
            // images is always built, even when both its columns are NULL.
            _tmpImages_1 = new com.dalrobex.ice.utils.persistence.EntityImages(_tmpThumbnail,_tmpPoster);
            final com.dalrobex.ice.utils.persistence.EntityLangContent _tmpYear_1;
            final String _tmpEng_5;
            if (_cursor.isNull(_cursorIndexOfEng_5)) {
              _tmpEng_5 = null;
            } else {
              _tmpEng_5 = _cursor.getString(_cursorIndexOfEng_5);
            }
            final String _tmpAra_5;
            if (_cursor.isNull(_cursorIndexOfAra_5)) {
              _tmpAra_5 = null;
            } else {
              _tmpAra_5 = _cursor.getString(_cursorIndexOfAra_5);
            }
            final String _tmpDeu_5;
            if (_cursor.isNull(_cursorIndexOfDeu_5)) {
              _tmpDeu_5 = null;
            } else {
              _tmpDeu_5 = _cursor.getString(_cursorIndexOfDeu_5);
            }
            final String _tmpEla_5;
            if (_cursor.isNull(_cursorIndexOfEla_5)) {
              _tmpEla_5 = null;
            } else {
              _tmpEla_5 = _cursor.getString(_cursorIndexOfEla_5);
            }
            final String _tmpIta_5;
            if (_cursor.isNull(_cursorIndexOfIta_5)) {
              _tmpIta_5 = null;
            } else {
              _tmpIta_5 = _cursor.getString(_cursorIndexOfIta_5);
            }
            final String _tmpJpn_5;
            if (_cursor.isNull(_cursorIndexOfJpn_5)) {
              _tmpJpn_5 = null;
            } else {
              _tmpJpn_5 = _cursor.getString(_cursorIndexOfJpn_5);
            }
            final String _tmpKor_5;
            if (_cursor.isNull(_cursorIndexOfKor_5)) {
              _tmpKor_5 = null;
            } else {
              _tmpKor_5 = _cursor.getString(_cursorIndexOfKor_5);
            }
            final String _tmpPor_5;
            if (_cursor.isNull(_cursorIndexOfPor_5)) {
              _tmpPor_5 = null;
            } else {
              _tmpPor_5 = _cursor.getString(_cursorIndexOfPor_5);
            }
            final String _tmpPtb_5;
            if (_cursor.isNull(_cursorIndexOfPtb_5)) {
              _tmpPtb_5 = null;
            } else {
              _tmpPtb_5 = _cursor.getString(_cursorIndexOfPtb_5);
            }
            final String _tmpRus_5;
            if (_cursor.isNull(_cursorIndexOfRus_5)) {
              _tmpRus_5 = null;
            } else {
              _tmpRus_5 = _cursor.getString(_cursorIndexOfRus_5);
            }
            final String _tmpZhk_5;
            if (_cursor.isNull(_cursorIndexOfZhk_5)) {
              _tmpZhk_5 = null;
            } else {
              _tmpZhk_5 = _cursor.getString(_cursorIndexOfZhk_5);
            }
            final String _tmpZho_5;
            if (_cursor.isNull(_cursorIndexOfZho_5)) {
              _tmpZho_5 = null;
            } else {
              _tmpZho_5 = _cursor.getString(_cursorIndexOfZho_5);
            }
            final String _tmpCsp_5;
            if (_cursor.isNull(_cursorIndexOfCsp_5)) {
              _tmpCsp_5 = null;
            } else {
              _tmpCsp_5 = _cursor.getString(_cursorIndexOfCsp_5);
            }
            final String _tmpFra_5;
            if (_cursor.isNull(_cursorIndexOfFra_5)) {
              _tmpFra_5 = null;
            } else {
              _tmpFra_5 = _cursor.getString(_cursorIndexOfFra_5);
            }
            // year is always built from its fourteen _5 columns.
            _tmpYear_1 = new com.dalrobex.ice.utils.persistence.EntityLangContent(_tmpEng_5,_tmpAra_5,_tmpDeu_5,_tmpEla_5,_tmpIta_5,_tmpJpn_5,_tmpKor_5,_tmpPor_5,_tmpPtb_5,_tmpRus_5,_tmpZhk_5,_tmpZho_5,_tmpCsp_5,_tmpFra_5);
            // Same positional argument order as in getAll; the two readers have to change together
            // if the EntityMovie constructor does.
            _item = new EntityMovie(_tmpUri,_tmpGlobalUri,_tmpMediaId,_tmpTitle_1,_tmpCast,_tmpDescription_1,_tmpDirector_1,_tmpGenre_1,_tmpSubtitles,_tmpSoundtracks,_tmpImages_1,_tmpDuration,_tmpRating,_tmpYear_1);
            _result.add(_item);
          }
          // The list becomes the Flow's next value; the finally below runs before it is emitted.
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired so the next re-run can
          // reuse it.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room when the callable object is finalized by the
      // garbage collector, which ties its lifetime to the Flow's rather than to any single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object count(final String uri, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM playlist_movies WHERE uri = ?";
    // One bind argument is reserved for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uri binds NULL, and uri = NULL never matches, so the count for a null uri is 0.
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    // The signal lets cancellation of the calling coroutine reach the running query, as in getAll.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, so moveToFirst succeeds in practice; the else branch
          // would give null only for a cursor with no rows. With one matching row the result is 1,
          // with none it is 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The count is read as an int from column 0, the only column the query selects.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Cursor and pooled statement are both released on every path, as in getAll.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final Collection<String> uris, final Continuation<? super Unit> $completion) {
    // The callable runs as a transaction on CoroutinesRoom's transaction executor, like the other
    // writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders follows the collection
        // size: three uris give DELETE FROM playlist_movies WHERE uri IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM playlist_movies WHERE uri IN (");
        // The size is read once to place the placeholders; the binding loop below walks the same
        // collection, so its element count has to match this number.
        final int _inputSize = uris.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled straight on the database instead of coming from a shared holder, since each
        // collection size needs different SQL.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds in iteration order from index 1 upward, one element per placeholder; with uris [a,
        // b] the loop binds a to 1 and b to 2.
        for (String _item : uris) {
          // A null element binds NULL, and uri IN (..., NULL) never matches a row on that value,
          // so a null entry removes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // All matching rows go in one transaction: either every listed uri is removed, or a
        // failure rolls the whole delete back.
        __db.beginTransaction();
        try {
          // Runs the delete with all parameters already bound; the number of removed rows is not
          // returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Lists the type converters the database must supply from outside; it is empty because
  // __iceConverters is created in this class with new and needs nothing handed in.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
