/*
 * Implements AlarmEventDao over a Room database, against the alarm_table table. Writes go through
 * two prebuilt statement adapters, and each call runs in its own transaction, so a whole batch
 * commits or rolls back together. Reads bind their parameters into a pooled RoomSQLiteQuery, walk
 * the cursor and map each row to an AlarmEvent through one shared converter. queryAll instead
 * returns a Flowable that reruns the same query whenever alarm_table is invalidated, and it
 * releases its statement only when the callable is finalized.
 */
package com.vallador.zw_pt.doubleflyer.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AlarmEventDao_Impl implements AlarmEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlarmEvent> __insertionAdapterOfAlarmEvent;

  private final EntityDeletionOrUpdateAdapter<AlarmEvent> __deletionAdapterOfAlarmEvent;

  public AlarmEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmEvent = new EntityInsertionAdapter<AlarmEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database picks the key for an unsaved event. A
        // nonzero id is inserted as given, and OR REPLACE drops any row it conflicts with on a
        // unique key.
        return "INSERT OR REPLACE INTO `alarm_table` (`id`,`alarm_id`,`alarm_num_id`,`time`,`title`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmEvent value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAlarm_id());
        stmt.bindLong(3, value.getAlarm_num_id());
        stmt.bindLong(4, value.getTime());
        // A missing title is bound as SQL NULL instead of being passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
      }
    };
    this.__deletionAdapterOfAlarmEvent = new EntityDeletionOrUpdateAdapter<AlarmEvent>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of a passed event are ignored. An id with no
        // row deletes nothing.
        return "DELETE FROM `alarm_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAlarm(final AlarmEvent... alarmEvents) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws before setTransactionSuccessful, endTransaction in the finally block
    // rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmEvent.insert(alarmEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AlarmEvent... alarmEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element. An empty array commits an empty
      // transaction.
      __deletionAdapterOfAlarmEvent.handleMultiple(alarmEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlarmEvent> queryByAlarmId(final int alarm_id) {
    // Newest ids come first; for alarm_id 5 with rows of id 3 and 7, the result is [7, 3].
    final String _sql = "Select * from alarm_table WHERE alarm_id = ? ORDER BY id DESC";
    // The query object comes from a shared pool, so the finally block must release it even when
    // reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarm_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. No matches give an empty list, never null.
      final List<AlarmEvent> _result = new ArrayList<AlarmEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmEvent _item;
        _item = __entityCursorConverter_comValladorZwPtDoubleflyerDbAlarmEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlarmEvent> queryByTime(final long time) {
    // The bound is inclusive: time 1000 matches rows at 1000 and 1500 but not 999. Without ORDER
    // BY, row order is whatever SQLite returns.
    final String _sql = "Select * from alarm_table WHERE time >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AlarmEvent> _result = new ArrayList<AlarmEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmEvent _item;
        _item = __entityCursorConverter_comValladorZwPtDoubleflyerDbAlarmEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<AlarmEvent>> queryAll() {
    final String _sql = "Select * from alarm_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells Room which changes re-trigger the callable, so each write to
    // alarm_table emits a fresh full list.
    return RxRoom.createFlowable(__db, false, new String[]{"alarm_table"}, new Callable<List<AlarmEvent>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AlarmEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AlarmEvent> _result = new ArrayList<AlarmEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmEvent _item;
            _item = __entityCursorConverter_comValladorZwPtDoubleflyerDbAlarmEvent(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<AlarmEvent> listAll() {
    // Same query as queryAll, but it is read once on the calling thread.
    final String _sql = "Select * from alarm_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AlarmEvent> _result = new ArrayList<AlarmEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlarmEvent _item;
        _item = __entityCursorConverter_comValladorZwPtDoubleflyerDbAlarmEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private AlarmEvent __entityCursorConverter_comValladorZwPtDoubleflyerDbAlarmEvent(
      final Cursor cursor) {
    // getColumnIndex returns -1 for an absent column, and each guarded field then keeps the
    // AlarmEvent default. With Select * every column is present.
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfAlarmId = cursor.getColumnIndex("alarm_id");
    final int columnIndexOfAlarmNumId = cursor.getColumnIndex("alarm_num_id");
    final int columnIndexOfTime = cursor.getColumnIndex("time");
    final int columnIndexOfTitle = cursor.getColumnIndex("title");
    final AlarmEvent _entity;
    _entity = new AlarmEvent();
    if (columnIndexOfId != -1) {
      _entity.setId(cursor.getInt(columnIndexOfId));
    }
    if (columnIndexOfAlarmId != -1) {
      _entity.setAlarm_id(cursor.getInt(columnIndexOfAlarmId));
    }
    if (columnIndexOfAlarmNumId != -1) {
      _entity.setAlarm_num_id(cursor.getInt(columnIndexOfAlarmNumId));
    }
    if (columnIndexOfTime != -1) {
      _entity.setTime(cursor.getLong(columnIndexOfTime));
    }
    if (columnIndexOfTitle != -1) {
      _entity.setTitle(cursor.getString(columnIndexOfTitle));
    }
    return _entity;
  }
}
