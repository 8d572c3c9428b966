package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.CityManager;

/**
 * Supplies the CityManager for key "user-myself" by passing the provider's SharedPreferences to
 * AppModule.provideUserMyself, which gives no default value.
 */
public final class UserMyselfFactory implements dagger.internal.Factory<CityManager> {
    private final AppModule module;
    private final javax.inject.Provider<SharedPreferences> provider;
    public UserMyselfFactory(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public CityManager get() {
        // Every call builds a new CityManager over the same file and key, so separate instances
        // refer to one stored entry.
        CityManager provided = module.provideUserMyself(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<CityManager> create(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        return new UserMyselfFactory(module, provider);
    }
}
