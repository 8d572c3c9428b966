package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.CityManager;

/**
 * Each get() builds a new CityManager for "current-city", which reads as "北京" when nothing is
 * stored.
 */
public final class CurrentCityFactory implements a.a.a_2<CityManager> {
    private final AppModule module;
    private final c.a.a_2<SharedPreferences> provider;
    public CurrentCityFactory(AppModule module, c.a.a_2<SharedPreferences> provider) {
        // Asserts run only with assertions enabled; otherwise a null surfaces at get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public CityManager get() {
        CityManager provided = module.provideCurrentCity(provider.b());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    @Override
    public CityManager b() {
        return get();
    }
    public static a.a.a_2<CityManager> create(AppModule module, c.a.a_2<SharedPreferences> provider) {
        return new CurrentCityFactory(module, provider);
    }
}
