/*
 * Builds the Retrofit service behind CGPlayModel in the same way as the AuthModel factory: a call
 * factory that receives the URL provider, the default call adapter and a converter with two Gson
 * instances. get() returns the generated proxy as an Object for the caller to cast.
 */
package com.quaroza.security.model;

import retrofit2.Retrofit;

import unnamed.Adapters;
import unnamed.DualGsonConverterFactory;
import unnamed.JsonUtils;
import unnamed.NetworkModule;
import unnamed.Provider;

public final class CGPlayModelServiceFactory implements Provider {
    public final Provider urlProvider;

    public CGPlayModelServiceFactory(Provider provider, NetworkModule.Options
            networkModuleOptions) {
        this.urlProvider = provider;
    }

    @Override
    public final Object get() {
        // Retrofit's build() refuses to run without a base URL, so one is always set here. The
        // provider itself goes to the call factory below.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("http://x");
        builder = builder.callFactory(new NetworkModule.BaseUrlCallFactory(urlProvider, null))
                .addCallAdapterFactory(Adapters.createDefault());
        DualGsonConverterFactory converterFactory = new DualGsonConverterFactory(JsonUtils.getGson(), JsonUtils.getGsonUnderscoreGson());
        // Each call to get() returns a new proxy built on a new Retrofit instance. The companion
        // keeps the one it creates.
        return builder.addConverterFactory(converterFactory).build().create(CGPlayModel.class);
    }
}
