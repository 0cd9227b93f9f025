/*
 * Keeps two shared Gson configurations and lenient parse helpers: the plain instance parses and
 * prints, and the snake_case one is handed to callers such as the Retrofit converter. Gson
 * instances are thread-safe, so both are shared across the process.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Shared Gson instances. The parse methods return null for text that is not valid JSON.
 */
public final class JsonUtils {
    /**
     * Default Gson, which maps field names to JSON keys unchanged.
     */
    private static final Gson gson = new Gson();
    /**
     * Maps camelCase fields to snake_case keys; a SerializedName still wins.
     */
    private static final Gson underscoreGson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public static Gson getGson() {
        return gson;
    }

    public static Gson getGsonUnderscoreGson() {
        return underscoreGson;
    }

    /**
     * Malformed input gives null instead of an exception, so callers must null-check; Gson also
     * returns null for null or empty text.
     */
    public static <T> T fromJson(String text, Class<T> clazz) {
        try {
            return gson.fromJson(text, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The Type form serves generics, such as a TypeToken type for a list, since a Class cannot
     * carry type arguments.
     */
    public static <T> T fromJsonType(String text, Type type) {
        try {
            return gson.fromJson(text, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The same null-on-failure rule applies to an already parsed tree, such as a nested object
     * taken from a larger reply.
     */
    public static <T> T fromJsonElement(JsonElement element, Class<T> clazz) {
        try {
            return gson.fromJson(element, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Uses the plain instance, so keys keep the Java field names, unlike request bodies written by
     * the snake_case instance.
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
