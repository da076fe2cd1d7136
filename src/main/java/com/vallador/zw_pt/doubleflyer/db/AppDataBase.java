/*
 * Abstract Room database exposing the push message and alarm event DAOs.
 */
package com.vallador.zw_pt.doubleflyer.db;

import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {
    public abstract PushDao pushDao();
    public abstract AlarmEventDao alarmDao();
}
