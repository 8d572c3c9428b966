/*
 * Builds the RestAdapter by taking an AuthInterceptor from its provider and passing it to
 * AppModule.provideRestAdapter, and ApiServiceFactory then uses that adapter.
 */
package com.zenreno.student.di.module;

import com.zenreno.student.data.AuthInterceptor;

import retrofit.RestAdapter;

public final class RestAdapterFactory implements dagger.internal.Factory<RestAdapter> {
    private final AppModule module;
    private final javax.inject.Provider<AuthInterceptor> provider;
    public RestAdapterFactory(AppModule module, javax.inject.Provider<AuthInterceptor> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public RestAdapter get() {
        // Each call builds a new adapter with the current zenreno.endpoint property value, no
        // logging and the supplied interceptor.
        RestAdapter provided = module.provideRestAdapter(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<RestAdapter> create(AppModule module, javax.inject.Provider<AuthInterceptor> provider) {
        return new RestAdapterFactory(module, provider);
    }
}
