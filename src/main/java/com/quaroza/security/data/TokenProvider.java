/*
 * Builds the ActiveAndroid configuration that puts saved tokens in their own database file.
 * TokenItem is registered as the single model, so that is the only table ActiveAndroid maps there.
 */
package com.quaroza.security.data;

import android.content.Context;

import com.activeandroid.Configuration;

/**
 * The database configuration for the saved tokens.
 */
public class TokenProvider {
    public static final String DATABASE_NAME = "security_tokens.db";

    /**
     * The ActiveAndroid configuration: the token database with TokenItem as its only model.
     */
    public static Configuration createBuilder(Context context) {
        return new Configuration.Builder(context)
                .setDatabaseName(DATABASE_NAME)
                .addModelClass(TokenItem.class)
                .create();
    }
}
