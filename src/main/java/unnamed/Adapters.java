/*
 * Supplies a Retrofit CallAdapter.Factory that lets service methods return a java8
 * CompletableFuture instead of a Call. The factory accepts only parameterised CompletableFuture
 * return types. The adapter enqueues the call and relays its outcome through a main-looper
 * Handler, so the future always completes on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import java8.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit call adapters.
 */
public final class Adapters {
    /**
     * One Handler on the main looper, shared by all adapters; every completion is posted through
     * it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Adapts service methods returning {@code CompletableFuture<T>}. The call runs in the
     * background and the future completes on the main thread: with the body on a 2xx response,
     * exceptionally with an {@link HttpException} on any other code or with the failure's
     * throwable.
     */
    public static CallAdapter.Factory createDefault() {
        return new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                // Returning null tells Retrofit to ask the next factory, so other return types
                // still work.
                if (getRawType(returnType) != CompletableFuture.class
                        || !(returnType instanceof ParameterizedType)) {
                    return null;
                }
                // The type argument becomes the body type the converter parses; for example,
                // CompletableFuture<CgPlayResponse> yields CgPlayResponse.
                Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
                return new FutureAdapter<>(responseType);
            }
        };
    }

    private static final class FutureAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        private final Type responseType;

        FutureAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<R> adapt(Call<R> call) {
            CompletableFuture<R> future = new CompletableFuture<>();
            call.enqueue(new Callback<R>() {
                @Override
                public void onResponse(Call<R> call, Response<R> response) {
                    mainHandler.post(() -> {
                        if (response.isSuccessful()) {
                            // A successful response whose body is absent completes the future with
                            // null.
                            future.complete(response.body());
                        } else {
                            // The HttpException carries the Response, so callers can read its
                            // status code and error body.
                            future.completeExceptionally(new HttpException(response));
                        }
                    });
                }

                @Override
                public void onFailure(Call<R> call, Throwable t) {
                    mainHandler.post(() -> future.completeExceptionally(t));
                }
            });
            return future;
        }
    }
}
