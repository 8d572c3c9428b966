/*
 * Supplies ApiService instances by taking a RestAdapter from the injected provider and passing it
 * to AppModule.provideApiService, so the service inherits that adapter's endpoint and request
 * interceptor.
 */
package com.zenreno.student.di.module;

import com.zenreno.student.data.ApiService;

import retrofit.RestAdapter;

public final class ApiServiceFactory implements dagger.internal.Factory<ApiService> {
    private final AppModule module;
    private final javax.inject.Provider<RestAdapter> provider;
    public ApiServiceFactory(AppModule module, javax.inject.Provider<RestAdapter> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public ApiService get() {
        // The adapter is requested anew on every call, so the provider's own scoping decides
        // whether services share one adapter.
        ApiService provided = module.provideApiService(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<ApiService> create(AppModule module, javax.inject.Provider<RestAdapter> provider) {
        return new ApiServiceFactory(module, provider);
    }
}
