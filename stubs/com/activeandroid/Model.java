// Stands in for the ActiveAndroid ORM (com.activeandroid), which no registry serves: a row of the
// table of its class.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;

public abstract class Model {
    private Long rowId;

    /**
     * Inserts a row the first time and updates that row afterwards.
     */
    public final Long save() {
        TableInfo tableInfo = Cache.getTableInfo(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : tableInfo.getColumns()) {
                // Every @Column field is cast to String, so any other field type throws
                // ClassCastException here, while ActiveAndroid also stores numbers, booleans,
                // dates and more.
                values.put(field.getName(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (rowId == null) {
            rowId = Cache.openDatabase().insert(tableInfo.getTableName(), null, values);
        } else {
            Cache.openDatabase().update(tableInfo.getTableName(), values,
                    tableInfo.getIdName() + "=?", new String[]{String.valueOf(rowId)});
        }
        return rowId;
    }

    public final void delete() {
        TableInfo tableInfo = Cache.getTableInfo(getClass());
        Cache.openDatabase().delete(tableInfo.getTableName(), tableInfo.getIdName() + "=?",
                new String[]{String.valueOf(rowId)});
    }

    /**
     * Fills the id and the @Column fields from the cursor's current row.
     */
    public final void loadFromCursor(Cursor cursor) {
        TableInfo tableInfo = Cache.getTableInfo(getClass());
        rowId = cursor.getLong(cursor.getColumnIndexOrThrow(tableInfo.getIdName()));
        try {
            for (Field field : tableInfo.getColumns()) {
                field.set(this, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
