/*
 * Stand-in for org.litepal.LitePal (the LitePal ORM library, not served): a small replacement
 * on android.database.sqlite. The tables come from assets/litepal.xml (see LitePalStore).
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {

    private LitePal() {
    }

    /** Called by the Application class before any other use. */
    public static void initialize(Context context) {
        LitePalStore.initialize(context);
    }

    /** Every row of the class's table, in id order, as new instances (id included). */
    public static <T> List<T> findAll(Class<T> modelClass) {
        List<Field> columns = LitePalStore.columns(modelClass);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePalStore.database().query(LitePalStore.tableName(modelClass),
                null, null, null, null, null, "id")) {
            Field idField = LitePalSupport.class.getDeclaredField("id");
            idField.setAccessible(true);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                idField.setLong(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(model, cursor.getString(index));
                    } else if (type == int.class) {
                        field.setInt(model, cursor.getInt(index));
                    } else if (type == long.class) {
                        field.setLong(model, cursor.getLong(index));
                    } else {
                        field.setBoolean(model, cursor.getInt(index) != 0);
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /** Deletes the row with that id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return LitePalStore.database().delete(LitePalStore.tableName(modelClass), "id = ?",
                new String[]{String.valueOf(id)});
    }
}
