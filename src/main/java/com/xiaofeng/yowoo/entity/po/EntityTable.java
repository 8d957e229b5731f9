package com.xiaofeng.yowoo.entity.po;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xiaofeng.yowoo.db.annotation.ConflictPolicy;
import com.xiaofeng.yowoo.db.annotation.TableOptions;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * One SQLite table per entity class: its name is getTableName(), its columns are the entity's
 * instance fields plus _id, and the class's @a annotation gives the unique columns and what a
 * repeated row does. Rows are read into new entities (afterRead), written after beforWrite and
 * followed by afterWrite. Every value in a statement is bound as a parameter.
 */
public class EntityTable<T extends AbstractEntity> {

    private static final String DATABASE = "yowoo.db";

    private static Helper helper;

    /** The application the open database belongs to (a test run makes a new one per test). */
    private static Context helperContext;

    private final Class<T> type;
    private final String table;
    private final List<Field> fields = new ArrayList<Field>();
    private final int conflict;
    private final Context context;

    /** The app's one database; tables are made by the EntityTables that use them. */
    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DATABASE, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static synchronized SQLiteDatabase database(Context context) {
        Context application = context.getApplicationContext();
        if (helper == null || helperContext != application) {
            if (helper != null) {
                helper.close();
            }
            helper = new Helper(application);
            helperContext = application;
        }
        return helper.getWritableDatabase();
    }

    /** Closes the database, e.g. when the app's data is cleared; the next use opens it again. */
    public static synchronized void closeDatabase() {
        if (helper != null) {
            helper.close();
            helper = null;
            helperContext = null;
        }
    }

    public EntityTable(Context context, Class<T> type) {
        this.type = type;
        T probe = newEntity();
        this.table = probe.getTableName();
        for (Class<?> c = type; c != AbstractEntity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        TableOptions options = type.getAnnotation(TableOptions.class);
        conflict = options != null && options.conflict() == ConflictPolicy.REPLACE
                ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        if (options != null && options.unique().length() > 0) {
            sql.append(", UNIQUE (").append(options.unique()).append(") ON CONFLICT ").append(options.conflict().name());
        }
        sql.append(')');
        this.context = context.getApplicationContext();
        db().execSQL(sql.toString());
    }

    private SQLiteDatabase db() {
        return database(context);
    }

    /** Stores the entity; its id is set when a row was written, -1 when the policy dropped it. */
    public long insert(T entity) {
        entity.beforWrite();
        long id = db().insertWithOnConflict(table, null, values(entity), conflict);
        entity.setId(id);
        if (id != -1) {
            entity.afterWrite();
        }
        return id;
    }

    /** Writes the entity over the rows matching where; the count of rows written. */
    public int update(T entity, String where, String... args) {
        if (matchesNothing(args)) {
            return 0;
        }
        entity.beforWrite();
        int count = db().update(table, values(entity), where, args);
        if (count > 0) {
            entity.afterWrite();
        }
        return count;
    }

    /** Sets the given columns of the rows matching where. */
    public int update(ContentValues values, String where, String... args) {
        return matchesNothing(args) ? 0 : db().update(table, values, where, args);
    }

    public int delete(String where, String... args) {
        return matchesNothing(args) ? 0 : db().delete(table, where, args);
    }

    /** The rows matching where (null: all), in order (null: as stored), at most limit (null: all). */
    public List<T> query(String where, String[] args, String order, String limit) {
        List<T> rows = new ArrayList<T>();
        if (matchesNothing(args)) {
            return rows;
        }
        Cursor cursor = db().query(table, null, where, args, null, null, order, limit);
        try {
            while (cursor.moveToNext()) {
                rows.add(read(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** The first row matching where, or null. */
    public T first(String where, String[] args, String order) {
        List<T> rows = query(where, args, order, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A count(*) over where. */
    public int count(String where, String... args) {
        if (matchesNothing(args)) {
            return 0;
        }
        Cursor cursor = db().rawQuery("SELECT count(*) FROM " + table + " WHERE " + where, args);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** A column compared with null (e.g. the user id of a guest) matches no row, as in SQL. */
    private static boolean matchesNothing(String[] args) {
        if (args != null) {
            for (String arg : args) {
                if (arg == null) {
                    return true;
                }
            }
        }
        return false;
    }

    private T read(Cursor cursor) {
        T entity = newEntity();
        entity.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        try {
            for (Field field : fields) {
                int column = cursor.getColumnIndex(field.getName());
                if (column < 0 || cursor.isNull(column)) {
                    continue;
                }
                Class<?> kind = field.getType();
                if (kind == String.class) {
                    field.set(entity, cursor.getString(column));
                } else if (kind == int.class) {
                    field.setInt(entity, cursor.getInt(column));
                } else if (kind == long.class) {
                    field.setLong(entity, cursor.getLong(column));
                } else if (kind == boolean.class) {
                    field.setBoolean(entity, cursor.getInt(column) != 0);
                } else if (kind == float.class) {
                    field.setFloat(entity, cursor.getFloat(column));
                } else if (kind == double.class) {
                    field.setDouble(entity, cursor.getDouble(column));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        entity.afterRead();
        return entity;
    }

    private ContentValues values(T entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                Object value = field.get(entity);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else if (value instanceof Double) {
                    values.put(name, (Double) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private T newEntity() {
        try {
            return type.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot make a " + type.getName(), e);
        }
    }

    private static String sqlType(Class<?> kind) {
        if (kind == String.class) {
            return "TEXT";
        }
        if (kind == float.class || kind == double.class) {
            return "REAL";
        }
        return "INTEGER";
    }
}
