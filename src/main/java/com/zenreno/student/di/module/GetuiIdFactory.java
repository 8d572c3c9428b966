/*
 * Supplies the CityManager for key "getui-id" by passing the SharedPreferences from its provider
 * to AppModule.provideGetuiId, which, unlike provideCurrentCity, gives no default value.
 */
package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.CityManager;

public final class GetuiIdFactory implements dagger.internal.Factory<CityManager> {
    private final AppModule module;
    private final javax.inject.Provider<SharedPreferences> provider;
    public GetuiIdFactory(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public CityManager get() {
        // Preferences are fetched per call, and every call gets a fresh CityManager on the shared
        // "music_more_fun" file.
        CityManager provided = module.provideGetuiId(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<CityManager> create(AppModule module, javax.inject.Provider<SharedPreferences> provider) {
        return new GetuiIdFactory(module, provider);
    }
}
