/*
 * A row in a database table managed by ActiveAndroid, holding a uuid, alias, secret key and phone
 * number. Static helpers act on the whole table: deleting all rows, reporting the id column name
 * and counting rows with a raw query.
 */
package com.quaroza.security.data;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;

public class TokenItem extends Model {
    public int id = 1;

    @Column
    public String uuid;

    @Column
    public String alias;

    @Column
    public String secretKey;

    @Column
    public String phoneNumber;

    /**
     * Declaring the four-argument constructor removes Java's implicit no-argument one, so this one
     * must be written out for no-argument creation to work.
     */
    public TokenItem() {
    }

    public final static void deleteAll() {
        // Removes every row of the table in a single delete statement, with no condition.
        new Delete().from(TokenItem.class).execute();
    }

    public static String getIdName() {
        return Cache.getTableInfo(TokenItem.class).getIdName();
    }

    public static final int getRecordCount() {
        TableInfo tableInfo = Cache.getTableInfo(TokenItem.class);
        // try-with-resources closes the cursor on every path, including the early returns.
        try(Cursor cursor = Cache.openDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + tableInfo.getTableName(), null)) {
            // Returns 0 for a null cursor, for a query with no row, and for any exception (its
            // stack trace is printed). A failed query therefore looks the same as an empty table.
            if (cursor == null) return 0;
            if (cursor.moveToNext()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public TokenItem(String secretKey, String phoneNumber, String uuid, String alias) {
        this.secretKey = secretKey;
        this.phoneNumber = phoneNumber;
        this.uuid = uuid;
        this.alias = alias;
    }
}
