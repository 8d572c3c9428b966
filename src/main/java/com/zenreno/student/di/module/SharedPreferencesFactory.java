/*
 * Yields the app's private "music_more_fun" SharedPreferences by taking the Application from its
 * provider and calling AppModule.provideSharedPreferences, and every preference factory in this
 * package depends on it.
 */
package com.zenreno.student.di.module;

import android.app.Application;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final AppModule module;
    private final javax.inject.Provider<Application> provider;
    public SharedPreferencesFactory(AppModule module, javax.inject.Provider<Application> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public SharedPreferences get() {
        // The Application comes from the provider, not the module's field, so the binding decides
        // which context is used.
        SharedPreferences provided = module.provideSharedPreferences(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<SharedPreferences> create(AppModule module, javax.inject.Provider<Application> provider) {
        return new SharedPreferencesFactory(module, provider);
    }
}
