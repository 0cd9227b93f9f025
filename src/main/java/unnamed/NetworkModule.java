/*
 * Provides one shared OkHttp client and a Call.Factory that rewrites each request URL against a
 * base URL fetched at call time. Retrofit services plug the factory in as their call factory, and
 * every call then goes through the shared client with its rewritten URL.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Network setup shared by the Retrofit services.
 */
public final class NetworkModule {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Created once with default settings; every call made through it shares its connection
         * pool and dispatcher.
         */
        private final OkHttpClient client = new OkHttpClient();

        /**
         * The one OkHttp client all services share.
         */
        public OkHttpClient getClient() {
            return client;
        }
    }

    /**
     * Per-service network options; the services here pass none.
     */
    public static final class Options {
    }

    /**
     * Sends each request to the base URL the provider gives at that moment: the scheme, host and
     * port come from the base URL, and the request's path and query follow the base URL's path.
     * A service built with a placeholder base URL so follows host changes without being rebuilt.
     */
    public static final class BaseUrlCallFactory implements Call.Factory {
        private final Provider provider;

        public BaseUrlCallFactory(Provider provider, Options options) {
            this.provider = provider;
        }

        @Override
        public Call newCall(Request request) {
            Object base = provider.get();
            // With no base URL from the provider, the call fails at once instead of going to the
            // placeholder host.
            if (base == null) {
                throw new IllegalStateException("No base URL for " + request.url().encodedPath());
            }
            // HttpUrl.get throws IllegalArgumentException for text that is not an http or https
            // URL.
            HttpUrl baseUrl = HttpUrl.get(base.toString());
            String basePath = baseUrl.encodedPath();
            // Drops one trailing slash so that joining with the request path, which starts with
            // '/', does not double it: base path /api/ and request path /v1/x give /api/v1/x.
            if (basePath.endsWith("/")) {
                basePath = basePath.substring(0, basePath.length() - 1);
            }
            // Only the path and query are kept from the original URL; its scheme, host and port
            // are replaced by the base URL's.
            HttpUrl url = baseUrl.newBuilder()
                    .encodedPath(basePath + request.url().encodedPath())
                    .encodedQuery(request.url().encodedQuery())
                    .build();
            return Companion.getClient().newCall(request.newBuilder().url(url).build());
        }
    }
}
