// Stands in for the ActiveAndroid ORM (com.activeandroid), which no registry serves: starts a query
// that loads every column of a model's rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
