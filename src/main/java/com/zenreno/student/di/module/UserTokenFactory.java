/*
 * Supplies the CityManager for key "user-token" by giving the provider's SharedPreferences to
 * AppModule.provideUserToken, without a default value.
 */
package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.CityManager;

public final class UserTokenFactory implements dagger.internal.Factory<CityManager> {
    private final AppModule module;
    private final javax.inject.Provider<SharedPreferences> provider;
    public UserTokenFactory(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public CityManager get() {
        // Each call wraps the shared "music_more_fun" file afresh, so the key, not the instance,
        // identifies the stored token.
        CityManager provided = module.provideUserToken(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<CityManager> create(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        return new UserTokenFactory(module, provider);
    }
}
