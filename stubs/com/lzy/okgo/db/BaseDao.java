// Stand-in for OkGo's progress store: saves Progress records by tag.
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.model.Progress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao {
    private final String table;

    BaseDao(String table) {
        this.table = table;
    }

    private SQLiteDatabase db() {
        return DBHelper.get().getWritableDatabase();
    }

    public Progress get(String tag) {
        List<Progress> list = query("tag=?", new String[]{tag});
        return list.isEmpty() ? null : list.get(0);
    }

    public List<Progress> getAll() {
        return query(null, null);
    }

    public List<Progress> getFinished() {
        return query("status=?", new String[]{String.valueOf(Progress.FINISH)});
    }

    protected List<Progress> getUnfinished() {
        return query("status<>?", new String[]{String.valueOf(Progress.FINISH)});
    }

    public boolean insert(Progress progress) {
        return db().insert(table, null, toValues(progress)) != -1;
    }

    public boolean replace(Progress progress) {
        return db().replace(table, null, toValues(progress)) != -1;
    }

    public boolean update(Progress progress) {
        return db().update(table, toValues(progress), "tag=?", new String[]{progress.tag}) > 0;
    }

    public void delete(String tag) {
        db().delete(table, "tag=?", new String[]{tag});
    }

    public boolean clear() {
        return db().delete(table, null, null) >= 0;
    }

    private List<Progress> query(String where, String[] args) {
        List<Progress> list = new ArrayList<>();
        Cursor cursor = db().query(table, new String[]{"data"}, where, args, null, null, "date ASC");
        try {
            while (cursor.moveToNext()) {
                Progress progress = fromBytes(cursor.getBlob(0));
                if (progress != null) {
                    list.add(progress);
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Unlike the library's tables, which keep each Progress field in its own column, this stub
     * stores the whole record as one serialized blob in data, with only tag, status and date as
     * columns for lookup and ordering.
     */
    private static ContentValues toValues(Progress progress) {
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("status", progress.status);
        values.put("date", progress.date);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(progress);
            out.close();
            values.put("data", bytes.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException("progress not serializable: " + progress.tag, e);
        }
        return values;
    }

    private static Progress fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            Progress progress = (Progress) in.readObject();
            in.close();
            return progress;
        } catch (Exception e) {
            return null;
        }
    }
}
