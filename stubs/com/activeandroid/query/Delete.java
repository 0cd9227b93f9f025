// Stands in for the ActiveAndroid ORM (com.activeandroid), which no registry serves: starts a
// statement that deletes a model's rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {
    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
