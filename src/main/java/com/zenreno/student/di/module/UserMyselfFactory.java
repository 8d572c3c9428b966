package com.zenreno.student.di.module;

import android.content.SharedPreferences;

import com.zenreno.library.preference.CityManager;

/**
 * Each get() builds a new CityManager over the "user-myself" key, reading the preferences from the
 * provider every call.
 */
public final class UserMyselfFactory implements a.a.a_2<CityManager> {
    private final AppModule module;
    private final c.a.a_2<SharedPreferences> provider;
    public UserMyselfFactory(AppModule module, c.a.a_2<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public CityManager get() {
        CityManager provided = module.provideUserMyself(provider.b());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    /**
     * The interface method delegates to get(), so both share the null check.
     */
    @Override
    public CityManager b() {
        return get();
    }
    public static a.a.a_2<CityManager> create(AppModule module, c.a.a_2<SharedPreferences> provider) {
        return new UserMyselfFactory(module, provider);
    }
}
