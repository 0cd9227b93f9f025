/*
 * Declares the device-init request as a Retrofit endpoint and a singleton companion that
 * implements it by handing calls to a generated service. getDeviceInitFuture shares one static
 * future across callers. A new request starts only when no future exists or the last one finished
 * unsuccessfully. On success it records the location and stores the InitState in ConfigHolder.
 * When a session token is already present, it completes at once without a network call.
 */
package com.quaroza.security.model;

import com.quaroza.security.data.AuthResponse;
import com.quaroza.security.data.AuthResponseKt;
import com.quaroza.security.data.InitState;

import java8.util.concurrent.CompletableFuture;

import unnamed.Api;
import unnamed.AppConfig;
import unnamed.AuthResult;
import unnamed.ConfigHolder;
import unnamed.CryptoUtils;
import unnamed.DevTools;
import retrofit2.http.GET;
import unnamed.HostsManager;
import unnamed.Provider;
import unnamed.Session;

@Api
public interface AuthModel {

    @GET("/api/v1/device/init")
    CompletableFuture<AuthResponse<InitState>> getDeviceInit();

    final class AuthModelCompanion implements AuthModel {
        public static final AuthModelCompanion instance;

        public final AuthModel service;
        /**
         * Static and shared by all callers. It is replaced only in getDeviceInitFuture.
         */
        public static CompletableFuture<AuthResult> deviceInitFuture;

        public AuthModelCompanion() {
            // The lambda runs on each request rather than once, so a change to the hosts held by
            // HostsManager affects later calls.
            Provider provider = () -> AuthModelCompanion.getOauthUrl();
            Provider serviceFactory = new AuthModelServiceFactory(provider, null);
            if (AppConfig.DEBUG) DevTools.INSTANCE.init();
            // DevTools is initialized before the service is built when DEBUG is on.
            service = (AuthModel) serviceFactory.get();
        }

        public static final String getOauthUrl() {
            // Throws NullPointerException if the hosts or their oauthGlobal entry have not been
            // loaded.
            return HostsManager.INSTANCE.getHosts().oauthGlobal.getOauth();
        }

        public final CompletableFuture<AuthResult> getDeviceInitFuture() {
            try {
                boolean needCreate = false;
                // A future that is still pending or already succeeded is returned as is, so
                // overlapping callers wait on one request instead of starting several.
                if (deviceInitFuture == null) {
                    needCreate = true;
                } else if (deviceInitFuture.isDone()
                        && !deviceInitFuture.get().isSuccess()) {
                    needCreate = true;
                }
                if (needCreate) {
                    deviceInitFuture = new CompletableFuture<>();
                    if (Session.getToken() != null) {
                        // An existing token means init is not needed. The future completes with
                        // the no-argument AuthResult that the success branch also uses.
                        deviceInitFuture.complete(new AuthResult());
                    } else {
                        getDeviceInit().whenComplete((response, tr) -> {
                            try {
                                if (AuthResponseKt.isSuccess(response) && response.getData() != null) {
                                    InitState initState = response.getData();
                                    Session.debug(String.valueOf(initState));
                                    // The location is set before ConfigHolder and before
                                    // completing the future, so code that continues from the
                                    // future already sees both values.
                                    AppConfig.currentLocation = initState.locationConfig.location;
                                    ConfigHolder.set(initState);
                                    deviceInitFuture.complete(new AuthResult());
                                } else {
                                    // getErrorInfo chooses the message from the response or the
                                    // throwable. Only that message is passed on, and the error
                                    // object is dropped.
                                    deviceInitFuture.complete(new AuthResult(AuthResponseKt.getErrorInfo(response, tr).getFirst()));
                                }
                            } catch (Exception e) {
                                // Any error here still completes the shared future, as a failure.
                                deviceInitFuture.complete(new AuthResult(CryptoUtils.getErrorMessage(e)));
                                throw sneakyThrow(e);
                            }
                        });
                    }
                }
                return deviceInitFuture;
            } catch (Throwable t) {
                // Passes on the checked exceptions that get() can declare without declaring them
                // here.
                throw sneakyThrow(t);
            }
        }

        @Override
        @GET("/api/v1/device/init")
        public CompletableFuture<AuthResponse<InitState>> getDeviceInit() {
            return service.getDeviceInit();
        }

        // rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is erased, so this cast does nothing at run time and the original throwable is
            // thrown unchanged. The method never returns normally, and callers write "throw
            // sneakyThrow(e)" only to satisfy the compiler.
            throw (T) thrown;
        }

        static {
            instance = new AuthModelCompanion();
        }
    }

    /**
     * Interface fields are implicitly static and final, so reading Companion triggers the static
     * block that builds the single instance.
     */
    AuthModelCompanion Companion = AuthModelCompanion.instance;
}
