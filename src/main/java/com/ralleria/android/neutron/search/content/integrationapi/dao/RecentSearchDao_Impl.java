/*
 * Stores and reads recent search keywords in the recent_searches table through Room. The insert
 * and read calls return deferred Rx types, so neither touches the database until subscribed, but
 * trimming runs at once on the calling thread. The insertion adapter and trimming statement are
 * built once in the constructor and reused on every call, and both writes run inside a
 * transaction.
 */
package com.ralleria.android.neutron.search.content.integrationapi.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentSearchDao_Impl implements RecentSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;

  private final SharedSQLiteStatement __preparedStmtOfLimitEntries;

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds keyword to the first placeholder and timestamp to the second; OR REPLACE makes a row
    // that clashes with an existing one on a unique constraint replace it instead of failing.
    this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_searches` (`keyword`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchEntity value) {
        // A null keyword is written through bindNull rather than passed to bindString.
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        stmt.bindLong(2, value.getTimestamp());
      }
    };
    this.__preparedStmtOfLimitEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OFFSET skips the newest N rows and LIMIT -1 makes SQLite return all the rest, which are
        // then deleted; with 12 rows and N = 10 the two oldest go, and with N = 0 every row goes.
        final String _query = "DELETE FROM recent_searches WHERE keyword IN (SELECT keyword FROM recent_searches ORDER BY timestamp DESC LIMIT -1 OFFSET ?)";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final RecentSearchEntity recentSearch) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only if the insert returns normally; otherwise endTransaction
        // rolls it back and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearchEntity.insert(recentSearch);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void limitEntries(final int maxNumberOfEntries) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed and must be released in finally so later calls can reuse
    // it; the limit is bound again on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfLimitEntries.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, maxNumberOfEntries);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLimitEntries.release(_stmt);
    }
  }

  @Override
  public Single<List<RecentSearchEntity>> getAll() {
    final String _sql = "SELECT * FROM recent_searches ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<RecentSearchEntity>>() {
      @Override
      public List<RecentSearchEntity> call() throws Exception {
        // Runs once per subscription, and the cursor is closed even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing column throws rather than reading the wrong
          // field.
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchEntity _item;
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new RecentSearchEntity(_tmpKeyword,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only when the callable is collected, because every
      // subscription reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * An empty list means this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
