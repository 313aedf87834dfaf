/*
 * Stand-in for org.litepal.crud.LitePalSupport (the LitePal ORM library, not served): the base
 * class of stored entities. A row's columns are the subclass's non-static declared
 * String/int/long/boolean fields (see org.litepal.LitePalStore).
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalStore;

import java.lang.reflect.Field;

public class LitePalSupport {

    // 0 = not saved yet; set by save() and by LitePal.findAll
    private long id;

    public long getId() {
        return id;
    }

    /** Inserts the object when it was never saved, otherwise updates its row. */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePalStore.columns(getClass())) {
                Class<?> type = field.getType();
                if (type == String.class) {
                    values.put(field.getName(), (String) field.get(this));
                } else if (type == int.class) {
                    values.put(field.getName(), field.getInt(this));
                } else if (type == long.class) {
                    values.put(field.getName(), field.getLong(this));
                } else {
                    values.put(field.getName(), field.getBoolean(this) ? 1 : 0);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        SQLiteDatabase db = LitePalStore.database();
        String table = LitePalStore.tableName(getClass());
        if (id == 0) {
            long rowId = db.insert(table, null, values);
            if (rowId == -1) {
                return false;
            }
            id = rowId;
            return true;
        }
        return db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
    }
}
