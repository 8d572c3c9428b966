package com.zenreno.student.di.module;

import com.zenreno.student.data.ApiService;

import retrofit.RestAdapter;

/**
 * Keeps no cached instance: each get() asks the RestAdapter provider again and calls the module's
 * create.
 */
public final class ApiServiceFactory implements a.a.a_2<ApiService> {
    private final AppModule module;
    private final c.a.a_2<RestAdapter> provider;
    public ApiServiceFactory(AppModule module, c.a.a_2<RestAdapter> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public ApiService get() {
        ApiService provided = module.provideApiService(provider.b());
        // A null result throws here instead of reaching callers.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    @Override
    public ApiService b() {
        return get();
    }
    public static a.a.a_2<ApiService> create(AppModule module, c.a.a_2<RestAdapter> provider) {
        return new ApiServiceFactory(module, provider);
    }
}
