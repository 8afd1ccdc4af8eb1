/*
 * Stores and reads episode rows and show rows in two SQLite tables through Room. The constructor
 * prepares two INSERT OR REPLACE adapters and five DELETE statements, all built on one shared
 * RoomDatabase. Write methods wrap their work in a database transaction inside a Callable and pass
 * it, with the continuation, to FitWindowsLinearLayout.Aircraftserializer. One-shot reads map a
 * Cursor into entity objects through FitWindowsLinearLayout.PD_ with a CancellationSignal, while
 * the two watched reads go through FitWindowsLinearLayout.getDescriptor with the table name they
 * depend on. Show rows spread each multilingual field over fourteen language columns, so the bind
 * code, the INSERT text and both show readers must keep the same column order.
 */
package com.google.internal;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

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
 * Room access object for the playlist_episodes and playlist_tv_shows tables. Episodes point at
 * their show through tv_show_uri, but removing episodes here leaves their show rows in place. Only
 * ButtonTextComponentContentCompanion and ButtonComponentContentserializer delete shows. Writes
 * return Unit.INSTANCE as their only result.
 */
public final class ViewPager implements unregisterDataSetObserver {
    /**
     * Shared by every adapter, statement and query in this class. Every transaction begins and
     * ends on it, and it is the database handed to every FitWindowsLinearLayout and
     * setHorizontalGravity call, so all reads and writes here go through one connection source.
     */
    private final RoomDatabase database;
    /**
     * Writes getVersionedParcel objects into playlist_episodes. Its bind puts
     * addResourcesLoaderToContext at placeholder 1 (uri) and ThemeUtils at placeholder 2
     * (tv_show_uri), matching the column order written in its INSERT text.
     */
    private final fitSystemWindows<getVersionedParcel> episodeInsertionAdapter;
    /**
     * Writes one getPageTitle as a 47-column playlist_tv_shows row. The bind indexes 1 to 47
     * follow the column list in its INSERT text one for one, so any reordering must be made in
     * both places at once.
     */
    private final fitSystemWindows<getPageTitle> tvShowInsertionAdapter;
    /**
     * Each of the five setDividerDrawable fields holds one fixed DELETE text from the constructor.
     * Callers acquire a statement, bind any argument at index 1, run it inside a transaction and
     * hand it back with release in an outer finally.
     */
    private final setDividerDrawable deleteEpisodeStatement;
    private final setDividerDrawable deleteAllEpisodesStatement;
    /**
     * Removes show rows that no episode row references. It is the only statement here that ties
     * the two tables together when deleting, since nothing else cascades from episodes to shows.
     */
    private final setDividerDrawable deleteOrphanTvShowsStatement;
    private final setDividerDrawable deleteEpisodesByTvShowStatement;
    private final setDividerDrawable deleteTvShowStatement;

    /**
     * Every statement holder is built up front against the same database, and each one gets its
     * SQL only through its createQuery override. The holders are stored in final fields, so they
     * last as long as this DAO.
     */
    public ViewPager(final RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        this.episodeInsertionAdapter = new fitSystemWindows<getVersionedParcel>(roomDatabase) {
            @Override
            public final void bind(final getSuggestionCommitIconResId suggestionCommitIconResId, final getVersionedParcel versionedParcel) {
                // Each nullable field gets its own branch: null goes to onEventSourceStop and a
                // value goes to Behaviour at the same 1-based index. Index 1 must stay the uri and
                // index 2 the tv_show_uri, as listed in createQuery, or rows will be written with
                // swapped columns.
                if (versionedParcel.addResourcesLoaderToContext == null) {
                    suggestionCommitIconResId.onEventSourceStop(1);
                } else {
                    suggestionCommitIconResId.Behaviour(1, versionedParcel.addResourcesLoaderToContext);
                }
                if (versionedParcel.ThemeUtils == null) {
                    suggestionCommitIconResId.onEventSourceStop(2);
                } else {
                    suggestionCommitIconResId.Behaviour(2, versionedParcel.ThemeUtils);
                }
            }

            @Override
            public final String createQuery() {
                // With OR REPLACE, an insert that collides on a unique or primary key replaces the
                // stored row instead of failing. Adding the same episode twice therefore completes
                // without an error, and the whole list in getDescriptor is not aborted by one
                // duplicate.
                return "INSERT OR REPLACE INTO `playlist_episodes` (`uri`,`tv_show_uri`) VALUES (?,?)";
            }
        };
        this.tvShowInsertionAdapter = new fitSystemWindows<getPageTitle>(roomDatabase) {
            @Override
            public final void bind(final getSuggestionCommitIconResId suggestionCommitIconResId, final getPageTitle pageTitle) {
                // The first three placeholders take fromIntInViewingConditions, fromInt and
                // cam16Ucs in that order, which the INSERT text names uri, episode_count and
                // age_restriction.
                if (pageTitle.fromIntInViewingConditions == null) {
                    suggestionCommitIconResId.onEventSourceStop(1);
                } else {
                    suggestionCommitIconResId.Behaviour(1, pageTitle.fromIntInViewingConditions);
                }
                // fromInt is bound through Attributesserializer with no null branch, unlike the
                // string fields around it. The readers match this by taking episode_count with
                // getInt and no isNull check.
                suggestionCommitIconResId.Attributesserializer(2, pageTitle.fromInt);
                if (pageTitle.cam16Ucs == null) {
                    suggestionCommitIconResId.onEventSourceStop(3);
                } else {
                    suggestionCommitIconResId.Behaviour(3, pageTitle.cam16Ucs);
                }
                // The title object is used without a null check, so every getPageTitle written
                // here must carry one. Its fourteen fields fill indexes 4 to 17: applyToPath lands
                // on 4 (title_eng), setEndX on 5 (title_ara), and setStartY on 17 (title_fra).
                final EntityLangContent fromJchInViewingConditions = pageTitle.fromJchInViewingConditions;
                if (fromJchInViewingConditions.applyToPath == null) {
                    suggestionCommitIconResId.onEventSourceStop(4);
                } else {
                    suggestionCommitIconResId.Behaviour(4, fromJchInViewingConditions.applyToPath);
                }
                if (fromJchInViewingConditions.setEndX == null) {
                    suggestionCommitIconResId.onEventSourceStop(5);
                } else {
                    suggestionCommitIconResId.Behaviour(5, fromJchInViewingConditions.setEndX);
                }
                if (fromJchInViewingConditions.setEndY == null) {
                    suggestionCommitIconResId.onEventSourceStop(6);
                } else {
                    suggestionCommitIconResId.Behaviour(6, fromJchInViewingConditions.setEndY);
                }
                if (fromJchInViewingConditions.createShadowCompatOperation == null) {
                    suggestionCommitIconResId.onEventSourceStop(7);
                } else {
                    suggestionCommitIconResId.Behaviour(7, fromJchInViewingConditions.createShadowCompatOperation);
                }
                if (fromJchInViewingConditions.addArc == null) {
                    suggestionCommitIconResId.onEventSourceStop(8);
                } else {
                    suggestionCommitIconResId.Behaviour(8, fromJchInViewingConditions.addArc);
                }
                if (fromJchInViewingConditions.cubicToPoint == null) {
                    suggestionCommitIconResId.onEventSourceStop(9);
                } else {
                    suggestionCommitIconResId.Behaviour(9, fromJchInViewingConditions.cubicToPoint);
                }
                if (fromJchInViewingConditions.getEndY == null) {
                    suggestionCommitIconResId.onEventSourceStop(10);
                } else {
                    suggestionCommitIconResId.Behaviour(10, fromJchInViewingConditions.getEndY);
                }
                if (fromJchInViewingConditions.getStartX == null) {
                    suggestionCommitIconResId.onEventSourceStop(11);
                } else {
                    suggestionCommitIconResId.Behaviour(11, fromJchInViewingConditions.getStartX);
                }
                if (fromJchInViewingConditions.getEndX == null) {
                    suggestionCommitIconResId.onEventSourceStop(12);
                } else {
                    suggestionCommitIconResId.Behaviour(12, fromJchInViewingConditions.getEndX);
                }
                if (fromJchInViewingConditions.getStartY == null) {
                    suggestionCommitIconResId.onEventSourceStop(13);
                } else {
                    suggestionCommitIconResId.Behaviour(13, fromJchInViewingConditions.getStartY);
                }
                if (fromJchInViewingConditions.lineTo == null) {
                    suggestionCommitIconResId.onEventSourceStop(14);
                } else {
                    suggestionCommitIconResId.Behaviour(14, fromJchInViewingConditions.lineTo);
                }
                if (fromJchInViewingConditions.ShapePath1 == null) {
                    suggestionCommitIconResId.onEventSourceStop(15);
                } else {
                    suggestionCommitIconResId.Behaviour(15, fromJchInViewingConditions.ShapePath1);
                }
                if (fromJchInViewingConditions.setEndShadowAngle == null) {
                    suggestionCommitIconResId.onEventSourceStop(16);
                } else {
                    suggestionCommitIconResId.Behaviour(16, fromJchInViewingConditions.setEndShadowAngle);
                }
                if (fromJchInViewingConditions.setStartY == null) {
                    suggestionCommitIconResId.onEventSourceStop(17);
                } else {
                    suggestionCommitIconResId.Behaviour(17, fromJchInViewingConditions.setStartY);
                }
                // Description is optional as a whole. A null hctHue sends all of indexes 18 to 31
                // through onEventSourceStop, which is exactly what a non-null hctHue whose
                // fourteen fields are all null also produces, so both cases store the same row.
                final EntityLangContent hctHue = pageTitle.hctHue;
                if (hctHue == null) {
                    suggestionCommitIconResId.onEventSourceStop(18);
                    suggestionCommitIconResId.onEventSourceStop(19);
                    suggestionCommitIconResId.onEventSourceStop(20);
                    suggestionCommitIconResId.onEventSourceStop(21);
                    suggestionCommitIconResId.onEventSourceStop(22);
                    suggestionCommitIconResId.onEventSourceStop(23);
                    suggestionCommitIconResId.onEventSourceStop(24);
                    suggestionCommitIconResId.onEventSourceStop(25);
                    suggestionCommitIconResId.onEventSourceStop(26);
                    suggestionCommitIconResId.onEventSourceStop(27);
                    suggestionCommitIconResId.onEventSourceStop(28);
                    suggestionCommitIconResId.onEventSourceStop(29);
                    suggestionCommitIconResId.onEventSourceStop(30);
                    suggestionCommitIconResId.onEventSourceStop(31);
                } else {
                    // Field order repeats the title block with an offset of 14. For example,
                    // applyToPath goes to 4 + 14 = 18 (description_eng), getEndY to 10 + 14 = 24
                    // (description_kor), and setStartY to 17 + 14 = 31 (description_fra).
                    if (hctHue.applyToPath == null) {
                        suggestionCommitIconResId.onEventSourceStop(18);
                    } else {
                        suggestionCommitIconResId.Behaviour(18, hctHue.applyToPath);
                    }
                    if (hctHue.setEndX == null) {
                        suggestionCommitIconResId.onEventSourceStop(19);
                    } else {
                        suggestionCommitIconResId.Behaviour(19, hctHue.setEndX);
                    }
                    if (hctHue.setEndY == null) {
                        suggestionCommitIconResId.onEventSourceStop(20);
                    } else {
                        suggestionCommitIconResId.Behaviour(20, hctHue.setEndY);
                    }
                    if (hctHue.createShadowCompatOperation == null) {
                        suggestionCommitIconResId.onEventSourceStop(21);
                    } else {
                        suggestionCommitIconResId.Behaviour(21, hctHue.createShadowCompatOperation);
                    }
                    if (hctHue.addArc == null) {
                        suggestionCommitIconResId.onEventSourceStop(22);
                    } else {
                        suggestionCommitIconResId.Behaviour(22, hctHue.addArc);
                    }
                    if (hctHue.cubicToPoint == null) {
                        suggestionCommitIconResId.onEventSourceStop(23);
                    } else {
                        suggestionCommitIconResId.Behaviour(23, hctHue.cubicToPoint);
                    }
                    if (hctHue.getEndY == null) {
                        suggestionCommitIconResId.onEventSourceStop(24);
                    } else {
                        suggestionCommitIconResId.Behaviour(24, hctHue.getEndY);
                    }
                    if (hctHue.getStartX == null) {
                        suggestionCommitIconResId.onEventSourceStop(25);
                    } else {
                        suggestionCommitIconResId.Behaviour(25, hctHue.getStartX);
                    }
                    if (hctHue.getEndX == null) {
                        suggestionCommitIconResId.onEventSourceStop(26);
                    } else {
                        suggestionCommitIconResId.Behaviour(26, hctHue.getEndX);
                    }
                    if (hctHue.getStartY == null) {
                        suggestionCommitIconResId.onEventSourceStop(27);
                    } else {
                        suggestionCommitIconResId.Behaviour(27, hctHue.getStartY);
                    }
                    if (hctHue.lineTo == null) {
                        suggestionCommitIconResId.onEventSourceStop(28);
                    } else {
                        suggestionCommitIconResId.Behaviour(28, hctHue.lineTo);
                    }
                    if (hctHue.ShapePath1 == null) {
                        suggestionCommitIconResId.onEventSourceStop(29);
                    } else {
                        suggestionCommitIconResId.Behaviour(29, hctHue.ShapePath1);
                    }
                    if (hctHue.setEndShadowAngle == null) {
                        suggestionCommitIconResId.onEventSourceStop(30);
                    } else {
                        suggestionCommitIconResId.Behaviour(30, hctHue.setEndShadowAngle);
                    }
                    if (hctHue.setStartY == null) {
                        suggestionCommitIconResId.onEventSourceStop(31);
                    } else {
                        suggestionCommitIconResId.Behaviour(31, hctHue.setStartY);
                    }
                }
                // Genre follows the same pattern at an offset of 28, filling indexes 32
                // (genre_eng) to 45 (genre_fra). A null Blend sends every one of those fourteen
                // indexes through onEventSourceStop.
                final EntityLangContent blend = pageTitle.Blend;
                if (blend == null) {
                    suggestionCommitIconResId.onEventSourceStop(32);
                    suggestionCommitIconResId.onEventSourceStop(33);
                    suggestionCommitIconResId.onEventSourceStop(34);
                    suggestionCommitIconResId.onEventSourceStop(35);
                    suggestionCommitIconResId.onEventSourceStop(36);
                    suggestionCommitIconResId.onEventSourceStop(37);
                    suggestionCommitIconResId.onEventSourceStop(38);
                    suggestionCommitIconResId.onEventSourceStop(39);
                    suggestionCommitIconResId.onEventSourceStop(40);
                    suggestionCommitIconResId.onEventSourceStop(41);
                    suggestionCommitIconResId.onEventSourceStop(42);
                    suggestionCommitIconResId.onEventSourceStop(43);
                    suggestionCommitIconResId.onEventSourceStop(44);
                    suggestionCommitIconResId.onEventSourceStop(45);
                } else {
                    if (blend.applyToPath == null) {
                        suggestionCommitIconResId.onEventSourceStop(32);
                    } else {
                        suggestionCommitIconResId.Behaviour(32, blend.applyToPath);
                    }
                    if (blend.setEndX == null) {
                        suggestionCommitIconResId.onEventSourceStop(33);
                    } else {
                        suggestionCommitIconResId.Behaviour(33, blend.setEndX);
                    }
                    if (blend.setEndY == null) {
                        suggestionCommitIconResId.onEventSourceStop(34);
                    } else {
                        suggestionCommitIconResId.Behaviour(34, blend.setEndY);
                    }
                    if (blend.createShadowCompatOperation == null) {
                        suggestionCommitIconResId.onEventSourceStop(35);
                    } else {
                        suggestionCommitIconResId.Behaviour(35, blend.createShadowCompatOperation);
                    }
                    if (blend.addArc == null) {
                        suggestionCommitIconResId.onEventSourceStop(36);
                    } else {
                        suggestionCommitIconResId.Behaviour(36, blend.addArc);
                    }
                    if (blend.cubicToPoint == null) {
                        suggestionCommitIconResId.onEventSourceStop(37);
                    } else {
                        suggestionCommitIconResId.Behaviour(37, blend.cubicToPoint);
                    }
                    if (blend.getEndY == null) {
                        suggestionCommitIconResId.onEventSourceStop(38);
                    } else {
                        suggestionCommitIconResId.Behaviour(38, blend.getEndY);
                    }
                    if (blend.getStartX == null) {
                        suggestionCommitIconResId.onEventSourceStop(39);
                    } else {
                        suggestionCommitIconResId.Behaviour(39, blend.getStartX);
                    }
                    if (blend.getEndX == null) {
                        suggestionCommitIconResId.onEventSourceStop(40);
                    } else {
                        suggestionCommitIconResId.Behaviour(40, blend.getEndX);
                    }
                    if (blend.getStartY == null) {
                        suggestionCommitIconResId.onEventSourceStop(41);
                    } else {
                        suggestionCommitIconResId.Behaviour(41, blend.getStartY);
                    }
                    if (blend.lineTo == null) {
                        suggestionCommitIconResId.onEventSourceStop(42);
                    } else {
                        suggestionCommitIconResId.Behaviour(42, blend.lineTo);
                    }
                    if (blend.ShapePath1 == null) {
                        suggestionCommitIconResId.onEventSourceStop(43);
                    } else {
                        suggestionCommitIconResId.Behaviour(43, blend.ShapePath1);
                    }
                    if (blend.setEndShadowAngle == null) {
                        suggestionCommitIconResId.onEventSourceStop(44);
                    } else {
                        suggestionCommitIconResId.Behaviour(44, blend.setEndShadowAngle);
                    }
                    if (blend.setStartY == null) {
                        suggestionCommitIconResId.onEventSourceStop(45);
                    } else {
                        suggestionCommitIconResId.Behaviour(45, blend.setStartY);
                    }
                }
                // Cam16 is used without a null check. Its thumbnail binds index 46
                // (images_thumbnail) and getPrecondition binds index 47 (images_poster), which are
                // the last two placeholders in the INSERT.
                final EntityImages cam16 = pageTitle.Cam16;
                if (cam16.thumbnail == null) {
                    suggestionCommitIconResId.onEventSourceStop(46);
                } else {
                    suggestionCommitIconResId.Behaviour(46, cam16.thumbnail);
                }
                if (cam16.getPrecondition == null) {
                    suggestionCommitIconResId.onEventSourceStop(47);
                } else {
                    suggestionCommitIconResId.Behaviour(47, cam16.getPrecondition);
                }
            }

            @Override
            public final String createQuery() {
                // The 47 column names and 47 placeholders must stay in step with the bind indexes
                // above and with the column lookups in both show readers. Adding a language means
                // changing all three, and it shifts every later index by one.
                return "INSERT OR REPLACE INTO `playlist_tv_shows` (`uri`,`episode_count`,`age_restriction`,`title_eng`,`title_ara`,`title_deu`,`title_ela`,`title_ita`,`title_jpn`,`title_kor`,`title_por`,`title_ptb`,`title_rus`,`title_zhk`,`title_zho`,`title_csp`,`title_fra`,`description_eng`,`description_ara`,`description_deu`,`description_ela`,`description_ita`,`description_jpn`,`description_kor`,`description_por`,`description_ptb`,`description_rus`,`description_zhk`,`description_zho`,`description_csp`,`description_fra`,`genre_eng`,`genre_ara`,`genre_deu`,`genre_ela`,`genre_ita`,`genre_jpn`,`genre_kor`,`genre_por`,`genre_ptb`,`genre_rus`,`genre_zhk`,`genre_zho`,`genre_csp`,`genre_fra`,`images_thumbnail`,`images_poster`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteEpisodeStatement = new setDividerDrawable(roomDatabase) {
            @Override
            public final String createQuery() {
                // The single placeholder here, as in the other filtered deletes, is bound at index
                // 1 by the calling method before the statement runs.
                return "DELETE FROM playlist_episodes WHERE uri = ?";
            }
        };
        this.deleteAllEpisodesStatement = new setDividerDrawable(roomDatabase) {
            @Override
            public final String createQuery() {
                // Clears every episode row in one statement and leaves playlist_tv_shows
                // untouched, so the shows that were referenced become orphans for the next orphan
                // sweep.
                return "DELETE FROM playlist_episodes";
            }
        };
        this.deleteOrphanTvShowsStatement = new setDividerDrawable(roomDatabase) {
            @Override
            public final String createQuery() {
                // NOT IN follows SQL three-valued logic. With episodes pointing at shows A and B,
                // and shows A, B and C stored, only C is deleted. But if any episode row has a
                // NULL tv_show_uri, the test is never true and no show is deleted at all.
                return "DELETE FROM playlist_tv_shows WHERE uri NOT IN (SELECT tv_show_uri FROM playlist_episodes)";
            }
        };
        this.deleteEpisodesByTvShowStatement = new setDividerDrawable(roomDatabase) {
            @Override
            public final String createQuery() {
                // Removes all episodes of one show but keeps the show row itself. A later call to
                // ButtonTextComponentContentCompanion can then delete that show as an orphan.
                return "DELETE FROM playlist_episodes WHERE tv_show_uri = ?";
            }
        };
        this.deleteTvShowStatement = new setDividerDrawable(roomDatabase) {
            @Override
            public final String createQuery() {
                // Removes one show row by uri and leaves in place any episodes whose tv_show_uri
                // still names it.
                return "DELETE FROM playlist_tv_shows WHERE uri = ?";
            }
        };
    }

    /**
     * Inserts the whole list inside one transaction. Either every episode is written, or the
     * adapter throws, setTransactionSuccessful is skipped, and endTransaction in the finally rolls
     * all of them back. The Object returned is whatever FitWindowsLinearLayout.Aircraftserializer
     * returns for the Callable and the continuation.
     */
    @Override
    public final Object getDescriptor(final List<getVersionedParcel> episodes, final Continuation<? super Unit> continuation) {
        return FitWindowsLinearLayout.Aircraftserializer(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // beginTransaction is called before the try, so endTransaction is reached only
                // after a transaction was actually opened. If opening fails, there is nothing to
                // end.
                database.beginTransaction();
                try {
                    episodeInsertionAdapter.insert(episodes);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Uses the same transactional pattern for a single show. A row that collides on a unique key
     * is replaced as a whole, so no column of the old row survives, including language columns the
     * new object leaves null.
     */
    @Override
    public final Object deserialize(final getPageTitle tvShow, final Continuation<? super Unit> continuation) {
        return FitWindowsLinearLayout.Aircraftserializer(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                database.beginTransaction();
                try {
                    tvShowInsertionAdapter.insert(tvShow);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Hands the work to unregisterDataSetObserver.DefaultImpls.ButtonComponentModel and passes
     * this DAO, so the default body can call the other methods here.
     * isMeasureWithLargestChildEnabled.deserialize receives the database, the block and the outer
     * continuation, and its result is returned unchanged.
     */
    @Override
    public final Object ButtonComponentModel(final String s, final Continuation<? super Unit> continuation) {
        // pager holds this instance for the lambda, which passes it, the uri string s and the
        // inner continuation to the default implementation.
        final ViewPager pager = this;
        // Runs the interface's default implementation inside a transaction
        return isMeasureWithLargestChildEnabled.deserialize(this.database,
                innerContinuation -> unregisterDataSetObserver.DefaultImpls.ButtonComponentModel(pager, s, innerContinuation), continuation);
    }

    /**
     * Deletes orphaned shows. The statement is acquired before the transaction and released in the
     * outer finally, so it goes back to its holder whether the delete succeeds, throws, or
     * beginTransaction itself fails.
     */
    @Override
    public final Object ButtonTextComponentContentCompanion(final Continuation<? super Unit> continuation) {
        return FitWindowsLinearLayout.Aircraftserializer(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                final getSuggestionCommitIconResId statement = deleteOrphanTvShowsStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // The prepared DELETE runs through querydefault while the transaction is
                        // open. Its return value is not used, and Unit.INSTANCE is the only
                        // result.
                        statement.querydefault();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteOrphanTvShowsStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Deletes every episode whose tv_show_uri equals tvShowUri. The argument is bound at index 1
     * before the transaction opens, using the same null/value split as the insertion adapters, and
     * the show row itself stays.
     */
    @Override
    public final Object BoldTextComponentModelCompanion(final String tvShowUri, final Continuation<? super Unit> continuation) {
        return FitWindowsLinearLayout.Aircraftserializer(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                final getSuggestionCommitIconResId statement = deleteEpisodesByTvShowStatement.acquire();
                if (tvShowUri == null) {
                    statement.onEventSourceStop(1);
                } else {
                    statement.Behaviour(1, tvShowUri);
                }
                try {
                    database.beginTransaction();
                    try {
                        statement.querydefault();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteEpisodesByTvShowStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Deletes one show row by uri. Episodes that name it are not touched here;
     * BoldTextComponentModelCompanion is the call that removes them by tv_show_uri.
     */
    @Override
    public final Object ButtonComponentContentserializer(final String uri, final Continuation<? super Unit> continuation) {
        return FitWindowsLinearLayout.Aircraftserializer(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                final getSuggestionCommitIconResId statement = deleteTvShowStatement.acquire();
                if (uri == null) {
                    statement.onEventSourceStop(1);
                } else {
                    statement.Behaviour(1, uri);
                }
                try {
                    database.beginTransaction();
                    try {
                        statement.querydefault();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteTvShowStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Reads every episode once. The query has no arguments, and it goes with a CancellationSignal
     * from setQuery.Aircraftserializer.PY_ to FitWindowsLinearLayout.PD_, which receives the
     * Callable and the continuation and supplies the Object returned here.
     */
    @Override
    public final Object ButtonTextComponentContentserializer(final Continuation<? super List<getVersionedParcel>> continuation) {
        // The second argument of Attributes matches the number of ? placeholders in the SQL: 0 for
        // these unfiltered selects, and 1 for the two filtered queries further down.
        final layoutVertical query = layoutVertical.Attributes("SELECT * FROM playlist_episodes", 0);
        final CancellationSignal signal = setQuery.Aircraftserializer.PY_();
        return FitWindowsLinearLayout.PD_(this.database, signal, new Callable<List<getVersionedParcel>>() {
            @Override
            public final List<getVersionedParcel> call() throws Exception {
                final Cursor cursor = setHorizontalGravity.PM_(database, query, false);
                try {
                    // Column positions are looked up by name once, before the loop. The per-row
                    // code therefore does not depend on the order in which SELECT * returns the
                    // columns.
                    final int uriIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "uri");
                    final int tvShowUriIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "tv_show_uri");
                    // getCount sizes the list up front. An empty table gives an empty list rather
                    // than null, because the loop simply never runs.
                    final List<getVersionedParcel> episodes = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each string column is checked with isNull first, so a SQL NULL reaches
                        // the getVersionedParcel constructor as a Java null.
                        final String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        final String tvShowUri = cursor.isNull(tvShowUriIndex) ? null : cursor.getString(tvShowUriIndex);
                        episodes.add(new getVersionedParcel(uri, tvShowUri));
                    }
                    return episodes;
                } finally {
                    // The cursor is closed and the query is passed to onOpen even when mapping
                    // throws. A one-shot query serves exactly one run, so it is given up here
                    // rather than in finalize.
                    cursor.close();
                    query.onOpen();
                }
            }
        }, continuation);
    }

    /**
     * Returns a setActionCard at once. The table name array tells
     * FitWindowsLinearLayout.getDescriptor which table the result depends on, and the single query
     * object built here is shared by every run of the Callable.
     */
    @Override
    public final setActionCard<List<getVersionedParcel>> MenuOptionsFragmentspecialinlinedviewModelsdefault6() {
        final layoutVertical query = layoutVertical.Attributes("SELECT * FROM playlist_episodes", 0);
        return FitWindowsLinearLayout.getDescriptor(this.database, new String[]{"playlist_episodes"}, new Callable<List<getVersionedParcel>>() {
            @Override
            public final List<getVersionedParcel> call() throws Exception {
                final Cursor cursor = setHorizontalGravity.PM_(database, query, false);
                try {
                    final int uriIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "uri");
                    final int tvShowUriIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "tv_show_uri");
                    final List<getVersionedParcel> episodes = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        final String tvShowUri = cursor.isNull(tvShowUriIndex) ? null : cursor.getString(tvShowUriIndex);
                        episodes.add(new getVersionedParcel(uri, tvShowUri));
                    }
                    return episodes;
                } finally {
                    // Only the cursor is closed on each run. The query must stay usable for the
                    // next run of this same Callable.
                    cursor.close();
                }
            }

            // The query is re-run on every change, so it is only released with the callable
            @Override
            protected final void finalize() {
                query.onOpen();
            }
        });
    }

    /**
     * Reads every show once, following the same PD_ and CancellationSignal path as the one-shot
     * episode read, and maps each row back into a getPageTitle.
     */
    @Override
    public final Object ButtonTextComponentModelCompanion(final Continuation<? super List<getPageTitle>> continuation) {
        final layoutVertical query = layoutVertical.Attributes("SELECT * FROM playlist_tv_shows", 0);
        final CancellationSignal signal = setQuery.Aircraftserializer.PY_();
        return FitWindowsLinearLayout.PD_(this.database, signal, new Callable<List<getPageTitle>>() {
            @Override
            public final List<getPageTitle> call() throws Exception {
                final Cursor cursor = setHorizontalGravity.PM_(database, query, false);
                try {
                    // There are 47 lookups, one for each column in the INSERT. A renamed column
                    // must be changed here, in the INSERT text and in the other show reader, or
                    // the lookup and the row will disagree.
                    final int uriIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "uri");
                    final int episodeCountIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "episode_count");
                    final int ageRestrictionIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "age_restriction");
                    final int titleEngIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_eng");
                    final int titleAraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_ara");
                    final int titleDeuIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_deu");
                    final int titleElaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_ela");
                    final int titleItaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_ita");
                    final int titleJpnIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_jpn");
                    final int titleKorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_kor");
                    final int titlePorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_por");
                    final int titlePtbIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_ptb");
                    final int titleRusIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_rus");
                    final int titleZhkIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_zhk");
                    final int titleZhoIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_zho");
                    final int titleCspIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_csp");
                    final int titleFraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_fra");
                    final int descriptionEngIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_eng");
                    final int descriptionAraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_ara");
                    final int descriptionDeuIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_deu");
                    final int descriptionElaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_ela");
                    final int descriptionItaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_ita");
                    final int descriptionJpnIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_jpn");
                    final int descriptionKorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_kor");
                    final int descriptionPorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_por");
                    final int descriptionPtbIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_ptb");
                    final int descriptionRusIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_rus");
                    final int descriptionZhkIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_zhk");
                    final int descriptionZhoIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_zho");
                    final int descriptionCspIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_csp");
                    final int descriptionFraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_fra");
                    final int genreEngIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_eng");
                    final int genreAraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_ara");
                    final int genreDeuIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_deu");
                    final int genreElaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_ela");
                    final int genreItaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_ita");
                    final int genreJpnIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_jpn");
                    final int genreKorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_kor");
                    final int genrePorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_por");
                    final int genrePtbIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_ptb");
                    final int genreRusIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_rus");
                    final int genreZhkIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_zhk");
                    final int genreZhoIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_zho");
                    final int genreCspIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_csp");
                    final int genreFraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_fra");
                    final int thumbnailIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "images_thumbnail");
                    final int posterIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "images_poster");
                    final List<getPageTitle> tvShows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        // episode_count is read with getInt and no null branch, matching the bind
                        // side, which writes it through Attributesserializer without a null case.
                        final int episodeCount = cursor.getInt(episodeCountIndex);
                        final String ageRestriction = cursor.isNull(ageRestrictionIndex) ? null : cursor.getString(ageRestrictionIndex);
                        final String titleEng = cursor.isNull(titleEngIndex) ? null : cursor.getString(titleEngIndex);
                        final String titleAra = cursor.isNull(titleAraIndex) ? null : cursor.getString(titleAraIndex);
                        final String titleDeu = cursor.isNull(titleDeuIndex) ? null : cursor.getString(titleDeuIndex);
                        final String titleEla = cursor.isNull(titleElaIndex) ? null : cursor.getString(titleElaIndex);
                        final String titleIta = cursor.isNull(titleItaIndex) ? null : cursor.getString(titleItaIndex);
                        final String titleJpn = cursor.isNull(titleJpnIndex) ? null : cursor.getString(titleJpnIndex);
                        final String titleKor = cursor.isNull(titleKorIndex) ? null : cursor.getString(titleKorIndex);
                        final String titlePor = cursor.isNull(titlePorIndex) ? null : cursor.getString(titlePorIndex);
                        final String titlePtb = cursor.isNull(titlePtbIndex) ? null : cursor.getString(titlePtbIndex);
                        final String titleRus = cursor.isNull(titleRusIndex) ? null : cursor.getString(titleRusIndex);
                        final String titleZhk = cursor.isNull(titleZhkIndex) ? null : cursor.getString(titleZhkIndex);
                        final String titleZho = cursor.isNull(titleZhoIndex) ? null : cursor.getString(titleZhoIndex);
                        final String titleCsp = cursor.isNull(titleCspIndex) ? null : cursor.getString(titleCspIndex);
                        final String titleFra = cursor.isNull(titleFraIndex) ? null : cursor.getString(titleFraIndex);
                        // Title is always built, even when all fourteen of its columns are NULL.
                        // Readers therefore never get a null title, which the insert bind relies
                        // on when it dereferences fromJchInViewingConditions.
                        final EntityLangContent title = new EntityLangContent(titleEng, titleAra, titleDeu, titleEla, titleIta, titleJpn, titleKor, titlePor, titlePtb, titleRus, titleZhk, titleZho, titleCsp, titleFra);
                        EntityLangContent description;
                        // Description becomes null only when all fourteen columns are NULL. A
                        // single non-NULL column, say description_fra, is enough to build an
                        // object with thirteen null fields and that one value. This mirrors the
                        // bind side, where a null hctHue is stored as fourteen nulls.
                        if (cursor.isNull(descriptionEngIndex) && cursor.isNull(descriptionAraIndex) && cursor.isNull(descriptionDeuIndex) && cursor.isNull(descriptionElaIndex) && cursor.isNull(descriptionItaIndex) && cursor.isNull(descriptionJpnIndex) && cursor.isNull(descriptionKorIndex) && cursor.isNull(descriptionPorIndex) && cursor.isNull(descriptionPtbIndex) && cursor.isNull(descriptionRusIndex) && cursor.isNull(descriptionZhkIndex) && cursor.isNull(descriptionZhoIndex) && cursor.isNull(descriptionCspIndex) && cursor.isNull(descriptionFraIndex)) {
                            description = null;
                        } else {
                            final String descriptionEng = cursor.isNull(descriptionEngIndex) ? null : cursor.getString(descriptionEngIndex);
                            final String descriptionAra = cursor.isNull(descriptionAraIndex) ? null : cursor.getString(descriptionAraIndex);
                            final String descriptionDeu = cursor.isNull(descriptionDeuIndex) ? null : cursor.getString(descriptionDeuIndex);
                            final String descriptionEla = cursor.isNull(descriptionElaIndex) ? null : cursor.getString(descriptionElaIndex);
                            final String descriptionIta = cursor.isNull(descriptionItaIndex) ? null : cursor.getString(descriptionItaIndex);
                            final String descriptionJpn = cursor.isNull(descriptionJpnIndex) ? null : cursor.getString(descriptionJpnIndex);
                            final String descriptionKor = cursor.isNull(descriptionKorIndex) ? null : cursor.getString(descriptionKorIndex);
                            final String descriptionPor = cursor.isNull(descriptionPorIndex) ? null : cursor.getString(descriptionPorIndex);
                            final String descriptionPtb = cursor.isNull(descriptionPtbIndex) ? null : cursor.getString(descriptionPtbIndex);
                            final String descriptionRus = cursor.isNull(descriptionRusIndex) ? null : cursor.getString(descriptionRusIndex);
                            final String descriptionZhk = cursor.isNull(descriptionZhkIndex) ? null : cursor.getString(descriptionZhkIndex);
                            final String descriptionZho = cursor.isNull(descriptionZhoIndex) ? null : cursor.getString(descriptionZhoIndex);
                            final String descriptionCsp = cursor.isNull(descriptionCspIndex) ? null : cursor.getString(descriptionCspIndex);
                            final String descriptionFra = cursor.isNull(descriptionFraIndex) ? null : cursor.getString(descriptionFraIndex);
                            description = new EntityLangContent(descriptionEng, descriptionAra, descriptionDeu, descriptionEla, descriptionIta, descriptionJpn, descriptionKor, descriptionPor, descriptionPtb, descriptionRus, descriptionZhk, descriptionZho, descriptionCsp, descriptionFra);
                        }
                        EntityLangContent genre;
                        // Genre uses the same all-NULL test over its fourteen columns. A show
                        // written with a null Blend, or with a Blend whose fields were all null,
                        // is read back with a null genre.
                        if (cursor.isNull(genreEngIndex) && cursor.isNull(genreAraIndex) && cursor.isNull(genreDeuIndex) && cursor.isNull(genreElaIndex) && cursor.isNull(genreItaIndex) && cursor.isNull(genreJpnIndex) && cursor.isNull(genreKorIndex) && cursor.isNull(genrePorIndex) && cursor.isNull(genrePtbIndex) && cursor.isNull(genreRusIndex) && cursor.isNull(genreZhkIndex) && cursor.isNull(genreZhoIndex) && cursor.isNull(genreCspIndex) && cursor.isNull(genreFraIndex)) {
                            genre = null;
                        } else {
                            final String genreEng = cursor.isNull(genreEngIndex) ? null : cursor.getString(genreEngIndex);
                            final String genreAra = cursor.isNull(genreAraIndex) ? null : cursor.getString(genreAraIndex);
                            final String genreDeu = cursor.isNull(genreDeuIndex) ? null : cursor.getString(genreDeuIndex);
                            final String genreEla = cursor.isNull(genreElaIndex) ? null : cursor.getString(genreElaIndex);
                            final String genreIta = cursor.isNull(genreItaIndex) ? null : cursor.getString(genreItaIndex);
                            final String genreJpn = cursor.isNull(genreJpnIndex) ? null : cursor.getString(genreJpnIndex);
                            final String genreKor = cursor.isNull(genreKorIndex) ? null : cursor.getString(genreKorIndex);
                            final String genrePor = cursor.isNull(genrePorIndex) ? null : cursor.getString(genrePorIndex);
                            final String genrePtb = cursor.isNull(genrePtbIndex) ? null : cursor.getString(genrePtbIndex);
                            final String genreRus = cursor.isNull(genreRusIndex) ? null : cursor.getString(genreRusIndex);
                            final String genreZhk = cursor.isNull(genreZhkIndex) ? null : cursor.getString(genreZhkIndex);
                            final String genreZho = cursor.isNull(genreZhoIndex) ? null : cursor.getString(genreZhoIndex);
                            final String genreCsp = cursor.isNull(genreCspIndex) ? null : cursor.getString(genreCspIndex);
                            final String genreFra = cursor.isNull(genreFraIndex) ? null : cursor.getString(genreFraIndex);
                            genre = new EntityLangContent(genreEng, genreAra, genreDeu, genreEla, genreIta, genreJpn, genreKor, genrePor, genrePtb, genreRus, genreZhk, genreZho, genreCsp, genreFra);
                        }
                        final String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        final String poster = cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex);
                        // The constructor takes uri, title, episodeCount, ageRestriction,
                        // description, genre and images in that order, which differs from the
                        // table's column order. The images object is always non-null, even when
                        // both image columns are NULL.
                        tvShows.add(new getPageTitle(uri, title, episodeCount, ageRestriction, description, genre, new EntityImages(thumbnail, poster)));
                    }
                    return tvShows;
                } finally {
                    // As in the one-shot episode read, the cursor closes and the query is passed
                    // to onOpen on both the normal and the exceptional path.
                    cursor.close();
                    query.onOpen();
                }
            }
        }, continuation);
    }

    /**
     * This is the watched variant of the show read, tied to the playlist_tv_shows table. It maps
     * rows exactly like ButtonTextComponentModelCompanion, so both copies must be changed
     * together.
     */
    @Override
    public final setActionCard<List<getPageTitle>> MenuOptionsFragmentspecialinlinedviewModelsdefault9() {
        final layoutVertical query = layoutVertical.Attributes("SELECT * FROM playlist_tv_shows", 0);
        return FitWindowsLinearLayout.getDescriptor(this.database, new String[]{"playlist_tv_shows"}, new Callable<List<getPageTitle>>() {
            @Override
            public final List<getPageTitle> call() throws Exception {
                final Cursor cursor = setHorizontalGravity.PM_(database, query, false);
                try {
                    final int uriIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "uri");
                    final int episodeCountIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "episode_count");
                    final int ageRestrictionIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "age_restriction");
                    final int titleEngIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_eng");
                    final int titleAraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_ara");
                    final int titleDeuIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_deu");
                    final int titleElaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_ela");
                    final int titleItaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_ita");
                    final int titleJpnIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_jpn");
                    final int titleKorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_kor");
                    final int titlePorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_por");
                    final int titlePtbIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_ptb");
                    final int titleRusIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_rus");
                    final int titleZhkIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_zhk");
                    final int titleZhoIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_zho");
                    final int titleCspIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_csp");
                    final int titleFraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "title_fra");
                    final int descriptionEngIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_eng");
                    final int descriptionAraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_ara");
                    final int descriptionDeuIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_deu");
                    final int descriptionElaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_ela");
                    final int descriptionItaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_ita");
                    final int descriptionJpnIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_jpn");
                    final int descriptionKorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_kor");
                    final int descriptionPorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_por");
                    final int descriptionPtbIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_ptb");
                    final int descriptionRusIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_rus");
                    final int descriptionZhkIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_zhk");
                    final int descriptionZhoIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_zho");
                    final int descriptionCspIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_csp");
                    final int descriptionFraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "description_fra");
                    final int genreEngIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_eng");
                    final int genreAraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_ara");
                    final int genreDeuIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_deu");
                    final int genreElaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_ela");
                    final int genreItaIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_ita");
                    final int genreJpnIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_jpn");
                    final int genreKorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_kor");
                    final int genrePorIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_por");
                    final int genrePtbIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_ptb");
                    final int genreRusIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_rus");
                    final int genreZhkIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_zhk");
                    final int genreZhoIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_zho");
                    final int genreCspIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_csp");
                    final int genreFraIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "genre_fra");
                    final int thumbnailIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "images_thumbnail");
                    final int posterIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "images_poster");
                    final List<getPageTitle> tvShows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        final int episodeCount = cursor.getInt(episodeCountIndex);
                        final String ageRestriction = cursor.isNull(ageRestrictionIndex) ? null : cursor.getString(ageRestrictionIndex);
                        final String titleEng = cursor.isNull(titleEngIndex) ? null : cursor.getString(titleEngIndex);
                        final String titleAra = cursor.isNull(titleAraIndex) ? null : cursor.getString(titleAraIndex);
                        final String titleDeu = cursor.isNull(titleDeuIndex) ? null : cursor.getString(titleDeuIndex);
                        final String titleEla = cursor.isNull(titleElaIndex) ? null : cursor.getString(titleElaIndex);
                        final String titleIta = cursor.isNull(titleItaIndex) ? null : cursor.getString(titleItaIndex);
                        final String titleJpn = cursor.isNull(titleJpnIndex) ? null : cursor.getString(titleJpnIndex);
                        final String titleKor = cursor.isNull(titleKorIndex) ? null : cursor.getString(titleKorIndex);
                        final String titlePor = cursor.isNull(titlePorIndex) ? null : cursor.getString(titlePorIndex);
                        final String titlePtb = cursor.isNull(titlePtbIndex) ? null : cursor.getString(titlePtbIndex);
                        final String titleRus = cursor.isNull(titleRusIndex) ? null : cursor.getString(titleRusIndex);
                        final String titleZhk = cursor.isNull(titleZhkIndex) ? null : cursor.getString(titleZhkIndex);
                        final String titleZho = cursor.isNull(titleZhoIndex) ? null : cursor.getString(titleZhoIndex);
                        final String titleCsp = cursor.isNull(titleCspIndex) ? null : cursor.getString(titleCspIndex);
                        final String titleFra = cursor.isNull(titleFraIndex) ? null : cursor.getString(titleFraIndex);
                        final EntityLangContent title = new EntityLangContent(titleEng, titleAra, titleDeu, titleEla, titleIta, titleJpn, titleKor, titlePor, titlePtb, titleRus, titleZhk, titleZho, titleCsp, titleFra);
                        EntityLangContent description;
                        if (cursor.isNull(descriptionEngIndex) && cursor.isNull(descriptionAraIndex) && cursor.isNull(descriptionDeuIndex) && cursor.isNull(descriptionElaIndex) && cursor.isNull(descriptionItaIndex) && cursor.isNull(descriptionJpnIndex) && cursor.isNull(descriptionKorIndex) && cursor.isNull(descriptionPorIndex) && cursor.isNull(descriptionPtbIndex) && cursor.isNull(descriptionRusIndex) && cursor.isNull(descriptionZhkIndex) && cursor.isNull(descriptionZhoIndex) && cursor.isNull(descriptionCspIndex) && cursor.isNull(descriptionFraIndex)) {
                            description = null;
                        } else {
                            final String descriptionEng = cursor.isNull(descriptionEngIndex) ? null : cursor.getString(descriptionEngIndex);
                            final String descriptionAra = cursor.isNull(descriptionAraIndex) ? null : cursor.getString(descriptionAraIndex);
                            final String descriptionDeu = cursor.isNull(descriptionDeuIndex) ? null : cursor.getString(descriptionDeuIndex);
                            final String descriptionEla = cursor.isNull(descriptionElaIndex) ? null : cursor.getString(descriptionElaIndex);
                            final String descriptionIta = cursor.isNull(descriptionItaIndex) ? null : cursor.getString(descriptionItaIndex);
                            final String descriptionJpn = cursor.isNull(descriptionJpnIndex) ? null : cursor.getString(descriptionJpnIndex);
                            final String descriptionKor = cursor.isNull(descriptionKorIndex) ? null : cursor.getString(descriptionKorIndex);
                            final String descriptionPor = cursor.isNull(descriptionPorIndex) ? null : cursor.getString(descriptionPorIndex);
                            final String descriptionPtb = cursor.isNull(descriptionPtbIndex) ? null : cursor.getString(descriptionPtbIndex);
                            final String descriptionRus = cursor.isNull(descriptionRusIndex) ? null : cursor.getString(descriptionRusIndex);
                            final String descriptionZhk = cursor.isNull(descriptionZhkIndex) ? null : cursor.getString(descriptionZhkIndex);
                            final String descriptionZho = cursor.isNull(descriptionZhoIndex) ? null : cursor.getString(descriptionZhoIndex);
                            final String descriptionCsp = cursor.isNull(descriptionCspIndex) ? null : cursor.getString(descriptionCspIndex);
                            final String descriptionFra = cursor.isNull(descriptionFraIndex) ? null : cursor.getString(descriptionFraIndex);
                            description = new EntityLangContent(descriptionEng, descriptionAra, descriptionDeu, descriptionEla, descriptionIta, descriptionJpn, descriptionKor, descriptionPor, descriptionPtb, descriptionRus, descriptionZhk, descriptionZho, descriptionCsp, descriptionFra);
                        }
                        EntityLangContent genre;
                        if (cursor.isNull(genreEngIndex) && cursor.isNull(genreAraIndex) && cursor.isNull(genreDeuIndex) && cursor.isNull(genreElaIndex) && cursor.isNull(genreItaIndex) && cursor.isNull(genreJpnIndex) && cursor.isNull(genreKorIndex) && cursor.isNull(genrePorIndex) && cursor.isNull(genrePtbIndex) && cursor.isNull(genreRusIndex) && cursor.isNull(genreZhkIndex) && cursor.isNull(genreZhoIndex) && cursor.isNull(genreCspIndex) && cursor.isNull(genreFraIndex)) {
                            genre = null;
                        } else {
                            final String genreEng = cursor.isNull(genreEngIndex) ? null : cursor.getString(genreEngIndex);
                            final String genreAra = cursor.isNull(genreAraIndex) ? null : cursor.getString(genreAraIndex);
                            final String genreDeu = cursor.isNull(genreDeuIndex) ? null : cursor.getString(genreDeuIndex);
                            final String genreEla = cursor.isNull(genreElaIndex) ? null : cursor.getString(genreElaIndex);
                            final String genreIta = cursor.isNull(genreItaIndex) ? null : cursor.getString(genreItaIndex);
                            final String genreJpn = cursor.isNull(genreJpnIndex) ? null : cursor.getString(genreJpnIndex);
                            final String genreKor = cursor.isNull(genreKorIndex) ? null : cursor.getString(genreKorIndex);
                            final String genrePor = cursor.isNull(genrePorIndex) ? null : cursor.getString(genrePorIndex);
                            final String genrePtb = cursor.isNull(genrePtbIndex) ? null : cursor.getString(genrePtbIndex);
                            final String genreRus = cursor.isNull(genreRusIndex) ? null : cursor.getString(genreRusIndex);
                            final String genreZhk = cursor.isNull(genreZhkIndex) ? null : cursor.getString(genreZhkIndex);
                            final String genreZho = cursor.isNull(genreZhoIndex) ? null : cursor.getString(genreZhoIndex);
                            final String genreCsp = cursor.isNull(genreCspIndex) ? null : cursor.getString(genreCspIndex);
                            final String genreFra = cursor.isNull(genreFraIndex) ? null : cursor.getString(genreFraIndex);
                            genre = new EntityLangContent(genreEng, genreAra, genreDeu, genreEla, genreIta, genreJpn, genreKor, genrePor, genrePtb, genreRus, genreZhk, genreZho, genreCsp, genreFra);
                        }
                        final String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        final String poster = cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex);
                        tvShows.add(new getPageTitle(uri, title, episodeCount, ageRestriction, description, genre, new EntityImages(thumbnail, poster)));
                    }
                    return tvShows;
                } finally {
                    // Only the cursor is closed here. The shared query stays open for the next run
                    // and is passed to onOpen in finalize instead.
                    cursor.close();
                }
            }

            // The query is re-run on every change, so it is only released with the callable
            @Override
            protected final void finalize() {
                query.onOpen();
            }
        });
    }

    /**
     * Counts the episode rows with the given uri. The query and its single argument are prepared
     * before PD_ is called, so the Callable only reads. Index 1 in both arrays refers to the first
     * placeholder.
     */
    @Override
    public final Object BoldTextComponentModelserializer(final String uri, final Continuation<? super Integer> continuation) {
        final layoutVertical query = layoutVertical.Attributes("SELECT COUNT(*) FROM playlist_episodes WHERE uri = ?", 1);
        // Binding type 1 marks a null argument, 4 a string argument
        if (uri == null) {
            query.encodeBase64BitsAsByte[1] = 1;
        } else {
            query.encodeBase64BitsAsByte[1] = 4;
            // usesPadding holds the value only in the string case. For a null argument, only the
            // type slot at index 1 is set.
            query.usesPadding[1] = uri;
        }
        final CancellationSignal signal = setQuery.Aircraftserializer.PY_();
        return FitWindowsLinearLayout.PD_(this.database, signal, new Callable<Integer>() {
            @Override
            public final Integer call() throws Exception {
                final Cursor cursor = setHorizontalGravity.PM_(database, query, false);
                try {
                    Integer count = null;
                    // COUNT(*) yields one non-NULL row, so count is set in the normal case. The
                    // null result is reached only if that row is missing or NULL.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        count = cursor.getInt(0);
                    }
                    return count;
                } finally {
                    cursor.close();
                    // The single-use query is passed to onOpen after the cursor closes, on both
                    // the normal and the exceptional path.
                    query.onOpen();
                }
            }
        }, continuation);
    }

    /**
     * Returns the episodes whose tv_show_uri equals tvShowUri, using the same argument preparation
     * as the count query and the same row mapping as the full episode read.
     */
    @Override
    public final Object BoldTextComponentContentserializer(final String tvShowUri, final Continuation<? super List<getVersionedParcel>> continuation) {
        final layoutVertical query = layoutVertical.Attributes("SELECT * FROM playlist_episodes WHERE tv_show_uri = ?", 1);
        // Binding type 1 marks a null argument, 4 a string argument
        if (tvShowUri == null) {
            query.encodeBase64BitsAsByte[1] = 1;
        } else {
            query.encodeBase64BitsAsByte[1] = 4;
            query.usesPadding[1] = tvShowUri;
        }
        final CancellationSignal signal = setQuery.Aircraftserializer.PY_();
        return FitWindowsLinearLayout.PD_(this.database, signal, new Callable<List<getVersionedParcel>>() {
            @Override
            public final List<getVersionedParcel> call() throws Exception {
                final Cursor cursor = setHorizontalGravity.PM_(database, query, false);
                try {
                    final int uriIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "uri");
                    final int tvShowUriIndex = setMeasureWithLargestChildEnabled.PL_(cursor, "tv_show_uri");
                    final List<getVersionedParcel> episodes = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        // The local variable is named showUri so it does not shadow the tvShowUri
                        // parameter that the query was bound with.
                        final String showUri = cursor.isNull(tvShowUriIndex) ? null : cursor.getString(tvShowUriIndex);
                        episodes.add(new getVersionedParcel(uri, showUri));
                    }
                    return episodes;
                } finally {
                    cursor.close();
                    query.onOpen();
                }
            }
        }, continuation);
    }

    /**
     * Deletes a batch of episodes in one statement whose placeholder count is the size of the
     * collection. For example, three uris give three placeholders bound at 1, 2 and 3 in iteration
     * order, and the whole delete commits or rolls back as one unit.
     */
    @Override
    public final Object serializer(final Collection<String> uris, final Continuation<? super Unit> continuation) {
        return FitWindowsLinearLayout.Aircraftserializer(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // The SQL text varies with the collection size, so it is built afresh on each call
                // and compiled with compileStatement instead of being held in a field like the
                // fixed DELETE statements.
                final StringBuilder builder = shouldDelayChildPressedState.FoldingFeatureObserverregisterLayoutStateChangeCallback1invokeSuspendinlinedmapNotNull121();
                builder.append("DELETE FROM playlist_episodes WHERE uri IN (");
                // Appends one placeholder per uri
                shouldDelayChildPressedState.childSerializers(builder, uris.size());
                builder.append(")");
                final getSuggestionCommitIconResId statement = database.compileStatement(builder.toString());
                // index starts at 1 because placeholders are 1-based. It advances for null entries
                // too; otherwise later uris would shift onto the wrong placeholder and the last
                // one would stay unbound.
                int index = 1;
                for (final String uri : uris) {
                    if (uri == null) {
                        statement.onEventSourceStop(index);
                    } else {
                        statement.Behaviour(index, uri);
                    }
                    ++index;
                }
                // Compiling and binding happen before the transaction; only the execution is
                // wrapped, with the same commit-or-rollback finally as the other writes.
                database.beginTransaction();
                try {
                    statement.querydefault();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns an immutable empty list. Every column here is read and written directly as a String
     * or an int, so no converter class has to be registered for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
