package com.zenreno.student.di.module;

import com.zenreno.student.data.AuthInterceptor;

import retrofit.RestAdapter;

/**
 * Each get() builds a new RestAdapter, wired to the interceptor the provider returns on that call.
 */
public final class RestAdapterFactory implements a.a.a_2<RestAdapter> {
    private final AppModule module;
    private final c.a.a_2<AuthInterceptor> provider;
    public RestAdapterFactory(AppModule module, c.a.a_2<AuthInterceptor> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public RestAdapter get() {
        RestAdapter provided = module.provideRestAdapter(provider.b());
        // Throws so a null adapter never reaches callers.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    @Override
    public RestAdapter b() {
        return get();
    }
    public static a.a.a_2<RestAdapter> create(AppModule module, c.a.a_2<AuthInterceptor> provider) {
        return new RestAdapterFactory(module, provider);
    }
}
