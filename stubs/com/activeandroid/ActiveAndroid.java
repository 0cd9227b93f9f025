// Stands in for the ActiveAndroid ORM (com.activeandroid), which no registry serves: opens and
// closes the database.
package com.activeandroid;

public final class ActiveAndroid {
    private ActiveAndroid() {
    }

    /**
     * Opens the configured database and creates the model tables that do not exist yet.
     */
    public static void initialize(Configuration configuration) {
        Cache.initialize(configuration);
    }

    public static void dispose() {
        Cache.dispose();
    }
}
