/*
 * Stores and reads push messages (JPushMsg) in the SQLite table push_table through a RoomDatabase.
 * The constructor builds one statement object per write operation. Each write method takes its
 * statement, binds the arguments by position, runs it inside a transaction, and hands the
 * statement back. Each read method binds a pooled query, runs it through DBUtil.query, turns every
 * row into a JPushMsg with readJPushMsg, and then closes the cursor and releases the query. Rows
 * are found either by their primary id or by the triple receiver_id, service and
 * service_relative_id.
 */
package com.vallador.zw_pt.doubleflyer.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PushDao against the single database passed to the constructor. The statement fields
 * are created once and reused by every call, so they live as long as this object.
 */
@SuppressWarnings("unchecked")
public final class PushDao_Impl implements PushDao {
  /**
   * Every transaction begin, commit and end, and every query in this class, goes through this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole JPushMsg objects with INSERT OR REPLACE, so a conflicting row is replaced instead
   * of causing an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfJPushMsg;

  /**
   * Deletes by primary id only; every other field of the passed message is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfJPushMsg;

  /**
   * Shared statements must be taken with acquire and given back with release; the methods below
   * release them in finally blocks so they can be reused.
   */
  private final SharedSQLiteStatement __updatePushStatement;

  private final SharedSQLiteStatement __updatePushAllStatement;

  private final SharedSQLiteStatement __deleteStatement;

  public PushDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJPushMsg = new EntityInsertionAdapter<JPushMsg>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a new message with id 0 is inserted without
        // that key value. A message with id 5 binds 5 and, through OR REPLACE, overwrites a
        // conflicting row.
        return "INSERT OR REPLACE INTO `push_table` (`id`,`receiver_id`,`description`,`remind_time`,`title`,`sender_name`,`service_title`,`sender_id`,`school_id`,`service`,`receiver_role`,`receiver_name`,`operate`,`sender_role`,`service_relative_id`,`read`,`is_cc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JPushMsg value) {
        // Binding indexes 1 to 17 must follow the column order of the INSERT above. Moving a
        // column in the query without moving its bind call would write values into the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReceiver_id());
        // Nullable strings are bound as SQL NULL because bindString is not given a null value
        // here.
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getRemind_time() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemind_time());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getSender_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSender_name());
        }
        if (value.getService_title() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getService_title());
        }
        stmt.bindLong(8, value.getSender_id());
        stmt.bindLong(9, value.getSchool_id());
        if (value.getService() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getService());
        }
        if (value.getReceiver_role() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReceiver_role());
        }
        if (value.getReceiver_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReceiver_name());
        }
        if (value.getOperate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOperate());
        }
        if (value.getSender_role() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSender_role());
        }
        stmt.bindLong(15, value.getService_relative_id());
        final int _tmp;
        // The boolean is stored as the integer 1 or 0. readJPushMsg turns any nonzero value back
        // into true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        if (value.getIs_cc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIs_cc());
        }
      }
    };
    this.__deletionAdapterOfJPushMsg = new EntityDeletionOrUpdateAdapter<JPushMsg>(__db) {
      @Override
      public String createQuery() {
        // A message whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `push_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JPushMsg value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updatePushStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the read flag, for every row that matches the triple. This can affect
        // several rows, or none.
        final String _query = "UPDATE push_table SET read = ? WHERE receiver_id = ? AND service = ? AND service_relative_id = ?";
        return _query;
      }
    };
    this.__updatePushAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites twelve columns (read through sender_role) for every row matching the triple.
        // The id, the three key columns and is_cc are left as they are.
        final String _query = "UPDATE push_table SET read = ?,description = ?,remind_time =?,title = ?,sender_name = ?,service_title = ?,sender_id = ?,school_id = ?,receiver_role = ?,receiver_name =?,operate = ?,sender_role =? WHERE receiver_id = ? AND service = ? AND service_relative_id =?";
        return _query;
      }
    };
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows sharing the triple, unlike delete(JPushMsg), which removes by id.
        final String _query = "DELETE FROM push_table WHERE receiver_id = ? AND service = ? AND service_relative_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertPush(final JPushMsg... pushs) {
    // Fails fast if called inside a suspending transaction, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // All varargs are inserted in one transaction: if one insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the whole batch. An empty array commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfJPushMsg.insert(pushs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JPushMsg push) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE with the message's id bound. The transaction makes it commit or roll back
      // as one unit.
      __deletionAdapterOfJPushMsg.handle(push);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePush(final int receiver_id, final String service,
      final int service_relative_id, final boolean result) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block below, so it is returned to the shared slot
    // even if the update throws.
    final SupportSQLiteStatement _stmt = __updatePushStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = result ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, receiver_id);
    _argIndex = 3;
    // A null service binds NULL. Because service = NULL is never true in SQL, such a call updates
    // no rows.
    if (service == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, service_relative_id);
    __db.beginTransaction();
    try {
      // The returned count of changed rows is discarded, so callers cannot tell whether anything
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updatePushStatement.release(_stmt);
    }
  }

  /**
   * Placeholders 1 to 12 hold the new values, in the order of the SET list. Placeholders 13 to 15
   * hold the WHERE triple.
   */
  @Override
  public void updatePush(final int receiver_id, final String service,
      final int service_relative_id, final boolean result, final String description,
      final String remind_time, final String title, final String sender_name,
      final String service_title, final int sender_id, final int school_id,
      final String receiver_role, final String receiver_name, final String operate,
      final String sender_role) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updatePushAllStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = result ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 3;
    if (remind_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remind_time);
    }
    _argIndex = 4;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 5;
    if (sender_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sender_name);
    }
    _argIndex = 6;
    if (service_title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service_title);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, sender_id);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, school_id);
    _argIndex = 9;
    if (receiver_role == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiver_role);
    }
    _argIndex = 10;
    if (receiver_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receiver_name);
    }
    _argIndex = 11;
    if (operate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, operate);
    }
    _argIndex = 12;
    if (sender_role == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sender_role);
    }
    // From here the bindings fill the WHERE clause. Its order (receiver_id, service,
    // service_relative_id) differs from this method's parameter order.
    _argIndex = 13;
    _stmt.bindLong(_argIndex, receiver_id);
    _argIndex = 14;
    if (service == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service);
    }
    _argIndex = 15;
    _stmt.bindLong(_argIndex, service_relative_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updatePushAllStatement.release(_stmt);
    }
  }

  @Override
  public void delete(final int receiver_id, final String service, final int service_relative_id) {
    // Same acquire, bind, execute and release sequence as updatePush, using the three WHERE
    // placeholders. A null service deletes nothing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, receiver_id);
    _argIndex = 2;
    if (service == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, service);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, service_relative_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public JPushMsg queryAll(final int receiver_id, final String service, final int service_relative_id,
      final String operate) {
    // Placeholder order is receiver_id, operate, service, service_relative_id, which is not the
    // parameter order; the bind calls below follow the SQL. A null operate or service makes the
    // equality false, so null is returned.
    final String _sql = "SELECT * FROM push_table WHERE receiver_id = ? AND operate = ? AND service = ? AND service_relative_id =?";
    // Takes a pooled query object sized for four arguments. It is released in finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, receiver_id);
    _argIndex = 2;
    if (operate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operate);
    }
    _argIndex = 3;
    if (service == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, service_relative_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JPushMsg _result;
      // Only the first row is mapped. The SQL has no ORDER BY, so when several rows match, which
      // one comes back is not fixed by the query.
      if(_cursor.moveToFirst()) {
        _result = readJPushMsg(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JPushMsg> queryAll(final int service_id, final int limit) {
    // Newest first by id, at most limit rows. With limit 20 and 50 stored messages for the
    // receiver, the rows with the 20 highest ids come back.
    final String _sql = "Select * from push_table WHERE receiver_id = ?  ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The parameter named service_id is matched against receiver_id.
    _statement.bindLong(_argIndex, service_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count, so it does not grow while rows are added.
      final List<JPushMsg> _result = new ArrayList<JPushMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JPushMsg _item;
        _item = readJPushMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JPushMsg> queryAll(final int service_id) {
    // Same as the limited overload but returns every row for the receiver, newest first. This can
    // be large for long histories.
    final String _sql = "Select * from push_table WHERE receiver_id = ?  ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JPushMsg> _result = new ArrayList<JPushMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JPushMsg _item;
        _item = readJPushMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JPushMsg> queryAll(final int service_id, final int limit,
      final int key_id) {
    // Pages backwards by key: with key_id 100 and limit 20, it returns up to 20 rows whose id is
    // below 100, highest id first. Passing the smallest id from the previous page as key_id
    // continues past it without repeating rows.
    final String _sql = "Select * from push_table WHERE receiver_id = ? And id <? ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding order is receiver_id, key_id, limit, matching the placeholders even though limit is
    // the second parameter.
    _statement.bindLong(_argIndex, service_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, key_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JPushMsg> _result = new ArrayList<JPushMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JPushMsg _item;
        _item = readJPushMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JPushMsg> queryNoRead(final int service_id, final boolean result) {
    // Filters on the stored 1/0 read flag: result false binds 0 and returns unread messages. There
    // is no ORDER BY, so row order is not set by the query.
    final String _sql = "Select * from push_table WHERE receiver_id = ? AND read =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, service_id);
    _argIndex = 2;
    final int _tmp;
    // Same 1/0 encoding the insert uses, so the comparison matches stored rows.
    _tmp = result ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<JPushMsg> _result = new ArrayList<JPushMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JPushMsg _item;
        _item = readJPushMsg(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row to a new JPushMsg without moving the cursor, so callers position
   * it first. Columns are looked up by name, so the column order of SELECT * does not matter. Any
   * column that is missing (index -1) is skipped, and that field keeps whatever the JPushMsg
   * constructor set.
   */
  private JPushMsg readJPushMsg(final Cursor _cursor) {
    // Column indexes are looked up again on every call, once per row, instead of once per cursor.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfReceiverId = _cursor.getColumnIndex("receiver_id");
    final int _cursorIndexOfDescription = _cursor.getColumnIndex("description");
    final int _cursorIndexOfRemindTime = _cursor.getColumnIndex("remind_time");
    final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
    final int _cursorIndexOfSenderName = _cursor.getColumnIndex("sender_name");
    final int _cursorIndexOfServiceTitle = _cursor.getColumnIndex("service_title");
    final int _cursorIndexOfSenderId = _cursor.getColumnIndex("sender_id");
    final int _cursorIndexOfSchoolId = _cursor.getColumnIndex("school_id");
    final int _cursorIndexOfService = _cursor.getColumnIndex("service");
    final int _cursorIndexOfReceiverRole = _cursor.getColumnIndex("receiver_role");
    final int _cursorIndexOfReceiverName = _cursor.getColumnIndex("receiver_name");
    final int _cursorIndexOfOperate = _cursor.getColumnIndex("operate");
    final int _cursorIndexOfSenderRole = _cursor.getColumnIndex("sender_role");
    final int _cursorIndexOfServiceRelativeId = _cursor.getColumnIndex("service_relative_id");
    final int _cursorIndexOfRead = _cursor.getColumnIndex("read");
    final int _cursorIndexOfIsCc = _cursor.getColumnIndex("is_cc");
    final JPushMsg _item;
    _item = new JPushMsg();
    if(_cursorIndexOfId != -1) {
      _item.setId(_cursor.getInt(_cursorIndexOfId));
    }
    if(_cursorIndexOfReceiverId != -1) {
      _item.setReceiver_id(_cursor.getInt(_cursorIndexOfReceiverId));
    }
    if(_cursorIndexOfDescription != -1) {
      _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
    }
    if(_cursorIndexOfRemindTime != -1) {
      _item.setRemind_time(_cursor.getString(_cursorIndexOfRemindTime));
    }
    if(_cursorIndexOfTitle != -1) {
      _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
    }
    if(_cursorIndexOfSenderName != -1) {
      _item.setSender_name(_cursor.getString(_cursorIndexOfSenderName));
    }
    if(_cursorIndexOfServiceTitle != -1) {
      _item.setService_title(_cursor.getString(_cursorIndexOfServiceTitle));
    }
    if(_cursorIndexOfSenderId != -1) {
      _item.setSender_id(_cursor.getInt(_cursorIndexOfSenderId));
    }
    if(_cursorIndexOfSchoolId != -1) {
      _item.setSchool_id(_cursor.getInt(_cursorIndexOfSchoolId));
    }
    if(_cursorIndexOfService != -1) {
      _item.setService(_cursor.getString(_cursorIndexOfService));
    }
    if(_cursorIndexOfReceiverRole != -1) {
      _item.setReceiver_role(_cursor.getString(_cursorIndexOfReceiverRole));
    }
    if(_cursorIndexOfReceiverName != -1) {
      _item.setReceiver_name(_cursor.getString(_cursorIndexOfReceiverName));
    }
    if(_cursorIndexOfOperate != -1) {
      _item.setOperate(_cursor.getString(_cursorIndexOfOperate));
    }
    if(_cursorIndexOfSenderRole != -1) {
      _item.setSender_role(_cursor.getString(_cursorIndexOfSenderRole));
    }
    if(_cursorIndexOfServiceRelativeId != -1) {
      _item.setService_relative_id(_cursor.getInt(_cursorIndexOfServiceRelativeId));
    }
    // Any nonzero stored value counts as read, so 1 and any other nonzero integer both map to
    // true.
    if(_cursorIndexOfRead != -1) {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfRead);
      _item.setRead(_tmp != 0);
    }
    // is_cc is read back here, but the twelve-column updatePush never writes it, so it keeps its
    // value from the last insert.
    if(_cursorIndexOfIsCc != -1) {
      _item.setIs_cc(_cursor.getString(_cursorIndexOfIsCc));
    }
    return _item;
  }
}
