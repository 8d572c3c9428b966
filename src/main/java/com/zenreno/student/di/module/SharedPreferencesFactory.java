package com.zenreno.student.di.module;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Each get() asks the Application provider again, then opens the private "music_more_fun"
 * preferences file through it.
 */
public final class SharedPreferencesFactory implements a.a.a_2<SharedPreferences> {
    private final AppModule module;
    private final c.a.a_2<Application> provider;
    public SharedPreferencesFactory(AppModule module, c.a.a_2<Application> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }
    public SharedPreferences get() {
        SharedPreferences provided = module.provideSharedPreferences(provider.b());
        // Null from the module throws here instead of being passed on.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    @Override
    public SharedPreferences b() {
        return get();
    }
    public static a.a.a_2<SharedPreferences> create(AppModule module, c.a.a_2<Application> provider) {
        return new SharedPreferencesFactory(module, provider);
    }
}
