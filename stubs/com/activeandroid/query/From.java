// Stands in for the ActiveAndroid ORM (com.activeandroid), which no registry serves: the table part
// of a Select or Delete, with an optional where clause (values bound as parameters) and order.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> table;
    private final boolean delete;
    private String where;
    private String[] whereArgs;
    private String orderBy;

    From(Class<? extends Model> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public From where(String clause, Object... args) {
        where = clause;
        whereArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each argument is bound as its String.valueOf text, so a Boolean binds "true" or
            // "false", while ActiveAndroid binds it as 1 or 0.
            whereArgs[i] = String.valueOf(args[i]);
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /**
     * A Select returns the matching rows as models; a Delete removes them and returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        TableInfo tableInfo = Cache.getTableInfo(table);
        SQLiteDatabase database = Cache.openDatabase();
        if (delete) {
            database.delete(tableInfo.getTableName(), where, whereArgs);
            return null;
        }
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database.query(tableInfo.getTableName(), null, where, whereArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T row = (T) table.getDeclaredConstructor().newInstance();
                row.loadFromCursor(cursor);
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return rows;
    }
}
