/*
 * Implements ChatMessageDao on a Room database. Three statement adapters built once in the
 * constructor handle insert, delete and update, and each write method wraps its adapter call in a
 * transaction so a thrown conflict rolls back. The two reads acquire a pooled query, bind
 * arguments, map every column from the cursor by name onto a new ChatMessage, and close the cursor
 * and release the query in a finally block. Column order in each SQL string must match the bind
 * positions, and the cursor lookups must match the table's column names.
 */
package com.dorrarex.life.im.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrarex.life.im.model.ChatMessage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // Database shared by every statement; all write transactions and queries run against it.
  private final RoomDatabase __db;

  // Built once in the constructor and used by every saveChatMessage call.
  private final EntityInsertionAdapter __insertionAdapterOfChatMessage;

  // Built once and used by every deleteChatMessage call.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChatMessage;

  // Built once and used by every updateChatMessage call.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatMessage;

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs its SQL with a bind method that copies a ChatMessage's fields into the
    // statement positions.
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so with an INTEGER PRIMARY KEY id the database
        // assigns the key for a message whose id is 0, while a nonzero id is inserted as given. OR
        // ABORT makes a constraint conflict, such as a duplicate key, fail the statement and
        // throw.
        return "INSERT OR ABORT INTO `ChatMessage`(`id`,`messageId`,`sendUserId`,`receiveUserId`,`type`,`timestamp`,`content`,`srcPath`,`thumbnailPath`,`sendName`,`receiveName`,`sendState`,`isRead`,`extend1`,`extend2`,`extend3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Bind positions 1 to 16 follow the column list above one for one; reordering either side
        // stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, because bindString does not
        // accept null.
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
        if (value.getReceiveUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiveUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getTimestamp());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getSrcPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSrcPath());
        }
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnailPath());
        }
        if (value.getSendName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSendName());
        }
        if (value.getReceiveName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReceiveName());
        }
        stmt.bindLong(12, value.getSendState());
        final int _tmp;
        // SQLite has no boolean type, so isRead is stored as 1 or 0.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getExtend1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtend1());
        }
        if (value.getExtend2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtend2());
        }
        if (value.getExtend3() == null) {
          stmt.bindNull(16);
        }
        else {
          stmt.bindString(16, value.getExtend3());
        }
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; the message's other fields are ignored, and an id that
        // matches no row deletes nothing.
        return "DELETE FROM `ChatMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column of the row whose id matches, including id itself; an id with no
        // matching row changes nothing, and OR ABORT throws on a constraint conflict.
        return "UPDATE OR ABORT `ChatMessage` SET `id` = ?,`messageId` = ?,`sendUserId` = ?,`receiveUserId` = ?,`type` = ?,`timestamp` = ?,`content` = ?,`srcPath` = ?,`thumbnailPath` = ?,`sendName` = ?,`receiveName` = ?,`sendState` = ?,`isRead` = ?,`extend1` = ?,`extend2` = ?,`extend3` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Positions 1 to 16 mirror the insert binding; position 17 is the WHERE id.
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
        if (value.getReceiveUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiveUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getTimestamp());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getSrcPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSrcPath());
        }
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnailPath());
        }
        if (value.getSendName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSendName());
        }
        if (value.getReceiveName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReceiveName());
        }
        stmt.bindLong(12, value.getSendState());
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getExtend1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtend1());
        }
        if (value.getExtend2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtend2());
        }
        if (value.getExtend3() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtend3());
        }
        // The same id is bound again for the WHERE clause, so SET and WHERE ids are equal and this
        // path never changes a row's key.
        stmt.bindLong(17, value.getId());
      }
    };
  }

  @Override
  public void saveChatMessage(ChatMessage chatMessage) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back before the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChatMessage(ChatMessage chatMessage) {
    // Same transaction pattern as saveChatMessage; a failed delete leaves the table unchanged.
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChatMessage(ChatMessage chatMessage) {
    // Same pattern; the update is committed only if handle returns without throwing.
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatMessage> getAllMessage(String userId, int limit) {
    // Returns at most 20 rows where the user is sender or receiver, newest first; the page size is
    // fixed in the SQL and the limit argument is bound as the OFFSET. Example: limit 20 skips the
    // newest 20 rows and returns rows 21 to 40.
    final String _sql = "SELECT * FROM ChatMessage WHERE (sendUserId = ? OR receiveUserId = ?) ORDER BY timestamp DESC LIMIT 20 OFFSET ?";
    // Takes a pooled query with 3 arguments; it must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null userId binds NULL, and since a comparison with NULL is never true in SQL, the query
    // then returns an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The same userId fills the second placeholder for the receiveUserId test.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Runs synchronously on the calling thread and returns a cursor that must be closed, done in
    // the finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of reading wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSendUserId = _cursor.getColumnIndexOrThrow("sendUserId");
      final int _cursorIndexOfReceiveUserId = _cursor.getColumnIndexOrThrow("receiveUserId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSrcPath = _cursor.getColumnIndexOrThrow("srcPath");
      final int _cursorIndexOfThumbnailPath = _cursor.getColumnIndexOrThrow("thumbnailPath");
      final int _cursorIndexOfSendName = _cursor.getColumnIndexOrThrow("sendName");
      final int _cursorIndexOfReceiveName = _cursor.getColumnIndexOrThrow("receiveName");
      final int _cursorIndexOfSendState = _cursor.getColumnIndexOrThrow("sendState");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfExtend1 = _cursor.getColumnIndexOrThrow("extend1");
      final int _cursorIndexOfExtend2 = _cursor.getColumnIndexOrThrow("extend2");
      final int _cursorIndexOfExtend3 = _cursor.getColumnIndexOrThrow("extend3");
      // Sized from the row count so the list does not grow while filling.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      // Each row becomes a new ChatMessage filled through its setters; getString yields null for
      // NULL columns, so nullable fields come back as null.
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        final long _tmpId;
        // getLong returns 0 for a NULL column, so id and timestamp are never null here.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final String _tmpSendUserId;
        _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        _item.setSendUserId(_tmpSendUserId);
        final String _tmpReceiveUserId;
        _tmpReceiveUserId = _cursor.getString(_cursorIndexOfReceiveUserId);
        _item.setReceiveUserId(_tmpReceiveUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpSrcPath;
        _tmpSrcPath = _cursor.getString(_cursorIndexOfSrcPath);
        _item.setSrcPath(_tmpSrcPath);
        final String _tmpThumbnailPath;
        _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        _item.setThumbnailPath(_tmpThumbnailPath);
        final String _tmpSendName;
        _tmpSendName = _cursor.getString(_cursorIndexOfSendName);
        _item.setSendName(_tmpSendName);
        final String _tmpReceiveName;
        _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
        _item.setReceiveName(_tmpReceiveName);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any nonzero stored value counts as read, so 1 or any other nonzero integer gives true.
        _tmpIsRead = _tmp != 0;
        _item.setRead(_tmpIsRead);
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
      // No matching rows give an empty list, never null.
      return _result;
    } finally {
      // Runs on success and on any exception, so the cursor is always closed and the query
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessage getChatMessageById(String messageId) {
    // Looks up by messageId, not the primary key id.
    final String _sql = "SELECT * FROM ChatMessage WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null messageId binds NULL, which matches no row, so the method returns null.
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfSendUserId = _cursor.getColumnIndexOrThrow("sendUserId");
      final int _cursorIndexOfReceiveUserId = _cursor.getColumnIndexOrThrow("receiveUserId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSrcPath = _cursor.getColumnIndexOrThrow("srcPath");
      final int _cursorIndexOfThumbnailPath = _cursor.getColumnIndexOrThrow("thumbnailPath");
      final int _cursorIndexOfSendName = _cursor.getColumnIndexOrThrow("sendName");
      final int _cursorIndexOfReceiveName = _cursor.getColumnIndexOrThrow("receiveName");
      final int _cursorIndexOfSendState = _cursor.getColumnIndexOrThrow("sendState");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfExtend1 = _cursor.getColumnIndexOrThrow("extend1");
      final int _cursorIndexOfExtend2 = _cursor.getColumnIndexOrThrow("extend2");
      final int _cursorIndexOfExtend3 = _cursor.getColumnIndexOrThrow("extend3");
      final ChatMessage _result;
      // Only the first row is read; if several rows share a messageId, which comes first is not
      // fixed because the SQL has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _result.setMessageId(_tmpMessageId);
        final String _tmpSendUserId;
        _tmpSendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        _result.setSendUserId(_tmpSendUserId);
        final String _tmpReceiveUserId;
        _tmpReceiveUserId = _cursor.getString(_cursorIndexOfReceiveUserId);
        _result.setReceiveUserId(_tmpReceiveUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpSrcPath;
        _tmpSrcPath = _cursor.getString(_cursorIndexOfSrcPath);
        _result.setSrcPath(_tmpSrcPath);
        final String _tmpThumbnailPath;
        _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
        _result.setThumbnailPath(_tmpThumbnailPath);
        final String _tmpSendName;
        _tmpSendName = _cursor.getString(_cursorIndexOfSendName);
        _result.setSendName(_tmpSendName);
        final String _tmpReceiveName;
        _tmpReceiveName = _cursor.getString(_cursorIndexOfReceiveName);
        _result.setReceiveName(_tmpReceiveName);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _result.setRead(_tmpIsRead);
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
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as getAllMessage, on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
