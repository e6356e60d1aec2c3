/*
 * Stores and reads ChatSnapshot rows in the ChatSnapshot table of a Room database. The constructor
 * sets up four reusable statements on the shared RoomDatabase: insert, delete by id, full update
 * by id, and delete-all. save, deleteChatSnapshot, updateChatSnapshot and DelAllChatSnapshot each
 * run one of these inside its own transaction. The four readers build a pooled query, bind the
 * user id and sometimes a message id, then walk the cursor and copy its twelve columns into new
 * ChatSnapshot objects. List readers return rows newest first by timestamp, and single lookups
 * return the first matching row or null.
 */
package com.dorrarex.life.im.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrarex.life.im.model.ChatSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses unchecked warnings from the raw-typed adapter fields below, which are called with
 * ChatSnapshot arguments.
 */
@SuppressWarnings("unchecked")
public final class ChatSnapshotDao_Impl implements ChatSnapshotDao {
  /**
   * Database that every statement and query here runs against; it owns the transactions opened by
   * the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement built in the constructor; save is its only caller.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatSnapshot;

  /**
   * Delete-by-id statement used only by deleteChatSnapshot.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChatSnapshot;

  /**
   * Full-row update statement used only by updateChatSnapshot.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatSnapshot;

  /**
   * Delete-all statement; DelAllChatSnapshot acquires and releases it around each use so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelAllChatSnapshot;

  /**
   * Only wires the four statement holders to __db; no SQL runs here.
   */
  public ChatSnapshotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // For each entity the adapter calls bind to fill the placeholders of the SQL from createQuery,
    // then runs the insert.
    this.__insertionAdapterOfChatSnapshot = new EntityInsertionAdapter<ChatSnapshot>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. nullif(?, 0)
        // turns an id of 0 into NULL, so a snapshot whose id is still 0 does not insert a literal
        // 0 key.
        return "INSERT OR ABORT INTO `ChatSnapshot`(`id`,`messageId`,`sendUserId`,`senderName`,`content`,`unreadCount`,`timestamp`,`chatType`,`sendState`,`extend1`,`extend2`,`extend3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSnapshot value) {
        // Placeholder numbers follow the column list above (1 is id, 2 is messageId, through 12
        // for extend3), so reordering the columns means renumbering every bind.
        stmt.bindLong(1, value.getId());
        // Each String field may be null and is bound with bindNull in that case, because
        // bindString does not accept null.
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        if (value.getSendUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSendUserId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        // unreadCount, timestamp and sendState are bound with no null check, so these getters must
        // always yield a value.
        stmt.bindLong(6, value.getUnreadCount());
        stmt.bindLong(7, value.getTimestamp());
        if (value.getChatType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatType());
        }
        stmt.bindLong(9, value.getSendState());
        if (value.getExtend1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtend1());
        }
        if (value.getExtend2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtend2());
        }
        if (value.getExtend3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtend3());
        }
      }
    };
    this.__deletionAdapterOfChatSnapshot = new EntityDeletionOrUpdateAdapter<ChatSnapshot>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, and the other fields of the passed snapshot are ignored.
        return "DELETE FROM `ChatSnapshot` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSnapshot value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds all twelve columns and then the id again for the WHERE clause, thirteen placeholders
    // in all.
    this.__updateAdapterOfChatSnapshot = new EntityDeletionOrUpdateAdapter<ChatSnapshot>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is overwritten. WHERE id = ? picks the row, so an object
        // whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `ChatSnapshot` SET `id` = ?,`messageId` = ?,`sendUserId` = ?,`senderName` = ?,`content` = ?,`unreadCount` = ?,`timestamp` = ?,`chatType` = ?,`sendState` = ?,`extend1` = ?,`extend2` = ?,`extend3` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSnapshot value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        if (value.getSendUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSendUserId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getUnreadCount());
        stmt.bindLong(7, value.getTimestamp());
        if (value.getChatType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatType());
        }
        stmt.bindLong(9, value.getSendState());
        if (value.getExtend1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtend1());
        }
        if (value.getExtend2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtend2());
        }
        if (value.getExtend3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtend3());
        }
        // Placeholder 13 is the WHERE id. It gets the same value as placeholder 1, so this update
        // never changes a row's key.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDelAllChatSnapshot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row in the table.
        final String _query = "DELETE FROM ChatSnapshot";
        return _query;
      }
    };
  }

  @Override
  public void save(final ChatSnapshot chatSnapshot) {
    // If the write throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatSnapshot.insert(chatSnapshot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChatSnapshot(final ChatSnapshot chatSnapshot) {
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete. Its affected-row count is discarded, so deleting
      // a snapshot that is not stored does nothing and raises no error.
      __deletionAdapterOfChatSnapshot.handle(chatSnapshot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChatSnapshot(final ChatSnapshot chatSnapshot) {
    __db.beginTransaction();
    try {
      // Runs in a transaction like save, so an abort from the OR ABORT clause leaves the stored
      // row unchanged.
      __updateAdapterOfChatSnapshot.handle(chatSnapshot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DelAllChatSnapshot() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllChatSnapshot.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllChatSnapshot.release(_stmt);
    }
  }

  @Override
  public List<ChatSnapshot> getAllChatSnapshot() {
    // Newest first: timestamps 100, 300 and 200 come back in the order 300, 200, 100.
    final String _sql = "SELECT * FROM ChatSnapshot ORDER BY timestamp DESC";
    // Pooled query object with zero arguments. It is released in finally only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSendUserId = _cursor.getColumnIndexOrThrow("sendUserId");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfSendState = _cursor.getColumnIndexOrThrow("sendState");
      final int _cursorIndexOfExtend1 = _cursor.getColumnIndexOrThrow("extend1");
      final int _cursorIndexOfExtend2 = _cursor.getColumnIndexOrThrow("extend2");
      final int _cursorIndexOfExtend3 = _cursor.getColumnIndexOrThrow("extend3");
      // The list is sized to the row count up front, and an empty table yields an empty list,
      // never null.
      final List<ChatSnapshot> _result = new ArrayList<ChatSnapshot>(_cursor.getCount());
      // Each row becomes a new ChatSnapshot, filled field by field through its setters.
      while(_cursor.moveToNext()) {
        final ChatSnapshot _item;
        _item = new ChatSnapshot();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final String _tmpSendUserId;
        _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        _item.setSendUserId(_tmpSendUserId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpChatType;
        _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final String _tmpExtend1;
        _tmpExtend1 = _cursor.getString(_cursorIndexOfExtend1);
        _item.setExtend1(_tmpExtend1);
        final String _tmpExtend2;
        _tmpExtend2 = _cursor.getString(_cursorIndexOfExtend2);
        _item.setExtend2(_tmpExtend2);
        final String _tmpExtend3;
        _tmpExtend3 = _cursor.getString(_cursorIndexOfExtend3);
        _item.setExtend3(_tmpExtend3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so an exception while reading still frees the cursor before the query
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatSnapshot> getAllChatSnapshotById(final String sendUserId) {
    // Uses the same row mapping as getAllChatSnapshot, limited to one sendUserId and still newest
    // first.
    final String _sql = "SELECT * FROM ChatSnapshot WHERE sendUserId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null sendUserId is bound as NULL. Because = NULL is never true in SQL, the result is then
    // an empty list.
    if (sendUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sendUserId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSendUserId = _cursor.getColumnIndexOrThrow("sendUserId");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfSendState = _cursor.getColumnIndexOrThrow("sendState");
      final int _cursorIndexOfExtend1 = _cursor.getColumnIndexOrThrow("extend1");
      final int _cursorIndexOfExtend2 = _cursor.getColumnIndexOrThrow("extend2");
      final int _cursorIndexOfExtend3 = _cursor.getColumnIndexOrThrow("extend3");
      final List<ChatSnapshot> _result = new ArrayList<ChatSnapshot>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatSnapshot _item;
        _item = new ChatSnapshot();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final String _tmpSendUserId;
        _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        _item.setSendUserId(_tmpSendUserId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _item.setSenderName(_tmpSenderName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpChatType;
        _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        _item.setChatType(_tmpChatType);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final String _tmpExtend1;
        _tmpExtend1 = _cursor.getString(_cursorIndexOfExtend1);
        _item.setExtend1(_tmpExtend1);
        final String _tmpExtend2;
        _tmpExtend2 = _cursor.getString(_cursorIndexOfExtend2);
        _item.setExtend2(_tmpExtend2);
        final String _tmpExtend3;
        _tmpExtend3 = _cursor.getString(_cursorIndexOfExtend3);
        _item.setExtend3(_tmpExtend3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatSnapshot getChatSnapshot(final String sendUserId) {
    // There is no ORDER BY, so if several rows share this sendUserId, SQLite decides which comes
    // first, and only that row is returned.
    final String _sql = "SELECT * FROM ChatSnapshot WHERE sendUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sendUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sendUserId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSendUserId = _cursor.getColumnIndexOrThrow("sendUserId");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfSendState = _cursor.getColumnIndexOrThrow("sendState");
      final int _cursorIndexOfExtend1 = _cursor.getColumnIndexOrThrow("extend1");
      final int _cursorIndexOfExtend2 = _cursor.getColumnIndexOrThrow("extend2");
      final int _cursorIndexOfExtend3 = _cursor.getColumnIndexOrThrow("extend3");
      final ChatSnapshot _result;
      // moveToFirst is false when no row matches, which gives the null result below.
      if(_cursor.moveToFirst()) {
        _result = new ChatSnapshot();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
        final String _tmpSendUserId;
        _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        _result.setSendUserId(_tmpSendUserId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _result.setSenderName(_tmpSenderName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpChatType;
        _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        _result.setChatType(_tmpChatType);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final String _tmpExtend1;
        _tmpExtend1 = _cursor.getString(_cursorIndexOfExtend1);
        _result.setExtend1(_tmpExtend1);
        final String _tmpExtend2;
        _tmpExtend2 = _cursor.getString(_cursorIndexOfExtend2);
        _result.setExtend2(_tmpExtend2);
        final String _tmpExtend3;
        _tmpExtend3 = _cursor.getString(_cursorIndexOfExtend3);
        _result.setExtend3(_tmpExtend3);
      } else {
        // Callers must handle null when nothing matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatSnapshot getChatSnapshotById(final String sendUserId, final String messageId) {
    // Both values must match. A null for either argument matches nothing, so the method then
    // returns null.
    final String _sql = "SELECT * FROM ChatSnapshot WHERE sendUserId = ? and messageId = ?";
    // Two arguments, bound in order: sendUserId as 1 and messageId as 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (sendUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sendUserId);
    }
    if (messageId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSendUserId = _cursor.getColumnIndexOrThrow("sendUserId");
      final int _cursorIndexOfSenderName = _cursor.getColumnIndexOrThrow("senderName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfChatType = _cursor.getColumnIndexOrThrow("chatType");
      final int _cursorIndexOfSendState = _cursor.getColumnIndexOrThrow("sendState");
      final int _cursorIndexOfExtend1 = _cursor.getColumnIndexOrThrow("extend1");
      final int _cursorIndexOfExtend2 = _cursor.getColumnIndexOrThrow("extend2");
      final int _cursorIndexOfExtend3 = _cursor.getColumnIndexOrThrow("extend3");
      final ChatSnapshot _result;
      // Only the first matching row is read, and any further rows with the same pair are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ChatSnapshot();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
        final String _tmpSendUserId;
        _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        _result.setSendUserId(_tmpSendUserId);
        final String _tmpSenderName;
        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        _result.setSenderName(_tmpSenderName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpChatType;
        _tmpChatType = _cursor.getString(_cursorIndexOfChatType);
        _result.setChatType(_tmpChatType);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final String _tmpExtend1;
        _tmpExtend1 = _cursor.getString(_cursorIndexOfExtend1);
        _result.setExtend1(_tmpExtend1);
        final String _tmpExtend2;
        _tmpExtend2 = _cursor.getString(_cursorIndexOfExtend2);
        _result.setExtend2(_tmpExtend2);
        final String _tmpExtend3;
        _tmpExtend3 = _cursor.getString(_cursorIndexOfExtend3);
        _result.setExtend3(_tmpExtend3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
