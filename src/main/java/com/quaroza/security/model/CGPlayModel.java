/*
 * Declares a single GET on the root path that returns a CgPlayResponse, together with a singleton
 * companion that forwards to a generated Retrofit service. The host comes from HostsManager
 * through a provider, and the companion is built in the static block when Companion is first read.
 */
package com.quaroza.security.model;

import com.quaroza.security.data.CgPlayResponse;

import java8.util.concurrent.CompletableFuture;

import unnamed.Api;
import unnamed.AppConfig;
import unnamed.DevTools;
import retrofit2.http.GET;
import unnamed.HostsManager;
import unnamed.Provider;

@Api
public interface CGPlayModel {

    @GET("/")
    CompletableFuture<CgPlayResponse> getHostList();

    final class CGPlayModelCompanion implements CGPlayModel {
        public static final CGPlayModel.CGPlayModelCompanion instance;

        public final CGPlayModel service;

        public CGPlayModelCompanion() {
            // The host URL is fetched through the lambda on each use, not fixed when the companion
            // is constructed.
            Provider provider = () -> CGPlayModelCompanion.getHostUrl();
            Provider serviceFactory = new CGPlayModelServiceFactory(provider, null);
            if (AppConfig.DEBUG) DevTools.INSTANCE.init();
            service = (CGPlayModel) serviceFactory.get();
        }

        public static final String getHostUrl() {
            return HostsManager.INSTANCE.getCgPlayHostUrl();
        }

        @Override
        @GET("/")
        public CompletableFuture<CgPlayResponse> getHostList() {
            // Forwards to the generated service, so this companion can be used wherever a
            // CGPlayModel is expected.
            return service.getHostList();
        }

        static {
            instance = new CGPlayModelCompanion();
        }
    }

    CGPlayModelCompanion Companion = CGPlayModelCompanion.instance;
}
