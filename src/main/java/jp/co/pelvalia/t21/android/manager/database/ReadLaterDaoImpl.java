package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel;
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel;
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable;

/**
 * Each fixed SQL text here names the ReadLaterTable columns directly, so a renamed column has to
 * change in every query and in both converters' read and write paths.
 */
public final class ReadLaterDaoImpl extends ReadLaterDao {
  private final androidx.room.k_2 database;

  private final androidx.room.d_2<ReadLaterTable> insertionAdapter;

  private final androidx.room.c<ReadLaterTable> deletionAdapter;

  /**
   * Each converter both writes and reads one column, so its from and to methods must stay inverse.
   */
  private final DetailResultItemConverter detailConverter = new DetailResultItemConverter();

  private final AtcCommonApiConverter apiTypeConverter = new AtcCommonApiConverter();

  private final MediaDetailItemConverter mediaDetailConverter = new MediaDetailItemConverter();

  private final s deleteByUserKeyStatement;

  private final s deleteOlderThan7DaysStatement;

  private final s deleteOlderThan30DaysStatement;

  private final s deleteByUserStatement;

  public ReadLaterDaoImpl(final androidx.room.k_2 __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.d_2<ReadLaterTable>(__db) {
      @Override
      public String d() {
        // The placeholder order is id, user_id, key_body, head_line, api_type, detail,
        // record_time, and the indexes 1 to 7 in g() must follow it. With OR ABORT, a constraint
        // conflict fails the statement instead of replacing the stored row.
        return "INSERT OR ABORT INTO `ReadLaterTable` (`id`,`user_id`,`key_body`,`head_line`,`api_type`,`detail`,`record_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final e.q.a.f_2 statement, final ReadLaterTable value) {
        if (value.getId() == null) {
          statement.H(1);
        } else {
          statement.d0(1, value.getId());
        }
        if (value.getUserId() == null) {
          statement.H(2);
        } else {
          statement.y(2, value.getUserId());
        }
        if (value.getKeyBody() == null) {
          statement.H(3);
        } else {
          statement.y(3, value.getKeyBody());
        }
        // Despite its name, head_line stores the converted DetailResultItemModel, and the read
        // side decodes it with toDetailResultItem.
        final String _headLine = detailConverter.fromDetailResultItem(value.getDetailResultItemModel());
        if (_headLine == null) {
          statement.H(4);
        } else {
          statement.y(4, _headLine);
        }
        final String _apiType = apiTypeConverter.fromApiType(value.getApiType());
        if (_apiType == null) {
          statement.H(5);
        } else {
          statement.y(5, _apiType);
        }
        // The detail column stores the MediaDetailItemModel, paired with toMediaDetailItem on
        // read.
        final String _detail = mediaDetailConverter.fromMediaDetailItem(value.getMediaDetailItemModel());
        if (_detail == null) {
          statement.H(6);
        } else {
          statement.y(6, _detail);
        }
        if (value.getRecordTime() == null) {
          statement.H(7);
        } else {
          statement.d0(7, value.getRecordTime());
        }
      }
    };
    this.deletionAdapter = new androidx.room.c<ReadLaterTable>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `ReadLaterTable` WHERE `id` = ?";
      }

      @Override
      public void g(final e.q.a.f_2 statement, final ReadLaterTable value) {
        if (value.getId() == null) {
          statement.H(1);
        } else {
          statement.d0(1, value.getId());
        }
      }
    };
    this.deleteByUserKeyStatement = new s(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM ReadLaterTable WHERE user_id = ? AND key_body = ?";
        return _query;
      }
    };
    this.deleteOlderThan7DaysStatement = new s(__db) {
      @Override
      public String d() {
        // record_time is compared as Unix seconds, and the division counts whole days, so a row
        // goes only from 8 full days on. At 7 days and 23 hours (687600 s) the result is 7 and the
        // row stays. At 691200 s the result is 8 and the row is deleted. A null record_time makes
        // the expression null, so that row is never deleted.
        final String _query = "DELETE FROM ReadLaterTable WHERE (strftime('%s', 'now') - record_time) / 60 / 60 / 24 > 7";
        return _query;
      }
    };
    this.deleteOlderThan30DaysStatement = new s(__db) {
      @Override
      public String d() {
        // Same whole-day rule as the 7-day query, so a row goes only once the result reaches 31,
        // at 2678400 s or more.
        final String _query = "DELETE FROM ReadLaterTable WHERE (strftime('%s', 'now') - record_time) / 60 / 60 / 24 > 30";
        return _query;
      }
    };
    this.deleteByUserStatement = new s(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM ReadLaterTable WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReadLaterTable... readLaters) {
    // This runs on the calling thread, unlike insertAll. t() is reached only if i() returns
    // without throwing, and g() runs in finally either way.
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.i(readLaters);
      this.database.t();
    } finally {
      this.database.g();
    }
  }

  @Override
  public g.a.b insertAll(final List<ReadLaterTable> readLaters) {
    // The rows are written inside call(), which is handed to g.a.b.n rather than run directly
    // here.
    return g.a.b.n(new Callable<Void>() {
      @Override
      public Void call() {
        database.c();
        try {
          insertionAdapter.h(readLaters);
          database.t();
          return null;
        } finally {
          database.g();
        }
      }
    });
  }

  @Override
  public g.a.b delete(final List<ReadLaterTable> readLaters) {
    // The delete matches on id alone, so the other fields of each passed row do not affect which
    // rows go.
    return g.a.b.n(new Callable<Void>() {
      @Override
      public Void call() {
        database.c();
        try {
          deletionAdapter.i(readLaters);
          database.t();
          return null;
        } finally {
          database.g();
        }
      }
    });
  }

  @Override
  public void saveInTransaction(final List<ReadLaterTable> readLaters) {
    this.database.c();
    try {
      // super.saveInTransaction runs between c() and g(), and t() follows only if it returns
      // normally.
      super.saveInTransaction(readLaters);
      this.database.t();
    } finally {
      this.database.g();
    }
  }

  @Override
  public void deleteByUserIdAndKeyBody(final String userId, final String keyBody) {
    this.database.b();
    final e.q.a.f_2 _stmt = this.deleteByUserKeyStatement.a();
    if (userId == null) {
      _stmt.H(1);
    } else {
      _stmt.y(1, userId);
    }
    if (keyBody == null) {
      _stmt.H(2);
    } else {
      _stmt.y(2, keyBody);
    }
    // Both parameters are set before c(), so only A() and t() sit between c() and g().
    this.database.c();
    try {
      _stmt.A();
      this.database.t();
    } finally {
      this.database.g();
      // f(_stmt) comes after g() inside finally, so it also runs when A() throws.
      this.deleteByUserKeyStatement.f(_stmt);
    }
  }

  @Override
  public g.a.b deleteOlderThan30Days() {
    return g.a.b.n(new Callable<Void>() {
      @Override
      public Void call() {
        // No parameters are set, because the age cut-off comes from 'now' inside the SQL itself.
        final e.q.a.f_2 _stmt = deleteOlderThan30DaysStatement.a();
        database.c();
        try {
          _stmt.A();
          database.t();
          return null;
        } finally {
          database.g();
          deleteOlderThan30DaysStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public g.a.b deleteOlderThan7Days() {
    return g.a.b.n(new Callable<Void>() {
      @Override
      public Void call() {
        final e.q.a.f_2 _stmt = deleteOlderThan7DaysStatement.a();
        database.c();
        try {
          _stmt.A();
          database.t();
          return null;
        } finally {
          database.g();
          deleteOlderThan7DaysStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteByUserId(final String userId) {
    this.database.b();
    final e.q.a.f_2 _stmt = this.deleteByUserStatement.a();
    if (userId == null) {
      _stmt.H(1);
    } else {
      _stmt.y(1, userId);
    }
    this.database.c();
    try {
      _stmt.A();
      this.database.t();
    } finally {
      this.database.g();
      this.deleteByUserStatement.f(_stmt);
    }
  }

  @Override
  public g.a.s<List<ReadLaterTable>> getAll() {
    final String _sql = "SELECT * FROM ReadLaterTable";
    // The 0 matches this query's lack of placeholders; the find methods pass 2 and 1 for theirs.
    final androidx.room.n_2 _statement = androidx.room.n_2.g(_sql, 0);
    return androidx.room.p.a(new Callable<List<ReadLaterTable>>() {
      @Override
      public List<ReadLaterTable> call() {
        final Cursor _cursor = androidx.room.v.c.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.v.b.b(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.v.b.b(_cursor, "user_id");
          final int _cursorIndexOfKeyBody = androidx.room.v.b.b(_cursor, "key_body");
          final int _cursorIndexOfHeadLine = androidx.room.v.b.b(_cursor, "head_line");
          final int _cursorIndexOfApiType = androidx.room.v.b.b(_cursor, "api_type");
          final int _cursorIndexOfDetail = androidx.room.v.b.b(_cursor, "detail");
          final int _cursorIndexOfRecordTime = androidx.room.v.b.b(_cursor, "record_time");
          // When no row matches, the result is an empty list, never null, and getCount only sets
          // its initial capacity.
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
            // A null head_line is still passed through the converter, so what comes back for null
            // is up to toDetailResultItem.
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
              // record_time comes back through getInt as an Integer, and a stored null stays null.
              _tmpRecordTime = _cursor.getInt(_cursorIndexOfRecordTime);
            }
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
        // o() is deferred to finalize because every call() reads the same _statement; the find
        // methods call it in finally since they query once.
        _statement.o();
      }
    });
  }

  @Override
  public List<ReadLaterTable> findByUserIdAndKeyBody(final String userId, final String keyBody) {
    final String _sql = "SELECT * FROM ReadLaterTable WHERE user_id = ? AND key_body = ?";
    final androidx.room.n_2 _statement = androidx.room.n_2.g(_sql, 2);
    if (userId == null) {
      _statement.H(1);
    } else {
      _statement.y(1, userId);
    }
    if (keyBody == null) {
      _statement.H(2);
    } else {
      _statement.y(2, keyBody);
    }
    this.database.b();
    // This query runs on the calling thread, unlike getAll, which wraps it in a Callable.
    final Cursor _cursor = androidx.room.v.c.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.v.b.b(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.v.b.b(_cursor, "user_id");
      final int _cursorIndexOfKeyBody = androidx.room.v.b.b(_cursor, "key_body");
      final int _cursorIndexOfHeadLine = androidx.room.v.b.b(_cursor, "head_line");
      final int _cursorIndexOfApiType = androidx.room.v.b.b(_cursor, "api_type");
      final int _cursorIndexOfDetail = androidx.room.v.b.b(_cursor, "detail");
      final int _cursorIndexOfRecordTime = androidx.room.v.b.b(_cursor, "record_time");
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
      // The cursor is closed before o(), and both run even when a converter throws mid-loop.
      _statement.o();
    }
  }

  @Override
  public List<ReadLaterTable> findByUserId(final String userId) {
    final String _sql = "SELECT * FROM ReadLaterTable WHERE user_id = ?";
    final androidx.room.n_2 _statement = androidx.room.n_2.g(_sql, 1);
    if (userId == null) {
      _statement.H(1);
    } else {
      _statement.y(1, userId);
    }
    this.database.b();
    final Cursor _cursor = androidx.room.v.c.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.v.b.b(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.v.b.b(_cursor, "user_id");
      final int _cursorIndexOfKeyBody = androidx.room.v.b.b(_cursor, "key_body");
      final int _cursorIndexOfHeadLine = androidx.room.v.b.b(_cursor, "head_line");
      final int _cursorIndexOfApiType = androidx.room.v.b.b(_cursor, "api_type");
      final int _cursorIndexOfDetail = androidx.room.v.b.b(_cursor, "detail");
      final int _cursorIndexOfRecordTime = androidx.room.v.b.b(_cursor, "record_time");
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
      _statement.o();
    }
  }
}
