/*
 * Hands out Gson instances from AppModule.provideGsonand has no provider dependency, only the
 * module.
 */
package com.zenreno.student.di.module;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory<Gson> {
    private final AppModule module;
    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }
    public Gson get() {
        // Every call builds a separate Gson with GsonBuilder defaults.
        Gson provided = module.provideGson();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
    public static dagger.internal.Factory<Gson> create(AppModule module) {
        return new GsonFactory(module);
    }
}
