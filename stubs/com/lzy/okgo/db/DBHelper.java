// Stand-in for OkGo's database: one table of saved download and upload records.
package com.lzy.okgo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.OkGo;

class DBHelper extends SQLiteOpenHelper {
    static final String TABLE_DOWNLOAD = "download";
    static final String TABLE_UPLOAD = "upload";

    private static DBHelper instance;

    static synchronized DBHelper get() {
        if (instance == null) {
            instance = new DBHelper(OkGo.getInstance().getContext());
        }
        return instance;
    }

    private DBHelper(Context context) {
        super(context, "okgo.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only download and upload tables exist here; the library's database also has cache and
        // cookie tables.
        for (String table : new String[]{TABLE_DOWNLOAD, TABLE_UPLOAD}) {
            db.execSQL("CREATE TABLE " + table + " (tag TEXT PRIMARY KEY, status INTEGER, date INTEGER, data BLOB)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
