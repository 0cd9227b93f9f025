// Stands in for the ActiveAndroid ORM (com.activeandroid), which no registry serves: holds the open
// database and the table description of each model class.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class Cache {
    private static SQLiteDatabase database;
    private static final Map<Class<? extends Model>, TableInfo> tableInfos = new HashMap<>();

    private Cache() {
    }

    static synchronized void initialize(Configuration configuration) {
        database = configuration.context.openOrCreateDatabase(configuration.databaseName, Context.MODE_PRIVATE, null);
        for (Class<? extends Model> modelClass : configuration.modelClasses) {
            // Tables are only created if missing, with no schema version, unlike ActiveAndroid,
            // which upgrades through AA_DB_VERSION and migration scripts.
            database.execSQL(getTableInfo(modelClass).getCreateSql());
        }
    }

    static synchronized void dispose() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    public static synchronized SQLiteDatabase openDatabase() {
        return database;
    }

    public static synchronized TableInfo getTableInfo(Class<? extends Model> modelClass) {
        TableInfo tableInfo = tableInfos.get(modelClass);
        if (tableInfo == null) {
            tableInfo = new TableInfo(modelClass);
            tableInfos.put(modelClass, tableInfo);
        }
        return tableInfo;
    }
}
