/*
 * Plugs into Retrofit as a converter factory for every type: responses decode through a Gson
 * TypeAdapter and requests encode to a JSON body, each direction with its own Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter with two Gson instances: response bodies are read with {@code gson}, the same
 * one JsonUtils parses error bodies with, and request bodies are written with
 * {@code underscoreGson} (snake_case keys).
 */
public final class DualGsonConverterFactory extends Converter.Factory {
    /**
     * Every request body is sent with this content type, whatever the parameter type.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;
    private final Gson underscoreGson;

    public DualGsonConverterFactory(Gson gson, Gson underscoreGson) {
        this.gson = gson;
        this.underscoreGson = underscoreGson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for the converter, and not again for
        // each response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            // Closing the body in finally releases the connection even when parsing throws.
            try {
                return adapter.fromJson(body.charStream());
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Passing the declared type lets generic parameters serialize with their full type rather
        // than only the runtime class.
        return value -> RequestBody.create(JSON, underscoreGson.toJson(value, type));
    }
}
