/*
 * Defines, through Room, the SQLite schema behind ImDatabase: two chat tables, ChatSnapshot and
 * ChatMessage, plus Room's bookkeeping table. createOpenHelper builds a RoomOpenHelper delegate
 * whose callbacks create, drop and verify the tables, then passes it to the configured open-helper
 * factory. onOpen stores the live connection and starts invalidation tracking. The two DAO getters
 * each build their implementation lazily, once per database instance. clearAllTables empties both
 * tables in one transaction and then compacts the file.
 */
package com.dorrarex.life.im.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class ImDatabase_Impl extends ImDatabase {
  /**
   * Volatile so that the unlocked null check in getChatSnapshotDao sees a fully built instance
   * written by another thread.
   */
  private volatile ChatSnapshotDao _chatSnapshotDao;

  private volatile ChatMessageDao _chatMessageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate. The two hash strings after it let RoomOpenHelper
    // compare the stored schema identity with the expected one when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column lists and NOT NULL flags here must match the TableInfo definitions in
        // validateMigration exactly, or opening after a migration throws IllegalStateException.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatSnapshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT, `sendUserId` TEXT, `senderName` TEXT, `content` TEXT, `unreadCount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `chatType` TEXT, `sendState` INTEGER NOT NULL, `extend1` TEXT, `extend2` TEXT, `extend3` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT, `sendUserId` TEXT, `receiveUserId` TEXT, `type` TEXT, `timestamp` INTEGER NOT NULL, `content` TEXT, `srcPath` TEXT, `thumbnailPath` TEXT, `sendName` TEXT, `receiveName` TEXT, `sendState` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `extend1` TEXT, `extend2` TEXT, `extend3` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash that later opens read back. INSERT OR REPLACE
        // keeps it a single row if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"995a039fe1c87601c40b42c02eee8cf7\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `ChatSnapshot`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialized and before user callbacks run, so
        // both use this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, not-null flag and primary-key position. id is
        // position 1 and every other column is 0, which mirrors the single-column key in
        // createAllTables. The capacity of 12 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsChatSnapshot = new HashMap<String, TableInfo.Column>(12);
        _columnsChatSnapshot.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChatSnapshot.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0));
        _columnsChatSnapshot.put("sendUserId", new TableInfo.Column("sendUserId", "TEXT", false, 0));
        _columnsChatSnapshot.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0));
        _columnsChatSnapshot.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsChatSnapshot.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0));
        _columnsChatSnapshot.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsChatSnapshot.put("chatType", new TableInfo.Column("chatType", "TEXT", false, 0));
        _columnsChatSnapshot.put("sendState", new TableInfo.Column("sendState", "INTEGER", true, 0));
        _columnsChatSnapshot.put("extend1", new TableInfo.Column("extend1", "TEXT", false, 0));
        _columnsChatSnapshot.put("extend2", new TableInfo.Column("extend2", "TEXT", false, 0));
        _columnsChatSnapshot.put("extend3", new TableInfo.Column("extend3", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatSnapshot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatSnapshot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatSnapshot = new TableInfo("ChatSnapshot", _columnsChatSnapshot, _foreignKeysChatSnapshot, _indicesChatSnapshot);
        final TableInfo _existingChatSnapshot = TableInfo.read(_db, "ChatSnapshot");
        // TableInfo.equals compares columns, foreign keys and indices. Any drift in type,
        // nullability or key position throws, with both the expected and the found layout in the
        // message.
        if (! _infoChatSnapshot.equals(_existingChatSnapshot)) {
          throw new IllegalStateException("Migration didn't properly handle ChatSnapshot(com.dorrarex.life.im.model.ChatSnapshot).\n"
                  + " Expected:\n" + _infoChatSnapshot + "\n"
                  + " Found:\n" + _existingChatSnapshot);
        }
        // The same check for ChatMessage, whose 16 columns must match its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(16);
        _columnsChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChatMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0));
        _columnsChatMessage.put("sendUserId", new TableInfo.Column("sendUserId", "TEXT", false, 0));
        _columnsChatMessage.put("receiveUserId", new TableInfo.Column("receiveUserId", "TEXT", false, 0));
        _columnsChatMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsChatMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsChatMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsChatMessage.put("srcPath", new TableInfo.Column("srcPath", "TEXT", false, 0));
        _columnsChatMessage.put("thumbnailPath", new TableInfo.Column("thumbnailPath", "TEXT", false, 0));
        _columnsChatMessage.put("sendName", new TableInfo.Column("sendName", "TEXT", false, 0));
        _columnsChatMessage.put("receiveName", new TableInfo.Column("receiveName", "TEXT", false, 0));
        _columnsChatMessage.put("sendState", new TableInfo.Column("sendState", "INTEGER", true, 0));
        _columnsChatMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0));
        _columnsChatMessage.put("extend1", new TableInfo.Column("extend1", "TEXT", false, 0));
        _columnsChatMessage.put("extend2", new TableInfo.Column("extend2", "TEXT", false, 0));
        _columnsChatMessage.put("extend3", new TableInfo.Column("extend3", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "ChatMessage");
        if (! _infoChatMessage.equals(_existingChatMessage)) {
          throw new IllegalStateException("Migration didn't properly handle ChatMessage(com.dorrarex.life.im.model.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
      }
    }, "995a039fe1c87601c40b42c02eee8cf7", "54801032810daa5beba1275c5fa3a45d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the name and callback above
    // decide which file opens and how its schema is prepared.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these two tables are observed for changes.
    return new InvalidationTracker(this, "ChatSnapshot","ChatMessage");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChatSnapshot`");
      _db.execSQL("DELETE FROM `ChatMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally, so the full WAL checkpoint runs even if the deletes failed. The
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChatSnapshotDao getChatSnapshotDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. The second
    // check inside synchronized stops two threads from each creating an instance.
    if (_chatSnapshotDao != null) {
      return _chatSnapshotDao;
    } else {
      synchronized(this) {
        if(_chatSnapshotDao == null) {
          _chatSnapshotDao = new ChatSnapshotDao_Impl(this);
        }
        return _chatSnapshotDao;
      }
    }
  }

  @Override
  public ChatMessageDao getChatMessageDao() {
    // Same lazy, once-only creation as getChatSnapshotDao, under the same lock on this object.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }
}
