/*
 * Holds one lazily created Room database named ImDatabase.db and hands out its two DAOs;
 * getInstance is synchronized, so concurrent first calls build it only once.
 */
package com.dorrarex.life.im.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class ImDatabase extends RoomDatabase {
    public static final String DB_NAME = "ImDatabase.db";
    private static volatile ImDatabase instance;

    public static synchronized ImDatabase getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    /**
     * allowMainThreadQueries lets DAO calls run on the UI thread.
     */
    private static ImDatabase create(final Context context) {
        return Room.databaseBuilder(
                context,
                ImDatabase.class,
                DB_NAME).allowMainThreadQueries().build();
    }

    public abstract ChatSnapshotDao getChatSnapshotDao();

    public abstract ChatMessageDao getChatMessageDao();

}
