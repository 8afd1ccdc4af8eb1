/*
 * Stores and reads push notifications in a Room SQLite database across three tables.
 * general_notifications holds every notification, while trip_overview_notification and
 * flight_status_notification hold detail rows that point back to it through parent_track_id.
 * Writes go through insertion, deletion and update adapters or shared prepared statements, and
 * each write runs inside its own transaction that is opened and closed around the call. Reads
 * return RxJava types: Flowables that re-run their query whenever general_notifications changes,
 * and Singles that fail with EmptyResultSetException when no row matches. The skyward_id,
 * last_name and pnr columns pass through an encrypting type converter that is fetched from the
 * database on first use, and dates pass through DateTypeConverter as Long timestamps.
 */
package com.dalrobex.internal.data.notificationdb;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotification;
import com.dalrobex.internal.data.notificationdb.local.FlightStatusNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotification;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotification;
import com.dalrobex.internal.data.notificationdb.local.TripOverviewNotificationModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import org.joda.time.DateTime;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract PushNotificationDao against one RoomDatabase. Every adapter and shared
 * statement is built once in the constructor and reused for the life of this instance.
 */
public final class PushNotificationDao_Impl extends PushNotificationDao {
  /**
   * The database that every statement and query runs against. It also owns the transactions used
   * below and supplies the encrypting converter instance.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapters, one per table. Each uses INSERT OR REPLACE, so storing a row whose key
   * collides with an existing row removes the old row and writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<GeneralNotification> __insertionAdapterOfGeneralNotification;

  private final EntityInsertionAdapter<TripOverviewNotification> __insertionAdapterOfTripOverviewNotification;

  private final EntityInsertionAdapter<FlightStatusNotification> __insertionAdapterOfFlightStatusNotification;

  /**
   * Removes general_notifications rows by track_id alone. No other field of the passed
   * notification takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<GeneralNotification> __deletionAdapterOfGeneralNotification;

  /**
   * Rewrites every column of the general_notifications row whose track_id matches the passed
   * notification's track id.
   */
  private final EntityDeletionOrUpdateAdapter<GeneralNotification> __updateAdapterOfGeneralNotification;

  /**
   * Shared statements compile their SQL when first acquired and hand the same statement object
   * back on later acquire calls. Each caller must release it in a finally block so that the next
   * caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredNotifications;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGeneralNotificationSeenStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  /**
   * Filled on first use by __encryptFieldTypeConverter() and null until then. Binds and reads must
   * therefore go through that accessor, not this field.
   */
  private EncryptFieldTypeConverter __encryptFieldTypeConverter;

  /**
   * Only builds adapters and statements here. The SQL of each one is requested through createQuery
   * when its statement is first needed, not during construction.
   */
  public PushNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeneralNotification = new EntityInsertionAdapter<GeneralNotification>(__db) {
      @Override
      protected String createQuery() {
        // The ten placeholders follow the column order listed here, and bind below fills indices 1
        // to 10 in that same order. Adding or moving a column means changing both together, and
        // the update adapter as well.
        return "INSERT OR REPLACE INTO `general_notifications` (`track_id`,`message`,`unique_reference_number`,`notification_type`,`skyward_id`,`notification_has_been_displayed`,`notification_has_been_interacted`,`received_time`,`expiry_date`,`deep_link_uri`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each entity it writes. Parameter indices are 1-based and match
      // the placeholder positions in createQuery.
      @Override
      protected void bind(SupportSQLiteStatement stmt, GeneralNotification value) {
        // Each nullable getter result is written as SQL NULL through bindNull instead of being
        // passed to bindString.
        if (value.getTrackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getUniqueReferenceNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueReferenceNumber());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotificationType());
        }
        final String _tmp;
        // skyward_id is written only in the converter's encrypted string form. Every reader in
        // this class calls decrypt on the same column, so encrypt and decrypt must stay paired. If
        // the converter yields null, the column is stored as NULL.
        _tmp = __encryptFieldTypeConverter().encrypt(value.getSkywardId());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the two flags are stored as 1 for true and 0 for false.
        // Readers treat any non-zero value as true.
        _tmp_1 = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isInteracted() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final Long _tmp_3;
        // Dates become Long timestamps through DateTypeConverter, and a null timestamp is stored
        // as NULL. received_time is the value deleteExpiredNotifications compares against when a
        // row has no expiry_date.
        _tmp_3 = DateTypeConverter.dateToTimestamp(value.getReceivedTime());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Long _tmp_4;
        // A NULL expiry_date sends this row to the second clause of deleteExpiredNotifications,
        // which judges it by received_time instead.
        _tmp_4 = DateTypeConverter.dateToTimestamp(value.getExpiryDate());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeepLink());
        }
      }
    };
    this.__insertionAdapterOfTripOverviewNotification = new EntityInsertionAdapter<TripOverviewNotification>(__db) {
      @Override
      protected String createQuery() {
        // Four placeholders in column order. parent_track_id is the column that
        // getTripOverviewNotification joins on against general_notifications.track_id.
        return "INSERT OR REPLACE INTO `trip_overview_notification` (`id`,`last_name`,`pnr`,`parent_track_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TripOverviewNotification value) {
        // id is a boxed Long, so null is bound as NULL rather than being unboxed for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // Both last_name and pnr are encrypted before storage, and getTripOverviewNotification
        // decrypts both when it reads them.
        _tmp = __encryptFieldTypeConverter().encrypt(value.getLastName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __encryptFieldTypeConverter().encrypt(value.getPnr());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getParentTrackId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentTrackId());
        }
      }
    };
    this.__insertionAdapterOfFlightStatusNotification = new EntityInsertionAdapter<FlightStatusNotification>(__db) {
      @Override
      protected String createQuery() {
        // Eight placeholders in column order. parent_track_id ties the row to
        // general_notifications.track_id for getFlightStatusNotification, and flight_date is the
        // only column stored through DateTypeConverter.
        return "INSERT OR REPLACE INTO `flight_status_notification` (`id`,`direction`,`flight_number`,`flight_date`,`origin`,`destination`,`carrier_code`,`parent_track_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FlightStatusNotification value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDirection());
        }
        if (value.getFlightNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlightNumber());
        }
        final Long _tmp;
        _tmp = DateTypeConverter.dateToTimestamp(value.getFlightDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrigin());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDestination());
        }
        if (value.getCarrierCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCarrierCode());
        }
        if (value.getParentTrackId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentTrackId());
        }
      }
    };
    this.__deletionAdapterOfGeneralNotification = new EntityDeletionOrUpdateAdapter<GeneralNotification>(__db) {
      @Override
      protected String createQuery() {
        // Matches on track_id only. A null track id is bound as NULL, and a comparison with NULL
        // is never true, so no row is removed in that case.
        return "DELETE FROM `general_notifications` WHERE `track_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GeneralNotification value) {
        if (value.getTrackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackId());
        }
      }
    };
    this.__updateAdapterOfGeneralNotification = new EntityDeletionOrUpdateAdapter<GeneralNotification>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // replacing rows. If no row has the given track_id, nothing is written and the count is
        // zero; the row is not inserted.
        return "UPDATE OR ABORT `general_notifications` SET `track_id` = ?,`message` = ?,`unique_reference_number` = ?,`notification_type` = ?,`skyward_id` = ?,`notification_has_been_displayed` = ?,`notification_has_been_interacted` = ?,`received_time` = ?,`expiry_date` = ?,`deep_link_uri` = ? WHERE `track_id` = ?";
      }

      // Binds the same ten values, in the same order and through the same converters, as the
      // general insert adapter, then binds one more value for the WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement stmt, GeneralNotification value) {
        if (value.getTrackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getUniqueReferenceNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUniqueReferenceNumber());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotificationType());
        }
        final String _tmp;
        _tmp = __encryptFieldTypeConverter().encrypt(value.getSkywardId());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isInteracted() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final Long _tmp_3;
        _tmp_3 = DateTypeConverter.dateToTimestamp(value.getReceivedTime());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = DateTypeConverter.dateToTimestamp(value.getExpiryDate());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeepLink());
        }
        // Parameter 11 is the WHERE key. It takes the same getTrackId() value as parameter 1, so
        // an update never moves a row to a different track_id.
        if (value.getTrackId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTrackId());
        }
      }
    };
    this.__preparedStmtOfDeleteExpiredNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the current time and parameter 2 is the amount subtracted from
        // received_time. A row with an expiry is deleted once the current time is strictly later
        // than it: expiry 1000 with now 1500 deletes the row, while now 1000 keeps it. A row
        // without an expiry is deleted when received_time minus parameter 2 is negative: 500 minus
        // 600 gives -100, so the row is deleted. A row with NULL in both columns yields NULL and
        // is kept.
        final String _query = "DELETE FROM general_notifications WHERE (expiry_date IS NOT NULL AND ? > expiry_date) OR (expiry_date IS NULL AND (received_time  - ?) < 0)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGeneralNotificationSeenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at 0 are touched, so the returned count is the number of notifications
        // newly marked, not the size of the table.
        final String _query = "UPDATE general_notifications SET notification_has_been_displayed = 1 WHERE notification_has_been_displayed = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears general_notifications only. The trip overview and flight status tables are not
        // named in this statement.
        final String _query = "DELETE from general_notifications";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the written row. Under INSERT OR REPLACE, an existing row that
   * shares its key is deleted first, so the returned id can differ from the old row's id.
   */
  @Override
  public Long storeGeneralNotification(GeneralNotification pushNotification) {
    // Room throws here if this blocking call is made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfGeneralNotification.insertAndReturnId(pushNotification);
      // Marking success before endTransaction is what makes the write commit. If the insert
      // throws, this line is skipped and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes only the trip_overview_notification row. getTripOverviewNotification returns nothing
   * for this row until a general_notifications row with a matching track_id also exists.
   */
  @Override
  public Long storeTripOverviewNotification(TripOverviewNotification pushNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfTripOverviewNotification.insertAndReturnId(pushNotification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes only the flight_status_notification row. getFlightStatusNotification finds it only once
   * a general_notifications row with a matching track_id also exists.
   */
  @Override
  public Long storeFlightStatusNotification(FlightStatusNotification pushNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfFlightStatusNotification.insertAndReturnId(pushNotification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose track_id matched. _total starts at zero and adds the count
   * reported by the adapter.
   */
  @Override
  public int deleteGeneralNotification(GeneralNotification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfGeneralNotification.handle(notification);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows rewritten. This is zero when no stored row has the notification's
   * track_id, since the update never inserts.
   */
  @Override
  public int updateGeneralNotification(GeneralNotification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfGeneralNotification.handle(notification);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass body inside one transaction, so any writes it makes through this database
   * commit together or, if it throws, roll back together. Any store method it calls opens a nested
   * transaction that commits only when this outer one does. The result is returned unchanged.
   */
  @Override
  public int insertTripOverviewNotificationModel(TripOverviewNotificationModel model) {
    __db.beginTransaction();
    try {
      int _result = super.insertTripOverviewNotificationModel(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping as insertTripOverviewNotificationModel: the superclass body runs in one
   * transaction and its result is passed through.
   */
  @Override
  public int insertFlightStatusNotificationModel(FlightStatusNotificationModel model) {
    __db.beginTransaction();
    try {
      int _result = super.insertFlightStatusNotificationModel(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds both arguments, then runs the shared statement in its own transaction. The outer finally
   * releases the statement even when the delete or the commit throws.
   */
  @Override
  public int deleteExpiredNotifications(final long currentTimeStamp, final long millisToSubtract) {
    __db.assertNotSuspendingTransaction();
    // Both parameters are rebound on every call, so no value from a previous call is reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredNotifications.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentTimeStamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, millisToSubtract);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, and that number becomes the
        // method's result.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExpiredNotifications.release(_stmt);
    }
  }

  @Override
  public int updateGeneralNotificationSeenStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGeneralNotificationSeenStatus.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGeneralNotificationSeenStatus.release(_stmt);
    }
  }

  @Override
  public int deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that runs the query on subscription and again each time Room reports a
   * change to general_notifications. Rows come newest received_time first, and rows with a NULL
   * received_time come last because SQLite orders NULL below every other value.
   */
  @Override
  public Flowable<List<GeneralNotificationModel>> getAllNotifications() {
    final String _sql = "SELECT * FROM general_notifications ORDER BY received_time DESC";
    // The query object is acquired once and reused by every re-run of call(). It goes back to
    // Room's pool only in finalize, after the Callable itself is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"general_notifications"}, new Callable<List<GeneralNotificationModel>>() {
      @Override
      public List<GeneralNotificationModel> call() throws Exception {
        // Column indexes are looked up by name on each run, so the physical column order does not
        // matter. A missing column throws instead of letting the wrong data be read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUniqueReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_reference_number");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
          final int _cursorIndexOfSkywardId = CursorUtil.getColumnIndexOrThrow(_cursor, "skyward_id");
          final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_has_been_displayed");
          final int _cursorIndexOfInteracted = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_has_been_interacted");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link_uri");
          // Sized to the cursor's row count. An empty table gives an empty list, not an error.
          final List<GeneralNotificationModel> _result = new ArrayList<GeneralNotificationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeneralNotificationModel _item;
            _item = new GeneralNotificationModel();
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            _item.setTrackId(_tmpTrackId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpUniqueReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfUniqueReferenceNumber)) {
              _tmpUniqueReferenceNumber = null;
            } else {
              _tmpUniqueReferenceNumber = _cursor.getString(_cursorIndexOfUniqueReferenceNumber);
            }
            _item.setUniqueReferenceNumber(_tmpUniqueReferenceNumber);
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            _item.setNotificationType(_tmpNotificationType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSkywardId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSkywardId);
            }
            final EncryptedField _tmpSkywardId;
            // Decrypted with the same converter that encrypted the value on insert. A NULL column
            // passes null to decrypt.
            _tmpSkywardId = __encryptFieldTypeConverter().decrypt(_tmp);
            _item.setSkywardId(_tmpSkywardId);
            final boolean _tmpDisplayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayed);
            // Any non-zero integer reads as true: 2 gives true and 0 gives false.
            _tmpDisplayed = _tmp_1 != 0;
            _item.setDisplayed(_tmpDisplayed);
            final boolean _tmpInteracted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInteracted);
            _tmpInteracted = _tmp_2 != 0;
            _item.setInteracted(_tmpInteracted);
            final DateTime _tmpReceivedTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfReceivedTime);
            }
            // A NULL column passes null to fromTimestamp, so a notification stored without a
            // received time comes back from the converter's null case.
            _tmpReceivedTime = DateTypeConverter.fromTimestamp(_tmp_3);
            _item.setReceivedTime(_tmpReceivedTime);
            final DateTime _tmpExpiryDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            _tmpExpiryDate = DateTypeConverter.fromTimestamp(_tmp_4);
            _item.setExpiryDate(_tmpExpiryDate);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _item.setDeepLink(_tmpDeepLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed conversion or decrypt does not leave it
          // open. The query object stays acquired for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this Callable is collected, because every emission of
        // the Flowable runs the same query object.
        _statement.release();
      }
    });
  }

  /**
   * The Single emits one joined row for trackId or fails. The INNER JOIN drops general
   * notifications that have no trip overview row, so a track id stored only through
   * storeGeneralNotification produces EmptyResultSetException.
   */
  @Override
  public Single<TripOverviewNotificationModel> getTripOverviewNotification(String trackId) {
    // track_id is unqualified, but among the two joined tables only general_notifications has that
    // column. The trip table's columns are id, last_name, pnr and parent_track_id, so the name is
    // unambiguous.
    final String _sql = "SELECT * FROM general_notifications INNER JOIN trip_overview_notification ON general_notifications.track_id = trip_overview_notification.parent_track_id WHERE track_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null trackId binds NULL, and track_id = NULL is never true in SQL, so for null the Single
    // fails with EmptyResultSetException.
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    // The query runs when the Single is subscribed, not when this method returns, and each new
    // subscription runs it again with the same bound trackId.
    return RxRoom.createSingle(new Callable<TripOverviewNotificationModel>() {
      @Override
      public TripOverviewNotificationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUniqueReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_reference_number");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
          final int _cursorIndexOfSkywardId = CursorUtil.getColumnIndexOrThrow(_cursor, "skyward_id");
          final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_has_been_displayed");
          final int _cursorIndexOfInteracted = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_has_been_interacted");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link_uri");
          // last_name and pnr come from the joined trip row. Neither the trip id nor
          // parent_track_id is read into the model.
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPnr = CursorUtil.getColumnIndexOrThrow(_cursor, "pnr");
          final TripOverviewNotificationModel _result;
          // Only the first row is used. If several trip rows share one parent_track_id, the rest
          // are ignored, and which row comes first is not fixed because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new TripOverviewNotificationModel();
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            _result.setTrackId(_tmpTrackId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final String _tmpUniqueReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfUniqueReferenceNumber)) {
              _tmpUniqueReferenceNumber = null;
            } else {
              _tmpUniqueReferenceNumber = _cursor.getString(_cursorIndexOfUniqueReferenceNumber);
            }
            _result.setUniqueReferenceNumber(_tmpUniqueReferenceNumber);
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            _result.setNotificationType(_tmpNotificationType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSkywardId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSkywardId);
            }
            final EncryptedField _tmpSkywardId;
            _tmpSkywardId = __encryptFieldTypeConverter().decrypt(_tmp);
            _result.setSkywardId(_tmpSkywardId);
            final boolean _tmpDisplayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayed);
            _tmpDisplayed = _tmp_1 != 0;
            _result.setDisplayed(_tmpDisplayed);
            final boolean _tmpInteracted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInteracted);
            _tmpInteracted = _tmp_2 != 0;
            _result.setInteracted(_tmpInteracted);
            final DateTime _tmpReceivedTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfReceivedTime);
            }
            _tmpReceivedTime = DateTypeConverter.fromTimestamp(_tmp_3);
            _result.setReceivedTime(_tmpReceivedTime);
            final DateTime _tmpExpiryDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            _tmpExpiryDate = DateTypeConverter.fromTimestamp(_tmp_4);
            _result.setExpiryDate(_tmpExpiryDate);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _result.setDeepLink(_tmpDeepLink);
            final EncryptedField _tmpLastName;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastName);
            }
            // last_name and pnr are decrypted with the converter that encrypted them in the trip
            // overview insert adapter.
            _tmpLastName = __encryptFieldTypeConverter().decrypt(_tmp_5);
            _result.setLastName(_tmpLastName);
            final EncryptedField _tmpPnr;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPnr)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPnr);
            }
            _tmpPnr = __encryptFieldTypeConverter().decrypt(_tmp_6);
            _result.setPnr(_tmpPnr);
          } else {
            _result = null;
          }
          // A missing row is reported as EmptyResultSetException rather than null, because an
          // RxJava Single cannot emit null. Subscribers receive it through onError, with the SQL
          // text in the message.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when this Callable is collected. Until then, every
        // subscription reuses the same bound query.
        _statement.release();
      }
    });
  }

  /**
   * Has the same shape as getTripOverviewNotification but joins flight_status_notification.
   * Notifications without a flight status row, and a null trackId, both fail the Single with
   * EmptyResultSetException.
   */
  @Override
  public Single<FlightStatusNotificationModel> getFlightStatusNotification(String trackId) {
    final String _sql = "SELECT * FROM general_notifications INNER JOIN flight_status_notification ON general_notifications.track_id = flight_status_notification.parent_track_id WHERE track_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    return RxRoom.createSingle(new Callable<FlightStatusNotificationModel>() {
      @Override
      public FlightStatusNotificationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUniqueReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_reference_number");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
          final int _cursorIndexOfSkywardId = CursorUtil.getColumnIndexOrThrow(_cursor, "skyward_id");
          final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_has_been_displayed");
          final int _cursorIndexOfInteracted = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_has_been_interacted");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link_uri");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_number");
          // flight_date is read as a Long and turned back into a DateTime by the converter that
          // stored it.
          final int _cursorIndexOfFlightDate = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_date");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
          final int _cursorIndexOfCarrierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_code");
          final FlightStatusNotificationModel _result;
          // Only the first joined row is read. Additional flight rows with the same
          // parent_track_id are ignored, and their order is not fixed because the query has no
          // ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new FlightStatusNotificationModel();
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            _result.setTrackId(_tmpTrackId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final String _tmpUniqueReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfUniqueReferenceNumber)) {
              _tmpUniqueReferenceNumber = null;
            } else {
              _tmpUniqueReferenceNumber = _cursor.getString(_cursorIndexOfUniqueReferenceNumber);
            }
            _result.setUniqueReferenceNumber(_tmpUniqueReferenceNumber);
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            _result.setNotificationType(_tmpNotificationType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSkywardId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSkywardId);
            }
            final EncryptedField _tmpSkywardId;
            _tmpSkywardId = __encryptFieldTypeConverter().decrypt(_tmp);
            _result.setSkywardId(_tmpSkywardId);
            final boolean _tmpDisplayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayed);
            _tmpDisplayed = _tmp_1 != 0;
            _result.setDisplayed(_tmpDisplayed);
            final boolean _tmpInteracted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInteracted);
            _tmpInteracted = _tmp_2 != 0;
            _result.setInteracted(_tmpInteracted);
            final DateTime _tmpReceivedTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfReceivedTime);
            }
            _tmpReceivedTime = DateTypeConverter.fromTimestamp(_tmp_3);
            _result.setReceivedTime(_tmpReceivedTime);
            final DateTime _tmpExpiryDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            _tmpExpiryDate = DateTypeConverter.fromTimestamp(_tmp_4);
            _result.setExpiryDate(_tmpExpiryDate);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _result.setDeepLink(_tmpDeepLink);
            final String _tmpDirection;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmpDirection = null;
            } else {
              _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            }
            _result.setDirection(_tmpDirection);
            final String _tmpFlightNumber;
            if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
              _tmpFlightNumber = null;
            } else {
              _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
            }
            _result.setFlightNumber(_tmpFlightNumber);
            final DateTime _tmpFlightDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFlightDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfFlightDate);
            }
            _tmpFlightDate = DateTypeConverter.fromTimestamp(_tmp_5);
            _result.setFlightDate(_tmpFlightDate);
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            _result.setOrigin(_tmpOrigin);
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            _result.setDestination(_tmpDestination);
            final String _tmpCarrierCode;
            if (_cursor.isNull(_cursorIndexOfCarrierCode)) {
              _tmpCarrierCode = null;
            } else {
              _tmpCarrierCode = _cursor.getString(_cursorIndexOfCarrierCode);
            }
            _result.setCarrierCode(_tmpCarrierCode);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one general_notifications row by track id without any join, so it succeeds for any
   * stored notification regardless of its detail rows. When nothing matches, the Single fails with
   * EmptyResultSetException.
   */
  @Override
  public Single<GeneralNotificationModel> getGeneralNotifications(String trackId) {
    final String _sql = "SELECT * FROM general_notifications WHERE track_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    return RxRoom.createSingle(new Callable<GeneralNotificationModel>() {
      @Override
      public GeneralNotificationModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUniqueReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_reference_number");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
          final int _cursorIndexOfSkywardId = CursorUtil.getColumnIndexOrThrow(_cursor, "skyward_id");
          final int _cursorIndexOfDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_has_been_displayed");
          final int _cursorIndexOfInteracted = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_has_been_interacted");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link_uri");
          final GeneralNotificationModel _result;
          // With no ORDER BY, only the first matching row is used if more than one row shares the
          // track id.
          if(_cursor.moveToFirst()) {
            _result = new GeneralNotificationModel();
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            _result.setTrackId(_tmpTrackId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final String _tmpUniqueReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfUniqueReferenceNumber)) {
              _tmpUniqueReferenceNumber = null;
            } else {
              _tmpUniqueReferenceNumber = _cursor.getString(_cursorIndexOfUniqueReferenceNumber);
            }
            _result.setUniqueReferenceNumber(_tmpUniqueReferenceNumber);
            final String _tmpNotificationType;
            if (_cursor.isNull(_cursorIndexOfNotificationType)) {
              _tmpNotificationType = null;
            } else {
              _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            }
            _result.setNotificationType(_tmpNotificationType);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSkywardId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSkywardId);
            }
            final EncryptedField _tmpSkywardId;
            _tmpSkywardId = __encryptFieldTypeConverter().decrypt(_tmp);
            _result.setSkywardId(_tmpSkywardId);
            final boolean _tmpDisplayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayed);
            _tmpDisplayed = _tmp_1 != 0;
            _result.setDisplayed(_tmpDisplayed);
            final boolean _tmpInteracted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInteracted);
            _tmpInteracted = _tmp_2 != 0;
            _result.setInteracted(_tmpInteracted);
            final DateTime _tmpReceivedTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfReceivedTime);
            }
            _tmpReceivedTime = DateTypeConverter.fromTimestamp(_tmp_3);
            _result.setReceivedTime(_tmpReceivedTime);
            final DateTime _tmpExpiryDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            _tmpExpiryDate = DateTypeConverter.fromTimestamp(_tmp_4);
            _result.setExpiryDate(_tmpExpiryDate);
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            _result.setDeepLink(_tmpDeepLink);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the number of rows whose notification_has_been_displayed is 0, and emits again after
   * each change to general_notifications, such as a new insert or
   * updateGeneralNotificationSeenStatus. For example, with three stored rows of which one is
   * displayed, it emits 2.
   */
  @Override
  public Flowable<Integer> getUnseenCount() {
    final String _sql = "SELECT count(*) FROM general_notifications WHERE notification_has_been_displayed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"general_notifications"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) without GROUP BY yields exactly one row, so an empty table produces 0. The
          // null branches only cover the general cursor contract.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Names the converter class that this DAO obtains from the database at run time through
   * __encryptFieldTypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(EncryptFieldTypeConverter.class);
  }

  /**
   * A synchronized lazy lookup, so that concurrent first calls from writer and reader threads
   * settle on one cached instance. Later calls return the cached field without asking the database
   * again.
   */
  private synchronized EncryptFieldTypeConverter __encryptFieldTypeConverter() {
    if (__encryptFieldTypeConverter == null) {
      __encryptFieldTypeConverter = __db.getTypeConverter(EncryptFieldTypeConverter.class);
    }
    return __encryptFieldTypeConverter;
  }
}
