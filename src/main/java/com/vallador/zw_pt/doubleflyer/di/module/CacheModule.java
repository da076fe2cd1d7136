/*
 * Provides app-wide singletons for caching and storage: CommonCache, CacheClient, the Room
 * AppDataBase and OwnThreadPool. The database is opened under a fixed file name with three chained
 * migrations. An installed database at schema version 1, 2 or 3 is therefore upgraded step by step
 * instead of failing to open.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import android.app.Application;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CommonCache;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CacheModule {
    /**
     * Version 1 to 2 only adds alarm_table; existing tables are left untouched.
     */
    public static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE `alarm_table` (`id` INTEGER NOT NULL,`alarm_id` INTEGER NOT NULL,`alarm_num_id` INTEGER NOT NULL,`time` INTEGER NOT NULL,`title` TEXT , PRIMARY KEY(`id`))");
        }
    };

    public static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT 0 NOT NULL gives existing push rows a value, since SQLite rejects adding a
            // NOT NULL column without a default.
            database.execSQL("ALTER TABLE push_table  ADD COLUMN is_cc INTEGER DEFAULT 0 NOT NULL");
        }
    };
    public static Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite cannot change a column's type in place, so push_table is rebuilt. A new table
            // with is_cc as TEXT is created, the rows are copied, the old table is dropped and the
            // copy is renamed.
            database.execSQL("create table push_table_tmp (service_title TEXT,sender_role TEXT,receiver_role TEXT,read INTEGER not null,receiver_id INTEGER not null,is_cc TEXT,description TEXT,sender_name TEXT,title TEXT,sender_id INTEGER not null,service_relative_id INTEGER not null,operate TEXT,remind_time TEXT,school_id INTEGER not null,service TEXT,receiver_name TEXT,id INTEGER not null, PRIMARY KEY(id))");
            // Both column lists must stay in the same order, because values are matched by
            // position, not by name.
            database.execSQL("INSERT INTO push_table_tmp (id, service_title, sender_role, receiver_role,read,receiver_id,is_cc,description,sender_name,title,sender_id,service_relative_id,operate,remind_time,school_id,service,receiver_name) SELECT id, service_title, sender_role, receiver_role,read,receiver_id,is_cc,description,sender_name,title,sender_id,service_relative_id,operate,remind_time,school_id,service,receiver_name FROM push_table");
            database.execSQL("drop table push_table");
            database.execSQL("ALTER TABLE push_table_tmp RENAME TO push_table");
        }
    };

    @Provides
    @Singleton
    CommonCache provideCommonCache(Application mApplication) {
        return new CommonCache(mApplication);
    }

    @Provides
    @Singleton
    CacheClient provideSubjectCache(Application mApplication, ServiceManager serviceManager) {
        return new CacheClient(mApplication, serviceManager);
    }

    @Provides
    @Singleton
    AppDataBase provideAppDataBase(Application mApplication) {
        // The migrations must cover every step from any installed schema to AppDataBase's version;
        // a missing step makes Room throw on open instead of upgrading.
        return Room.databaseBuilder(mApplication, AppDataBase.class, "VallaDorTeacher.DB")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                .build();
    }

    @Provides
    @Singleton
    OwnThreadPool provideOwnThreadPool() {
        return new OwnThreadPool();
    }

}
