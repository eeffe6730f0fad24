/*
 * Reads and writes ReadLaterTable rows in SQLite through Room. Three converters turn the
 * DetailResultItemModel, ATCCommonAPI and MediaDetailItemModel fields into the string columns
 * head_line, api_type and detail, and turn them back when rows are read. Every write runs between
 * beginTransaction, setTransactionSuccessful and endTransaction, so a failure rolls back the whole
 * call. Methods that return Completable or Single do their work only when subscribed. The plain
 * methods run at once, and all of them except saveInTransaction first assert they are off the main
 * thread. getAll and both find methods repeat one cursor-to-entity mapping, which must stay in
 * step with the insert binding.
 */
package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel;
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel;
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable;

/**
 * Each instance is tied to the one RoomDatabase passed to the constructor, and all adapters and
 * statements below are built against it.
 */
public final class ReadLaterDaoImpl extends ReadLaterDao {
  private final androidx.room.RoomDatabase database;

  /**
   * Shared by insert and insertAll, so both write with the same OR ABORT conflict rule.
   */
  private final androidx.room.EntityInsertionAdapter<ReadLaterTable> insertionAdapter;

  /**
   * Matches rows by id alone, so the other fields of a passed entity play no part in deleting.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<ReadLaterTable> deletionAdapter;

  /**
   * Maps DetailResultItemModel to and from the head_line column, not the detail column.
   */
  private final DetailResultItemConverter detailConverter = new DetailResultItemConverter();

  private final AtcCommonApiConverter apiTypeConverter = new AtcCommonApiConverter();

  /**
   * Maps MediaDetailItemModel to and from the detail column.
   */
  private final MediaDetailItemConverter mediaDetailConverter = new MediaDetailItemConverter();

  /**
   * A SharedSQLiteStatement lets its compiled query be reused across calls, so each acquire must
   * be paired with a release, as the delete methods do in finally.
   */
  private final SharedSQLiteStatement deleteByUserKeyStatement;

  /**
   * Neither age statement takes a parameter, because both compute age in SQL from strftime('%s',
   * 'now') rather than from a value passed in.
   */
  private final SharedSQLiteStatement deleteOlderThan7DaysStatement;

  private final SharedSQLiteStatement deleteOlderThan30DaysStatement;

  private final SharedSQLiteStatement deleteByUserStatement;

  /**
   * The constructor only builds adapters and statements, and nothing is executed until a method is
   * called.
   */
  public ReadLaterDaoImpl(final androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ReadLaterTable>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is id, user_id, key_body, head_line, api_type, detail,
        // record_time, and the indexes 1 to 7 in bind() must follow it. With OR ABORT, a constraint
        // conflict fails the statement instead of replacing the stored row.
        return "INSERT OR ABORT INTO `ReadLaterTable` (`id`,`user_id`,`key_body`,`head_line`,`api_type`,`detail`,`record_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final ReadLaterTable value) {
        // A null id binds NULL rather than failing, and the same null-to-NULL pattern guards every
        // nullable field below.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getKeyBody() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKeyBody());
        }
        // head_line holds the serialized DetailResultItemModel, and whatever string the converter
        // returns, null included, is what the query methods later pass to toDetailResultItem.
        final String _headLine = detailConverter.fromDetailResultItem(value.getDetailResultItemModel());
        if (_headLine == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _headLine);
        }
        final String _apiType = apiTypeConverter.fromApiType(value.getApiType());
        if (_apiType == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _apiType);
        }
        final String _detail = mediaDetailConverter.fromMediaDetailItem(value.getMediaDetailItemModel());
        if (_detail == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _detail);
        }
        // record_time is bound as a long here but read back with getInt by the query methods. The
        // age deletes compare it with strftime('%s', 'now'), so they only work when it holds Unix
        // seconds.
        if (value.getRecordTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getRecordTime());
        }
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ReadLaterTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ReadLaterTable` WHERE `id` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final ReadLaterTable value) {
        // An entity with a null id binds NULL, and id = NULL is never true in SQL, so such an
        // entity deletes nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.deleteByUserKeyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null userId or keyBody binds NULL, and user_id = NULL never matches, so such a call
        // deletes nothing rather than deleting rows whose columns are NULL.
        final String _query = "DELETE FROM ReadLaterTable WHERE user_id = ? AND key_body = ?";
        return _query;
      }
    };
    this.deleteOlderThan7DaysStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Integer division turns the elapsed seconds into whole days, so a row goes only once 8
        // full days have passed. For example, 7.5 days is 648000 seconds, 648000/60/60/24 = 7, and
        // 7 > 7 is false. A NULL record_time makes the whole expression NULL, so such rows are
        // never deleted.
        final String _query = "DELETE FROM ReadLaterTable WHERE (strftime('%s', 'now') - record_time) / 60 / 60 / 24 > 7";
        return _query;
      }
    };
    this.deleteOlderThan30DaysStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same whole-day rule as the 7-day statement, so a row goes only once 31 full days have
        // passed. For example, 30 days and 23 hours gives 30, and 30 > 30 is false.
        final String _query = "DELETE FROM ReadLaterTable WHERE (strftime('%s', 'now') - record_time) / 60 / 60 / 24 > 30";
        return _query;
      }
    };
    this.deleteByUserStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no condition on key_body, this removes every entry of the user, unlike
        // deleteByUserKeyStatement.
        final String _query = "DELETE FROM ReadLaterTable WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReadLaterTable... readLaters) {
    // This runs on the calling thread, unlike insertAll. setTransactionSuccessful() is reached only
    // if insert() returns without throwing, and endTransaction() runs in finally either way.
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // Binds and executes the INSERT once per element, all in this one transaction. Under OR
      // ABORT, a conflict on any element throws and skips setTransactionSuccessful, so rows
      // inserted earlier in the same call are rolled back too. An empty array commits an empty
      // transaction.
      this.insertionAdapter.insert(readLaters);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public io.reactivex.Completable insertAll(final List<ReadLaterTable> readLaters) {
    // The rows are written inside call(), which is handed to Completable.fromCallable rather than
    // run directly here.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // fromCallable runs call() anew for each subscription, so subscribing twice runs the
        // inserts twice. Nothing here checks the thread the way insert does.
        database.beginTransaction();
        try {
          insertionAdapter.insert(readLaters);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable delete(final List<ReadLaterTable> readLaters) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // handleMultiple binds each entity's id and runs the DELETE once per element. Because
          // the list shares one transaction, a failure on any element restores all rows deleted
          // before it.
          deletionAdapter.handleMultiple(readLaters);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public void saveInTransaction(final List<ReadLaterTable> readLaters) {
    // Unlike insert, this does not call assertNotMainThread before opening the transaction.
    this.database.beginTransaction();
    try {
      // super.saveInTransaction runs between beginTransaction() and endTransaction(), and
      // setTransactionSuccessful() follows only if it returns normally.
      super.saveInTransaction(readLaters);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteByUserIdAndKeyBody(final String userId, final String keyBody) {
    this.database.assertNotMainThread();
    // acquire sits outside try, so if it throws nothing was taken and there is nothing to release.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByUserKeyStatement.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (keyBody == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, keyBody);
    }
    // Both parameters are set before beginTransaction(), so only executeUpdateDelete() and
    // setTransactionSuccessful() sit between beginTransaction() and endTransaction().
    this.database.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is discarded, so deleting zero rows is not
      // an error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // release(_stmt) comes after endTransaction() inside finally, so it also runs when
      // executeUpdateDelete() throws.
      this.deleteByUserKeyStatement.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Completable deleteOlderThan30Days() {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // The cutoff comes from strftime('%s', 'now') each time the Completable is subscribed, not
        // when deleteOlderThan30Days is called.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteOlderThan30DaysStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteOlderThan30DaysStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable deleteOlderThan7Days() {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // As in deleteOlderThan30Days, the cutoff is taken at subscription time, and the statement
        // is released in finally even when the delete fails.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteOlderThan7DaysStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteOlderThan7DaysStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteByUserId(final String userId) {
    this.database.assertNotMainThread();
    // Same acquire, bind, transaction and release order as deleteByUserIdAndKeyBody. A null userId
    // binds NULL and deletes nothing.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByUserStatement.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByUserStatement.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Single<List<ReadLaterTable>> getAll() {
    final String _sql = "SELECT * FROM ReadLaterTable";
    // The query is acquired once, when getAll is called, so every subscription reruns this same
    // RoomSQLiteQuery.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return io.reactivex.Single.fromCallable(new Callable<List<ReadLaterTable>>() {
      @Override
      public List<ReadLaterTable> call() {
        // Each call() opens a fresh cursor, so each subscription sees the table as it is at that
        // moment.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and getColumnIndexOrThrow throws
          // if a column is missing rather than reading the wrong one.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfKeyBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key_body");
          final int _cursorIndexOfHeadLine = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "head_line");
          final int _cursorIndexOfApiType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
          final int _cursorIndexOfDetail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfRecordTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
          // getCount presizes the list. With no rows the loop never runs and an empty list, not
          // null, is returned.
          final List<ReadLaterTable> _result = new ArrayList<ReadLaterTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReadLaterTable _item;
            final Long _tmpId;
            // id goes into a nullable Long, so a NULL id stays null rather than passing through
            // getLong.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpUserId;
            // getString yields null for a NULL column, so user_id and key_body need no isNull
            // check.
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpKeyBody;
            _tmpKeyBody = _cursor.getString(_cursorIndexOfKeyBody);
            final DetailResultItemModel _tmpDetailResultItemModel;
            final String _tmpHeadLine;
            _tmpHeadLine = _cursor.getString(_cursorIndexOfHeadLine);
            // The converter receives the raw head_line text, possibly null, and the entity keeps
            // whatever it returns.
            _tmpDetailResultItemModel = detailConverter.toDetailResultItem(_tmpHeadLine);
            final ATCCommonAPI _tmpApiType;
            final String _tmpApiTypeText;
            _tmpApiTypeText = _cursor.getString(_cursorIndexOfApiType);
            _tmpApiType = apiTypeConverter.toApiType(_tmpApiTypeText);
            final MediaDetailItemModel _tmpMediaDetailItemModel;
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            _tmpMediaDetailItemModel = mediaDetailConverter.toMediaDetailItem(_tmpDetail);
            final Integer _tmpRecordTime;
            if (_cursor.isNull(_cursorIndexOfRecordTime)) {
              _tmpRecordTime = null;
            } else {
              // record_time is read with getInt into an Integer, matching the type of the entity's
              // constructor parameter.
              _tmpRecordTime = _cursor.getInt(_cursorIndexOfRecordTime);
            }
            // Argument order must match the ReadLaterTable constructor: id, user id, key body,
            // detail model, API type, media detail model, record time.
            _item = new ReadLaterTable(_tmpId,_tmpUserId,_tmpKeyBody,_tmpDetailResultItemModel,_tmpApiType,_tmpMediaDetailItemModel,_tmpRecordTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // release() is deferred to finalize because every call() reads the same _statement; the find
        // methods call it in finally since they query once.
        _statement.release();
      }
    });
  }

  @Override
  public List<ReadLaterTable> findByUserIdAndKeyBody(final String userId, final String keyBody) {
    final String _sql = "SELECT * FROM ReadLaterTable WHERE user_id = ? AND key_body = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    // A null userId or keyBody binds NULL, which never matches, so the result is an empty list.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (keyBody == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, keyBody);
    }
    this.database.assertNotMainThread();
    // Runs at once on the calling thread, so the list reflects the table at the moment of the
    // call.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      // The mapping below repeats getAll's loop, so any change to the columns or converters has to
      // be made here, in findByUserId and in getAll alike.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfKeyBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key_body");
      final int _cursorIndexOfHeadLine = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "head_line");
      final int _cursorIndexOfApiType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfDetail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfRecordTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final List<ReadLaterTable> _result = new ArrayList<ReadLaterTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadLaterTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpKeyBody;
        _tmpKeyBody = _cursor.getString(_cursorIndexOfKeyBody);
        final DetailResultItemModel _tmpDetailResultItemModel;
        final String _tmpHeadLine;
        _tmpHeadLine = _cursor.getString(_cursorIndexOfHeadLine);
        _tmpDetailResultItemModel = detailConverter.toDetailResultItem(_tmpHeadLine);
        final ATCCommonAPI _tmpApiType;
        final String _tmpApiTypeText;
        _tmpApiTypeText = _cursor.getString(_cursorIndexOfApiType);
        _tmpApiType = apiTypeConverter.toApiType(_tmpApiTypeText);
        final MediaDetailItemModel _tmpMediaDetailItemModel;
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _tmpMediaDetailItemModel = mediaDetailConverter.toMediaDetailItem(_tmpDetail);
        final Integer _tmpRecordTime;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecordTime = null;
        } else {
          _tmpRecordTime = _cursor.getInt(_cursorIndexOfRecordTime);
        }
        _item = new ReadLaterTable(_tmpId,_tmpUserId,_tmpKeyBody,_tmpDetailResultItemModel,_tmpApiType,_tmpMediaDetailItemModel,_tmpRecordTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before release(), and both run even when a converter throws mid-loop.
      _statement.release();
    }
  }

  @Override
  public List<ReadLaterTable> findByUserId(final String userId) {
    final String _sql = "SELECT * FROM ReadLaterTable WHERE user_id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds NULL, which never matches, so the result is an empty list.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    this.database.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfKeyBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key_body");
      final int _cursorIndexOfHeadLine = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "head_line");
      final int _cursorIndexOfApiType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfDetail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfRecordTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      // A user with no entries gets an empty list, since the loop never runs.
      final List<ReadLaterTable> _result = new ArrayList<ReadLaterTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadLaterTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpKeyBody;
        _tmpKeyBody = _cursor.getString(_cursorIndexOfKeyBody);
        final DetailResultItemModel _tmpDetailResultItemModel;
        final String _tmpHeadLine;
        _tmpHeadLine = _cursor.getString(_cursorIndexOfHeadLine);
        _tmpDetailResultItemModel = detailConverter.toDetailResultItem(_tmpHeadLine);
        final ATCCommonAPI _tmpApiType;
        final String _tmpApiTypeText;
        _tmpApiTypeText = _cursor.getString(_cursorIndexOfApiType);
        _tmpApiType = apiTypeConverter.toApiType(_tmpApiTypeText);
        final MediaDetailItemModel _tmpMediaDetailItemModel;
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        _tmpMediaDetailItemModel = mediaDetailConverter.toMediaDetailItem(_tmpDetail);
        final Integer _tmpRecordTime;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecordTime = null;
        } else {
          _tmpRecordTime = _cursor.getInt(_cursorIndexOfRecordTime);
        }
        _item = new ReadLaterTable(_tmpId,_tmpUserId,_tmpKeyBody,_tmpDetailResultItemModel,_tmpApiType,_tmpMediaDetailItemModel,_tmpRecordTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor closes, even when mapping a row throws.
      _statement.release();
    }
  }
}
