package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.CityManager;

/**
 * Each get() builds a new CityManager over the "getui-id" key; the module passes no default for
 * it.
 */
public final class GetuiIdFactory implements a.a.a_2<CityManager> {
    private final AppModule module;
    private final c.a.a_2<SharedPreferences> provider;
    public GetuiIdFactory(AppModule module, c.a.a_2<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public CityManager get() {
        CityManager provided = module.provideGetuiId(provider.b());
        // Throws rather than hand null to a caller expecting a value.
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
        return new GetuiIdFactory(module, provider);
    }
}
