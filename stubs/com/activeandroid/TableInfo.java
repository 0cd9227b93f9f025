// Stands in for the ActiveAndroid ORM (com.activeandroid), which no registry serves: the table of a
// model class, named after the class, with an "Id" key and one TEXT column per @Column field.
package com.activeandroid;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class TableInfo {
    private final String tableName;
    private final List<Field> columns = new ArrayList<>();

    TableInfo(Class<? extends Model> type) {
        // Always the simple class name, with columns always named after fields, while
        // ActiveAndroid takes both from the name attributes of @Table and @Column.
        tableName = type.getSimpleName();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
    }

    public String getTableName() {
        return tableName;
    }

    public String getIdName() {
        return "Id";
    }

    /**
     * The @Column fields; the column is named after the field. All of them are strings.
     */
    List<Field> getColumns() {
        return columns;
    }

    String getCreateSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append(" (").append(getIdName()).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns) {
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        return sql.append(")").toString();
    }
}
