/*
 * Stand-in for the storage core of the LitePal library (org.litepal), which is not served.
 * It reads assets/litepal.xml (dbname, version, mapping classes) and keeps one SQLite
 * database on android.database.sqlite with one table per mapped class. Used by LitePal and
 * org.litepal.crud.LitePalSupport only.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LitePalStore {

    private static Helper helper;

    private LitePalStore() {
    }

    // 读取 assets/litepal.xml，重新打开数据库
    static void initialize(Context context) {
        String dbName = null;
        int version = 1;
        List<String> classNames = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "dbname":
                        dbName = parser.getAttributeValue(null, "value");
                        break;
                    case "version":
                        version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                        break;
                    case "mapping":
                        classNames.add(parser.getAttributeValue(null, "class"));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("litepal.xml", e);
        }
        if (helper != null) {
            helper.close();
        }
        helper = new Helper(context, dbName, version, classNames);
    }

    /** The database of the last initialize(Context). */
    public static SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    /** Table of a mapped class: its simple name, lower-cased. */
    public static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Columns of a mapped class: its non-static declared String/int/long/boolean fields. */
    public static List<Field> columns(Class<?> type) {
        // Fields of any other type, such as float, double or Date, get no column and are neither
        // saved nor loaded in this stub, unlike LitePal, which maps those types too.
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            Class<?> fieldType = field.getType();
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            if (fieldType == String.class || fieldType == int.class || fieldType == long.class || fieldType == boolean.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static final class Helper extends SQLiteOpenHelper {
        private final Context context;
        private final List<String> classNames;

        Helper(Context context, String name, int version, List<String> classNames) {
            super(context, name, null, version);
            this.context = context;
            this.classNames = classNames;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String className : classNames) {
                Class<?> type;
                try {
                    type = Class.forName(className, true, context.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                // 只拼表名和列名，不含任何值
                StringBuilder sql = new StringBuilder("create table if not exists ")
                        .append(tableName(type))
                        .append(" (id integer primary key autoincrement");
                for (Field field : columns(type)) {
                    sql.append(", ").append(field.getName())
                            .append(field.getType() == String.class ? " text" : " integer");
                }
                db.execSQL(sql.append(")").toString());
            }
        }

        /**
         * A table that already exists keeps its columns in this stub, so a field added to an
         * already mapped class gets no column; LitePal instead alters the existing table to add or
         * drop columns when the version goes up.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // 新映射的类补建表
            onCreate(db);
        }
    }
}
